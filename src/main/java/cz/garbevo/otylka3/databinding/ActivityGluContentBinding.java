/*
 * Wraps the activity_glu_content layout, which exposes only its root view and no child views.
 * inflate builds the tree and bind wraps it, so no child lookup can fail.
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

public final class ActivityGluContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityGluContentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGluContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGluContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must not be null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_glu_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGluContentBinding bind(@NonNull View rootView) {
    // This check rejects a null root explicitly, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root of this layout must be a ConstraintLayout, or the cast throws ClassCastException.
    return new ActivityGluContentBinding((ConstraintLayout) rootView);
  }
}
