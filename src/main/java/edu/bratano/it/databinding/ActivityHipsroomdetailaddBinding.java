/*
 * Wraps the activity_hipsroomdetailadd layout, whose root is a LinearLayout, exposing two list
 * views and a toolbar as final fields. inflate creates the view tree and passes it to bind. bind
 * resolves the bottom list, then the top list, then the toolbar, and builds the binding only when
 * all three exist. Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ActivityHipsroomdetailaddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView hipsactivityBottom;

  @NonNull
  public final ListView hipsactivityTop;

  @NonNull
  public final Toolbar socialToolbar;

  private ActivityHipsroomdetailaddBinding(@NonNull LinearLayout rootView,
      @NonNull ListView hipsactivityBottom, @NonNull ListView hipsactivityTop,
      @NonNull Toolbar socialToolbar) {
    this.rootView = rootView;
    this.hipsactivityBottom = hipsactivityBottom;
    this.hipsactivityTop = hipsactivityTop;
    this.socialToolbar = socialToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHipsroomdetailaddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHipsroomdetailaddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only shapes the root's layout parameters. Attachment, if
    // requested, happens in the addView call, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_hipsroomdetailadd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHipsroomdetailaddBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // Because hipsactivity_bottom is checked before hipsactivity_top, a layout missing both
    // reports the bottom list's ID.
    missingId: {
      id = R.id.hipsactivity_bottom;
      ListView hipsactivityBottom = ViewBindings.findChildViewById(rootView, id);
      if (hipsactivityBottom == null) {
        break missingId;
      }

      id = R.id.hipsactivity_top;
      ListView hipsactivityTop = ViewBindings.findChildViewById(rootView, id);
      if (hipsactivityTop == null) {
        break missingId;
      }

      id = R.id.social_toolbar;
      Toolbar socialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (socialToolbar == null) {
        break missingId;
      }

      // Both lists are ListView, so exchanging hipsactivityBottom and hipsactivityTop here would
      // compile yet bind each field to the other view. The order must follow the constructor's
      // parameters. The cast also throws ClassCastException if the root is not a LinearLayout.
      return new ActivityHipsroomdetailaddBinding((LinearLayout) rootView, hipsactivityBottom,
          hipsactivityTop, socialToolbar);
    }
    // getResourceName turns the failing integer ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
