/*
 * Wraps the activity_hipsroomaddpopup layout, whose root is a LinearLayout, and exposes its
 * buttons, text fields, labels, inner layouts and toolbar as typed final fields. inflate creates
 * the tree and delegates to bind. bind resolves all fourteen child IDs in a fixed order and passes
 * them to the private constructor, so every field of a returned binding is non-null. A missing
 * view produces a NullPointerException that names the first missing ID, not all of them.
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

public final class ActivityHipsroomaddpopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnMinus;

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
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityHipsroomaddpopupBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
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
  public static ActivityHipsroomaddpopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHipsroomaddpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root correct layout parameters without
    // adding it. The addView call then attaches it only on request, which requires a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.activity_hipsroomaddpopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHipsroomaddpopupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // Lookups stop at the first null. If both hipsComment and topTable were absent, only
    // hipsComment would be reported, because it is checked earlier.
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

      id = R.id.commentLayout;
      // findChildViewById is generic, so the assignment casts the found view to TextInputLayout. A
      // view with this ID of another class would fail here with ClassCastException rather than
      // reach the null check.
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

      // Several arguments share a type: four Buttons, three TextViews, two EditTexts and two
      // LinearLayouts. Swapping two of the same type would still compile but bind the wrong view
      // to a field, so the order must match the constructor exactly.
      return new ActivityHipsroomaddpopupBinding((LinearLayout) rootView, btnAdd, btnMinus,
          commentLayout, count, currentNumber, hipsCancelButton, hipsComment, hipsInput,
          hipsSubmitButton, midAddLayout, popupTitle, socialToolbar, topHipText, topTable);
    }
    // getResourceName returns the full package:type/entry form, so the message shows a readable ID
    // name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
