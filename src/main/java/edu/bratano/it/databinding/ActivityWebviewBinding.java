/*
 * Binds the activity_webview layout, rooted at a RelativeLayout, to its WebView, app bar, loading
 * text and toolbar. Callers get an instance through inflate, which inflates and optionally
 * attaches the layout, or through bind on an existing view; both paths run the same four ID
 * lookups. A missing child stops the lookup sequence, and the failing ID's resource name goes into
 * a NullPointerException.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import edu.bratano.it.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView testwebview;

  @NonNull
  public final AppBarLayout webviewAppbar;

  @NonNull
  public final TextView webviewTextLoading;

  @NonNull
  public final Toolbar webviewToolbar;

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView, @NonNull WebView testwebview,
      @NonNull AppBarLayout webviewAppbar, @NonNull TextView webviewTextLoading,
      @NonNull Toolbar webviewToolbar) {
    this.rootView = rootView;
    this.testwebview = testwebview;
    this.webviewAppbar = webviewAppbar;
    this.webviewTextLoading = webviewTextLoading;
    this.webviewToolbar = webviewToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false; attaching is left to
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a break leaves the block, it identifies the view not
    // found; the return inside the block skips the throw entirely.
    int id;
    missingId: {
      id = R.id.testwebview;
      WebView testwebview = ViewBindings.findChildViewById(rootView, id);
      if (testwebview == null) {
        break missingId;
      }

      id = R.id.webview_appbar;
      AppBarLayout webviewAppbar = ViewBindings.findChildViewById(rootView, id);
      if (webviewAppbar == null) {
        break missingId;
      }

      id = R.id.webview_text_loading;
      TextView webviewTextLoading = ViewBindings.findChildViewById(rootView, id);
      if (webviewTextLoading == null) {
        break missingId;
      }

      id = R.id.webview_toolbar;
      Toolbar webviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webviewToolbar == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((RelativeLayout) rootView, testwebview, webviewAppbar,
          webviewTextLoading, webviewToolbar);
    }
    // getResourceName yields the package:type/entry form, so a missing loading text gives a
    // message ending in id/webview_text_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
