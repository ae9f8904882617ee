/*
 * Binds the gluitem_item_empty layout, a TableRow root with two required TextViews, to typed
 * fields. bind looks up empty3Id and then empty4Id below the root and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it uses the root itself for
 * both rootView and row5Id.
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

public final class GluitemItemEmptyBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView empty3Id;

  @NonNull
  public final TextView empty4Id;

  /**
   * Refers to the same TableRow object as rootView, so getRoot() and row5Id return one and the
   * same view.
   */
  @NonNull
  public final TableRow row5Id;

  private GluitemItemEmptyBinding(@NonNull TableRow rootView, @NonNull TextView empty3Id,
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
  public static GluitemItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GluitemItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gluitem_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GluitemItemEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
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

      // Taken by casting the root rather than by a lookup, since findChildViewById only searches
      // below the root. A root that is not a TableRow throws ClassCastException here, but only
      // after both TextViews were found.
      TableRow row5Id = (TableRow) rootView;

      return new GluitemItemEmptyBinding((TableRow) rootView, empty3Id, empty4Id, row5Id);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
