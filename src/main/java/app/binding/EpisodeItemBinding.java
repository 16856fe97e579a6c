/*
 * Binds an episode row. It maps the row's views from the inflated tree and keeps a dirty bitmask
 * guarded by the object's own lock. On executeBindings it writes the episode's name and date into
 * two text views and attaches one click listener to the container. Setters set a bit and request a
 * rebind, and executeBindings copies and clears the mask before touching views, so a change made
 * during a pass schedules another pass. Clicks come back through onClick, which reads the
 * presenter and episode at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.NMEpisodeModel;
import com.balysv.materialripple.MaterialRippleLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingClickListener;
import app.listener.ItemClickHandler;
import app.resource.ViewIds;

public class EpisodeItemBinding extends AbstractEpisodeBinding implements BindingClickListener.ClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view ID to its slot in the array filled by mapBindings. Only the title at slot 4 is
     * looked up by ID here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.episodeTitle, 4);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final MaterialRippleLayout rippleLayout;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener;

    public EpisodeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into a five-slot array and delegates to the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public EpisodeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapping relied on, leaving these views' tags free for other code.
        this.container.setTag(null);
        this.rippleLayout = (com.balysv.materialripple.MaterialRippleLayout) bindings[0];
        this.rippleLayout.setTag(null);
        this.durationView.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding on the root so it can be retrieved later from the view.
        setRootTag(root);
        // listeners
        this.clickListener = new BindingClickListener(this, 1);
        // Leaves only 0x4 set, so the first pass writes both texts and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String  episodeName = null;
        String  episodeStrDate = null;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a setter running during the pass sets
            // a fresh bit that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            NMEpisodeModel episode = this.episode;

        // 0x5 is the episode bit plus the full-refresh bit. After setEpisode the mask is 0x1, and
        // 0x1 & 0x5 = 0x1, so the texts are refreshed. A null episode leaves both strings null,
        // which clears the text views.
        if ((dirtyFlags & 0x5L) != 0) {

                if (episode != null) {
                    // read episode.name
                    // read episode.strDate
                    episodeName = episode.getName();
                    episodeStrDate = episode.getStrDate();
                }
        }
        // Runs only on a full refresh, because the listener object is final and never changes. For
        // example, after setEpisode, 0x1 & 0x4 = 0, so the listener is not re-attached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.durationView, episodeStrDate);
            TextViewBindingAdapter.setText(this.subtitleView, episodeName);
        }
    }
    /**
     * Copies the fields to locals so the null check and the call see the same presenter even if
     * the field changes concurrently. The episode may still be null when passed on.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // episode
        NMEpisodeModel episode = this.episode;
        // presenter
        ItemClickHandler presenter = this.presenter;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(episode);
        }
    }
    /* flag mapping
        flag 0 (0x1L): episode
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public void setEpisode(@Nullable NMEpisodeModel episode) {
        this.episode = episode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers about the change, then schedules a pass for the new bit.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemClickHandler presenter) {
        // The presenter bit 0x2 matches neither mask in executeBindings, so setting it changes no
        // view. The new value is simply picked up by the next click.
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

}
