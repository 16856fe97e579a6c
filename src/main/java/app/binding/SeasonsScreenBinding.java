/*
 * Binds the seasons screen, which has no variables of its own; its work is managing two included
 * layouts, the action bar and the empty-states view. Construction maps seven views and registers
 * both includes as contained bindings. invalidateAll, hasPendingBindings and executeBindings each
 * forward to both includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.resource.LayoutIds;
import app.resource.ViewIds;

public class SeasonsScreenBinding extends MainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 includes the empty-states layout at slot 3, and slot 1 (the app bar) includes the
        // action bar layout at slot 2; slots 4 to 6 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"item_empty_states"}, new int[]{3}, new int[]{LayoutIds.item_empty_states});
        sIncludes.setIncludes(1, new String[]{"item_action_bar_home"}, new int[]{2}, new int[]{LayoutIds.item_action_bar_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.view_pager, 4);
        sViewsWithIds.put(ViewIds.tab_layout, 5);
        sViewsWithIds.put(ViewIds.fab, 6);
    }

    public final RelativeLayout root;

    // bit 4: full rebind
    public long mDirtyFlags = -1L;

    public SeasonsScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SeasonsScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (AppBarLayout) bindings[1],
                (FloatingActionButton) bindings[6],
                (AnimationBinding) bindings[3],
                (TabLayout) bindings[5],
                (ActionBarHomeBinding) bindings[2],
                (ViewPager2) bindings[4]
        );
        this.appBar.setTag(null);
        // Registering the include makes this binding its container, so the include's rebind
        // requests are routed through this binding.
        setContainedBinding(this.emptyStates);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setContainedBinding(this.actionBar);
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
        // Pending work in either include counts as pending work for the screen.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (emptyStates.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        actionBar.invalidateAll();
        emptyStates.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound directly here, so the pass only clears the flags and then runs each
        // include's own bindings.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(actionBar);
        executeBindingsOn(emptyStates);
    }
}
