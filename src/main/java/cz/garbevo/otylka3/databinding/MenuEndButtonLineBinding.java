/*
 * Inflates or wraps the menu_end_button_line layout, a TableRow with one TextView, pluEndId. With
 * only one child to find, bind checks it directly instead of using a labelled block and throws
 * with its resource name if it is absent. The row is exposed both through getRoot and as
 * rowItemPlusEndId.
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

public final class MenuEndButtonLineBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView pluEndId;

  @NonNull
  public final TableRow rowItemPlusEndId;

  private MenuEndButtonLineBinding(@NonNull TableRow rootView, @NonNull TextView pluEndId,
      @NonNull TableRow rowItemPlusEndId) {
    this.rootView = rootView;
    this.pluEndId = pluEndId;
    this.rowItemPlusEndId = rowItemPlusEndId;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuEndButtonLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuEndButtonLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row rather than parent; the add below
    // happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_end_button_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuEndButtonLineBinding bind(@NonNull View rootView) {
    int id = R.id.pluEndId;
    TextView pluEndId = ViewBindings.findChildViewById(rootView, id);
    if (pluEndId == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // findChildViewById does not search the row's own id, so this field is the root cast to
    // TableRow, which throws ClassCastException for any other root type.
    TableRow rowItemPlusEndId = (TableRow) rootView;

    return new MenuEndButtonLineBinding((TableRow) rootView, pluEndId, rowItemPlusEndId);
  }
}
