/*
 * Lists departments from a JSON string that is parsed once when the adapter is built. Each row
 * shows a department description, and a tap hands that department's code to the owning
 * AllCourseFrag through SetCoursesPage. The row count and every row's text come from the same
 * ParseDepartmentJson, so row positions line up with its entries.
 */
package edu.bratano.it.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import edu.bratano.it.Frag.AllCourseFrag;
import edu.bratano.it.R;
import edu.bratano.it.api.ParseDepartmentJson;

/**
 * The adapter for course list by department
 */
public class AllDepartmentAdapter extends RecyclerView.Adapter<AllDepartmentAdapter.ResultViewHolder> {

    private final ParseDepartmentJson parse;
    private final AllCourseFrag parentFrag;

    public AllDepartmentAdapter(String data, AllCourseFrag frag) {
        this.parentFrag = frag;
        // Parsing happens here only once and later binds read by index, so different data needs a
        // new adapter.
        parse = new ParseDepartmentJson(data);
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerlist_list_oneline, parent, false);
        return new ResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        holder.department.setText(parse.GetDeptDesc(position));

        // The lambda captures position at bind time, so the tap sends the code of the entry this
        // row was bound to.
        holder.mainLayout.setOnClickListener(view -> parentFrag.SetCoursesPage(parse.GetDeptCode(position)));
    }

    @Override
    public int getItemCount() {
        return parse.GetLength();
    }

    static class ResultViewHolder extends RecyclerView.ViewHolder {
        private final TextView department;
        private final CardView mainLayout;

        ResultViewHolder(View v) {
            super(v);
            department = v.findViewById(R.id.listitem_oneline_primary_text);
            mainLayout = v.findViewById(R.id.listitem_oneline_main);
        }
    }
}
