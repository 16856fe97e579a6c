package time.chrono;

/**
 * An instant on the time-line, accurate to the millisecond, with a chronology.
 */
public interface ReadableInstant extends Comparable<ReadableInstant> {

	/**
	 * Gets the millisecond instant, measured from the epoch.
	 *
	 * @return the milliseconds from the epoch
	 */
	long getMillis();

	/**
	 * Get the chronology of the instant.
	 *
	 * @return the Chronology that the instant uses
	 */
	Chronology getChronology();

}
