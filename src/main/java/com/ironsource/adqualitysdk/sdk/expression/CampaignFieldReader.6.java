package com.ironsource.adqualitysdk.sdk.expression;

import java.nio.ByteBuffer;

public abstract class CampaignFieldReader extends AdAdapterBase {
    private static int index;
    private static char[] separator = {'/'};

    public static final class CampaignFetcher extends CampaignFieldReader {
        private static char[] chars;

        private static long key;

        static {
            try {
                // Character table is stored as big-endian UTF-16 packed into a Latin-1 string.
                char[] cs = new char[2638];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2638);
                chars = cs;
                key = 5509890790176017565L;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    }
}
