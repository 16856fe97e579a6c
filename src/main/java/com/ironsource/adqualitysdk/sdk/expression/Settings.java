/*
 * Built through SettingsBuilder: each setter records one value, and build copies all four into a
 * new Settings, leaving unset ones null. The private constructor makes build the only way to get a
 * Settings. The builder can be reused, and each build takes a snapshot of its values at that
 * moment.
 */
package com.ironsource.adqualitysdk.sdk.expression;

/** The classes and script callback that a script gives RequestBuilder. */
public final class Settings {
    private final Class targetClass;
    private final Class baseClass;
    private final Class ownerClass;
    private final Callback callback;

    /**
     * The nested builder's private fields are readable here because both classes share one outer
     * class.
     */
    private Settings(SettingsBuilder builder) {
        targetClass = builder.targetClass;
        baseClass = builder.baseClass;
        ownerClass = builder.ownerClass;
        callback = builder.callback;
    }

    public static final class SettingsBuilder {
        private Class targetClass;
        private Class baseClass;
        private Class ownerClass;
        private Callback callback;

        public void setTargetClass(Class targetClass) {
            this.targetClass = targetClass;
        }

        public void setBaseClass(Class baseClass) {
            this.baseClass = baseClass;
        }

        public void setOwnerClass(Class ownerClass) {
            this.ownerClass = ownerClass;
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        public Settings build() {
            return new Settings(this);
        }
    }
}
