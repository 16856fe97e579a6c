package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding holding only a title text view.
 */
public abstract class TitleBinding extends ViewDataBinding {
	public final AppCompatTextView title;

	public TitleBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView title) {
		super(bindingComponent, root, localFieldCount);
		this.title = title;
	}
}
