/*
 * Turns the JSON object stored under a key into an ObjectItem tied to the repository's context and
 * that key.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

final class SettingsRepository$2 implements JsonUtils.ValueReader {

   private SettingsRepository repository;

   public SettingsRepository$2(SettingsRepository repository) {
      this.repository = repository;
   }

   @Override
   public final Object readValue(JSONObject json, String key) {
      // optJSONObject gives null when the key is missing or holds a non-object value, and that
      // null is passed on to ObjectItem.
      return new ObjectItem(SettingsRepository.getContext(this.repository), key, json.optJSONObject(key));
   }
}
