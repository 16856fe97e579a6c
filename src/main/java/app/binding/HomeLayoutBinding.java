/*
 * Binds the home screen. A static table gives each view ID and the included empty-states layout a
 * slot in a thirteen-slot array, which the constructor fills with mapBindings and hands to the
 * base class. The layout binds no variables, so the dirty mask only records a full refresh, and
 * each pass clears the mask and runs the included binding. invalidateAll and hasPendingBindings
 * also act on the included binding, keeping the two in step.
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

public class HomeLayoutBinding extends AbstractHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 13 slots in total. The include entry says the view at slot 0 contains
        // item_empty_states, whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"item_empty_states"}, new int[] {1}, new int[] {LayoutIds.item_empty_states});
        // Views found by ID take slots 2 to 12, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.horizontalScroll, 2);
        sViewsWithIds.put(ViewIds.chipGroup, 3);
        sViewsWithIds.put(ViewIds.swipeRefresh, 4);
        sViewsWithIds.put(ViewIds.scrollView, 5);
        sViewsWithIds.put(ViewIds.constraintLayout, 6);
        sViewsWithIds.put(ViewIds.viewPager, 7);
        sViewsWithIds.put(ViewIds.bottomLayout, 8);
        sViewsWithIds.put(ViewIds.linearLayout, 9);
        sViewsWithIds.put(ViewIds.homeProgress, 10);
        sViewsWithIds.put(ViewIds.frameLayout, 11);
        sViewsWithIds.put(ViewIds.imageView, 12);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout root;

    public HomeLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes its slot holds the listed widget type. Changing a view's type in the
     * layout makes construction throw ClassCastException.
     */
    public HomeLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (AnimationBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (com.brivetor.cinecalidad.app.libs.view.CircularProgressBar) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this binding.
        setContainedBinding(emptyStates);
        // Slot 0 is the root RelativeLayout. It is not passed to the base class, so it is stored
        // here.
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also marks the included binding dirty, so both refresh together.
        emptyStates.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the included binding is dirty, even if this binding's own
        // mask is clear.
        if (emptyStates.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work at once, within this pass.
        ViewDataBinding.executeBindingsOn(emptyStates);
    }
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/

}
