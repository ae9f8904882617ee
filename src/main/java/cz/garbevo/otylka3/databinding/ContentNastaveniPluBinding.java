/*
 * Holds typed references to the views of the content_nastaveni_plu layout, so callers can reach
 * them without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind finds every required child by resource ID in a fixed order and only then builds the
 * instance through the private constructor. If a required child is absent, bind stops at the first
 * missing one and throws a NullPointerException that names that resource, so no partly filled
 * instance ever exists. All fields are final and set once, and getRoot returns the
 * ConstraintLayout that contains the other views.
 */
package cz.garbevo.otylka3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garbevo.otylka3.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and each public field
 * refers to a view inside the tree that getRoot returns.
 */
public final class ContentNastaveniPluBinding implements ViewBinding {
  /**
   * This is the view that getRoot returns; bind casts it to ConstraintLayout, so the layout's root
   * element has to be a ConstraintLayout or that cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nastaveniNadpisButtonId;

  @NonNull
  public final TextView navodLabelId;

  @NonNull
  public final TableLayout panelContentId;

  /**
   * The eight pozice fields come in pairs, a plain EditText and a Nazev EditText for each of
   * positions 1 to 4, and bind requires all eight to be present.
   */
  @NonNull
  public final EditText pozice1EditTextId;

  @NonNull
  public final EditText pozice1NazevEditTextId;

  @NonNull
  public final EditText pozice2EditTextId;

  @NonNull
  public final EditText pozice2NazevEditTextId;

  @NonNull
  public final EditText pozice3EditTextId;

  @NonNull
  public final EditText pozice3NazevEditTextId;

  @NonNull
  public final EditText pozice4EditTextId;

  @NonNull
  public final EditText pozice4NazevEditTextId;

  @NonNull
  public final TextView vyplnLabelId1;

  @NonNull
  public final TextView vyplnLabelId3;

  @NonNull
  public final Button zapisButtonId;

