package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding pairing a Lottie animation view with a title text.
 */
public abstract class AnimationBinding extends ViewDataBinding {
	public final LottieAnimationView animation;

	public final AppCompatTextView title;

	/**
	 * localFieldCount counts tracked variables; both views come pre-cast.
	 */
	public AnimationBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animation, AppCompatTextView title) {
		super(bindingComponent, root, localFieldCount);
		this.animation = animation;
		this.title = title;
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
