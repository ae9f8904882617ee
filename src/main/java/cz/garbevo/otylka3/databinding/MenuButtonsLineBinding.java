/*
 * Inflates or wraps the menu_buttons_line layout, a TableRow holding eight TextViews, plu1Id
 * through plu8Id. bind checks the eight children in numeric order and throws a
 * NullPointerException naming the first absent one. If all are present, it casts the root to
 * TableRow and returns a binding whose rowItemPluId is the root itself. Fields and lookup order
 * match PluButtonsLineBinding, but the inflate methods here always use menu_buttons_line.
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

public final class MenuButtonsLineBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView plu1Id;

  @NonNull
  public final TextView plu2Id;

  @NonNull
  public final TextView plu3Id;

  @NonNull
  public final TextView plu4Id;

  @NonNull
  public final TextView plu5Id;

  @NonNull
  public final TextView plu6Id;

  @NonNull
  public final TextView plu7Id;

  @NonNull
  public final TextView plu8Id;

  /**
   * Same object as rootView; the row's id belongs to the root, which findChildViewById does not
   * search.
   */
  @NonNull
  public final TableRow rowItemPluId;

  /**
   * Only bind calls this, after all eight lookups succeed, so no field is ever null.
   */
  private MenuButtonsLineBinding(@NonNull TableRow rootView, @NonNull TextView plu1Id,
      @NonNull TextView plu2Id, @NonNull TextView plu3Id, @NonNull TextView plu4Id,
      @NonNull TextView plu5Id, @NonNull TextView plu6Id, @NonNull TextView plu7Id,
      @NonNull TextView plu8Id, @NonNull TableRow rowItemPluId) {
    this.rootView = rootView;
    this.plu1Id = plu1Id;
    this.plu2Id = plu2Id;
    this.plu3Id = plu3Id;
    this.plu4Id = plu4Id;
    this.plu5Id = plu5Id;
    this.plu6Id = plu6Id;
    this.plu7Id = plu7Id;
    this.plu8Id = plu8Id;
    this.rowItemPluId = rowItemPluId;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuButtonsLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row comes back detached and without layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuButtonsLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the TableRow itself, which bind casts; the
    // parent argument still supplies layout params.
    View root = inflater.inflate(R.layout.menu_buttons_line, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuButtonsLineBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Lookups run from plu1Id to plu8Id; if plu3Id and plu6Id are both missing, the message names
    // plu3Id because the block is left at the first miss.
    missingId: {
      id = R.id.plu1Id;
      TextView plu1Id = ViewBindings.findChildViewById(rootView, id);
      if (plu1Id == null) {
        break missingId;
      }

      id = R.id.plu2Id;
      TextView plu2Id = ViewBindings.findChildViewById(rootView, id);
      if (plu2Id == null) {
        break missingId;
      }

      id = R.id.plu3Id;
      TextView plu3Id = ViewBindings.findChildViewById(rootView, id);
      if (plu3Id == null) {
        break missingId;
      }

      id = R.id.plu4Id;
      TextView plu4Id = ViewBindings.findChildViewById(rootView, id);
      if (plu4Id == null) {
        break missingId;
      }

      id = R.id.plu5Id;
      TextView plu5Id = ViewBindings.findChildViewById(rootView, id);
      if (plu5Id == null) {
        break missingId;
      }

      id = R.id.plu6Id;
      TextView plu6Id = ViewBindings.findChildViewById(rootView, id);
      if (plu6Id == null) {
        break missingId;
      }

      id = R.id.plu7Id;
      TextView plu7Id = ViewBindings.findChildViewById(rootView, id);
      if (plu7Id == null) {
        break missingId;
      }

      id = R.id.plu8Id;
      TextView plu8Id = ViewBindings.findChildViewById(rootView, id);
      if (plu8Id == null) {
        break missingId;
      }

      // The cast comes after the lookups, so missing children are reported before a wrong root
      // type would be.
      TableRow rowItemPluId = (TableRow) rootView;

      return new MenuButtonsLineBinding((TableRow) rootView, plu1Id, plu2Id, plu3Id, plu4Id, plu5Id,
          plu6Id, plu7Id, plu8Id, rowItemPluId);
    }
    // Renders id as a package:type/entry string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
