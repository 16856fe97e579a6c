package com.ironsource.adqualitysdk.sdk.expression;

/** A part of a report that a script picks by its number (PayloadBuilder, ReportPayload); its JSON is that number. */
public final class InfoBlock {
    private final int code;

    private InfoBlock(int code) {
        this.code = code;
    }

    public static InfoBlock fromCode(int code) {
        return new InfoBlock(code);
    }

    public Object toJson() {
        // The JSON form is the bare integer. fromCode makes a new object each time, so compare
        // blocks by code, not identity.
        return code;
    }
}
