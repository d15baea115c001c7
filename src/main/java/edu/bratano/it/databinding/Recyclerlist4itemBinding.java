/*
 * Binds the twelve child views of the recyclerlist_4item layout, four cards each paired with an
 * image and a name, to typed final fields. Callers get a binding either from an inflate overload,
 * which inflates the layout and then delegates, or by passing an existing root to bind. bind looks
 * up each view by ID in a fixed order, stops at the first absent one and throws with its resource
 * name. A returned binding therefore always has all twelve views set.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

/**
 * Fields are final and public, so callers read the views directly; getRoot is the only accessor.
 */
public final class Recyclerlist4itemBinding implements ViewBinding {
    /**
     * The layout root itself, which bind casts rather than looks up.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardlistItem1;

    @NonNull
    public final CardView cardlistItem2;

    @NonNull
    public final CardView cardlistItem3;

    /**
     * Cards, images and names are numbered 1 to 4, and views sharing a number belong to the same
     * list entry.
     */
    @NonNull
    public final CardView cardlistItem4;

    @NonNull
    public final ImageView listImage1;

    @NonNull
    public final ImageView listImage2;

    @NonNull
    public final ImageView listImage3;

    @NonNull
    public final ImageView listImage4;

    @NonNull
    public final TextView listitemName1;

    @NonNull
    public final TextView listitemName2;

    @NonNull
    public final TextView listitemName3;

    @NonNull
    public final TextView listitemName4;

    /**
     * Parameters come in three groups of four in the order cards, images, names; since the views
     * within a group share a type, swapping two of them would still compile, so the order must
     * match the field it feeds.
     */
    private Recyclerlist4itemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardlistItem1,
            @NonNull CardView cardlistItem2, @NonNull CardView cardlistItem3, @NonNull CardView cardlistItem4,
            @NonNull ImageView listImage1, @NonNull ImageView listImage2, @NonNull ImageView listImage3,
            @NonNull ImageView listImage4, @NonNull TextView listitemName1, @NonNull TextView listitemName2,
            @NonNull TextView listitemName3, @NonNull TextView listitemName4) {
        this.rootView = rootView;
        this.cardlistItem1 = cardlistItem1;
        this.cardlistItem2 = cardlistItem2;
        this.cardlistItem3 = cardlistItem3;
        this.cardlistItem4 = cardlistItem4;
        this.listImage1 = listImage1;
        this.listImage2 = listImage2;
        this.listImage3 = listImage3;
        this.listImage4 = listImage4;
        this.listitemName1 = listitemName1;
        this.listitemName2 = listitemName2;
        this.listitemName3 = listitemName3;
        this.listitemName4 = listitemName4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Recyclerlist4itemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the result is a detached tree with no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Recyclerlist4itemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, which bind needs; with true
        // the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.recyclerlist_4item, parent, false);
        if (attachToParent) {
            // Only reached with a non-null parent when attachToParent is true; a null parent here
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Recyclerlist4itemBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported by name.
        int id;
        // The labelled block lets any failed lookup leave through a single break to the shared
        // error path after it.
        missingId: {
            id = R.id.cardlist_item_1;
            // Order is the four cards, then the four images, then the four names; an absent
            // cardlist_item_1 stops at the first lookup, before any image or name is searched.
            CardView cardlistItem1 = ViewBindings.findChildViewById(rootView, id);
            if (cardlistItem1 == null) {
                break missingId;
            }

            id = R.id.cardlist_item_2;
            CardView cardlistItem2 = ViewBindings.findChildViewById(rootView, id);
            if (cardlistItem2 == null) {
                break missingId;
            }

            id = R.id.cardlist_item_3;
            CardView cardlistItem3 = ViewBindings.findChildViewById(rootView, id);
            if (cardlistItem3 == null) {
                break missingId;
            }

            id = R.id.cardlist_item_4;
            CardView cardlistItem4 = ViewBindings.findChildViewById(rootView, id);
            if (cardlistItem4 == null) {
                break missingId;
            }

            id = R.id.list_image_1;
            ImageView listImage1 = ViewBindings.findChildViewById(rootView, id);
            if (listImage1 == null) {
                break missingId;
            }

            id = R.id.list_image_2;
            ImageView listImage2 = ViewBindings.findChildViewById(rootView, id);
            if (listImage2 == null) {
                break missingId;
            }

            id = R.id.list_image_3;
            ImageView listImage3 = ViewBindings.findChildViewById(rootView, id);
            if (listImage3 == null) {
                break missingId;
            }

            id = R.id.list_image_4;
            ImageView listImage4 = ViewBindings.findChildViewById(rootView, id);
            if (listImage4 == null) {
                break missingId;
            }

            id = R.id.listitem_name_1;
            TextView listitemName1 = ViewBindings.findChildViewById(rootView, id);
            if (listitemName1 == null) {
                break missingId;
            }

            id = R.id.listitem_name_2;
            TextView listitemName2 = ViewBindings.findChildViewById(rootView, id);
            if (listitemName2 == null) {
                break missingId;
            }

            id = R.id.listitem_name_3;
            TextView listitemName3 = ViewBindings.findChildViewById(rootView, id);
            if (listitemName3 == null) {
                break missingId;
            }

            id = R.id.listitem_name_4;
            TextView listitemName4 = ViewBindings.findChildViewById(rootView, id);
            if (listitemName4 == null) {
                break missingId;
            }

            // All twelve lookups succeeded; the root must be a LinearLayout or this cast throws
            // ClassCastException.
            return new Recyclerlist4itemBinding((LinearLayout) rootView, cardlistItem1, cardlistItem2, cardlistItem3,
                    cardlistItem4, listImage1, listImage2, listImage3, listImage4, listitemName1, listitemName2,
                    listitemName3, listitemName4);
        }
        // The message carries the full resource name, e.g. "edu.bratano.it:id/list_image_4" when
        // the fourth image is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception rather than a null return, so no caller can receive a binding with a
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
