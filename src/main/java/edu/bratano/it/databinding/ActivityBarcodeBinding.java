/*
 * Binds the activity_barcode layout, a ConstraintLayout holding two image views, two buttons and
 * several text views, to typed fields. Callers inflate through one of the two inflate overloads or
 * bind an existing root. Either way, bind checks nine child ids in sequence and builds the object
 * only when all of them exist. A missing view ends the process with a NullPointerException that
 * names its resource.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

/**
 * Binding class for edu.bratano.it.R.layout.activity_barcode
 */
public final class ActivityBarcodeBinding implements ViewBinding {
  /**
   * getRoot returns this. It is typed as ConstraintLayout, so bind only works on a layout whose
   * top element is that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView barIcon;

  @NonNull
  public final TextView barNameText;

  @NonNull
  public final Button barcodeBt;

  @NonNull
  public final ImageView imageBarcode;

  @NonNull
  public final ImageView imageQrcode;

  @NonNull
  public final Button qrcodeBt;

  @NonNull
  public final TextView textBarcodeNumber;

  @NonNull
  public final TextView textPosition;

  @NonNull
  public final TextView textWarning;

  private ActivityBarcodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView barIcon,
      @NonNull TextView barNameText, @NonNull Button barcodeBt, @NonNull ImageView imageBarcode,
      @NonNull ImageView imageQrcode, @NonNull Button qrcodeBt,
      @NonNull TextView textBarcodeNumber, @NonNull TextView textPosition,
      @NonNull TextView textWarning) {
    this.rootView = rootView;
    this.barIcon = barIcon;
    this.barNameText = barNameText;
    this.barcodeBt = barcodeBt;
    this.imageBarcode = imageBarcode;
    this.imageQrcode = imageQrcode;
    this.qrcodeBt = qrcodeBt;
    this.textBarcodeNumber = textBarcodeNumber;
    this.textPosition = textPosition;
    this.textWarning = textWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the detached case: no parent layout params, nothing added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the layout root for bind. The optional
    // addView below performs the attach.
    View root = inflater.inflate(R.layout.activity_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Nine lookups, each able to abort. Because each break leaves id at the failing lookup, a
    // layout lacking image_qrcode reports that id even though bar_icon through image_barcode were
    // found. qrcode_bt and later ids are not searched.
    missingId: {
      id = R.id.bar_icon;
      ImageView barIcon = ViewBindings.findChildViewById(rootView, id);
      if (barIcon == null) {
        break missingId;
      }

      id = R.id.bar_name_text;
      TextView barNameText = ViewBindings.findChildViewById(rootView, id);
      if (barNameText == null) {
        break missingId;
      }

      id = R.id.barcode_bt;
      Button barcodeBt = ViewBindings.findChildViewById(rootView, id);
      if (barcodeBt == null) {
        break missingId;
      }

      id = R.id.image_barcode;
      ImageView imageBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imageBarcode == null) {
        break missingId;
      }

      id = R.id.image_qrcode;
      ImageView imageQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imageQrcode == null) {
        break missingId;
      }

      id = R.id.qrcode_bt;
      Button qrcodeBt = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeBt == null) {
        break missingId;
      }

      id = R.id.text_barcode_number;
      TextView textBarcodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (textBarcodeNumber == null) {
        break missingId;
      }

      id = R.id.text_position;
      TextView textPosition = ViewBindings.findChildViewById(rootView, id);
      if (textPosition == null) {
        break missingId;
      }

      id = R.id.text_warning;
      TextView textWarning = ViewBindings.findChildViewById(rootView, id);
      if (textWarning == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The argument order must match the private
      // constructor's parameter list.
      return new ActivityBarcodeBinding((ConstraintLayout) rootView, barIcon, barNameText,
          barcodeBt, imageBarcode, imageQrcode, qrcodeBt, textBarcodeNumber, textPosition,
          textWarning);
    }
    // Converts the numeric id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
