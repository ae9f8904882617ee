/*
 * Inflates or wraps the glulist_item_line1 layout, a TableRow with left, middle and right
 * TextViews. bind casts the root to TableRow and then looks up the three texts in left, middle,
 * right order, throwing with the first missing id's name. Otherwise it returns a binding whose
 * row1Id and getRoot refer to the same row.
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

public final class GlulistItemLine1Binding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  /**
   * The same instance as rootView, set from the cast in bind.
   */
  @NonNull
  public final TableRow row1Id;

  @NonNull
  public final TextView textLeftId;

  @NonNull
  public final TextView textMiddleId;

  @NonNull
  public final TextView textRightId;

  private GlulistItemLine1Binding(@NonNull TableRow rootView, @NonNull TableRow row1Id,
      @NonNull TextView textLeftId, @NonNull TextView textMiddleId, @NonNull TextView textRightId) {
    this.rootView = rootView;
    this.row1Id = row1Id;
    this.textLeftId = textLeftId;
    this.textMiddleId = textMiddleId;
    this.textRightId = textRightId;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static GlulistItemLine1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlulistItemLine1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the TableRow itself instead of parent; with
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.glulist_item_line1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlulistItemLine1Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type fails with ClassCastException before
      // any missing child would be reported.
      TableRow row1Id = (TableRow) rootView;

      id = R.id.textLeftId;
      TextView textLeftId = ViewBindings.findChildViewById(rootView, id);
      if (textLeftId == null) {
        break missingId;
      }

      id = R.id.textMiddleId;
      TextView textMiddleId = ViewBindings.findChildViewById(rootView, id);
      if (textMiddleId == null) {
        break missingId;
      }

      id = R.id.textRightId;
      TextView textRightId = ViewBindings.findChildViewById(rootView, id);
      if (textRightId == null) {
        break missingId;
      }

      return new GlulistItemLine1Binding((TableRow) rootView, row1Id, textLeftId, textMiddleId,
          textRightId);
    }
    // Reached only through a break, so id has been set by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
