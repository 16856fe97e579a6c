/*
 * Binds the animation layout. The constructor maps the inflated views into an index array, passes
 * the animation and title views to the base class and keeps the root container. The layout has no
 * variables, so the dirty flag only records that a full rebind was requested, and executeBindings
 * just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resource.ViewIds;

public class AnimationBindingImpl extends AnimationBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// The id table fills slots 1 and 2 by view id, and slot 0, the root container, comes from
		// its binding tag.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.animation_view, 1);
		sViewsWithIds.put(ViewIds.animation_title, 2);
	}
	// views
	public final ConstraintLayout container;

	public long mDirtyFlags = -1L;

	public AnimationBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public AnimationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (LottieAnimationView) bindings[1]
			, (AppCompatTextView) bindings[2]
		);
		this.container = (ConstraintLayout) bindings[0];
		this.container.setTag(null);
		setRootTag(root);
		// Replaces the -1 start value with the single invalidate bit 0x1 and schedules the first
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
