/*
 * Two helpers that name an object for debug output: its simple class name and its identity hash in
 * hex.
 */
package core;

/** Short names for debug output. */
public final class DebugStrings {
    private DebugStrings() {
    }

    public static String classSimpleName(Object any) {
        return any.getClass().getSimpleName();
    }

    public static String hexAddress(Object any) {
        return Integer.toHexString(System.identityHashCode(any));
    }
}
