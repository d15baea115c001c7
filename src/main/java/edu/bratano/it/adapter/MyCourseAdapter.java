/*
 * Lists courses parsed once from a JSON string. Each row shows the title and an identifier built
 * from the department code, course number and section. The adapter serves two owners: each
 * constructor sets exactly one of parentFrag or parentFragAlt. A tap calls SetDetailPage with the
 * row position on whichever owner is set.
 */
package edu.bratano.it.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import edu.bratano.it.Frag.AllCourseFrag;
import edu.bratano.it.Frag.MyCourseFrag;
import edu.bratano.it.R;
import edu.bratano.it.api.ParseCourseJson;

/**
 * The adapter for main course list
 */
public class MyCourseAdapter extends RecyclerView.Adapter<MyCourseAdapter.ResultViewHolder> {

    private final ParseCourseJson parse;
    private final String mDataSet;
    /**
     * Not final because each constructor assigns only one of these two fields, leaving the other
     * null, and the click handler tests for that null.
     */
    private MyCourseFrag parentFrag;
    private AllCourseFrag parentFragAlt;

    public MyCourseAdapter(String dataSet, MyCourseFrag frag) {
        mDataSet = dataSet;
        parentFrag = frag;
        parse = new ParseCourseJson(dataSet);
    }

    public MyCourseAdapter(String dataSet, AllCourseFrag frag) {
        mDataSet = dataSet;
        parentFragAlt = frag;
        parse = new ParseCourseJson(dataSet);
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerlist_list_twoline, parent, false);
        return new ResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        // The parts are joined with underscores; for example, department "ABC", course "101" and
        // section "01" give "ABC_101_01".
        String courseId = parse.GetDeptCode(position) + "_" + parse.GetCourseNo(position) + "_" + parse.GetSectionNo(position);

        holder.courseName.setText(parse.GetTitle(position));
        holder.courseNumber.setText(courseId);
        holder.mainLayout.setOnClickListener(view -> {
            // The MyCourseFrag owner is checked first; if neither owner is set, a tap does
            // nothing.
            if (parentFrag != null) {
                parentFrag.SetDetailPage(position);
            } else if (parentFragAlt != null) {
                parentFragAlt.SetDetailPage(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return parse.GetLength();
    }

    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        private final TextView courseName;
        private final TextView courseNumber;
        private final CardView mainLayout;

        public ResultViewHolder(View v) {
            super(v);
            courseName = v.findViewById(R.id.listitem_twoline_primary_text);
            courseNumber = v.findViewById(R.id.listitem_twoline_secondary_text);
            mainLayout = v.findViewById(R.id.listitem_twoline_main);
        }
    }
}
