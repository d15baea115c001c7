/*
 * Gives typed access to the row_item_single layout: the holder keeps the root LinearLayout, a main
 * text view and an inner row layout. Callers get one either from inflate, which inflates the row
 * and optionally attaches it, or from bind on an existing tree. Binding succeeds only when both
 * child ids are present; otherwise it throws before any holder exists.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

public final class RowItemSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final LinearLayout singleRowLayout;

  private RowItemSingleBinding(@NonNull LinearLayout rootView, @NonNull TextView mainText,
      @NonNull LinearLayout singleRowLayout) {
    this.rootView = rootView;
    this.mainText = mainText;
    this.singleRowLayout = singleRowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.single_row_layout;
      LinearLayout singleRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleRowLayout == null) {
        break missingId;
      }

      return new RowItemSingleBinding((LinearLayout) rootView, mainText, singleRowLayout);
    }
    // If main_text was missing, id still holds R.id.main_text, so the message names that view and
    // not single_row_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
