/*
 * Opens one private SharedPreferences file and gives typed views over it: a StringPreference for
 * the app instance id, built with this helper and a null default, and a Consent read from the
 * analytics storage flag.
 */
package measurement.internal;

import android.content.Context;
import android.content.SharedPreferences;

/** The measurement preferences: the cached app instance id and the analytics storage consent. */
public final class PreferenceHelper {
    private final SharedPreferences preferences;
    public final StringPreference appInstanceId;

    public PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        appInstanceId = new StringPreference(this, "app_instance_id", null);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public Consent getConsent() {
        // A missing flag counts as granted because the default passed is true. Each call builds a
        // new Consent, so a later write to the file is seen on the next call.
        return new Consent(preferences.getBoolean("analytics_storage_granted", true));
    }

    public static final class Consent {
        private final boolean granted;

        Consent(boolean granted) {
            this.granted = granted;
        }

        public boolean isGranted() {
            return granted;
        }
    }
}
