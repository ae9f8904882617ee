/*
 * Collects typed references to the 29 child views of content_plu_enter. Its root is a FrameLayout
 * holding ten numbered buttons, six further AppCompatButtons, one EditText, a TableLayout and ten
 * TextViews. Callers create it with an inflate overload, which inflates the layout and hands the
 * root to bind, or they call bind directly on a tree they already have. bind finds every child by
 * resource ID in a fixed order and calls the private constructor only after all of them are found,
 * so an instance is always fully filled. A missing child ends the lookups at once with a
 * NullPointerException naming that resource. getRoot gives back the FrameLayout to put on screen.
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
 * Has no setters and only final fields. A held instance keeps references to every bound view, so
 * it belongs to the view tree it was bound to and does not carry over to a newly inflated one.
 */
public final class ContentPluEnterBinding implements ViewBinding {
  /**
   * bind casts the root it receives to FrameLayout, so the layout's root element has to be a
   * FrameLayout, or any subclass of it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * button0Id through button9Id are the ten numbered buttons. bind checks them in order from 0 to
   * 9 before any other view, so a missing numbered button is reported ahead of every other missing
   * view.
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

  /**
   * Together with the next five fields, this is one of the six buttons besides the numbered ones.
   * All of them are typed AppCompatButton, so the view under each ID must be an AppCompatButton or
   * a subclass, or assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton buttonEnterPluId;

  @NonNull
  public final AppCompatButton buttonF1TeckaId;

  @NonNull
  public final AppCompatButton buttonF2ZpetNaUctyId;

  @NonNull
  public final AppCompatButton buttonF3MenuPluId;

  @NonNull
  public final AppCompatButton buttonF4PlusId;

  @NonNull
  public final AppCompatButton buttonPluBSId;

  /**
   * The only editable view in this binding; the other text views are TextView, and bind checks
   * this one after all sixteen buttons.
   */
  @NonNull
  public final EditText cisloPluEditTextId;

  @NonNull
  public final TextView nazevPluTextId;

  @NonNull
  public final TableLayout panelContentId;

