/*
 * Holds references to the 37 child views of the content_aktivita_ucty6 layout, all under a
 * FrameLayout root: 24 AppCompatButtons in Left/Right pairs plus buttonF4SeznamUctuId, one
 * EditText, one TableLayout and ten TextViews. The inflate overloads inflate the layout and hand
 * its root to bind, which can also be called on a view inflated elsewhere. bind looks up each
 * child by ID in a fixed order and builds the binding only once all of them are found, so no field
 * of a returned instance is null. A missing child stops the lookups at once and comes out as a
 * NullPointerException that names that ID.
 */
package cz.garbevo.otylka3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garbevo.otylka3.R;

/** A view binding for the content_aktivita_ucty6 layout.*/
public final class ContentAktivitaUcty6Binding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root view to FrameLayout, so a layout whose top
   * element is another type fails with a ClassCastException, not with the missing-view exception.
   */
  private final FrameLayout rootView;

  /**
   * The twenty fields from button0IdLeft to button9IdRight are looked up by bind in the same
   * Left-then-Right order in which they are declared here, so when several are missing, the
   * lowest-numbered Left one is the one reported.
   */
  public final AppCompatButton button0IdLeft;

  public final AppCompatButton button0IdRight;

  public final AppCompatButton button1IdLeft;

  public final AppCompatButton button1IdRight;

  public final AppCompatButton button2IdLeft;

  public final AppCompatButton button2IdRight;

  public final AppCompatButton button3IdLeft;

  public final AppCompatButton button3IdRight;

  public final AppCompatButton button4IdLeft;

  public final AppCompatButton button4IdRight;

  public final AppCompatButton button5IdLeft;

  public final AppCompatButton button5IdRight;

  public final AppCompatButton button6IdLeft;

  public final AppCompatButton button6IdRight;

  public final AppCompatButton button7IdLeft;

  public final AppCompatButton button7IdRight;

  public final AppCompatButton button8IdLeft;

  public final AppCompatButton button8IdRight;

  public final AppCompatButton button9IdLeft;

  public final AppCompatButton button9IdRight;

  /**
   * The CL and Enter buttons follow the same Left/Right pairing as the numbered ones and are
   * checked after button9IdRight.
   */
  public final AppCompatButton buttonCLIdLeft;

  public final AppCompatButton buttonCLIdRight;

  public final AppCompatButton buttonEnterIdLeft;

  public final AppCompatButton buttonEnterIdRight;

  /**
   * The only button without a Left/Right partner. It is looked up after both Enter buttons and
   * before the EditText.
   */
  public final AppCompatButton buttonF4SeznamUctuId;

  /**
   * The only EditText in the binding. The field is final, so it always points at the view this
   * binding was built with, even if the layout is later changed at runtime.
   */
  public final EditText cisloUctuEditTextId;

  /**
   * Declared as TableLayout, so the view with this ID must be a TableLayout or a subclass of it.
   * Otherwise the assignment in bind throws a ClassCastException rather than reporting the view as
   * missing.
   */
  public final TableLayout panelContentId;

  /**
   * The ten TextView fields run in string order of their names, not numeric order (10Center,
   * 11Center, 12Center, 2, 20, 3, 37, 4, 5, 9Center), and bind checks them in that same order.
   */
  public final TextView vyplnLabelId10Center;

  public final TextView vyplnLabelId11Center;

  public final TextView vyplnLabelId12Center;

  public final TextView vyplnLabelId2;

  public final TextView vyplnLabelId20;

  public final TextView vyplnLabelId3;

  public final TextView vyplnLabelId37;

  public final TextView vyplnLabelId4;

  public final TextView vyplnLabelId5;

  public final TextView vyplnLabelId9Center;

  /**
   * Private, so bind is the only way to get an instance. Its 38 parameters are positional, and
   * long runs share one type, so two swapped buttons or labels would still compile and silently
   * bind the wrong views.
   */
  private ContentAktivitaUcty6Binding(FrameLayout rootView, AppCompatButton button0IdLeft,
      AppCompatButton button0IdRight, AppCompatButton button1IdLeft,
      AppCompatButton button1IdRight, AppCompatButton button2IdLeft,
      AppCompatButton button2IdRight, AppCompatButton button3IdLeft,
      AppCompatButton button3IdRight, AppCompatButton button4IdLeft,
      AppCompatButton button4IdRight, AppCompatButton button5IdLeft,
      AppCompatButton button5IdRight, AppCompatButton button6IdLeft,
      AppCompatButton button6IdRight, AppCompatButton button7IdLeft,
      AppCompatButton button7IdRight, AppCompatButton button8IdLeft,
      AppCompatButton button8IdRight, AppCompatButton button9IdLeft,
      AppCompatButton button9IdRight, AppCompatButton buttonCLIdLeft,
      AppCompatButton buttonCLIdRight, AppCompatButton buttonEnterIdLeft,
      AppCompatButton buttonEnterIdRight, AppCompatButton buttonF4SeznamUctuId,
      EditText cisloUctuEditTextId, TableLayout panelContentId,
      TextView vyplnLabelId10Center, TextView vyplnLabelId11Center,
      TextView vyplnLabelId12Center, TextView vyplnLabelId2, TextView vyplnLabelId20,
      TextView vyplnLabelId3, TextView vyplnLabelId37, TextView vyplnLabelId4,
      TextView vyplnLabelId5, TextView vyplnLabelId9Center) {
    this.rootView = rootView;
    this.button0IdLeft = button0IdLeft;
    this.button0IdRight = button0IdRight;
    this.button1IdLeft = button1IdLeft;
    this.button1IdRight = button1IdRight;
    this.button2IdLeft = button2IdLeft;
    this.button2IdRight = button2IdRight;
    this.button3IdLeft = button3IdLeft;
    this.button3IdRight = button3IdRight;
    this.button4IdLeft = button4IdLeft;
    this.button4IdRight = button4IdRight;
    this.button5IdLeft = button5IdLeft;
    this.button5IdRight = button5IdRight;
    this.button6IdLeft = button6IdLeft;
    this.button6IdRight = button6IdRight;
    this.button7IdLeft = button7IdLeft;
    this.button7IdRight = button7IdRight;
    this.button8IdLeft = button8IdLeft;
    this.button8IdRight = button8IdRight;
    this.button9IdLeft = button9IdLeft;
    this.button9IdRight = button9IdRight;
    this.buttonCLIdLeft = buttonCLIdLeft;
    this.buttonCLIdRight = buttonCLIdRight;
    this.buttonEnterIdLeft = buttonEnterIdLeft;
    this.buttonEnterIdRight = buttonEnterIdRight;
    this.buttonF4SeznamUctuId = buttonF4SeznamUctuId;
    this.cisloUctuEditTextId = cisloUctuEditTextId;
    this.panelContentId = panelContentId;
    this.vyplnLabelId10Center = vyplnLabelId10Center;
    this.vyplnLabelId11Center = vyplnLabelId11Center;
    this.vyplnLabelId12Center = vyplnLabelId12Center;
    this.vyplnLabelId2 = vyplnLabelId2;
    this.vyplnLabelId20 = vyplnLabelId20;
    this.vyplnLabelId3 = vyplnLabelId3;
    this.vyplnLabelId37 = vyplnLabelId37;
    this.vyplnLabelId4 = vyplnLabelId4;
    this.vyplnLabelId5 = vyplnLabelId5;
    this.vyplnLabelId9Center = vyplnLabelId9Center;
  }

  @Override
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, not a copy or a child.
    return rootView;
  }

  public static ContentAktivitaUcty6Binding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  public static ContentAktivitaUcty6Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches the view here; attaching happens by addView below only when asked,
    // so the view that is returned and bound is always the inflated root itself. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_aktivita_ucty6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentAktivitaUcty6Binding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // Each null lookup breaks out of this labelled block straight to the resource-name lookup and
    // the throw after it. id is reassigned before every lookup, so after a break it holds exactly
    // the ID that was not found.
    missingId: {
      // Lookups start with the numbered Left/Right buttons. The order of these steps decides which
      // ID appears in the message: if button5IdRight and vyplnLabelId3 are both missing, only
      // button5IdRight is reported.
      id = R.id.button0IdLeft;
      AppCompatButton button0IdLeft = ViewBindings.findChildViewById(rootView, id);
      if (button0IdLeft == null) {
        break missingId;
      }

      id = R.id.button0IdRight;
      AppCompatButton button0IdRight = ViewBindings.findChildViewById(rootView, id);
      if (button0IdRight == null) {
        break missingId;
      }

      id = R.id.button1IdLeft;
      AppCompatButton button1IdLeft = ViewBindings.findChildViewById(rootView, id);
      if (button1IdLeft == null) {
        break missingId;
      }

      id = R.id.button1IdRight;
      AppCompatButton button1IdRight = ViewBindings.findChildViewById(rootView, id);
      if (button1IdRight == null) {
        break missingId;
      }

      id = R.id.button2IdLeft;
      AppCompatButton button2IdLeft = ViewBindings.findChildViewById(rootView, id);
      if (button2IdLeft == null) {
        break missingId;
      }

      id = R.id.button2IdRight;
      AppCompatButton button2IdRight = ViewBindings.findChildViewById(rootView, id);
      if (button2IdRight == null) {
        break missingId;
      }

      id = R.id.button3IdLeft;
      AppCompatButton button3IdLeft = ViewBindings.findChildViewById(rootView, id);
      if (button3IdLeft == null) {
        break missingId;
      }

      id = R.id.button3IdRight;
      AppCompatButton button3IdRight = ViewBindings.findChildViewById(rootView, id);
      if (button3IdRight == null) {
        break missingId;
      }

      id = R.id.button4IdLeft;
      AppCompatButton button4IdLeft = ViewBindings.findChildViewById(rootView, id);
      if (button4IdLeft == null) {
        break missingId;
      }

      id = R.id.button4IdRight;
      AppCompatButton button4IdRight = ViewBindings.findChildViewById(rootView, id);
      if (button4IdRight == null) {
        break missingId;
      }

      id = R.id.button5IdLeft;
      AppCompatButton button5IdLeft = ViewBindings.findChildViewById(rootView, id);
      if (button5IdLeft == null) {
        break missingId;
      }

      id = R.id.button5IdRight;
      AppCompatButton button5IdRight = ViewBindings.findChildViewById(rootView, id);
      if (button5IdRight == null) {
        break missingId;
      }

      id = R.id.button6IdLeft;
      AppCompatButton button6IdLeft = ViewBindings.findChildViewById(rootView, id);
      if (button6IdLeft == null) {
        break missingId;
      }

      id = R.id.button6IdRight;
      AppCompatButton button6IdRight = ViewBindings.findChildViewById(rootView, id);
      if (button6IdRight == null) {
        break missingId;
      }

      id = R.id.button7IdLeft;
      AppCompatButton button7IdLeft = ViewBindings.findChildViewById(rootView, id);
      if (button7IdLeft == null) {
        break missingId;
      }

      id = R.id.button7IdRight;
      AppCompatButton button7IdRight = ViewBindings.findChildViewById(rootView, id);
      if (button7IdRight == null) {
        break missingId;
      }

      id = R.id.button8IdLeft;
      AppCompatButton button8IdLeft = ViewBindings.findChildViewById(rootView, id);
      if (button8IdLeft == null) {
        break missingId;
      }

      id = R.id.button8IdRight;
      AppCompatButton button8IdRight = ViewBindings.findChildViewById(rootView, id);
      if (button8IdRight == null) {
        break missingId;
      }

      id = R.id.button9IdLeft;
      AppCompatButton button9IdLeft = ViewBindings.findChildViewById(rootView, id);
      if (button9IdLeft == null) {
        break missingId;
      }

      id = R.id.button9IdRight;
      AppCompatButton button9IdRight = ViewBindings.findChildViewById(rootView, id);
      if (button9IdRight == null) {
        break missingId;
      }

      id = R.id.buttonCLIdLeft;
      AppCompatButton buttonCLIdLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonCLIdLeft == null) {
        break missingId;
      }

      id = R.id.buttonCLIdRight;
      AppCompatButton buttonCLIdRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonCLIdRight == null) {
        break missingId;
      }

      id = R.id.buttonEnterIdLeft;
      AppCompatButton buttonEnterIdLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnterIdLeft == null) {
        break missingId;
      }

      id = R.id.buttonEnterIdRight;
      AppCompatButton buttonEnterIdRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnterIdRight == null) {
        break missingId;
      }

      // From here the checks switch from the paired buttons to the single button, the EditText,
      // the TableLayout and the labels, in the order the fields are declared.
      id = R.id.buttonF4SeznamUctuId;
      AppCompatButton buttonF4SeznamUctuId = ViewBindings.findChildViewById(rootView, id);
      if (buttonF4SeznamUctuId == null) {
        break missingId;
      }

      // findChildViewById is generic, so the type is fixed by this declaration: a view with this
      // ID that is not an EditText throws a ClassCastException here instead of causing a break.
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

      // The label lookups follow the string order of their names, so vyplnLabelId20 is checked
      // before vyplnLabelId3 and vyplnLabelId9Center is checked last of all.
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

      id = R.id.vyplnLabelId37;
      TextView vyplnLabelId37 = ViewBindings.findChildViewById(rootView, id);
      if (vyplnLabelId37 == null) {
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

      // Reached only when all 37 lookups returned non-null views. The argument order must match
      // the constructor's parameter order exactly, because adjacent arguments of the same type
      // would not be caught by the compiler if swapped.
      return new ContentAktivitaUcty6Binding((FrameLayout) rootView, button0IdLeft, button0IdRight,
          button1IdLeft, button1IdRight, button2IdLeft, button2IdRight, button3IdLeft,
          button3IdRight, button4IdLeft, button4IdRight, button5IdLeft, button5IdRight,
          button6IdLeft, button6IdRight, button7IdLeft, button7IdRight, button8IdLeft,
          button8IdRight, button9IdLeft, button9IdRight, buttonCLIdLeft, buttonCLIdRight,
          buttonEnterIdLeft, buttonEnterIdRight, buttonF4SeznamUctuId, cisloUctuEditTextId,
          panelContentId, vyplnLabelId10Center, vyplnLabelId11Center, vyplnLabelId12Center,
          vyplnLabelId2, vyplnLabelId20, vyplnLabelId3, vyplnLabelId37, vyplnLabelId4, vyplnLabelId5,
          vyplnLabelId9Center);
    }
    // Converts the failing numeric ID into its resource name, for example one ending in
    // id/vyplnLabelId3, so the exception names the view that is missing from the inflated layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
