/*
 * Orders objects as Strings by delegating to TextUtils2.compare, casting both arguments.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.Comparator;

final class SettingsRepository$1 implements Comparator {

   public SettingsRepository$1() {
   }

   @Override
   public final int compare(Object first, Object second) {
      return TextUtils2.compare((String) first, (String) second);
   }
}
