/*
 * Wraps the activity_hipseval layout, whose root is a LinearLayout, and holds typed references to
 * its list view and toolbar. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up each child by ID and only then calls the private constructor, so a binding exists only
 * when every required view was found. All fields are final and set once.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

public final class ActivityHipsevalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvHipsdetail;

  @NonNull
  public final Toolbar socialToolbar;

  private ActivityHipsevalBinding(@NonNull LinearLayout rootView, @NonNull ListView lvHipsdetail,
      @NonNull Toolbar socialToolbar) {
    this.rootView = rootView;
    this.lvHipsdetail = lvHipsdetail;
    this.socialToolbar = socialToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHipsevalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHipsevalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout parameters for the
    // root view. Attaching is done by the explicit addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hipseval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHipsevalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // After any break, id still holds the ID that failed. For example, if lv_hipsdetail is found
    // but social_toolbar is not, id equals R.id.social_toolbar and that name goes into the
    // exception message.
    missingId: {
      id = R.id.lv_hipsdetail;
      ListView lvHipsdetail = ViewBindings.findChildViewById(rootView, id);
      if (lvHipsdetail == null) {
        break missingId;
      }

      id = R.id.social_toolbar;
      Toolbar socialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (socialToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityHipsevalBinding((LinearLayout) rootView, lvHipsdetail, socialToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
