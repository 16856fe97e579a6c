/*
 * Declares the view fields of the main screen layout (an app bar, a floating action button, tabs,
 * a view pager and two included layouts) and the static methods that inflate it. The inflate
 * methods hand the layout id to the data binding runtime, which builds the binding. A subclass
 * such as SeasonsScreenBinding then fills these fields through the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.resource.LayoutIds;

public abstract class MainBinding extends ViewDataBinding {

	/**
	 * Passes the default component that DataBindingUtil holds, which is null unless one was set
	 * there.
	 */
	public static MainBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MainBinding inflate(LayoutInflater inflater, Object bindingComponent) {
		// Inflates with no parent and without attaching, so the caller must add the returned root
		// view to its hierarchy. The cast relies on the runtime mapping this layout to a
		// MainBinding subclass.
		return (MainBinding) ViewDataBinding.inflateInternal(inflater,
				LayoutIds.main, null, false, bindingComponent
		);
	}

	public final AppBarLayout appBar;
	public final FloatingActionButton fab;
	public final AnimationBinding emptyStates;
	public final TabLayout tabs;
	public final ActionBarHomeBinding actionBar;
	public final ViewPager2 pager;

	public MainBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, FloatingActionButton fab, AnimationBinding emptyStates, TabLayout tabs, ActionBarHomeBinding actionBar, ViewPager2 pager) {
		super(bindingComponent, root, localFieldCount);
		this.appBar = appBar;
		this.fab = fab;
		this.emptyStates = emptyStates;
		this.tabs = tabs;
		this.actionBar = actionBar;
		this.pager = pager;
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
