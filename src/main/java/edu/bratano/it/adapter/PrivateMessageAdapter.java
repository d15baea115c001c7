/*
 * Backs a RecyclerView of message cards with a JSON array parsed once in the constructor. Each row
 * binds the subject, message and date strings of the object at its position. Bad JSON leaves the
 * array empty, so the list shows nothing instead of failing.
 */
package edu.bratano.it.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;

import edu.bratano.it.R;

/**
 * Lists private or hold messages, one card per object of the JSON array: subject, message, date.
 */
public class PrivateMessageAdapter extends RecyclerView.Adapter<PrivateMessageAdapter.MessageViewHolder> {
    private JSONArray messages = new JSONArray();

    public PrivateMessageAdapter(String json, Context context, boolean isHold) {
        try {
            // If parsing fails, the field keeps its initial empty array and getItemCount answers
            // 0.
            messages = new JSONArray(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerlist_pmessage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        // A missing key shows as an empty string, because optString answers "" for it.
        holder.subject.setText(messages.optJSONObject(position).optString("subject"));
        holder.message.setText(messages.optJSONObject(position).optString("message"));
        holder.date.setText(messages.optJSONObject(position).optString("date"));
    }

    @Override
    public int getItemCount() {
        return messages.length();
    }

    /**
     * Finds the three text views once for each inflated card, so that binding does no view
     * lookups.
     */
    static class MessageViewHolder extends RecyclerView.ViewHolder {
        final TextView subject;
        final TextView message;
        final TextView date;

        MessageViewHolder(View v) {
            super(v);
            subject = v.findViewById(R.id.pmessage_list_subject);
            message = v.findViewById(R.id.pmessage_list_message);
            date = v.findViewById(R.id.pmessage_list_date);
        }
    }
}
