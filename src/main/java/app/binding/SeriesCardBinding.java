/*
 * Binds a series card: the series name and date go into two text views, and a click on the image
 * hands the current series to the listener. The series and listener setters raise a dirty bit and
 * request a rebind, while setStrDate only stores its value. executeBindings attaches the listener
 * on a full rebind and rewrites the texts when the series bit or the full-rebind bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.NMSeriesModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ItemClickHandler;
import app.callback.BindingClickListener;

public class SeriesCardBinding extends SeriesItemBinding implements BindingClickListener.ClickListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no ids listed, all four views come from binding tags: slot 0 is the container root, 1
     * the image, 2 the name and 3 the date.
     */
    public static final SparseIntArray sViewsWithIds = null;

    // listeners
    public final View.OnClickListener mCallback4;

    // bit 1: series, 2: listener, 8: full rebind
    public long mDirtyFlags = -1L;

    public SeriesCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SeriesCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (LinearLayout) bindings[0],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]
        );
        this.image.setTag(null);
        this.container.setTag(null);
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new BindingClickListener(this, 1);
        // Starts with the full-rebind bit (8) alone, so the first pass attaches the click listener
        // and fills both texts.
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
    public void setSeries(NMSeriesModel Series) {
        this.series = Series;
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
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setStrDate(String StrDate) {
        // Only stores the value: no bit is raised and no rebind follows. The date text is taken
        // from the series, not from this field.
        this.strDate = StrDate;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NMSeriesModel Series = this.series;
        // Mask 9 keeps the series bit (1) and the full-rebind bit (8), so a listener change alone
        // touches no view, and a null series clears both texts.
        long seriesDirtyFlags = 9L & dirtyFlags;
        String SeriesName;
        String SeriesStrDate;
        if (seriesDirtyFlags != 0L && Series != null) {
            SeriesName = Series.getName();
            SeriesStrDate = Series.getStrDate();
        } else {
            SeriesName = null;
            SeriesStrDate = null;
        }
        if ((dirtyFlags & 8L) != 0) {
            this.image.setOnClickListener(mCallback4);
        }
        if (seriesDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.dateText, SeriesStrDate);
            TextViewBindingAdapter.setText(this.nameText, SeriesName);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // With a single callback the source id does not matter. Fields are read at click time, and
        // a null listener ignores the click.
        NMSeriesModel Series = this.series;
        ItemClickHandler Listener = this.listener;
        if (Listener != null) {
            Listener.onItemClick(Series);
        }
    }
}
