/*
 * Holds the views of the activity_dialog layout: its root, an OK button and a dialog text view,
 * each in a typed final field. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each required child by ID and returns a holder that does not change afterwards. The
 * field order and the lookup order match.
 */
package cz.garbevo.otylka3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garbevo.otylka3.R;

public final class ActivityDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonOKId;

  @NonNull
  public final TextView dialogTextId;

  private ActivityDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonOKId,
      @NonNull TextView dialogTextId) {
    this.rootView = rootView;
    this.buttonOKId = buttonOKId;
    this.dialogTextId = dialogTextId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root element's layout parameters are not resolved against any
    // container and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so the returned view is the layout's own root;
    // with attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // id is set before each lookup, so on a break it names the view that was missing; the first
    // missing view ends the search.
    missingId: {
      id = R.id.buttonOKId;
      Button buttonOKId = ViewBindings.findChildViewById(rootView, id);
      if (buttonOKId == null) {
        break missingId;
      }

      id = R.id.dialogTextId;
      TextView dialogTextId = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextId == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityDialogBinding((ConstraintLayout) rootView, buttonOKId, dialogTextId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
