/*
 * Wraps the activity_glu_list layout, which exposes only its ConstraintLayout root. The inflate
 * overloads create the tree and bind checks for null and casts it, with no child views to look up.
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

public final class ActivityGluListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityGluListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGluListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGluListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built unattached and then added only on request; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_glu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGluListBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException at this cast.
    return new ActivityGluListBinding((ConstraintLayout) rootView);
  }
}
