/*
 * Wraps the activity_attendance layout so callers reach its ten child views through typed final
 * fields instead of repeated id lookups. A caller either inflates the layout with inflate, which
 * hands the new root to bind, or passes an already inflated root straight to bind. bind resolves
 * every child before it calls the private constructor, so a returned instance never holds a null
 * field, and the fields never change after construction.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

/**
 * Binding class for edu.bratano.it.R.layout.activity_attendance
 */
public final class ActivityAttendanceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to RelativeLayout, so a root of any other
   * class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attendanceCancel;

  @NonNull
  public final TextView attendanceGuide;

  @NonNull
  public final Button attendanceMeeting;

  @NonNull
  public final ProgressBar attendanceProgress;

  @NonNull
  public final Button attendanceRetry;

  @NonNull
  public final TextView attendanceText;

  @NonNull
  public final TextView attendanceTitle;

  @NonNull
  public final TextView failText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Toolbar socialToolbar;

  /**
   * Private, so instances come only from bind after all ten views have been found. Arguments
   * follow bind's lookup order.
   */
  private ActivityAttendanceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attendanceCancel, @NonNull TextView attendanceGuide,
      @NonNull Button attendanceMeeting, @NonNull ProgressBar attendanceProgress,
      @NonNull Button attendanceRetry, @NonNull TextView attendanceText,
      @NonNull TextView attendanceTitle, @NonNull TextView failText, @NonNull ImageView imageView,
      @NonNull Toolbar socialToolbar) {
    this.rootView = rootView;
    this.attendanceCancel = attendanceCancel;
    this.attendanceGuide = attendanceGuide;
    this.attendanceMeeting = attendanceMeeting;
    this.attendanceProgress = attendanceProgress;
    this.attendanceRetry = attendanceRetry;
    this.attendanceText = attendanceText;
    this.attendanceTitle = attendanceTitle;
    this.failText = failText;
    this.imageView = imageView;
    this.socialToolbar = socialToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere. The caller must place getRoot() into the view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return parent rather than the
    // new layout, and bind would then search the wrong view. parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_attendance, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, and success returns
    // from inside it, so the throw runs only when a view is missing. The search stops at the first
    // absent id. For example, if attendance_guide is absent, id still holds R.id.attendance_guide
    // at the break, and attendance_meeting and every later id are never searched.
    missingId: {
      id = R.id.attendance_cancel;
      TextView attendanceCancel = ViewBindings.findChildViewById(rootView, id);
      if (attendanceCancel == null) {
        break missingId;
      }

      id = R.id.attendance_guide;
      TextView attendanceGuide = ViewBindings.findChildViewById(rootView, id);
      if (attendanceGuide == null) {
        break missingId;
      }

      id = R.id.attendance_meeting;
      Button attendanceMeeting = ViewBindings.findChildViewById(rootView, id);
      if (attendanceMeeting == null) {
        break missingId;
      }

      id = R.id.attendance_progress;
      ProgressBar attendanceProgress = ViewBindings.findChildViewById(rootView, id);
      if (attendanceProgress == null) {
        break missingId;
      }

      id = R.id.attendance_retry;
      Button attendanceRetry = ViewBindings.findChildViewById(rootView, id);
      if (attendanceRetry == null) {
        break missingId;
      }

      id = R.id.attendance_text;
      TextView attendanceText = ViewBindings.findChildViewById(rootView, id);
      if (attendanceText == null) {
        break missingId;
      }

      id = R.id.attendance_title;
      TextView attendanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (attendanceTitle == null) {
        break missingId;
      }

      id = R.id.fail_text;
      TextView failText = ViewBindings.findChildViewById(rootView, id);
      if (failText == null) {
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

      // Runs only after all ten lookups have succeeded.
      return new ActivityAttendanceBinding((RelativeLayout) rootView, attendanceCancel,
          attendanceGuide, attendanceMeeting, attendanceProgress, attendanceRetry, attendanceText,
          attendanceTitle, failText, imageView, socialToolbar);
    }
    // Turns the last recorded id into its full resource name, so the exception names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
