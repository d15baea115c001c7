/*
 * Binds a one-line list item whose root is a CardView holding an image and a primary text. inflate
 * builds the recyclerlist_list_oneline tree and passes its root to bind. bind looks up the two
 * children and reuses the root itself as the card field, so only two IDs can ever be reported
 * missing.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

/**
 * Both rootView and listitemOnelineMain end up pointing to the same CardView.
 */
public final class RecyclerlistListOnelineBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imageView2;

    /**
     * The root card itself, not a separate child view; it is the same object that getRoot returns.
     */
    @NonNull
    public final CardView listitemOnelineMain;

    @NonNull
    public final TextView listitemOnelinePrimaryText;

    /**
     * Private; bind is the sole caller and passes the root twice, once as the root and once as the
     * main card.
     */
    private RecyclerlistListOnelineBinding(@NonNull CardView rootView, @NonNull ImageView imageView2,
            @NonNull CardView listitemOnelineMain, @NonNull TextView listitemOnelinePrimaryText) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.listitemOnelineMain = listitemOnelineMain;
        this.listitemOnelinePrimaryText = listitemOnelinePrimaryText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerlistListOnelineBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a detached card, with no parent and no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerlistListOnelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes the returned view the card root, which bind casts to CardView.
        View root = inflater.inflate(R.layout.recyclerlist_list_oneline, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerlistListOnelineBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported by name.
        int id;
        // The labelled block gives both lookups one shared failure exit.
        missingId: {
            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            // No lookup: the card is the root, and findChildViewById only searches beneath the
            // root, so a cast is used; id is left unchanged, and the cast throws
            // ClassCastException if the root is not a CardView.
            CardView listitemOnelineMain = (CardView) rootView;

            // Only this and imageView2 can fail, so the error always names one of those two IDs.
            id = R.id.listitem_oneline_primary_text;
            TextView listitemOnelinePrimaryText = ViewBindings.findChildViewById(rootView, id);
            if (listitemOnelinePrimaryText == null) {
                break missingId;
            }

            // The same rootView reference fills both the root and listitemTwolineMain-style main
            // card slot.
            return new RecyclerlistListOnelineBinding((CardView) rootView, imageView2, listitemOnelineMain,
                    listitemOnelinePrimaryText);
        }
        // Resolves the failed ID to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
