/*
 * Maps the activity_classactivitiesconsent layout to four typed views (two text views, an image
 * and a toolbar) under a RelativeLayout root. inflate creates the layout and delegates to bind.
 * bind finds each child by id and either returns a complete instance or throws, naming the first
 * id it could not find.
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

/**
 * Binding class for edu.bratano.it.R.layout.activity_classactivitiesconsent
 */
public final class ActivityClassactivitiesconsentBinding implements ViewBinding {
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
   * Only bind calls this, after confirming that all four views exist, so no field is ever null.
   */
  private ActivityClassactivitiesconsentBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityClassactivitiesconsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassactivitiesconsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater hand back the layout root instead of parent.
    // Attaching, when asked for, is done explicitly below.
    View root = inflater.inflate(R.layout.activity_classactivitiesconsent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassactivitiesconsentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Order of checks: hips_text, imageView, social_toolbar, textView4. A failed check jumps past
    // the return to the throw, with id still set to the view that was missing; later ids are
    // skipped.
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityClassactivitiesconsentBinding((RelativeLayout) rootView, hipsText,
          imageView, socialToolbar, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
