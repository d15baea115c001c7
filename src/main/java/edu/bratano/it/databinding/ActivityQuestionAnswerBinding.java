/*
 * Inflates the activity_question_answer layout and exposes two text views, an icon, a description
 * container and a nested toolbar binding as public final fields, with a ConstraintLayout root.
 * Both inflate overloads hand the root to bind. bind locates each child by ID and wraps the
 * toolbar view through ToolbarBinding.bind before calling the private constructor. A missing child
 * ends the lookups early and produces a NullPointerException naming its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

public final class ActivityQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerDescription;

  @NonNull
  public final LinearLayoutCompat descriptionLayout;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final ImageView titleIcon;

  /**
   * This holds a ToolbarBinding rather than a raw view, so the toolbar's own children are reached
   * through that object.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityQuestionAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerDescription, @NonNull LinearLayoutCompat descriptionLayout,
      @NonNull TextView questionTitle, @NonNull ImageView titleIcon,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.answerDescription = answerDescription;
    this.descriptionLayout = descriptionLayout;
    this.questionTitle = questionTitle;
    this.titleIcon = titleIcon;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching happens separately via addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is updated before every lookup, a break leaves it naming the first absent view.
    // For example, with title_icon missing, the message names title_icon even if toolbar_layout is
    // missing too.
    missingId: {
      id = R.id.answer_description;
      TextView answerDescription = ViewBindings.findChildViewById(rootView, id);
      if (answerDescription == null) {
        break missingId;
      }

      id = R.id.description_layout;
      LinearLayoutCompat descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // The toolbar is looked up as a plain View, because its type check and child lookups are
      // delegated to ToolbarBinding.bind.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs only after the null check above, and anything it throws
      // propagates out of this bind uncaught.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The root must be a ConstraintLayout, because the cast here throws otherwise.
      return new ActivityQuestionAnswerBinding((ConstraintLayout) rootView, answerDescription,
          descriptionLayout, questionTitle, titleIcon, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
