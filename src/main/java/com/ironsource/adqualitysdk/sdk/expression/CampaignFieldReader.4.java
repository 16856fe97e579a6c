package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBConfiguration;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Exposes MBridge campaign, reward and banner accessors as named functions.
public abstract class CampaignFieldReader extends AdAdapterBase {
    private static int flowOffset = 1;
    private static int flowCounter;
    private static char[] separator = {'/'};

    /**
     * Maps decoded function names to handlers that read fields from MBridge campaign, id and
     * reward objects, or set a banner listener. counter and offset are static and shared by all
     * calls.
     */
    public static final class CampaignFieldExtractor extends CampaignFieldReader {
        private static int counter;
        private static int offset = 1;
        private static char[] decodedChars;
        private static long seed;

        /**
         * Returns whatever getSdkInstance yields, with no change. The arguments passed to its
         * handler play no part.
         */
        public static Object createEmptyValue() {
            counter = (offset + 15) % 128;
            Object value = getSdkInstance();
            int i = offset + 75;
            counter = i % 128;
            if (i % 2 != 0) {
                int unused = 67 / 0;
            }
            return value;
        }

        /**
         * Returns the result of readCampaignKey for the campaign.
         */
        public static String getCampaignKey(CampaignEx ex) {
            int i = offset + 123;
            counter = i % 128;
            if (i % 2 != 0) {
                readCampaignKey(ex);
                throw null;
            }
            return readCampaignKey(ex);
        }

        /**
         * Reads the placement id from MBridgeIds. counter is read twice and offset is written
         * twice around the call.
         */
        private static String extractPlacementId(MBridgeIds ids) {
            int i = counter + 77;
            offset = i % 128;
            if (i % 2 == 0) {
                ids.getPlacementId();
                throw null;
            }
            String placementId = ids.getPlacementId();
            int j = counter + 51;
            offset = j % 128;
            if (j % 2 == 0) {
                throw null;
            }
            return placementId;
        }

        /**
         * Attaches the listener to the banner view. The parity j is computed before the call, so
         * the listener is set before the branch below runs.
         */
        private static void applyBannerAdListener(MBBannerView view, BannerAdListener listener) {
            int i = offset + 93;
            counter = i % 128;
            int j = i % 2;
            view.setBannerAdListener(listener);
            if (j != 0) {
                int unused = 39 / 0;
            }
        }

        private static String extractUnitId(MBridgeIds ids) {
            int i = offset + 63;
            counter = i % 128;
            if (i % 2 != 0) {
                ids.getUnitId();
                throw null;
            }
            return ids.getUnitId();
        }

        /**
         * Public entry for the unit id. The handler bound to MBridgeIds calls this, and it
         * forwards to extractUnitId.
         */
        public static String resolveUnitId(MBridgeIds b) {
            int i = counter + 37;
            offset = i % 128;
            int j = i % 2;
            // The parity j is taken before the lookup, so the branch below depends only on
            // counter, not on the returned id.
            String unitId = extractUnitId(b);
            if (j == 0) {
                int unused = 49 / 0;
            }
            return unitId;
        }

        @Override
        public final String getSdkVersion() {
            int i = offset + 83;
            counter = i % 128;
            ReflectionHelper helper;
            Class<MBConfiguration> configClass;
            char key;
            int length;
            if (i % 2 != 0) {
                helper = SdkRegistry.getInstance().getReflection();
                configClass = MBConfiguration.class;
                key = (char) (24143 >> ViewConfiguration.getFadingEdgeLength() % 56);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(1, 0);
                length = 18 << (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            } else {
                helper = SdkRegistry.getInstance().getReflection();
                configClass = MBConfiguration.class;
                key = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 31333);
                // A child packed position has its type bit set, so it is negative and its sign is
                // -1. The length in this branch is then 17 - (-1) = 18.
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                length = 17 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            }
            return helper.getString(configClass, decodeString(key, length, View.MeasureSpec.getMode(0)).intern());
        }

        private static String readRewardAmount(RewardInfo info) {
            offset = (counter + 125) % 128;
            String rewardAmount = info.getRewardAmount();
            int i = counter + 13;
            offset = i % 128;
            if (i % 2 == 0) {
                int unused = 83 / 0;
            }
            return rewardAmount;
        }

        /**
         * Delegates to readRewardName and returns its result unchanged.
         */
        public static String getRewardName(RewardInfo info) {
            counter = (offset + 101) % 128;
            String rewardName = readRewardName(info);
            counter = (offset + 13) % 128;
            return rewardName;
        }

