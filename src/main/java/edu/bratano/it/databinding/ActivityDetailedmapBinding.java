/*
 * Binds the activity_detailedmap layout, which has a RelativeLayout at its root, to typed final
 * fields for an app bar, a toolbar, a direction button, a loading text and two WebViews. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up the six child IDs
 * in a fixed order and calls the private constructor only once all of them are found. As a result
 * every field of an instance is non-null, and a missing view ends in a NullPointerException that
 * names its ID.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import edu.bratano.it.R;

public final class ActivityDetailedmapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout dmapAppbar;

  @NonNull
  public final Button dmapBtDirection;

  @NonNull
  public final TextView dmapTextLoading;

  @NonNull
  public final Toolbar dmapToolbar;

  @NonNull
  public final WebView dmapWebview;

  @NonNull
  public final WebView dmapWebviewDirection;

  private ActivityDetailedmapBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout dmapAppbar, @NonNull Button dmapBtDirection,
      @NonNull TextView dmapTextLoading, @NonNull Toolbar dmapToolbar, @NonNull WebView dmapWebview,
      @NonNull WebView dmapWebviewDirection) {
    this.rootView = rootView;
    this.dmapAppbar = dmapAppbar;
    this.dmapBtDirection = dmapBtDirection;
    this.dmapTextLoading = dmapTextLoading;
    this.dmapToolbar = dmapToolbar;
    this.dmapWebview = dmapWebview;
    this.dmapWebviewDirection = dmapWebviewDirection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailedmapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached, so the inflater has no container to build the
    // root's layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailedmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachToRoot set it would return the
    // parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_detailedmap, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailedmapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If dmap_appbar is found but dmap_bt_direction is not, id still holds dmap_bt_direction at
    // the break. That is the name reported, and the four later IDs are never looked up.
    missingId: {
      id = R.id.dmap_appbar;
      AppBarLayout dmapAppbar = ViewBindings.findChildViewById(rootView, id);
      if (dmapAppbar == null) {
        break missingId;
      }

      id = R.id.dmap_bt_direction;
      Button dmapBtDirection = ViewBindings.findChildViewById(rootView, id);
      if (dmapBtDirection == null) {
        break missingId;
      }

      id = R.id.dmap_text_loading;
      TextView dmapTextLoading = ViewBindings.findChildViewById(rootView, id);
      if (dmapTextLoading == null) {
        break missingId;
      }

      id = R.id.dmap_toolbar;
      Toolbar dmapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dmapToolbar == null) {
        break missingId;
      }

      id = R.id.dmap_webview;
      WebView dmapWebview = ViewBindings.findChildViewById(rootView, id);
      if (dmapWebview == null) {
        break missingId;
      }

      id = R.id.dmap_webview_direction;
      WebView dmapWebviewDirection = ViewBindings.findChildViewById(rootView, id);
      if (dmapWebviewDirection == null) {
        break missingId;
      }

      return new ActivityDetailedmapBinding((RelativeLayout) rootView, dmapAppbar, dmapBtDirection,
          dmapTextLoading, dmapToolbar, dmapWebview, dmapWebviewDirection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
