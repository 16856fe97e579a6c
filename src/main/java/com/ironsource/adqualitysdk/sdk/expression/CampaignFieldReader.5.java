package com.ironsource.adqualitysdk.sdk.expression;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

// Reads campaign fields, ids and reward info of MBridge ads.
public abstract class CampaignFieldReader extends AdAdapterBase {

    /**
     * Both nested classes declare fields with these same names, which hide these inside them, so
     * their code never touches these copies.
     */
    private static int checkCounter = 1;

    private static int checkState;

    private static char[] keyChars = {'/'};

    public static final class CampaignFieldExtractor extends CampaignFieldReader {
        // Stepped on every call; an odd or even step decides which path runs.
        private static int checkState;
        /**
         * Every update below takes % 128, and all values start non-negative, so checkState and
         * checkCounter always stay in 0..127.
         */
        private static int checkCounter = 1;

        private static char[] keyChars;

        private static long keyMask;

        /**
         * The counter is updated before and after, and the result is returned as is. From the
         * starting values, checkCounter becomes 113 and then 31.
         */
        public static String readPlacementId(MBridgeIds ids) {
            checkCounter = (checkState + 113) % 128;
            String result = extractPlacementId(ids);
            checkCounter = (checkState + 31) % 128;
            return result;
        }

        public static boolean isCompleteView(RewardInfo info) {
            checkCounter = (checkState + 69) % 128;
            boolean completeView = readCompleteView(info);
            checkCounter = (checkState + 1) % 128;
            return completeView;
        }

        public CampaignFieldExtractor(String adNetworkName) {
            super(adNetworkName);
        }

        /**
         * The value is read on both paths, but an even step ends in an ArithmeticException from
         * the division by zero, so only an odd step returns. From the starting checkState 0, the
         * step is 59, which is odd, so the value is returned.
         */
        private static String fetchNativeVideoTrackingString(CampaignEx ex) {
            int step = checkState + 59;
            checkCounter = step % 128;
            int parity = step % 2;
            String nativeVideoTrackingString = ex.getNativeVideoTrackingString();
            if (parity == 0) {
                int fault = 84 / 0;
            }
            checkCounter = (checkState + 19) % 128;
            return nativeVideoTrackingString;
        }

        private static String fetchPkgSource(CampaignEx ex) {
            int step = checkState + 49;
            checkCounter = step % 128;
            int parity = step % 2;
            String pkgSource = ex.getPkgSource();
            if (parity == 0) {
                int fault = 28 / 0;
            }
            return pkgSource;
        }

        /**
         * On an even step the getter still runs and its result is dropped before the
         * NullPointerException from throw null. On an odd step it is called once and returned.
         */
        private static String fetchHtmlUrl(CampaignEx ex) {
            int step = checkState + 21;
            checkCounter = step % 128;
            if (step % 2 == 0) {
                ex.getHtmlUrl();
                throw null;
            }
            return ex.getHtmlUrl();
        }

        private static String fetchAdZip(CampaignEx ex) {
            checkCounter = (checkState + 43) % 128;
            String adZip = ex.getAdZip();
            int step = checkState + 65;
            checkCounter = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return adZip;
        }

        private static String fetchBannerHtml(CampaignEx ex) {
            checkCounter = (checkState + 49) % 128;
            String bannerHtml = ex.getBannerHtml();
            int step = checkState + 33;
            checkCounter = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return bannerHtml;
        }

        /**
         * After a successful read, this also writes checkState. From the starting values, the step
         * is 1, so checkCounter becomes 1 and checkState becomes 12.
         */
        private static String fetchVideoUrlEncode(CampaignEx ex) {
            int step = checkState + 1;
            checkCounter = step % 128;
            if (step % 2 == 0) {
                ex.getVideoUrlEncode();
                throw null;
            }
            String videoUrlEncode = ex.getVideoUrlEncode();
            checkState = (checkCounter + 11) % 128;
            return videoUrlEncode;
        }

        /**
         * This step is taken from checkCounter, not checkState, and an odd step throws after the
         * id is read. From the starting checkCounter 1, the step is 84, so the id is returned.
         */
        private static long fetchCreativeId(CampaignEx ex) {
            int step = checkCounter + 83;
            checkState = step % 128;
            long creativeId;
            if (step % 2 != 0) {
                creativeId = ex.getCreativeId();
                int fault = 41 / 0;
            } else {
                creativeId = ex.getCreativeId();
            }
            return creativeId;
        }

