package app.callback;

import android.view.View;

/**
 * The click listener that a binding sets on its clickable views: forwards the click with the
 * view's source id to the binding.
 */
public final class BindingClickListener implements View.OnClickListener {

    /**
     * One listener can serve many views, because sourceId tells which view was clicked.
     */
    public interface ClickListener {
        void onClick(int sourceId, View view);
    }

    private final ClickListener listener;
    private final int sourceId;

    public BindingClickListener(ClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The view and its fixed sourceId are handed on unchanged.
        listener.onClick(sourceId, view);
    }
}
