/*
 * Binds the frag_googlemap layout, a CoordinatorLayout root, to its floating action button,
 * RadioGroup and MapView. Instances come from inflate or bind; inflate optionally attaches the
 * inflated tree to a parent before bind looks up the three children in the order mapActionBt,
 * mapLocationList, mapView. The instance is created only when all are found; otherwise the first
 * missing ID's resource name goes into a NullPointerException.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import edu.bratano.it.R;

public final class FragGooglemapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton mapActionBt;

  @NonNull
  public final RadioGroup mapLocationList;

  /**
   * Only the view reference is held; nothing here forwards lifecycle calls to the MapView, so its
   * owner has to do that.
   */
  @NonNull
  public final MapView mapView;

  private FragGooglemapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton mapActionBt, @NonNull RadioGroup mapLocationList,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapActionBt = mapActionBt;
    this.mapLocationList = mapLocationList;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragGooglemapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGooglemapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_googlemap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragGooglemapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapActionBt;
      FloatingActionButton mapActionBt = ViewBindings.findChildViewById(rootView, id);
      if (mapActionBt == null) {
        break missingId;
      }

      id = R.id.mapLocationList;
      RadioGroup mapLocationList = ViewBindings.findChildViewById(rootView, id);
      if (mapLocationList == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after the lookups, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-ID error.
      return new FragGooglemapBinding((CoordinatorLayout) rootView, mapActionBt, mapLocationList,
          mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
