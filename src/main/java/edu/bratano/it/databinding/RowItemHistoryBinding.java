/*
 * Binds the row_item_history layout to a text view and an inner row layout, held in final fields.
 * inflate creates the tree and attaches it to parent only on request. bind then finds each child
 * by id, main_text first and then single_row_layout. It returns the holder, or throws a
 * NullPointerException with the resource name of the first id not found.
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

public final class RowItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final LinearLayout singleRowLayout;

  private RowItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView mainText,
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
  public static RowItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens in the next step, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.row_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemHistoryBinding bind(@NonNull View rootView) {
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

      // The root is cast to LinearLayout, so a tree whose root is another view type throws
      // ClassCastException here.
      return new RowItemHistoryBinding((LinearLayout) rootView, mainText, singleRowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
