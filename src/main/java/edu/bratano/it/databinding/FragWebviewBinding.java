/*
 * Binds the frag_webview layout, a RelativeLayout root, to its WebView testwebview and a loading
 * TextView. inflate inflates, optionally attaches the layout and passes the root to bind, which
 * finds both children by ID or throws a NullPointerException naming the first one missing.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

public final class FragWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView testwebview;

  @NonNull
  public final TextView webviewTextLoading;

  private FragWebviewBinding(@NonNull RelativeLayout rootView, @NonNull WebView testwebview,
      @NonNull TextView webviewTextLoading) {
    this.rootView = rootView;
    this.testwebview = testwebview;
    this.webviewTextLoading = webviewTextLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent gives layout params only; addView below
    // attaches and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWebviewBinding bind(@NonNull View rootView) {
    int id;
    // testwebview is checked before webview_text_loading, so when both are absent the message
    // names testwebview.
    missingId: {
      id = R.id.testwebview;
      WebView testwebview = ViewBindings.findChildViewById(rootView, id);
      if (testwebview == null) {
        break missingId;
      }

      id = R.id.webview_text_loading;
      TextView webviewTextLoading = ViewBindings.findChildViewById(rootView, id);
      if (webviewTextLoading == null) {
        break missingId;
      }

      // Both children were found; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new FragWebviewBinding((RelativeLayout) rootView, testwebview, webviewTextLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
