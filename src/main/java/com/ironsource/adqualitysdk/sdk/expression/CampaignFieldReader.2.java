package com.ironsource.adqualitysdk.sdk.expression;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.MBridgeSDKFactory;

import java.nio.ByteBuffer;

public abstract class CampaignFieldReader extends AdAdapterBase {
    private static int baseStep = 1;
    private static int baseIndex;
    private static char[] pathSeparator = {'/'};

    public static final class CampaignFieldExtractor extends CampaignFieldReader {

        private static int sequenceIndex;
        private static int sequenceStep = 1;
        private static char[] decodedChars;
        private static long decodeKey;

        // Fills the character table from the packed ISO-8859-1 string
        static {
            try {
                char[] cs = new char[2109];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2109);
                decodedChars = cs;
                decodeKey = -6722842575324559443L;
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        public static int readIntField(CampaignEx campaignEx) {
            sequenceIndex = (sequenceStep + 111) % 128;
            int i = getAdType(campaignEx);
            int i2 = sequenceIndex;
            int i3 = i2 + 125;
            sequenceStep = i3 % 128;
            if (i3 % 2 != 0) {
                return i;
            }
            throw null;
        }

        private static Object getMBridgeSdk() {
            int i = sequenceStep + 35;
            sequenceIndex = i % 128;
            if (i % 2 != 0) {
                MBridgeSDKFactory.getMBridgeSDK();
                throw null;
            }
            return MBridgeSDKFactory.getMBridgeSDK();
        }

        public static String readTitleField(CampaignEx campaignEx) {
            int i = sequenceIndex + 27;
            sequenceStep = i % 128;
            if (i % 2 == 0) {
                getImageUrl(campaignEx);
                throw null;
            }
            return getImageUrl(campaignEx);
        }

        public static int readCountField(CampaignEx campaignEx) {
            sequenceIndex = (sequenceStep + 87) % 128;
            int i = getLinkType(campaignEx);
            int i2 = sequenceStep + 67;
            sequenceIndex = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return i;
        }

        public static String readUrlField(CampaignEx campaignEx) {
            sequenceStep = (sequenceIndex + 73) % 128;
            String clickUrl = getClickUrl(campaignEx);
            int i = sequenceIndex + 35;
            sequenceStep = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return clickUrl;
        }

        public static String readTypeField(CampaignEx campaignEx) {
            sequenceIndex = (sequenceStep + 29) % 128;
            String iconUrl = getIconUrl(campaignEx);
            int i = sequenceStep + 67;
            sequenceIndex = i % 128;
            if (i % 2 != 0) {
                int i2 = 95 / 0;
            }
            return iconUrl;
        }

    }
}
