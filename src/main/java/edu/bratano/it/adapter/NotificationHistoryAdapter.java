package edu.bratano.it.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import edu.bratano.it.R;
import edu.bratano.it.notification.NotificationDetailActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the "message" of each entry in the given array; a tap opens the entry's detail. The
 * array must not be null, because getItemCount reads its length.
 */
public class NotificationHistoryAdapter extends RecyclerView.Adapter<NotificationHistoryAdapter.ViewHolder> {
    private final JSONArray jArrayData;
    private final Context mContext;

    public NotificationHistoryAdapter(Context context, JSONArray jsonArrayData){
        this.jArrayData = jsonArrayData;
        this.mContext = context;

    }
    @Override
    public NotificationHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_history,
                parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextView mainText = holder.getMainText();

        String textMessage = "";

        try {
            JSONObject jsonObject = jArrayData.getJSONObject(position);
            // A missing key reads as empty, so a reused row never keeps another entry's text or
            // tap. A tap shows the entry in NotificationDetailActivity.
            Intent intent = new Intent(mContext, NotificationDetailActivity.class);
            intent.putExtra("url", jsonObject.optString("url"));
            intent.putExtra("title", jsonObject.optString("title"));
            textMessage = jsonObject.optString("message");
            intent.putExtra("message", textMessage);
            intent.putExtra("show_link", jsonObject.optString("show_link"));
            mainText.setText(textMessage);
            holder.getRowLayout().setOnClickListener(v -> mContext.startActivity(intent));


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return jArrayData.length();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mainText;

        private final LinearLayout rowLayout;

        public ViewHolder(View view){
            super(view);

            mainText = view.findViewById(R.id.main_text);
            rowLayout = view.findViewById(R.id.single_row_layout);
        }

        /**
         * Exposes the row's message view to the adapter.
         */
        public TextView getMainText() {
            return mainText;
        }

        public LinearLayout getRowLayout(){return rowLayout;}
    }
}
