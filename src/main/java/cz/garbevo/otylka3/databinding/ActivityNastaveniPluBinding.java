/*
 * Holds the activity_nastaveni_plu layout: its ConstraintLayout root and one included panel,
 * wrapped in its own ContentNastaveniPluBinding. inflate creates the tree and calls bind. bind
 * finds the panel by ID and binds it before building this holder.
 */
package cz.garbevo.otylka3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garbevo.otylka3.R;

public final class ActivityNastaveniPluBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the child with ID panelNastPlu, not the raw view; its children are
   * reached through its own fields.
   */
  @NonNull
  public final ContentNastaveniPluBinding panelNastPlu;

  private ActivityNastaveniPluBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentNastaveniPluBinding panelNastPlu) {
    this.rootView = rootView;
    this.panelNastPlu = panelNastPlu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNastaveniPluBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNastaveniPluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_nastaveni_plu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNastaveniPluBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // The panel is the only view looked up here, so a break always reports R.id.panelNastPlu.
    missingId: {
      id = R.id.panelNastPlu;
      View panelNastPlu = ViewBindings.findChildViewById(rootView, id);
      if (panelNastPlu == null) {
        break missingId;
      }
      // If the panel lacks one of its own required children, this nested bind throws its own
      // exception, naming that child rather than panelNastPlu.
      ContentNastaveniPluBinding binding_panelNastPlu = ContentNastaveniPluBinding.bind(panelNastPlu);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityNastaveniPluBinding((ConstraintLayout) rootView, binding_panelNastPlu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