        /**
         * Returns RewardInfo.isCompleteView as is. Both writes to offset come from counter, so the
         * call never changes counter.
         */
        private static boolean readCompleteView(RewardInfo info) {
            offset = (counter + 9) % 128;
            boolean completeView = info.isCompleteView();
            offset = (counter + 15) % 128;
            return completeView;
        }

        /**
         * Delegates to readRewardAmount and returns its result unchanged.
         */
        public static String getRewardAmount(RewardInfo info) {
            counter = (offset + 13) % 128;
            String rewardAmount = readRewardAmount(info);
            offset = (counter + 89) % 128;
            return rewardAmount;
        }

        /**
         * Rebuilds n characters from decodedChars starting at index n2. Each character is XORed
         * with the key c and with its own index times seed. n2 + n must not exceed
         * decodedChars.length, or the read throws ArrayIndexOutOfBoundsException. A negative n
         * throws NegativeArraySizeException, and n of 0 returns an empty string.
         */
        private static String decodeString(char c, int n, int n2) {
            // The lock guards DecryptState.counter, which every decode uses as its shared static
            // loop index. Without it, two threads decoding at once would advance the same index
            // and each would get a corrupted string.
            synchronized (DecryptState.lock) {
                char[] arrc = new char[n];
                DecryptState.counter = 0;
                while (DecryptState.counter < n) {
                    // At index 0 the seed term is 0 * seed, so only c is applied. At index 1 the
                    // whole seed is applied as well. The long result is cut to its low 16 bits by
                    // the char cast.
                    arrc[DecryptState.counter] = (char) ((long) CampaignFieldExtractor.decodedChars[n2 + DecryptState.counter] ^ (long) (DecryptState.counter) * CampaignFieldExtractor.seed ^ (long) c);
                    DecryptState.counter = DecryptState.counter + 1;
                }
                return new String(arrc);
            }
        }

        private static String readRewardName(RewardInfo info) {
            counter = (offset + 61) % 128;
            String rewardName = info.getRewardName();
            int i = counter + 57;
            offset = i % 128;
            if (i % 2 == 0) {
                int unused = 17 / 0;
            }
            return rewardName;
        }

        /**
         * Public wrapper used by the two-argument handler. It delegates to applyBannerAdListener.
         */
        public static void setBannerAdListener(MBBannerView view, BannerAdListener listener) {
            offset = (counter + 65) % 128;
            applyBannerAdListener(view, listener);
            int i = counter + 75;
            offset = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
        }

        /**
         * Returns the result of getCampaignUnitId for the campaign.
         */
        public static String getCampaignValue(CampaignEx c) {
            int i = offset + 11;
            counter = i % 128;
            if (i % 2 != 0) {
                getCampaignUnitId(c);
                throw null;
            }
            String value = getCampaignUnitId(c);
            int j = offset + 25;
            counter = j % 128;
            if (j % 2 != 0) {
                int unused = 72 / 0;
            }
            return value;
        }

