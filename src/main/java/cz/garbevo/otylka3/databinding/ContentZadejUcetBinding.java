/*
 * Holds typed references to the views of the content_zadej_ucet layout so callers reach them
 * without their own lookups. inflate builds the view tree from that layout and hands its root to
 * bind. bind searches the root's descendants for each required ID and either returns a binding
 * holding all of them or throws when one is absent. The root is kept apart and returned by
 * getRoot, and it must be a FrameLayout because bind casts it. Every field is final and set once
 * by the private constructor, so inflate and bind are the only ways to get an instance.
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
 * An instance exists only if all 28 child views were found, so none of its public fields is ever
 * null; a layout lacking any of them makes bind throw instead.
 */
public final class ContentZadejUcetBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose FrameLayout return type narrows the View declared
   * by the ViewBinding interface.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * If the layout repeats an ID, the view stored here and in the fields below is the first match
   * found by searching the root's children in child order.
   */
  @NonNull
  public final AppCompatButton button0Id;

  @NonNull
  public final AppCompatButton button1Id;

  @NonNull
  public final AppCompatButton button2Id;

  @NonNull
  public final AppCompatButton button3Id;

  @NonNull
  public final AppCompatButton button4Id;

  @NonNull
  public final AppCompatButton button5Id;

  @NonNull
  public final AppCompatButton button6Id;

  @NonNull
  public final AppCompatButton button7Id;

  @NonNull
  public final AppCompatButton button8Id;

  @NonNull
  public final AppCompatButton button9Id;

  @NonNull
  public final AppCompatButton buttonBSId;

  @NonNull
  public final AppCompatButton buttonEnterUcetId;

  @NonNull
  public final AppCompatButton buttonF1Id;

  @NonNull
  public final AppCompatButton buttonF2NastaveniId;

  @NonNull
  public final AppCompatButton buttonF3Id;

  @NonNull
  public final AppCompatButton buttonF4SeznamUctuId;

  /**
   * Typed as EditText, so the view under this ID must be an EditText or a subclass. bind assigns
   * the generic lookup result to this type, so any other view type fails there with
   * ClassCastException rather than with the missing-ID error.
   */
  @NonNull
  public final EditText cisloUctuEditTextId;

  /**
   * A TableLayout found below the root; it is a separate view from the root, which bind casts to
   * FrameLayout.
   */
  @NonNull
  public final TableLayout panelContentId;

  @NonNull
  public final TextView vyplnLabelId110Center;

  @NonNull
  public final TextView vyplnLabelId112Center;

  @NonNull
  public final TextView vyplnLabelId210;

  @NonNull
  public final TextView vyplnLabelId22Center;

  @NonNull
  public final TextView vyplnLabelId3;

  @NonNull
  public final TextView vyplnLabelId4;

  @NonNull
  public final TextView vyplnLabelId51;

  @NonNull
  public final TextView vyplnLabelId81;

  @NonNull
  public final TextView vyplnLabelId91Center;

  @NonNull
  public final TextView zadejUcetLabelId;

  /**
   * Only stores its arguments and checks nothing, so bind is the single place where the non-null
   * guarantee of the fields is established.
   */
  private ContentZadejUcetBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton button0Id, @NonNull AppCompatButton button1Id,
      @NonNull AppCompatButton button2Id, @NonNull AppCompatButton button3Id,
      @NonNull AppCompatButton button4Id, @NonNull AppCompatButton button5Id,
      @NonNull AppCompatButton button6Id, @NonNull AppCompatButton button7Id,
      @NonNull AppCompatButton button8Id, @NonNull AppCompatButton button9Id,
      @NonNull AppCompatButton buttonBSId, @NonNull AppCompatButton buttonEnterUcetId,
      @NonNull AppCompatButton buttonF1Id, @NonNull AppCompatButton buttonF2NastaveniId,
      @NonNull AppCompatButton buttonF3Id, @NonNull AppCompatButton buttonF4SeznamUctuId,
      @NonNull EditText cisloUctuEditTextId, @NonNull TableLayout panelContentId,
      @NonNull TextView vyplnLabelId110Center, @NonNull TextView vyplnLabelId112Center,
      @NonNull TextView vyplnLabelId210, @NonNull TextView vyplnLabelId22Center,
      @NonNull TextView vyplnLabelId3, @NonNull TextView vyplnLabelId4,
      @NonNull TextView vyplnLabelId51, @NonNull TextView vyplnLabelId81,
      @NonNull TextView vyplnLabelId91Center, @NonNull TextView zadejUcetLabelId) {
    this.rootView = rootView;
    this.button0Id = button0Id;
    this.button1Id = button1Id;
    this.button2Id = button2Id;
    this.button3Id = button3Id;
    this.button4Id = button4Id;
    this.button5Id = button5Id;
    this.button6Id = button6Id;
    this.button7Id = button7Id;
    this.button8Id = button8Id;
    this.button9Id = button9Id;
    this.buttonBSId = buttonBSId;
    this.buttonEnterUcetId = buttonEnterUcetId;
    this.buttonF1Id = buttonF1Id;
    this.buttonF2NastaveniId = buttonF2NastaveniId;
    this.buttonF3Id = buttonF3Id;
    this.buttonF4SeznamUctuId = buttonF4SeznamUctuId;
    this.cisloUctuEditTextId = cisloUctuEditTextId;
    this.panelContentId = panelContentId;
    this.vyplnLabelId110Center = vyplnLabelId110Center;
    this.vyplnLabelId112Center = vyplnLabelId112Center;
    this.vyplnLabelId210 = vyplnLabelId210;
    this.vyplnLabelId22Center = vyplnLabelId22Center;
    this.vyplnLabelId3 = vyplnLabelId3;
    this.vyplnLabelId4 = vyplnLabelId4;
    this.vyplnLabelId51 = vyplnLabelId51;
    this.vyplnLabelId81 = vyplnLabelId81;
    this.vyplnLabelId91Center = vyplnLabelId91Center;
    this.zadejUcetLabelId = zadejUcetLabelId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so any layout parameters declared on the layout's root are dropped and
   * the view is not attached; the caller must place it in a hierarchy, for example with
   * setContentView.
   */
  @NonNull
  public static ContentZadejUcetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentZadejUcetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. LayoutInflater then returns the inflated
    // root rather than parent, which bind needs, while a non-null parent still supplies the
    // LayoutParams for that root.
    View root = inflater.inflate(R.layout.content_zadej_ucet, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout and checks the 28 required IDs in the
   * fixed order below. The first one not found ends the search, so only that ID is named in the
   * exception even when several are absent.
   */
  @NonNull
  public static ContentZadejUcetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching, so after a break id holds exactly the ID that was
    // missing; the only way to leave the block without a break is the return at its end.
    missingId: {
      id = R.id.button0Id;
      // findChildViewById searches the children of rootView and their subtrees but not rootView
      // itself, and finds nothing when rootView is not a ViewGroup. Such a root therefore fails on
      // this first lookup and is reported as missing button0Id.
      AppCompatButton button0Id = ViewBindings.findChildViewById(rootView, id);
      if (button0Id == null) {
        break missingId;
      }

      id = R.id.button1Id;
      AppCompatButton button1Id = ViewBindings.findChildViewById(rootView, id);
      if (button1Id == null) {
        break missingId;
      }

      id = R.id.button2Id;
      AppCompatButton button2Id = ViewBindings.findChildViewById(rootView, id);
      if (button2Id == null) {
        break missingId;
      }

      id = R.id.button3Id;
      AppCompatButton button3Id = ViewBindings.findChildViewById(rootView, id);
      if (button3Id == null) {
        break missingId;
      }

      id = R.id.button4Id;
      AppCompatButton button4Id = ViewBindings.findChildViewById(rootView, id);
      if (button4Id == null) {
        break missingId;
      }

      id = R.id.button5Id;
      AppCompatButton button5Id = ViewBindings.findChildViewById(rootView, id);
      if (button5Id == null) {
        break missingId;
      }

      id = R.id.button6Id;
      AppCompatButton button6Id = ViewBindings.findChildViewById(rootView, id);
      if (button6Id == null) {
        break missingId;
      }

      id = R.id.button7Id;
      AppCompatButton button7Id = ViewBindings.findChildViewById(rootView, id);
      if (button7Id == null) {
        break missingId;
      }

      id = R.id.button8Id;
      AppCompatButton button8Id = ViewBindings.findChildViewById(rootView, id);
      if (button8Id == null) {
        break missingId;
      }

      id = R.id.button9Id;
      AppCompatButton button9Id = ViewBindings.findChildViewById(rootView, id);
      if (button9Id == null) {
        break missingId;
      }

      id = R.id.buttonBSId;
      AppCompatButton buttonBSId = ViewBindings.findChildViewById(rootView, id);
      if (buttonBSId == null) {
        break missingId;
      }

      id = R.id.buttonEnterUcetId;
      AppCompatButton buttonEnterUcetId = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnterUcetId == null) {
        break missingId;
      }

      id = R.id.buttonF1Id;
      AppCompatButton buttonF1Id = ViewBindings.findChildViewById(rootView, id);
      if (buttonF1Id == null) {
        break missingId;
      }

      id = R.id.buttonF2NastaveniId;
      AppCompatButton buttonF2NastaveniId = ViewBindings.findChildViewById(rootView, id);
      if (buttonF2NastaveniId == null) {
        break missingId;
      }

      id = R.id.buttonF3Id;
      AppCompatButton buttonF3Id = ViewBindings.findChildViewById(rootView, id);
      if (buttonF3Id == null) {
        break missingId;
      }

      id = R.id.buttonF4SeznamUctuId;
      AppCompatButton buttonF4SeznamUctuId = ViewBindings.findChildViewById(rootView, id);
      if (buttonF4SeznamUctuId == null) {
        break missingId;
      }

      id = R.id.cisloUctuEditTextId;
      EditText cisloUctuEditTextId = ViewBindings.findChildViewById(rootView, id);
      if (cisloUctuEditTextId == null) {
        break missingId;
      }

      id = R.id.panelContentId;
      TableLayout panelContentId = ViewBindings.findChildViewById(rootView, id);
      if (panelContentId == null) {
        break missingId;
      }

      id = R.id.vyplnLabelId110Center;
      TextView vyplnLabelId110Center = ViewBindings.findChildViewById(rootView, id);
      if (vyplnLabelId110Center == null) {
        break missingId;
      }

      id = R.id.vyplnLabelId112Center;
      TextView vyplnLabelId112Center = ViewBindings.findChildViewById(rootView, id);
      if (vyplnLabelId112Center == null) {
        break missingId;
      }

      id = R.id.vyplnLabelId210;
      TextView vyplnLabelId210 = ViewBindings.findChildViewById(rootView, id);
      if (vyplnLabelId210 == null) {
        break missingId;
      }

      id = R.id.vyplnLabelId22Center;
      TextView vyplnLabelId22Center = ViewBindings.findChildViewById(rootView, id);
      if (vyplnLabelId22Center == null) {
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

      id = R.id.vyplnLabelId51;
      TextView vyplnLabelId51 = ViewBindings.findChildViewById(rootView, id);
      if (vyplnLabelId51 == null) {
        break missingId;
      }

      id = R.id.vyplnLabelId81;
      TextView vyplnLabelId81 = ViewBindings.findChildViewById(rootView, id);
      if (vyplnLabelId81 == null) {
        break missingId;
      }

      id = R.id.vyplnLabelId91Center;
      TextView vyplnLabelId91Center = ViewBindings.findChildViewById(rootView, id);
      if (vyplnLabelId91Center == null) {
        break missingId;
      }

      id = R.id.zadejUcetLabelId;
      TextView zadejUcetLabelId = ViewBindings.findChildViewById(rootView, id);
      if (zadejUcetLabelId == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed; the cast then needs a FrameLayout root, and any
      // other root type throws ClassCastException here instead of the missing-ID exception.
      return new ContentZadejUcetBinding((FrameLayout) rootView, button0Id, button1Id, button2Id,
          button3Id, button4Id, button5Id, button6Id, button7Id, button8Id, button9Id, buttonBSId,
          buttonEnterUcetId, buttonF1Id, buttonF2NastaveniId, buttonF3Id, buttonF4SeznamUctuId,
          cisloUctuEditTextId, panelContentId, vyplnLabelId110Center, vyplnLabelId112Center,
          vyplnLabelId210, vyplnLabelId22Center, vyplnLabelId3, vyplnLabelId4, vyplnLabelId51,
          vyplnLabelId81, vyplnLabelId91Center, zadejUcetLabelId);
    }
    // Turns the numeric ID into its resource name, such as "cz.garbevo.otylka3:id/button5Id", so
    // the error names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return promise, so bind never hands back a partial binding.
    // getResourceName above throws Resources.NotFoundException instead if id has no resource
    // entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
