package time.chrono;

import java.lang.reflect.Method;
import java.text.DateFormatSymbols;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadableInstant;
import org.joda.time.chrono.ISOChronology;

/**
 * Helpers for the current time, chronologies, zone names and date format symbols.
 */
public class DateTimeUtils {

	/**
	 * Interface used to get the current time in milliseconds.
	 */
	public interface MillisProvider {

		/**
		 * Gets the current time in milliseconds.
		 */
		long getMillis();
	}

	/**
	 * Implementation of MillisProvider that uses {@link System#currentTimeMillis()}.
	 */
	public static class SystemMillisProvider  implements MillisProvider {

		/**
		 * Gets the current time as defined by {@link System#currentTimeMillis()}.
		 */
		@Override
		public long getMillis() {
			// This is wall-clock time, so it can jump when the system clock is changed.
			return System.currentTimeMillis();
		}
	}

	/**
	 * The default provider; assign it back to provider to restore system time after a replacement.
	 */
	public static final MillisProvider SYSTEM_PROVIDER = new SystemMillisProvider();

	/**
	 * The provider of the current millisecond instant.
	 */
	public static volatile MillisProvider provider = SYSTEM_PROVIDER;

	/**
	 * Get the current millisecond instant from the provider.
	 *
	 * @return the current millisecond instant
	 */
	public static final long currentTimeMillis() {
		// Because provider is volatile, a swapped provider is seen by every thread on its next
		// call.
		return provider.getMillis();
	}

	/**
	 * Resolve a chronology to use for a particular instant.
	 *
	 * @param chrono  input chronology to resolve, null means ISO default
	 * @return the resolved chronology
	 */
	public static final Chronology nonNullChronology(Chronology chrono) {
		// A null argument maps to ISOChronology.getInstance(); a non-null chronology is returned unchanged.
		return (chrono == null ? ISOChronology.getInstance() : chrono);
	}

	public static final AtomicReference<Map<String, DateTimeZone>> zoneCache = new AtomicReference<Map<String, DateTimeZone>>();

	public static final Map<String, DateTimeZone> getZoneNames() {
		Map<String, DateTimeZone> cached = zoneCache.get();
		if (cached == null) {
			cached = buildZoneMap();
			// Two threads may both build a map here. The CAS keeps whichever map was stored first,
			// and the losing thread returns that one, so all callers share a single map.
			if (!zoneCache.compareAndSet(null, cached)) {
				cached = (Map<String, DateTimeZone>) zoneCache.get();
			}
		}
		return cached;
	}

	public static Map<String, DateTimeZone> buildZoneMap() {
		Map<String, DateTimeZone> zones =  new LinkedHashMap<String, DateTimeZone>();
		DateTimeZone utc = DateTimeZone.UTC;

		// LinkedHashMap keeps insertion order. UT, UTC and GMT all map to the same UTC zone.
		zones.put("UT", utc);
		zones.put("UTC", utc);
		zones.put("GMT", utc);
		// A winter and a summer abbreviation share one region zone, e.g. EST and EDT both map to
		// America/New_York.
		putZone(zones, "EST", "America/New_York");
		putZone(zones, "EDT", "America/New_York");
		putZone(zones, "CST", "America/Chicago");
		putZone(zones, "CDT", "America/Chicago");
		putZone(zones, "MST", "America/Denver");
		putZone(zones, "MDT", "America/Denver");
		putZone(zones, "PST", "America/Los_Angeles");
		putZone(zones, "PDT", "America/Los_Angeles");

		// The cached map is shared between callers, so it is returned as read-only.
		return Collections.unmodifiableMap(zones);
	}

	public static void putZone(Map<String, DateTimeZone> map, String key, String value) {
		try {
			// If a zone id fails to resolve, its abbreviation is simply left out of the map.
			map.put(key, DateTimeZone.forID(value));
		} catch (RuntimeException e) {
			// ignore
		}
	}

	/*
	 * Looks up DateFormatSymbols.getInstance(Locale) by reflection,
	 * falling back to the constructor.
	 */
	public static final DateFormatSymbols createDateFormatSymbols(Locale locale) {
		try {
			// If the reflective lookup or the call fails, the constructor is used with the same
			// locale.
			Method getInstance = DateFormatSymbols.class.getMethod("getInstance", Locale.class);
			return (DateFormatSymbols) getInstance.invoke(null, locale);
		} catch (Exception e) {
			return new DateFormatSymbols(locale);
		}
	}

	public static final Chronology chronologyOf(ReadableInstant instant) {
		if (instant == null) {
			// A null instant and an instant with a null chronology both give the ISO default.
			return ISOChronology.getInstance();
		}
		Chronology chronology = instant.getChronology();
		if (chronology == null) {
			return ISOChronology.getInstance();
		}
		return chronology;
	}

	public static final long millisOf(ReadableInstant instant) {
		if (instant == null) {
			// A null instant stands for now, taken from the current provider.
			return currentTimeMillis();
		}
		return instant.getMillis();
	}

}
