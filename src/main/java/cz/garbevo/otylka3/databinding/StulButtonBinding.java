/*
 * Binds the stul_button layout, whose root view contains a single AppCompatButton, to typed
 * fields. The inflate variants and bind follow the same path as the other bindings: inflate
 * without attaching, optionally add to the parent, then look up the child by id.
 */
package cz.garbevo.otylka3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garbevo.otylka3.R;

public final class StulButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton stulId;

  /**
   * Holds the root view itself, not a separate child.
   */
  @NonNull
  public final View stulViewId;

  private StulButtonBinding(@NonNull View rootView, @NonNull AppCompatButton stulId,
      @NonNull View stulViewId) {
    this.rootView = rootView;
    this.stulId = stulId;
    this.stulViewId = stulViewId;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StulButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StulButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or the addView call below throws.
    View root = inflater.inflate(R.layout.stul_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StulButtonBinding bind(@NonNull View rootView) {
    // The button is the only child that is looked up, so it is the only case that can throw.
    int id = R.id.stulId;
    AppCompatButton stulId = ViewBindings.findChildViewById(rootView, id);
    if (stulId == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    View stulViewId = (View) rootView;

    return new StulButtonBinding((View) rootView, stulId, stulViewId);
  }
}
