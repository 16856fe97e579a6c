/*
 * Declares the main drawer layout binding: the drawer, its navigation view, and the binding of the
 * included content layout, which is a nested binding object rather than a plain view. The static
 * inflate methods build the layout from its resource id through the data binding runtime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import app.resource.LayoutIds;

public abstract class DrawerMainBinding extends ViewDataBinding {
	public final DrawerLayout drawerLayout;

	/**
	 * A child binding object, not a view; its own views are reached through it.
	 */
	public final GridCardBinding contentMain;

	public final NavigationView navigationView;

	public DrawerMainBinding(Object bindingComponent, View root, int localFieldCount, DrawerLayout drawerLayout, GridCardBinding contentMain, NavigationView navigationView) {
		super(bindingComponent, root, localFieldCount);
		this.drawerLayout = drawerLayout;
		this.contentMain = contentMain;
		this.navigationView = navigationView;
	}

	/**
	 * Uses the default binding component from DataBindingUtil, so callers need not pass one.
	 */
	public static DrawerMainBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DrawerMainBinding inflate(LayoutInflater inflater, Object bindingComponent) {
		// Inflates with no parent and without attaching, so the caller must add getRoot() to its
		// view hierarchy itself.
		return (DrawerMainBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.drawer_main, null, false, bindingComponent);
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
