/*
 * Binds the activity_hips layout, a LinearLayout holding a ListView and a toolbar, to two final
 * fields. inflate hands the inflated root to bind, which finds lv_course and then social_toolbar
 * and builds an instance only when both exist.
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

public final class ActivityHipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvCourse;

  @NonNull
  public final Toolbar socialToolbar;

  private ActivityHipsBinding(@NonNull LinearLayout rootView, @NonNull ListView lvCourse,
      @NonNull Toolbar socialToolbar) {
    this.rootView = rootView;
    this.lvCourse = lvCourse;
    this.socialToolbar = socialToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to the constructor, which is the top of this binding's view
    // tree.
    return rootView;
  }

  @NonNull
  public static ActivityHipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is always the layout's top view. Attaching to parent,
    // which must then be non-null, happens next.
    View root = inflater.inflate(R.layout.activity_hips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If lv_course is missing, id still holds it at the break and social_toolbar is never
    // searched.
    missingId: {
      id = R.id.lv_course;
      ListView lvCourse = ViewBindings.findChildViewById(rootView, id);
      if (lvCourse == null) {
        break missingId;
      }

      id = R.id.social_toolbar;
      Toolbar socialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (socialToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityHipsBinding((LinearLayout) rootView, lvCourse, socialToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
