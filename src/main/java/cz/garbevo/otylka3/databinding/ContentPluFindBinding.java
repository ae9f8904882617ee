/*
 * Collects the nineteen required child views of the content_plu_find layout into final fields:
 * seven buttons, one TableLayout, one EditText and ten TextViews. Screen code can then reach them
 * without its own id lookups. An instance comes either from inflate, which builds the layout and
 * passes the new root to bind, or from calling bind on a root inflated elsewhere. bind searches
 * for each id in a fixed order and throws on the first one it cannot find, so a returned binding
 * never holds a null field.
 */
package cz.garbevo.otylka3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garbevo.otylka3.R;

/**
 * Immutable once built: every field is final and refers to a view object inside the one hierarchy
 * under rootView.
 */
public final class ContentPluFindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonDummyHBSId;

  @NonNull
  public final AppCompatButton buttonFunction4HledejId;

  @NonNull
  public final AppCompatButton buttonFunctionDummyHledejId;

  @NonNull
  public final AppCompatButton buttonFunctionSeznamHId;

  @NonNull
  public final AppCompatButton buttonFunctionUctyHId;

  @NonNull
  public final AppCompatButton buttonH00Id;

  @NonNull
  public final AppCompatButton buttonHledejEnterTextId;

  @NonNull
  public final TableLayout panelContentHledejId;

  /**
   * The only editable view here; every other field is a button, a label or the table.
   */
  @NonNull
  public final EditText textHledejPluTextId;

  @NonNull
  public final TextView vyplnLabelId10Center;

  @NonNull
  public final TextView vyplnLabelId112Center;

  @NonNull
  public final TextView vyplnLabelId14;

  @NonNull
  public final TextView vyplnLabelId17Center;

  @NonNull
  public final TextView vyplnLabelId2;

  @NonNull
  public final TextView vyplnLabelId223;

  @NonNull
  public final TextView vyplnLabelId24;

  @NonNull
  public final TextView vyplnLabelId51;

  @NonNull
  public final TextView vyplnLabelId95Center;

  @NonNull
  public final TextView zadejHledanePluId;

  /**
   * Private, so instances come only from bind after each view has passed its null check; the
   * arguments arrive in the same order as the lookups.
   */
  private ContentPluFindBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonDummyHBSId,
      @NonNull AppCompatButton buttonFunction4HledejId,
      @NonNull AppCompatButton buttonFunctionDummyHledejId,
      @NonNull AppCompatButton buttonFunctionSeznamHId,
      @NonNull AppCompatButton buttonFunctionUctyHId, @NonNull AppCompatButton buttonH00Id,
      @NonNull AppCompatButton buttonHledejEnterTextId,
      @NonNull TableLayout panelContentHledejId, @NonNull EditText textHledejPluTextId,
      @NonNull TextView vyplnLabelId10Center, @NonNull TextView vyplnLabelId112Center,
      @NonNull TextView vyplnLabelId14, @NonNull TextView vyplnLabelId17Center,
      @NonNull TextView vyplnLabelId2, @NonNull TextView vyplnLabelId223,
      @NonNull TextView vyplnLabelId24, @NonNull TextView vyplnLabelId51,
      @NonNull TextView vyplnLabelId95Center, @NonNull TextView zadejHledanePluId) {
    this.rootView = rootView;
    this.buttonDummyHBSId = buttonDummyHBSId;
    this.buttonFunction4HledejId = buttonFunction4HledejId;
    this.buttonFunctionDummyHledejId = buttonFunctionDummyHledejId;
    this.buttonFunctionSeznamHId = buttonFunctionSeznamHId;
    this.buttonFunctionUctyHId = buttonFunctionUctyHId;
    this.buttonH00Id = buttonH00Id;
    this.buttonHledejEnterTextId = buttonHledejEnterTextId;
    this.panelContentHledejId = panelContentHledejId;
    this.textHledejPluTextId = textHledejPluTextId;
    this.vyplnLabelId10Center = vyplnLabelId10Center;
    this.vyplnLabelId112Center = vyplnLabelId112Center;
    this.vyplnLabelId14 = vyplnLabelId14;
    this.vyplnLabelId17Center = vyplnLabelId17Center;
    this.vyplnLabelId2 = vyplnLabelId2;
    this.vyplnLabelId223 = vyplnLabelId223;
    this.vyplnLabelId24 = vyplnLabelId24;
    this.vyplnLabelId51 = vyplnLabelId51;
    this.vyplnLabelId95Center = vyplnLabelId95Center;
    this.zadejHledanePluId = zadejHledanePluId;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout, so callers can use FrameLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a
   * container itself. With no parent the inflater has nothing to build layout params from, so the
   * root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static ContentPluFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach forced to false, so it only supplies layout params
   * for the root. The explicit addView below adds the root, and only when attachToParent is true.
   * Passing true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ContentPluFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_plu_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing one of the required ids fails the same way
    // as a direct bind call.
    return bind(root);
  }

  /**
   * Binds to a root built elsewhere. The cast to FrameLayout runs only after all nineteen lookups,
   * so a wrong root type surfaces as ClassCastException once every child was found. A missing
   * child surfaces earlier as NullPointerException.
   */
  @NonNull
  public static ContentPluFindBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, for the error message below.
    int id;
    missingId: {
      // Each step stores the id before searching, so the value left in id at a break is the first
      // absent view in this order. For example, if buttonDummyHBSId is found and
      // buttonFunction4HledejId is not, the message names buttonFunction4HledejId and the later
      // ids are never checked.
      id = R.id.buttonDummyHBSId;
      AppCompatButton buttonDummyHBSId = ViewBindings.findChildViewById(rootView, id);
      if (buttonDummyHBSId == null) {
        break missingId;
      }

      id = R.id.buttonFunction4HledejId;
      AppCompatButton buttonFunction4HledejId = ViewBindings.findChildViewById(rootView, id);
      if (buttonFunction4HledejId == null) {
        break missingId;
      }

      id = R.id.buttonFunctionDummyHledejId;
      AppCompatButton buttonFunctionDummyHledejId = ViewBindings.findChildViewById(rootView, id);
      if (buttonFunctionDummyHledejId == null) {
        break missingId;
      }

      id = R.id.buttonFunctionSeznamHId;
      AppCompatButton buttonFunctionSeznamHId = ViewBindings.findChildViewById(rootView, id);
      if (buttonFunctionSeznamHId == null) {
        break missingId;
      }

      id = R.id.buttonFunctionUctyHId;
      AppCompatButton buttonFunctionUctyHId = ViewBindings.findChildViewById(rootView, id);
      if (buttonFunctionUctyHId == null) {
        break missingId;
      }

      id = R.id.buttonH00Id;
      AppCompatButton buttonH00Id = ViewBindings.findChildViewById(rootView, id);
      if (buttonH00Id == null) {
        break missingId;
      }

      id = R.id.buttonHledejEnterTextId;
      AppCompatButton buttonHledejEnterTextId = ViewBindings.findChildViewById(rootView, id);
      if (buttonHledejEnterTextId == null) {
        break missingId;
      }

      id = R.id.panelContentHledejId;
      TableLayout panelContentHledejId = ViewBindings.findChildViewById(rootView, id);
      if (panelContentHledejId == null) {
        break missingId;
      }

      id = R.id.textHledejPluTextId;
      EditText textHledejPluTextId = ViewBindings.findChildViewById(rootView, id);
      if (textHledejPluTextId == null) {
        break missingId;
      }

      id = R.id.vyplnLabelId10Center;
      TextView vyplnLabelId10Center = ViewBindings.findChildViewById(rootView, id);
      if (vyplnLabelId10Center == null) {
        break missingId;
      }

      id = R.id.vyplnLabelId112Center;
      TextView vyplnLabelId112Center = ViewBindings.findChildViewById(rootView, id);
      if (vyplnLabelId112Center == null) {
        break missingId;
      }

      id = R.id.vyplnLabelId14;
      TextView vyplnLabelId14 = ViewBindings.findChildViewById(rootView, id);
      if (vyplnLabelId14 == null) {
        break missingId;
      }

      id = R.id.vyplnLabelId17Center;
      TextView vyplnLabelId17Center = ViewBindings.findChildViewById(rootView, id);
      if (vyplnLabelId17Center == null) {
        break missingId;
      }

      id = R.id.vyplnLabelId2;
      TextView vyplnLabelId2 = ViewBindings.findChildViewById(rootView, id);
      if (vyplnLabelId2 == null) {
        break missingId;
      }

      id = R.id.vyplnLabelId223;
      TextView vyplnLabelId223 = ViewBindings.findChildViewById(rootView, id);
      if (vyplnLabelId223 == null) {
        break missingId;
      }

      id = R.id.vyplnLabelId24;
      TextView vyplnLabelId24 = ViewBindings.findChildViewById(rootView, id);
      if (vyplnLabelId24 == null) {
        break missingId;
      }

      id = R.id.vyplnLabelId51;
      TextView vyplnLabelId51 = ViewBindings.findChildViewById(rootView, id);
      if (vyplnLabelId51 == null) {
        break missingId;
      }

      id = R.id.vyplnLabelId95Center;
      TextView vyplnLabelId95Center = ViewBindings.findChildViewById(rootView, id);
      if (vyplnLabelId95Center == null) {
        break missingId;
      }

      id = R.id.zadejHledanePluId;
      TextView zadejHledanePluId = ViewBindings.findChildViewById(rootView, id);
      if (zadejHledanePluId == null) {
        break missingId;
      }

      // Reached only when no break fired; the argument order must match the constructor's
      // parameter list.
      return new ContentPluFindBinding((FrameLayout) rootView, buttonDummyHBSId,
          buttonFunction4HledejId, buttonFunctionDummyHledejId, buttonFunctionSeznamHId,
          buttonFunctionUctyHId, buttonH00Id, buttonHledejEnterTextId, panelContentHledejId,
          textHledejPluTextId, vyplnLabelId10Center, vyplnLabelId112Center, vyplnLabelId14,
          vyplnLabelId17Center, vyplnLabelId2, vyplnLabelId223, vyplnLabelId24, vyplnLabelId51,
          vyplnLabelId95Center, zadejHledanePluId);
    }
    // Converts the numeric id to its full resource name of the form package:id/entry, e.g.
    // package:id/zadejHledanePluId when that label is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that handle bind failures must catch NullPointerException, since that is the type
    // thrown for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
