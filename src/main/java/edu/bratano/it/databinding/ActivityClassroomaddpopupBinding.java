/*
 * Holds typed references to the fourteen child views of the activity_classroomaddpopup layout:
 * buttons, two EditText inputs, a Material TextInputLayout, text views, nested LinearLayouts, a
 * TableLayout and a toolbar. inflate produces the view tree and passes its root to bind. bind
 * resolves each child by id in a fixed order and creates the instance only when all fourteen were
 * found. Otherwise it throws with the resource name of the first missing one. The fields are final
 * and set only by the private constructor.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import edu.bratano.it.R;

/**
 * Binding class for edu.bratano.it.R.layout.activity_classroomaddpopup
 */
public final class ActivityClassroomaddpopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnMinus;

  /**
   * A TextInputLayout from the Material components library, so the layout must be inflated with a
   * theme those components accept.
   */
  @NonNull
  public final TextInputLayout commentLayout;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView currentNumber;

  @NonNull
  public final Button hipsCancelButton;

  @NonNull
  public final EditText hipsComment;

  @NonNull
  public final EditText hipsInput;

  @NonNull
  public final Button hipsSubmitButton;

  @NonNull
  public final LinearLayout midAddLayout;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final Toolbar socialToolbar;

  @NonNull
  public final LinearLayout topHipText;

  @NonNull
  public final TableLayout topTable;

  /**
   * Private, with parameters in the same order as bind's lookups. Adding a view means extending
   * the field list, this signature, the lookup sequence and the final constructor call together.
   */
  private ActivityClassroomaddpopupBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnMinus, @NonNull TextInputLayout commentLayout, @NonNull TextView count,
      @NonNull TextView currentNumber, @NonNull Button hipsCancelButton,
      @NonNull EditText hipsComment, @NonNull EditText hipsInput, @NonNull Button hipsSubmitButton,
      @NonNull LinearLayout midAddLayout, @NonNull TextView popupTitle,
      @NonNull Toolbar socialToolbar, @NonNull LinearLayout topHipText,
      @NonNull TableLayout topTable) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnMinus = btnMinus;
    this.commentLayout = commentLayout;
    this.count = count;
    this.currentNumber = currentNumber;
    this.hipsCancelButton = hipsCancelButton;
    this.hipsComment = hipsComment;
    this.hipsInput = hipsInput;
    this.hipsSubmitButton = hipsSubmitButton;
    this.midAddLayout = midAddLayout;
    this.popupTitle = popupTitle;
    this.socialToolbar = socialToolbar;
    this.topHipText = topHipText;
    this.topTable = topTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassroomaddpopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach. The root receives no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassroomaddpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated root; with true the inflater
    // would return parent, and bind would look for children in the wrong tree.
    View root = inflater.inflate(R.layout.activity_classroomaddpopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassroomaddpopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Fourteen checks run in order, and the first null one ends the search. For example, if
    // hipsComment is absent, the first six lookups succeed, id is left at R.id.hipsComment, and
    // hipsInput through topTable are never looked up. The exception below then names hipsComment.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      Button btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      // The resolved view is treated as a TextInputLayout. A view with this id of a different
      // class would fail on that conversion instead of being reported as missing.
      id = R.id.commentLayout;
      TextInputLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.currentNumber;
      TextView currentNumber = ViewBindings.findChildViewById(rootView, id);
      if (currentNumber == null) {
        break missingId;
      }

      id = R.id.hipsCancelButton;
      Button hipsCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (hipsCancelButton == null) {
        break missingId;
      }

      id = R.id.hipsComment;
      EditText hipsComment = ViewBindings.findChildViewById(rootView, id);
      if (hipsComment == null) {
        break missingId;
      }

      id = R.id.hipsInput;
      EditText hipsInput = ViewBindings.findChildViewById(rootView, id);
      if (hipsInput == null) {
        break missingId;
      }

      id = R.id.hipsSubmitButton;
      Button hipsSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (hipsSubmitButton == null) {
        break missingId;
      }

      id = R.id.midAddLayout;
      LinearLayout midAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (midAddLayout == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.social_toolbar;
      Toolbar socialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (socialToolbar == null) {
        break missingId;
      }

      id = R.id.topHipText;
      LinearLayout topHipText = ViewBindings.findChildViewById(rootView, id);
      if (topHipText == null) {
        break missingId;
      }

      id = R.id.topTable;
      TableLayout topTable = ViewBindings.findChildViewById(rootView, id);
      if (topTable == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityClassroomaddpopupBinding((LinearLayout) rootView, btnAdd, btnMinus,
          commentLayout, count, currentNumber, hipsCancelButton, hipsComment, hipsInput,
          hipsSubmitButton, midAddLayout, popupTitle, socialToolbar, topHipText, topTable);
    }
    // The block exits without returning only through a break, so id here is always the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
