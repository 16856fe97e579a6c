/*
 * Binds the drawer header layout, which holds one title view besides its root. The constructor
 * maps the inflated tree into two slots, casts them to the public fields and marks the root as
 * bound. The requested rebind runs an empty executeBindings, so this binding never writes to the
 * title itself.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ViewIds;

/**
 * Binding of nav_header_main, the navigation drawer header.
 */
public class NavHeaderMainBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.nav_header_title, 1);
    }

    public final LinearLayout root;
    public final AppCompatTextView title;

    public NavHeaderMainBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root, 1 for the title id registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private NavHeaderMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.title = (AppCompatTextView) bindings[1];
        setRootTag(root);
        // Schedules a rebind; with nothing to execute, the views stay as they were inflated.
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
