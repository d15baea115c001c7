/*
 * Mutable pair of an int id and a cwid string, where getNo and setNo read and write id.
 */
package edu.bratano.it.model;

public class HipsConsentListTable {
    int id;
    String cwid;

    public HipsConsentListTable(int id, String cwid){
        this.id = id;
        this.cwid = cwid;
    }

    /**
     * Gives the same state as the two-argument constructor called with 0 and null.
     */
    public HipsConsentListTable(){
        id = 0;
        cwid = null;
    }

    public int getNo() {
        return id;
    }

    public void setNo(int id) {
        this.id = id;
    }

    public String getCWID() {
        return cwid;
    }

    public void setCWID(String cwid) {
        this.cwid = cwid;
    }


}
