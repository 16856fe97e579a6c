/*
 * Declares the six views and three variables of a video card and leaves the setters to a subclass
 * such as VideoCardBinding. video and listener are public fields that the setters write and that
 * the click path reads when a click arrives.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.NMVideoModel;

import app.listener.ItemClickHandler;

public abstract class VideoItemBinding2 extends ViewDataBinding {
    public final AppCompatImageView favoriteIcon;
    public final AppCompatImageView playButton;
    /**
     * In VideoCardBinding this is the view found by id, while the root layout goes to
     * infoContainer.
     */
    public final RelativeLayout container;
    public final AppCompatTextView genresText;
    public final LinearLayout infoContainer;
    public final AppCompatTextView nameText;
    // variables
    public NMVideoModel video;
    public ItemClickHandler listener;
    /**
     * Written by setSubtitle; VideoCardBinding shows it in no view.
     */
    public String subtitle;

    public VideoItemBinding2(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView favoriteIcon, AppCompatImageView playButton, RelativeLayout container, LinearLayout infoContainer, AppCompatTextView genresText, AppCompatTextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.favoriteIcon = favoriteIcon;
        this.playButton = playButton;
        this.container = container;
        this.infoContainer = infoContainer;
        this.genresText = genresText;
        this.nameText = nameText;
    }

    /**
     * VideoCardBinding stores the video and schedules a rebind that refreshes the icon and both
     * texts.
     */
    public abstract void setVideo(NMVideoModel Video);

    public abstract void setListener(ItemClickHandler Listener);

    public abstract void setSubtitle(String Subtitle);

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
