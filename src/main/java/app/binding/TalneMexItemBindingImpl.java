/*
 * Binds one TalneMexModel row. setModel and setListener store their value, set bit 0x1 or 0x2 and
 * request a rebind, and executeBindings writes the model's name into the title. A single click
 * listener, made in the constructor, is attached to the icon and routes clicks to onClick, which
 * hands the current model to the handler.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.data.model.TalneMexModel;

import app.callback.BindingClickListener;
import app.listener.ItemClickHandler;
import app.resource.ViewIds;

public class TalneMexItemBindingImpl extends TalneMexItemBinding implements BindingClickListener.ClickListener  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Only the inner container is found by id, into slot 3; the text container, icon and title
		// come from binding tags in slots 0 to 2.
		sViewsWithIds.put(ViewIds.item_container, 3);
	}
	// listeners
	public final View.OnClickListener mCallback;

	public long mDirtyFlags = -1L;

	public TalneMexItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	public TalneMexItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 0 is the root, which the base class stores as textContainer.
		super(bindingComponent, root, 0
			, (AppCompatImageView) bindings[1]
			, (RelativeLayout) bindings[3]
			, (LinearLayout) bindings[0]
			, (AppCompatTextView) bindings[2]
		);
		this.icon.setTag(null);
		this.textContainer.setTag(null);
		this.title.setTag(null);
		setRootTag(root);
		// listeners
		mCallback = new BindingClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		TalneMexModel model = this.model;

		java.lang.String modelName = null;

		// Set for a model change (0x1) or a full invalidate (0x4); a null model sets the title
		// text to null.
		if ((dirtyFlags & 0x5L) != 0) {

			if (model != null) {
				// read model.name
				modelName = model.getName();
			}
		}
		// The listener object never changes, so it is attached only on a full invalidate, in
		// practice the first pass.
		if ((dirtyFlags & 0x4L) != 0) {

			this.icon.setOnClickListener(mCallback);
		}
		if ((dirtyFlags & 0x5L) != 0) {

			TextViewBindingAdapter.setText(this.title, modelName);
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
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public void setModel(TalneMexModel model) {
		this.model = model;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}
	@Override
	public void setListener(ItemClickHandler listener) {
		this.listener = listener;
		synchronized(this) {
			// No view reads the listener, so a pass with only 0x2 set finds both 0x2 & 0x5 and 0x2
			// & 0x4 equal to 0 and changes nothing.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public final void onClick(int sourceId, View view) {
		TalneMexModel model = this.model;
		ItemClickHandler listener = this.listener;

		if (listener != null) {

			// The model may be null if setModel was never called; the handler receives it as is.
			listener.onItemClick(model);
		}
	}
}
