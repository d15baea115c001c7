/*
 * Binds the activity_directorydetail layout, which has a LinearLayout at its root, to eight
 * TextViews and a toolbar held in final fields. The inflate overloads produce the view tree and
 * hand it to bind. bind resolves nine IDs one after another and stops at the first one that is
 * missing. Only when all nine are found does it call the private constructor, so a returned
 * binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

public final class ActivityDirectorydetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView directorydetailDepartment;

  @NonNull
  public final TextView directorydetailEmail;

  @NonNull
  public final TextView directorydetailFax;

  @NonNull
  public final TextView directorydetailLocation;

  @NonNull
  public final TextView directorydetailName;

  @NonNull
  public final TextView directorydetailPhone;

  @NonNull
  public final TextView directorydetailTitle;

  @NonNull
  public final TextView directorydetailUsername;

  @NonNull
  public final Toolbar socialToolbar;

  /**
   * Each argument is stored unchanged, and because the fields are final, a binding keeps pointing
   * at the same views for its whole life.
   */
  private ActivityDirectorydetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView directorydetailDepartment, @NonNull TextView directorydetailEmail,
      @NonNull TextView directorydetailFax, @NonNull TextView directorydetailLocation,
      @NonNull TextView directorydetailName, @NonNull TextView directorydetailPhone,
      @NonNull TextView directorydetailTitle, @NonNull TextView directorydetailUsername,
      @NonNull Toolbar socialToolbar) {
    this.rootView = rootView;
    this.directorydetailDepartment = directorydetailDepartment;
    this.directorydetailEmail = directorydetailEmail;
    this.directorydetailFax = directorydetailFax;
    this.directorydetailLocation = directorydetailLocation;
    this.directorydetailName = directorydetailName;
    this.directorydetailPhone = directorydetailPhone;
    this.directorydetailTitle = directorydetailTitle;
    this.directorydetailUsername = directorydetailUsername;
    this.socialToolbar = socialToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to the constructor, which is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityDirectorydetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the returned root has no
    // parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectorydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards means root is always the layout's own top
    // view, whatever attachToParent is.
    View root = inflater.inflate(R.layout.activity_directorydetail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, after
      // inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectorydetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Trace: if the first five IDs resolve but directorydetail_phone does not, id equals that ID
    // when the break jumps past the return. The exception then names directorydetail_phone, and
    // the title, username and toolbar lookups are skipped.
    missingId: {
      id = R.id.directorydetail_department;
      TextView directorydetailDepartment = ViewBindings.findChildViewById(rootView, id);
      if (directorydetailDepartment == null) {
        break missingId;
      }

      id = R.id.directorydetail_email;
      TextView directorydetailEmail = ViewBindings.findChildViewById(rootView, id);
      if (directorydetailEmail == null) {
        break missingId;
      }

      id = R.id.directorydetail_fax;
      TextView directorydetailFax = ViewBindings.findChildViewById(rootView, id);
      if (directorydetailFax == null) {
        break missingId;
      }

      id = R.id.directorydetail_location;
      TextView directorydetailLocation = ViewBindings.findChildViewById(rootView, id);
      if (directorydetailLocation == null) {
        break missingId;
      }

      id = R.id.directorydetail_name;
      TextView directorydetailName = ViewBindings.findChildViewById(rootView, id);
      if (directorydetailName == null) {
        break missingId;
      }

      id = R.id.directorydetail_phone;
      TextView directorydetailPhone = ViewBindings.findChildViewById(rootView, id);
      if (directorydetailPhone == null) {
        break missingId;
      }

      id = R.id.directorydetail_title;
      TextView directorydetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (directorydetailTitle == null) {
        break missingId;
      }

      id = R.id.directorydetail_username;
      TextView directorydetailUsername = ViewBindings.findChildViewById(rootView, id);
      if (directorydetailUsername == null) {
        break missingId;
      }

      // social_toolbar is an ID shared with other layouts, but the search is limited to this
      // rootView, so only this layout's toolbar can match.
      id = R.id.social_toolbar;
      Toolbar socialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (socialToolbar == null) {
        break missingId;
      }

      // Casting to LinearLayout requires that root type, and a layout with a different root would
      // throw a ClassCastException here.
      return new ActivityDirectorydetailBinding((LinearLayout) rootView, directorydetailDepartment,
          directorydetailEmail, directorydetailFax, directorydetailLocation, directorydetailName,
          directorydetailPhone, directorydetailTitle, directorydetailUsername, socialToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
