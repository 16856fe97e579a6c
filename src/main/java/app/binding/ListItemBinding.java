/*
 * Binds the titled list layout. It maps the subtitle, ripple, title and recycler views into a
 * five-slot array, passes them to the base class and keeps the root LinearLayout here. No
 * variables are bound, so the dirty mask only records a full refresh and executeBindings only
 * clears it. The content of these views is set by callers directly.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resource.ViewIds;

public class ListItemBinding extends AbstractListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is the subtitle, 2 the ripple, 3 the title and 4 the recycler. Slot 0 is the
        // root.
        sViewsWithIds.put(ViewIds.listSubtitle, 1);
        sViewsWithIds.put(ViewIds.listRipple, 2);
        sViewsWithIds.put(ViewIds.listTitle, 3);
        sViewsWithIds.put(ViewIds.listRecycler, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout root;

    public ListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.brivetor.cinecalidad.app.libs.view.AppRecyclerView) bindings[4]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        // Slot 0 is the root LinearLayout, kept here because the base class does not take it.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so hasPendingBindings returns true from here until the
                // next pass clears it.
                mDirtyFlags = 0x1L;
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
        // Clearing the mask is all a pass does, since nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
