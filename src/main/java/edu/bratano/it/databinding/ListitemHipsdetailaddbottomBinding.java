/*
 * Binds the five TextView fields of layout listitem_hipsdetailaddbottom (CreationDate,
 * LogHipNumber, LogType, latitude and longitude) under a LinearLayout root. An instance comes from
 * inflate, which calls bind, or from bind directly on an existing tree. bind checks the ids in
 * that listed order and throws NullPointerException with the resource name of the first one it
 * cannot find. Field names keep the ids' spelling, including the capitalised ones.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

public final class ListitemHipsdetailaddbottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly like the id R.id.CreationDate, hence the leading capital.
   */
  @NonNull
  public final TextView CreationDate;

  @NonNull
  public final TextView LogHipNumber;

  @NonNull
  public final TextView LogType;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final TextView longitude;

  private ListitemHipsdetailaddbottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView CreationDate, @NonNull TextView LogHipNumber, @NonNull TextView LogType,
      @NonNull TextView latitude, @NonNull TextView longitude) {
    this.rootView = rootView;
    this.CreationDate = CreationDate;
    this.LogHipNumber = LogHipNumber;
    this.LogType = LogType;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHipsdetailaddbottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHipsdetailaddbottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards keeps root pointing at the row, not at
    // parent.
    View root = inflater.inflate(R.layout.listitem_hipsdetailaddbottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHipsdetailaddbottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching; on the first null, control leaves the block with
    // that id kept.
    missingId: {
      id = R.id.CreationDate;
      TextView CreationDate = ViewBindings.findChildViewById(rootView, id);
      if (CreationDate == null) {
        break missingId;
      }

      id = R.id.LogHipNumber;
      TextView LogHipNumber = ViewBindings.findChildViewById(rootView, id);
      if (LogHipNumber == null) {
        break missingId;
      }

      id = R.id.LogType;
      TextView LogType = ViewBindings.findChildViewById(rootView, id);
      if (LogType == null) {
        break missingId;
      }

      id = R.id.latitude;
      TextView latitude = ViewBindings.findChildViewById(rootView, id);
      if (latitude == null) {
        break missingId;
      }

      id = R.id.longitude;
      TextView longitude = ViewBindings.findChildViewById(rootView, id);
      if (longitude == null) {
        break missingId;
      }

      // The cast ties this class to a LinearLayout root in the layout.
      return new ListitemHipsdetailaddbottomBinding((LinearLayout) rootView, CreationDate,
          LogHipNumber, LogType, latitude, longitude);
    }
    // Evaluated only after a failed lookup; gives the readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
