/*
 * Inflates the activity_setting layout and exposes a button, a toolbar and three Switch views as
 * public final fields, with a LinearLayout as the root. Both inflate overloads route through bind,
 * which checks each child by ID in sequence. bind builds the holder only when all five are present
 * and otherwise throws a NullPointerException naming the first one missing.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btResetPin;

  @NonNull
  public final Toolbar settingToolbar;

  /**
   * All three switches share the Switch type, so only their IDs distinguish them during lookup.
   */
  @NonNull
  public final Switch switchAuto;

  @NonNull
  public final Switch switchPin;

  @NonNull
  public final Switch switchSpeak;

  /**
   * The constructor is private so that every instance has passed the null checks in bind.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btResetPin,
      @NonNull Toolbar settingToolbar, @NonNull Switch switchAuto, @NonNull Switch switchPin,
      @NonNull Switch switchSpeak) {
    this.rootView = rootView;
    this.btResetPin = btResetPin;
    this.settingToolbar = settingToolbar;
    this.switchAuto = switchAuto;
    this.switchPin = switchPin;
    this.switchSpeak = switchSpeak;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view. The explicit addView that
    // follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being searched for, so a break carries the failing one to
    // the throw below. For example, if switch_auto is absent, bt_resetPin and setting_toolbar
    // pass, and the message names switch_auto.
    missingId: {
      id = R.id.bt_resetPin;
      Button btResetPin = ViewBindings.findChildViewById(rootView, id);
      if (btResetPin == null) {
        break missingId;
      }

      id = R.id.setting_toolbar;
      // This is the androidx Toolbar type, so a platform Toolbar with this ID would fail the
      // implicit cast with ClassCastException.
      Toolbar settingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingToolbar == null) {
        break missingId;
      }

      id = R.id.switch_auto;
      Switch switchAuto = ViewBindings.findChildViewById(rootView, id);
      if (switchAuto == null) {
        break missingId;
      }

      id = R.id.switch_pin;
      Switch switchPin = ViewBindings.findChildViewById(rootView, id);
      if (switchPin == null) {
        break missingId;
      }

      id = R.id.switch_speak;
      Switch switchSpeak = ViewBindings.findChildViewById(rootView, id);
      if (switchSpeak == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, btResetPin, settingToolbar,
          switchAuto, switchPin, switchSpeak);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
