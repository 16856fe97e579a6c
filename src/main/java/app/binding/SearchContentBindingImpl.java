/*
 * Binds the search bar layout. The toolbar root and six child views are mapped once into a
 * seven-slot array, then handed to the base constructor by index. With no variables, the only
 * state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

import app.resource.ViewIds;

public class SearchContentBindingImpl extends SearchContentBinding  {

	/**
	 * No included layouts; declared inline rather than in the static block.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.start_icon, 1);
		sViewsWithIds.put(ViewIds.title_view, 2);
		sViewsWithIds.put(ViewIds.search_container, 3);
		sViewsWithIds.put(ViewIds.search_view, 4);
		sViewsWithIds.put(ViewIds.ripple_button, 5);
		// Slots follow the view order, from the start icon at 1 to the end icon at 6, and slot 0
		// is left for the toolbar root.
		sViewsWithIds.put(ViewIds.end_icon, 6);
	}
	// views
	public final Toolbar toolbar;

	public long mDirtyFlags = -1L;

	public SearchContentBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Seven slots: the root plus the six id-mapped views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	public SearchContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the base constructor's order, not slot order; for example, endIcon
		// comes from slot 6 but is the second view argument.
		super(bindingComponent, root, 0
			, (AppCompatImageView) bindings[1]
			, (AppCompatImageView) bindings[6]
			, (LinearLayout) bindings[3]
			, (MaterialRippleLayout) bindings[5]
			, (SearchView) bindings[4]
			, (AppCompatTextView) bindings[2]
		);
		this.toolbar = (Toolbar) bindings[0];
		this.toolbar.setTag(null);
		setRootTag(root);
		// Sets 0x1 and schedules the first pass.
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
