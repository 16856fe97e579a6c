/*
 * Declares the row binding for a TalneMexModel: an icon, a title, a text container and an inner
 * container. It also holds a model and a click handler, which the implementation's setters store
 * before marking the row dirty. Both stay null until set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.TalneMexModel;

import app.listener.ItemClickHandler;

public abstract class TalneMexItemBinding extends ViewDataBinding {
	public TalneMexModel model;
	public final AppCompatImageView icon;

	public final RelativeLayout container;

	/**
	 * Read only when the icon is clicked; if it is still null, the click is ignored.
	 */
	public ItemClickHandler listener;
	public final LinearLayout textContainer;

	public final AppCompatTextView title;

	public TalneMexItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon, RelativeLayout container, LinearLayout textContainer, AppCompatTextView title) {
		super(bindingComponent, root, localFieldCount);
		this.icon = icon;
		this.container = container;
		this.textContainer = textContainer;
		this.title = title;
	}

	/**
	 * Implementations store the model and request a rebind so the title follows it.
	 */
	public abstract void setModel(TalneMexModel model);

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
