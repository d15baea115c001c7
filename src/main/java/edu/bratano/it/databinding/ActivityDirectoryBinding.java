/*
 * Binds the activity_directory layout, which has a RelativeLayout at its root, to final fields for
 * a text field and its TextInputLayout, a progress bar, three TextViews, an image and a toolbar.
 * inflate builds the tree and passes its root to bind. bind looks up eight IDs in order and builds
 * an instance only when all are present, so callers can use every field without null checks.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import edu.bratano.it.R;

public final class ActivityDirectoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText directoryEdittext;

  @NonNull
  public final ProgressBar directoryProgress;

  @NonNull
  public final TextView directoryResult;

  @NonNull
  public final TextView directorySearch;

  @NonNull
  public final TextInputLayout directoryTextinput;

  @NonNull
  public final TextView directoryTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Toolbar socialToolbar;

  /**
   * This constructor is private, and its only caller is bind, after each argument has passed its
   * null check.
   */
  private ActivityDirectoryBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText directoryEdittext, @NonNull ProgressBar directoryProgress,
      @NonNull TextView directoryResult, @NonNull TextView directorySearch,
      @NonNull TextInputLayout directoryTextinput, @NonNull TextView directoryTitle,
      @NonNull ImageView imageView, @NonNull Toolbar socialToolbar) {
    this.rootView = rootView;
    this.directoryEdittext = directoryEdittext;
    this.directoryProgress = directoryProgress;
    this.directoryResult = directoryResult;
    this.directorySearch = directorySearch;
    this.directoryTextinput = directoryTextinput;
    this.directoryTitle = directoryTitle;
    this.imageView = imageView;
    this.socialToolbar = socialToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and stays detached, so the caller must add it to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root's layout parameters can be built for it, and the false flag
    // keeps the returned view the inflated root.
    View root = inflater.inflate(R.layout.activity_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.directory_edittext;
      EditText directoryEdittext = ViewBindings.findChildViewById(rootView, id);
      if (directoryEdittext == null) {
        break missingId;
      }

      id = R.id.directory_progress;
      ProgressBar directoryProgress = ViewBindings.findChildViewById(rootView, id);
      if (directoryProgress == null) {
        break missingId;
      }

      id = R.id.directory_result;
      TextView directoryResult = ViewBindings.findChildViewById(rootView, id);
      if (directoryResult == null) {
        break missingId;
      }

      id = R.id.directory_search;
      TextView directorySearch = ViewBindings.findChildViewById(rootView, id);
      if (directorySearch == null) {
        break missingId;
      }

      // directoryTextinput and directoryEdittext are looked up separately by ID, and bind does not
      // check that one sits inside the other.
      id = R.id.directory_textinput;
      TextInputLayout directoryTextinput = ViewBindings.findChildViewById(rootView, id);
      if (directoryTextinput == null) {
        break missingId;
      }

      id = R.id.directory_title;
      TextView directoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (directoryTitle == null) {
        break missingId;
      }

      // The imageView and social_toolbar IDs also appear in other layouts. Each lookup searches
      // only under this rootView, so they do not clash.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.social_toolbar;
      Toolbar socialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (socialToolbar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout. Any other root type throws a
      // ClassCastException before an instance exists.
      return new ActivityDirectoryBinding((RelativeLayout) rootView, directoryEdittext,
          directoryProgress, directoryResult, directorySearch, directoryTextinput, directoryTitle,
          imageView, socialToolbar);
    }
    // This line is reached only after a break, and getResourceName turns the numeric id into its
    // full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
