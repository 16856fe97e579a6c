/*
 * Turns a chosen Dispatcher factory into a MainDispatcher, and turns any failure into a thrown
 * error. tryCreateDispatcher calls the factory. If the factory throws, it passes the throwable and
 * the factory's name to createMissingDispatcher. That method rethrows the cause unchecked or, with
 * no cause, raises the IllegalStateException from missingMainDispatcher.
 */
package app.coroutines.internal;

import java.util.List;

import core.MainDispatcher;
import kotlin.KotlinNothingValueException;

public final class DispatcherFactory {

    /**
     * Any Throwable from createDispatcher is caught, checked or not, and the factory name becomes
     * the hint; createMissingDispatcher then throws rather than returns.
     */
    public static final MainDispatcher tryCreateDispatcher(Dispatcher $this$tryCreateDispatcher, List<? extends Dispatcher> allFactories) {
        try {
            return $this$tryCreateDispatcher.createDispatcher(allFactories);
        } catch (Throwable t) {
            return createMissingDispatcher(t, $this$tryCreateDispatcher.getName());
        }
    }

    /**
     * Passes null for each argument whose bit is set in {@code mask}.
     */
    public static MissingMainDispatcher createMissingDispatcherWithDefaults$default(Throwable throwable, String str, int mask, Object unused) {
        // Bit 1 nulls the throwable and bit 2 the hint; for example, mask 3 nulls both, so the
        // missing-dispatcher error is thrown.
        if ((mask & 1) != 0) {
            throwable = null;
        }
        if ((mask & 2) != 0) {
            str = null;
        }
        return createMissingDispatcher(throwable, str);
    }

    /**
     * Never returns: throws {@code cause} if given, otherwise the missing main dispatcher error.
     */
    public static final MissingMainDispatcher createMissingDispatcher(Throwable cause, String errorHint) {
        try {
            if (cause != null) {
                throw cause;
            }
            missingMainDispatcher();
            throw new KotlinNothingValueException();
        } catch (Throwable thrown) {
            // The rethrown cause and the IllegalStateException both leave through sneakyThrow, so
            // checked throwables escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public static final boolean isMissing(MainDispatcher $this$isMissing) {
        return $this$isMissing.getImmediate() instanceof MissingMainDispatcher;
    }

    public static final Void missingMainDispatcher() {
        throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
