/*
 * Holds one record: two ids, a log type, a latitude and longitude pair, a comment and an int
 * value. Every field except value has a setter. value is final, so it is fixed when the object is
 * built.
 */
package edu.bratano.it.model;

public class HipsEvalAdd {
    int id;
    int metric_id;
    String logType;
    double latitude;
    double longitude;
    String comment;
    /**
     * Set only in a constructor; the no-argument one makes it 0.
     */
    final int value;

    public HipsEvalAdd(int id, int metric_id, String logType, double latitude, double longitude, String comment, int value) {
        this.id = id;
        this.metric_id = metric_id;
        this.logType = logType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.comment = comment;
        this.value = value;
    }

    /**
     * Leaves the numbers at 0 and the strings null. Coordinates of 0, 0 cannot be told apart from
     * a point actually at 0, 0.
     */
    public HipsEvalAdd(){
        id = 0;
        metric_id = 0;
        logType = null;
        latitude = 0;
        longitude = 0;
        comment = null;
        value = 0;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMetricId() {
        return metric_id;
    }

    public void setMetricId(int metric_id) {
        this.metric_id = metric_id;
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

    public int getValue() {
        return value;
    }
    public void setComment(String comment) {
        this.comment = comment;
    }
}
