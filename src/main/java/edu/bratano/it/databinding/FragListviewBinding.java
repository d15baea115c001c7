/*
 * Binds the frag_listview layout, a LinearLayout root containing one ListView with ID lv_frag.
 * inflate feeds the inflated root into bind, which returns the binding or throws a
 * NullPointerException naming the missing ID.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

public final class FragListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvFrag;

  private FragListviewBinding(@NonNull LinearLayout rootView, @NonNull ListView lvFrag) {
    this.rootView = rootView;
    this.lvFrag = lvFrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and the addView below attaches instead, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragListviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_frag;
      ListView lvFrag = ViewBindings.findChildViewById(rootView, id);
      if (lvFrag == null) {
        break missingId;
      }

      return new FragListviewBinding((LinearLayout) rootView, lvFrag);
    }
    // Reached only when lv_frag was not found; its resource name, ending in id/lv_frag, is
    // appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
