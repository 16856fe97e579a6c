package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;

// Settings read from JSON for a context: SettingsRepository$1 orders their keys, $2 reads their items, $5 their strings.
public final class SettingsRepository {
    private final Context context;

    public SettingsRepository(Context context) {
        this.context = context;
    }

    /**
     * Static accessor through which SettingsRepository$1, $2 and $5 reach the context.
     */
    static Context getContext(SettingsRepository repository) {
        return repository.context;
    }
}
