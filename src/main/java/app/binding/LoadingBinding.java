/*
 * Declares the loading screen binding: an icon, a circular progress bar and the container that
 * holds them. The inflate methods create the layout from its resource id through the data binding
 * runtime and return it cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivetor.cinecalidad.app.libs.view.CircularProgressBar;

import app.resource.LayoutIds;

public abstract class LoadingBinding extends ViewDataBinding {
	public final AppCompatImageView icon;

	public final RelativeLayout container;

	public final CircularProgressBar progressBar;

	public LoadingBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon, RelativeLayout container, CircularProgressBar progressBar) {
		super(bindingComponent, root, localFieldCount);
		this.icon = icon;
		this.container = container;
		this.progressBar = progressBar;
	}

	/**
	 * Delegates to the two-argument form with the default binding component from DataBindingUtil.
	 */
	public static LoadingBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LoadingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
		// Passes no parent and attachToParent false, so the returned root is detached and the
		// caller must add it where it is needed.
		return (LoadingBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.loading, null, false, bindingComponent);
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
