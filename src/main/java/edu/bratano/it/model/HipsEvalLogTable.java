/*
 * Holds one log entry for display: an id, a creation date, a log type turned into "Added" or
 * "Removed", coordinates, a room, and a value kept in Number. Latitude and Longitude are final, so
 * only a constructor sets them, and the no-argument one makes them null. Most fields are public
 * and also have getters and setters.
 */
package edu.bratano.it.model;

public class HipsEvalLogTable {
    public int id;
    public String CreationDate, LogType, Room, Number;
    public final String Latitude, Longitude;

    /**
     * roomNumber is stored in Room and value in Number; all strings are kept as given.
     */
    public HipsEvalLogTable(int id, String logType, String creationDate, String latitude, String longitude, String roomNumber, String value){
        this.id = id;
        CreationDate = creationDate;
        // Only a leading uppercase 'A' gives "Added". Anything else, including "" or "a…", gives
        // "Removed". A null logType throws NullPointerException.
        if(logType.indexOf('A') == 0) {
            LogType = "Added";
        }
        else{
            LogType = "Removed";
        }
        this.Latitude = latitude;
        this.Longitude = longitude;
        Room = roomNumber;
        Number = value;

    }

    /**
     * Number is not assigned, so it starts null like the other strings.
     */
    public HipsEvalLogTable(){
        id = 0;
        CreationDate = null;
        LogType = null;
        Latitude = null;
        Longitude = null;
        Room = null;
    }

    public int getNo() {
        return id;
    }

    public void setNo(int id) {
        this.id = id;
    }

    public String getNameCreationDate() {
        return CreationDate;
    }

    public void setNameCreationDate(String creationDate) {
        this.CreationDate = creationDate;
    }

    public String getNameLogType() {
        return LogType;
    }

    public void setNameLogType(String logType) {
        this.LogType = logType;
    }

    public String getRoom() {
        return Room;
    }

    public void setRoom(String roomNumber) {
        this.Room = roomNumber;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String value) {
        this.Number = value;
    }

    /**
     * The argument is ignored; this returns the stored Longitude.
     */
    public String getNameLongitude(String longitude) {
        return Longitude;
    }

    /**
     * The argument is ignored. This returns the stored Latitude.
     */
    public String getNameLatitude(String latitude) {
        return Latitude;
    }
}
