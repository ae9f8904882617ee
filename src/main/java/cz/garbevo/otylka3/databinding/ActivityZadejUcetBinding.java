/*
 * Binds a layout made of a nested content panel, two ScrollViews and a TableLayout, all under a
 * ConstraintLayout root. bind first wraps the panel in its own ContentZadejUcetBinding, then looks
 * up the remaining three views in order. A missing view ends the lookups and causes a
 * NullPointerException naming its ID. Callers reach the panel's views through panelUcty6Id.
 */
package cz.garbevo.otylka3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garbevo.otylka3.R;

public final class ActivityZadejUcetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; its own root and fields come from
   * ContentZadejUcetBinding.bind.
   */
  @NonNull
  public final ContentZadejUcetBinding panelUcty6Id;

  @NonNull
  public final ScrollView scrollLeftId;

  @NonNull
  public final ScrollView scrollRightId;

  @NonNull
  public final TableLayout tableUctyId;

  private ActivityZadejUcetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentZadejUcetBinding panelUcty6Id, @NonNull ScrollView scrollLeftId,
      @NonNull ScrollView scrollRightId, @NonNull TableLayout tableUctyId) {
    this.rootView = rootView;
    this.panelUcty6Id = panelUcty6Id;
    this.scrollLeftId = scrollLeftId;
    this.scrollRightId = scrollRightId;
    this.tableUctyId = tableUctyId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZadejUcetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZadejUcetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zadej_ucet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZadejUcetBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.panelUcty6Id;
      // Kept as a plain View because only the nested binding built from it is stored.
      View panelUcty6Id = ViewBindings.findChildViewById(rootView, id);
      if (panelUcty6Id == null) {
        break missingId;
      }
      // The nested bind runs before scrollLeftId, scrollRightId and tableUctyId are looked up, so
      // anything it throws stops the rest of this method first.
      ContentZadejUcetBinding binding_panelUcty6Id = ContentZadejUcetBinding.bind(panelUcty6Id);

      // The two ScrollViews are separate fields found by separate IDs, so a missing left or right
      // one is each reported under its own name.
      id = R.id.scrollLeftId;
      ScrollView scrollLeftId = ViewBindings.findChildViewById(rootView, id);
      if (scrollLeftId == null) {
        break missingId;
      }

      id = R.id.scrollRightId;
      ScrollView scrollRightId = ViewBindings.findChildViewById(rootView, id);
      if (scrollRightId == null) {
        break missingId;
      }

      id = R.id.tableUctyId;
      TableLayout tableUctyId = ViewBindings.findChildViewById(rootView, id);
      if (tableUctyId == null) {
        break missingId;
      }

      // Stores the nested binding, not the panel view; the panel view stays reachable through the
      // nested binding's getRoot.
      return new ActivityZadejUcetBinding((ConstraintLayout) rootView, binding_panelUcty6Id,
          scrollLeftId, scrollRightId, tableUctyId);
    }
    // For example, if scrollLeftId is found but scrollRightId is not, id holds the ID of
    // scrollRightId and the message names it; tableUctyId is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
