/*
 * Declares the views and variables of a series row and leaves the three setters to a subclass such
 * as SeriesCardBinding. series and listener are public fields that the subclass setters write and
 * that are read when a click arrives.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.NMSeriesModel;

import app.listener.ItemClickHandler;

public abstract class SeriesItemBinding extends ViewDataBinding {
    public final AppCompatImageView image;
    public final LinearLayout container;
    public final AppCompatTextView nameText;
    // variables
    public NMSeriesModel series;
    public ItemClickHandler listener;
    /**
     * Set through setStrDate; SeriesCardBinding shows it in no view.
     */
    public String strDate;
    public final AppCompatTextView dateText;

    public SeriesItemBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView image, LinearLayout container, AppCompatTextView dateText, AppCompatTextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
        this.dateText = dateText;
        this.nameText = nameText;
    }

    /**
     * SeriesCardBinding stores the series and schedules a rebind that refreshes the name and date
     * texts.
     */
    public abstract void setSeries(NMSeriesModel Series);

    public abstract void setListener(ItemClickHandler Listener);

    public abstract void setStrDate(String StrDate);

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
