/*
 * Declares the video tile binding: an icon and a container view, plus three inputs set after
 * construction. These are the model, a click handler and an artwork value, each set through an
 * abstract setter that the implementation uses to mark itself dirty.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.NMVideoModel;

import app.listener.ItemClickHandler;

public abstract class VideoItemBinding extends ViewDataBinding {
	/**
	 * Passed to the model's getArtWork during binding; changing it alone is enough to reload the
	 * image.
	 */
	public String artWork;
	public final AppCompatImageView icon;

	public final RelativeLayout container;

	public ItemClickHandler listener;
	/**
	 * Source of the image and the value handed to the click handler; null until setModel is
	 * called.
	 */
	public NMVideoModel model;
	public VideoItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon, RelativeLayout container) {
		super(bindingComponent, root, localFieldCount);
		this.icon = icon;
		this.container = container;
	}

	public abstract void setModel(NMVideoModel model);

	public abstract void setListener(ItemClickHandler listener);

	public abstract void setArtWork(String artWork);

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
