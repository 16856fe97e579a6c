package measurement.internal;

/** The measurement settings (nothing is read from them here). */
public interface Settings {
}
