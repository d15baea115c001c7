/*
 * Wraps the inflated activity_translucent layout, whose root must be a ConstraintLayout, and
 * exposes only that root, since no child views are bound. Both inflate overloads end in bind,
 * which null-checks the view and casts it.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import edu.bratano.it.R;

public final class ActivityTranslucentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTranslucentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslucentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslucentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; the attaching is
    // done below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_translucent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslucentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTranslucentBinding((ConstraintLayout) rootView);
  }
}
