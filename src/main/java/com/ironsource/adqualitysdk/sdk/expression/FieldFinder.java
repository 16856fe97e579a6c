/*
 * Finds reflected fields of a class: a filter built from a BridgeType configuration, or from a
 * type-name prefix, is run over the class's fields, and every match is made accessible and
 * collected. The finders return either the whole list or just its first entry. Field arrays come
 * from getDeclaredFields or, when the configuration asks for it, from getFieldsWithHierarchy,
 * which can also walk superclasses. The reused config, filter and matches fields are guarded by a
 * lock on FieldFinder.class that all instances share. The nested entries into that lock from
 * findField and findFirstField work because Java monitors are reentrant.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FieldFinder {
    private FieldFilter filter;
    private BridgeType config;
    private List<Field> matches;

    public final <T> Field findField(Class cls, Class<T> cls2) {
        Field field;
        synchronized (FieldFinder.class) {
            // One BridgeType is created lazily and reused, so each call overwrites the target
            // class set by the previous call; the lock stops a concurrent call from doing so
            // mid-search.
            if (config == null) {
                config = new BridgeType();
            }
            config.setTargetClass(cls2);
            field = findFirstField(cls, config);
        }
        return field;
    }

    public final Field findFieldByType(Class cls, final String str) {
        // The prefix test is case-insensitive on the type's full name, so a prefix of
        // java.lang.str matches a String field. This filter's config stays null, so only the
        // class's own declared fields are searched.
        FieldFilter fieldFilter = new FieldFilter() {
            @Override
            public final boolean matches(Field field) {
                return field.getType().getName().toLowerCase().startsWith(str.toLowerCase());
            }
        };
        Field field;
        synchronized (FieldFinder.class) {
            if (this.matches == null) {
                this.matches = new ArrayList();
            }
            // Cleared and refilled on every call under the lock; only the first element is
            // returned, or null when nothing matched.
            this.matches.clear();
            collectMatching(cls, fieldFilter, this.matches);
            if (this.matches.isEmpty()) {
                return null;
            }
            field = this.matches.get(0);
        }
        return field;
    }

    public final List<Field> findAllFields(Class cls, BridgeType classFilter) {
        List<Field> arrayList = new ArrayList();
        collectFields(cls, classFilter, arrayList);
        return arrayList;
    }

    public static BridgeType.Builder newConfig() {
        return new BridgeType.Builder();
    }

    private void collectMatching(Class cls, FieldFilter fieldFilter, List<Field> list) {
        for (Field field : getDeclaredFields(cls, fieldFilter.getConfig())) {
            if (fieldFilter.matches(field)) {
                // Each accepted field is made accessible before it is added, so callers can read
                // non-public fields.
                field.setAccessible(true);
                list.add(field);
            }
        }
    }

    private static Field[] getDeclaredFields(Class cls, BridgeType classFilter) {
        // Without a config, or with hierarchy off, only the class's declared fields are used,
        // falling back to its public fields if reflection throws an Error.
        if (classFilter == null || !classFilter.isHierarchical()) {
            try {
                return cls.getDeclaredFields();
            } catch (Error unused) {
                return cls.getFields();
            }
        }
        return getFieldsWithHierarchy(cls, classFilter.isHierarchical(), classFilter.getMaxDepth(), null);
    }

    public static Field[] getFieldsWithHierarchy(Class cls, boolean z, int i, List<String> list) {
        // Climbs from cls until Reflection.matchesClass accepts a class; if none does, cls ends as
        // null and an empty array is returned.
        while (cls != null && !Reflection.matchesClass(cls, list)) {
            cls = cls.getSuperclass();
        }
        Field[] fieldArr = new Field[0];
        if (cls != null) {
            Field[] fieldArr2 = new Field[0];
            try {
                // An Error from either lookup leaves that part empty instead of failing the whole
                // search.
                fieldArr2 = cls.getDeclaredFields();
            } catch (Error unused) {
            }
            Field[] fieldArr3 = fieldArr2;
            fieldArr2 = new Field[0];
            try {
                fieldArr2 = cls.getFields();
            } catch (Error unused2) {
            }
            fieldArr = Reflection.concat(fieldArr3, fieldArr2);
            if (!z) {
                return fieldArr;
            }
            Class superclass = cls.getSuperclass();
            int i2 = 0;
            // i2 counts the superclasses visited, so i = 2 adds two ancestors. A negative i such
            // as -1 never equals the count, so the walk runs to the top of the hierarchy.
            while (superclass != null && i2 != i) {
                try {
                    fieldArr = Reflection.concat(fieldArr, superclass.getDeclaredFields());
                } catch (Error unused3) {
                }
                try {
                    fieldArr = Reflection.concat(fieldArr, superclass.getFields());
                } catch (Error unused4) {
                }
                superclass = superclass.getSuperclass();
                i2++;
            }
        }
        return fieldArr;
    }

    private void collectFields(Class cls, BridgeType classFilter, List<Field> list) {
        synchronized (FieldFinder.class) {
            if (this.filter == null) {
                this.filter = new FieldFilter();
            }
            // The one shared filter gets the new config on every call, which also restarts its
            // skip counter.
            this.filter.setConfig(classFilter);
            collectMatching(cls, this.filter, list);
        }
    }

    public final Field findFirstField(Class cls, BridgeType classFilter) {
        Field field;
        synchronized (FieldFinder.class) {
            if (this.matches == null) {
                this.matches = new ArrayList();
            }
            this.matches.clear();
            collectFields(cls, classFilter, this.matches);
            if (this.matches.isEmpty()) {
                return null;
            }
            field = this.matches.get(0);
        }
        return field;
    }

    public class FieldFilter {
        private BridgeType config;
        private int remaining;

        private FieldFilter() {
        }

        public final void setConfig(BridgeType classFilter) {
            this.config = classFilter;
            // Resetting the count here makes each search start skipping from the beginning again.
            this.remaining = classFilter.getMode();
        }

        public final BridgeType getConfig() {
            return this.config;
        }

        // Accepts only the qualifying field at the configured position; earlier ones are skipped.
        public boolean matches(Field field) {
            // A field qualifies only if a config is set, the field has every required modifier bit
            // and none of the excluded bits, and its type is not in the config's class list.
            if (this.config != null && (field.getModifiers() & this.config.getRequiredModifiers()) == this.config.getRequiredModifiers() && (field.getModifiers() & this.config.getExcludedModifiers()) == 0 && !this.config.getClasses().contains(field.getType())) {
                // When isEnabled is true, the type must equal the target exactly; otherwise any
                // subtype qualifies, e.g. target Number accepts an Integer field.
                if (this.config.isEnabled() ? field.getType().equals(this.config.getTargetClass()) : this.config.getTargetClass().isAssignableFrom(field.getType())) {
                    // remaining starts at getMode(). With mode 2, the first two qualifying fields
                    // are skipped, and the third and every later one match, because the counter
                    // stays at 0.
                    int i = this.remaining;
                    if (i == 0) {
                        return true;
                    }
                    this.remaining = i - 1;
                }
            }
            return false;
        }
    }
}
