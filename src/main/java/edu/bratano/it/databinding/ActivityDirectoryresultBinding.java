/*
 * Binds the activity_directoryresult layout, a LinearLayout holding a RecyclerView and a toolbar,
 * to two final fields. inflate passes the new root to bind, which finds both children by ID in
 * that order and builds an instance only if neither is missing.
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

public final class ActivityDirectoryresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView directoryresultRecyclerview;

  @NonNull
  public final Toolbar socialToolbar;

  private ActivityDirectoryresultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView directoryresultRecyclerview, @NonNull Toolbar socialToolbar) {
    this.rootView = rootView;
    this.directoryresultRecyclerview = directoryresultRecyclerview;
    this.socialToolbar = socialToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectoryresultBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back without a parent, and nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectoryresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the inflated root, which is what bind needs. Attaching
    // happens just below, and only when asked for.
    View root = inflater.inflate(R.layout.activity_directoryresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectoryresultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.directoryresult_recyclerview;
      // The RecyclerView is checked first, so if both views are missing the exception names
      // directoryresult_recyclerview.
      RecyclerView directoryresultRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (directoryresultRecyclerview == null) {
        break missingId;
      }

      id = R.id.social_toolbar;
      Toolbar socialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (socialToolbar == null) {
        break missingId;
      }

      return new ActivityDirectoryresultBinding((LinearLayout) rootView,
          directoryresultRecyclerview, socialToolbar);
    }
    // Turns the id left by the break into its resource name, so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
