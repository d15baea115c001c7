/*
 * Binds the activity_pmessage layout's four required views to final fields on a LinearLayout root.
 * These are a nested LinearLayout, a RecyclerView, a Button and a Toolbar. inflate builds the view
 * tree and hands it to bind. bind finds each view by id in a fixed order and builds the binding
 * only when all four exist. Otherwise it throws a NullPointerException naming the first missing
 * view's resource.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

public final class ActivityPmessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout inside the LinearLayout root. It is a separate view from the one getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout pmessageHoldLayout;

  @NonNull
  public final RecyclerView pmessageRecyclerview;

  @NonNull
  public final Button pmessageViewHoldBt;

  @NonNull
  public final Toolbar socialToolbar;

  /**
   * Private, so every instance comes from bind with all views already found non-null.
   */
  private ActivityPmessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pmessageHoldLayout, @NonNull RecyclerView pmessageRecyclerview,
      @NonNull Button pmessageViewHoldBt, @NonNull Toolbar socialToolbar) {
    this.rootView = rootView;
    this.pmessageHoldLayout = pmessageHoldLayout;
    this.pmessageRecyclerview = pmessageRecyclerview;
    this.pmessageViewHoldBt = pmessageViewHoldBt;
    this.socialToolbar = socialToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPmessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it has no container layout params until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so attaching is left to the addView below. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pmessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPmessageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    // id holds the id of the current lookup, so the error names the earliest absent view. With
    // both pmessage_recyclerview and social_toolbar missing, it reports pmessage_recyclerview.
    missingId: {
      id = R.id.pmessage_holdLayout;
      LinearLayout pmessageHoldLayout = ViewBindings.findChildViewById(rootView, id);
      if (pmessageHoldLayout == null) {
        break missingId;
      }

      id = R.id.pmessage_recyclerview;
      RecyclerView pmessageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (pmessageRecyclerview == null) {
        break missingId;
      }

      id = R.id.pmessage_viewHoldBt;
      Button pmessageViewHoldBt = ViewBindings.findChildViewById(rootView, id);
      if (pmessageViewHoldBt == null) {
        break missingId;
      }

      id = R.id.social_toolbar;
      Toolbar socialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (socialToolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityPmessageBinding((LinearLayout) rootView, pmessageHoldLayout,
          pmessageRecyclerview, pmessageViewHoldBt, socialToolbar);
    }
    // Converts the integer id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
