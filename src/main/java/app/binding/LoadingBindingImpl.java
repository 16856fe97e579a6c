/*
 * Binds the loading layout. The icon and progress bar are found by view id into slots 1 and 2, and
 * the root itself serves as the container. With no variables, executeBindings only clears the
 * dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivetor.cinecalidad.app.libs.view.CircularProgressBar;

import app.resource.ViewIds;

public class LoadingBindingImpl extends LoadingBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.loading_icon, 1);
		sViewsWithIds.put(ViewIds.loading_progress, 2);
	}

	public long mDirtyFlags = -1L;

	public LoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 0 is the root view, passed in as the container, so no separate root field is kept.
		super(bindingComponent, root, 0
			, (AppCompatImageView) bindings[1]
			, (RelativeLayout) bindings[0]
			, (CircularProgressBar) bindings[2]
		);
		// Clears the root's binding tag; setRootTag then stores this binding on the root instead.
		this.container.setTag(null);
		setRootTag(root);
		// Sets 0x1 and asks for the first binding pass.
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
