/*
 * Binds the back-button action bar. The public constructor has data binding walk the inflated tree
 * into a four-slot array, and the private one casts each slot to its field and marks the root as
 * bound. Nothing is bound from variables or observables, so the rebind it requests changes no
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ViewIds;

/**
 * Binding of item_action_bar_with_back: back button, title and an action button.
 */
public class ItemActionBarWithBackBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.btnBack, 1);
        sViewsWithIds.put(ViewIds.tvTitle, 2);
        sViewsWithIds.put(ViewIds.btnAction, 3);
    }

    public final RelativeLayout root;
    public final AppCompatTextView btnBack;
    public final AppCompatTextView tvTitle;
    public final AppCompatImageView btnAction;

    public ItemActionBarWithBackBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root layout and slots 1 to 3 are the ids registered above; a view whose
        // type differs from its cast throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemActionBarWithBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (RelativeLayout) bindings[0];
        // Clears the plain layout tag that the mapping read; setRootTag then stores this binding
        // on the root view.
        this.root.setTag(null);
        this.btnBack = (AppCompatTextView) bindings[1];
        this.tvTitle = (AppCompatTextView) bindings[2];
        this.btnAction = (AppCompatImageView) bindings[3];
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
