/*
 * Binds the main drawer. The included content layout has its own child binding, which this class
 * registers as a contained binding and keeps in step when executing, checking and invalidating.
 * The drawer has no variables of its own, so its dirty flag only marks a requested full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import app.resource.LayoutIds;
import app.resource.ViewIds;

public class DrawerMainBindingImpl extends DrawerMainBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		// Root view 0 includes the content layout, whose binding goes into slot 1; the navigation
		// view is found by id into slot 2.
		sIncludes.setIncludes(0, new String[] {"content_main"}, new int[] {1}, new int[] {LayoutIds.content_main});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.navigation_view, 2);
	}

	public long mDirtyFlags = -1L;

	public DrawerMainBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public DrawerMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field slot is reserved here, unlike the layouts without includes, which pass
		// 0.
		super(bindingComponent, root, 1
			, (DrawerLayout) bindings[0]
			, (GridCardBinding) bindings[1]
			, (NavigationView) bindings[2]
		);
		this.drawerLayout.setTag(null);
		setContainedBinding(this.contentMain);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
		// Runs the included binding's pending work as part of this pass.
		executeBindingsOn(contentMain);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		// Pending work in the included layout counts as pending for the drawer.
		if (contentMain.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L;
		}
		// Invalidates the child as well, so a full rebind reaches the included layout.
		contentMain.invalidateAll();
		requestRebind();
	}
}
