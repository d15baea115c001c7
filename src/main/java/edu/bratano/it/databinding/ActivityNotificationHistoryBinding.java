/*
 * Binds the five required views of the activity_notification_history layout to final fields on a
 * ConstraintLayout root. These are an AppBarLayout, a Toolbar, a RecyclerView, a ProgressBar and a
 * TextView. inflate builds the view tree and delegates to bind. bind looks each view up by id in a
 * fixed order and constructs the binding only when every lookup succeeds. The first missing view
 * ends the process with a NullPointerException naming its resource.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import edu.bratano.it.R;

public final class ActivityNotificationHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds the AppBarLayout, not a Toolbar. The Toolbar itself is bound separately as
   * socialToolbar.
   */
  @NonNull
  public final AppBarLayout baseToolbar;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RecyclerView executiveRecyclerView;

  @NonNull
  public final ProgressBar listProgressBar;

  @NonNull
  public final Toolbar socialToolbar;

  /**
   * Private, so an instance exists only after bind has found every view non-null.
   */
  private ActivityNotificationHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout baseToolbar, @NonNull TextView errorText,
      @NonNull RecyclerView executiveRecyclerView, @NonNull ProgressBar listProgressBar,
      @NonNull Toolbar socialToolbar) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.errorText = errorText;
    this.executiveRecyclerView = executiveRecyclerView;
    this.listProgressBar = listProgressBar;
    this.socialToolbar = socialToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching is done by addView below. That call requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    // id tracks the current lookup, so when the break runs it names the first absent view. With
    // error_text and list_progress_bar both missing, the message reports error_text.
    missingId: {
      id = R.id.base_toolbar;
      AppBarLayout baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.executive_recycler_view;
      RecyclerView executiveRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (executiveRecyclerView == null) {
        break missingId;
      }

      id = R.id.list_progress_bar;
      ProgressBar listProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (listProgressBar == null) {
        break missingId;
      }

      id = R.id.social_toolbar;
      Toolbar socialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (socialToolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws a ClassCastException
      // here, after every lookup has passed.
      return new ActivityNotificationHistoryBinding((ConstraintLayout) rootView, baseToolbar,
          errorText, executiveRecyclerView, listProgressBar, socialToolbar);
    }
    // Turns the integer id into its package:type/entry resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
