/*
 * Binds a layout whose only required child is a panel, and builds a nested ActivitySignInBinding
 * over that panel. The sign-in views are then reached as panelMainRestId.<field> instead of being
 * repeated here.
 */
package cz.garbevo.otylka3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garbevo.otylka3.R;

public final class ActivityUcty2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ActivitySignInBinding panelMainRestId;

  private ActivityUcty2Binding(@NonNull FrameLayout rootView,
      @NonNull ActivitySignInBinding panelMainRestId) {
    this.rootView = rootView;
    this.panelMainRestId = panelMainRestId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUcty2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUcty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ucty2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUcty2Binding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.panelMainRestId;
      // Looked up as a plain View because it is passed straight to the nested bind rather than
      // stored.
      View panelMainRestId = ViewBindings.findChildViewById(rootView, id);
      if (panelMainRestId == null) {
        break missingId;
      }
      // The panel must itself be a FrameLayout that contains all 28 sign-in views; if one is
      // missing, the nested bind throws with that inner view's ID, not with the ID of
      // panelMainRestId.
      ActivitySignInBinding binding_panelMainRestId = ActivitySignInBinding.bind(panelMainRestId);

      return new ActivityUcty2Binding((FrameLayout) rootView, binding_panelMainRestId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