        private static String fetchAdHtml(CampaignEx ex) {
            checkState = (checkCounter + 87) % 128;
            String adHtml = ex.getAdHtml();
            checkCounter = (checkState + 99) % 128;
            return adHtml;
        }

        private static String fetchBannerUrl(CampaignEx ex) {
            checkState = (checkCounter + 111) % 128;
            String bannerUrl = ex.getBannerUrl();
            checkCounter = (checkState + 89) % 128;
            return bannerUrl;
        }

        private static String fetchPlacementId(CampaignEx ex) {
            checkState = (checkCounter + 19) % 128;
            String placementId = ex.getPlacementId();
            int step = checkCounter + 81;
            checkState = step % 128;
            if (step % 2 != 0) {
                int fault = 47 / 0;
            }
            return placementId;
        }

        /**
         * There are two checks. The first throws on an odd step and the second on an even one, so
         * a value comes back only when the first step is even and the second is odd. From the
         * start, 1 + 99 = 100 passes, and 100 + 7 = 107 passes.
         */
        private static String fetchCampaignUnitId(CampaignEx ex) {
            int step = checkCounter + 99;
            checkState = step % 128;
            int parity = step % 2;
            String campaignUnitId = ex.getCampaignUnitId();
            if (parity != 0) {
                int fault = 47 / 0;
            }
            int nextStep = checkState + 7;
            checkCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return campaignUnitId;
        }

        private static String fetchEndScreenUrl(CampaignEx ex) {
            checkCounter = (checkState + 9) % 128;
            String endScreenUrl = ex.getEndScreenUrl();
            checkState = (checkCounter + 3) % 128;
            return endScreenUrl;
        }

        private static String fetchId(CampaignEx ex) {
            int step = checkCounter + 119;
            checkState = step % 128;
            if (step % 2 != 0) {
                ex.getId();
                throw null;
            }
            return ex.getId();
        }

        private static String fetchImageUrl(CampaignEx ex) {
            int step = checkCounter + 105;
            checkState = step % 128;
            int parity = step % 2;
            String imageUrl = ex.getImageUrl();
            if (parity != 0) {
                int fault = 7 / 0;
            }
            int nextStep = checkCounter + 117;
            checkState = nextStep % 128;
            if (nextStep % 2 != 0) {
                throw null;
            }
            return imageUrl;
        }

        private static int fetchAdType(CampaignEx ex) {
            int step = checkState + 9;
            checkCounter = step % 128;
            int parity = step % 2;
            int adType = ex.getAdType();
            if (parity == 0) {
                int fault = 88 / 0;
            }
            return adType;
        }

        private static String fetchIconUrl(CampaignEx ex) {
            checkCounter = (checkState + 11) % 128;
            String iconUrl = ex.getIconUrl();
            int step = checkState + 13;
            checkCounter = step % 128;
            if (step % 2 == 0) {
                int fault = 87 / 0;
            }
            return iconUrl;
        }

        private static String fetchClickUrl(CampaignEx ex) {
            checkState = (checkCounter + 23) % 128;
            String clickURL = ex.getClickURL();
            checkState = (checkCounter + 27) % 128;
            return clickURL;
        }

        private static int fetchLinkType(CampaignEx ex) {
            checkState = (checkCounter + 13) % 128;
            int linkType = ex.getLinkType();
            checkCounter = (checkState + 65) % 128;
            return linkType;
        }

        /**
         * Each public getter runs its own check around the fetch method's check, so a call can end
         * in an exception in either one. From the starting values, 1 + 59 = 60 is even and passes.
         * The fetch step 60 + 59 = 119 is odd and passes. Then 119 + 39 = 158 is even and passes,
         * leaving checkState at 30.
         */
        public static String getNativeVideoTrackingString(CampaignEx ex) {
            int step = checkCounter + 59;
            checkState = step % 128;
            int parity = step % 2;
            String result = fetchNativeVideoTrackingString(ex);
            if (parity != 0) {
                int fault = 37 / 0;
            }
            int nextStep = checkCounter + 39;
            checkState = nextStep % 128;
            if (nextStep % 2 != 0) {
                throw null;
            }
            return result;
        }

        public static String getBannerHtml(CampaignEx ex) {
            checkState = (checkCounter + 27) % 128;
            String result = fetchBannerHtml(ex);
            int step = checkState + 21;
            checkCounter = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return result;
        }

