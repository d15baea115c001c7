/*
 * Shows directory search results, parsed once from the JSON string, as rows of full name and phone
 * number. A tap starts DirectoryDetailActivity with the whole unparsed result string, the row
 * position and the name. The detail screen therefore gets the same data and index rather than a
 * single extracted record. The context passed to the constructor is the one that starts that
 * activity.
 */
package edu.bratano.it.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import edu.bratano.it.R;
import edu.bratano.it.activities.DirectoryDetailActivity;
import edu.bratano.it.api.ParseDirectoryJson;

/**
 * Adapter for the directory search results. Contains the contact information
 */
public class DirectoryResultAdapter extends RecyclerView.Adapter<DirectoryResultAdapter.ResultViewHolder> {

    private final ParseDirectoryJson parse;

    /**
     * Kept unparsed so it can be sent as the "detail" extra, while the parser holds the readable
     * form.
     */
    private final String mDataSet;
    private final Context mContext;

    public DirectoryResultAdapter(String dataSet, Context context) {
        mDataSet = dataSet;
        mContext = context;
        parse = new ParseDirectoryJson(dataSet);
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerlist_list_twoline, parent, false);
        return new ResultViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        holder.textName.setText(parse.GetFullName(position));
        holder.textPhone.setText(parse.GetPhoneNumber(position));

        holder.mainLayout.setOnClickListener(view -> {
            Intent in = new Intent(mContext, DirectoryDetailActivity.class);
            in.putExtra("detail", mDataSet);
            // Together with the raw data, the position picks out the entry, so it must match the
            // indexing ParseDirectoryJson used here.
            in.putExtra("position", position);
            in.putExtra("name", parse.GetFullName(position));
            mContext.startActivity(in);
        });
    }

    @Override
    public int getItemCount() {
        return parse.GetLength();
    }

    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        private final TextView textName;
        private final TextView textPhone;
        private final CardView mainLayout;

        public ResultViewHolder(View v) {
            super(v);
            textName = v.findViewById(R.id.listitem_twoline_primary_text);
            textPhone = v.findViewById(R.id.listitem_twoline_secondary_text);
            mainLayout = v.findViewById(R.id.listitem_twoline_main);
        }
    }
}
