/*
 * Binds layout listitem_social: a LinearLayout root containing the cardlistSocialItem CardView and
 * the listitemSocial TextView. inflate produces the tree and calls bind. bind looks up the card
 * first and then the text view, and throws a NullPointerException with the resource name of the
 * first absent id.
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

public final class ListitemSocialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardlistSocialItem;

  @NonNull
  public final TextView listitemSocial;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ListitemSocialBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardlistSocialItem, @NonNull TextView listitemSocial) {
    this.rootView = rootView;
    this.cardlistSocialItem = cardlistSocialItem;
    this.listitemSocial = listitemSocial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so root stays the LinearLayout row even when
    // parent is given.
    View root = inflater.inflate(R.layout.listitem_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSocialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the card is missing, the text view is never searched and id names the card.
    missingId: {
      id = R.id.cardlist_social_item;
      CardView cardlistSocialItem = ViewBindings.findChildViewById(rootView, id);
      if (cardlistSocialItem == null) {
        break missingId;
      }

      id = R.id.listitem_social;
      TextView listitemSocial = ViewBindings.findChildViewById(rootView, id);
      if (listitemSocial == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ListitemSocialBinding((LinearLayout) rootView, cardlistSocialItem, listitemSocial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
