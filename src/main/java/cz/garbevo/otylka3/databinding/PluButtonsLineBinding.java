/*
 * Inflates or wraps the plu_buttons_line layout, a TableRow with eight TextViews, plu1Id to
 * plu8Id. Each inflate overload ends in bind, which checks the children from 1 to 8, stops at the
 * first one not found and throws with its resource name. When all exist, it returns a binding that
 * holds the row both as getRoot and as rowItemPluId. Apart from the layout resource it inflates,
 * the code matches MenuButtonsLineBinding field for field.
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

public final class PluButtonsLineBinding implements ViewBinding {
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
   * Refers to the same TableRow as rootView.
   */
  @NonNull
  public final TableRow rowItemPluId;

  /**
   * Reachable only from bind, which has verified all eight children first.
   */
  private PluButtonsLineBinding(@NonNull TableRow rootView, @NonNull TextView plu1Id,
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
  public static PluButtonsLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PluButtonsLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row that bind expects, while parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.plu_buttons_line, parent, false);
    // parent is required only when attachToParent is true; otherwise it may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PluButtonsLineBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // After a break, id still holds the last id tried, which is the missing one; if only plu8Id is
    // absent, seven lookups pass and the eighth sets id to plu8Id before breaking.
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

      // The root carries the row's id and is outside the child search, so it is cast instead; a
      // non-TableRow root fails here only after all eight children were found.
      TableRow rowItemPluId = (TableRow) rootView;

      return new PluButtonsLineBinding((TableRow) rootView, plu1Id, plu2Id, plu3Id, plu4Id, plu5Id,
          plu6Id, plu7Id, plu8Id, rowItemPluId);
    }
    // Reached only by break; getResourceName gives a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
