package app.listener;

import android.view.View;

/**
 * Second action on a list row (a package's type label): gets the clicked view and the row's item.
 */
public interface ItemLongClickListener<T> {
    /**
     * The view comes first; a Kotlin lambda can ignore it with _, as the packages tab does.
     */
    void onItemLongClick(View view, T item);
}
