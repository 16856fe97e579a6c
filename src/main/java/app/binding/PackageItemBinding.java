/*
 * Binds one package row: a title, an image whose background and placeholder depend on what isM3u()
 * returns, and two clickable views. Each setter stores its value, raises a bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits
 * and updates only the views that the raised bits affect. Clicks come back through onClick with a
 * source id that selects the callback, and the current fields are read at click time.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.PackageModel;
import com.balysv.materialripple.MaterialRippleLayout;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.listener.ItemClickHandler;
import app.listener.ItemLongClickListener;
import app.image.ImageBindingUtils;
import app.callback.BindingClickListener;
import app.resource.DrawableIds;
import app.resource.ViewIds;

public class PackageItemBinding extends AbstractPackageItemBinding implements BindingClickListener.ClickListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ripple view is found by its id, not a binding tag, and lands in slot 4 of the array
        // that mapBindings fills.
        sViewsWithIds.put(ViewIds.ripple, 4);
    }

    // listeners
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;

    // bit 1: package, 2: presenter, 4: handler, 8: full rebind
    public long mDirtyFlags = -1L;

    public PackageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PackageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[3],
                (AppCompatImageView) bindings[1],
                (MaterialRippleLayout) bindings[4],
                (RelativeLayout) bindings[0],
                (AppCompatTextView) bindings[2]
        );
        // Clears the tags that mapBindings used to find these views; the ripple is left out
        // because it was found by id.
        this.subtitleView.setTag(null);
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new BindingClickListener(this, 2);
        // In onClick, source id 2 goes to the long-click handler and id 1 to the presenter;
        // mCallback5 sits on the subtitle and mCallback6 on the container.
        mCallback6 = new BindingClickListener(this, 1);
        // Sets the full-rebind bit (8) so the first executeBindings attaches the click listeners
        // and fills every bound view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 8 alone. Nothing is lost, because mask 9 in
            // executeBindings treats 8 as a package change and the presenter and handler bits
            // drive no view.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setPackage(PackageModel Package) {
        this.packageModel = Package;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(ItemClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setHandler(ItemLongClickListener Handler) {
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears under the lock, so a setter that runs during this pass raises
            // its bit again and gets a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PackageModel Package = this.packageModel;
        String packageName = null;
        Drawable iconTint = null;
        // Mask 9 keeps the package bit (1) and the full-rebind bit (8), so a presenter or handler
        // change alone skips every view update here.
        long packageDirtyFlags = dirtyFlags & 9L;
        Drawable iconPlaceholder;
        if (packageDirtyFlags != 0L) {
            boolean isM3uPackage = false;
            int packageIsM3u;
            if (Package != null) {
                packageIsM3u = Package.isM3u();
                packageName = Package.getName();
            } else {
                packageIsM3u = 0;
            }
            // Only an exact 1 counts. With 1 the image gets m3u_tint as background and
            // m3u_placeholder as content; with 0, 2 or a null package it gets package_tint and
            // package_placeholder.
            if (packageIsM3u == 1) {
                isM3uPackage = true;
            }
            if (packageDirtyFlags != 0L) {
                dirtyFlags |= isM3uPackage ? 160L : 80L;
            }
            iconTint = AppCompatResources.getDrawable(this.imageView.getContext(),
                    isM3uPackage ? DrawableIds.m3u_tint : DrawableIds.package_tint);
            Context context;
            int placeholderId;
            if (isM3uPackage) {
                context = this.imageView.getContext();
                placeholderId = DrawableIds.m3u_placeholder;
            } else {
                context = this.imageView.getContext();
                placeholderId = DrawableIds.package_placeholder;
            }
            iconPlaceholder = AppCompatResources.getDrawable(context, placeholderId);
        } else {
            packageName = null;
            iconPlaceholder = null;
        }
        if ((dirtyFlags & 8L) != 0) {
            // Listeners are attached only on a full rebind; they read packageModel and the callbacks
            // when clicked, so later setter calls need no re-attach.
            this.subtitleView.setOnClickListener(mCallback5);
            this.container.setOnClickListener(mCallback6);
        }
        // A null package still reaches this step on these bits, which clears the title and shows
        // the package drawables.
        if ((dirtyFlags & 9L) != 0) {
            ViewBindingAdapter.setBackground(this.imageView, iconTint);
            ImageBindingUtils.applyDrawable(this.imageView, iconPlaceholder);
            TextViewBindingAdapter.setText(this.titleView, packageName);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Id 1 comes from the container click and calls the presenter; id 2 comes from the
        // subtitle click and passes the clicked view to the long-click handler. A null callback
        // makes the click a no-op, and the package passed on may be null.
        switch (sourceId) {
            case 1: {
                PackageModel Package = this.packageModel;
                ItemClickHandler Presenter = this.presenter;
                if (Presenter != null) {
                    Presenter.onItemClick(Package);
                }
                break;
            }
            case 2: {
                PackageModel Package = this.packageModel;
                ItemLongClickListener Handler = this.handler;
                if (Handler != null) {
                    Handler.onItemLongClick(callbackArg_0, Package);
                }
                break;
            }
        }
    }
}
