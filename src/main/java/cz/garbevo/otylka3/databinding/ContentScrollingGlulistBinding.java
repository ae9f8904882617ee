/*
 * Wraps the content_scrolling_glulist layout: a NestedScrollView root holding one required
 * TableLayout, tableLayout_glu_listId. Callers inflate it or bind an existing root, and then reach
 * the table through tableLayoutGluListId.
 */
package cz.garbevo.otylka3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garbevo.otylka3.R;

public final class ContentScrollingGlulistBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TableLayout tableLayoutGluListId;

  private ContentScrollingGlulistBinding(@NonNull NestedScrollView rootView,
      @NonNull TableLayout tableLayoutGluListId) {
    this.rootView = rootView;
    this.tableLayoutGluListId = tableLayoutGluListId;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentScrollingGlulistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only lends layout params to the root. addView runs only when
   * attachToParent is true, so a null parent is an error in that case.
   */
  @NonNull
  public static ContentScrollingGlulistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_scrolling_glulist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScrollingGlulistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any failure names tableLayout_glu_listId.
      id = R.id.tableLayout_glu_listId;
      TableLayout tableLayoutGluListId = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutGluListId == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root given to bind is not a NestedScrollView.
      return new ContentScrollingGlulistBinding((NestedScrollView) rootView, tableLayoutGluListId);
    }
    // Reached only through the break; getResourceName yields a name such as
    // package:id/tableLayout_glu_listId for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
