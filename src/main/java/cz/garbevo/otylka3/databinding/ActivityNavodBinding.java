/*
 * Holds the activity_navod layout: its ConstraintLayout root and one text view, stored in
 * textView. The inflate overloads build the tree and pass it to bind. bind looks up the text view
 * by ID and throws a NullPointerException naming that ID when it is absent.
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

public final class ActivityNavodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  private ActivityNavodBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavodBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree with no parent, so the root's layout parameters are left unresolved until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_navod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavodBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // With a single lookup, the exception below always names R.id.textView.
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityNavodBinding((ConstraintLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
