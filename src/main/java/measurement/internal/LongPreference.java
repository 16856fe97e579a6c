/*
 * Lazily reads a long from shared preferences on the first get and caches it. Sets write through
 * with apply and then update the cached field.
 */
package measurement.internal;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class LongPreference {
  public final long defaultValue;
  public final String key;
  public boolean loaded;
  public long cachedValue;
  public final PreferenceHelper preferences;

  public LongPreference(PreferenceHelper preferences, String key, long defValue) {
    this.preferences = preferences;
    Preconditions.checkNotEmpty(key);
    this.key = key;
    this.defaultValue = defValue;
  }

  public final long getCachedValue() {
    // The first call reads the store, falling back to defaultValue when the key is absent. Later
    // calls return the field without touching preferences.
    if (!loaded) {
      this.loaded = true;
      this.cachedValue = preferences.getPreferences().getLong(key, defaultValue);
    }
    return cachedValue;
  }

  public final void setCachedValue(long value) {
    SharedPreferences.Editor editorEdit = preferences.getPreferences().edit();
    editorEdit.putLong(key, value);
    editorEdit.apply();
    // setCachedValue leaves loaded unchanged, so if no get has happened yet, the next get still
    // reads the store.
    cachedValue = value;
  }
}
