/*
 * Gives typed access to the single required TableLayout of the content_scrolling_gluitems layout,
 * whose root is a NestedScrollView. inflate builds the layout and passes its root to bind, which
 * finds tableLayout_glu_itemId or throws a NullPointerException naming that id.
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

public final class ContentScrollingGluitemsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TableLayout tableLayoutGluItemId;

  private ContentScrollingGluitemsBinding(@NonNull NestedScrollView rootView,
      @NonNull TableLayout tableLayoutGluItemId) {
    this.rootView = rootView;
    this.tableLayoutGluItemId = tableLayoutGluItemId;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentScrollingGluitemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater itself never attaches the root; addView runs only when attachToParent is true,
   * and that case requires a non-null parent.
   */
  @NonNull
  public static ContentScrollingGluitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_scrolling_gluitems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScrollingGluitemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure can only report tableLayout_glu_itemId.
      id = R.id.tableLayout_glu_itemId;
      TableLayout tableLayoutGluItemId = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutGluItemId == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a NestedScrollView, even though the
      // table was found.
      return new ContentScrollingGluitemsBinding((NestedScrollView) rootView, tableLayoutGluItemId);
    }
    // The message carries the full resource name, of the form package:id/tableLayout_glu_itemId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
