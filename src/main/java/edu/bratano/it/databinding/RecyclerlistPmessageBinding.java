/*
 * Binds a message row: a LinearLayout root holding a card and three texts for date, message body
 * and subject. inflate creates the recyclerlist_pmessage tree and hands its root to bind. bind
 * looks up the card and the three texts in a fixed order. If any one is absent it throws, naming
 * the first failed ID, so a returned binding has all four views.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

/**
 * All view references are final and set once in the private constructor.
 */
public final class RecyclerlistPmessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The card is looked up as a child of the root, unlike the list item bindings where the card
     * is the root itself.
     */
    @NonNull
    public final CardView pmessageCard;

    @NonNull
    public final TextView pmessageListDate;

    @NonNull
    public final TextView pmessageListMessage;

    @NonNull
    public final TextView pmessageListSubject;

    /**
     * The three TextView parameters share a type, so their order (date, message, subject) must
     * match the fields; the compiler would not catch a swap.
     */
    private RecyclerlistPmessageBinding(@NonNull LinearLayout rootView, @NonNull CardView pmessageCard,
            @NonNull TextView pmessageListDate, @NonNull TextView pmessageListMessage,
            @NonNull TextView pmessageListSubject) {
        this.rootView = rootView;
        this.pmessageCard = pmessageCard;
        this.pmessageListDate = pmessageListDate;
        this.pmessageListMessage = pmessageListMessage;
        this.pmessageListSubject = pmessageListSubject;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerlistPmessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached row with no parent and no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerlistPmessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the row root as the returned view, which bind then casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.recyclerlist_pmessage, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerlistPmessageBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported by name.
        int id;
        // Each failed lookup leaves this block through a break, so the throw below sees the ID
        // that failed.
        missingId: {
            id = R.id.pmessage_card;
            // Lookup order is card, date, message, subject; for example, with both the date and
            // the subject absent, the date is reported because its lookup comes second and stops
            // the search.
            CardView pmessageCard = ViewBindings.findChildViewById(rootView, id);
            if (pmessageCard == null) {
                break missingId;
            }

            id = R.id.pmessage_list_date;
            TextView pmessageListDate = ViewBindings.findChildViewById(rootView, id);
            if (pmessageListDate == null) {
                break missingId;
            }

            id = R.id.pmessage_list_message;
            TextView pmessageListMessage = ViewBindings.findChildViewById(rootView, id);
            if (pmessageListMessage == null) {
                break missingId;
            }

            id = R.id.pmessage_list_subject;
            TextView pmessageListSubject = ViewBindings.findChildViewById(rootView, id);
            if (pmessageListSubject == null) {
                break missingId;
            }

            // All four children were found; the root must be a LinearLayout or the cast throws
            // ClassCastException.
            return new RecyclerlistPmessageBinding((LinearLayout) rootView, pmessageCard, pmessageListDate,
                    pmessageListMessage, pmessageListSubject);
        }
        // Example: "edu.bratano.it:id/pmessage_list_date" when the date view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so the @NonNull return type holds.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
