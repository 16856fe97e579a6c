/*
 * Holds typed references to the four views of a like bar: a thumbnail, a like button, an icon and
 * their container. A subclass that has already located the views passes them in. The class has no
 * variables or observables of its own, so it refuses binding variables and never rebinds on a
 * field change.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.like.LikeButton;

public abstract class LikeBarBinding extends ViewDataBinding {
    public final AppCompatImageView thumbnail;
    public final LikeButton likeButton;
    public final AppCompatImageView icon;
    public final LinearLayout container;

    /**
     * Assigns the views in parameter order, so ToolbarLikeBinding must pass them in exactly that
     * order.
     */
    public LikeBarBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView thumbnail, LikeButton likeButton, AppCompatImageView icon, LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.likeButton = likeButton;
        this.icon = icon;
        this.container = container;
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
