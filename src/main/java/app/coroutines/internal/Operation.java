package app.coroutines.internal;

import core.DebugStrings;

/**
 * An operation applied to an affected node.
 */
public abstract class Operation {

    /**
     * Performs the operation on {@code affected} and returns its result.
     *
     * @param affected
     *          the node the operation is performed against
     */
    public abstract Object apply(Object affected);

    @Override
    public String toString() {
        // Builds the simple class name, then "@", then the hex address from DebugStrings, for
        // debug output.
        return DebugStrings.classSimpleName(this) + "@" + DebugStrings.hexAddress(this);
    }
}
