package com.ironsource.adqualitysdk.sdk.expression;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

// Reads the values of fields that the adapters find by name.
public final class FieldFilters {

    // The value of the static String field of that name in cls, or null where it has none.
    public final String getStaticFieldValue(Class cls, String name) {
        try {
            // Looks only at fields declared by cls itself, so an inherited field gives null.
            Field field = cls.getDeclaredField(name);
            // Only static fields can be read through get(null), so instance fields give null.
            if (!Modifier.isStatic(field.getModifiers())) {
                return null;
            }
            // Lets private fields be read as well.
            field.setAccessible(true);
            StaticField value = new StaticField(field);
            // Cast only once the filter passes; a failing test gives null.
            return new FieldFilters$2().test(value) ? (String) value.get() : null;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    private static final class StaticField implements TypedField<Object> {
        private final Field field;

        StaticField(Field field) {
            this.field = field;
        }

        @Override
        public Object get() {
            try {
                return field.get(null);
            } catch (IllegalAccessException e) {
                // A failed read gives null, the same as a missing field.
                return null;
            }
        }

        @Override
        public Field getField() {
            return field;
        }
    }
}
