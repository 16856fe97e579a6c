/*
 * Declares the search bar binding: two icons at the ends, a title, a search view with its
 * container and a ripple button, all final and assigned once by the constructor. The layout has no
 * variables, so these view references are the whole interface.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class SearchContentBinding extends ViewDataBinding {
	public final AppCompatImageView startIcon;

	public final AppCompatImageView endIcon;

	public final LinearLayout container;

	public final MaterialRippleLayout rippleButton;

	/**
	 * The binding sets no listener on this view; any query handling must be attached by the
	 * caller.
	 */
	public final SearchView searchView;

	public final AppCompatTextView titleView;

	public SearchContentBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView startIcon, AppCompatImageView endIcon, LinearLayout container, MaterialRippleLayout rippleButton, SearchView searchView, AppCompatTextView titleView) {
		super(bindingComponent, root, localFieldCount);
		this.startIcon = startIcon;
		this.endIcon = endIcon;
		this.container = container;
		this.rippleButton = rippleButton;
		this.searchView = searchView;
		this.titleView = titleView;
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