  /**
   * This field and the eight vypln fields after it are plain TextViews. bind requires all nine to
   * be present, so removing any of them from the layout makes bind throw unless this field and its
   * lookup are removed as well.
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
  public final TextView zadejNecoId;

  /**
   * The parameter order here must match the argument order in bind's constructor call. Adding a
   * view therefore means adding a field, a parameter, an assignment and a lookup, all in matching
   * positions.
   */
  private ContentPluEnterBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton button0Id, @NonNull AppCompatButton button1Id,
      @NonNull AppCompatButton button2Id, @NonNull AppCompatButton button3Id,
      @NonNull AppCompatButton button4Id, @NonNull AppCompatButton button5Id,
      @NonNull AppCompatButton button6Id, @NonNull AppCompatButton button7Id,
      @NonNull AppCompatButton button8Id, @NonNull AppCompatButton button9Id,
      @NonNull AppCompatButton buttonEnterPluId, @NonNull AppCompatButton buttonF1TeckaId,
      @NonNull AppCompatButton buttonF2ZpetNaUctyId, @NonNull AppCompatButton buttonF3MenuPluId,
      @NonNull AppCompatButton buttonF4PlusId, @NonNull AppCompatButton buttonPluBSId,
      @NonNull EditText cisloPluEditTextId, @NonNull TextView nazevPluTextId,
      @NonNull TableLayout panelContentId, @NonNull TextView vyplnLabelId10Center,
      @NonNull TextView vyplnLabelId11Center, @NonNull TextView vyplnLabelId12Center,
      @NonNull TextView vyplnLabelId2, @NonNull TextView vyplnLabelId20,
      @NonNull TextView vyplnLabelId3, @NonNull TextView vyplnLabelId4,
      @NonNull TextView vyplnLabelId5, @NonNull TextView vyplnLabelId9Center,
      @NonNull TextView zadejNecoId) {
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
    this.buttonEnterPluId = buttonEnterPluId;
    this.buttonF1TeckaId = buttonF1TeckaId;
    this.buttonF2ZpetNaUctyId = buttonF2ZpetNaUctyId;
    this.buttonF3MenuPluId = buttonF3MenuPluId;
    this.buttonF4PlusId = buttonF4PlusId;
    this.buttonPluBSId = buttonPluBSId;
    this.cisloPluEditTextId = cisloPluEditTextId;
    this.nazevPluTextId = nazevPluTextId;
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
    this.zadejNecoId = zadejNecoId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout type rather than plain View, so callers can use FrameLayout methods
    // on the root without a cast.
    return rootView;
  }

  @NonNull
  public static ContentPluEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so the result is detached and its layout
    // parameters are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPluEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. bind needs that root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.content_plu_enter, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on any existing tree whose root is a FrameLayout containing all 29 IDs, not only
   * on a tree that inflate just produced.
   */
  @NonNull
  public static ContentPluEnterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it at the ID that failed. If, say,
    // buttonF1TeckaId is missing, every numbered button and buttonEnterPluId have already been
    // found, and the message after the block names buttonF1TeckaId.
    missingId: {
      id = R.id.button0Id;
      // findChildViewById searches rootView's descendants and returns null when no view has this
      // ID, which the following check turns into a break.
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

      id = R.id.buttonEnterPluId;
      AppCompatButton buttonEnterPluId = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnterPluId == null) {
        break missingId;
      }

      id = R.id.buttonF1TeckaId;
      AppCompatButton buttonF1TeckaId = ViewBindings.findChildViewById(rootView, id);
      if (buttonF1TeckaId == null) {
        break missingId;
      }

      id = R.id.buttonF2ZpetNaUctyId;
      AppCompatButton buttonF2ZpetNaUctyId = ViewBindings.findChildViewById(rootView, id);
      if (buttonF2ZpetNaUctyId == null) {
        break missingId;
      }

      id = R.id.buttonF3MenuPluId;
      AppCompatButton buttonF3MenuPluId = ViewBindings.findChildViewById(rootView, id);
      if (buttonF3MenuPluId == null) {
        break missingId;
      }

      id = R.id.buttonF4PlusId;
      AppCompatButton buttonF4PlusId = ViewBindings.findChildViewById(rootView, id);
      if (buttonF4PlusId == null) {
        break missingId;
      }

      id = R.id.buttonPluBSId;
      AppCompatButton buttonPluBSId = ViewBindings.findChildViewById(rootView, id);
      if (buttonPluBSId == null) {
        break missingId;
      }

      id = R.id.cisloPluEditTextId;
      EditText cisloPluEditTextId = ViewBindings.findChildViewById(rootView, id);
      if (cisloPluEditTextId == null) {
        break missingId;
      }

      id = R.id.nazevPluTextId;
      TextView nazevPluTextId = ViewBindings.findChildViewById(rootView, id);
      if (nazevPluTextId == null) {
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

      id = R.id.zadejNecoId;
      TextView zadejNecoId = ViewBindings.findChildViewById(rootView, id);
      if (zadejNecoId == null) {
        break missingId;
      }

      // Reached only after all 29 lookups have succeeded. The FrameLayout cast is the last check
      // that can fail, and it throws ClassCastException rather than the NullPointerException
      // below.
      return new ContentPluEnterBinding((FrameLayout) rootView, button0Id, button1Id, button2Id,
          button3Id, button4Id, button5Id, button6Id, button7Id, button8Id, button9Id,
          buttonEnterPluId, buttonF1TeckaId, buttonF2ZpetNaUctyId, buttonF3MenuPluId, buttonF4PlusId,
          buttonPluBSId, cisloPluEditTextId, nazevPluTextId, panelContentId, vyplnLabelId10Center,
          vyplnLabelId11Center, vyplnLabelId12Center, vyplnLabelId2, vyplnLabelId20, vyplnLabelId3,
          vyplnLabelId4, vyplnLabelId5, vyplnLabelId9Center, zadejNecoId);
    }
    // Resolves the ID in id to its full resource name; the name is known because the failing
    // lookup left id set before breaking out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the missing resource name, so a layout that lacks
    // a required view fails at bind time rather than later, when one of the fields is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
