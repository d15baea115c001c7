/*
 * Browses courses in three pages that share one RecyclerView and one detail table: a department
 * list, the courses of one department, and one course's details. Each list page is fetched on its
 * own worker thread through RESTApi. The reply goes back to the UI thread, which either shows an
 * error dialog or builds an adapter and a ParseCourseJson from it. The departmentThread and
 * coursesThread fields mark the one request per kind whose reply may still be shown. currentPage,
 * read through GetCurrentPage, records which page is on screen.
 */
package edu.bratano.it.Frag;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import edu.bratano.it.R;
import edu.bratano.it.activities.DetailedMapActivity;
import edu.bratano.it.activities.MainActivity;
import edu.bratano.it.adapter.AllDepartmentAdapter;
import edu.bratano.it.adapter.MyCourseAdapter;
import edu.bratano.it.api.ParseCourseJson;
import edu.bratano.it.api.RESTApi;

import java.util.Locale;

public class AllCourseFrag extends Fragment {
    private Activity mActivity;
    private View mView;
    private AlertDialog.Builder dialogBuilder;
    /*Result Page Variables*/
    private RecyclerView mRecyclerView;
    private AllDepartmentAdapter mResultAdapter;
    private MyCourseAdapter mCourseAdapter;
    /**
     * Parsed form of the latest reply that was shown, whether departments or courses.
     * SetDetailPage reads a row's fields from it by list position.
     */
    private ParseCourseJson parse;
    /*Detailed Page Variables*/
    private TableLayout mTable;
    private TableRow mapRow;
    private TextView mCourse;
    private TextView mSection;
    private TextView mTitle;
    private TextView mDays;
    private TextView mTime;
    private TextView mBldgroom;
    private TextView mFaculty;

    private TextView loadingText;
    private AlertDialog errorDialog;
    private Context mContext;
    /**
     * Set by SetCoursesPage before the thread starts, and read by AllCoursesThread on its worker
     * thread.
     */
    private String deptCode;
    /**
     * When a reply arrives, it is shown only if its thread is still the one held here or in
     * coursesThread; replies from any other thread are ignored. Setting a field to null therefore
     * drops that kind's reply still in flight.
     */
    private DepartmentThread departmentThread=null;
    private AllCoursesThread coursesThread=null;
    /**
     * Holds "department", "courses" or "detailed".
     */
    private String currentPage;

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // The single layout holds both the list and the detail table, so changing page only
        // toggles their visibility.
        mView = inflater.inflate(R.layout.frag_mycourses, container, false);

        mCourse = mView.findViewById(R.id.myCourse_courseno);
        mSection = mView.findViewById(R.id.myCourse_sectionno);
        mTitle = mView.findViewById(R.id.myCourse_title);
        mDays = mView.findViewById(R.id.myCourse_days);
        mTime = mView.findViewById(R.id.myCourse_time);
        mBldgroom = mView.findViewById(R.id.myCourse_bldgroom);
        mFaculty = mView.findViewById(R.id.myCourse_faculty);
        mTable = mView.findViewById(R.id.myCourse_detailview);
        mapRow = mView.findViewById(R.id.maprow);

        mActivity=getActivity();
        mContext=getContext();
        // A thread starts only once, so a view made again (e.g. back from the back stack) gets a new one.
        if (departmentThread==null||departmentThread.getState()!=Thread.State.NEW){
            departmentThread=new DepartmentThread();
        }
        // The department fetch starts as soon as the view exists. The RecyclerView itself is only
        // looked up when a reply is shown.
        departmentThread.start();
        currentPage="department";
        // The builder is made after the thread starts, but the reply is posted to the UI thread,
        // which is running this method. So the builder already exists when any reply is handled.
        dialogBuilder = new AlertDialog.Builder(mContext);