        @Override
        public final Map<String, AdAdapterBase.Handler> getFunctionMap() {
            Map<String, AdAdapterBase.Handler> funcMap = new HashMap<>();

            CampaignFieldExtractor extractor = this;

            // The decode arguments come from platform calls with fixed results for these inputs.
            // Here Color.green(0) is 0, so the table offset is 1745.
            funcMap.put(decodeString((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                    15 - (KeyEvent.getMaxKeyCode() >> 16), Color.green(0) + 1745).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object invoke(List<Object> list, CallContext context) {
                    // Ignores its arguments, so it can be called with an empty list.
                    return CampaignFieldReader.CampaignFieldExtractor.createEmptyValue();
                }
            });
            // Color.blue(0) and Color.argb(0, 0, 0, 0) are both 0, so the key here is 58746 and
            // the length is 14.
            funcMap.put(decodeString((char) (Color.blue(0) + 58746), Color.argb(0, 0, 0, 0) + 14,
                    1759 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object invoke(List<Object> list, CallContext context) {
                    // Handlers take their arguments positionally. A missing element throws
                    // IndexOutOfBoundsException, and a value of the wrong type throws
                    // ClassCastException, before any campaign accessor runs.
                    return CampaignFieldReader.CampaignFieldExtractor.getCampaignValue((CampaignEx) list.get(0));
                }
            });
            // The sign of elapsedRealtime feeds the key below, so it is read once and reused for
            // the comparison.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            funcMap.put(decodeString((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 21425),
                    Drawable.resolveOpacity(0, 0) + 11, ExpandableListView.getPackedPositionChild(0L) + 1775).intern(),
                    new AdAdapterBase.Handler() {
                @Override
                public final Object invoke(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.readUrlField((CampaignEx) list.get(0));
                }
            });
            char countKey = (char) (ExpandableListView.getPackedPositionType(0L) + 21122);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            funcMap.put(decodeString(countKey, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10,
                    1786 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern(),
                    new AdAdapterBase.Handler() {
                @Override
                public final Object invoke(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.readCountField((CampaignEx) list.get(0));
                }
            });
            char nameKey = (char) View.resolveSizeAndState(0, 0, 0);
            int nameLength = TextUtils.indexOf("", "") + 11;
            float maxVolume = AudioTrack.getMaxVolume();
            funcMap.put(decodeString(nameKey, nameLength, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1795).intern(),
                    new AdAdapterBase.Handler() {
                @Override
                public final Object invoke(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.getCampaignName((CampaignEx) list.get(0));
                }
            });
            funcMap.put(decodeString((char) (48 - AndroidCharacter.getMirror('0')), 10 - View.resolveSizeAndState(0, 0, 0),
                    1806 - TextUtils.lastIndexOf("", '0')).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object invoke(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.readTypeField((CampaignEx) list.get(0));
                }
            });
            char idKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            float idMaxVolume = AudioTrack.getMaxVolume();
            funcMap.put(decodeString(idKey, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 6,
                    1818 - (idMaxVolume > 0.0F ? 1 : idMaxVolume == 0.0F ? 0 : -1)).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object invoke(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.readId((CampaignEx) list.get(0));
                }
            });
            funcMap.put(decodeString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    23 - (ViewConfiguration.getScrollBarSize() >> 8), 1824 - KeyEvent.normalizeMetaState(0)).intern(),
                    new AdAdapterBase.Handler() {
                @Override
                public final Object invoke(List<Object> list, CallContext context) {
                    // This is the only handler with two arguments: index 0 must be an MBBannerView
                    // and index 1 a BannerAdListener. It returns null because setting a listener
                    // produces no value.
                    CampaignFieldReader.CampaignFieldExtractor.setBannerAdListener((MBBannerView) list.get(0), (BannerAdListener) list.get(1));
                    return null;
                }
            });
            funcMap.put(decodeString((char) (32812 - (ViewConfiguration.getWindowTouchSlop() >> 8)), View.MeasureSpec.getSize(0) + 9,
                    1846 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object invoke(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.readIntField((CampaignEx) list.get(0));
                }
            });
            funcMap.put(decodeString((char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                    Gravity.getAbsoluteGravity(0, 0) + 15, 1856 - TextUtils.indexOf("", "", 0, 0)).intern(),
                    new AdAdapterBase.Handler() {
                @Override
                public final Object invoke(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.readTitleField((CampaignEx) list.get(0));
                }
            });
            char unitIdKey = (char) KeyEvent.keyCodeFromString("");
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            funcMap.put(decodeString(unitIdKey, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 17,
                    (ViewConfiguration.getTouchSlop() >> 8) + 1871).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object invoke(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.getCampaignKey((CampaignEx) list.get(0));
                }
            });
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int. Adding
            // 16777230 gives a length of 14.
            funcMap.put(decodeString((char) (25347 - TextUtils.indexOf("", '0', 0)), Color.rgb(0, 0, 0) + 16777230,
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1888).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object invoke(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.readPlacementId((CampaignEx) list.get(0));
                }
            });
            funcMap.put(decodeString((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), TextUtils.getOffsetAfter("", 0) + 12,
                    1902 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object invoke(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.readBannerUrl((CampaignEx) list.get(0));
                }
            });
            float length = PointF.length(0.0F, 0.0F);
            char adZipKey = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int adZipLength = TextUtils.getOffsetAfter("", 0) + 8;
            float adZipMaxVolume = AudioTrack.getMaxVolume();
            funcMap.put(decodeString(adZipKey, adZipLength, 1915 - (adZipMaxVolume > 0.0F ? 1 : adZipMaxVolume == 0.0F ? 0 : -1)).intern(),
                    new AdAdapterBase.Handler() {
                @Override
                public final Object invoke(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.readAdZip((CampaignEx) list.get(0));
                }
            });
            float originDistance = PointF.length(0.0F, 0.0F);
            funcMap.put(decodeString((char) (64843 - (originDistance > 0.0F ? 1 : originDistance == 0.0F ? 0 : -1)), Color.argb(0, 0, 0, 0) + 17,
                    1921 - ImageFormat.getBitsPerPixel(0)).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object invoke(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.readVideoUrlEncode((CampaignEx) list.get(0));
                }
            });
            funcMap.put(decodeString((char) (-1 - TextUtils.indexOf("", '0')),
                    13 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    1939 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object invoke(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.readCreativeId((CampaignEx) list.get(0));
                }
            });
            funcMap.put(decodeString((char) (16997 - TextUtils.indexOf("", "", 0, 0)),
                    ExpandableListView.getPackedPositionChild(0L) + 10, KeyEvent.getDeadChar(0, 0) + 1952).intern(),
                    new AdAdapterBase.Handler() {
                @Override
                public final Object invoke(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.readAdHtml((CampaignEx) list.get(0));
                }
            });
            char bannerHtmlKey = (char) (46348 - View.MeasureSpec.getMode(0));
            int bannerHtmlLength = 13 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            float bannerHtmlFriction = ViewConfiguration.getScrollFriction();
            funcMap.put(decodeString(bannerHtmlKey, bannerHtmlLength, (bannerHtmlFriction > 0.0F ? 1 : bannerHtmlFriction == 0.0F ? 0 : -1) + 1960).intern(),
                    new AdAdapterBase.Handler() {
                @Override
                public final Object invoke(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.readBannerHtml((CampaignEx) list.get(0));
                }
            });
            char detailKey = (char) (45167 - TextUtils.indexOf("", '0'));
            float minVolume = AudioTrack.getMinVolume();
            funcMap.put(decodeString(detailKey, 12 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    (android.os.Process.myTid() >> 22) + 1974).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object invoke(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.readCampaignDetail((CampaignEx) list.get(0));
                }
            });
            funcMap.put(decodeString((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 48891), TextUtils.getOffsetAfter("", 0) + 10,
                    1986 - (KeyEvent.getMaxKeyCode() >> 16)).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object invoke(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.readCampaignExtra((CampaignEx) list.get(0));
                }
            });
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            long idsGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
            funcMap.put(decodeString((char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 17704),
                    21 - (idsGroupPosition < 0L ? -1 : idsGroupPosition == 0L ? 0 : 1),
                    1995 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object invoke(List<Object> list, CallContext context) {
                    // The entries from here on take an MBridgeIds or a RewardInfo instead of a
                    // CampaignEx. The cast must match the object the caller passes at index 0.
                    return CampaignFieldReader.CampaignFieldExtractor.readIdsString((MBridgeIds) list.get(0));
                }
            });
            funcMap.put(decodeString((char) ((android.os.Process.myPid() >> 22) + 11377),
                    (ViewConfiguration.getTouchSlop() >> 8) + 16, TextUtils.indexOf("", "", 0) + 2017).intern(),
                    new AdAdapterBase.Handler() {
                @Override
                public final Object invoke(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.resolveUnitId((MBridgeIds) list.get(0));
                }
            });
            funcMap.put(decodeString((char) (36847 - TextUtils.lastIndexOf("", '0', 0, 0)), KeyEvent.keyCodeFromString("") + 20,
                    (ViewConfiguration.getTouchSlop() >> 8) + 2033).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object invoke(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.isRewardInfoValid((RewardInfo) list.get(0));
                }
            });
            funcMap.put(decodeString((char) (24051 - KeyEvent.normalizeMetaState(0)),
                    13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    (ViewConfiguration.getTapTimeout() >> 16) + 2053).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object invoke(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.getRewardName((RewardInfo) list.get(0));
                }
            });
            funcMap.put(decodeString((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                    15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 2066 - TextUtils.getOffsetAfter("", 0))
                    .intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object invoke(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.getRewardAmount((RewardInfo) list.get(0));
                }
            });
            long trackingGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
            char trackingKey = (char) (trackingGroupPosition < 0L ? -1 : trackingGroupPosition == 0L ? 0 : 1);
            int trackingLength = 28 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            funcMap.put(decodeString(trackingKey, trackingLength, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2081).intern(),
                    new AdAdapterBase.Handler() {
                @Override
                public final Object invoke(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.readNativeVideoTracking((CampaignEx) list.get(0));
                }
            });

            // Runs after every handler is registered, so the full map is built before this final
            // branch.
            int i = offset + 109;
            counter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }

            return funcMap;
        }
    }
}
