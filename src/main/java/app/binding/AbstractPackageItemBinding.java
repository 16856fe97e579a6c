/*
 * Base binding for a package list row. It has title, subtitle, image, ripple wrapper and container
 * views, plus three bindable variables: a click presenter, a long-click handler and the
 * PackageModel shown. Subclasses pass the found views to the constructor and implement the three
 * setters, which are the way to change a variable so the row gets refreshed. There is no inflate
 * helper here, so the concrete binding is built around an existing row view.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.PackageModel;
import com.balysv.materialripple.MaterialRippleLayout;

import app.listener.ItemClickHandler;
import app.listener.ItemLongClickListener;

public abstract class AbstractPackageItemBinding extends ViewDataBinding {

    //region Views

    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final MaterialRippleLayout rippleLayout;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final AppCompatTextView subtitleView;

    //endregion

    //region Variables

    @Bindable
    public ItemClickHandler presenter;
    /**
     * The long-click callback is separate from the plain click presenter, and each can be set on
     * its own.
     */
    @Bindable
    public ItemLongClickListener handler;
    @Bindable
    public PackageModel packageModel;

    //endregion

    public AbstractPackageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatTextView titleView, AppCompatImageView imageView,
                                MaterialRippleLayout rippleLayout, RelativeLayout container,
                                AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.imageView = imageView;
        this.rippleLayout = rippleLayout;
        this.container = container;
        this.subtitleView = subtitleView;
    }

    /**
     * These setters declare no nullability, unlike the episode binding's, so whether null is
     * accepted depends on the implementation.
     */
    public abstract void setPresenter(ItemClickHandler presenter);
    public abstract void setPackage(PackageModel packageModel);
    public abstract void setHandler(ItemLongClickListener handler);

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
