/*
 * Holds the activity_main layout: two scroll views plus two panels, each wrapped in its own nested
 * binding. inflate builds the tree and hands it to bind. bind finds each child by ID in field
 * order and builds the nested bindings as it goes. Any view missing, at this level or inside a
 * panel, ends the call with a NullPointerException.
 */
package cz.garbevo.otylka3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garbevo.otylka3.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a raw view; it is an ActivitySignInBinding built over the child with ID
   * panelMainRestId.
   */
  @NonNull
  public final ActivitySignInBinding panelMainRestId;

  /**
   * A ContentHelpBinding built over the child with ID panelMainRestLeftId.
   */
  @NonNull
  public final ContentHelpBinding panelMainRestLeftId;

  @NonNull
  public final ScrollView scrollLeftId;

  @NonNull
  public final ScrollView scrollRightId;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivitySignInBinding panelMainRestId,
      @NonNull ContentHelpBinding panelMainRestLeftId, @NonNull ScrollView scrollLeftId,
      @NonNull ScrollView scrollRightId) {
    this.rootView = rootView;
    this.panelMainRestId = panelMainRestId;
    this.panelMainRestLeftId = panelMainRestLeftId;
    this.scrollLeftId = scrollLeftId;
    this.scrollRightId = scrollRightId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Each lookup sets id first, so the exception names the first view found missing; for example,
    // if only scrollRightId is absent, the three earlier lookups succeed and the message names
    // scrollRightId.
    missingId: {
      id = R.id.panelMainRestId;
      View panelMainRestId = ViewBindings.findChildViewById(rootView, id);
      if (panelMainRestId == null) {
        break missingId;
      }
      // The nested bind runs right away, so a view missing inside the panel throws from that bind,
      // naming the panel's own child, before the later lookups here run.
      ActivitySignInBinding binding_panelMainRestId = ActivitySignInBinding.bind(panelMainRestId);

      id = R.id.panelMainRestLeftId;
      View panelMainRestLeftId = ViewBindings.findChildViewById(rootView, id);
      if (panelMainRestLeftId == null) {
        break missingId;
      }
      // Like the panel above, this nested bind fails with its own exception if the panel lacks one
      // of its required children.
      ContentHelpBinding binding_panelMainRestLeftId = ContentHelpBinding.bind(panelMainRestLeftId);

      id = R.id.scrollLeftId;
      ScrollView scrollLeftId = ViewBindings.findChildViewById(rootView, id);
      if (scrollLeftId == null) {
        break missingId;
      }

      id = R.id.scrollRightId;
      ScrollView scrollRightId = ViewBindings.findChildViewById(rootView, id);
      if (scrollRightId == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, binding_panelMainRestId,
          binding_panelMainRestLeftId, scrollLeftId, scrollRightId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
