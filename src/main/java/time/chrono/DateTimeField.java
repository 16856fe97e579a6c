package time.chrono;

import java.util.Locale;

import org.joda.time.DateTimeFieldType;

/**
 * DateTimeField encapsulates the rules of accessing one aspect of a date,
 * such as the day-of-month or year.
 * Methods are provided to get and set values in terms of milliseconds.
 */
public abstract class DateTimeField {


	/**
	 * Gets the field type this field is based on
	 */
	public abstract DateTimeFieldType getType();

	/**
	 * Gets the name of this field.
	 */
	public abstract String getName();

	/**
	 * Returns true if this field is supported.
	 */
	public abstract boolean isSupported();

	/**
	 * Returns true if this field is leap at the given instant.
	 */
	public abstract boolean isLeap(long instant);

	/**
	 * Get the current value of this field
	 */
	public abstract int get(long instant);

	/**
	 * Get the current value of this field represented as text
	 */
	public abstract String getAsText(long instant, Locale locale);

	/**
	 * Get the current value of this field represented as short text
	 */
	public abstract String getAsShortText(long instant, Locale locale);

	/**
	 * Get the given value represented as text
	 */
	public abstract String getAsText(int value, Locale locale);

	/**
	 * Get the given value represented as short text
	 */
	public abstract String getAsShortText(int value, Locale locale);

	/**
	 * Add to the current value of this field
	 */
	public abstract long add(long instant, int amount);

	/**
	 * Set the value of this field
	 */
	public abstract long set(long instant, int value);

	/**
	 * Set the value of this field; delegates to {@link #set(long, int)}.
	 */
	public long setExtended(long instant, int value) {
		// Unless a subclass overrides it, an extended value goes through exactly the same checks
		// as set.
		return set(instant, value);
	}

	/**
	 * Set the value of this field from text
	 */
	public abstract long set(long instant, String text, Locale locale);

	/**
	 * Returns true if the field is lenient.
	 */
	public abstract boolean isLenient();

	/**
	 * Get the maximum text length
	 */
	public abstract int getMaximumTextLength(Locale locale);

	/**
	 * Get the maximum value
	 */
	public abstract int getMaximumValue();

	/**
	 * Get the minimum value
	 */
	public abstract int getMinimumValue();

	/**
	 * Get the duration field for this field
	 */
	public abstract DurationField getDurationField();

	/**
	 * Get the range duration field for this field
	 */
	public abstract DurationField getRangeDurationField();

	/**
	 * Get the leap duration field
	 */
	public abstract DurationField getLeapDurationField();

	/**
	 * Rounding: remainder
	 */
	public abstract long remainder(long instant);

	/**
	 * Rounding: floor
	 */
	public abstract long roundFloor(long instant);

	/**
	 * Rounding: ceiling
	 */
	public abstract long roundCeiling(long instant);

	/**
	 * Rounding: half floor
	 */
	public abstract long roundHalfFloor(long instant);

	/**
	 * Rounding: half ceiling
	 */
	public abstract long roundHalfCeiling(long instant);

	/**
	 * Rounding: half even
	 */
	public abstract long roundHalfEven(long instant);

}
