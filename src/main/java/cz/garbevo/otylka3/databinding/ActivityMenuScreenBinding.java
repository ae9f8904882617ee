/*
 * Holds the activity_menu_screen layout: its ConstraintLayout root, a scroll view and a table
 * layout. The inflate overloads create the tree and call bind. bind looks up the scroll view first
 * and then the table. The first one not found stops binding with a NullPointerException naming its
 * ID.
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

public final class ActivityMenuScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView menuScreenScrollViewId;

  @NonNull
  public final TableLayout menuVerticalLayoutId;

  private ActivityMenuScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView menuScreenScrollViewId, @NonNull TableLayout menuVerticalLayoutId) {
    this.rootView = rootView;
    this.menuScreenScrollViewId = menuScreenScrollViewId;
    this.menuVerticalLayoutId = menuVerticalLayoutId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root's layout parameters are not applied to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true, the given parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_menu_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuScreenBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // id always holds the ID of the lookup in progress. If the scroll view is found but the table
    // is not, the message names menuVerticalLayoutId.
    missingId: {
      id = R.id.menuScreenScrollViewId;
      ScrollView menuScreenScrollViewId = ViewBindings.findChildViewById(rootView, id);
      if (menuScreenScrollViewId == null) {
        break missingId;
      }

      id = R.id.menuVerticalLayoutId;
      // The found view must be a TableLayout; a view of another type with this ID makes the
      // assignment throw ClassCastException.
      TableLayout menuVerticalLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (menuVerticalLayoutId == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ActivityMenuScreenBinding((ConstraintLayout) rootView, menuScreenScrollViewId,
          menuVerticalLayoutId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
