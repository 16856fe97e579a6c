/*
 * Reads a JSON array element as a string and returns the pooled copy from StringPool.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONArray;

final class SettingsRepository$5 implements JsonUtils.ArrayItemReader {

   public SettingsRepository$5() {
   }

   @Override
   public final Object readItem(JSONArray array, int index) {
      return StringPool.intern(array.optString(index));
   }
}
