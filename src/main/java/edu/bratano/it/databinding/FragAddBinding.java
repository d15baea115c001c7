/*
 * Binds the frag_add layout, a LinearLayout root holding one RecyclerView. inflate inflates and
 * optionally attaches the layout, then calls bind, which finds the RecyclerView by ID or throws a
 * NullPointerException with its resource name.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

public final class FragAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView scrollableviewAddIcon;

  private FragAddBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView scrollableviewAddIcon) {
    this.rootView = rootView;
    this.scrollableviewAddIcon = scrollableviewAddIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the attach step below is explicit; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.frag_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAddBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child the labeled block has one break, so the error message always
    // names R.id.scrollableview_add_icon.
    missingId: {
      id = R.id.scrollableview_add_icon;
      RecyclerView scrollableviewAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (scrollableviewAddIcon == null) {
        break missingId;
      }

      return new FragAddBinding((LinearLayout) rootView, scrollableviewAddIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
