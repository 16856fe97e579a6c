/*
 * Binds a toolbar that holds the like bar views and has no variables, so each execute pass only
 * clears the dirty flags. Construction maps five views, the toolbar at slot 0 plus four found by
 * id, and hands the four to LikeBarBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.like.LikeButton;

import app.resource.ViewIds;

public class ToolbarLikeBinding extends LikeBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.thumbnail, 1);
        sViewsWithIds.put(ViewIds.container, 2);
        sViewsWithIds.put(ViewIds.like_button, 3);
        sViewsWithIds.put(ViewIds.icon, 4);
    }

    public final Toolbar toolbar;

    /**
     * Holds bit 1 after invalidateAll, which makes hasPendingBindings return true until the next
     * pass clears it.
     */
    public long mDirtyFlags = -1L;

    public ToolbarLikeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ToolbarLikeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (LikeButton) bindings[3],
                (AppCompatImageView) bindings[4],
                (LinearLayout) bindings[2]
        );
        this.toolbar = (Toolbar) bindings[0];
        // Only the toolbar carries a binding tag to clear; the other four views are found by id.
        this.toolbar.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all the pass does, and afterwards hasPendingBindings returns
        // false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
