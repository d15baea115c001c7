/*
 * Binds the views of layout fragment_v_card to typed, final fields, so callers can read
 * barNameText, barOrgText, textEmail, textLocation, textPhone, vcardInfo and the imageQrcode
 * ImageView directly. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by id in a fixed order and either returns a complete binding or throws.
 * Instances share no state; each holds only the views it was built from.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

public final class FragmentVCardBinding implements ViewBinding {
  /**
   * Private, so outside code reaches it only through getRoot, which returns it typed as
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView barNameText;

  @NonNull
  public final TextView barOrgText;

  @NonNull
  public final ImageView imageQrcode;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView vcardInfo;

  /**
   * Private because only bind calls it, and bind passes the views only after checking that each
   * one is non-null.
   */
  private FragmentVCardBinding(@NonNull FrameLayout rootView, @NonNull TextView barNameText,
      @NonNull TextView barOrgText, @NonNull ImageView imageQrcode, @NonNull TextView textEmail,
      @NonNull TextView textLocation, @NonNull TextView textPhone, @NonNull TextView vcardInfo) {
    this.rootView = rootView;
    this.barNameText = barNameText;
    this.barOrgText = barOrgText;
    this.imageQrcode = imageQrcode;
    this.textEmail = textEmail;
    this.textLocation = textLocation;
    this.textPhone = textPhone;
    this.vcardInfo = vcardInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so inflate returns the layout's own root rather than parent,
    // and bind needs that root for its FrameLayout cast. When parent is given, it still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.fragment_v_card, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out leaves id holding the first missing view.
    // Views after that one are never checked.
    missingId: {
      id = R.id.bar_name_text;
      TextView barNameText = ViewBindings.findChildViewById(rootView, id);
      if (barNameText == null) {
        break missingId;
      }

      id = R.id.bar_org_text;
      TextView barOrgText = ViewBindings.findChildViewById(rootView, id);
      if (barOrgText == null) {
        break missingId;
      }

      id = R.id.image_qrcode;
      ImageView imageQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imageQrcode == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_location;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.vcard_info;
      TextView vcardInfo = ViewBindings.findChildViewById(rootView, id);
      if (vcardInfo == null) {
        break missingId;
      }

      // Assumes the layout's root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentVCardBinding((FrameLayout) rootView, barNameText, barOrgText, imageQrcode,
          textEmail, textLocation, textPhone, vcardInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
