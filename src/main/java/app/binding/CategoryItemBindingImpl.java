/*
 * Binds one category row. setModel and setListener store their value, set a dirty bit and request
 * a rebind, and executeBindings later copies the model's genre colour into the row background and
 * its name into the title. Bit 0x1 marks the model, 0x2 the listener and 0x4 a full invalidate. A
 * single click listener, created in the constructor, is attached to the content view and forwards
 * clicks to onClick, which passes the current model to the handler.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.data.model.NMCategoryModel;

import app.callback.BindingClickListener;
import app.listener.ItemClickHandler;
import app.image.ImageBindingUtils;

public class CategoryItemBindingImpl extends CategoryItemBinding implements BindingClickListener.ClickListener  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}
	// views
	public final RelativeLayout layout;
	public final CardView card;
	public final ConstraintLayout content;
	// listeners
	public final View.OnClickListener mCallback;

	/**
	 * Dirty bits; the -1 start value is overwritten by invalidateAll in the constructor.
	 */
	public long mDirtyFlags = -1L;

	public CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	public CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (AppCompatTextView) bindings[3]
		);
		this.card = (CardView) bindings[0];
		this.card.setTag(null);
		this.content = (ConstraintLayout) bindings[1];
		this.content.setTag(null);
		this.layout = (RelativeLayout) bindings[2];
		this.layout.setTag(null);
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
			// Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
			// bits for the next pass instead of losing them.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		NMCategoryModel model = this.model;
		int modelGenreColor = 0;
		java.lang.String modelName = null;

		// 0x5 covers a model change or a full invalidate. With a null model the colour stays 0 and
		// the name stays null, so the row is cleared rather than left stale.
		if ((dirtyFlags & 0x5L) != 0) {

			if (model != null) {
				// read model.genreColor
				modelGenreColor = model.getGenreColor();
				// read model.name
				modelName = model.getName();
			}


		}
		// The click listener object never changes, so it is attached only on a full invalidate
		// (0x4), such as the first pass after construction.
		if ((dirtyFlags & 0x4L) != 0) {

			this.content.setOnClickListener(mCallback);
		}
		if ((dirtyFlags & 0x5L) != 0) {

			ViewBindingAdapter.setBackground(this.layout, ImageBindingUtils.createColorDrawable(modelGenreColor));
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
	public void setModel(NMCategoryModel model) {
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
			// No view depends on the listener. With only 0x2 set, both 0x2 & 0x5 and 0x2 & 0x4 are
			// 0, so the pass updates nothing; onClick reads the field directly instead.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public final void onClick(int sourceId, View view) {
		NMCategoryModel model = this.model;
		ItemClickHandler listener = this.listener;

		if (listener != null) {

			listener.onItemClick(model);
		}
	}
}
