/*
 * Base binding for an editable toolbar layout. It holds a title edit field, a search edit field, a
 * container, an add button and an included back-button action bar binding. Subclasses supply the
 * found views. The static inflate methods build the toolbar_edit layout through the data-binding
 * library and cast the result to this type. No variables are bound, so the class only exposes
 * views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource.LayoutIds;

public abstract class AbstractToolbarBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatEditText titleEdit;
  @NonNull
  public final ItemActionBarWithBackBinding searchBar;
  @NonNull
  public final AppCompatEditText searchEdit;
  @NonNull
  public final LinearLayout container;
  /**
   * Typed as a plain View, so any widget can act as the add button. Cast it before calling
   * widget-specific methods.
   */
  @NonNull
  public final View btnAdd;

  /**
   * Parameter order is container, title edit, search edit, search bar, add button, which differs
   * from field order. A subclass must follow this order.
   */
  public AbstractToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout container, androidx.appcompat.widget.AppCompatEditText titleEdit
      , androidx.appcompat.widget.AppCompatEditText searchEdit, ItemActionBarWithBackBinding searchBar, View btnAdd
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleEdit = titleEdit;
    this.searchEdit = searchEdit;
    this.searchBar = searchBar;
    this.container = container;
    this.btnAdd = btnAdd;
  }

  public static AbstractToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static AbstractToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The null parent and attachToParent false leave the inflated root detached for the caller to
    // add. A layout binding of another type makes the cast throw ClassCastException.
    return (AbstractToolbarBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.toolbar_edit, null, false, bindingComponent);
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
