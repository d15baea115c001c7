/*
 * Inflates the activity_titancard layout and exposes three text views, an image view, a toolbar
 * and a progress bar as public final fields under a RelativeLayout root. Both inflate overloads
 * feed the root into bind. bind finds each of the six children by ID in a fixed order. It either
 * builds the holder through the private constructor or stops at the first absent ID and throws a
 * NullPointerException naming it.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityTitancardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attendanceTitle;

  @NonNull
  public final ImageView imageView;

  /**
   * The ID looked up for this field is social_toolbar, which is also the ID read by
   * ActivitySociallistBinding. Each layout's view is found only within its own tree.
   */
  @NonNull
  public final Toolbar socialToolbar;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textTitancard;

  @NonNull
  public final ProgressBar titancardProgress;

  /**
   * The constructor is private; only bind creates instances, after all six lookups have succeeded.
   */
  private ActivityTitancardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attendanceTitle, @NonNull ImageView imageView,
      @NonNull Toolbar socialToolbar, @NonNull TextView textBalance, @NonNull TextView textTitancard,
      @NonNull ProgressBar titancardProgress) {
    this.rootView = rootView;
    this.attendanceTitle = attendanceTitle;
    this.imageView = imageView;
    this.socialToolbar = socialToolbar;
    this.textBalance = textBalance;
    this.textTitancard = textTitancard;
    this.titancardProgress = titancardProgress;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTitancardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitancardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. addView attaches the root afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_titancard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitancardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID under search, so leaving the block by break reports the first missing view.
    // For example, if text_balance is absent, the first three lookups succeed and the exception
    // names text_balance, while the last two lookups never run.
    missingId: {
      id = R.id.attendance_title;
      TextView attendanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (attendanceTitle == null) {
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

      id = R.id.text_balance;
      TextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.text_titancard;
      TextView textTitancard = ViewBindings.findChildViewById(rootView, id);
      if (textTitancard == null) {
        break missingId;
      }

      id = R.id.titancard_progress;
      // The inferred type means a view with this ID that is not a ProgressBar fails with
      // ClassCastException rather than counting as missing.
      ProgressBar titancardProgress = ViewBindings.findChildViewById(rootView, id);
      if (titancardProgress == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityTitancardBinding((RelativeLayout) rootView, attendanceTitle, imageView,
          socialToolbar, textBalance, textTitancard, titancardProgress);
    }
    // getResourceName converts the numeric ID into its package:id/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
