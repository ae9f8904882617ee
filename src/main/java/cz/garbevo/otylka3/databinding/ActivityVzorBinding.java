/*
 * Binds a layout that has no ID-bearing child views, so the binding holds only its
 * ConstraintLayout root. bind performs no child lookups, and a root of the wrong type fails at the
 * cast.
 */
package cz.garbevo.otylka3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cz.garbevo.otylka3.R;

public final class ActivityVzorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityVzorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVzorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVzorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vzor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVzorBinding bind(@NonNull View rootView) {
    // This null check replaces the ID lookups the other bindings perform, since there are no child
    // views to verify.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view that is not a ConstraintLayout fails here with a ClassCastException.
    return new ActivityVzorBinding((ConstraintLayout) rootView);
  }
}
