package measurement.internal;

/** Makes the measurement objects (nothing is called on it here). */
public interface MeasurementFactory {
}
