/*
 * Wraps an inflated buttons_layout_line view tree and keeps direct references to its LinearLayout
 * root and seven AppCompatButton children. Both inflate overloads end in bind, and bind can also
 * be given a view that was inflated elsewhere. bind resolves every child by ID before it calls the
 * private constructor, so a returned binding never holds a null field. If any child is absent,
 * bind throws instead of returning.
 */
package cz.garbevo.otylka3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garbevo.otylka3.R;

/** A view binding for the buttons_layout_line layout.*/
public final class ButtonsLayoutLineBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as LinearLayout because bind casts the passed view to that type,
   * which throws a ClassCastException if the root is anything else.
   */
  private final LinearLayout rootView;

  /**
   * Set once by the private constructor, which only bind calls, and bind passes only non-null
   * views, so none of these seven buttons is ever null.
   */
  public final AppCompatButton buttonStul1Id;

  public final AppCompatButton buttonStul2Id;

  public final AppCompatButton buttonStul3Id;

  public final AppCompatButton buttonStul4Id;

  public final AppCompatButton buttonStul5Id;

  public final AppCompatButton buttonStul6Id;

  public final AppCompatButton buttonStul7Id;

  private ButtonsLayoutLineBinding(LinearLayout rootView, AppCompatButton buttonStul1Id,
      AppCompatButton buttonStul2Id, AppCompatButton buttonStul3Id,
      AppCompatButton buttonStul4Id, AppCompatButton buttonStul5Id,
      AppCompatButton buttonStul6Id, AppCompatButton buttonStul7Id) {
    this.rootView = rootView;
    this.buttonStul1Id = buttonStul1Id;
    this.buttonStul2Id = buttonStul2Id;
    this.buttonStul3Id = buttonStul3Id;
    this.buttonStul4Id = buttonStul4Id;
    this.buttonStul5Id = buttonStul5Id;
    this.buttonStul6Id = buttonStul6Id;
    this.buttonStul7Id = buttonStul7Id;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ButtonsLayoutLineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ButtonsLayoutLineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by addView below, so the inflater
    // can still build layout params from parent when one is given, while the inflated view itself
    // comes back as root. If attachToParent is true with a null parent, addView fails.
    View root = inflater.inflate(R.layout.buttons_layout_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ButtonsLayoutLineBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, skipping the
    // constructor, and id still holds the ID that failed. For example, if buttonStul3Id and
    // buttonStul5Id are both absent, the break at buttonStul3Id comes first and only that name is
    // reported.
    missingId: {
      id = R.id.buttonStul1Id;
      AppCompatButton buttonStul1Id = ViewBindings.findChildViewById(rootView, id);
      if (buttonStul1Id == null) {
        break missingId;
      }

      id = R.id.buttonStul2Id;
      AppCompatButton buttonStul2Id = ViewBindings.findChildViewById(rootView, id);
      if (buttonStul2Id == null) {
        break missingId;
      }

      id = R.id.buttonStul3Id;
      AppCompatButton buttonStul3Id = ViewBindings.findChildViewById(rootView, id);
      if (buttonStul3Id == null) {
        break missingId;
      }

      id = R.id.buttonStul4Id;
      AppCompatButton buttonStul4Id = ViewBindings.findChildViewById(rootView, id);
      if (buttonStul4Id == null) {
        break missingId;
      }

      id = R.id.buttonStul5Id;
      AppCompatButton buttonStul5Id = ViewBindings.findChildViewById(rootView, id);
      if (buttonStul5Id == null) {
        break missingId;
      }

      id = R.id.buttonStul6Id;
      AppCompatButton buttonStul6Id = ViewBindings.findChildViewById(rootView, id);
      if (buttonStul6Id == null) {
        break missingId;
      }

      id = R.id.buttonStul7Id;
      AppCompatButton buttonStul7Id = ViewBindings.findChildViewById(rootView, id);
      if (buttonStul7Id == null) {
        break missingId;
      }

      return new ButtonsLayoutLineBinding((LinearLayout) rootView, buttonStul1Id, buttonStul2Id,
          buttonStul3Id, buttonStul4Id, buttonStul5Id, buttonStul6Id, buttonStul7Id);
    }
    // Turns the numeric ID into its resource name, for example one ending in id/buttonStul3Id, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
