/*
 * Checks two lookups in the expression package: an adapter's class resolver gives null for a key
 * it does not know, and the registry's FieldFilters read a static field's value only when it is a
 * String, giving null for the int field and for a field that does not exist.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class AdapterTest {
    /**
     * Fixture with one static String field and one static int field.
     */
    static final class Config {
        static String version = "1.2";
        static int code = 3;
    }

    @Test
    public void anAdapterResolvesNoClassForAKeyItDoesNotKnow() {
        assertNull(new FyberClassResolver("fyber").resolveClass("no such key"));
    }

    @Test
    public void theFiltersReadOnlyStaticStringFields() {
        FieldFilters filters = ReflectRegistry.getInstance().getFilters();
        assertEquals("1.2", filters.getStaticFieldValue(Config.class, "version"));
        assertNull(filters.getStaticFieldValue(Config.class, "code"));
        assertNull(filters.getStaticFieldValue(Config.class, "missing"));
    }
}
