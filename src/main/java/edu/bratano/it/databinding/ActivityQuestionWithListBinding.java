/*
 * Inflates the activity_question_with_list layout and exposes its description container, title and
 * position text views, divider and title icon, a RecyclerView and a nested toolbar binding as
 * public final fields over a ConstraintLayout root. Either inflate overload builds the tree and
 * passes its root to bind. bind searches for the seven children in a fixed order and wraps the
 * toolbar view through ToolbarBinding.bind. The private constructor receives only views already
 * found, so a holder never carries a null field. The first absent ID aborts the search with a
 * NullPointerException that names it.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

public final class ActivityQuestionWithListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat descriptionLayout;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView positionDescription;

  /**
   * The RecyclerView is only referenced here, so callers still have to supply its adapter and
   * layout manager themselves.
   */
  @NonNull
  public final RecyclerView singleRowRecyclerView;

  @NonNull
  public final ImageView titleIcon;

  /**
   * A nested binding object is held rather than a view, so toolbar children are reached through
   * it.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * The constructor is private; only bind can create an instance, after all seven lookups have
   * succeeded.
   */
  private ActivityQuestionWithListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat descriptionLayout, @NonNull TextView descriptionTitle,
      @NonNull ImageView divider, @NonNull TextView positionDescription,
      @NonNull RecyclerView singleRowRecyclerView, @NonNull ImageView titleIcon,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.descriptionLayout = descriptionLayout;
    this.descriptionTitle = descriptionTitle;
    this.divider = divider;
    this.positionDescription = positionDescription;
    this.singleRowRecyclerView = singleRowRecyclerView;
    this.titleIcon = titleIcon;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionWithListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent-derived layout params, because no parent is
    // supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionWithListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params. addView then
    // attaches only on request and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_question_with_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionWithListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order and id is written before each one, so a break reports the
    // earliest missing view. For example, if divider and single_row_recycler_view are both absent,
    // the divider check comes first and its ID is named.
    missingId: {
      id = R.id.description_layout;
      LinearLayoutCompat descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.position_description;
      TextView positionDescription = ViewBindings.findChildViewById(rootView, id);
      if (positionDescription == null) {
        break missingId;
      }

      id = R.id.single_row_recycler_view;
      // The result type is inferred from the declared variable, so a view with this ID that is not
      // a RecyclerView throws ClassCastException instead of being treated as missing.
      RecyclerView singleRowRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (singleRowRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // The toolbar is fetched as a plain View and checked only for presence; its further lookups
      // belong to ToolbarBinding.bind.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // This line is reached only when the toolbar view exists, and an exception from
      // ToolbarBinding.bind passes straight out of this method.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityQuestionWithListBinding((ConstraintLayout) rootView, descriptionLayout,
          descriptionTitle, divider, positionDescription, singleRowRecyclerView, titleIcon,
          binding_toolbarLayout);
    }
    // The integer ID becomes a package:id/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
