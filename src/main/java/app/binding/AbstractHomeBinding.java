/*
 * Base binding for the home screen layout, exposing twelve views. Among them are a chip group, a
 * swipe-to-refresh, a nested scroll view, a ViewPager2, a progress bar and an included
 * empty-states binding. A subclass finds these views and hands them to the constructor. The static
 * inflate methods instead inflate the home layout through the data-binding library and cast the
 * result to this type. No variables are bound, so the class serves as a typed set of views that
 * callers drive directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.ChipGroup;
import com.brivetor.cinecalidad.app.libs.view.CircularProgressBar;

import app.resource.LayoutIds;

public abstract class AbstractHomeBinding extends ViewDataBinding {

    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * This is the binding of an included layout, not a plain view. The shown subclass registers it
     * as contained and runs its pending bindings during its own pass.
     */
    @NonNull
    public final AnimationBinding emptyStates;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final HorizontalScrollView horizontalScroll;
    @NonNull
    public final CircularProgressBar progressBar;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Arguments arrive in this order and not in field order. A subclass must pass each slot of its
     * bindings array to the matching parameter, or the casts in that subclass will fail.
     */
    public AbstractHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         ChipGroup chipGroup, AppCompatImageView imageView, FrameLayout frameLayout,
                         LinearLayout linearLayout, ConstraintLayout constraintLayout,
                         AnimationBinding emptyStates, LinearLayout bottomLayout,
                         HorizontalScrollView horizontalScroll, CircularProgressBar progressBar,
                         SwipeRefreshLayout swipeRefresh, NestedScrollView scrollView,
                         ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.emptyStates = emptyStates;
        this.bottomLayout = bottomLayout;
        this.horizontalScroll = horizontalScroll;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.scrollView = scrollView;
        this.viewPager = viewPager;
    }

    /**
     * Uses the library's default binding component and delegates to the two-argument overload.
     */
    public static AbstractHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AbstractHomeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.home, null, false, bindingComponent);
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
