/*
 * Declares the view and variable fields of a season row and leaves the setters to a subclass such
 * as SeasonCardBinding. The season and listener fields are public and mutable: the subclass
 * setters write them, and its click handling reads them when a click arrives.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.NMSeasonModel;

import app.listener.ItemClickHandler;

public abstract class SeasonItemBinding extends ViewDataBinding {
    public final AppCompatTextView label;
    public final AppCompatTextView nameText;
    /**
     * Filled from the constructor parameter root2, not from the binding's own root view.
     */
    public final RelativeLayout root;
    // variables
    public NMSeasonModel season;
    public ItemClickHandler listener;
    public final AppCompatTextView dateText;

    public SeasonItemBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView label, RelativeLayout root2, AppCompatTextView dateText, AppCompatTextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.root = root2;
        this.dateText = dateText;
        this.nameText = nameText;
    }

    /**
     * SeasonCardBinding stores the value and schedules a rebind instead of updating the views at
     * once.
     */
    public abstract void setSeason(NMSeasonModel Season);

    public abstract void setListener(ItemClickHandler Listener);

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