        /**
         * An odd step calls the fetch method and then throws, so the fetch method's own counter
         * update still happens. From the start, 1 + 13 = 14 is even, and the fetch step 14 + 21 =
         * 35 is odd, so the URL is returned.
         */
        public static String getHtmlUrl(CampaignEx ex) {
            int step = checkCounter + 13;
            checkState = step % 128;
            if (step % 2 != 0) {
                fetchHtmlUrl(ex);
                throw null;
            }
            return fetchHtmlUrl(ex);
        }

        public static String getPkgSource(CampaignEx ex) {
            int step = checkCounter + 53;
            checkState = step % 128;
            int parity = step % 2;
            String result = fetchPkgSource(ex);
            if (parity != 0) {
                int fault = 32 / 0;
            }
            int nextStep = checkCounter + 53;
            checkState = nextStep % 128;
            if (nextStep % 2 != 0) {
                throw null;
            }
            return result;
        }

        private static String fetchPackageName(CampaignEx ex) {
            int step = checkCounter + 39;
            checkState = step % 128;
            int parity = step % 2;
            String packageName = ex.getPackageName();
            if (parity != 0) {
                int fault = 47 / 0;
            }
            int nextStep = checkState + 1;
            checkCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                int fault = 48 / 0;
            }
            return packageName;
        }

        public static String getAdZip(CampaignEx ex) {
            int step = checkState + 9;
            checkCounter = step % 128;
            if (step % 2 == 0) {
                fetchAdZip(ex);
                throw null;
            }
            return fetchAdZip(ex);
        }

        /**
         * The fetch method runs on both paths, so its own check applies either way. An odd step
         * then throws ArithmeticException.
         */
        public static long getCreativeId(CampaignEx ex) {
            int step = checkCounter + 101;
            checkState = step % 128;
            long creativeId;
            if (step % 2 != 0) {
                creativeId = fetchCreativeId(ex);
                int fault = 33 / 0;
            } else {
                creativeId = fetchCreativeId(ex);
            }
            checkState = (checkCounter + 55) % 128;
            return creativeId;
        }

        public static String getAdHtml(CampaignEx ex) {
            int step = checkState + 119;
            checkCounter = step % 128;
            int parity = step % 2;
            String result = fetchAdHtml(ex);
            if (parity == 0) {
                int fault = 21 / 0;
            }
            return result;
        }

        public static String getVideoUrlEncode(CampaignEx ex) {
            int step = checkState + 9;
            checkCounter = step % 128;
            if (step % 2 == 0) {
                fetchVideoUrlEncode(ex);
                throw null;
            }
            String result = fetchVideoUrlEncode(ex);
            checkState = (checkCounter + 9) % 128;
            return result;
        }

        public static String getBannerUrl(CampaignEx ex) {
            int step = checkCounter + 75;
            checkState = step % 128;
            int parity = step % 2;
            String result = fetchBannerUrl(ex);
            if (parity != 0) {
                int fault = 82 / 0;
            }
            checkCounter = (checkState + 87) % 128;
            return result;
        }

        public static String getId(CampaignEx ex) {
            int step = checkCounter + 29;
            checkState = step % 128;
            if (step % 2 != 0) {
                fetchId(ex);
                throw null;
            }
            String result = fetchId(ex);
            int nextStep = checkState + 61;
            checkCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return result;
        }

        /**
         * An odd first step throws after fetching. After a good fetch, a second step from
         * checkState throws if it is even.
         */
        public static String getPlacementId(CampaignEx ex) {
            int step = checkCounter + 93;
            checkState = step % 128;
            if (step % 2 != 0) {
                fetchPlacementId(ex);
                throw null;
            }
            String result = fetchPlacementId(ex);
            int nextStep = checkState + 71;
            checkCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return result;
        }

        /**
         * This step is taken from the checkCounter value just written, so the two updates cannot
         * be reordered without changing which path runs. The step is checkState + 246 mod 128, so
         * it throws when checkState is odd.
         */
        public static String getEndScreenUrl(CampaignEx ex) {
            checkCounter = (checkState + 123) % 128;
            String result = fetchEndScreenUrl(ex);
            int step = checkCounter + 123;
            checkState = step % 128;
            if (step % 2 != 0) {
                int fault = 88 / 0;
            }
            return result;
        }
    }

    /**
     * This class only declares its own counter and key fields, which hide the outer ones inside
     * it. It has no methods that read them.
     */
    public static final class CampaignFetcher extends CampaignFieldReader {
        private static int checkCounter = 1;
        private static int checkState;
        private static char[] keyChars;
        private static long keyMask;
    }
}
