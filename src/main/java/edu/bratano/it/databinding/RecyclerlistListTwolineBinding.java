/*
 * Binds a two-line list item: a CardView root holding an image, a primary text and a secondary
 * text. inflate builds the recyclerlist_list_twoline tree and then defers to bind. bind finds the
 * image and both texts by ID and reuses the root as the main card field. It throws at the first
 * child it cannot find, so a returned binding always has every field set.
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
 * Immutable; the views are public final fields assigned once by the private constructor.
 */
public final class RecyclerlistListTwolineBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imageView2;

    /**
     * Not a separate view: bind fills it with the root card, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final CardView listitemTwolineMain;

    @NonNull
    public final TextView listitemTwolinePrimaryText;

    /**
     * The second line of text; unlike the one-line layout, this binding requires it to be present.
     */
    @NonNull
    public final TextView listitemTwolineSecondaryText;

    /**
     * Only bind calls this, passing the root twice, as rootView and as listitemTwolineMain.
     */
    private RecyclerlistListTwolineBinding(@NonNull CardView rootView, @NonNull ImageView imageView2,
            @NonNull CardView listitemTwolineMain, @NonNull TextView listitemTwolinePrimaryText,
            @NonNull TextView listitemTwolineSecondaryText) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.listitemTwolineMain = listitemTwolineMain;
        this.listitemTwolinePrimaryText = listitemTwolinePrimaryText;
        this.listitemTwolineSecondaryText = listitemTwolineSecondaryText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerlistListTwolineBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the card is created detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerlistListTwolineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the card root is returned, not the parent, which keeps the
        // CardView cast in bind valid.
        View root = inflater.inflate(R.layout.recyclerlist_list_twoline, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerlistListTwolineBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported by name.
        int id;
        // Any failed lookup breaks out to the shared throw after this block, with id set to the ID
        // it tried.
        missingId: {
            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            // The root itself, cast rather than searched, because findChildViewById looks only
            // below the root; id is not updated, so it can never be the reported ID.
            CardView listitemTwolineMain = (CardView) rootView;

            // Lookup order is image, primary text, then secondary text; if both texts are absent,
            // the primary one is reported because it fails first.
            id = R.id.listitem_twoline_primary_text;
            TextView listitemTwolinePrimaryText = ViewBindings.findChildViewById(rootView, id);
            if (listitemTwolinePrimaryText == null) {
                break missingId;
            }

            id = R.id.listitem_twoline_secondary_text;
            TextView listitemTwolineSecondaryText = ViewBindings.findChildViewById(rootView, id);
            if (listitemTwolineSecondaryText == null) {
                break missingId;
            }

            // Reached only when all three child lookups succeed.
            return new RecyclerlistListTwolineBinding((CardView) rootView, imageView2, listitemTwolineMain,
                    listitemTwolinePrimaryText, listitemTwolineSecondaryText);
        }
        // Example message: "Missing required view with ID:
        // edu.bratano.it:id/listitem_twoline_secondary_text".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
