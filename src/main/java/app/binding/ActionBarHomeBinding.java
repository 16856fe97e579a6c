package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the main screen's action bar: logo, title, search field, settings and login buttons.
 */
public abstract class ActionBarHomeBinding extends ViewDataBinding {
    public final AppCompatImageView imageLogo;
    public final AppCompatTextView textTitle;
    public final SearchView searchView;
    public final AppCompatTextView buttonSettings;
    public final AppCompatTextView buttonLogin;

    /**
     * localFieldCount tells the base class how many observable fields a subclass watches; the only
     * subclass shown passes 0. The views are assigned once and never change.
     */
    public ActionBarHomeBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageLogo,
            AppCompatTextView textTitle, SearchView searchView, AppCompatTextView buttonSettings, AppCompatTextView buttonLogin) {
        super(bindingComponent, root, localFieldCount);
        this.imageLogo = imageLogo;
        this.textTitle = textTitle;
        this.searchView = searchView;
        this.buttonSettings = buttonSettings;
        this.buttonLogin = buttonLogin;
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
