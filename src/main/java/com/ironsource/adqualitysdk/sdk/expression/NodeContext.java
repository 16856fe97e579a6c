package com.ironsource.adqualitysdk.sdk.expression;

/** Where a node stands in its script: the script's name and the line. */
public final class NodeContext {
    private final String source;
    private final int depth;

    /**
     * depth is the number shown after the colon, e.g. "main:12".
     */
    private NodeContext(String source, int depth) {
        this.source = source;
        this.depth = depth;
    }

    /**
     * A new instance on every call.
     */
    public static NodeContext getContext(String source, int depth) {
        return new NodeContext(source, depth);
    }

    public int getDepth() {
        return depth;
    }

    @Override
    public String toString() {
        return source + ":" + depth;
    }
}
