/*
 * Gives typed access to the activity_attendancelog layout: a RecyclerView, a toolbar and a text
 * view under a LinearLayout root. inflate builds the layout and passes its root to bind. bind
 * looks up the three children in a fixed order and either returns a fully populated instance or
 * throws an exception naming the first missing view.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

/**
 * Binding class for edu.bratano.it.R.layout.activity_attendancelog
 */
public final class ActivityAttendancelogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attendancelogRecyclerview;

  @NonNull
  public final Toolbar socialToolbar;

  @NonNull
  public final TextView successLogText;

  private ActivityAttendancelogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attendancelogRecyclerview, @NonNull Toolbar socialToolbar,
      @NonNull TextView successLogText) {
    this.rootView = rootView;
    this.attendancelogRecyclerview = attendancelogRecyclerview;
    this.socialToolbar = socialToolbar;
    this.successLogText = successLogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendancelogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendancelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated layout itself, not parent, which bind needs. Attachment,
    // if requested, happens separately on the next lines.
    View root = inflater.inflate(R.layout.activity_attendancelog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendancelogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order recyclerview, toolbar, successLogText. If the toolbar is missing,
    // id is left at R.id.social_toolbar, so that is the id reported, and successLogText is never
    // searched.
    missingId: {
      id = R.id.attendancelog_recyclerview;
      RecyclerView attendancelogRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (attendancelogRecyclerview == null) {
        break missingId;
      }

      id = R.id.social_toolbar;
      Toolbar socialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (socialToolbar == null) {
        break missingId;
      }

      id = R.id.successLogText;
      TextView successLogText = ViewBindings.findChildViewById(rootView, id);
      if (successLogText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityAttendancelogBinding((LinearLayout) rootView, attendancelogRecyclerview,
          socialToolbar, successLogText);
    }
    // Only reachable through a break, so id always holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
