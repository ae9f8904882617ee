/*
 * Holds typed references to the nineteen required views of the content_text_enter layout: seven
 * AppCompatButtons, the TableLayout panelContentId, the EditText textEditTextId and ten TextViews,
 * all under a FrameLayout root. inflate creates the view tree and forwards its root to bind; bind
 * can also be called on a root that already exists. bind resolves the ids one after another and
 * aborts with a NullPointerException at the first id it cannot resolve. The private constructor is
 * therefore reached only with all nineteen views present.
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
 * Fields are final and set once in the constructor, so a binding keeps pointing at the views of
 * the root it was built from for its whole lifetime.
 */
public final class ContentTextEnterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton button00Id;

  @NonNull
  public final AppCompatButton buttonDummyBSId;

  @NonNull
  public final AppCompatButton buttonEnterTextId;

  @NonNull
  public final AppCompatButton buttonFunction4Id;

  @NonNull
  public final AppCompatButton buttonFunctionDummyPlusId;

  @NonNull
  public final AppCompatButton buttonFunctionSeznam3Id;

  @NonNull
  public final AppCompatButton buttonFunctionUctyId;

  @NonNull
  public final TableLayout panelContentId;

  /**
   * textEditTextId is the one EditText in this layout; the other eighteen fields are buttons, text
   * views and the table panelContentId.
   */
  @NonNull
  public final EditText textEditTextId;

  @NonNull
  public final TextView vyplnLabelId10Center;

  @NonNull
  public final TextView vyplnLabelId11Center;

  @NonNull
  public final TextView vyplnLabelId12Center;

  @NonNull
  public final TextView vyplnLabelId2;

  @NonNull
  public final TextView vyplnLabelId20;

  @NonNull
  public final TextView vyplnLabelId3;

  @NonNull
  public final TextView vyplnLabelId4;

  @NonNull
  public final TextView vyplnLabelId5;

  @NonNull
  public final TextView vyplnLabelId9Center;

  @NonNull
  public final TextView zadejTextId;

  /**
   * Only bind calls this, after confirming none of the views is null; keep the parameter order in
   * step with the new-expression in bind.
   */
  private ContentTextEnterBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton button00Id, @NonNull AppCompatButton buttonDummyBSId,
      @NonNull AppCompatButton buttonEnterTextId, @NonNull AppCompatButton buttonFunction4Id,
      @NonNull AppCompatButton buttonFunctionDummyPlusId,
      @NonNull AppCompatButton buttonFunctionSeznam3Id,
      @NonNull AppCompatButton buttonFunctionUctyId, @NonNull TableLayout panelContentId,
      @NonNull EditText textEditTextId, @NonNull TextView vyplnLabelId10Center,
      @NonNull TextView vyplnLabelId11Center, @NonNull TextView vyplnLabelId12Center,
      @NonNull TextView vyplnLabelId2, @NonNull TextView vyplnLabelId20,
      @NonNull TextView vyplnLabelId3, @NonNull TextView vyplnLabelId4,
      @NonNull TextView vyplnLabelId5, @NonNull TextView vyplnLabelId9Center,
      @NonNull TextView zadejTextId) {
    this.rootView = rootView;
    this.button00Id = button00Id;
    this.buttonDummyBSId = buttonDummyBSId;
    this.buttonEnterTextId = buttonEnterTextId;
    this.buttonFunction4Id = buttonFunction4Id;
    this.buttonFunctionDummyPlusId = buttonFunctionDummyPlusId;
    this.buttonFunctionSeznam3Id = buttonFunctionSeznam3Id;
    this.buttonFunctionUctyId = buttonFunctionUctyId;
    this.panelContentId = panelContentId;
    this.textEditTextId = textEditTextId;
    this.vyplnLabelId10Center = vyplnLabelId10Center;
    this.vyplnLabelId11Center = vyplnLabelId11Center;
    this.vyplnLabelId12Center = vyplnLabelId12Center;
    this.vyplnLabelId2 = vyplnLabelId2;
    this.vyplnLabelId20 = vyplnLabelId20;
    this.vyplnLabelId3 = vyplnLabelId3;
    this.vyplnLabelId4 = vyplnLabelId4;
    this.vyplnLabelId5 = vyplnLabelId5;
    this.vyplnLabelId9Center = vyplnLabelId9Center;
    this.zadejTextId = zadejTextId;
  }

  /**
   * Returns the root with its concrete FrameLayout type rather than plain View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is not attached. Because the inflater has no parent to
   * create layout params from, the root's own layout_ attributes are dropped.
   */
  @NonNull
  public static ContentTextEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, or addView throws a NullPointerException. With
   * false, parent may be null and serves only to give the root matching layout params.
   */
  @NonNull
  public static ContentTextEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater does not add the root itself. This keeps the
    // return value the root of content_text_enter rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.content_text_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a FrameLayout holding all the required ids. Missing ids raise
   * NullPointerException; a root that is not a FrameLayout raises ClassCastException at the final
   * cast.
   */
  @NonNull
  public static ContentTextEnterBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path knows which id was being searched when the
    // break happened.
    int id;
    // A break from anywhere inside jumps past the return to the message-building code below; the
    // return is the block's only other exit.
    missingId: {
      // Lookups run in this order and stop at the first null. If button00Id, buttonDummyBSId and
      // buttonEnterTextId are found but buttonFunction4Id is absent, id holds
      // R.id.buttonFunction4Id at the break and the remaining fifteen views are never looked up.
      id = R.id.button00Id;
      AppCompatButton button00Id = ViewBindings.findChildViewById(rootView, id);
      if (button00Id == null) {
        break missingId;
      }

      id = R.id.buttonDummyBSId;
      AppCompatButton buttonDummyBSId = ViewBindings.findChildViewById(rootView, id);
      if (buttonDummyBSId == null) {
        break missingId;
      }

      id = R.id.buttonEnterTextId;
      AppCompatButton buttonEnterTextId = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnterTextId == null) {
        break missingId;
      }

      id = R.id.buttonFunction4Id;
      AppCompatButton buttonFunction4Id = ViewBindings.findChildViewById(rootView, id);
      if (buttonFunction4Id == null) {
        break missingId;
      }

      id = R.id.buttonFunctionDummyPlusId;
      AppCompatButton buttonFunctionDummyPlusId = ViewBindings.findChildViewById(rootView, id);
      if (buttonFunctionDummyPlusId == null) {
        break missingId;
      }

      id = R.id.buttonFunctionSeznam3Id;
      AppCompatButton buttonFunctionSeznam3Id = ViewBindings.findChildViewById(rootView, id);
      if (buttonFunctionSeznam3Id == null) {
        break missingId;
      }

      id = R.id.buttonFunctionUctyId;
      AppCompatButton buttonFunctionUctyId = ViewBindings.findChildViewById(rootView, id);
      if (buttonFunctionUctyId == null) {
        break missingId;
      }

      id = R.id.panelContentId;
      TableLayout panelContentId = ViewBindings.findChildViewById(rootView, id);
      if (panelContentId == null) {
        break missingId;
      }

      id = R.id.textEditTextId;
      EditText textEditTextId = ViewBindings.findChildViewById(rootView, id);
      if (textEditTextId == null) {
        break missingId;
      }

      id = R.id.vyplnLabelId10Center;
      TextView vyplnLabelId10Center = ViewBindings.findChildViewById(rootView, id);
      if (vyplnLabelId10Center == null) {
        break missingId;
      }

      id = R.id.vyplnLabelId11Center;
      TextView vyplnLabelId11Center = ViewBindings.findChildViewById(rootView, id);
      if (vyplnLabelId11Center == null) {
        break missingId;
      }

      id = R.id.vyplnLabelId12Center;
      TextView vyplnLabelId12Center = ViewBindings.findChildViewById(rootView, id);
      if (vyplnLabelId12Center == null) {
        break missingId;
      }

      id = R.id.vyplnLabelId2;
      TextView vyplnLabelId2 = ViewBindings.findChildViewById(rootView, id);
      if (vyplnLabelId2 == null) {
        break missingId;
      }

      id = R.id.vyplnLabelId20;
      TextView vyplnLabelId20 = ViewBindings.findChildViewById(rootView, id);
      if (vyplnLabelId20 == null) {
        break missingId;
      }

      id = R.id.vyplnLabelId3;
      TextView vyplnLabelId3 = ViewBindings.findChildViewById(rootView, id);
      if (vyplnLabelId3 == null) {
        break missingId;
      }

      id = R.id.vyplnLabelId4;
      TextView vyplnLabelId4 = ViewBindings.findChildViewById(rootView, id);
      if (vyplnLabelId4 == null) {
        break missingId;
      }

      id = R.id.vyplnLabelId5;
      TextView vyplnLabelId5 = ViewBindings.findChildViewById(rootView, id);
      if (vyplnLabelId5 == null) {
        break missingId;
      }

      id = R.id.vyplnLabelId9Center;
      TextView vyplnLabelId9Center = ViewBindings.findChildViewById(rootView, id);
      if (vyplnLabelId9Center == null) {
        break missingId;
      }

      id = R.id.zadejTextId;
      TextView zadejTextId = ViewBindings.findChildViewById(rootView, id);
      if (zadejTextId == null) {
        break missingId;
      }

      // All nineteen lookups succeeded; the FrameLayout cast is the last point where bind can
      // still fail.
      return new ContentTextEnterBinding((FrameLayout) rootView, button00Id, buttonDummyBSId,
          buttonEnterTextId, buttonFunction4Id, buttonFunctionDummyPlusId,
          buttonFunctionSeznam3Id, buttonFunctionUctyId, panelContentId, textEditTextId,
          vyplnLabelId10Center, vyplnLabelId11Center, vyplnLabelId12Center, vyplnLabelId2,
          vyplnLabelId20, vyplnLabelId3, vyplnLabelId4, vyplnLabelId5, vyplnLabelId9Center,
          zadejTextId);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so the
    // message shows e.g. package:id/buttonFunction4Id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