  /**
   * Stores its arguments without checking them; bind passes only views it has already found to be
   * non-null.
   */
  private ContentNastaveniPluBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nastaveniNadpisButtonId, @NonNull TextView navodLabelId,
      @NonNull TableLayout panelContentId, @NonNull EditText pozice1EditTextId,
      @NonNull EditText pozice1NazevEditTextId, @NonNull EditText pozice2EditTextId,
      @NonNull EditText pozice2NazevEditTextId, @NonNull EditText pozice3EditTextId,
      @NonNull EditText pozice3NazevEditTextId, @NonNull EditText pozice4EditTextId,
      @NonNull EditText pozice4NazevEditTextId, @NonNull TextView vyplnLabelId1,
      @NonNull TextView vyplnLabelId3, @NonNull Button zapisButtonId) {
    this.rootView = rootView;
    this.nastaveniNadpisButtonId = nastaveniNadpisButtonId;
    this.navodLabelId = navodLabelId;
    this.panelContentId = panelContentId;
    this.pozice1EditTextId = pozice1EditTextId;
    this.pozice1NazevEditTextId = pozice1NazevEditTextId;
    this.pozice2EditTextId = pozice2EditTextId;
    this.pozice2NazevEditTextId = pozice2NazevEditTextId;
    this.pozice3EditTextId = pozice3EditTextId;
    this.pozice3NazevEditTextId = pozice3NazevEditTextId;
    this.pozice4EditTextId = pozice4EditTextId;
    this.pozice4NazevEditTextId = pozice4NazevEditTextId;
    this.vyplnLabelId1 = vyplnLabelId1;
    this.vyplnLabelId3 = vyplnLabelId3;
    this.zapisButtonId = zapisButtonId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNastaveniPluBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is attached to nothing, and the caller
    // has to add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNastaveniPluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout parameters here;
    // attaching happens on the next lines through addView. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.content_nastaveni_plu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from the inflated root, not from parent, so lookups cannot pick up same-ID
    // views elsewhere in the parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, for example a view found inside a larger layout, as
   * long as that tree contains all fourteen required children.
   */
  @NonNull
  public static ContentNastaveniPluBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that failed.
    // The code after the block then knows which view was missing. For example, if navodLabelId is
    // absent, id equals R.id.navodLabelId at the break, and the exception message carries that
    // resource name.
    missingId: {
      id = R.id.nastaveniNadpisButtonId;
      // findChildViewById searches the descendants of rootView. The result is cast to the declared
      // type, so a view of the wrong class under this ID throws ClassCastException instead of
      // reaching the null check.
      TextView nastaveniNadpisButtonId = ViewBindings.findChildViewById(rootView, id);
      if (nastaveniNadpisButtonId == null) {
        break missingId;
      }

      id = R.id.navodLabelId;
      TextView navodLabelId = ViewBindings.findChildViewById(rootView, id);
      if (navodLabelId == null) {
        break missingId;
      }

      id = R.id.panelContentId;
      TableLayout panelContentId = ViewBindings.findChildViewById(rootView, id);
      if (panelContentId == null) {
        break missingId;
      }

      id = R.id.pozice1EditTextId;
      EditText pozice1EditTextId = ViewBindings.findChildViewById(rootView, id);
      if (pozice1EditTextId == null) {
        break missingId;
      }

      id = R.id.pozice1NazevEditTextId;
      EditText pozice1NazevEditTextId = ViewBindings.findChildViewById(rootView, id);
      if (pozice1NazevEditTextId == null) {
        break missingId;
      }

      id = R.id.pozice2EditTextId;
      EditText pozice2EditTextId = ViewBindings.findChildViewById(rootView, id);
      if (pozice2EditTextId == null) {
        break missingId;
      }

      id = R.id.pozice2NazevEditTextId;
      EditText pozice2NazevEditTextId = ViewBindings.findChildViewById(rootView, id);
      if (pozice2NazevEditTextId == null) {
        break missingId;
      }

      id = R.id.pozice3EditTextId;
      EditText pozice3EditTextId = ViewBindings.findChildViewById(rootView, id);
      if (pozice3EditTextId == null) {
        break missingId;
      }

      id = R.id.pozice3NazevEditTextId;
      EditText pozice3NazevEditTextId = ViewBindings.findChildViewById(rootView, id);
      if (pozice3NazevEditTextId == null) {
        break missingId;
      }

      id = R.id.pozice4EditTextId;
      EditText pozice4EditTextId = ViewBindings.findChildViewById(rootView, id);
      if (pozice4EditTextId == null) {
        break missingId;
      }

      id = R.id.pozice4NazevEditTextId;
      EditText pozice4NazevEditTextId = ViewBindings.findChildViewById(rootView, id);
      if (pozice4NazevEditTextId == null) {
        break missingId;
      }

      id = R.id.vyplnLabelId1;
      TextView vyplnLabelId1 = ViewBindings.findChildViewById(rootView, id);
      if (vyplnLabelId1 == null) {
        break missingId;
      }

      id = R.id.vyplnLabelId3;
      TextView vyplnLabelId3 = ViewBindings.findChildViewById(rootView, id);
      if (vyplnLabelId3 == null) {
        break missingId;
      }

      id = R.id.zapisButtonId;
      Button zapisButtonId = ViewBindings.findChildViewById(rootView, id);
      if (zapisButtonId == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have returned non-null views.
      return new ContentNastaveniPluBinding((ConstraintLayout) rootView, nastaveniNadpisButtonId,
          navodLabelId, panelContentId, pozice1EditTextId, pozice1NazevEditTextId,
          pozice2EditTextId, pozice2NazevEditTextId, pozice3EditTextId, pozice3NazevEditTextId,
          pozice4EditTextId, pozice4NazevEditTextId, vyplnLabelId1, vyplnLabelId3, zapisButtonId);
    }
    // Turns the numeric ID left in id into its full resource name, so the message names the layout
    // entry to look for rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
