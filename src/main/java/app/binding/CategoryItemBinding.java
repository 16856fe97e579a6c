/*
 * Declares the category row binding: a title view plus a mutable model and click handler. The
 * implementation overrides the setters so that each stores its value, marks the row dirty and
 * schedules a rebind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.NMCategoryModel;

import app.listener.ItemClickHandler;

public abstract class CategoryItemBinding extends ViewDataBinding {
	/**
	 * Read during binding for the text and background, and again at click time; it stays null
	 * until setModel is called.
	 */
	public NMCategoryModel model;
	public final AppCompatTextView title;

	/**
	 * Read only when the row is clicked, and a null handler means the click is ignored.
	 */
	public ItemClickHandler listener;
	public CategoryItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView title) {
		super(bindingComponent, root, localFieldCount);
		this.title = title;
	}

	public abstract void setModel(NMCategoryModel model);

	public abstract void setListener(ItemClickHandler listener);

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
