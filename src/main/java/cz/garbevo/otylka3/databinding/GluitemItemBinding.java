/*
 * Binds the gluitem_item layout, whose root is a TableLayout with a TableRow and three TextViews
 * somewhere below it, to typed fields. inflate creates the tree and passes it to bind. bind finds
 * castkaId, mnozstviId, pluTextId and row1Id among the root's descendants in that order. It stops
 * at the first one absent and throws a NullPointerException that names it.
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

public final class GluitemItemBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView castkaId;

  @NonNull
  public final TextView mnozstviId;

  @NonNull
  public final TextView pluTextId;

  /**
   * Found by child search like the TextViews, so it is a descendant distinct from the root
   * TableLayout, unlike the row fields of the TableRow-rooted bindings below, which hold the root
   * itself.
   */
  @NonNull
  public final TableRow row1Id;

  private GluitemItemBinding(@NonNull TableLayout rootView, @NonNull TextView castkaId,
      @NonNull TextView mnozstviId, @NonNull TextView pluTextId, @NonNull TableRow row1Id) {
    this.rootView = rootView;
    this.castkaId = castkaId;
    this.mnozstviId = mnozstviId;
    this.pluTextId = pluTextId;
    this.row1Id = row1Id;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GluitemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GluitemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated TableLayout rather than parent; attachment, when
    // requested, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.gluitem_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GluitemItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.castkaId;
      TextView castkaId = ViewBindings.findChildViewById(rootView, id);
      if (castkaId == null) {
        break missingId;
      }

      id = R.id.mnozstviId;
      TextView mnozstviId = ViewBindings.findChildViewById(rootView, id);
      if (mnozstviId == null) {
        break missingId;
      }

      id = R.id.pluTextId;
      TextView pluTextId = ViewBindings.findChildViewById(rootView, id);
      if (pluTextId == null) {
        break missingId;
      }

      id = R.id.row1Id;
      TableRow row1Id = ViewBindings.findChildViewById(rootView, id);
      if (row1Id == null) {
        break missingId;
      }

      // The cast needs a TableLayout root; any other root passes every lookup and then fails here
      // with ClassCastException.
      return new GluitemItemBinding((TableLayout) rootView, castkaId, mnozstviId, pluTextId,
          row1Id);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
