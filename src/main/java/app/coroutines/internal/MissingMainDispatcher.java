/*
 * Marker type: isMissing tests a dispatcher's immediate form against this class.
 */
package app.coroutines.internal;

import core.Delay;
import core.MainDispatcher;

public final class MissingMainDispatcher extends MainDispatcher implements Delay {}
