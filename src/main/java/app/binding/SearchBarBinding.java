/*
 * Binds the search bar row. The public constructor maps the inflated tree into four slots, and the
 * private one casts them to the root, hint, search field and button fields and attaches this
 * binding to the root. Nothing is bound from variables, so the binding itself never changes these
 * views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ViewIds;

/**
 * Binding of item_search_bar: the count hint, the search field and its button.
 */
public class SearchBarBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.hintText, 1);
        sViewsWithIds.put(ViewIds.searchView, 2);
        sViewsWithIds.put(ViewIds.searchButton, 3);
    }

    public final RelativeLayout root;
    public final AppCompatTextView hintText;
    public final SearchView searchView;
    public final AppCompatImageView searchButton;

    public SearchBarBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root layout and 1 to 3 are the ids put in sViewsWithIds; those indexes
        // must match the casts below, or construction throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.hintText = (AppCompatTextView) bindings[1];
        this.searchView = (SearchView) bindings[2];
        this.searchButton = (AppCompatImageView) bindings[3];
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
