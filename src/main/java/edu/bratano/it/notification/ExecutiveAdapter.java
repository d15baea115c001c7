/*
 * Lists people from one section of a JSON document in a RecyclerView. The constructor parses the
 * whole string once and keeps only the array chosen by `choice`. Binding then reads each row's
 * object by position and fills the name and position text.
 */
package edu.bratano.it.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import edu.bratano.it.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExecutiveAdapter extends RecyclerView.Adapter<ExecutiveAdapter.ViewHolder> {

    /**
     * Fixed at construction. getItemCount returns its length, so a parse failure gives zero rows
     * instead of a crash.
     */
    private final JSONArray jArrayData;
    private final Context mContext;

    /**
     * A choice of 0 picks "EXECUTIVE TEAM", and any other value, such as 1 or -1, picks "BOARD OF
     * DIRECTORS". Malformed JSON or a missing key is caught and leaves the list empty.
     */
    public ExecutiveAdapter(Context context, String json, int choice) {
        JSONArray array;
        try {
            JSONObject data = new JSONObject(json);

            if (choice == 0) {
                array = data.getJSONArray("EXECUTIVE TEAM");
            } else {
                array = data.getJSONArray("BOARD OF DIRECTORS");
            }
        } catch (JSONException e) {
            array = new JSONArray();
            e.printStackTrace();
        }
        jArrayData = array;
        mContext = context;
    }

    /**
     * Looks up the three row views once per inflated layout, so each bind reuses them without
     * searching again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final TextView positionText;
        private final LinearLayout rowLayout;

        public ViewHolder(View rootView) {
            super(rootView);

            nameText = rootView.findViewById(R.id.main_text);
            positionText = rootView.findViewById(R.id.position_text);
            rowLayout = rootView.findViewById(R.id.single_row_layout);
        }

        public TextView getNameText() {
            return nameText;
        }

        public TextView getPositionText() {
            return positionText;
        }

        public LinearLayout getRowLayout() {
            return rowLayout;
        }
    }

    @Override
    public ExecutiveAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_executive_team, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(ExecutiveAdapter.ViewHolder holder, final int position) {
        try {
            // Throws when the element at this position is not an object. The exception is caught,
            // and that row then keeps the text from its previous bind.
            JSONObject jsonObject = jArrayData.getJSONObject(position);

            // The first and last names are joined by one space: "A" and "B" become "A B". A
            // missing field reads as empty, so a reused row keeps no earlier person's text.
            holder.getNameText().setText(jsonObject.optString("firstname") + " " + jsonObject.optString("lastname"));
            holder.getPositionText().setText(jsonObject.optString("position"));
            holder.getRowLayout().setOnClickListener(v -> {
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return jArrayData.length();
    }
}
