/*
 * Wraps the activity_nastaveni layout, which exposes only its ConstraintLayout root. The inflate
 * overloads create the tree and bind wraps it with no child lookups.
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

public final class ActivityNastaveniBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityNastaveniBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNastaveniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNastaveniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent only when attachToParent is true;
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nastaveni, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNastaveniBinding bind(@NonNull View rootView) {
    // A null root fails here with NullPointerException("rootView") instead of reaching the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than ConstraintLayout makes this cast throw ClassCastException.
    return new ActivityNastaveniBinding((ConstraintLayout) rootView);
  }
}