        return mView;
    }

    public String GetCurrentPage(){
        return this.currentPage;
    }

    /**
     * position indexes the rows in parse, the last reply shown; for example, position 2 shows the
     * third row. mRecyclerView is assigned only when a reply is shown, so all page setters assume
     * one has already arrived.
     */
    public void SetDetailPage(final int position){
        mRecyclerView.setVisibility(View.GONE);
        mTable.setVisibility(View.VISIBLE);
        mCourse.setText(parse.GetCourseNo(position));
        mSection.setText(parse.GetSectionNo(position));
        mTitle.setText(parse.GetTitle(position));
        mDays.setText(parse.GetDays(position));
        mTime.setText(parse.GetTime(position));
        mBldgroom.setText(parse.GetBldgRoom(position));
        // The map key is "map_" plus the lower-cased building; a building of "EC" gives "map_ec".
        // Locale.ROOT makes the lower-casing the same on every device locale.
        mapRow.setOnClickListener(view -> {
            final Intent intent=new Intent(mContext, DetailedMapActivity.class);
            intent.putExtra("noParse",true);
            intent.putExtra("buildingCode",  "map_"+ parse.GetBldg(position).toLowerCase(Locale.ROOT));
            intent.putExtra("mode","map");
            mContext.startActivity(intent);
        });
        mFaculty.setText(parse.GetFaculty(position));
        currentPage="detailed";
    }

    /**
     * Goes back to departments by fetching the list again rather than reusing an earlier reply.
     */
    public void SetListPage(){
        mRecyclerView.setVisibility(View.VISIBLE);
        mTable.setVisibility(View.GONE);

        // The old adapter is dropped so that a new one is built from the fresh department
        // response. A courses reply still on its way is dropped too.
        if (departmentThread!=null) departmentThread.interrupt();
        departmentThread=null;
        coursesThread=null;
        mResultAdapter=null;
        departmentThread=new DepartmentThread();
        departmentThread.start();
        currentPage="department";
    }

    public void SetCoursesPage(final String deptCode){
        mRecyclerView.setVisibility(View.VISIBLE);
        mTable.setVisibility(View.GONE);
        this.deptCode=deptCode;
        // A new request runs for deptCode. The adapter is cleared so the result is not shown
        // through the previous department's adapter; replies of earlier requests are dropped.
        if (coursesThread!=null) coursesThread.interrupt();
        // Setting departmentThread to null drops any department reply still on its way, so it
        // cannot replace this courses page.
        departmentThread=null;
        //Erase the previous adapter.
        mCourseAdapter=null;
        coursesThread=null;
        coursesThread=new AllCoursesThread();
        coursesThread.start();
        currentPage="courses";
    }

    /**
     * Only switches back to the list view and the page mark, without fetching. The current adapter
     * and parse stay, so the list of the same department is shown again.
     */
    public void SetCoursesPage(){
        Log.w("AllCourseFrag", "SetCurrentPage()");
        mRecyclerView.setVisibility(View.VISIBLE);
        mTable.setVisibility(View.GONE);
        currentPage="courses";
    }

    /**
     * One department fetch. The network call runs on the worker thread, and the reply is handled
     * on the UI thread.
     */
    class DepartmentThread extends Thread {
        String response;

        public DepartmentThread(){
        }

        @Override
        public void run(){
            final RESTApi rest=new RESTApi();
            try{
                response=rest.GetDepartments();
            }catch(final Exception e){
                e.printStackTrace();
                // The "none" marker sends a thrown exception down the same error path as the
                // server's error replies.
                response="none";
            }
            mActivity.runOnUiThread(new Runnable(){
                @Override
                public void run(){
                    Log.w("all courses", response);
                    // A reply to a request made before the last page change is dropped.
                    if (departmentThread!=DepartmentThread.this) return;
                    // All error replies show the same message. Pressing OK restarts MainActivity
                    // in a new task that clears the existing one.
                    if (response.equals("none")){
                        // The old dialog is dismissed first so that repeated failures do not stack
                        // dialogs.
                        if(errorDialog!=null) errorDialog.dismiss();
                        dialogBuilder.setMessage("Unable to obtain result. Check internet connection.")
                                .setNegativeButton("OK",
                                        (dialog, which) -> {
                                            final Intent intent=new Intent(mContext, MainActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        });
                        errorDialog=dialogBuilder.create();
                        // No dialog is shown on an activity that is already finishing.
                        if (!mActivity.isFinishing())
                            errorDialog.show();
                    }
                    else if (response.equals("connection_error")||response.equals("wrong_parameter")){
                        if(errorDialog!=null) errorDialog.dismiss();
                        dialogBuilder.setMessage("Unable to obtain result. Check internet connection.")
                                .setNegativeButton("OK",
                                        (dialog, which) -> {
                                            final Intent intent=new Intent(mContext, MainActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                                            mContext.startActivity(intent);
                                        });
                        errorDialog=dialogBuilder.create();
                        if (!mActivity.isFinishing())
                            errorDialog.show();
                    } else {
                        // These views are looked up when the reply is handled, not in
                        // onCreateView.
                        mRecyclerView = mView.findViewById(R.id.mycourses_recyclerview);
                        loadingText = mView.findViewById(R.id.myCourse_loading);
                        final LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
                        mRecyclerView.setLayoutManager(layoutManager);
                        // An existing adapter is reused. SetListPage clears it, so a fresh reply
                        // after that builds a new one.
                        if (mResultAdapter == null) {
                            mResultAdapter = new AllDepartmentAdapter(response, AllCourseFrag.this);
                        }
                        mRecyclerView.setAdapter(mResultAdapter);
                        loadingText.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        // parse is replaced so that later detail lookups follow the list now on
                        // screen.
                        parse=new ParseCourseJson(response);
                    }
                }
            });
        }
    }

    /**
     * Works like DepartmentThread, but fetches the courses of deptCode and is checked against
     * coursesThread.
     */
    class AllCoursesThread extends Thread {
        String response;

        public AllCoursesThread(){
        }

        @Override
        public void run(){
            final RESTApi rest=new RESTApi();
            try{
                // deptCode is read when the thread runs. A later SetCoursesPage changes it, but
                // that call also replaces coursesThread, so this thread's reply is then dropped.
                response=rest.GetCourses(deptCode);
            }catch(final Exception e){
                e.printStackTrace();
                response="none";
            }
            mActivity.runOnUiThread(new Runnable(){
                @Override
                public void run(){
                    Log.w("all courses", response);
                    if (coursesThread!=AllCoursesThread.this) return;
                    if (response.equals("none")){
                        if(errorDialog!=null) errorDialog.dismiss();
                        dialogBuilder.setMessage("Unable to obtain result. Check internet connection.")
                                .setNegativeButton("OK",
                                        (dialog, which) -> {
                                            final Intent intent=new Intent(mContext, MainActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        });
                        errorDialog=dialogBuilder.create();
                        if (!mActivity.isFinishing())
                            errorDialog.show();
                    }
                    else if (response.equals("connection_error")||response.equals("wrong_parameter")){
                        if(errorDialog!=null) errorDialog.dismiss();
                        dialogBuilder.setMessage("Unable to obtain result. Check internet connection.")
                                .setNegativeButton("OK",
                                        (dialog, which) -> {
                                            final Intent intent=new Intent(mContext, MainActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        });
                        errorDialog=dialogBuilder.create();
                        if (!mActivity.isFinishing())
                            errorDialog.show();
                    } else {
                        mRecyclerView = mView.findViewById(R.id.mycourses_recyclerview);
                        loadingText = mView.findViewById(R.id.myCourse_loading);

                        final LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
                        mRecyclerView.setLayoutManager(layoutManager);
                        // SetCoursesPage(String) clears this adapter, so each new department
                        // builds its own. The no-argument SetCoursesPage keeps it.
                        if (mCourseAdapter == null) {
                            mCourseAdapter = new MyCourseAdapter(response, AllCourseFrag.this);
                        }
                        mRecyclerView.setAdapter(mCourseAdapter);
                        loadingText.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        // Detail positions now refer to the course rows of this reply.
                        parse=new ParseCourseJson(response);
                    }
                }
            });
        }
    }
}
