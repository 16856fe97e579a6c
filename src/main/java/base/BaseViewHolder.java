package base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row held by its data binding. The adapter calls onBind before and onBound after it binds
 * the row's values; alignEnd when the layout runs right to left.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public BaseViewHolder(ViewDataBinding binding) {
        // RecyclerView recycles the binding's root view as the row. The holder keeps the binding
        // so the row's views can be reached.
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    /**
     * These hooks are empty here; subclasses override only the ones they need.
     */
    public void onBind() {
    }

    public void onBound() {
    }

    public void alignEnd() {
    }
}
