/*
 * Backs a RecyclerView with one text row for each element of a JSON array. Each row shows its
 * element as a string, and the row count is the array's length.
 */
package edu.bratano.it.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import edu.bratano.it.R;

import org.json.JSONArray;

/**
 * Shows each entry of the given array as one line of text.
 */
public class SingleLineListAdapter extends RecyclerView.Adapter<SingleLineListAdapter.ViewHolder> {
    /**
     * The caller's array is held, not copied, so later changes to it appear only after the list is
     * told to refresh.
     */
    private final JSONArray jArrayData;

    public SingleLineListAdapter(Context context, JSONArray array) {
        this.jArrayData = array;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_single, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // optString turns any element into text; for example, the number 42 shows as "42".
        holder.mainText.setText(jArrayData.optString(position));
    }

    @Override
    public int getItemCount() {
        return jArrayData.length();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mainText;

        public ViewHolder(View view) {
            super(view);
            mainText = view.findViewById(R.id.main_text);
        }
    }
}
