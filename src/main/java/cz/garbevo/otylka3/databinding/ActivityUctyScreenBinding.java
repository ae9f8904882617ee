/*
 * Binds a layout with a ConstraintLayout root and two required children, a ScrollView and an
 * AbsoluteLayout. bind looks up the ScrollView first and then the AbsoluteLayout, and builds the
 * binding only if both are found. Otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package cz.garbevo.otylka3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garbevo.otylka3.R;

public final class ActivityUctyScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView dialogScreenScrollViewId;

  /**
   * Typed as AbsoluteLayout, so callers position children in it with absolute x and y layout
   * params.
   */
  @NonNull
  public final AbsoluteLayout uctyLayoutId;

  private ActivityUctyScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView dialogScreenScrollViewId, @NonNull AbsoluteLayout uctyLayoutId) {
    this.rootView = rootView;
    this.dialogScreenScrollViewId = dialogScreenScrollViewId;
    this.uctyLayoutId = uctyLayoutId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUctyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUctyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ucty_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUctyScreenBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's ID.
    int id;
    // If both views are missing, only the ScrollView's ID is reported, because its lookup runs
    // first and breaks out at once.
    missingId: {
      id = R.id.dialogScreenScrollViewId;
      ScrollView dialogScreenScrollViewId = ViewBindings.findChildViewById(rootView, id);
      if (dialogScreenScrollViewId == null) {
        break missingId;
      }

      id = R.id.uctyLayoutId;
      AbsoluteLayout uctyLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (uctyLayoutId == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException even after both
      // child lookups have succeeded.
      return new ActivityUctyScreenBinding((ConstraintLayout) rootView, dialogScreenScrollViewId,
          uctyLayoutId);
    }
    // getResourceName throws Resources.NotFoundException if the stored ID is not a known resource,
    // so the message always names a real resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
