/*
 * Binds the content_help layout, which is a LinearLayout root holding one ImageView and two
 * TextViews. Both inflate overloads end in bind, which returns a binding only when all three
 * children are found. Otherwise it throws a NullPointerException that names the first missing ID,
 * checking in the order image, help label, info label.
 */
package cz.garbevo.otylka3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garbevo.otylka3.R;

/** A view binding for the content_help layout.*/
public final class ContentHelpBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imageViewId;

  public final TextView zobrazHelpLabelId;

  public final TextView zobrazInfoLabelId;

  private ContentHelpBinding(LinearLayout rootView, ImageView imageViewId,
      TextView zobrazHelpLabelId, TextView zobrazInfoLabelId) {
    this.rootView = rootView;
    this.imageViewId = imageViewId;
    this.zobrazHelpLabelId = zobrazHelpLabelId;
    this.zobrazInfoLabelId = zobrazInfoLabelId;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ContentHelpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentHelpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself, so the inflated view is always the one bound.
    // When attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.content_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentHelpBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // Any failed lookup breaks out of this block to the throw, and id keeps the ID that failed. If
    // both labels are missing, only zobrazHelpLabelId is reported.
    missingId: {
      id = R.id.imageViewId;
      ImageView imageViewId = ViewBindings.findChildViewById(rootView, id);
      if (imageViewId == null) {
        break missingId;
      }

      id = R.id.zobrazHelpLabelId;
      TextView zobrazHelpLabelId = ViewBindings.findChildViewById(rootView, id);
      if (zobrazHelpLabelId == null) {
        break missingId;
      }

      id = R.id.zobrazInfoLabelId;
      TextView zobrazInfoLabelId = ViewBindings.findChildViewById(rootView, id);
      if (zobrazInfoLabelId == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root view passed in is not a LinearLayout.
      return new ContentHelpBinding((LinearLayout) rootView, imageViewId, zobrazHelpLabelId,
          zobrazInfoLabelId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
