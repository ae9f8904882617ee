/*
 * Inflates or wraps the glulist_item_empty layout, a single TableRow holding two TextViews.
 * inflate delegates to bind, which finds empty3Id and then empty4Id under the row and throws,
 * naming the first one that is absent. The row itself is exposed both through getRoot and as
 * row5Id.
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

public final class GlulistItemEmptyBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView empty3Id;

  @NonNull
  public final TextView empty4Id;

  /**
   * Same object as rootView: the row's id sits on the root, so no lookup is made for it.
   */
  @NonNull
  public final TableRow row5Id;

  private GlulistItemEmptyBinding(@NonNull TableRow rootView, @NonNull TextView empty3Id,
      @NonNull TextView empty4Id, @NonNull TableRow row5Id) {
    this.rootView = rootView;
    this.empty3Id = empty3Id;
    this.empty4Id = empty4Id;
    this.row5Id = row5Id;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static GlulistItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlulistItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row parent-based layout params without
    // adding it; the add follows only when requested.
    View root = inflater.inflate(R.layout.glulist_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlulistItemEmptyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.empty3Id;
      TextView empty3Id = ViewBindings.findChildViewById(rootView, id);
      if (empty3Id == null) {
        break missingId;
      }

      id = R.id.empty4Id;
      TextView empty4Id = ViewBindings.findChildViewById(rootView, id);
      if (empty4Id == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own id is taken by casting;
      // a root that is not a TableRow throws ClassCastException here.
      TableRow row5Id = (TableRow) rootView;

      return new GlulistItemEmptyBinding((TableRow) rootView, empty3Id, empty4Id, row5Id);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
