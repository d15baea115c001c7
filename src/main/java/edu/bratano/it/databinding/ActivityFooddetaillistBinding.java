/*
 * Binds the activity_fooddetaillist layout, which has a LinearLayout at its root, to a website
 * button and a toolbar. inflate builds the tree and calls bind. bind resolves both IDs in order
 * and either returns an instance with both fields non-null or throws a NullPointerException naming
 * the missing ID.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

public final class ActivityFooddetaillistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button foodWebsiteBt;

  @NonNull
  public final Toolbar socialToolbar;

  /**
   * This constructor is private, so bind is the only way to make an instance.
   */
  private ActivityFooddetaillistBinding(@NonNull LinearLayout rootView,
      @NonNull Button foodWebsiteBt, @NonNull Toolbar socialToolbar) {
    this.rootView = rootView;
    this.foodWebsiteBt = foodWebsiteBt;
    this.socialToolbar = socialToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFooddetaillistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFooddetaillistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only shapes the root's layout parameters, and the root is attached below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fooddetaillist, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFooddetaillistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.foodWebsiteBt;
      Button foodWebsiteBt = ViewBindings.findChildViewById(rootView, id);
      if (foodWebsiteBt == null) {
        break missingId;
      }

      id = R.id.social_toolbar;
      Toolbar socialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (socialToolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, and the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityFooddetaillistBinding((LinearLayout) rootView, foodWebsiteBt,
          socialToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
