/*
 * Binds the series list screen, which has no variables. It maps eight views and wraps the toolbar
 * view in a ProgressItemBinding. Only the empty-states include is registered as a contained
 * binding, and invalidation, pending checks and execute passes are forwarded to that include
 * alone.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivetor.cinecalidad.app.libs.view.AppRecyclerView;
import com.brivetor.cinecalidad.app.libs.view.CircularProgressBar;

import app.resource.LayoutIds;
import app.resource.ViewIds;

public class SeriesScreenBinding extends RecyclerScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 0 includes the empty-states layout at slot 2. The toolbar include at slot 1 is
        // found by id rather than through sIncludes, so the constructor binds it by hand.
        sIncludes.setIncludes(0, new String[]{"item_empty_states"}, new int[]{2}, new int[]{LayoutIds.item_empty_states});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar_include, 1);
        sViewsWithIds.put(ViewIds.content_layout, 3);
        sViewsWithIds.put(ViewIds.swipe_refresh, 4);
        sViewsWithIds.put(ViewIds.recycler, 5);
        sViewsWithIds.put(ViewIds.progress, 6);
        sViewsWithIds.put(ViewIds.searchContainer, 7);
    }

    public final RelativeLayout root2;

    // bit 2: full rebind
    public long mDirtyFlags = -1L;

    public SeriesScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SeriesScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the content layout, becomes the parent's root field, while the outer root in
        // slot 0 is kept in root2. A missing toolbar view leaves toolbarInclude null.
        super(bindingComponent, root, 1,
                bindings[1] != null ? ProgressItemBinding.bind((View) bindings[1]) : null,
                (AnimationBinding) bindings[2],
                (RelativeLayout) bindings[3],
                (CircularProgressBar) bindings[6],
                (AppRecyclerView) bindings[5],
                (SwipeRefreshLayout) bindings[4],
                (RelativeLayout) bindings[7]
        );
        setContainedBinding(this.emptyStatesInclude);
        this.root2 = (RelativeLayout) bindings[0];
        this.root2.setTag(null);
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
        // The toolbar binding is not consulted here, in invalidateAll or in executeBindings.
        if (emptyStatesInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        emptyStatesInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(emptyStatesInclude);
    }
}
