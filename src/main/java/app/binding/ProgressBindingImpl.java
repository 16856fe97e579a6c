/*
 * Binds the progress layout: its root container, a circular progress bar and a title are mapped
 * once in the constructor. No variables exist, so the dirty flag only tracks whether a requested
 * pass has run, and executeBindings resets it to 0 without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivetor.cinecalidad.app.libs.view.CircularProgressBar;

import app.resource.ViewIds;

public class ProgressBindingImpl extends ProgressBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.progress_bar, 1);
		// The bar and title are located by id into slots 1 and 2 of the three-slot array.
		sViewsWithIds.put(ViewIds.progress_title, 2);
	}
	// views
	public final RelativeLayout container;

	public long mDirtyFlags = -1L;

	public ProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public ProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (CircularProgressBar) bindings[1]
			, (AppCompatTextView) bindings[2]
		);
		// Slot 0 is the root, kept here because the base class has no field for it.
		this.container = (RelativeLayout) bindings[0];
		this.container.setTag(null);
		setRootTag(root);
		// Replaces the -1 start value with 0x1, so hasPendingBindings reports true until the first
		// pass.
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
