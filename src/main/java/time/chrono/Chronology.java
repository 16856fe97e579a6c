/*
 * Abstract calendar system exposing one DateTimeField per date or time component, one
 * DurationField per unit, its time zone, and versions of itself in UTC or another zone. Every
 * member is abstract, so subclasses define all field arithmetic. Callers read and change instants
 * through the returned fields rather than through this class directly.
 */
package time.chrono;

import org.joda.time.DateTimeZone;

/**
 * A calendar system: gives access to its date-time fields, its duration fields
 * and its time zone.
 */

public abstract class Chronology {

    /**
     * Date-time fields, from era down to clock hour of half day; each gets, sets, adds to and
     * rounds one component of a millisecond instant.
     */
    public abstract DateTimeField era();

    public abstract DateTimeField centuryOfEra();

    public abstract DateTimeField yearOfCentury();

    public abstract DateTimeField yearOfEra();

    public abstract DateTimeField year();

    public abstract DateTimeField weekyear();

    public abstract DateTimeField weekyearOfCentury();

    public abstract DateTimeField monthOfYear();

    public abstract DateTimeField weekOfWeekyear();

    public abstract DateTimeField dayOfYear();

    public abstract DateTimeField dayOfMonth();

    public abstract DateTimeField dayOfWeek();

    public abstract DateTimeField hourOfDay();

    public abstract DateTimeField minuteOfHour();

    public abstract DateTimeField secondOfMinute();

    public abstract DateTimeField secondOfDay();

    public abstract DateTimeField millisOfSecond();

    public abstract DateTimeField millisOfDay();

    public abstract DateTimeField clockhourOfDay();

    public abstract DateTimeField halfdayOfDay();

    public abstract DateTimeField minuteOfDay();

    public abstract DateTimeField hourOfHalfday();

    public abstract DateTimeField clockhourOfHalfday();


    /**
     * Duration fields, one per unit from eras to millis; each adds a count of its unit to an
     * instant or measures the difference between two instants in that unit.
     */
    public abstract DurationField eras();

    public abstract DurationField centuries();

    public abstract DurationField years();

    public abstract DurationField months();

    public abstract DurationField weekyears();

    public abstract DurationField weeks();

    public abstract DurationField days();

    public abstract DurationField halfdays();

    public abstract DurationField hours();

    public abstract DurationField minutes();

    public abstract DurationField seconds();

    public abstract DurationField millis();

    public abstract DateTimeZone getZone();

    /**
     * withUtc and withZone return a Chronology, and no member here changes a zone in place.
     */
    public abstract Chronology withUtc();

    public abstract Chronology withZone(DateTimeZone zone);
}
