package app.coroutines.internal;

/**
 * Marks the wrapped node as removed.
 */
public final class RemovedRef {

    public final LinkedNode ref;

    /**
     * The wrapped node is fixed at construction, because ref is final.
     */
    public RemovedRef(LinkedNode ref) {
        this.ref = ref;
    }

    @Override
    public String toString() {
        return "Removed[" + ref + "]";
    }
}
