/*
 * Holds the btnAdd button and the contentDetail and count text views of layout
 * listitem_hipsroomdetail, under a LinearLayout root. inflate builds the row and calls bind, which
 * finds the three children by id. bind throws if any of them is missing, so every field of a
 * returned binding is non-null.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

public final class ListitemHipsroomdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final TextView contentDetail;

  @NonNull
  public final TextView count;

  /**
   * Only bind creates instances, and only after checking all three views.
   */
  private ListitemHipsroomdetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull TextView contentDetail, @NonNull TextView count) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.contentDetail = contentDetail;
    this.count = count;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHipsroomdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHipsroomdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the result is the row root that bind casts; parent only
    // guides the layout params.
    View root = inflater.inflate(R.layout.listitem_hipsroomdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHipsroomdetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup the break skips the return, leaving id at the view that was not found.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.content_detail;
      TextView contentDetail = ViewBindings.findChildViewById(rootView, id);
      if (contentDetail == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a LinearLayout.
      return new ListitemHipsroomdetailBinding((LinearLayout) rootView, btnAdd, contentDetail,
          count);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
