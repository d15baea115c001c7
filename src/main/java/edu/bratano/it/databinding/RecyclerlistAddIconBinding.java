/*
 * Binds a row layout of one icon, one on/off switch and one title text to final fields. inflate
 * creates the recyclerlist_add_icon tree and forwards its root to bind. bind requires all three
 * views, looks them up in order and throws with the resource name of the first one missing.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

/**
 * Holds the root plus three child views, each assigned once in the private constructor.
 */
public final class RecyclerlistAddIconBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageIconAdd;

    /**
     * A framework Switch; callers read and set its checked state through this field.
     */
    @NonNull
    public final Switch switchAdd;

    @NonNull
    public final TextView textTitleAdd;

    /**
     * Called only from bind once every lookup has returned non-null.
     */
    private RecyclerlistAddIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIconAdd,
            @NonNull Switch switchAdd, @NonNull TextView textTitleAdd) {
        this.rootView = rootView;
        this.imageIconAdd = imageIconAdd;
        this.switchAdd = switchAdd;
        this.textTitleAdd = textTitleAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerlistAddIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the row comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerlistAddIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the row root that bind expects.
        View root = inflater.inflate(R.layout.recyclerlist_add_icon, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerlistAddIconBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported by name.
        int id;
        // A break from this block goes to the throw below, with id naming the failed lookup.
        missingId: {
            id = R.id.image_icon_add;
            ImageView imageIconAdd = ViewBindings.findChildViewById(rootView, id);
            if (imageIconAdd == null) {
                break missingId;
            }

            id = R.id.switch_add;
            // findChildViewById is generic, so assigning its result to Switch casts it; a view of
            // another class under switch_add throws ClassCastException here.
            Switch switchAdd = ViewBindings.findChildViewById(rootView, id);
            if (switchAdd == null) {
                break missingId;
            }

            id = R.id.text_title_add;
            TextView textTitleAdd = ViewBindings.findChildViewById(rootView, id);
            if (textTitleAdd == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new RecyclerlistAddIconBinding((LinearLayout) rootView, imageIconAdd, switchAdd, textTitleAdd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For a missing switch the message ends with the switch_add resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
