/*
 * Binds the eight required views of the activity_notification_setting layout to final fields on a
 * ConstraintLayout root. These are two Buttons, a CheckBox, two TextViews, an AppCompatImageView,
 * a Toolbar and the AppBarLayout around it. inflate builds the view tree and passes it to bind.
 * bind finds each view by id in a fixed order and calls the private constructor only if all are
 * present. The first absent view produces a NullPointerException naming its resource.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import edu.bratano.it.R;

public final class ActivityNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppBarLayout despite its name. The Toolbar is the separate socialToolbar field.
   */
  @NonNull
  public final AppBarLayout baseToolbar;

  @NonNull
  public final Button notifAdminSettingBt;

  @NonNull
  public final Button notifHistoryBt;

  @NonNull
  public final TextView notificationMsg;

  @NonNull
  public final Toolbar socialToolbar;

  /**
   * Bound as a CheckBox, so its checked state is read and changed through this field. Nothing in
   * this class keeps or restores that state.
   */
  @NonNull
  public final CheckBox subCheckbox;

  @NonNull
  public final TextView titanBitesCriteria;

  @NonNull
  public final AppCompatImageView titanBitesLogo;

  /**
   * Private, so bind is the only entry point. bind has checked every argument for null before
   * calling here.
   */
  private ActivityNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout baseToolbar, @NonNull Button notifAdminSettingBt,
      @NonNull Button notifHistoryBt, @NonNull TextView notificationMsg,
      @NonNull Toolbar socialToolbar, @NonNull CheckBox subCheckbox,
      @NonNull TextView titanBitesCriteria, @NonNull AppCompatImageView titanBitesLogo) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.notifAdminSettingBt = notifAdminSettingBt;
    this.notifHistoryBt = notifHistoryBt;
    this.notificationMsg = notificationMsg;
    this.socialToolbar = socialToolbar;
    this.subCheckbox = subCheckbox;
    this.titanBitesCriteria = titanBitesCriteria;
    this.titanBitesLogo = titanBitesLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes layout params. The addView below
    // attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    // The eight lookups run in this order, and id is overwritten before each one. If
    // notif_history_bt and sub_checkbox are both missing, the error names notif_history_bt because
    // it is checked first.
    missingId: {
      id = R.id.base_toolbar;
      AppBarLayout baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.notif_admin_setting_bt;
      Button notifAdminSettingBt = ViewBindings.findChildViewById(rootView, id);
      if (notifAdminSettingBt == null) {
        break missingId;
      }

      id = R.id.notif_history_bt;
      Button notifHistoryBt = ViewBindings.findChildViewById(rootView, id);
      if (notifHistoryBt == null) {
        break missingId;
      }

      id = R.id.notification_msg;
      TextView notificationMsg = ViewBindings.findChildViewById(rootView, id);
      if (notificationMsg == null) {
        break missingId;
      }

      id = R.id.social_toolbar;
      Toolbar socialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (socialToolbar == null) {
        break missingId;
      }

      id = R.id.sub_checkbox;
      CheckBox subCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (subCheckbox == null) {
        break missingId;
      }

      id = R.id.titan_bites_criteria;
      TextView titanBitesCriteria = ViewBindings.findChildViewById(rootView, id);
      if (titanBitesCriteria == null) {
        break missingId;
      }

      id = R.id.titan_bites_logo;
      AppCompatImageView titanBitesLogo = ViewBindings.findChildViewById(rootView, id);
      if (titanBitesLogo == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. Any other root type makes this cast throw a
      // ClassCastException, though only after all eight lookups succeed.
      return new ActivityNotificationSettingBinding((ConstraintLayout) rootView, baseToolbar,
          notifAdminSettingBt, notifHistoryBt, notificationMsg, socialToolbar, subCheckbox,
          titanBitesCriteria, titanBitesLogo);
    }
    // Maps the integer id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
