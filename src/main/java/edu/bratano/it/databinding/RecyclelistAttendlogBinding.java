/*
 * Binds layout recyclelist_attendlog: a CardView root holding five TextViews, listitemTwoline0 to
 * listitemTwoline4. inflate builds the tree and calls bind. bind looks up the text views in index
 * order, then takes the root itself as listitemTwolineMain, so getRoot and that field return the
 * same CardView. A binding is returned only when all five text views exist; otherwise bind throws
 * with the first missing id.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

public final class RecyclelistAttendlogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView listitemTwoline0;

  @NonNull
  public final TextView listitemTwoline1;

  @NonNull
  public final TextView listitemTwoline2;

  @NonNull
  public final TextView listitemTwoline3;

  @NonNull
  public final TextView listitemTwoline4;

  /**
   * Same object as rootView; it is the root itself, not a child found by id.
   */
  @NonNull
  public final CardView listitemTwolineMain;

  private RecyclelistAttendlogBinding(@NonNull CardView rootView,
      @NonNull TextView listitemTwoline0, @NonNull TextView listitemTwoline1,
      @NonNull TextView listitemTwoline2, @NonNull TextView listitemTwoline3,
      @NonNull TextView listitemTwoline4, @NonNull CardView listitemTwolineMain) {
    this.rootView = rootView;
    this.listitemTwoline0 = listitemTwoline0;
    this.listitemTwoline1 = listitemTwoline1;
    this.listitemTwoline2 = listitemTwoline2;
    this.listitemTwoline3 = listitemTwoline3;
    this.listitemTwoline4 = listitemTwoline4;
    this.listitemTwolineMain = listitemTwolineMain;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclelistAttendlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the card has no layout params from a parent until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclelistAttendlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the CardView itself.
    View root = inflater.inflate(R.layout.recyclelist_attendlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclelistAttendlogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. For example, if listitem_twoline_2 is absent, lookups 3 and
    // 4 never run and the message names listitem_twoline_2.
    missingId: {
      id = R.id.listitem_twoline_0;
      TextView listitemTwoline0 = ViewBindings.findChildViewById(rootView, id);
      if (listitemTwoline0 == null) {
        break missingId;
      }

      id = R.id.listitem_twoline_1;
      TextView listitemTwoline1 = ViewBindings.findChildViewById(rootView, id);
      if (listitemTwoline1 == null) {
        break missingId;
      }

      id = R.id.listitem_twoline_2;
      TextView listitemTwoline2 = ViewBindings.findChildViewById(rootView, id);
      if (listitemTwoline2 == null) {
        break missingId;
      }

      id = R.id.listitem_twoline_3;
      TextView listitemTwoline3 = ViewBindings.findChildViewById(rootView, id);
      if (listitemTwoline3 == null) {
        break missingId;
      }

      id = R.id.listitem_twoline_4;
      TextView listitemTwoline4 = ViewBindings.findChildViewById(rootView, id);
      if (listitemTwoline4 == null) {
        break missingId;
      }

      // Taken by cast rather than by search, because the child search does not match the root view
      // itself; this step cannot break out.
      CardView listitemTwolineMain = (CardView) rootView;

      return new RecyclelistAttendlogBinding((CardView) rootView, listitemTwoline0, listitemTwoline1,
          listitemTwoline2, listitemTwoline3, listitemTwoline4, listitemTwolineMain);
    }
    // Runs only after a break, turning the stored id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
