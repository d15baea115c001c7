/*
 * Binds the nine child views of the recyclerlist_3item layout, which hold three cards, each with
 * an image and a name, to typed final fields. Both inflate overloads build the view tree and pass
 * its root to bind. bind resolves every child in a fixed order and either returns a filled binding
 * or throws, naming the first ID it could not find. The constructor is private, so bind is the
 * only way to get an instance, and no field is ever null.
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
 * All fields are final and set once, so a binding stays tied to the single view tree it was built
 * from; a new tree needs a new bind call.
 */
public final class Recyclerlist3itemBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns it as a LinearLayout rather than a
     * plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The numeric suffix pairs views: card 1 goes with listImage1 and listitemName1, and so on up
     * to 3.
     */
    @NonNull
    public final CardView cardlistItem1;

    @NonNull
    public final CardView cardlistItem2;

    @NonNull
    public final CardView cardlistItem3;

    @NonNull
    public final ImageView listImage1;

    @NonNull
    public final ImageView listImage2;

    @NonNull
    public final ImageView listImage3;

    @NonNull
    public final TextView listitemName1;

    @NonNull
    public final TextView listitemName2;

    @NonNull
    public final TextView listitemName3;

    private Recyclerlist3itemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardlistItem1,
            @NonNull CardView cardlistItem2, @NonNull CardView cardlistItem3, @NonNull ImageView listImage1,
            @NonNull ImageView listImage2, @NonNull ImageView listImage3, @NonNull TextView listitemName1,
            @NonNull TextView listitemName2, @NonNull TextView listitemName3) {
        this.rootView = rootView;
        this.cardlistItem1 = cardlistItem1;
        this.cardlistItem2 = cardlistItem2;
        this.cardlistItem3 = cardlistItem3;
        this.listImage1 = listImage1;
        this.listImage2 = listImage2;
        this.listImage3 = listImage3;
        this.listitemName1 = listitemName1;
        this.listitemName2 = listitemName2;
        this.listitemName3 = listitemName3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Recyclerlist3itemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the inflater has no parent from which to generate
        // layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Recyclerlist3itemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent; the parent still supplies layout params, and attaching happens separately just
        // below.
        View root = inflater.inflate(R.layout.recyclerlist_3item, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Recyclerlist3itemBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported by name.
        int id;
        // Any break skips the return below and lands on the throw, with id still holding the ID
        // whose lookup failed.
        missingId: {
            id = R.id.cardlist_item_1;
            // Lookups run cards first, then images, then names; if only listitemName3 is absent,
            // eight succeed and the ninth breaks out.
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

            // Reached only when all nine views were found; the cast requires the layout root to be
            // a LinearLayout and throws ClassCastException for any other view type.
            return new Recyclerlist3itemBinding((LinearLayout) rootView, cardlistItem1, cardlistItem2, cardlistItem3,
                    listImage1, listImage2, listImage3, listitemName1, listitemName2, listitemName3);
        }
        // getResourceName gives "package:type/entry", for example
        // "edu.bratano.it:id/cardlist_item_2" when the second card is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the @NonNull promise of the return type instead of handing back a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
