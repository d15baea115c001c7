/*
 * Binds the activity_foodlocationdetail layout, which has a LinearLayout at its root, to a card,
 * an image, four TextViews and a toolbar in final fields. Either inflate overload builds the tree
 * and passes its root to bind. bind looks up all seven IDs in a fixed order and throws a
 * NullPointerException that names the first one missing. Otherwise it calls the private
 * constructor, so no field is ever null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

public final class ActivityFoodlocationdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardlistFoodwebsite;

  @NonNull
  public final TextView friday;

  @NonNull
  public final ImageView imageFoodDetail;

  @NonNull
  public final TextView monToThu;

  @NonNull
  public final TextView periodFooddetail;

  @NonNull
  public final TextView saturday;

  @NonNull
  public final Toolbar socialToolbar;

  /**
   * Stores the seven views as given, with no checks here, because bind has already done the null
   * checks.
   */
  private ActivityFoodlocationdetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardlistFoodwebsite, @NonNull TextView friday,
      @NonNull ImageView imageFoodDetail, @NonNull TextView monToThu,
      @NonNull TextView periodFooddetail, @NonNull TextView saturday,
      @NonNull Toolbar socialToolbar) {
    this.rootView = rootView;
    this.cardlistFoodwebsite = cardlistFoodwebsite;
    this.friday = friday;
    this.imageFoodDetail = imageFoodDetail;
    this.monToThu = monToThu;
    this.periodFooddetail = periodFooddetail;
    this.saturday = saturday;
    this.socialToolbar = socialToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodlocationdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodlocationdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaching through the inflater keeps root equal to the layout's own top view in both
    // cases.
    View root = inflater.inflate(R.layout.activity_foodlocationdetail, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because a null parent with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodlocationdetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in declaration order. If cardlist_foodwebsite and friday are found but
    // image_foodDetail is not, the exception names image_foodDetail and the remaining four IDs are
    // not searched.
    missingId: {
      id = R.id.cardlist_foodwebsite;
      CardView cardlistFoodwebsite = ViewBindings.findChildViewById(rootView, id);
      if (cardlistFoodwebsite == null) {
        break missingId;
      }

      id = R.id.friday;
      TextView friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }

      id = R.id.image_foodDetail;
      ImageView imageFoodDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageFoodDetail == null) {
        break missingId;
      }

      id = R.id.mon_to_thu;
      TextView monToThu = ViewBindings.findChildViewById(rootView, id);
      if (monToThu == null) {
        break missingId;
      }

      id = R.id.period_fooddetail;
      TextView periodFooddetail = ViewBindings.findChildViewById(rootView, id);
      if (periodFooddetail == null) {
        break missingId;
      }

      id = R.id.saturday;
      TextView saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.social_toolbar;
      Toolbar socialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (socialToolbar == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, and another root type would throw a ClassCastException
      // instead of returning.
      return new ActivityFoodlocationdetailBinding((LinearLayout) rootView, cardlistFoodwebsite,
          friday, imageFoodDetail, monToThu, periodFooddetail, saturday, socialToolbar);
    }
    // getResourceName gives the package-qualified name of id, so the message identifies the
    // layout's missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
