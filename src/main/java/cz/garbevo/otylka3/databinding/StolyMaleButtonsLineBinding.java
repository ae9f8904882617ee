/*
 * Binds one row of the stoly_male_buttons_line layout, a TableRow holding five AppCompatButton
 * children, to typed fields. Both inflate variants inflate the layout without attaching it, add it
 * to the parent only on request, and then hand the root to bind. bind looks up the buttons by id
 * in a fixed order and builds the binding only if all five are found; otherwise it throws naming
 * the first id that was missing.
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

public final class StolyMaleButtonsLineBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  /**
   * This is the same TableRow object as rootView, since bind casts the root rather than searching
   * for it.
   */
  @NonNull
  public final TableRow rowItemStolyId;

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

  private StolyMaleButtonsLineBinding(@NonNull TableRow rootView, @NonNull TableRow rowItemStolyId,
      @NonNull AppCompatButton stul1Id, @NonNull AppCompatButton stul2Id,
      @NonNull AppCompatButton stul3Id, @NonNull AppCompatButton stul4Id,
      @NonNull AppCompatButton stul5Id) {
    this.rootView = rootView;
    this.rowItemStolyId = rowItemStolyId;
    this.stul1Id = stul1Id;
    this.stul2Id = stul2Id;
    this.stul3Id = stul3Id;
    this.stul4Id = stul4Id;
    this.stul5Id = stul5Id;
  }

  @NonNull
  @Override
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static StolyMaleButtonsLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row stays detached, so the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StolyMaleButtonsLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can size the root from it, but attaching is left to the
    // explicit addView below; with attachToParent true, a null parent fails there.
    View root = inflater.inflate(R.layout.stoly_male_buttons_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StolyMaleButtonsLineBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the missing view; for
    // example, if stul3Id is absent, id is R.id.stul3Id and the buttons already found are
    // discarded.
    missingId: {
      // A root that is not a TableRow fails here with ClassCastException, before any button is
      // looked up.
      TableRow rowItemStolyId = (TableRow) rootView;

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

      return new StolyMaleButtonsLineBinding((TableRow) rootView, rowItemStolyId, stul1Id, stul2Id,
          stul3Id, stul4Id, stul5Id);
    }
    // Turns the numeric id into its resource name so the error says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
