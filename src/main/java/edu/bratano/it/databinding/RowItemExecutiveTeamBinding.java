/*
 * Connects the row_item_executive_team layout to typed fields, so callers read two text views and
 * the inner row layout without calling findViewById. Both inflate overloads produce a view tree
 * and pass it to bind. bind can also take a tree inflated elsewhere. It looks up each required
 * child by id and builds the holder, or stops with a NullPointerException that names the missing
 * id.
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

public final class RowItemExecutiveTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final LinearLayout singleRowLayout;

  /**
   * Private, so every instance comes from bind after each child has been found.
   */
  private RowItemExecutiveTeamBinding(@NonNull LinearLayout rootView, @NonNull TextView mainText,
      @NonNull TextView positionText, @NonNull LinearLayout singleRowLayout) {
    this.rootView = rootView;
    this.mainText = mainText;
    this.positionText = positionText;
    this.singleRowLayout = singleRowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemExecutiveTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemExecutiveTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params without
    // attaching it. Attaching then happens only through addView, and parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_item_executive_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemExecutiveTeamBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just tried, so the
    // code after the block knows which view was absent.
    missingId: {
      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.position_text;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.single_row_layout;
      LinearLayout singleRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleRowLayout == null) {
        break missingId;
      }

      return new RowItemExecutiveTeamBinding((LinearLayout) rootView, mainText, positionText,
          singleRowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the id into its resource name, for example "edu.bratano.it:id/position_text".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
