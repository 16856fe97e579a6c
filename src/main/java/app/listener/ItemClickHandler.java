package app.listener;

/**
 * Click on a list row: hands the row's item to the screen.
 */
public interface ItemClickHandler<T> {
    /**
     * The interface has a single method, so Kotlin callers can pass a lambda, as the fragments do.
     */
    void onItemClick(T item);
}
