/*
 * Gives typed access to the form in layout fragment_v_card_edit: the TextInputEditText fields
 * vcardeditName, vcardeditEmail, vcardeditPhone and vcardeditInfo, plus the vcardeditClearbt and
 * vcardeditSavebt buttons. A caller gets an instance from inflate, which builds the tree, or from
 * bind on a tree it already has. bind is the one place where ids are resolved. If any id is absent
 * from the layout, bind throws, so a returned binding has every field set.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import edu.bratano.it.R;

public final class FragmentVCardEditBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button vcardeditClearbt;

  @NonNull
  public final TextInputEditText vcardeditEmail;

  @NonNull
  public final TextInputEditText vcardeditInfo;

  @NonNull
  public final TextInputEditText vcardeditName;

  @NonNull
  public final TextInputEditText vcardeditPhone;

  @NonNull
  public final Button vcardeditSavebt;

  private FragmentVCardEditBinding(@NonNull FrameLayout rootView, @NonNull Button vcardeditClearbt,
      @NonNull TextInputEditText vcardeditEmail, @NonNull TextInputEditText vcardeditInfo,
      @NonNull TextInputEditText vcardeditName, @NonNull TextInputEditText vcardeditPhone,
      @NonNull Button vcardeditSavebt) {
    this.rootView = rootView;
    this.vcardeditClearbt = vcardeditClearbt;
    this.vcardeditEmail = vcardeditEmail;
    this.vcardeditInfo = vcardeditInfo;
    this.vcardeditName = vcardeditName;
    this.vcardeditPhone = vcardeditPhone;
    this.vcardeditSavebt = vcardeditSavebt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root, not parent.
    // Attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_v_card_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVCardEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: clear button, email, info, name, phone, save button. The first
    // null jumps past the return with id still naming that view.
    missingId: {
      id = R.id.vcardedit_clearbt;
      Button vcardeditClearbt = ViewBindings.findChildViewById(rootView, id);
      if (vcardeditClearbt == null) {
        break missingId;
      }

      id = R.id.vcardedit_email;
      TextInputEditText vcardeditEmail = ViewBindings.findChildViewById(rootView, id);
      if (vcardeditEmail == null) {
        break missingId;
      }

      id = R.id.vcardedit_info;
      TextInputEditText vcardeditInfo = ViewBindings.findChildViewById(rootView, id);
      if (vcardeditInfo == null) {
        break missingId;
      }

      id = R.id.vcardedit_name;
      TextInputEditText vcardeditName = ViewBindings.findChildViewById(rootView, id);
      if (vcardeditName == null) {
        break missingId;
      }

      id = R.id.vcardedit_phone;
      TextInputEditText vcardeditPhone = ViewBindings.findChildViewById(rootView, id);
      if (vcardeditPhone == null) {
        break missingId;
      }

      id = R.id.vcardedit_savebt;
      Button vcardeditSavebt = ViewBindings.findChildViewById(rootView, id);
      if (vcardeditSavebt == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, which matches the return type of getRoot.
      return new FragmentVCardEditBinding((FrameLayout) rootView, vcardeditClearbt, vcardeditEmail,
          vcardeditInfo, vcardeditName, vcardeditPhone, vcardeditSavebt);
    }
    // Converts the integer id into its full resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
