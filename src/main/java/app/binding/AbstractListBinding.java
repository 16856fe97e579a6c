/*
 * Base binding for a titled list section. It holds a title and a subtitle text view, a ripple
 * wrapper and an AppRecyclerView, all set once by a subclass constructor and kept final. It
 * declares no bindable variables and offers no inflate helper, so callers obtain it through a
 * concrete subclass built on an already inflated view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.brivetor.cinecalidad.app.libs.view.AppRecyclerView;

public abstract class AbstractListBinding extends ViewDataBinding {
    @NonNull
    public final AppRecyclerView recyclerView;
    @NonNull
    public final MaterialRippleLayout rippleLayout;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    /**
     * Parameter order is title, recycler, ripple, subtitle, which differs from field order. A
     * subclass must pass its views in exactly this order.
     */
    public AbstractListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatTextView titleView, AppRecyclerView recyclerView, MaterialRippleLayout rippleLayout,
                                  AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.rippleLayout = rippleLayout;
        this.subtitleView = subtitleView;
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
