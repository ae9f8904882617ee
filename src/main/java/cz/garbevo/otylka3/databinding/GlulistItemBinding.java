/*
 * Inflates or wraps the glulist_item layout, whose root is a TableLayout, and exposes eight
 * TextViews and four TableRows inside it as final fields. Both inflate overloads lead to bind,
 * which looks up each child by resource id in a fixed order. bind either returns a binding with
 * every field set or throws, naming the first id it could not find. Callers place the view through
 * getRoot and read or write the children through the public fields; the instance holds no other
 * state.
 */
package cz.garbevo.otylka3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garbevo.otylka3.R;

public final class GlulistItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which is how this class meets the ViewBinding
   * contract.
   */
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView datumId;

  @NonNull
  public final TextView dobaRuseniId;

  @NonNull
  public final TextView dobaRuseniLabelId;

  @NonNull
  public final TextView empty6Id;

  @NonNull
  public final TextView empty7Id;

  @NonNull
  public final TextView kdoAucetId;

  @NonNull
  public final TextView pluTextId;

  @NonNull
  public final TextView pocetId;

  @NonNull
  public final TableRow row1Id;

  @NonNull
  public final TableRow row2Id;

  @NonNull
  public final TableRow row3Id;

  /**
   * Unlike row5Id in GlulistItemEmptyBinding, this row is found as a child under the TableLayout,
   * not taken from the root itself.
   */
  @NonNull
  public final TableRow row5Id;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private GlulistItemBinding(@NonNull TableLayout rootView, @NonNull TextView datumId,
      @NonNull TextView dobaRuseniId, @NonNull TextView dobaRuseniLabelId,
      @NonNull TextView empty6Id, @NonNull TextView empty7Id, @NonNull TextView kdoAucetId,
      @NonNull TextView pluTextId, @NonNull TextView pocetId, @NonNull TableRow row1Id,
      @NonNull TableRow row2Id, @NonNull TableRow row3Id, @NonNull TableRow row5Id) {
    this.rootView = rootView;
    this.datumId = datumId;
    this.dobaRuseniId = dobaRuseniId;
    this.dobaRuseniLabelId = dobaRuseniLabelId;
    this.empty6Id = empty6Id;
    this.empty7Id = empty7Id;
    this.kdoAucetId = kdoAucetId;
    this.pluTextId = pluTextId;
    this.pocetId = pocetId;
    this.row1Id = row1Id;
    this.row2Id = row2Id;
    this.row3Id = row3Id;
    this.row5Id = row5Id;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlulistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlulistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted: passing parent still lets the inflater
    // build matching layout params, and the call returns the layout's own root rather than parent,
    // which bind then casts.
    View root = inflater.inflate(R.layout.glulist_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlulistItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id is reassigned before every lookup so that after a break it holds the failed id; with
    // datumId present but dobaRuseniId absent, the message names dobaRuseniId.
    missingId: {
      id = R.id.datumId;
      TextView datumId = ViewBindings.findChildViewById(rootView, id);
      if (datumId == null) {
        break missingId;
      }

      id = R.id.dobaRuseniId;
      TextView dobaRuseniId = ViewBindings.findChildViewById(rootView, id);
      if (dobaRuseniId == null) {
        break missingId;
      }

      id = R.id.dobaRuseniLabelId;
      TextView dobaRuseniLabelId = ViewBindings.findChildViewById(rootView, id);
      if (dobaRuseniLabelId == null) {
        break missingId;
      }

      id = R.id.empty6Id;
      TextView empty6Id = ViewBindings.findChildViewById(rootView, id);
      if (empty6Id == null) {
        break missingId;
      }

      id = R.id.empty7Id;
      TextView empty7Id = ViewBindings.findChildViewById(rootView, id);
      if (empty7Id == null) {
        break missingId;
      }

      id = R.id.kdoAucetId;
      TextView kdoAucetId = ViewBindings.findChildViewById(rootView, id);
      if (kdoAucetId == null) {
        break missingId;
      }

      id = R.id.pluTextId;
      TextView pluTextId = ViewBindings.findChildViewById(rootView, id);
      if (pluTextId == null) {
        break missingId;
      }

      id = R.id.pocetId;
      TextView pocetId = ViewBindings.findChildViewById(rootView, id);
      if (pocetId == null) {
        break missingId;
      }

      id = R.id.row1Id;
      TableRow row1Id = ViewBindings.findChildViewById(rootView, id);
      if (row1Id == null) {
        break missingId;
      }

      id = R.id.row2Id;
      TableRow row2Id = ViewBindings.findChildViewById(rootView, id);
      if (row2Id == null) {
        break missingId;
      }

      id = R.id.row3Id;
      TableRow row3Id = ViewBindings.findChildViewById(rootView, id);
      if (row3Id == null) {
        break missingId;
      }

      id = R.id.row5Id;
      TableRow row5Id = ViewBindings.findChildViewById(rootView, id);
      if (row5Id == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast assumes the layout root is a
      // TableLayout and throws ClassCastException otherwise.
      return new GlulistItemBinding((TableLayout) rootView, datumId, dobaRuseniId,
          dobaRuseniLabelId, empty6Id, empty7Id, kdoAucetId, pluTextId, pocetId, row1Id, row2Id,
          row3Id, row5Id);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
