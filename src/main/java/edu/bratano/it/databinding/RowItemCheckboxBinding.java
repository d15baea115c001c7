/*
 * Binds a single-row layout holding one CheckBox under a LinearLayout root. inflate creates the
 * row_item_checkbox tree and passes its root to bind. bind checks the one child and either returns
 * a binding or throws with that child's resource name.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

/**
 * Wraps just the root and one CheckBox; both are set once in the private constructor.
 */
public final class RowItemCheckboxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkboxSetting;

    /**
     * Reached only from bind after the CheckBox lookup succeeded.
     */
    private RowItemCheckboxBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxSetting) {
        this.rootView = rootView;
        this.checkboxSetting = checkboxSetting;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowItemCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached row: no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowItemCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the row root as the returned view for bind.
        View root = inflater.inflate(R.layout.row_item_checkbox, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowItemCheckboxBinding bind(@NonNull View rootView) {
        // A single lookup needs no labelled block; a null result throws at once with the resource
        // name, e.g. "edu.bratano.it:id/checkbox_setting".
        int id = R.id.checkbox_setting;
        // The generic result is cast to CheckBox on assignment, so a view of another class under
        // this ID throws ClassCastException.
        CheckBox checkboxSetting = ViewBindings.findChildViewById(rootView, id);
        if (checkboxSetting == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new RowItemCheckboxBinding((LinearLayout) rootView, checkboxSetting);
    }
}
