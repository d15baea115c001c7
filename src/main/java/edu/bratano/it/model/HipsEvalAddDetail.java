/*
 * Carries hip_id, activity_id, a log type, coordinates, a comment and an int value in private
 * fields. The seven-argument constructor sets them all. Afterwards each field except value can be
 * changed through its setter, while value can only be read, through getValue. The getter and
 * setter names mix styles, such as getHip_id beside getlatitude.
 */
package edu.bratano.it.model;

public class HipsEvalAddDetail {
    private int hip_id;
    private int activity_id;
    private String logType;
    private double latitude;
    private double longitude;
    private String comment; // remark
    private int value;

    public HipsEvalAddDetail(int hip_id, int activity_id, String logType, double latitude, double longitude, String comment, int value) {
        this.hip_id = hip_id;
        this.activity_id = activity_id;
        this.logType = logType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.comment = comment;
        this.value = value;
    }

    /**
     * value is not assigned here, so it keeps Java's default 0 like the other numbers; logType and
     * comment start null.
     */
    public HipsEvalAddDetail() {
        hip_id = 0;
        activity_id = 0;
        logType = null;
        latitude = 0;
        longitude = 0;
        comment = null;
    }

    public int getHip_id() {
        return hip_id;
    }

    public void setHip_id(int hip_id) {
        this.hip_id = hip_id;
    }

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public String getlogType() {
        return logType;
    }

    public void setlogType(String logType) {
        this.logType = logType;
    }

    public double getlatitude() {
        return latitude;
    }

    public void setlatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getlongitude() {
        return longitude;
    }

    public void setlongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Nothing in the class assigns value outside the seven-argument constructor.
     */
    public int getValue(){
        return value;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
