package time.chrono;

import org.joda.time.DurationFieldType;

/**
 * Duration rules for a unit of time.
 */
public abstract class DurationField implements Comparable<DurationField> {

	/**
	 * Gets the duration field type.
	 */
	public abstract DurationFieldType getType();


	/**
	 * Returns true if this duration field is precise.
	 */
	public abstract boolean isPrecise();


	/**
	 * Reports whether this duration field is supported.
	 */
	public abstract boolean isSupported();

	/**
	 * Returns the duration of a unit of this field in milliseconds.
	 *
	 * @see #isPrecise
	 */
	public abstract long getUnitMillis();

	/**
	 * Adds a duration value to an instant, returning the updated instant.
	 *
	 * @param instant  instant time in millis
	 * @param duration  the amount of duration to add
	 */
	public abstract long add(long instant, int duration);

	/**
	 * Returns the difference between two instants in the unit of this field.
	 *
	 * @param minuend  the timestamp to calculate the difference to, in milliseconds
	 * @param subtrahend  the timestamp to subtract, in milliseconds
	 */
	public abstract long getDifferenceAsLong(long minuend, long subtrahend);

}
