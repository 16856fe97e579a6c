/*
 * Base binding for an episode list row. It holds four row views, which a subclass constructor
 * passes in once it has found them, and two bindable variables, an ItemClickHandler and an
 * NMEpisodeModel, which subclasses fill through the abstract setters. The view fields are final.
 * The two variables stay public and mutable, so writes should go through the setters, which also
 * schedule a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.NMEpisodeModel;

import app.listener.ItemClickHandler;

public abstract class AbstractEpisodeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final AppCompatTextView durationView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @Bindable
    public ItemClickHandler presenter;
    @Bindable
    public NMEpisodeModel episode;

    public AbstractEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleView, RelativeLayout container, AppCompatTextView durationView,
        AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.container = container;
        this.durationView = durationView;
        this.subtitleView = subtitleView;
    }

    /**
     * The shown implementation stores the value, sets a dirty bit and requests a rebind. Null is
     * allowed for both variables.
     */
    public abstract void setPresenter(@Nullable ItemClickHandler presenter);
    public abstract void setEpisode(@Nullable NMEpisodeModel episode);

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
