/*
 * Bundles a search's limits with its predicate, key list and flags, and instances come only from
 * ContainerBuilder.build because the constructor is private. The builder is filled setter by
 * setter and then built. The Container keeps the builder itself rather than a copy of its values,
 * so setters called after build still change what the built Container holds.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

/** The limits of a field search that a script sets through RequestBuilder, with the test, keys and flags it runs with. */
public final class Container {
    /**
     * The builder itself, shared with every other Container built from it.
     */
    private final ContainerBuilder limits;
    private final FieldPredicate predicate;
    private final List<String> keys;
    private final int flags;

    private Container(ContainerBuilder limits, FieldPredicate predicate, List<String> keys, int flags) {
        this.limits = limits;
        this.predicate = predicate;
        this.keys = keys;
        this.flags = flags;
    }

    /**
     * Fields start at Java defaults: zero for the ints, false for the booleans and null for the
     * callback, so an unset limit reads as zero.
     */
    public static final class ContainerBuilder {
        private int maxDepth;
        private int maxCount;
        private boolean includeStatic;
        private int maxLength;
        private int minLength;
        private boolean recursive;
        private int maxItems;
        private boolean enabled;
        private int offset;
        private boolean includePrivate;
        private boolean includeInherited;
        private Callback callback;

        public void setMaxDepth(int maxDepth) {
            this.maxDepth = maxDepth;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        public void setIncludeStatic(boolean includeStatic) {
            this.includeStatic = includeStatic;
        }

        public void setMaxLength(int maxLength) {
            this.maxLength = maxLength;
        }

        public void setMinLength(int minLength) {
            this.minLength = minLength;
        }

        public void setRecursive(boolean recursive) {
            this.recursive = recursive;
        }

        public void setMaxItems(int maxItems) {
            this.maxItems = maxItems;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public void setIncludePrivate(boolean includePrivate) {
            this.includePrivate = includePrivate;
        }

        public void setIncludeInherited(boolean includeInherited) {
            this.includeInherited = includeInherited;
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        /**
         * Each call makes a new Container over this same builder; predicate, keys and flags are
         * stored as given, with no null check and no copy of the list.
         */
        public Container build(FieldPredicate predicate, List<String> keys, int flags) {
            return new Container(this, predicate, keys, flags);
        }
    }
}
