package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.brivetor.cinecalidad.app.libs.view.CircularProgressBar;

/**
 * Progress view binding with a circular bar and a title label.
 */
public abstract class ProgressBinding extends ViewDataBinding {
	public final CircularProgressBar progressBar;

	public final AppCompatTextView title;

	/**
	 * Both views are passed in already cast from the bindings array.
	 */
	public ProgressBinding(Object bindingComponent, View root, int localFieldCount, CircularProgressBar progressBar, AppCompatTextView title) {
		super(bindingComponent, root, localFieldCount);
		this.progressBar = progressBar;
		this.title = title;
	}
}
