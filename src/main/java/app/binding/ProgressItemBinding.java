/*
 * View binding without data binding for a progress row. bind looks up the progress bar and its
 * text view by ID under a given root and wraps all three in a binding, throwing if either child is
 * missing. It keeps no state beyond the three final view references.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.brivetor.cinecalidad.app.libs.view.CircularProgressBar;

import app.resource.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProgressItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final AppCompatTextView titleView;

  public ProgressItemBinding(@NonNull RelativeLayout root,
      @NonNull CircularProgressBar progressBar, @NonNull AppCompatTextView titleView) {
    this.root = root;
    this.progressBar = progressBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProgressItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. For example, if the bar is found but the text is not, the break happens with
    // id set to ViewIds.progressText.
    missingId: {
      id = ViewIds.progressBar;
      CircularProgressBar progressBar = (CircularProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.progressText;
      AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout; any other type makes this cast throw
      // ClassCastException.
      return new ProgressItemBinding((RelativeLayout) rootView, progressBar, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view's resource, as resolved by getResourceName from the last
    // ID tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
