/*
 * Callback reporting a changed video model and whether the change was a deletion.
 */
package app.factory;

import com.app.data.model.NMVideoModel;

public interface VideoChangeListener {
    void onVideoChanged(NMVideoModel newVideo, boolean wasDeleted);
}
