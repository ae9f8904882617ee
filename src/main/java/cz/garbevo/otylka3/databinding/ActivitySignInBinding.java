/*
 * Binds the views of one sign-in screen layout so they can be used as typed fields rather than
 * looked up by ID each time. A caller either inflates the layout through one of the two inflate
 * methods or passes an existing view to bind. bind finds all 28 required child views in a fixed
 * order and builds the binding only if every one is present. If a view is missing, it throws a
 * NullPointerException naming the first missing ID.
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
 * Instances are immutable: every reference is fixed in the private constructor and never
 * reassigned, so a binding always reflects the view tree it was built from.
 */
public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it already typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is non-null by construction, because bind calls the constructor only
   * after every lookup has returned a view.
   */
  @NonNull
  public final AppCompatButton button0IdRight;

  @NonNull
  public final AppCompatButton button1IdRight;

  @NonNull
  public final AppCompatButton button2IdRight;

  @NonNull
  public final AppCompatButton button3IdRight;

  @NonNull
  public final AppCompatButton button4IdRight;

  @NonNull
  public final AppCompatButton button5IdRight;

  @NonNull
  public final AppCompatButton button6IdRight;

  @NonNull
  public final AppCompatButton button7IdRight;

  @NonNull
  public final AppCompatButton button8IdRight;

  @NonNull
  public final AppCompatButton button9IdRight;

  @NonNull
  public final AppCompatButton buttonCLIdRight;

  @NonNull
  public final AppCompatButton buttonEnterIdRight;

  @NonNull
  public final AppCompatButton buttonFunctionEmptyId;

  @NonNull
  public final AppCompatButton buttonFunctionKonecId;

  @NonNull
  public final AppCompatButton buttonFunctionNastaveniId;

  @NonNull
  public final AppCompatButton buttonFunctionSpojeniId;

  /**
   * The only text-entry view in the binding; read and write its contents through the EditText API.
   */
  @NonNull
  public final EditText cisloUzivateleEditTextId;

  /**
   * Typed as TableLayout, so bind passes this lookup only if the view with that ID is a
   * TableLayout or a subclass.
   */
  @NonNull
  public final TableLayout panelContentId;

  /**
   * The TextView fields follow alphabetical order of their names rather than numeric order, so
   * vyplnLabelId20 sits between vyplnLabelId2 and vyplnLabelId3.
   */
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
  public final TextView zadejUcetLabelId;

  /**
   * Private so that bind is the only way to build an instance; that keeps the non-null guarantee
   * on every field.
   */
  private ActivitySignInBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton button0IdRight, @NonNull AppCompatButton button1IdRight,
      @NonNull AppCompatButton button2IdRight, @NonNull AppCompatButton button3IdRight,
      @NonNull AppCompatButton button4IdRight, @NonNull AppCompatButton button5IdRight,
      @NonNull AppCompatButton button6IdRight, @NonNull AppCompatButton button7IdRight,
      @NonNull AppCompatButton button8IdRight, @NonNull AppCompatButton button9IdRight,
      @NonNull AppCompatButton buttonCLIdRight, @NonNull AppCompatButton buttonEnterIdRight,
      @NonNull AppCompatButton buttonFunctionEmptyId,
      @NonNull AppCompatButton buttonFunctionKonecId,
      @NonNull AppCompatButton buttonFunctionNastaveniId,
      @NonNull AppCompatButton buttonFunctionSpojeniId, @NonNull EditText cisloUzivateleEditTextId,
      @NonNull TableLayout panelContentId, @NonNull TextView vyplnLabelId10Center,
      @NonNull TextView vyplnLabelId11Center, @NonNull TextView vyplnLabelId12Center,
      @NonNull TextView vyplnLabelId2, @NonNull TextView vyplnLabelId20,
      @NonNull TextView vyplnLabelId3, @NonNull TextView vyplnLabelId4,
      @NonNull TextView vyplnLabelId5, @NonNull TextView vyplnLabelId9Center,
      @NonNull TextView zadejUcetLabelId) {
    this.rootView = rootView;
    this.button0IdRight = button0IdRight;
    this.button1IdRight = button1IdRight;
    this.button2IdRight = button2IdRight;
    this.button3IdRight = button3IdRight;
    this.button4IdRight = button4IdRight;
    this.button5IdRight = button5IdRight;
    this.button6IdRight = button6IdRight;
    this.button7IdRight = button7IdRight;
    this.button8IdRight = button8IdRight;
    this.button9IdRight = button9IdRight;
    this.buttonCLIdRight = buttonCLIdRight;
    this.buttonEnterIdRight = buttonEnterIdRight;
    this.buttonFunctionEmptyId = buttonFunctionEmptyId;
    this.buttonFunctionKonecId = buttonFunctionKonecId;
    this.buttonFunctionNastaveniId = buttonFunctionNastaveniId;
    this.buttonFunctionSpojeniId = buttonFunctionSpojeniId;
    this.cisloUzivateleEditTextId = cisloUzivateleEditTextId;
    this.panelContentId = panelContentId;
    this.vyplnLabelId10Center = vyplnLabelId10Center;
    this.vyplnLabelId11Center = vyplnLabelId11Center;
    this.vyplnLabelId12Center = vyplnLabelId12Center;
    this.vyplnLabelId2 = vyplnLabelId2;
    this.vyplnLabelId20 = vyplnLabelId20;
    this.vyplnLabelId3 = vyplnLabelId3;
    this.vyplnLabelId4 = vyplnLabelId4;
    this.vyplnLabelId5 = vyplnLabelId5;
    this.vyplnLabelId9Center = vyplnLabelId9Center;
    this.zadejUcetLabelId = zadejUcetLabelId;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build LayoutParams from, so the layout_
   * attributes on the layout's root are not applied.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater returns the layout's own root instead
   * of the parent; bind then searches the right tree, and attaching is done separately.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    // Any required view that the layout lacks surfaces here as the NullPointerException thrown by
    // bind.
    return bind(root);
  }

  /**
   * Works on any view whose children carry the expected IDs, such as an included layout, not only
   * on views inflated by this class.
   */
  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's ID.
    int id;
    // A successful run returns from inside this block, so the lines after it execute only after a
    // break, and id then holds the ID that failed.
    missingId: {
      // Lookups run in the constructor's parameter order, so when several views are missing, only
      // the first one in this sequence is reported.
      id = R.id.button0IdRight;
      AppCompatButton button0IdRight = ViewBindings.findChildViewById(rootView, id);
      if (button0IdRight == null) {
        break missingId;
      }

      id = R.id.button1IdRight;
      AppCompatButton button1IdRight = ViewBindings.findChildViewById(rootView, id);
      if (button1IdRight == null) {
        break missingId;
      }

      id = R.id.button2IdRight;
      AppCompatButton button2IdRight = ViewBindings.findChildViewById(rootView, id);
      if (button2IdRight == null) {
        break missingId;
      }

      id = R.id.button3IdRight;
      AppCompatButton button3IdRight = ViewBindings.findChildViewById(rootView, id);
      if (button3IdRight == null) {
        break missingId;
      }

      id = R.id.button4IdRight;
      AppCompatButton button4IdRight = ViewBindings.findChildViewById(rootView, id);
      if (button4IdRight == null) {
        break missingId;
      }

      id = R.id.button5IdRight;
      AppCompatButton button5IdRight = ViewBindings.findChildViewById(rootView, id);
      if (button5IdRight == null) {
        break missingId;
      }

      id = R.id.button6IdRight;
      AppCompatButton button6IdRight = ViewBindings.findChildViewById(rootView, id);
      if (button6IdRight == null) {
        break missingId;
      }

      id = R.id.button7IdRight;
      AppCompatButton button7IdRight = ViewBindings.findChildViewById(rootView, id);
      if (button7IdRight == null) {
        break missingId;
      }

      id = R.id.button8IdRight;
      AppCompatButton button8IdRight = ViewBindings.findChildViewById(rootView, id);
      if (button8IdRight == null) {
        break missingId;
      }

      id = R.id.button9IdRight;
      AppCompatButton button9IdRight = ViewBindings.findChildViewById(rootView, id);
      if (button9IdRight == null) {
        break missingId;
      }

      id = R.id.buttonCLIdRight;
      AppCompatButton buttonCLIdRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonCLIdRight == null) {
        break missingId;
      }

      id = R.id.buttonEnterIdRight;
      AppCompatButton buttonEnterIdRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnterIdRight == null) {
        break missingId;
      }

      id = R.id.buttonFunctionEmptyId;
      AppCompatButton buttonFunctionEmptyId = ViewBindings.findChildViewById(rootView, id);
      if (buttonFunctionEmptyId == null) {
        break missingId;
      }

      id = R.id.buttonFunctionKonecId;
      AppCompatButton buttonFunctionKonecId = ViewBindings.findChildViewById(rootView, id);
      if (buttonFunctionKonecId == null) {
        break missingId;
      }

      id = R.id.buttonFunctionNastaveniId;
      AppCompatButton buttonFunctionNastaveniId = ViewBindings.findChildViewById(rootView, id);
      if (buttonFunctionNastaveniId == null) {
        break missingId;
      }

      id = R.id.buttonFunctionSpojeniId;
      AppCompatButton buttonFunctionSpojeniId = ViewBindings.findChildViewById(rootView, id);
      if (buttonFunctionSpojeniId == null) {
        break missingId;
      }

      id = R.id.cisloUzivateleEditTextId;
      EditText cisloUzivateleEditTextId = ViewBindings.findChildViewById(rootView, id);
      if (cisloUzivateleEditTextId == null) {
        break missingId;
      }

      id = R.id.panelContentId;
      TableLayout panelContentId = ViewBindings.findChildViewById(rootView, id);
      if (panelContentId == null) {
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

      id = R.id.zadejUcetLabelId;
      TextView zadejUcetLabelId = ViewBindings.findChildViewById(rootView, id);
      if (zadejUcetLabelId == null) {
        break missingId;
      }

      // The root itself is not searched by ID; it is cast to FrameLayout, so a root of any other
      // type fails here with a ClassCastException.
      return new ActivitySignInBinding((FrameLayout) rootView, button0IdRight, button1IdRight,
          button2IdRight, button3IdRight, button4IdRight, button5IdRight, button6IdRight,
          button7IdRight, button8IdRight, button9IdRight, buttonCLIdRight, buttonEnterIdRight,
          buttonFunctionEmptyId, buttonFunctionKonecId, buttonFunctionNastaveniId,
          buttonFunctionSpojeniId, cisloUzivateleEditTextId, panelContentId, vyplnLabelId10Center,
          vyplnLabelId11Center, vyplnLabelId12Center, vyplnLabelId2, vyplnLabelId20, vyplnLabelId3,
          vyplnLabelId4, vyplnLabelId5, vyplnLabelId9Center, zadejUcetLabelId);
    }
    // For example, if button0IdRight to button2IdRight are found but button3IdRight is not, id
    // still holds the ID of button3IdRight and getResourceName gives a name of the form
    // package:id/button3IdRight for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, which keeps the method's @NonNull
    // contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
