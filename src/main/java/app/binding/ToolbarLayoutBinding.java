/*
 * Binds the editable toolbar. It maps a six-slot array holding the root, the included back-button
 * action bar and four views found by ID, then passes them to AbstractToolbarBinding and keeps the
 * root RelativeLayout here. With no variables of its own, the dirty mask only marks a full
 * refresh. invalidateAll, hasPendingBindings and executeBindings each also act on the included
 * action bar, so this binding drives that bar's updates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resource.LayoutIds;
import app.resource.ViewIds;

public class ToolbarLayoutBinding extends AbstractToolbarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root at slot 0 includes item_action_bar_with_back, whose binding lands in slot 1.
        // The views found by ID fill slots 2 to 5.
        sIncludes.setIncludes(0, new String[] {"item_action_bar_with_back"}, new int[] {1}, new int[] {LayoutIds.item_action_bar_with_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.searchEdit, 2);
        sViewsWithIds.put(ViewIds.titleEdit, 3);
        sViewsWithIds.put(ViewIds.editContainer, 4);
        sViewsWithIds.put(ViewIds.btnAdd, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout root;

    public ToolbarLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ToolbarLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is passed in the base constructor's order: container at slot 4, title edit 3,
        // search edit 2, search bar 1, add button 5.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (ItemActionBarWithBackBinding) bindings[1]
            , (View) bindings[5]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Registers the included bar as contained, so its rebind requests go through this binding.
        setContainedBinding(searchBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Marks the included bar dirty too, so a full refresh reaches both.
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the included bar is dirty.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included bar's pending work within this pass.
        ViewDataBinding.executeBindingsOn(searchBar);
    }
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/

}
