/*
 * Fetches a HIPS course's category array with the user's token; hipsId is sent as decimal text,
 * and a failure throws.
 */
package edu.bratano.it.api;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;

/** The HIPS course's categories, through RESTApi's transport. */
public class HipsEvalApi {
    public JSONArray GetEvalDetails(String token, int hipsId) throws IOException, JSONException {
        return RESTApi.array("GetEvalDetails", "token", token, "hipsId", "" + hipsId);
    }
}
