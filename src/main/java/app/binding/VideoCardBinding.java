/*
 * Binds a video card: the name and genres go into two text views, a favorite icon shows whether
 * the video is a favorite, and a click on the play button hands the current video to the listener.
 * The video and listener setters raise a dirty bit and request a rebind, while setSubtitle only
 * stores its value. executeBindings takes and clears the bits. It refreshes the icon and texts on
 * the video bit or the full-rebind bit, and attaches the listener on a full rebind.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.NMVideoModel;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.listener.ItemClickHandler;
import app.callback.BindingClickListener;
import app.resource.DrawableIds;
import app.resource.ViewIds;

public class VideoCardBinding extends VideoItemBinding2 implements BindingClickListener.ClickListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The video container is found by id into slot 5, which becomes the container field; slot
        // 0, the root, becomes infoContainer.
        sViewsWithIds.put(ViewIds.video_container, 5);
    }

    // listeners
    public final View.OnClickListener mCallback1;

    // bit 1: video, 4: listener, 8: full rebind
    public long mDirtyFlags = -1L;

    public VideoCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public VideoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[1],
                (RelativeLayout) bindings[5],
                (LinearLayout) bindings[0],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3]
        );
        // The container found by id has no binding tag, so it is not cleared here.
        this.favoriteIcon.setTag(null);
        this.playButton.setTag(null);
        this.infoContainer.setTag(null);
        this.genresText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Begins with the full-rebind bit (8) alone, so the first pass fills the views and
        // attaches the play button listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setVideo(NMVideoModel Video) {
        this.video = Video;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setListener(ItemClickHandler Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        // Stores the value only: no bit is raised and no rebind is requested.
        this.subtitle = Subtitle;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NMVideoModel Video = this.video;
        String VideoName = null;
        Drawable favoriteDrawable = null;
        // Mask 9 keeps the video bit (1) and the full-rebind bit (8), so a listener change alone
        // (bit 4) updates no view.
        long videoDirtyFlags = dirtyFlags & 9L;
        String VideoGenres;
        if (videoDirtyFlags != 0L) {
            boolean VideoIsFavorite;
            // A null video counts as not a favorite and has a null name and null genres, so the
            // border icon shows and both texts are cleared.
            if (Video != null) {
                VideoIsFavorite = Video.isFavorite();
                VideoName = Video.getName();
                VideoGenres = Video.getGenres();
            } else {
                VideoIsFavorite = false;
                VideoGenres = null;
            }
            if (videoDirtyFlags != 0L) {
                dirtyFlags |= VideoIsFavorite ? 32L : 16L;
            }
            Context context;
            int favoriteDrawableId;
            // isFavorite() true picks ic_favorite and false picks ic_favorite_border, both loaded
            // from the icon's own context.
            if (VideoIsFavorite) {
                context = this.favoriteIcon.getContext();
                favoriteDrawableId = DrawableIds.ic_favorite;
            } else {
                context = this.favoriteIcon.getContext();
                favoriteDrawableId = DrawableIds.ic_favorite_border;
            }
            favoriteDrawable = AppCompatResources.getDrawable(context, favoriteDrawableId);
        } else {
            VideoGenres = null;
            VideoName = null;
        }
        if ((9L & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.favoriteIcon, favoriteDrawable);
            TextViewBindingAdapter.setText(this.genresText, VideoGenres);
            TextViewBindingAdapter.setText(this.nameText, VideoName);
        }
        // The click listener reads the video and listener only at click time, so attaching it once
        // on a full rebind covers later setter calls.
        if ((dirtyFlags & 8L) != 0) {
            this.playButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The single callback ignores its source id. A null listener drops the click, and a null
        // video is passed on unchanged.
        NMVideoModel Video = this.video;
        ItemClickHandler Listener = this.listener;
        if (Listener != null) {
            Listener.onItemClick(Video);
        }
    }
}
