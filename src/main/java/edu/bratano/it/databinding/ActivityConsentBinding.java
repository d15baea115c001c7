/*
 * Provides typed access to the activity_consent layout: a WebView, accept and decline checkboxes,
 * a submit button and a text view under a RelativeLayout root. Inflating goes through inflate,
 * which hands the new root to bind. bind verifies all five children before building the object and
 * throws with the name of the first missing id otherwise. The two checkboxes are separate views;
 * nothing in this class links their checked states.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

/**
 * Binding class for edu.bratano.it.R.layout.activity_consent
 */
public final class ActivityConsentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button consentBtnSubmit;

  @NonNull
  public final CheckBox consentCheckboxAccept;

  @NonNull
  public final CheckBox consentCheckboxDecline;

  /**
   * The WebView is looked up like any other child. It is exposed only as a reference, and loading
   * content is left to the caller.
   */
  @NonNull
  public final WebView consentWebView;

  @NonNull
  public final TextView textView3;

  private ActivityConsentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button consentBtnSubmit, @NonNull CheckBox consentCheckboxAccept,
      @NonNull CheckBox consentCheckboxDecline, @NonNull WebView consentWebView,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.consentBtnSubmit = consentBtnSubmit;
    this.consentCheckboxAccept = consentCheckboxAccept;
    this.consentCheckboxDecline = consentCheckboxDecline;
    this.consentWebView = consentWebView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root needed by bind. The parent, when given, still
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Children are checked as submit button, accept checkbox, decline checkbox, WebView, then
    // textView3. If only consent_webView were absent, the first three checks would pass and id
    // would be left at R.id.consent_webView when the break fires.
    missingId: {
      id = R.id.consent_btn_submit;
      Button consentBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (consentBtnSubmit == null) {
        break missingId;
      }

      id = R.id.consent_checkbox_accept;
      CheckBox consentCheckboxAccept = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckboxAccept == null) {
        break missingId;
      }

      id = R.id.consent_checkbox_decline;
      CheckBox consentCheckboxDecline = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckboxDecline == null) {
        break missingId;
      }

      // The view found under this id is treated as a WebView, so a view of another class with this
      // id fails on conversion rather than being reported as missing.
      id = R.id.consent_webView;
      WebView consentWebView = ViewBindings.findChildViewById(rootView, id);
      if (consentWebView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded; the root must be a RelativeLayout.
      return new ActivityConsentBinding((RelativeLayout) rootView, consentBtnSubmit,
          consentCheckboxAccept, consentCheckboxDecline, consentWebView, textView3);
    }
    // Resolves the failing id to its resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
