/*
 * Holds the activity_pridej_plu_douctu layout: its root, the root again as layoutPluId, two scroll
 * views and a table layout. The inflate overloads create the tree and call bind. bind takes
 * layoutPluId from the root without a lookup. It then finds the left scroll view, the right scroll
 * view and the table, in that order. The first view not found ends the call with a
 * NullPointerException naming its ID.
 */
package cz.garbevo.otylka3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garbevo.otylka3.R;

public final class ActivityPridejPluDouctuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout layoutPluId;

  @NonNull
  public final ScrollView scrollLeftId;

  @NonNull
  public final ScrollView scrollRightId;

  /**
   * The looked-up view must be a TableLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TableLayout tableUcetId;

  private ActivityPridejPluDouctuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPluId, @NonNull ScrollView scrollLeftId,
      @NonNull ScrollView scrollRightId, @NonNull TableLayout tableUcetId) {
    this.rootView = rootView;
    this.layoutPluId = layoutPluId;
    this.scrollLeftId = scrollLeftId;
    this.scrollRightId = scrollRightId;
    this.tableUcetId = tableUcetId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPridejPluDouctuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPridejPluDouctuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null when attachToParent is true, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_pridej_plu_douctu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPridejPluDouctuBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // The root carries this ID itself, so it is cast here instead of searched for; id is not set
      // yet and is not needed, since no break can happen before the first lookup assigns it.
      ConstraintLayout layoutPluId = (ConstraintLayout) rootView;

      // id tracks the current lookup. If both scroll views are found but the table is missing, id
      // ends as R.id.tableUcetId and the message names it.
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

      id = R.id.tableUcetId;
      TableLayout tableUcetId = ViewBindings.findChildViewById(rootView, id);
      if (tableUcetId == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException at this cast.
      return new ActivityPridejPluDouctuBinding((ConstraintLayout) rootView, layoutPluId,
          scrollLeftId, scrollRightId, tableUcetId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
