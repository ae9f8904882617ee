/*
 * Binds the gluitem_item_line1 layout, a TableRow root with three required TextViews, to typed
 * fields. inflate creates the row from the layout. bind casts the root to TableRow, keeping it
 * both as rootView and as rowItem1Id, then looks up textLeftItemId, textMiddleItemId and
 * textRightItemId in that order. The first TextView not found stops the lookups and is named in
 * the thrown NullPointerException.
 */
package cz.garbevo.otylka3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garbevo.otylka3.R;

public final class GluitemItemLine1Binding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  /**
   * Same object as rootView, set by a cast in bind rather than found by a child search.
   */
  @NonNull
  public final TableRow rowItem1Id;

  @NonNull
  public final TextView textLeftItemId;

  @NonNull
  public final TextView textMiddleItemId;

  @NonNull
  public final TextView textRightItemId;

  private GluitemItemLine1Binding(@NonNull TableRow rootView, @NonNull TableRow rowItem1Id,
      @NonNull TextView textLeftItemId, @NonNull TextView textMiddleItemId,
      @NonNull TextView textRightItemId) {
    this.rootView = rootView;
    this.rowItem1Id = rowItem1Id;
    this.textLeftItemId = textLeftItemId;
    this.textMiddleItemId = textMiddleItemId;
    this.textRightItemId = textRightItemId;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static GluitemItemLine1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GluitemItemLine1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the new row rather than parent, and attaching is then done
    // by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gluitem_item_line1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GluitemItemLine1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a TableRow fails with
      // ClassCastException before a missing TextView can be reported. id is still unassigned here,
      // which is allowed because every break follows an assignment.
      TableRow rowItem1Id = (TableRow) rootView;

      id = R.id.textLeftItemId;
      TextView textLeftItemId = ViewBindings.findChildViewById(rootView, id);
      if (textLeftItemId == null) {
        break missingId;
      }

      id = R.id.textMiddleItemId;
      TextView textMiddleItemId = ViewBindings.findChildViewById(rootView, id);
      if (textMiddleItemId == null) {
        break missingId;
      }

      id = R.id.textRightItemId;
      TextView textRightItemId = ViewBindings.findChildViewById(rootView, id);
      if (textRightItemId == null) {
        break missingId;
      }

      return new GluitemItemLine1Binding((TableRow) rootView, rowItem1Id, textLeftItemId,
          textMiddleItemId, textRightItemId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
