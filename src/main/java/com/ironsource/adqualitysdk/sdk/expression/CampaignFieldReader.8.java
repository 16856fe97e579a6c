package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class CampaignFieldReader extends AdAdapterBase
{
    static private int counter = 1;
    private static int index;
    private static char[] separator = {'/'};

    // Exposes Mintegral campaign and banner accessors by name.
    public static final class CampaignFetcher extends CampaignFieldReader
    {
        // Opaque branch state; some values lead into deliberate traps.
        private static int counter = 1;
        /**
         * These shadow the outer class's counter and index. Every method in this class reads and
         * writes these copies, never the outer ones.
         */
        private static int index;
        private static char[] chars;
        private static long key;

        @Override
        public final Map<String, Handler> buildHandlers()
        {
            // A new map is built on every call. Entries are keyed by decoded names, so two names
            // that decode alike would leave only the later handler in the map.
            Map<String, Handler> handlers = new HashMap<>();
            float minVolume = AudioTrack.getMinVolume();
            // Each compare chain is a signum of a platform value. It moves the guard char, length
            // or offset by at most one.
            handlers.put( decodeString( ( char ) ( ( minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1 ) + 315 ),
                    ( ViewConfiguration.getMaximumDrawingCacheSize() >> 24 ) + 15,
                    android.os.Process.getGidForName( "" ) + 2479 ).intern(), new Handler()
            {
                @Override
                public final Object apply(List<Object> params, CallContext context)
                {
                    return CampaignFetcher.getSdk();
                }
            } );
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Thread CPU time is never negative, so the compare yields 1 and this guard char does
            // not vary with the clock.
            char activityKey = ( char ) ( 51194 - ( currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1 ) );
            int activityKeyLength = ( ViewConfiguration.getScrollBarSize() >> 8 ) + 13;
            float complexToFloat = TypedValue.complexToFloat( 0 );
            handlers.put( decodeString( activityKey, activityKeyLength, ( complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1 ) + 2493 ).intern(),
                    new Handler()
            {
                @Override
                public final Object apply(List<Object> params, CallContext context)
                {
                    // Handlers read params by position. An empty list throws
                    // IndexOutOfBoundsException, and an argument of any other type fails at the
                    // cast with ClassCastException.
                    final Object event = params.get( 0 );
                    return CampaignFetcher.getCampaign( (MTGRewardVideoActivity) event );
                }
            } );
            float complexToFraction = TypedValue.complexToFraction( 0, 0.0F, 0.0F );
            handlers.put( decodeString( ( char ) ( 934 - ( complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1 ) ),
                    14 - Color.argb( 0, 0, 0, 0 ), TextUtils.lastIndexOf( "", '0', 0 ) + 2507 ).intern(), new Handler()
            {
                @Override
                public final Object apply(List<Object> params, CallContext context)
                {
                    final Object adunit = params.get( 0 );
                    return CampaignFetcher.fetchPackageName( (CampaignEx) adunit );
                }
            } );
            handlers.put( decodeString( ( char ) ExpandableListView.getPackedPositionType( 0L ), 11 - Color.green( 0 ),
                    2520 - ( ViewConfiguration.getMaximumDrawingCacheSize() >> 24 ) ).intern(), new Handler()
            {
                @Override
                public final Object apply(List<Object> params, CallContext context)
                {
                    final Object adunit = params.get( 0 );
                    return CampaignFetcher.getCampaignName( (CampaignEx) adunit );
                }
            } );
            char codeKey = ( char ) View.combineMeasuredStates( 0, 0 );
            float maxVolume = AudioTrack.getMaxVolume();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            handlers.put( decodeString( codeKey, 12 - ( maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1 ),
                    2532 - ( globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1 ) ).intern(),
                    new Handler()
            {
                @Override
                public final Object apply(List<Object> params, CallContext context)
                {
                    final Object event = params.get( 0 );
                    return CampaignFetcher.getCampaignCode( (CampaignEx) event );
                }
            } );
            handlers.put( decodeString( ( char ) ( TextUtils.getCapsMode( "", 0, 0 ) + 44403 ), 10 - TextUtils.lastIndexOf( "", '0', 0 ),
                    2541 - android.os.Process.getGidForName( "" ) ).intern(), new Handler()
            {
                @Override
                public final Object apply(List<Object> params, CallContext context)
                {
                    final Object mSDKadunit = params.get( 0 );
                    return CampaignFetcher.fetchImageUrl( (CampaignEx) mSDKadunit );
                }
            } );
            handlers.put( decodeString( ( char ) ( 38498 - AndroidCharacter.getMirror( '0' ) ), 10 - View.resolveSize( 0, 0 ),
                    TextUtils.getOffsetAfter( "", 0 ) + 2553 ).intern(), new Handler()
            {
                @Override
                public final Object apply(List<Object> params, CallContext context)
                {
                    final Object adunit = params.get( 0 );
                    return CampaignFetcher.fetchIconUrl( (CampaignEx) adunit );
                }
            } );
            char idKey = ( char ) View.MeasureSpec.getSize( 0 );
            int idKeyLength = Color.argb( 0, 0, 0, 0 ) + 7;
            float idComplexToFraction = TypedValue.complexToFraction( 0, 0.0F, 0.0F );
            handlers.put( decodeString( idKey, idKeyLength, ( idComplexToFraction > 0.0F ? 1 : idComplexToFraction == 0.0F ? 0 : -1 ) + 2563 ).intern(),
                    new Handler()
            {
                @Override
                public final Object apply(List<Object> params, CallContext context)
                {
                    final Object event = params.get( 0 );
                    return CampaignFetcher.fetchCampaignId( (CampaignEx) event );
                }
            } );
            handlers.put( decodeString( ( char ) ( 26030 - ( ViewConfiguration.getLongPressTimeout() >> 16 ) ),
                    8 - ( KeyEvent.getMaxKeyCode() >> 16 ), 2570 - ( android.os.Process.getThreadPriority( 0 ) + 20 >> 6 ) )
                    .intern(), new Handler()
            {
                @Override
                public final Object apply(List<Object> params, CallContext context)
                {
                    final Object adunit = params.get( 0 );
                    return CampaignFetcher.getCampaignText( (CampaignEx) adunit );
                }
            } );
            char labelKey = ( char ) ( View.getDefaultSize( 0, 0 ) + 6753 );
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild( 0, 0 );
            handlers.put( decodeString( labelKey, 27 - ( packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1 ),
                    ImageFormat.getBitsPerPixel( 0 ) + 2579 ).intern(), new Handler()
            {
                @Override
                public final Object apply(List<Object> params, CallContext context)
                {
                    final Object adunit = params.get( 0 );
                    return CampaignFetcher.getCampaignLabel( (CampaignEx) adunit );
                }
            } );
            handlers.put( decodeString( ( char ) ( KeyEvent.keyCodeFromString( "" ) + 54355 ), 22 - TextUtils.lastIndexOf( "", '0' ),
                    2605 - TextUtils.lastIndexOf( "", '0', 0 ) ).intern(), new Handler()
            {
                @Override
                public final Object apply(List<Object> params, CallContext context)
                {
                    // This handler needs two parameters, the banner first and the listener second.
                    // It returns null because binding has no result.
                    CampaignFetcher.bindBannerListener( (MTGBannerView) params.get( 0 ), (BannerAdListener) params.get( 1 ) );
                    return null;
                }
            } );
            char adTypeKey = ( char ) View.resolveSizeAndState( 0, 0, 0 );
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            handlers.put( decodeString( adTypeKey, 10 - ( zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1 ),
                    View.MeasureSpec.getMode( 0 ) + 2629 ).intern(), new Handler()
            {
                @Override
                public final Object apply(List<Object> params, CallContext context)
                {
                    final Object adunit = params.get( 0 );
                    return CampaignFetcher.fetchAdType( (CampaignEx) adunit );
                }
            } );
            int next = CampaignFetcher.counter + 71;
            // Each update takes % 128 of a non-negative sum, so counter and index always stay
            // within 0..127.
            index = next % 128;
            if ( next % 2 != 0 )
            {
                int trap = 3 / 0;
            }
            return handlers;
        }

        @Override
        public final String getConfigValue()
        {
            int next = counter + 9;
            index = next % 128;
            Reflector reflector;
            Class<MTGConfiguration> configClass;
            long packedPosition;
            char xorKey;
            int length;
            if ( next % 2 != 0 )
            {
                reflector = ReflectionProvider.getInstance().getReflector();
                configClass = MTGConfiguration.class;
                float vectorLength = PointF.length( 1.0F, 0.0F );
                packedPosition = 1L;
                xorKey = ( char ) ( vectorLength > 0.0F ? 1 : vectorLength == 0.0F ? 0 : -1 );
                length = 44 % ExpandableListView.getPackedPositionGroup( 1L );
            } else
            {
                reflector = ReflectionProvider.getInstance().getReflector();
                configClass = MTGConfiguration.class;
                float vectorLength = PointF.length( 0.0F, 0.0F );
                packedPosition = 0L;
                xorKey = ( char ) ( vectorLength > 0.0F ? 1 : vectorLength == 0.0F ? 0 : -1 );
                // On this path the field name's length works out to 18, and its table offset is
                // getPackedPositionGroup(0L), which is 0.
                length = 18 - ExpandableListView.getPackedPositionGroup( 0L );
            }
            // The MTGConfiguration field name is itself decoded from the table. The reflector then
            // reads that field's string, so the returned value is whatever the Mintegral SDK holds
            // there.
            String value = reflector.readString( configClass, decodeString( xorKey, length, ExpandableListView.getPackedPositionGroup( packedPosition ) ).intern() );
            index = ( counter + 113 ) % 128;
            return value;
        }

        public static void bindBannerListener(MTGBannerView banner, BannerAdListener listener)
        {
            int next = counter + 31;
            index = next % 128;
            int parity = next % 2;
            // The attach runs before the parity is inspected, so it has already happened on either
            // path that follows.
            attachBannerListener( banner, listener );
            if ( parity != 0 )
            {
                int trap = 80 / 0;
            }
        }

        // Decodes an obfuscated string from the shared character table.
        private static String decodeString( char guardChar, int length, int offset )
        {
            // The loop index lives in the shared DecryptState.counter rather than a local, so this
            // lock keeps concurrent decodes from moving each other's position. Every read of that
            // counter inside the loop has to stay under the lock.
            synchronized( DecryptState.lock )
            {
                // A length of zero gives an empty string. offset + length must not exceed
                // chars.length, or the loop throws ArrayIndexOutOfBoundsException.
                char[] cs = new char[ length ];
                for ( DecryptState.counter = 0; DecryptState.counter < length; DecryptState.counter++ )
                {
                    // Copied once per pass so the array index and the XOR factor below use the
                    // same value.
                    int localCtr = DecryptState.counter;
                    // Each output char is the table char XOR (position * key) XOR guardChar, and
                    // the char cast keeps the low 16 bits of the long result. At position 0 the
                    // key term vanishes, so the first char is chars[offset] ^ guardChar. At
                    // position 2 it is chars[offset + 2] ^ 2 * key ^ guardChar.
                    cs[ localCtr ] = ( char )( CampaignFetcher.chars[ offset + localCtr ] ^ localCtr * key ^ guardChar );
                }

                return new String( cs );
            }
        }

        public static String fetchIconUrl(com.mintegral.msdk.base.entity.CampaignEx adunit)
        {
            int next = counter + 71;
            index = next % 128;
            int parity = next % 2;
            String iconUrl = getIconUrl( adunit );
            if ( parity != 0 )
            {
                int trap = 90 / 0;
            }
            return iconUrl;
        }

        /**
         * networkName is passed to AdAdapterBase as given.
         */
        public CampaignFetcher(String networkName)
        {
            super( networkName );
        }

        private static String getNativeVideoTracking(CampaignEx adunit)
        {
            int next = counter + 39;
            index = next % 128;
            if ( next % 2 != 0 )
            {
                adunit.getNativeVideoTrackingString();
                throw null;
            }
            return adunit.getNativeVideoTrackingString();
        }

        private static String getCampaignId(CampaignEx value)
        {
            int next = counter + 65;
            index = next % 128;
            if ( next % 2 != 0 )
            {
                value.getId();
                throw null;
            }
            return value.getId();
        }

        private static String getAdvertiserId(com.mintegral.msdk.base.entity.CampaignEx adunit)
        {
            int next = counter + 43;
            index = next % 128;
            if ( next % 2 != 0 )
            {
                adunit.getAdvId();
                throw null;
            }
            return adunit.getAdvId();
        }

        private static int getLinkType(com.mintegral.msdk.base.entity.CampaignEx adunit)
        {
            counter = ( index + 87 ) % 128;
            int linkType = adunit.getLinkType();
            int next = index + 85;
            counter = next % 128;
            if ( next % 2 == 0 )
            {
                int trap = 3 / 0;
            }
            return linkType;
        }

        private static String getIconUrl(com.mintegral.msdk.base.entity.CampaignEx adunit)
        {
            // There is no branch on the state here, so this always returns adunit.getIconUrl(). A
            // null adunit throws NullPointerException.
            counter = ( index + 87 ) % 128;
            String iconUrl = adunit.getIconUrl();
            counter = ( index + 21 ) % 128;
            return iconUrl;
        }

        private static int getAdType(com.mintegral.msdk.base.entity.CampaignEx adunit)
        {
            int next = index + 113;
            counter = next % 128;
            int parity = next % 2;
            int adType = adunit.getAdType();
            if ( parity == 0 )
            {
                int trap = 37 / 0;
            }
            int after = index + 125;
            counter = after % 128;
            if ( after % 2 == 0 )
            {
                int trap = 96 / 0;
            }
            return adType;
        }

        private static String getImageUrl(com.mintegral.msdk.base.entity.CampaignEx adunit)
        {
            // Like getIconUrl, this has no state branch and always returns adunit.getImageUrl().
            counter = ( index + 7 ) % 128;
            String imageUrl = adunit.getImageUrl();
            counter = ( index + 115 ) % 128;
            return imageUrl;
        }

        private static String getClickUrl(com.mintegral.msdk.base.entity.CampaignEx adunit)
        {
            int next = index + 115;
            counter = next % 128;
            if ( next % 2 == 0 )
            {
                adunit.getClickURL();
                throw null;
            }
            return adunit.getClickURL();
        }

        public static String fetchCampaignId(com.mintegral.msdk.base.entity.CampaignEx adunit)
        {
            // This is the public entry point called from the handler map. It returns the private
            // getter's result unchanged and only advances the state around it.
            index = ( counter + 9 ) % 128;
            String id = getCampaignId( adunit );
            int next = counter + 7;
            index = next % 128;
            if ( next % 2 != 0 )
            {
                throw null;
            }
            return id;
        }

        public static int fetchAdType(com.mintegral.msdk.base.entity.CampaignEx adunit)
        {
            // This returns getAdType's value unchanged. The state is advanced before and after the
            // call.
            counter = ( index + 13 ) % 128;
            int adType = getAdType( adunit );
            counter = ( index + 111 ) % 128;
            return adType;
        }

        private static String getPackageName(com.mintegral.msdk.base.entity.CampaignEx adunit)
        {
            int next = index + 89;
            counter = next % 128;
            int parity = next % 2;
            String packageName = adunit.getPackageName();
            if ( parity == 0 )
            {
                int trap = 18 / 0;
            }
            index = ( counter + 113 ) % 128;
            return packageName;
        }

        public static String fetchPackageName(com.mintegral.msdk.base.entity.CampaignEx adunit)
        {
            // This returns getPackageName's value unchanged. Both state writes depend on index,
            // which the getter also updates.
            counter = ( index + 17 ) % 128;
            String packageName = getPackageName( adunit );
            counter = ( index + 109 ) % 128;
            return packageName;
        }

        public static String fetchImageUrl(com.mintegral.msdk.base.entity.CampaignEx adunit)
        {
            counter = ( index + 87 ) % 128;
            String imageUrl = getImageUrl( adunit );
            int next = counter + 1;
            index = next % 128;
            if ( next % 2 != 0 )
            {
                throw null;
            }
            return imageUrl;
        }

        /**
         * T is erased, so the cast is unchecked and any Throwable, checked or not, escapes without
         * being declared. The RuntimeException return type lets a caller write throw rethrow(e) so
         * that flow analysis sees the path end.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            throw ( T ) thrown;
        }
    }
}
