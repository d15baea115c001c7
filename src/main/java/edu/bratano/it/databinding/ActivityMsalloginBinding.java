/*
 * Binds the seven required views of the activity_msallogin layout to final fields on a
 * ConstraintLayout root. These are one AppCompatButton, four TextViews, a ProgressBar and an
 * ImageView. inflate builds the view tree and delegates to bind. bind looks each view up by id in
 * a fixed order and constructs the binding only when all are present. A missing view ends the
 * lookup with a NullPointerException carrying that view's resource name.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

public final class ActivityMsalloginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnGuest and btnSignInHelp are typed as TextView, not as a button class. Only TextView methods
   * are available on them without a cast, and btnLogin is the only field bound as a button.
   */
  @NonNull
  public final TextView btnGuest;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TextView btnSignInHelp;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final TextView progressStatus;

  @NonNull
  public final TextView welcomeText;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every view
   * passed here.
   */
  private ActivityMsalloginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGuest,
      @NonNull AppCompatButton btnLogin, @NonNull TextView btnSignInHelp,
      @NonNull ProgressBar loadingSpinner, @NonNull ImageView logo1,
      @NonNull TextView progressStatus, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.btnGuest = btnGuest;
    this.btnLogin = btnLogin;
    this.btnSignInHelp = btnSignInHelp;
    this.loadingSpinner = loadingSpinner;
    this.logo1 = logo1;
    this.progressStatus = progressStatus;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsalloginBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the returned root has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsalloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only provides layout params. Attaching happens
    // through addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_msallogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsalloginBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    // id always holds the view currently being looked up. For example, if btn_login is missing,
    // the break leaves id equal to R.id.btn_login, and the message names it even when later views
    // are also absent.
    missingId: {
      id = R.id.btn_guest;
      TextView btnGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnGuest == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_sign_in_help;
      TextView btnSignInHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInHelp == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.logo1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.progress_status;
      TextView progressStatus = ViewBindings.findChildViewById(rootView, id);
      if (progressStatus == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws a ClassCastException after
      // all seven lookups have passed.
      return new ActivityMsalloginBinding((ConstraintLayout) rootView, btnGuest, btnLogin,
          btnSignInHelp, loadingSpinner, logo1, progressStatus, welcomeText);
    }
    // The integer id becomes its package:type/entry resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
