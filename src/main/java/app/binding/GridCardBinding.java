/*
 * Declares the grid card binding: an icon, an inner container and two frames on either side, all
 * fixed at construction. The layout has no variables, so nothing is set after that.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class GridCardBinding extends ViewDataBinding {
	public final AppCompatImageView icon;

	/**
	 * An inner container found by view id, separate from the root layout that the implementation
	 * keeps as container2.
	 */
	public final RelativeLayout container;

	public final FrameLayout frameStart;

	public final FrameLayout frameEnd;

	public GridCardBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon, RelativeLayout container, FrameLayout frameStart, FrameLayout frameEnd) {
		super(bindingComponent, root, localFieldCount);
		this.icon = icon;
		this.container = container;
		this.frameStart = frameStart;
		this.frameEnd = frameEnd;
	}

    /** The layout declares no binding variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** No observable fields are bound, so no field change asks for a rebind. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
