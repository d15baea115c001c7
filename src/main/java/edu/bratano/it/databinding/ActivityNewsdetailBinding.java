/*
 * Binds the four required views of the activity_newsdetail layout to final fields on a
 * LinearLayout root: an AppCompatButton, a Toolbar and two TextViews. Either inflate overload
 * builds the view tree and calls bind. bind finds each view by id in a fixed order and builds the
 * binding only if all four exist. Otherwise it throws a NullPointerException with the resource
 * name of the first missing view.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

public final class ActivityNewsdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton moreBt;

  @NonNull
  public final Toolbar socialToolbar;

  @NonNull
  public final TextView storyTitle;

  @NonNull
  public final TextView storybox;

  /**
   * Private, so callers must go through bind, which guarantees every argument is non-null.
   */
  private ActivityNewsdetailBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton moreBt,
      @NonNull Toolbar socialToolbar, @NonNull TextView storyTitle, @NonNull TextView storybox) {
    this.rootView = rootView;
    this.moreBt = moreBt;
    this.socialToolbar = socialToolbar;
    this.storyTitle = storyTitle;
    this.storybox = storybox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false whatever the flag says, so the parent supplies only layout
    // params. With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_newsdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsdetailBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    // Because id is reassigned before each lookup, only the first missing view is reported. If
    // more_bt and storybox are both absent, the message names more_bt.
    missingId: {
      id = R.id.more_bt;
      AppCompatButton moreBt = ViewBindings.findChildViewById(rootView, id);
      if (moreBt == null) {
        break missingId;
      }

      id = R.id.social_toolbar;
      Toolbar socialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (socialToolbar == null) {
        break missingId;
      }

      id = R.id.storyTitle;
      TextView storyTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyTitle == null) {
        break missingId;
      }

      id = R.id.storybox;
      TextView storybox = ViewBindings.findChildViewById(rootView, id);
      if (storybox == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws a ClassCastException after all
      // lookups succeed.
      return new ActivityNewsdetailBinding((LinearLayout) rootView, moreBt, socialToolbar,
          storyTitle, storybox);
    }
    // Converts the integer id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
