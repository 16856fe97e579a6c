package core;

/**
 * The dispatcher of the main thread, as the main-dispatcher loader hands it out.
 * {@link #getImmediate()} gives the dispatcher that runs work at once when already on the main thread.
 */
public class MainDispatcher {
    public MainDispatcher getImmediate() {
        // Here the immediate dispatcher is this same instance.
        return this;
    }
}
