/*
 * Binds the home action bar by looking up its views once. The public constructor has data binding
 * map the inflated tree into an array, hands the typed views to the base class and tags the root
 * with this binding. With no variables, the rebind it schedules runs an empty executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;

import app.resource.ViewIds;

/**
 * Binding of item_action_bar_home; nothing is bound from variables.
 */
public class ItemActionBarHomeBinding extends ActionBarHomeBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which needs no id
     * here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.imageLogo, 1);
        sViewsWithIds.put(ViewIds.textTitle, 2);
        sViewsWithIds.put(ViewIds.searchView, 3);
        sViewsWithIds.put(ViewIds.button_settings, 4);
        sViewsWithIds.put(ViewIds.button_login, 5);
    }

    public ItemActionBarHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five views registered above. A view whose type differs from
        // its cast in the next constructor throws ClassCastException.
        this(mapBindings(bindingComponent, root, 6, null, sViewsWithIds), bindingComponent, root);
    }

    private ItemActionBarHomeBinding(Object[] bindings, DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2],
                (SearchView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
