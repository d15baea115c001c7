/*
 * Inflates the activity_privacy layout and holds its button, text view and web view as public
 * final fields, with a RelativeLayout as the root. Both inflate overloads end in bind, which finds
 * each child by ID in a fixed order and builds the holder only when all three exist. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button privacyBtnOkay;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final WebView privacyWebView;

  /**
   * Instances come only from bind, so each field here is a view already found under rootView.
   */
  private ActivityPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull Button privacyBtnOkay,
      @NonNull TextView privacyText, @NonNull WebView privacyWebView) {
    this.rootView = rootView;
    this.privacyBtnOkay = privacyBtnOkay;
    this.privacyText = privacyText;
    this.privacyWebView = privacyWebView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching is done by addView afterwards, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. For
    // example, if only privacy_webView is absent, the first two lookups pass and the message names
    // privacy_webView.
    missingId: {
      id = R.id.privacy_btn_okay;
      Button privacyBtnOkay = ViewBindings.findChildViewById(rootView, id);
      if (privacyBtnOkay == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.privacy_webView;
      WebView privacyWebView = ViewBindings.findChildViewById(rootView, id);
      if (privacyWebView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new ActivityPrivacyBinding((RelativeLayout) rootView, privacyBtnOkay, privacyText,
          privacyWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
