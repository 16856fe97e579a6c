package com.ironsource.adqualitysdk.sdk.expression;

// The piece that JsonSource$12 starts (missing from the copy): it makes the provider's call through JsonSource$1,
// with the provider's adapter and tag.
final class JsonSource$12$5 extends BridgeCallback {
    private final JsonSource$12 parent;
    private final String key;
    private final String name;
    private final Provider provider;

    public JsonSource$12$5(JsonSource$12 parent, String key, String name, Provider provider) {
        super();
        this.parent = parent;
        this.key = key;
        this.name = name;
        this.provider = provider;
    }

    @Override
    public final void execute() {
        // Settings and tag are read from the provider when this runs, not when the task was made.
        // run is called directly, so the call happens on this task's thread.
        new JsonSource$1(parent.outer, parent.context, key, provider.getSettings(), name, provider.getTag(), provider,
                parent.callback).run();
    }
}
