/*
 * Wraps the activity_history_detail layout, whose root is a ConstraintLayout, exposing three text
 * views plus a nested binding for the toolbar area. inflate creates the tree and calls bind. bind
 * finds the three text views, then finds the toolbar_layout view and passes it to
 * ToolbarBinding.bind, storing that result rather than the raw view. The constructor runs only
 * after every lookup succeeds.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

public final class ActivityHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView historyLink;

  @NonNull
  public final TextView historyMessage;

  @NonNull
  public final TextView historyTitle;

  /**
   * Held as a ToolbarBinding, not a View, so callers reach the toolbar's children through that
   * object.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView historyLink, @NonNull TextView historyMessage,
      @NonNull TextView historyTitle, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.historyLink = historyLink;
    this.historyMessage = historyMessage;
    this.historyTitle = historyTitle;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters because attach is false. The explicit addView
    // below attaches the root when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.history_link;
      TextView historyLink = ViewBindings.findChildViewById(rootView, id);
      if (historyLink == null) {
        break missingId;
      }

      id = R.id.history_message;
      TextView historyMessage = ViewBindings.findChildViewById(rootView, id);
      if (historyMessage == null) {
        break missingId;
      }

      id = R.id.history_title;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Kept as a plain View because it is handed straight to ToolbarBinding.bind instead of being
      // stored.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // This runs only after the null check above, so ToolbarBinding.bind never receives null from
      // this method. Any exception it throws propagates out of this bind unchanged.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityHistoryDetailBinding((ConstraintLayout) rootView, historyLink,
          historyMessage, historyTitle, binding_toolbarLayout);
    }
    // Reached only by a break, so id names the text view or toolbar_layout lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
