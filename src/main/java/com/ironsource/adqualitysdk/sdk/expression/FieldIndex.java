package com.ironsource.adqualitysdk.sdk.expression;

/** The index that each FieldSet starts with; the copy shows nothing else of it. */
public final class FieldIndex {
}
