/*
 * Turns the activity_presignin layout into a view tree and exposes eleven of its child views as
 * final public fields, so callers can reach them without their own lookups. Both inflate overloads
 * build the tree and hand its root to bind. bind looks up each required child by ID, throws if one
 * is absent, and otherwise builds the holder through the private constructor. The holder keeps the
 * root so getRoot can return it to whatever displays it, and each bind call searches the tree
 * afresh.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import edu.bratano.it.R;

public final class ActivityPresigninBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout before constructing the holder, so this field can only
   * hold that type, and getRoot is the only way out.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText Password;

  @NonNull
  public final EditText Username;

  @NonNull
  public final AppCompatButton btnGuest;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final RelativeLayout loginlayout;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final AppCompatCheckBox rememberusername;

  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final TextView welcomeText;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument for null.
   */
  private ActivityPresigninBinding(@NonNull RelativeLayout rootView, @NonNull EditText Password,
      @NonNull EditText Username, @NonNull AppCompatButton btnGuest,
      @NonNull AppCompatButton btnLogin, @NonNull ProgressBar loadingSpinner,
      @NonNull RelativeLayout loginlayout, @NonNull ImageView logo1,
      @NonNull TextInputLayout passwordLayout, @NonNull AppCompatCheckBox rememberusername,
      @NonNull TextInputLayout usernameLayout, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.Password = Password;
    this.Username = Username;
    this.btnGuest = btnGuest;
    this.btnLogin = btnLogin;
    this.loadingSpinner = loadingSpinner;
    this.loginlayout = loginlayout;
    this.logo1 = logo1;
    this.passwordLayout = passwordLayout;
    this.rememberusername = rememberusername;
    this.usernameLayout = usernameLayout;
    this.welcomeText = welcomeText;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresigninBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller places it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching the view. Attachment then happens explicitly, so the same root reaches
    // bind either way. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_presignin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresigninBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // that could not be found. Success returns from inside the block, so the throw below is
    // reached only through a break. For example, if both Password and welcome_text are absent, the
    // Password check runs first and the message names Password.
    missingId: {
      id = R.id.Password;
      // The lookup's result type is inferred from this assignment. A view that has this ID but a
      // different class therefore fails with ClassCastException rather than yielding null.
      EditText Password = ViewBindings.findChildViewById(rootView, id);
      if (Password == null) {
        break missingId;
      }

      id = R.id.Username;
      EditText Username = ViewBindings.findChildViewById(rootView, id);
      if (Username == null) {
        break missingId;
      }

      id = R.id.btn_guest;
      AppCompatButton btnGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnGuest == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.loginlayout;
      RelativeLayout loginlayout = ViewBindings.findChildViewById(rootView, id);
      if (loginlayout == null) {
        break missingId;
      }

      id = R.id.logo1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.rememberusername;
      AppCompatCheckBox rememberusername = ViewBindings.findChildViewById(rootView, id);
      if (rememberusername == null) {
        break missingId;
      }

      id = R.id.usernameLayout;
      TextInputLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, and it runs only after all
      // eleven children have been found.
      return new ActivityPresigninBinding((RelativeLayout) rootView, Password, Username, btnGuest,
          btnLogin, loadingSpinner, loginlayout, logo1, passwordLayout, rememberusername,
          usernameLayout, welcomeText);
    }
    // getResourceName turns the integer ID into a package:id/entry name, such as one ending in
    // id/Username, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
