/*
 * Binds the activity_hipsconsent layout, which has a RelativeLayout at its root, to two TextViews,
 * an image and a toolbar. inflate builds the tree and calls bind. bind looks up the four IDs in
 * order and constructs the binding only when each is found, so all four fields are non-null.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

public final class ActivityHipsconsentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hipsText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Toolbar socialToolbar;

  @NonNull
  public final TextView textView4;

  /**
   * This constructor is private, and bind is its only caller, passing only views that passed their
   * null checks.
   */
  private ActivityHipsconsentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hipsText, @NonNull ImageView imageView, @NonNull Toolbar socialToolbar,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.hipsText = hipsText;
    this.imageView = imageView;
    this.socialToolbar = socialToolbar;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHipsconsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHipsconsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's own root. Attaching,
    // which needs a non-null parent, is done just below.
    View root = inflater.inflate(R.layout.activity_hipsconsent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHipsconsentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If hips_text and imageView resolve but social_toolbar does not, id holds social_toolbar at
    // the break and textView4 is never checked.
    missingId: {
      id = R.id.hips_text;
      TextView hipsText = ViewBindings.findChildViewById(rootView, id);
      if (hipsText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.social_toolbar;
      Toolbar socialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (socialToolbar == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new ActivityHipsconsentBinding((RelativeLayout) rootView, hipsText, imageView,
          socialToolbar, textView4);
    }
    // Reached only through a break, and the id left there is turned into a resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
