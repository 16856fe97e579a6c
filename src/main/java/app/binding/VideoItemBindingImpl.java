/*
 * Binds one video tile. The image source string comes from the model's getArtWork applied to the
 * separate artWork value, and it is passed to ImageBindingUtils.loadImage with a drawable, a
 * description string and a dimension from resources. Bits 0x1, 0x2 and 0x4 mark the model,
 * listener and artWork setters, and 0x8 marks a full invalidate. Clicks on the container go
 * through one listener made in the constructor to onClick, which hands the model to the handler.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.NMVideoModel;
import com.balysv.materialripple.MaterialRippleLayout;

import app.callback.BindingClickListener;
import app.listener.ItemClickHandler;
import app.resource.DimenIds;
import app.resource.DrawableIds;
import app.resource.StringIds;
import app.image.ImageBindingUtils;

public class VideoItemBindingImpl extends VideoItemBinding implements BindingClickListener.ClickListener  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// No id table: all three views come from binding tags, with the root in slot 0, the
		// container in 1 and the icon in 2.
		sViewsWithIds = null;
	}
	// views
	public final MaterialRippleLayout rippleLayout;
	// listeners
	public final View.OnClickListener mCallback;

	public long mDirtyFlags = -1L;

	public VideoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public VideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (AppCompatImageView) bindings[2]
			, (RelativeLayout) bindings[1]
		);
		this.icon.setTag(null);
		this.container.setTag(null);
		this.rippleLayout = (MaterialRippleLayout) bindings[0];
		this.rippleLayout.setTag(null);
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
		NMVideoModel model = this.model;
		String artWork = this.artWork;
		java.lang.String modelGetArtWorkArtWork = null;

		// 0xd is 0x1 | 0x4 | 0x8, so a new model, a new artWork or a full invalidate each
		// recompute the image. For example, setArtWork alone gives 0x4 & 0xd = 0x4, so the icon
		// reloads.
		if ((dirtyFlags & 0xdL) != 0) {

			if (model != null) {
				// read model.getArtWork(artWork)
				modelGetArtWorkArtWork = model.getArtWork(artWork);
			}


		}
		if ((dirtyFlags & 0xdL) != 0) {

			// Runs even when the model is null, passing a null source. The drawable, string and
			// dimension are looked up again on every such pass.
			ImageBindingUtils.loadImage(this.icon, modelGetArtWorkArtWork, AppCompatResources.getDrawable(this.icon.getContext(), DrawableIds.bg_no_image), this.icon.getResources().getString(StringIds.video_description), this.icon.getResources().getDimension(DimenIds.dp_016));
		}
		// The click listener is attached only on a full invalidate, since the same object serves
		// every model.
		if ((dirtyFlags & 0x8L) != 0) {

			this.container.setOnClickListener(mCallback);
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
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public void setModel(NMVideoModel model) {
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
			// No view depends on the listener: 0x2 & 0xd and 0x2 & 0x8 are both 0, so a pass for
			// this bit alone updates nothing.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}
	@Override
	public void setArtWork(String artWork) {
		this.artWork = artWork;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(5);
		super.requestRebind();
	}

	@Override
	public final void onClick(int sourceId, View view) {
		NMVideoModel model = this.model;
		ItemClickHandler listener = this.listener;

		if (listener != null) {

			// The handler gets the model, not the artWork value, and receives null if no model was
			// set.
			listener.onItemClick(model);
		}
	}
}
