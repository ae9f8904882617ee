/*
 * Binds the gluitem_item_line_full layout, a TableRow root with one required TextView, to typed
 * fields. bind casts the root to TableRow, keeping it as both rootView and rowItem1Id. It then
 * looks up textLeftItemId below it and throws a NullPointerException naming that ID if it is
 * absent.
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

public final class GluitemItemLineFullBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  /**
   * Same object as rootView; the field names match those in GluitemItemLine1Binding, but this
   * layout provides only the left TextView.
   */
  @NonNull
  public final TableRow rowItem1Id;

  @NonNull
  public final TextView textLeftItemId;

  private GluitemItemLineFullBinding(@NonNull TableRow rootView, @NonNull TableRow rowItem1Id,
      @NonNull TextView textLeftItemId) {
    this.rootView = rootView;
    this.rowItem1Id = rowItem1Id;
    this.textLeftItemId = textLeftItemId;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static GluitemItemLineFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GluitemItemLineFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gluitem_item_line_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GluitemItemLineFullBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Cast first, so a non-TableRow root throws ClassCastException before the single lookup
      // runs.
      TableRow rowItem1Id = (TableRow) rootView;

      id = R.id.textLeftItemId;
      TextView textLeftItemId = ViewBindings.findChildViewById(rootView, id);
      if (textLeftItemId == null) {
        break missingId;
      }

      return new GluitemItemLineFullBinding((TableRow) rootView, rowItem1Id, textLeftItemId);
    }
    // Only textLeftItemId can be missing here, so the exception always names that ID's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
