/*
 * Declares the view fields of a list screen: a swipe-to-refresh list, a progress indicator, a
 * search container and two included layouts. It also provides static inflate methods. Subclasses
 * such as SeriesScreenBinding locate the views and pass them to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivetor.cinecalidad.app.libs.view.AppRecyclerView;
import com.brivetor.cinecalidad.app.libs.view.CircularProgressBar;

import app.resource.LayoutIds;

public abstract class RecyclerScreenBinding extends ViewDataBinding {

	public static RecyclerScreenBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static RecyclerScreenBinding inflate(LayoutInflater inflater, Object bindingComponent) {
		// Inflates LayoutIds.recycler_screen with no parent and without attaching, so placing the
		// returned root view is left to the caller. The cast relies on the runtime's mapping for
		// that layout.
		return (RecyclerScreenBinding) ViewDataBinding.inflateInternal(inflater,
				LayoutIds.recycler_screen, null, false, bindingComponent
		);
	}

	public final ProgressItemBinding toolbarInclude;
	public final AnimationBinding emptyStatesInclude;
	public final RelativeLayout root;
	public final CircularProgressBar progress;

	public final RelativeLayout searchContainer;
	public final AppRecyclerView recycler;
	public final SwipeRefreshLayout refresh;

	public RecyclerScreenBinding(Object bindingComponent, View root, int localFieldCount, ProgressItemBinding toolbarInclude, AnimationBinding emptyStatesInclude, RelativeLayout root2, CircularProgressBar progress, AppRecyclerView recycler, SwipeRefreshLayout refresh, RelativeLayout searchContainer) {
		super(bindingComponent, root, localFieldCount);
		this.toolbarInclude = toolbarInclude;
		this.emptyStatesInclude = emptyStatesInclude;
		// The parameter root2 fills the field root, which need not be the binding's own root view;
		// SeriesScreenBinding passes its content layout here.
		this.root = root2;
		this.progress = progress;
		this.recycler = recycler;
		this.refresh = refresh;
		this.searchContainer = searchContainer;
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
