/*
 * Fetches a Class Activities course's category array, sending a user and password instead of a
 * token. Transport failures throw IOException, and a reply that is not an array throws
 * JSONException.
 */
package edu.bratano.it.api;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;

/** The Class Activities course's categories, through RESTApi's transport. */
public class ClassActivityEvalApi {
    public JSONArray GetClassEvalDetails(String user, String pwd, int hipsId) throws IOException, JSONException {
        return RESTApi.array("GetClassEvalDetails", "user", user, "pwd", pwd, "hipsId", "" + hipsId);
    }
}
