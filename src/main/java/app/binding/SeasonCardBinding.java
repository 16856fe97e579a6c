/*
 * Binds a season card: the season's name and date go into two text views, and a click on the row
 * layout hands the current season to the listener. Each setter stores its value, raises a dirty
 * bit under the lock and requests a rebind. executeBindings consumes the bits: it attaches the
 * click listener only on a full rebind, and it rewrites the texts when the season bit or the
 * full-rebind bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.NMSeasonModel;
import com.balysv.materialripple.MaterialRippleLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ItemClickHandler;
import app.callback.BindingClickListener;
import app.resource.ViewIds;

public class SeasonCardBinding extends SeasonItemBinding implements BindingClickListener.ClickListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The label view is found by id and sits in slot 4; the other four slots are filled from
        // binding tags.
        sViewsWithIds.put(ViewIds.label, 4);
    }

    public final MaterialRippleLayout ripple;
    // listeners
    public final View.OnClickListener mCallback3;

    // bit 1: season, 2: listener, 4: full rebind
    public long mDirtyFlags = -1L;

    public SeasonCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SeasonCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[4],
                (RelativeLayout) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]
        );
        // The ripple in slot 0 is the layout's root, while the field root holds the RelativeLayout
        // in slot 1, which receives clicks.
        this.root.setTag(null);
        this.ripple = (MaterialRippleLayout) bindings[0];
        this.ripple.setTag(null);
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 1);
        // Starts with only the full-rebind bit (4), so the first pass sets the listener and both
        // texts.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setSeason(NMSeasonModel Season) {
        this.season = Season;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setListener(ItemClickHandler Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NMSeasonModel Season = this.season;
        // Mask 5 keeps the season bit (1) and the full-rebind bit (4), so a listener change alone
        // updates no view.
        long seasonDirtyFlags = 5L & dirtyFlags;
        String seasonName;
        String seasonStrDate;
        // A null season on those bits clears both texts.
        if (seasonDirtyFlags != 0L && Season != null) {
            seasonName = Season.getName();
            seasonStrDate = Season.getStrDate();
        } else {
            seasonName = null;
            seasonStrDate = null;
        }
        if ((dirtyFlags & 4L) != 0) {
            this.root.setOnClickListener(mCallback3);
        }
        if (seasonDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.dateText, seasonStrDate);
            TextViewBindingAdapter.setText(this.nameText, seasonName);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The source id is ignored because there is only one callback. The season and listener are
        // read at click time, and a null listener makes the click a no-op.
        NMSeasonModel Season = this.season;
        ItemClickHandler Listener = this.listener;
        if (Listener != null) {
            Listener.onItemClick(Season);
        }
    }
}
