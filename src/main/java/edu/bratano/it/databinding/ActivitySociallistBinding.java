/*
 * Inflates the activity_sociallist layout and exposes its RecyclerView and Toolbar as public final
 * fields under a LinearLayout root. Both inflate overloads pass the root to bind. bind finds the
 * two children by ID and either constructs the holder or throws a NullPointerException naming the
 * first missing ID.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

public final class ActivitySociallistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewSocial;

  @NonNull
  public final Toolbar socialToolbar;

  /**
   * The constructor is private so that only bind, after both lookups succeed, can create an
   * instance.
   */
  private ActivitySociallistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewSocial, @NonNull Toolbar socialToolbar) {
    this.rootView = rootView;
    this.recyclerviewSocial = recyclerviewSocial;
    this.socialToolbar = socialToolbar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySociallistBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySociallistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted for layout params only; addView attaches the root afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sociallist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySociallistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves the unmatched ID in it. If
    // recyclerview_social is missing, the social_toolbar lookup never runs and the message names
    // recyclerview_social.
    missingId: {
      id = R.id.recyclerview_social;
      RecyclerView recyclerviewSocial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSocial == null) {
        break missingId;
      }

      id = R.id.social_toolbar;
      Toolbar socialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (socialToolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivitySociallistBinding((LinearLayout) rootView, recyclerviewSocial,
          socialToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
