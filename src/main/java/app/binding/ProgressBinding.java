package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.brivetor.cinecalidad.app.libs.view.CircularProgressBar;

/**
 * Progress view binding with a circular bar and a title label.
 */
public abstract class ProgressBinding extends ViewDataBinding {
	public final CircularProgressBar progressBar;

	public final AppCompatTextView title;

	/**
	 * Both views are passed in already cast from the bindings array.
	 */
	public ProgressBinding(Object bindingComponent, View root, int localFieldCount, CircularProgressBar progressBar, AppCompatTextView title) {
		super(bindingComponent, root, localFieldCount);
		this.progressBar = progressBar;
		this.title = title;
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
