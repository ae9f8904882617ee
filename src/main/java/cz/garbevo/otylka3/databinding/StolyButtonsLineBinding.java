/*
 * Inflates or wraps the stoly_buttons_line layout, a TableRow holding eight AppCompatButtons,
 * stul1Id to stul8Id. bind first casts the root to TableRow, then looks up the buttons in numeric
 * order. It throws a NullPointerException naming the first missing button, or returns a binding
 * that holds the row both as getRoot and as rowItemStolyId. Unlike the plu rows, the children are
 * typed as AppCompatButton, so the layout must declare views of that type or a subclass.
 */
package cz.garbevo.otylka3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garbevo.otylka3.R;

public final class StolyButtonsLineBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final TableRow rowItemStolyId;

  /**
   * Each stulNId is typed AppCompatButton; a layout child of another view type with the same id
   * fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final AppCompatButton stul1Id;

  @NonNull
  public final AppCompatButton stul2Id;

  @NonNull
  public final AppCompatButton stul3Id;

  @NonNull
  public final AppCompatButton stul4Id;

  @NonNull
  public final AppCompatButton stul5Id;

  @NonNull
  public final AppCompatButton stul6Id;

  @NonNull
  public final AppCompatButton stul7Id;

  @NonNull
  public final AppCompatButton stul8Id;

  /**
   * Private; only bind builds instances, after every button lookup has returned non-null.
   */
  private StolyButtonsLineBinding(@NonNull TableRow rootView, @NonNull TableRow rowItemStolyId,
      @NonNull AppCompatButton stul1Id, @NonNull AppCompatButton stul2Id,
      @NonNull AppCompatButton stul3Id, @NonNull AppCompatButton stul4Id,
      @NonNull AppCompatButton stul5Id, @NonNull AppCompatButton stul6Id,
      @NonNull AppCompatButton stul7Id, @NonNull AppCompatButton stul8Id) {
    this.rootView = rootView;
    this.rowItemStolyId = rowItemStolyId;
    this.stul1Id = stul1Id;
    this.stul2Id = stul2Id;
    this.stul3Id = stul3Id;
    this.stul4Id = stul4Id;
    this.stul5Id = stul5Id;
    this.stul6Id = stul6Id;
    this.stul7Id = stul7Id;
    this.stul8Id = stul8Id;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static StolyButtonsLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StolyButtonsLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row itself comes back for bind to cast; passing parent still
    // gives it matching layout params.
    View root = inflater.inflate(R.layout.stoly_buttons_line, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StolyButtonsLineBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // This cast runs before any button lookup, so a non-TableRow root throws ClassCastException
      // rather than the missing-view error.
      TableRow rowItemStolyId = (TableRow) rootView;

      // Lookup order, stul1Id to stul8Id, fixes which id the error names when several buttons are
      // missing.
      id = R.id.stul1Id;
      AppCompatButton stul1Id = ViewBindings.findChildViewById(rootView, id);
      if (stul1Id == null) {
        break missingId;
      }

      id = R.id.stul2Id;
      AppCompatButton stul2Id = ViewBindings.findChildViewById(rootView, id);
      if (stul2Id == null) {
        break missingId;
      }

      id = R.id.stul3Id;
      AppCompatButton stul3Id = ViewBindings.findChildViewById(rootView, id);
      if (stul3Id == null) {
        break missingId;
      }

      id = R.id.stul4Id;
      AppCompatButton stul4Id = ViewBindings.findChildViewById(rootView, id);
      if (stul4Id == null) {
        break missingId;
      }

      id = R.id.stul5Id;
      AppCompatButton stul5Id = ViewBindings.findChildViewById(rootView, id);
      if (stul5Id == null) {
        break missingId;
      }

      id = R.id.stul6Id;
      AppCompatButton stul6Id = ViewBindings.findChildViewById(rootView, id);
      if (stul6Id == null) {
        break missingId;
      }

      id = R.id.stul7Id;
      AppCompatButton stul7Id = ViewBindings.findChildViewById(rootView, id);
      if (stul7Id == null) {
        break missingId;
      }

      id = R.id.stul8Id;
      AppCompatButton stul8Id = ViewBindings.findChildViewById(rootView, id);
      if (stul8Id == null) {
        break missingId;
      }

      return new StolyButtonsLineBinding((TableRow) rootView, rowItemStolyId, stul1Id, stul2Id,
          stul3Id, stul4Id, stul5Id, stul6Id, stul7Id, stul8Id);
    }
    // id holds the button whose lookup broke out of the block, turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
