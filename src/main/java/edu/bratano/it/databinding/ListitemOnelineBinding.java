/*
 * Binds layout listitem_oneline: an imageView2 ImageView and a listitemOnelineText TextView inside
 * a RelativeLayout root. The root is exposed twice, through getRoot and as listitemOnelineMain,
 * and both refer to the same object. bind resolves the two child ids in order and throws, naming
 * the first one it cannot find.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

public final class ListitemOnelineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Same instance as rootView; bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final RelativeLayout listitemOnelineMain;

  @NonNull
  public final TextView listitemOnelineText;

  private ListitemOnelineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView2,
      @NonNull RelativeLayout listitemOnelineMain, @NonNull TextView listitemOnelineText) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.listitemOnelineMain = listitemOnelineMain;
    this.listitemOnelineText = listitemOnelineText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemOnelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemOnelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the RelativeLayout row itself comes back for bind.
    View root = inflater.inflate(R.layout.listitem_oneline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemOnelineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records each searched id, so the message after the block names the missing view.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // This view is the root itself, which the child search does not match, so it is taken by
      // cast and can never be missing.
      RelativeLayout listitemOnelineMain = (RelativeLayout) rootView;

      id = R.id.listitem_oneline_text;
      TextView listitemOnelineText = ViewBindings.findChildViewById(rootView, id);
      if (listitemOnelineText == null) {
        break missingId;
      }

      return new ListitemOnelineBinding((RelativeLayout) rootView, imageView2, listitemOnelineMain,
          listitemOnelineText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
