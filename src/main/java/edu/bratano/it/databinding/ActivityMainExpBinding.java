/*
 * Wraps the activity_main_exp layout, whose root is a CoordinatorLayout, exposing an app bar, a
 * collapsing toolbar layout, a toolbar, a button, a title text view, a WebView and a FrameLayout
 * as final fields. inflate builds the tree and hands it to bind. bind resolves seven child IDs in
 * a fixed order and calls the private constructor only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import edu.bratano.it.R;

public final class ActivityMainExpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarMainExp;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarMainExp;

  @NonNull
  public final Button homeNewsBt;

  @NonNull
  public final FrameLayout mainFragment;

  @NonNull
  public final TextView newsTitleBar;

  @NonNull
  public final WebView newsView;

  @NonNull
  public final Toolbar toolbarMainExp;

  /**
   * Private, so instances come only from bind, which has checked each view for null before calling
   * it.
   */
  private ActivityMainExpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarMainExp,
      @NonNull CollapsingToolbarLayout collapsingToolbarMainExp, @NonNull Button homeNewsBt,
      @NonNull FrameLayout mainFragment, @NonNull TextView newsTitleBar, @NonNull WebView newsView,
      @NonNull Toolbar toolbarMainExp) {
    this.rootView = rootView;
    this.appbarMainExp = appbarMainExp;
    this.collapsingToolbarMainExp = collapsingToolbarMainExp;
    this.homeNewsBt = homeNewsBt;
    this.mainFragment = mainFragment;
    this.newsTitleBar = newsTitleBar;
    this.newsView = newsView;
    this.toolbarMainExp = toolbarMainExp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout parameters
    // without adding it. The addView call then attaches it only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainExpBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // The seven lookups run in the order below and stop at the first null. If both news_view and
    // toolbar_main_exp were absent, news_view would be reported, since it comes first.
    missingId: {
      id = R.id.appbar_main_exp;
      AppBarLayout appbarMainExp = ViewBindings.findChildViewById(rootView, id);
      if (appbarMainExp == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_main_exp;
      // findChildViewById is generic, so the assignment casts to CollapsingToolbarLayout. A view
      // of another class under this ID fails with ClassCastException before the null check.
      CollapsingToolbarLayout collapsingToolbarMainExp = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarMainExp == null) {
        break missingId;
      }

      id = R.id.home_news_bt;
      Button homeNewsBt = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsBt == null) {
        break missingId;
      }

      id = R.id.main_fragment;
      FrameLayout mainFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainFragment == null) {
        break missingId;
      }

      id = R.id.news_title_bar;
      TextView newsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (newsTitleBar == null) {
        break missingId;
      }

      id = R.id.news_view;
      WebView newsView = ViewBindings.findChildViewById(rootView, id);
      if (newsView == null) {
        break missingId;
      }

      id = R.id.toolbar_main_exp;
      Toolbar toolbarMainExp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMainExp == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order. The cast to CoordinatorLayout throws
      // ClassCastException if bind was given a root of another type.
      return new ActivityMainExpBinding((CoordinatorLayout) rootView, appbarMainExp,
          collapsingToolbarMainExp, homeNewsBt, mainFragment, newsTitleBar, newsView,
          toolbarMainExp);
    }
    // id still holds the ID whose lookup returned null. getResourceName expands it to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
