/*
 * Holds the views of the activity_dialog_screen layout: its ConstraintLayout root and one text
 * view. The inflate overloads create the tree and call bind, which looks up the text view by ID
 * and throws if it is absent.
 */
package cz.garbevo.otylka3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garbevo.otylka3.R;

public final class ActivityDialogScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewId;

  private ActivityDialogScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewId) {
    this.rootView = rootView;
    this.textViewId = textViewId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation, not through the inflater, means attachToParent true with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_dialog_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogScreenBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Only one lookup happens, so when this block is left early, id always holds R.id.textViewId
    // and the message names that view.
    missingId: {
      id = R.id.textViewId;
      TextView textViewId = ViewBindings.findChildViewById(rootView, id);
      if (textViewId == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityDialogScreenBinding((ConstraintLayout) rootView, textViewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
