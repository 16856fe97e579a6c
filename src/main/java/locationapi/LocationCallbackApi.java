package locationapi;

/** The location callback API (nothing is called on it here). */
public interface LocationCallbackApi {
}
