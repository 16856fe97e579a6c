package com.ironsource.adqualitysdk.sdk.expression;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

public abstract class CampaignFieldReader extends AdAdapterBase {

    private static int branchCounter = 1;

    public static final class CampaignFetcher extends CampaignFieldReader {
        // Counters feeding the opaque parity checks in the methods below.
        private static int branchSeed = 1;
        private static int branchState;

        /**
         * Starting from branchSeed 1, i is 86 (even), so getSdk runs. There i is 105 (odd), and i1
         * is 224, which leaves branchState at 96 and returns the SDK object.
         */
        public static Object sdkInstance() {
            int i = branchSeed + 85;
            // Every counter update reduces modulo 128, so the counters always stay in 0..127.
            branchState = i % 128;
            if (i % 2 != 0) {
                // The fetch still runs before throw null raises a NullPointerException, so its
                // side effects happen on both paths.
                getSdk();
                throw null;
            }
            return getSdk();
        }

        private static Object getSdk() {
            int i = branchState + 19;
            branchSeed = i % 128;
            if (i % 2 == 0) {
                MIntegralSDKFactory.getMIntegralSDK();
                throw null;
            }
            Object mIntegralSDK = MIntegralSDKFactory.getMIntegralSDK();
            int i1 = branchSeed + 119;
            branchState = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return mIntegralSDK;
        }

        public static CampaignEx getCampaign(MTGRewardVideoActivity activity) {
            branchState = (branchSeed + 51) % 128;
            CampaignEx ex = readCampaign(activity);
            int i = branchState + 105;
            branchSeed = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return ex;
        }

        public static int getCampaignCode(CampaignEx ex) {
            branchSeed = (branchState + 19) % 128;
            int i = campaignCode(ex);
            int i1 = branchState + 115;
            branchSeed = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
            return i;
        }

        private static CampaignEx readCampaign(MTGRewardVideoActivity activity) {
            branchState = (branchSeed + 19) % 128;
            // No parity check guards this read, so a null activity fails at this call.
            CampaignEx campaignEx = activity.getCampaignEx();
            branchState = (branchSeed + 79) % 128;
            return campaignEx;
        }

        public static String getCampaignText(CampaignEx ex) {
            int i = branchSeed + 77;
            branchState = i % 128;
            if (i % 2 != 0) {
                campaignText(ex);
                throw null;
            }
            return campaignText(ex);
        }

        public static String getCampaignName(CampaignEx ex) {
            // As in readCampaign, the counters never cause this path to throw.
            branchState = (branchSeed + 65) % 128;
            String s = campaignName(ex);
            branchSeed = (branchState + 35) % 128;
            return s;
        }

        public static String getCampaignLabel(CampaignEx ex) {
            int i = branchState + 41;
            branchSeed = i % 128;
            if (i % 2 == 0) {
                campaignLabel(ex);
                throw null;
            }
            return campaignLabel(ex);
        }

        private static void bindBannerListener(MTGBannerView view, BannerAdListener listener) {
            int i = branchState + 9;
            branchSeed = i % 128;
            int i1 = i % 2;
            // The listener is attached before either parity check, so it stays bound even when the
            // method then throws.
            view.setBannerAdListener(listener);
            if (i1 == 0) {
                throw null;
            }
            int i2 = branchState + 81;
            branchSeed = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
        }
    }
}
