/*
 * Binds the activity_vcard layout, rooted at a ConstraintLayout, to typed references for its
 * bottom navigation bar, container frame and progress bar. The one-argument inflate delegates to
 * the three-argument one, which inflates, optionally attaches and passes the root to bind. bind
 * resolves each child by ID in a fixed order and either builds the instance with all three views
 * or throws on the first one absent.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import edu.bratano.it.R;

public final class ActivityVcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar vcardProgressbar;

  private ActivityVcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout container,
      @NonNull ProgressBar vcardProgressbar) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.vcardProgressbar = vcardProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the explicit addView below does the attaching, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVcardBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup; after a break out of the labeled block it still names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.vcard_progressbar;
      ProgressBar vcardProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (vcardProgressbar == null) {
        break missingId;
      }

      return new ActivityVcardBinding((ConstraintLayout) rootView, bottomNavigation, container,
          vcardProgressbar);
    }
    // For example, if bottom_navigation is found but container is not, id is R.id.container and
    // the message ends with its package:id/container resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
