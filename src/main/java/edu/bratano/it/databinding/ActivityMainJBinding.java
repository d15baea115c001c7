/*
 * Gives typed access to the nine required views of the activity_main_j layout, so callers need no
 * lookups of their own. Both inflate overloads build the layout's view tree and pass it to bind.
 * bind finds each view by id, casts the root to CoordinatorLayout and hands everything to the
 * private constructor. Every reference is final and set once, so an instance always reflects the
 * one tree it was bound to. If bind cannot find a required view, it stops at the first one and
 * throws a NullPointerException naming that view's resource.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import edu.bratano.it.R;
import com.flaviofaria.kenburnsview.KenBurnsView;

public final class ActivityMainJBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView alertmsgMain;

  @NonNull
  public final Button alertsiteBt;

  @NonNull
  public final Toolbar animeToolbarMainJ;

  @NonNull
  public final AppBarLayout appbarMainJ;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarMainJ;

  @NonNull
  public final FloatingActionButton fabAddIcon;

  @NonNull
  public final KenBurnsView kenBurnsImages;

  @NonNull
  public final FrameLayout mainFragment;

  @NonNull
  public final Button visitsiteBt;

  /**
   * The constructor is private, so the only way to get an instance is bind, called directly or
   * through inflate. bind has already checked that every argument is non-null.
   */
  private ActivityMainJBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView alertmsgMain, @NonNull Button alertsiteBt,
      @NonNull Toolbar animeToolbarMainJ, @NonNull AppBarLayout appbarMainJ,
      @NonNull CollapsingToolbarLayout collapsingToolbarMainJ,
      @NonNull FloatingActionButton fabAddIcon, @NonNull KenBurnsView kenBurnsImages,
      @NonNull FrameLayout mainFragment, @NonNull Button visitsiteBt) {
    this.rootView = rootView;
    this.alertmsgMain = alertmsgMain;
    this.alertsiteBt = alertsiteBt;
    this.animeToolbarMainJ = animeToolbarMainJ;
    this.appbarMainJ = appbarMainJ;
    this.collapsingToolbarMainJ = collapsingToolbarMainJ;
    this.fabAddIcon = fabAddIcon;
    this.kenBurnsImages = kenBurnsImages;
    this.mainFragment = mainFragment;
    this.visitsiteBt = visitsiteBt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainJBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container. Use the three-argument
    // overload when the view will be placed inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainJBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and the explicit
    // addView below does any attaching. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_main_j, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainJBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    // The lookups run in this fixed order, and id is overwritten before each one. If two views are
    // missing, the error names only the earlier one: with both the toolbar and the fab absent, it
    // reports anime_toolbar_main_j.
    missingId: {
      id = R.id.alertmsg_main;
      TextView alertmsgMain = ViewBindings.findChildViewById(rootView, id);
      if (alertmsgMain == null) {
        break missingId;
      }

      id = R.id.alertsite_bt;
      Button alertsiteBt = ViewBindings.findChildViewById(rootView, id);
      if (alertsiteBt == null) {
        break missingId;
      }

      id = R.id.anime_toolbar_main_j;
      Toolbar animeToolbarMainJ = ViewBindings.findChildViewById(rootView, id);
      if (animeToolbarMainJ == null) {
        break missingId;
      }

      id = R.id.appbar_main_j;
      AppBarLayout appbarMainJ = ViewBindings.findChildViewById(rootView, id);
      if (appbarMainJ == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_main_j;
      CollapsingToolbarLayout collapsingToolbarMainJ = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarMainJ == null) {
        break missingId;
      }

      id = R.id.fab_add_icon;
      FloatingActionButton fabAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (fabAddIcon == null) {
        break missingId;
      }

      id = R.id.ken_burns_images;
      KenBurnsView kenBurnsImages = ViewBindings.findChildViewById(rootView, id);
      if (kenBurnsImages == null) {
        break missingId;
      }

      id = R.id.main_fragment;
      FrameLayout mainFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainFragment == null) {
        break missingId;
      }

      id = R.id.visitsite_bt;
      Button visitsiteBt = ViewBindings.findChildViewById(rootView, id);
      if (visitsiteBt == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout. Any other root type fails with a
      // ClassCastException, but only after all nine lookups have succeeded.
      return new ActivityMainJBinding((CoordinatorLayout) rootView, alertmsgMain, alertsiteBt,
          animeToolbarMainJ, appbarMainJ, collapsingToolbarMainJ, fabAddIcon, kenBurnsImages,
          mainFragment, visitsiteBt);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message shows
    // a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
