/*
 * Lazily reads a string preference on the first get and caches it. setCachedValue writes through
 * with apply and updates the cached field.
 */
package measurement.internal;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class StringPreference {
  public final String key;
  public boolean loaded;
  public String cachedValue;
  public final PreferenceHelper preferences;

  public StringPreference(PreferenceHelper preferences, String key, String defaultValue) {
    this.preferences = preferences;
    Preconditions.checkNotEmpty(key);
    this.key = key;
  }

  public final String getCachedValue() {
    if (!loaded) {
      this.loaded = true;
      // A missing key yields null. Because loaded is already true, that null is cached and the
      // store is not read again.
      this.cachedValue = preferences.getPreferences().getString(key, null);
    }
    return cachedValue;
  }

  public final void setCachedValue(String value) {
    SharedPreferences.Editor editorEdit = preferences.getPreferences().edit();
    editorEdit.putString(key, value);
    editorEdit.apply();
    this.cachedValue = value;
  }
}
