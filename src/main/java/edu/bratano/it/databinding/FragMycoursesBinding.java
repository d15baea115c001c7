/*
 * Binds the frag_mycourses layout, a RelativeLayout root, to eleven child views: a TableRow, a
 * TableLayout, eight TextViews and a RecyclerView. inflate inflates and optionally attaches the
 * layout before calling bind. bind checks all eleven IDs in sequence and constructs the binding
 * only if every one is found, so a layout missing any of them cannot be bound, even one the caller
 * never uses.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

public final class FragMycoursesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TableRow maprow;

  @NonNull
  public final TextView myCourseBldgroom;

  @NonNull
  public final TextView myCourseCourseno;

  @NonNull
  public final TextView myCourseDays;

  /**
   * Found by ID myCourse_detailview; the TextViews are looked up separately from the root, so bind
   * does not check whether they sit inside this table.
   */
  @NonNull
  public final TableLayout myCourseDetailview;

  @NonNull
  public final TextView myCourseFaculty;

  @NonNull
  public final TextView myCourseLoading;

  @NonNull
  public final TextView myCourseSectionno;

  @NonNull
  public final TextView myCourseTime;

  @NonNull
  public final TextView myCourseTitle;

  @NonNull
  public final RecyclerView mycoursesRecyclerview;

  /**
   * Parameter order matches the field order and the argument list in bind; the constructor is
   * private, so bind, reached directly or through inflate, is the only way to obtain these
   * references.
   */
  private FragMycoursesBinding(@NonNull RelativeLayout rootView, @NonNull TableRow maprow,
      @NonNull TextView myCourseBldgroom, @NonNull TextView myCourseCourseno,
      @NonNull TextView myCourseDays, @NonNull TableLayout myCourseDetailview,
      @NonNull TextView myCourseFaculty, @NonNull TextView myCourseLoading,
      @NonNull TextView myCourseSectionno, @NonNull TextView myCourseTime,
      @NonNull TextView myCourseTitle, @NonNull RecyclerView mycoursesRecyclerview) {
    this.rootView = rootView;
    this.maprow = maprow;
    this.myCourseBldgroom = myCourseBldgroom;
    this.myCourseCourseno = myCourseCourseno;
    this.myCourseDays = myCourseDays;
    this.myCourseDetailview = myCourseDetailview;
    this.myCourseFaculty = myCourseFaculty;
    this.myCourseLoading = myCourseLoading;
    this.myCourseSectionno = myCourseSectionno;
    this.myCourseTime = myCourseTime;
    this.myCourseTitle = myCourseTitle;
    this.mycoursesRecyclerview = mycoursesRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMycoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMycoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only supplies layout params; the addView below
    // attaches, and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_mycourses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMycoursesBinding bind(@NonNull View rootView) {
    // Lookups follow the order written below, maprow first and mycourses_recyclerview last; if
    // several are missing only the earliest one in that order is reported. For example, a layout
    // lacking both myCourse_time and myCourse_title fails with the myCourse_time name.
    int id;
    missingId: {
      id = R.id.maprow;
      TableRow maprow = ViewBindings.findChildViewById(rootView, id);
      if (maprow == null) {
        break missingId;
      }

      id = R.id.myCourse_bldgroom;
      TextView myCourseBldgroom = ViewBindings.findChildViewById(rootView, id);
      if (myCourseBldgroom == null) {
        break missingId;
      }

      id = R.id.myCourse_courseno;
      TextView myCourseCourseno = ViewBindings.findChildViewById(rootView, id);
      if (myCourseCourseno == null) {
        break missingId;
      }

      id = R.id.myCourse_days;
      TextView myCourseDays = ViewBindings.findChildViewById(rootView, id);
      if (myCourseDays == null) {
        break missingId;
      }

      id = R.id.myCourse_detailview;
      TableLayout myCourseDetailview = ViewBindings.findChildViewById(rootView, id);
      if (myCourseDetailview == null) {
        break missingId;
      }

      id = R.id.myCourse_faculty;
      TextView myCourseFaculty = ViewBindings.findChildViewById(rootView, id);
      if (myCourseFaculty == null) {
        break missingId;
      }

      id = R.id.myCourse_loading;
      TextView myCourseLoading = ViewBindings.findChildViewById(rootView, id);
      if (myCourseLoading == null) {
        break missingId;
      }

      id = R.id.myCourse_sectionno;
      TextView myCourseSectionno = ViewBindings.findChildViewById(rootView, id);
      if (myCourseSectionno == null) {
        break missingId;
      }

      id = R.id.myCourse_time;
      TextView myCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (myCourseTime == null) {
        break missingId;
      }

      id = R.id.myCourse_title;
      TextView myCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (myCourseTitle == null) {
        break missingId;
      }

      id = R.id.mycourses_recyclerview;
      RecyclerView mycoursesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mycoursesRecyclerview == null) {
        break missingId;
      }

      // All eleven lookups have succeeded at this point; the root is cast to RelativeLayout, which
      // throws ClassCastException if the bound view is another type.
      return new FragMycoursesBinding((RelativeLayout) rootView, maprow, myCourseBldgroom,
          myCourseCourseno, myCourseDays, myCourseDetailview, myCourseFaculty, myCourseLoading,
          myCourseSectionno, myCourseTime, myCourseTitle, mycoursesRecyclerview);
    }
    // id still holds the ID whose lookup returned null, and its package:id/entry name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
