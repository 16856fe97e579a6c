/*
 * Base binding for the video detail screen. It holds an app bar, thumbnail and icon images, title
 * and description text, a chip group, a nested scroll view, a container and an included like-bar
 * binding. Two bindable variables, the NMVideoModel shown and a container click listener, are
 * written through abstract setters. The shown implementation gives each variable its own dirty
 * bit, so each change refreshes only its own views. The static inflate methods create the
 * video_detail layout through the data-binding library and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.NMVideoModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;

import app.resource.LayoutIds;

public abstract class AbstractVideoDetailBinding extends ViewDataBinding {

  @NonNull
  public final ChipGroup chipGroup;
  @NonNull
  public final AppCompatImageView icon;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final AppCompatImageView thumbnail;
  /**
   * The binding of an included layout. The shown subclass marks it dirty together with itself and
   * runs its bindings at the end of each of its own passes.
   */
  @NonNull
  public final LikeBarBinding likeBar;
  @NonNull
  public final AppCompatTextView descriptionView;
  @NonNull
  public final AppCompatTextView titleView;
  @NonNull
  public final AppBarLayout appBar;
  // variables
  @Bindable
  public NMVideoModel video;
  @Bindable
  public View.OnClickListener clickListener;

  /**
   * Nine views arrive in this order: app bar, chips, icon, thumbnail, container, scroll view, like
   * bar, description, title. A subclass must keep this order when casting its bindings array.
   */
  public AbstractVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ChipGroup chipGroup, AppCompatImageView icon, AppCompatImageView thumbnail,
      LinearLayout container, NestedScrollView scrollView,
      LikeBarBinding likeBar, AppCompatTextView descriptionView,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.chipGroup = chipGroup;
    this.icon = icon;
    this.thumbnail = thumbnail;
    this.container = container;
    this.scrollView = scrollView;
    this.likeBar = likeBar;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

  /**
   * Null is allowed. The shown implementation then hides the title and description and passes a
   * null image source to the thumbnail loader.
   */
  public abstract void setVideo(@Nullable com.app.data.model.NMVideoModel video);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public static AbstractVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToParent false, the root stays detached. The cast fails if the
    // video_detail layout's binding is not this type.
    return (AbstractVideoDetailBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.video_detail, null, false, component);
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
