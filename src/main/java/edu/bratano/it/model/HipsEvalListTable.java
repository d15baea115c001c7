/*
 * Holds an id, Description, Total and optional Latitude and Longitude strings in public fields.
 * These fields are also reachable through getters and setters whose names differ: getNo maps to id
 * and getName to Description.
 */
package edu.bratano.it.model;

public class HipsEvalListTable {
    public int id, Total, Number;
    public String Description, Latitude, Longitude;

    /**
     * Coordinates start null and are set later through setNameLatitude and setNameLongitude.
     */
    public HipsEvalListTable(int id, String description, int Total){
        this.id = id;
        Description = description;
        this.Total = Total;
        Latitude = null;
        Longitude = null;

    }

    /**
     * No constructor or setter here assigns Number, so it keeps 0 unless it is set directly.
     */
    public HipsEvalListTable(){
        id = 0;
        Description = null;
        Total = 0;
    }

    public int getNo() {
        return id;
    }

    public void setNo(int id) {
        this.id = id;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        this.Total = total;
    }


    public String getName() {
        return Description;
    }

    public void setName(String Description) {
        this.Description = Description;
    }

    public String getNameLatitude() {
        return Latitude;
    }

    public void setNameLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getNameLongitude() {
        return Longitude;
    }

    public void setNameLongitude(String Longitude) {
        this.Longitude = Longitude;
    }
}
