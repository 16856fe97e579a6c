/*
 * Binds the grid card layout by mapping its five views into an index array once. The layout has no
 * variables, so later passes only clear the invalidate bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ViewIds;

public class GridCardBindingImpl extends GridCardBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.frame_end, 1);
		sViewsWithIds.put(ViewIds.frame_start, 2);
		sViewsWithIds.put(ViewIds.grid_icon, 3);
		// Ids fill slots 1 to 4, and slot 0 is the root, taken from its binding tag. The
		// constructor must read the array by these indices, for example frameEnd from slot 1 and
		// icon from slot 3, even though the base constructor takes the views in a different order.
		sViewsWithIds.put(ViewIds.grid_container, 4);
	}
	// views
	public final RelativeLayout container2;

	public long mDirtyFlags = -1L;

	public GridCardBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	public GridCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (AppCompatImageView) bindings[3]
			, (RelativeLayout) bindings[4]
			, (FrameLayout) bindings[2]
			, (FrameLayout) bindings[1]
		);
		this.container2 = (RelativeLayout) bindings[0];
		// Clears the binding tag that mapBindings used to find the root.
		this.container2.setTag(null);
		setRootTag(root);
		// Sets the single invalidate bit 0x1 and schedules the first pass.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
}
