package com.ironsource.adqualitysdk.sdk.expression;

/** What the reflection filters share: the modifiers a member must and must not have, and how far up the class tree to look. */
public abstract class BaseConfig {
    /**
     * Package-private, so code in this package sets them directly.
     */
    int options;
    int flags;
    boolean active;
    int level;

    public void reset() {
        // After reset the depth is -1, not 0, and both modifier masks are empty.
        options = 0;
        flags = 0;
        active = false;
        level = -1;
    }

    public final int getRequiredModifiers() {
        return options;
    }

    public final int getExcludedModifiers() {
        return flags;
    }

    public final boolean isHierarchical() {
        return active;
    }

    public final int getMaxDepth() {
        return level;
    }

    public abstract static class BaseBuilder {
    }
}
