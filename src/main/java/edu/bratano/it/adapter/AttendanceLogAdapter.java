/*
 * Shows attendance log entries parsed once from the result string given to the constructor. Each
 * row fills four text views with the course name, course number, room and date, read by position
 * from ParseAttendLogJson. The item count comes from the same parser. Rows have no click handling.
 */
package edu.bratano.it.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import edu.bratano.it.R;
import edu.bratano.it.api.ParseAttendLogJson;

/**
 * Adapter for the attendance log list. Shows course, room and date of each entry
 */
public class AttendanceLogAdapter extends RecyclerView.Adapter<AttendanceLogAdapter.ResultViewHolder> {

    private final ParseAttendLogJson parse;

    public AttendanceLogAdapter(String result) {
        // Every per-row read goes through this one parser, so getItemCount and onBindViewHolder
        // agree on which entries exist.
        parse = new ParseAttendLogJson(result);
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclelist_attendlog, parent, false);
        return new ResultViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        holder.textCourseName.setText(parse.GetCourseName(position));
        holder.textCourseNum.setText(parse.GetCourseNumber(position));
        holder.textRoom.setText(parse.GetRoom(position));
        holder.textDate.setText(parse.GetDate(position));
    }

    @Override
    public int getItemCount() {
        return parse.GetLength();
    }

    static class ResultViewHolder extends RecyclerView.ViewHolder {
        private final TextView textCourseName;
        private final TextView textCourseNum;
        private final TextView textRoom;
        private final TextView textDate;

        ResultViewHolder(View v) {
            super(v);
            // The view ids do not follow the field order: the date goes to the _1 view, the room
            // to _2, the course name to _3 and the course number to _4. A layout change must keep
            // this mapping.
            textCourseName = v.findViewById(R.id.listitem_twoline_3);
            textCourseNum = v.findViewById(R.id.listitem_twoline_4);
            textRoom = v.findViewById(R.id.listitem_twoline_2);
            textDate = v.findViewById(R.id.listitem_twoline_1);
        }
    }
}
