package locationapi;

/** The location service API (nothing is called on it here). */
public interface LocationServiceApi {
}
