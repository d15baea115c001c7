package edu.bratano.it.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;

import edu.bratano.it.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for the notification topic list. Keeps topic subscriptions and the stored
 * topic list in sync with the checkboxes
 */
public class NotificationListAdapter extends
        RecyclerView.Adapter<NotificationListAdapter.ViewHolder> {
    private final String TAG = "NotiListAdapter";
    private final JSONArray jArrayData;
    private final Context mContext;
    private final SharedPreferences sPref;
    private final CheckBox parentSelectAll;

    public NotificationListAdapter(String jsonString, Context context, CheckBox parent) {
        JSONArray jsonArrayData;
        try {
            // If the JSON is malformed or has no "notification_topics", the list becomes empty, so
            // no rows are shown and SelectAll/ClearAll do nothing.
            JSONObject jObject = new JSONObject(jsonString);
            jsonArrayData = jObject.getJSONArray("notification_topics");
        } catch (JSONException e) {
            jsonArrayData = new JSONArray();
            e.printStackTrace();
        }
        jArrayData = jsonArrayData;

        mContext = context;

        sPref = context.getSharedPreferences(context.getString(R.string.shared_preference), Context.MODE_PRIVATE);
        // When the all-topics flag is stored, SelectAll runs here. It resubscribes and adds any
        // topics that were not in the stored list. It runs before parentSelectAll is assigned,
        // so SelectAll must not use that field.
        if (sPref.getBoolean(context.getString(R.string.sub_titan_bites), false))
            SelectAll();
        parentSelectAll = parent;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_checkbox, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JSONObject jsonObject;
        try {
            jsonObject = jArrayData.getJSONObject(position);
            // Spaces become underscores, for example "Campus News" becomes "Campus_News". This
            // same form is used for the subscription and for the stored list.
            String topic = jsonObject.getString("topic").replace(" ", "_");
            Log.w("Adapter", String.valueOf(jsonObject));
            holder.GetCheckbox().setText(jsonObject.getString("topic"));
            // A click listener rather than a checked-change listener, so the setChecked call below
            // during bind never subscribes or unsubscribes.
            holder.GetCheckbox().setOnClickListener(v -> {
                if (((CheckBox) v).isChecked()) {
                    FirebaseMessaging.getInstance().subscribeToTopic(topic);
                    ModifyTopicList(true, topic);
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
                    ModifyTopicList(false, topic);
                    // Unticking any topic also unticks the parent select-all box. Ticking a topic
                    // never ticks it back.
                    SetParentCheckbox(false);
                }
            });

            //Load the selected values into data
            String list = sPref.getString(mContext.getString(R.string.topic_list), "");
            // A whole-entry test on the stored list decides the tick.
            holder.GetCheckbox().setChecked(HasTopic(list, topic));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void SetParentCheckbox(boolean checked) {
        parentSelectAll.setChecked(checked);
    }

    /**
     * The stored list holds each topic followed by SEPARATOR. Adding skips topics already present.
     * Removing also clears the all-topics flag, but adding never sets it.
     */
    private void ModifyTopicList(boolean addTopic, String subject) {
        String list = sPref.getString(mContext.getString(R.string.topic_list), "");
        if (addTopic) {
            if (!HasTopic(list, subject)) {
                list += (subject + mContext.getString(R.string.SEPARATOR));
                sPref.edit().putString(mContext.getString(R.string.topic_list), list).commit();
            }
        } else if (HasTopic(list, subject)) {
            String separator = mContext.getString(R.string.SEPARATOR);
            list = (separator + list).replace(separator + subject + separator, separator).substring(separator.length());
            sPref.edit().putBoolean(mContext.getString(R.string.sub_titan_bites), false).commit();
            sPref.edit().putString(mContext.getString(R.string.topic_list), list).commit();
        }
        Log.d(TAG, list);
    }

    /**
     * Whether the stored list holds topic as a whole entry, not inside another one.
     */
    private boolean HasTopic(String list, String topic) {
        String separator = mContext.getString(R.string.SEPARATOR);
        return (separator + list).contains(separator + topic + separator);
    }

    @Override
    public int getItemCount() {
        return jArrayData.length();
    }

    /**
     * Subscribes only to topics not already in the stored list. It then stores the flag and the
     * list, and rebinds so that every box shows as ticked.
     */
    public void SelectAll() {
        //Subscribe to every topic that is not yet in the stored list
        StringBuilder list = new StringBuilder(sPref.getString(mContext.getString(R.string.topic_list), ""));
        for (int i = 0; i < jArrayData.length(); i++) {
            try {
                String subject = jArrayData.getJSONObject(i).getString("topic").replace(" ", "_");
                if (!HasTopic(String.valueOf(list), subject)) {
                    list.append(subject).append(mContext.getString(R.string.SEPARATOR));
                    FirebaseMessaging.getInstance().subscribeToTopic(subject);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        sPref.edit().putBoolean(mContext.getString(R.string.sub_titan_bites), true).commit();
        sPref.edit().putString(mContext.getString(R.string.topic_list), String.valueOf(list)).commit();
        notifyDataSetChanged();
        Log.d(TAG, String.valueOf(list));
    }

    /**
     * The flag and the list are cleared first. Then every topic in the data is unsubscribed,
     * whether or not it was subscribed. The rebind unticks all boxes.
     */
    public void ClearAll() {
        sPref.edit().putBoolean(mContext.getString(R.string.sub_titan_bites), false).commit();
        sPref.edit().putString(mContext.getString(R.string.topic_list), "").commit();
        String subject;
        for (int i = 0; i < jArrayData.length(); i++) {
            try {
                subject = jArrayData.getJSONObject(i).getString("topic").replace(" ", "_");
                FirebaseMessaging.getInstance().unsubscribeFromTopic(subject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        notifyDataSetChanged();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);

            checkBox = view.findViewById(R.id.checkbox_setting);
        }

        public CheckBox GetCheckbox() {
            return checkBox;
        }
    }
}
