/*
 * Binds the single listtextview TextView of layout listlayout under a RelativeLayout root. inflate
 * builds the tree, and bind finds the text view or throws with its id.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

public final class ListlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView listtextview;

  /**
   * Only bind calls this, and always with a non-null text view.
   */
  private ListlayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView listtextview) {
    this.rootView = rootView;
    this.listtextview = listtextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the RelativeLayout, which bind then casts.
    View root = inflater.inflate(R.layout.listlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListlayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so on failure id is always R.id.listtextview.
    missingId: {
      id = R.id.listtextview;
      TextView listtextview = ViewBindings.findChildViewById(rootView, id);
      if (listtextview == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast.
      return new ListlayoutBinding((RelativeLayout) rootView, listtextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
