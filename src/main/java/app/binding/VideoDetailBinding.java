/*
 * Binds the video detail screen. It maps a twelve-slot array that holds the coordinator root, the
 * collapsing toolbar with its included like bar, and the text, image and container views.
 * executeBindings uses the dirty mask to decide what to refresh. The video bit or a full refresh
 * reloads the thumbnail, texts and visibilities. The listener bit or a full refresh re-attaches
 * the container's click listener. The included like bar is run on every pass. Setters set their
 * own bit, notify property observers and request a rebind.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.NMVideoModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.image.ImageBindingUtils;
import app.resource.DimenIds;
import app.resource.DrawableIds;
import app.resource.LayoutIds;
import app.resource.StringIds;
import app.resource.ViewIds;
import app.util.StringUtils;

public class VideoDetailBinding extends AbstractVideoDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Twelve slots in total. The collapsing toolbar at slot 1 includes
    // item_action_bar_detail_video, whose binding goes to slot 7 and becomes likeBar.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, new String[] {"item_action_bar_detail_video"}, new int[] {7}, new int[] {LayoutIds.item_action_bar_detail_video});
    // Views found by ID take slots 8 to 11. The others reach the array through the library's
    // mapping of the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.appBar, 8);
    sViewsWithIds.put(ViewIds.icon, 9);
    sViewsWithIds.put(ViewIds.scrollView, 10);
    sViewsWithIds.put(ViewIds.chipGroup, 11);
  }
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;
  /**
   * Kept here rather than in the base class, and its visibility is updated on each content
   * refresh.
   */
  @NonNull
  public final AppCompatTextView durationView;
  @NonNull
  public final CoordinatorLayout coordinator;

  public VideoDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public VideoDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,  1
      , (com.google.android.material.appbar.AppBarLayout) bindings[8]
      , (com.google.android.material.chip.ChipGroup) bindings[11]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[4]
      , (androidx.core.widget.NestedScrollView) bindings[10]
      , (LikeBarBinding) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
    );
    this.thumbnail.setTag(null);
    this.container.setTag(null);
    // Slot 0 is the root coordinator, stored here because the base class does not take it.
    this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    this.collapsingToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
    this.collapsingToolbar.setTag(null);
    this.durationView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.durationView.setTag(null);
    // Makes this binding the container of the like bar, so the bar's rebind requests go through
    // this binding.
    setContainedBinding(likeBar);
    this.descriptionView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-refresh bit. It matches both 0xa and 0xc, so the first pass fills every
      // view and attaches the listener.
      mDirtyFlags = 0x8L;
    }
    // Marks the like bar dirty as well, so a full refresh also reaches the included layout.
    likeBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work when only the like bar is dirty.
    if (likeBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    String  videoImg = null;
    boolean videoNameEmpty = false;
    String  videoName = null;
    String  videoDes = null;
    java.lang.CharSequence videoDesPlainText = null;
    boolean videoDesEmpty = false;
    int videoNameVisibility = 0;
    int videoDesVisibility = 0;
    synchronized(this) {
      // Copies and clears the mask under the lock, so a setter called during this pass sets a new
      // bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NMVideoModel video = this.video;
    // Each variable is read once, so every view in a pass is built from the same video and
    // listener.
    View.OnClickListener clickListener = this.clickListener;

    // 0xa is the video bit 0x2 plus the full-refresh bit 0x8. After setVideo the mask is 0x2, and
    // 0x2 & 0xa is nonzero, so this branch runs, while 0x2 & 0xc is 0 and the listener branch is
    // skipped.
    if ((dirtyFlags & 0xaL) != 0) {

      // A null video leaves the image, name and description null, so both isEmpty checks return
      // true. For example, a name of "" gives GONE and a name of "Pilot" gives VISIBLE.
      if (video != null) {
        // read video.img
        videoImg = video.getImg();
        // read video.name
        videoName = video.getName();
        // read video.des
        videoDes = video.getDes();
      }


      // read video.name.empty
      videoNameEmpty = TextUtils.isEmpty(videoName);
      // read StringUtils.toPlainText(video.des)
      videoDesPlainText = StringUtils.toPlainText(videoDes);
      // read video.des.empty
      videoDesEmpty = TextUtils.isEmpty(videoDes);
      if((dirtyFlags & 0xaL) != 0) {
        if(videoNameEmpty) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0xaL) != 0) {
        if(videoDesEmpty) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }


      // read video.name.empty ? View.GONE : View.VISIBLE
      videoNameVisibility = ((videoNameEmpty) ? (View.GONE) : (View.VISIBLE));
      // read video.des.empty ? View.GONE : View.VISIBLE
      videoDesVisibility = ((videoDesEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    // Loads the thumbnail with a placeholder drawable, a label string and a dimension from
    // resources. The title gets the raw name and the description gets the StringUtils.toPlainText
    // form of des. Each text is hidden with GONE when its source string is null or empty.
    if ((dirtyFlags & 0xaL) != 0) {

      ImageBindingUtils.loadImage(this.thumbnail, videoImg, AppCompatResources.getDrawable(this.thumbnail.getContext(), DrawableIds.image_placeholder), this.thumbnail.getResources().getString(StringIds.image_label), this.thumbnail.getResources().getDimension(DimenIds.image_dimension));
      this.durationView.setVisibility(videoDesVisibility);
      TextViewBindingAdapter.setText(this.descriptionView, videoDesPlainText);
      this.descriptionView.setVisibility(videoDesVisibility);
      TextViewBindingAdapter.setText(this.titleView, videoName);
      this.titleView.setVisibility(videoNameVisibility);
    }
    // 0xc is the listener bit 0x4 plus the full-refresh bit. The current listener, which may be
    // null, replaces the container's listener.
    if ((dirtyFlags & 0xcL) != 0) {

      this.container.setOnClickListener(clickListener);
    }
    // Runs the like bar's pending bindings on every pass, whichever bits were set.
    ViewDataBinding.executeBindingsOn(likeBar);
  }
  /* flag mapping
      flag 1 (0x2L): video
      flag 2 (0x4L): clickListener
      flag 3 (0x8L): null
      flag 4 (0x10L): video.name not empty
      flag 5 (0x20L): video.name empty
      flag 6 (0x40L): video.des not empty
      flag 7 (0x80L): video.des empty
    flag mapping end*/

  @Override
  public void setVideo(@Nullable NMVideoModel video) {
    // Sets only bit 0x2, so the next pass refreshes the content views and leaves the listener
    // untouched.
    this.video = video;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    // Sets only bit 0x4, so the next pass re-attaches the listener without reloading the thumbnail
    // or texts.
    this.clickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

}
