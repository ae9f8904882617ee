/*
 * Holds the activity_najdi_plu layout: its root, the same root exposed again as layoutHledejPluId,
 * and a scroll view. The inflate overloads build the tree and pass it to bind. bind takes
 * layoutHledejPluId from the root itself and looks up only the scroll view by ID.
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

public final class ActivityNajdiPluBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field points to the same object as rootView, because bind fills it from the root rather
   * than from a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutHledejPluId;

  @NonNull
  public final ScrollView scrollWholeId;

  private ActivityNajdiPluBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutHledejPluId, @NonNull ScrollView scrollWholeId) {
    this.rootView = rootView;
    this.layoutHledejPluId = layoutHledejPluId;
    this.scrollWholeId = scrollWholeId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNajdiPluBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNajdiPluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added to it directly.
    View root = inflater.inflate(R.layout.activity_najdi_plu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNajdiPluBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // The root itself carries this ID, so it is cast rather than searched for; a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout layoutHledejPluId = (ConstraintLayout) rootView;

      // This is the only lookup, so any break leaves id as R.id.scrollWholeId and the exception
      // names that view.
      id = R.id.scrollWholeId;
      ScrollView scrollWholeId = ViewBindings.findChildViewById(rootView, id);
      if (scrollWholeId == null) {
        break missingId;
      }

      return new ActivityNajdiPluBinding((ConstraintLayout) rootView, layoutHledejPluId,
          scrollWholeId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
