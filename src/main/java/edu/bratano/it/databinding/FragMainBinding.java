/*
 * Binds the frag_main layout, a LinearLayout root holding one RecyclerView with ID
 * scrollableview_main_j. inflate inflates, optionally attaches and calls bind, which returns the
 * binding or throws a NullPointerException with the missing ID's name.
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

public final class FragMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView scrollableviewMainJ;

  private FragMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView scrollableviewMainJ) {
    this.rootView = rootView;
    this.scrollableviewMainJ = scrollableviewMainJ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attachToRoot is false; attaching is left to
    // the addView below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scrollableview_main_j;
      RecyclerView scrollableviewMainJ = ViewBindings.findChildViewById(rootView, id);
      if (scrollableviewMainJ == null) {
        break missingId;
      }

      // Reached only after the RecyclerView is found; the cast throws ClassCastException if the
      // bound root is not a LinearLayout.
      return new FragMainBinding((LinearLayout) rootView, scrollableviewMainJ);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
