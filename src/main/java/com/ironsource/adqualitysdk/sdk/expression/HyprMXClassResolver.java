/*
 * Exposes HyprMX SDK classes and accessors to an expression layer by string name, as an
 * AdAdapterBase subclass. getSdkVersion reads a static field of the HyprMX BuildConfig by
 * reflection and falls back to the ReflectRegistry filters. resolveClass turns a name into a Class
 * in two passes: a hashCode switch confirms the exact string and picks an index, then an index
 * switch returns the class literal. createHandlers maps decoded names to Handler objects, each of
 * which casts its first argument and calls a public static accessor that delegates to a private
 * reader. Every literal comes from decodeString over the static encodedChars table, and most
 * methods step the shared static counters stateIndex and stepCounter modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXMraidViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebView;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMX;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.overlay.HyprMXBrowserActivity;
import com.hyprmx.android.sdk.placement.PlacementController;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXProperties;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Final adapter whose string constants are all produced at call time by decodeString, so each
 * lookup builds and interns its strings again.
 */
public final class HyprMXClassResolver extends AdAdapterBase {

	public HyprMXClassResolver(String version) { super(version); }

	/**
	 * Returns the SDK version string, or null when neither the direct reflective read nor the
	 * registry fallback succeeds.
	 */
	@Override
	public final String getSdkVersion() {
		// stateIndex is always in 0..127, so i ranges over 71..198 and its parity decides which
		// decoded field name is tried first.
		int i = stateIndex + 71;
		stepCounter = i % 128;
		int parity = i % 2;
		String version;
		// Any failure here drops to the catch block: getDeclaredField throwing
		// NoSuchFieldException, Field.get throwing IllegalAccessException, or a ClassCastException
		// when the field does not hold a String.
		try {
			Field field;
			// With KeyEvent.keyCodeFromString("") at 0, the even branch asks for 82 chars from
			// offset 1 and the odd branch for 12 chars from offset 0.
			if (parity == 0)
				field = BuildConfig.class.getDeclaredField(decodeString((char) (28323 / View.resolveSize(1, 0)), 82 << KeyEvent.keyCodeFromString(""),
						View.combineMeasuredStates(0, 1)).intern());
			else
				field = BuildConfig.class.getDeclaredField(decodeString((char) (14474 - View.resolveSize(0, 0)), 12 - KeyEvent.keyCodeFromString(""),
						View.combineMeasuredStates(0, 0)).intern());
			// Passing null as the receiver only works because the field read is static on
			// BuildConfig.
			version = (String) field.get(null);
		} catch (Exception e) {
			try {
				// The fallback hands the same class and a second decoded name to the registry's
				// getStaticFieldValue; whatever that call returns becomes the version.
				return ReflectRegistry.getInstance().getFilters()
						.getStaticFieldValue(BuildConfig.class,
								decodeString((char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
										(ViewConfiguration.getDoubleTapTimeout() >> 16) + 12, 12 - TextUtils.getOffsetBefore("", 0))
										.intern());
			} catch (Exception ignored) {
				// A failure in the fallback as well is swallowed, and callers must treat null as
				// an unknown version.
				return null;
			}
		}
		int i2 = stateIndex + 67;
		stepCounter = i2 % 128;
		if (i2 % 2 == 0) {
			throw null;
		}
		return version;
	}

	/**
	 * Two-stage lookup. The first switch matches name.hashCode() against known hashes, and each
	 * case confirms the string with equals, so two names with the same hash cannot both resolve. A
	 * match sets index and anything else sets -1. The second switch turns index into a HyprMX
	 * class. Names outside the table give null.
	 */
	@Override
	public final Class resolveClass(String name) {
		// Starts at 14 rather than -1 because the -1625751435 case leaves index unchanged on a
		// match, which selects HyprMXRequiredInformationActivity.
		int index = 14;
		// A null name throws NullPointerException here, since hashCode is called before any test.
		switch (name.hashCode()) {
			case -2118473762:
				if (name.equals(decodeString((char) View.MeasureSpec.getSize(0), ExpandableListView.getPackedPositionChild(0L) + 7,
						(ViewConfiguration.getDoubleTapTimeout() >> 16) + 24).intern())) {
					index = 0;
					break;
				}
				index = -1;
				break;
			case -2115661176:
				{
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					// The three-way comparison turns the CPU time into -1, 0 or 1 before it shifts
					// the key and length. The decoded text therefore varies only with the sign of
					// that value.
					if (name.equals(decodeString((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 40139),
							31 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
							507 - MotionEvent.axisFromString("")).intern())) {
						// Only a confirmed match advances stepCounter in this case. A mismatch
						// leaves both counters as they were.
						stepCounter = (stateIndex + 75) % 128;
						index = 17;
						break;
					}
					index = -1;
					break;
				}
			case -2082076211:
				if (name.equals(decodeString((char) (-1 - ImageFormat.getBitsPerPixel(0)), TextUtils.indexOf("", "", 0, 0) + 28,
						View.resolveSizeAndState(0, 0, 0) + 763).intern())) {
					index = 29;
					break;
				}
				index = -1;
				break;
			case -2060981001:
				if (name.equals(decodeString((char) (ViewConfiguration.getScrollBarSize() >> 8), View.MeasureSpec.getSize(0) + 16,
						61 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
					index = 4;
					break;
				}
				index = -1;
				break;
			case -1783324338:
				if (name.equals(decodeString((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
						Gravity.getAbsoluteGravity(0, 0) + 54, 226 - (android.os.Process.myPid() >> 22)).intern())) {
					index = 10;
					break;
				}
				index = -1;
				break;
			case -1711062568:
				{
					char key = (char) ExpandableListView.getPackedPositionGroup(0L);
					int length = View.resolveSize(0, 0) + 31;
					long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
					if (name.equals(decodeString(key, length,
							(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 110).intern())) {
						index = 7;
						break;
					}
					index = -1;
					break;
				}
			case -1632261541:
				if (name.equals(decodeString((char) (-1 - TextUtils.lastIndexOf("", '0')),
						13 - (ViewConfiguration.getEdgeSlop() >> 16), (ViewConfiguration.getTapTimeout() >> 16) + 661)
						.intern())) {
					index = 24;
					break;
				}
				index = -1;
				break;
			case -1625751435:
				if (name.equals(decodeString((char) View.MeasureSpec.makeMeasureSpec(0, 0),
						(ViewConfiguration.getScrollBarSize() >> 8) + 65, View.MeasureSpec.makeMeasureSpec(0, 0) + 395)
						.intern())) {
					// This is the one match that exits without assigning, so it relies on the
					// initial value 14.
					break;
				}
				index = -1;
				break;
			case -1429076201:
				{
					float minVolume = AudioTrack.getMinVolume();
					long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
					if (name.equals(decodeString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
							27 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
							633 - View.resolveSizeAndState(0, 0, 0)).intern())) {
						index = 23;
						break;
					}
					index = -1;
					break;
				}
			case -1345825871:
				{
					// Index is set before the comparison, so the equals test decides between
					// keeping 6 and falling back to -1.
					index = 6;
					long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
					if (name.equals(decodeString((char) (-1
							- (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
							android.os.Process.getGidForName("") + 17,
							94 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
						break;
					}
					index = -1;
					break;
				}
			case -1289932600:
				{
					char key = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 60383);
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					if (name.equals(decodeString(key, 17 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
							Color.red(0) + 554).intern())) {
						index = 19;
						break;
					}
					index = -1;
					break;
				}
			case -1102538544:
				{
					char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
					int length = Color.blue(0) + 26;
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					if (name.equals(decodeString(key, length,
							718 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
						index = 27;
						break;
					}
					index = -1;
					break;
				}
			case -1056910325:
				{
					long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
					if (name.equals(decodeString((char) (-1
							- (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
							(android.os.Process.myPid() >> 22) + 63, View.MeasureSpec.getMode(0) + 141).intern())) {
						index = 8;
						break;
					}
					index = -1;
					break;
				}
			case -793729563:
				if (name.equals(decodeString((char) (Color.rgb(0, 0, 0) + 16777216),
						22 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
						TextUtils.lastIndexOf("", '0') + 205).intern())) {
					stepCounter = (stateIndex + 115) % 128;
					index = 9;
					break;
				}
				index = -1;
				break;
			case -684201479:
				if (name.equals(decodeString((char) (39793 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
						(ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20,
						743 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
					index = 28;
					break;
				}
				index = -1;
				break;
			case -411143178:
				if (name.equals(decodeString((char) (17013 - KeyEvent.keyCodeFromString("")),
						57 - (ViewConfiguration.getWindowTouchSlop() >> 8),
						(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 305).intern())) {
					stepCounter = (stateIndex + 13) % 128;
					index = 12;
					break;
				}
				index = -1;
				break;
			case -352824194:
				{
					float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
					if (name.equals(decodeString((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
							View.MeasureSpec.getMode(0) + 17, 76 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
						index = 5;
						break;
					}
					index = -1;
					break;
				}
			case -58290677:
				{
					char key = (char) (View.getDefaultSize(0, 0) + 1239);
					int length = View.MeasureSpec.getSize(0) + 24;
					float minVolume = AudioTrack.getMinVolume();
					if (name.equals(decodeString(key, length, 484 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
						int step = stepCounter + 11;
						stateIndex = step % 128;
						// The index depends on the parity of stepCounter + 11 and also stores the
						// new value in stateIndex. When step is even the result is 16, the VAST
						// view controller.
						index = step % 2 != 0 ? 46 : 16;
						break;
					}
					index = -1;
					break;
				}
			case -52302939:
				if (name.equals(decodeString((char) TextUtils.indexOf("", "", 0),
						(ViewConfiguration.getLongPressTimeout() >> 16) + 52, TextUtils.indexOf("", '0') + 813).intern())) {
					stepCounter = (stateIndex + 5) % 128;
					index = 31;
					break;
				}
				index = -1;
				break;
			case -48720897:
				{
					char key = (char) (-1 - ImageFormat.getBitsPerPixel(0));
					int length = ExpandableListView.getPackedPositionGroup(0L) + 25;
					long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
					// This case compares the thread time against -1L rather than 0L, so the result
					// is 1 for any non-negative thread time.
					if (name.equals(decodeString(key, length,
							(currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 279)
							.intern())) {
						index = 11;
						break;
					}
					index = -1;
					break;
				}
			case 2115:
				if (name.equals(decodeString((char) (63188 - Color.green(0)), (ViewConfiguration.getScrollBarSize() >> 8) + 2,
						59 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
					index = 3;
					break;
				}
				index = -1;
				break;
			case 5206681:
				{
					char key = (char) (5414 - View.resolveSize(0, 0));
					int length = Color.green(0) + 21;
					float complexToFloat = TypedValue.complexToFloat(0);
					// The test is inverted compared with the other cases, but the outcome is the
					// same: a mismatch sets -1 and a match sets 30.
					if (!name.equals(decodeString(key, length, 791 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
							.intern())) {
						index = -1;
						break;
					}
					index = 30;
					break;
				}
			case 99044255:
				if (name.equals(decodeString((char) (-1 - TextUtils.lastIndexOf("", '0')), 13 - TextUtils.getTrimmedLength(""),
						(ViewConfiguration.getScrollDefaultDelay() >> 16) + 46).intern())) {
					index = 2;
					break;
				}
				index = -1;
				break;
			case 217655834:
				if (name.equals(decodeString((char) ((KeyEvent.getMaxKeyCode() >> 16) + 25289),
						16 - (android.os.Process.myTid() >> 22), TextUtils.getOffsetBefore("", 0) + 30).intern())) {
					index = 1;
					break;
				}
				index = -1;
				break;
			case 748493318:
				if (name.equals(decodeString((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 39544),
						Color.alpha(0) + 19, 674 - TextUtils.indexOf("", "", 0, 0)).intern())) {
					int step = stepCounter + 7;
					stateIndex = step % 128;
					// When step is even the index is 25, which is the only index whose class case
					// also advances the counters.
					index = step % 2 != 0 ? 58 : 25;
					break;
				}
				index = -1;
				break;
			case 902272186:
				{
					char key = (char) (5903 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					if (!name.equals(decodeString(key, 26 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
							(ViewConfiguration.getTouchSlop() >> 8) + 608).intern())) {
						index = -1;
						break;
					}
					index = 22;
					break;
				}
			case 1056638846:
				if (name.equals(decodeString((char) (32243 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
						33 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
						(ViewConfiguration.getScrollBarSize() >> 8) + 362).intern())) {
					index = 13;
					break;
				}
				index = -1;
				break;
			case 1527993897:
				if (name.equals(decodeString((char) ExpandableListView.getPackedPositionGroup(0L),
						android.os.Process.getGidForName("") + 17,
						(ViewConfiguration.getLongPressTimeout() >> 16) + 538).intern())) {
					index = 18;
					break;
				}
				index = -1;
				break;
			case 1564846544:
				if (name.equals(decodeString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
						(ViewConfiguration.getJumpTapTimeout() >> 16) + 24,
						460 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
					index = 15;
					break;
				}
				index = -1;
				break;
			case 1575934042:
				{
					float length = PointF.length(0.0F, 0.0F);
					if (name.equals(decodeString((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5219),
							View.getDefaultSize(0, 0) + 24, KeyEvent.keyCodeFromString("") + 693).intern())) {
						// This match writes stateIndex from stepCounter, the reverse of the cases
						// that write stepCounter.
						stateIndex = (stepCounter + 33) % 128;
						index = 26;
						break;
					}
					index = -1;
					break;
				}
			case 1775126662:
				{
					char key = (char) (4744 - TextUtils.getOffsetBefore("", 0));
					int length = ExpandableListView.getPackedPositionChild(0L) + 14;
					float maxVolume = AudioTrack.getMaxVolume();
					if (name.equals(decodeString(key, length, 571 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
						index = 20;
						break;
					}
					index = -1;
					break;
				}
			case 1872662391:
				{
					char key = (char) (53853 - TextUtils.lastIndexOf("", '0', 0, 0));
					float maxVolume = AudioTrack.getMaxVolume();
					if (name.equals(decodeString(key, 26 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
							Drawable.resolveOpacity(0, 0) + 583).intern())) {
						stateIndex = (stepCounter + 95) % 128;
						index = 21;
						break;
					}
					index = -1;
					break;
				}
			default:
				index = -1;
				break;
		}
		Class<?> clazz;
		// Several pairs of indices share one class: 7/8, 9/10, 11/12, 13/14 and 30/31. Two
		// different names can therefore resolve to the same class, and a change to one branch of a
		// pair can leave the other pointing elsewhere.
		switch (index) {
			case 0:  clazz = HyprMX.class; break;
			case 1:  clazz = HyprMXController.class; break;
			case 2:  clazz = PlacementType.class; break;
			case 3:  clazz = Ad.class; break;
			case 4:  clazz = DependencyHolder.class; break;
			case 5:  clazz = PreloadedVastData.class; break;
			case 6:  clazz = HyprMXProperties.class; break;
			case 7:
			case 8:  clazz = HyprMXWebViewWithClosableNavBar.class; break;
			case 9:
			case 10: clazz = HyprMXNoOffersActivity.class; break;
			case 11:
			case 12: clazz = HyprMXOfferViewerActivity.class; break;
			case 13:
			case 14: clazz = HyprMXRequiredInformationActivity.class; break;
			case 15: clazz = HyprMXBaseViewController.class; break;
			case 16: clazz = HyprMXVastViewController.class; break;
			case 17: clazz = HyprMXWebTrafficViewController.class; break;
			case 18: clazz = OfferCacheEntity.class; break;
			case 19: clazz = WebTrafficObject.class; break;
			// Nested types such as WebTrafficURL, OfferViewerHandlerListener and
			// HyprMXSkipController.Listener are exposed under their own names, separate from their
			// outer classes.
			case 20: clazz = WebTrafficObject.WebTrafficURL.class; break;
			case 21: clazz = HyprMXLearnMoreController.class; break;
			case 22: clazz = HyprMXMraidViewController.class; break;
			case 23: clazz = HyprMXOfferWebViewController.class; break;
			case 24: clazz = HyprMXWebView.class; break;
			case 25: {
				clazz = HyprMXWebViewClient.class;
				// Resolving the web view client also moves stateIndex forward from stepCounter, so
				// repeated lookups of this name change the counters' later parity checks.
				int step = stepCounter + 91;
				stateIndex = step % 128;
				if (step % 2 != 0) {
					throw null;
				}
				break;
			}
			case 26: clazz = OfferViewerHandler.class; break;
			case 27: clazz = OfferViewerHandler.OfferViewerHandlerListener.class; break;
			case 28: clazz = HyprMXSkipController.class; break;
			case 29: clazz = HyprMXSkipController.Listener.class; break;
			case 30:
			case 31: clazz = HyprMXBrowserActivity.class; break;
			default: clazz = null; break;
		}
		// Null here means the name is unknown, or that the index chosen from a counter parity has
		// no class case.
		return clazz;
	}

	/**
	 * Builds a new map on each call with nine entries. Each key is a decoded, interned name and
	 * each value is a Handler that reads args.get(0), casts it and calls one of the public static
	 * accessors below. An empty args list throws IndexOutOfBoundsException, and a wrong argument
	 * type throws ClassCastException. Equal keys would overwrite one another.
	 */
	@Override
	public final Map<String, Handler> createHandlers() {
		Map<String, Handler> cbMap = new HashMap<>();

		// Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an int, so the key is 0.
		// TextUtils.indexOf on an empty string gives -1, so the length is 23.
		char key = (char) (-16777216 - Color.rgb(0, 0, 0));
		int length = TextUtils.indexOf("", '0', 0, 0) + 24;
		long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
		cbMap.put(decodeString(key, length, 864 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern(),
				new Handler() {
					@Override
					public final Object handle(List<Object> args, CallContext context) {
						// The first argument must be a WebTrafficObject. The handler returns its
						// URL list without copying it.
						return getUrls((WebTrafficObject) args.get(0));
					}
				}
		);

		char key1 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 44463);
		float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		cbMap.put(decodeString(key1, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 28,
				TextUtils.lastIndexOf("", '0', 0, 0) + 888).intern(), new Handler() {
					@Override
					public final Object handle(List<Object> args, CallContext context) {
						return getClickThroughUrl((OfferCacheEntity) args.get(0));
					}
				}
		);

		// Gravity.getAbsoluteGravity(0, 0) is 0, so the key is 0 and the name length is 9 plus the
		// normalized meta state of 0.
		cbMap.put(decodeString((char) Gravity.getAbsoluteGravity(0, 0), KeyEvent.normalizeMetaState(0) + 9,
				android.os.Process.getGidForName("") + 916).intern(), new Handler() {
					@Override
					public final Object handle(List<Object> args, CallContext context) {
						return getAdType((Ad) args.get(0));
					}
				}
		);

		cbMap.put(decodeString((char) (ViewConfiguration.getJumpTapTimeout() >> 16), ImageFormat.getBitsPerPixel(0) + 21,
				924 - KeyEvent.keyCodeFromString("")).intern(), new Handler() {
					@Override
					public final Object handle(List<Object> args, CallContext context) {
						// The returned value is a PlacementType constant, or null when the string
						// matches none of the four known names.
						return resolvePlacementValue((String) args.get(0));
					}
				}
		);

		cbMap.put(decodeString((char) (44779 - (KeyEvent.getMaxKeyCode() >> 16)), TextUtils.lastIndexOf("", '0', 0, 0) + 28,
				944 - View.resolveSize(0, 0)).intern(), new Handler() {
					@Override
					public final Object handle(List<Object> args, CallContext context) {
						// This is the one handler that ignores args. Calling it with an empty list
						// is therefore fine.
						return loadDependencyHolder();
					}
				}
		);

		char key2 = (char) (18901 - Gravity.getAbsoluteGravity(0, 0));
		long uptimeMillis = SystemClock.uptimeMillis();
		// The sign of uptimeMillis sets the length, so a positive uptime gives 16 chars.
		cbMap.put(decodeString(key2, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15, 970 - TextUtils.indexOf("", '0'))
				.intern(), new Handler() {
					@Override
					public final Object handle(List<Object> args, CallContext context) {
						return getDistributorId((DependencyHolder) args.get(0));
					}
				}
		);

		char key3 = (char) (-16777216 - Color.rgb(0, 0, 0));
		float scrollFriction = ViewConfiguration.getScrollFriction();
		cbMap.put(decodeString(key3, 23 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
				987 - Drawable.resolveOpacity(0, 0)).intern(), new Handler() {
					@Override
					public final Object handle(List<Object> args, CallContext context) {
						// The context parameter is unused by every handler in this map. Only the
						// argument list matters.
						return getPlacementController((HyprMXController) args.get(0));
					}
				}
		);

		char key4 = (char) View.resolveSize(0, 0);
		int length4 = TextUtils.indexOf("", '0') + 17;
		long elapsedRealtime = SystemClock.elapsedRealtime();
		cbMap.put(decodeString(key4, length4, 1010 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(),
				new Handler() {
					@Override
					public final Object handle(List<Object> args, CallContext context) {
						return loadPreloadedData((DependencyHolder) args.get(0));
					}
				}
		);

		// Color.rgb(0, 0, 0) + 16777229 works out to -16777216 + 16777229 = 13, the length of this
		// name.
		cbMap.put(decodeString((char) (6761 - Color.red(0)), Color.rgb(0, 0, 0) + 16777229,
				1025 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), new Handler() {
					@Override
					public final Object handle(List<Object> args, CallContext context) {
						return getParameters((PreloadedVastData) args.get(0));
					}
				}
		);

		// Advances stateIndex once per map build, after all entries are registered.
		stateIndex = (stepCounter + 95) % 128;

		return cbMap;
	}

	/**
	 * Reads the public type field of the Ad. A null Ad throws NullPointerException.
	 */
	private static String readAdType(Ad input) {
		int i = stepCounter + 65;
		stateIndex = i % 128;
		int parity = i % 2;
		String type = input.type;
		if (parity != 0) {
			throw null;
		}
		stepCounter = (stateIndex + 99) % 128;
		return type;
	}

	/**
	 * Public entry point used by the ad-type handler. It steps the counters, then delegates to
	 * readAdType.
	 */
	public static String getAdType(Ad input) {
		int i = stepCounter + 1;
		stateIndex = i % 128;
		if (i % 2 != 0) {
			readAdType(input);
			throw null;
		}
		return readAdType(input);
	}

	/**
	 * Maps a placement-type string to a PlacementType constant. It uses the same hash-then-equals
	 * pattern as resolveClass, so hash collisions cannot produce a false match.
	 */
	private static Object placementTypeFor(String in) {
		// Stays -1 for unknown strings, and the second switch then has no case and the method
		// returns null.
		int index = -1;

		switch (in.hashCode()) {
			case -1617199657:
				if (in.equals(decodeString((char) View.getDefaultSize(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 7,
						TextUtils.getTrimmedLength("") + 1058).intern())) {
					// Which constant this string yields depends on the parity of stepCounter + 57.
					// When step is even the result is index 2, PlacementType.INVALID.
					int step = stepCounter + 57;
					stateIndex = step % 128;
					if (step % 2 == 0) {
						index = 2;
						break;
					}
					index = 5;
				}
				break;
			case -1372958932:
				if (in.equals(decodeString((char) (58981 - Drawable.resolveOpacity(0, 0)), TextUtils.indexOf("", '0', 0, 0) + 13,
						Color.red(0) + 1046).intern())) {
					// When stepCounter + 97 is odd this string yields REWARDED, otherwise
					// INTERSTITIAL, so the same input can give different constants on successive
					// calls.
					int step = stepCounter + 97;
					stateIndex = step % 128;
					if (step % 2 != 0) {
						index = 0;
						break;
					}
					index = 1;
				}
				break;
			case -65580248:
				if (in.equals(decodeString((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
						15 - TextUtils.indexOf("", ""), 1065 - KeyEvent.getDeadChar(0, 0)).intern())) {
					// Unlike its neighbours, this case reads stateIndex and writes stepCounter.
					// When the sum is even the result is INVALID.
					int step = stateIndex + 99;
					stepCounter = step % 128;
					if (step % 2 == 0) {
						index = 2;
						break;
					}
					index = 3;
				}
				break;
			case 543046670:
				if (in.equals(decodeString((char) (22632 - TextUtils.getCapsMode("", 0, 0)),
						(ViewConfiguration.getKeyRepeatDelay() >> 16) + 8, Color.green(0) + 1038).intern())) {
					// This is the only case whose index does not depend on a counter: a match
					// always gives REWARDED.
					stateIndex = (stepCounter + 119) % 128;
					index = 0;
				}
				break;
			default:
				break;
		}

		// Four indices map to constants. Any other index, including -1, falls through to the null
		// return.
		switch (index) {
			case 0: return PlacementType.REWARDED;
			case 1: return PlacementType.INTERSTITIAL;
			case 2: return PlacementType.INVALID;
			case 3: return PlacementType.NOT_INITIALIZED;
		}

		return null;
	}

	/**
	 * Public entry point used by the placement handler. A null input throws NullPointerException
	 * inside placementTypeFor when hashCode is called.
	 */
	public static Object resolvePlacementValue(String in) {
		stepCounter = (stateIndex + 49) % 128;
		Object value = placementTypeFor(in);
		int i = stepCounter + 109;
		stateIndex = i % 128;
		if (i % 2 != 0) {
			int ignored = 76 / 0;
		}
		return value;
	}

	/**
	 * Reads the static INSTANCE field of DependencyHolder rather than building a holder, so every
	 * caller gets the object the SDK already holds.
	 */
	private static DependencyHolder getDependencyHolder() {
		stateIndex = (stepCounter + 123) % 128;
		DependencyHolder holder = DependencyHolder.INSTANCE;
		int i = stateIndex + 123;
		stepCounter = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
		return holder;
	}

	/**
	 * Takes no arguments, which is why its handler can ignore the argument list.
	 */
	public static DependencyHolder loadDependencyHolder() {
		int i = stepCounter + 23;
		stateIndex = i % 128;
		if (i % 2 != 0) {
			getDependencyHolder();
			throw null;
		}
		return getDependencyHolder();
	}

	/**
	 * Asks the holder for its distributor id. A null holder throws NullPointerException before the
	 * counters matter.
	 */
	private static String readDistributorId(DependencyHolder in) {
		int i = stateIndex + 99;
		stepCounter = i % 128;
		int parity = i % 2;
		String distributorId = in.getDistributorId();
		if (parity == 0) {
			int ignored = 89 / 0;
		}
		return distributorId;
	}

	/**
	 * Public entry point used by the distributor-id handler. It steps stateIndex from stepCounter
	 * first, then delegates to readDistributorId.
	 */
	public static String getDistributorId(DependencyHolder in) {
		int i = stepCounter + 65;
		stateIndex = i % 128;
		if (i % 2 != 0) {
			readDistributorId(in);
			throw null;
		}
		return readDistributorId(in);
	}

	/**
	 * Returns the controller's placement controller. Both counter updates start from the same
	 * stateIndex, so the second simply overwrites the first.
	 */
	private static PlacementController placementControllerOf(HyprMXController in) {
		stepCounter = (stateIndex + 95) % 128;
		PlacementController placementController = in.getPlacementController();
		stepCounter = (stateIndex + 75) % 128;
		return placementController;
	}

	/**
	 * Public entry point for the placement-controller handler. After the read it advances
	 * stepCounter once more, from stateIndex.
	 */
	public static PlacementController getPlacementController(HyprMXController in) {
		int i = stepCounter + 105;
		stateIndex = i % 128;
		if (i % 2 != 0) {
			placementControllerOf(in);
			throw null;
		}
		PlacementController controller = placementControllerOf(in);
		stepCounter = (stateIndex + 55) % 128;
		return controller;
	}

	/**
	 * Returns the holder's preloaded VAST data, or whatever getPreloadedData yields, including
	 * null.
	 */
	private static PreloadedVastData preloadedDataFrom(DependencyHolder in) {
		stepCounter = (stateIndex + 59) % 128;
		PreloadedVastData preloadedData = in.getPreloadedData();
		stateIndex = (stepCounter + 111) % 128;
		return preloadedData;
	}

	/**
	 * Public entry point for the preloaded-data handler. It steps stateIndex before the read and
	 * stepCounter after it.
	 */
	public static PreloadedVastData loadPreloadedData(DependencyHolder in) {
		stateIndex = (stepCounter + 119) % 128;
		PreloadedVastData data = preloadedDataFrom(in);
		int i = stateIndex + 27;
		stepCounter = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
		return data;
	}

	/**
	 * Returns the JSONObject that PreloadedVastData reports as its parameters. No copy is made
	 * here.
	 */
	private static JSONObject readParameters(PreloadedVastData in) {
		stepCounter = (stateIndex + 125) % 128;
		JSONObject parameters = in.getParameters();
		stateIndex = (stepCounter + 61) % 128;
		return parameters;
	}

	/**
	 * The parity is taken before readParameters changes the counters, so the check uses the value
	 * seen on entry.
	 */
	public static JSONObject getParameters(PreloadedVastData in) {
		int i = stepCounter + 117;
		stateIndex = i % 128;
		int parity = i % 2;
		JSONObject parameters = readParameters(in);
		if (parity != 0) {
			int ignored = 51 / 0;
		}
		return parameters;
	}

	/**
	 * Reads the public clickThroughUrl field directly, so no accessor on OfferCacheEntity is
	 * involved.
	 */
	private static String readClickThroughUrl(OfferCacheEntity in) {
		int i = stepCounter + 99;
		stateIndex = i % 128;
		int parity = i % 2;
		String clickThroughUrl = in.clickThroughUrl;
		if (parity != 0) {
			throw null;
		}
		return clickThroughUrl;
	}

	/**
	 * Public entry point for the click-through handler. It writes stepCounter from stateIndex
	 * before delegating.
	 */
	public static String getClickThroughUrl(OfferCacheEntity in) {
		int i = stateIndex + 75;
		stepCounter = i % 128;
		if (i % 2 == 0) {
			readClickThroughUrl(in);
			throw null;
		}
		return readClickThroughUrl(in);
	}

	/**
	 * The raw list from the urls field is returned under the typed WebTrafficURL signature as an
	 * unchecked conversion. Its elements are not checked here.
	 */
	private static List<WebTrafficObject.WebTrafficURL> readUrls(WebTrafficObject in) {
		int i = stepCounter + 29;
		stateIndex = i % 128;
		int parity = i % 2;
		List urls = in.urls;
		if (parity != 0) {
			throw null;
		}
		return urls;
	}

	/**
	 * Returns a raw List, and callers that need WebTrafficURL elements must cast each one.
	 */
	public static List getUrls(WebTrafficObject in) {
		int i = stateIndex + 49;
		stepCounter = i % 128;
		if (i % 2 == 0) {
			readUrls(in);
			throw null;
		}
		List list = readUrls(in);
		stepCounter = (stateIndex + 93) % 128;
		return list;
	}

	// Decodes `length` chars from the encoded table, starting at `offset`.
	private static String decodeString(char key, int length, int offset) {
		// DecoderState.index is a shared static cursor, so the lock keeps concurrent decodes from
		// moving each other's position. A length of 0 returns at once with no chars read.
		synchronized (DecoderState.lock) {
			char[] chars = new char[length];
			DecoderState.index = 0;
			while (true) {
				int position = DecoderState.index;
				if (position >= length) {
					return new String(chars);
				}
				// Multiplication binds tighter than XOR, so position * xorKey is computed as a
				// long and the char cast keeps its low 16 bits. At position 0 that term is 0,
				// leaving encodedChars[offset] ^ key. An offset + length past the table end throws
				// ArrayIndexOutOfBoundsException.
				chars[position] = (char) (encodedChars[offset + position] ^ position * xorKey ^ key);
				position++;
				DecoderState.index = position;
			}
		}
	}

	/**
	 * Together with stepCounter, this counter is only ever assigned (counter + positive constant)
	 * % 128 from non-negative values, so both stay within 0..127 and cannot overflow. Updates are
	 * unsynchronized and shared by all instances.
	 */
	private static int stateIndex;
	private static int stepCounter = 1;
	/**
	 * Filled once by the static initializer and then only read by decodeString.
	 */
	private static char[] encodedChars;
	/**
	 * Multiplier that decodeString applies per position, so equal table chars at different
	 * positions decode differently.
	 */
	private static long xorKey;

	/**
	 * Type erasure lets this throw any Throwable, checked or not, without a throws clause at the
	 * call site. The RuntimeException return type lets callers write throw before the call so the
	 * compiler sees the path end.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
		throw (T) throwable;
	}

	static {
		try {
			char[] buffer = new char[1080];
			// ISO-8859-1 turns each string char into one byte. The char view then pairs
			// consecutive bytes high byte first, because ByteBuffer is big-endian by default.
			ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(buffer, 0, 1080);
			encodedChars = buffer;
			xorKey = -3909257385147326763L;
		} catch (Throwable cause) {
			// Any failure escapes class initialization, so the first use of the class fails. An
			// ordinary exception arrives wrapped in ExceptionInInitializerError.
			throw rethrowUnchecked(cause);
		}
	}
}
