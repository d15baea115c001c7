/*
 * Fits the room-detail popup to the Class Activities back end. The metric-details, log-details and
 * log-creation calls each send a decrypted user and password read from SecurePreferences instead
 * of a token. The add action opens ClassActivityRoomAddPopUpActivity.
 */
package edu.bratano.it.activities;

import edu.bratano.it.api.MCrypt;
import edu.bratano.it.api.RESTApi;
import edu.bratano.it.api.SecurePreferences;

import org.json.JSONArray;

/**
 * HipsRoomDetailAddPopUpActivity for Class Activities: the calls send the stored user and password.
 */
public class ClassActivityRoomDetailAddPopUpActivity extends HipsRoomDetailAddPopUpActivity {

    @Override
    protected Class<?> addPopUp() {
        return ClassActivityRoomAddPopUpActivity.class;
    }

    @Override
    protected JSONArray metricDetails(RESTApi api, int hipId, int categoryId) throws Exception {
        return api.GetClassEvalMetricDetails(cred("cred_one"), cred("cred_two"), hipId, categoryId);
    }

    @Override
    protected JSONArray logDetails(RESTApi api, int hipId, int activityId) throws Exception {
        return api.GetClassLogMetricDetails(cred("cred_one"), cred("cred_two"), hipId, activityId);
    }

    @Override
    protected void createLog(RESTApi api, int hipId, int activityId, String logType, String latitude, String longitude,
                             String comment, String classroom, int value) throws Exception {
        // The new log's id that CreateClassActivityLog answers is dropped here; a failure word
        // from the server reaches the caller as an IOException.
        api.CreateClassActivityLog(cred("cred_one"), cred("cred_two"), hipId, activityId, logType, latitude, longitude,
                comment, classroom, value);
    }

    /** The decrypted, trimmed value stored under key, or "" when it does not decrypt. */
    private String cred(String key) {
        try {
            // A missing key gives the default "None" to decrypt. trim also strips the NUL padding
            // that MCrypt leaves, since NUL sorts below a space.
            return new String(new MCrypt().decrypt(new SecurePreferences(getApplicationContext()).getString(key, "None"))).trim();
        } catch (Exception e) {
            return "";
        }
    }
}
