/*
 * Binds the activity_webcam layout, rooted at a LinearLayout, to its RecyclerView and Toolbar.
 * inflate inflates the layout, optionally adds it to a parent and hands the root to bind, which
 * looks up both children by ID and throws a NullPointerException naming the first one absent.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

public final class ActivityWebcamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewWebcam;

  @NonNull
  public final Toolbar webviewToolbar;

  private ActivityWebcamBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewWebcam, @NonNull Toolbar webviewToolbar) {
    this.rootView = rootView;
    this.recyclerviewWebcam = recyclerviewWebcam;
    this.webviewToolbar = webviewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebcamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webcam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebcamBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run recyclerview_webcam first, then webview_toolbar, so if both are missing only the
    // recycler view's ID is reported.
    missingId: {
      id = R.id.recyclerview_webcam;
      RecyclerView recyclerviewWebcam = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewWebcam == null) {
        break missingId;
      }

      id = R.id.webview_toolbar;
      Toolbar webviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webviewToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a view of another type passed to bind
      // throws ClassCastException here, after both children were found.
      return new ActivityWebcamBinding((LinearLayout) rootView, recyclerviewWebcam, webviewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
