/*
 * Holds the activity_pridej_text_douctu layout: its root, the same root as layoutPluId, and one
 * scroll view. The inflate overloads create the tree and hand it to bind. bind casts the root for
 * layoutPluId and looks up only scrollWholeId. If that view is missing, a NullPointerException
 * names it.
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

public final class ActivityPridejTextDouctuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutPluId;

  @NonNull
  public final ScrollView scrollWholeId;

  private ActivityPridejTextDouctuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPluId, @NonNull ScrollView scrollWholeId) {
    this.rootView = rootView;
    this.layoutPluId = layoutPluId;
    this.scrollWholeId = scrollWholeId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPridejTextDouctuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPridejTextDouctuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_pridej_text_douctu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPridejTextDouctuBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // The root itself carries this ID, so it is cast directly; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutPluId = (ConstraintLayout) rootView;

      // This is the only lookup, so any early exit leaves id as R.id.scrollWholeId, and the
      // message below reports that ID.
      id = R.id.scrollWholeId;
      ScrollView scrollWholeId = ViewBindings.findChildViewById(rootView, id);
      if (scrollWholeId == null) {
        break missingId;
      }

      return new ActivityPridejTextDouctuBinding((ConstraintLayout) rootView, layoutPluId,
          scrollWholeId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
