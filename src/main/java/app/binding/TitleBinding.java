package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding holding only a title text view.
 */
public abstract class TitleBinding extends ViewDataBinding {
	public final AppCompatTextView title;

	public TitleBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView title) {
		super(bindingComponent, root, localFieldCount);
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
