/*
 * Wraps the activity_hipsroomdetail layout with a LinearLayout root, exposing a text view, a list
 * view and a toolbar. inflate builds the tree and calls bind. bind resolves the three children in
 * order and constructs the binding only if all are present; otherwise it throws with the first
 * missing ID's name.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

public final class ActivityHipsroomdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ListView lvHipsdetail;

  @NonNull
  public final Toolbar socialToolbar;

  private ActivityHipsroomdetailBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ListView lvHipsdetail, @NonNull Toolbar socialToolbar) {
    this.rootView = rootView;
    this.content = content;
    this.lvHipsdetail = lvHipsdetail;
    this.socialToolbar = socialToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHipsroomdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHipsroomdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here, because attach is false. The explicit
    // addView below is the sole way the root gets attached, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hipsroomdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHipsroomdetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // The lookup order is content, lv_hipsdetail, social_toolbar. When several are missing, the
    // earliest in that order is the one named in the exception.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.lv_hipsdetail;
      ListView lvHipsdetail = ViewBindings.findChildViewById(rootView, id);
      if (lvHipsdetail == null) {
        break missingId;
      }

      id = R.id.social_toolbar;
      Toolbar socialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (socialToolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind receives a root of another
      // type.
      return new ActivityHipsroomdetailBinding((LinearLayout) rootView, content, lvHipsdetail,
          socialToolbar);
    }
    // The error path is reached only through a break, so id is always the ID of a lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
