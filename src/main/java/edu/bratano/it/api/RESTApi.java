/*
 * Wraps each back-end operation in one method over a small transport. post builds a form body from
 * alternating name/value arguments, sends it, and answers the body of a 200 reply. text turns any
 * IOException into "connection_error", send turns the replies "connection_error" and
 * "wrong_parameter" into an IOException, and array parses send's reply as a JSON array. The String
 * getters use text (GetInfo uses send), the JSONArray getters use array, and the Create methods
 * use send or post. server lets the "campus.server" system property redirect every request.
 */
package edu.bratano.it.api;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Client of the campus back end. Every call is a form-encoded POST to <base>/api/<CallName> and
 * blocks, so callers run it off the main thread. String calls answer the server's text or
 * "connection_error"; JSONArray and Create calls throw on a failure.
 */
public class RESTApi {
    private static final String BASE = "https://api.campus.example";

    /** Points a back-end address at the system property "campus.server" when it is set. */
    public static String server(String url) {
        String s = System.getProperty("campus.server");
        if (s == null || s.isEmpty() || url == null) return url;
        int host = url.indexOf("://");
        int path = url.indexOf('/', host < 0 ? 0 : host + 3);
        // Trailing slashes are dropped from the property, so joining it to a path that starts with
        // "/" gives no double slash. An address with nothing after the host adds no path.
        return s.replaceAll("/+$", "") + (path < 0 ? "" : url.substring(path));
    }

    /** Posts name/value pairs (null values are left out) and answers the reply body. */
    static String post(String call, String... fields) throws IOException {
        StringBuilder body = new StringBuilder();
        // Fields come in pairs, and i + 1 < length skips an unpaired last name. A pair with a null
        // value is dropped without leaving a stray "&".
        for (int i = 0; i + 1 < fields.length; i += 2) {
            if (fields[i + 1] == null) continue;
            if (body.length() > 0) body.append('&');
            // Only values are URL-encoded; names are appended as they are, so they must already be
            // form-safe.
            body.append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        // Every call goes through server, so the property redirects all requests; the call name is
        // appended without encoding.
        HttpURLConnection c = (HttpURLConnection) new URL(server(BASE) + "/api/" + call).openConnection();
        try {
            // Times are in milliseconds: 5 s to connect and 10 s between reads. A timeout surfaces
            // as an IOException that is rewrapped below.
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // Writing the body with setDoOutput set sends the request as a POST, and the stream is
            // closed before the response is read.
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200 fails, including other 2xx codes, and the reply body is
            // then never read.
            if (c.getResponseCode() != HttpURLConnection.HTTP_OK)
                throw new IOException("HTTP " + c.getResponseCode());
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[8192];
                // read answers -1 at the end of the stream, which ends the loop.
                for (int n; (n = in.read(buf)) > 0; ) reply.write(buf, 0, n);
            }
            return reply.toString("UTF-8");
        } catch (IOException e) {
            // Every I/O failure, the status check included, is rethrown with the call name in
            // front, for example "GetInfo: java.io.IOException: HTTP 500".
            throw new IOException(call + ": " + e, e);
        } finally {
            // The connection is released whether the call succeeds or throws.
            c.disconnect();
        }
    }

    /**
     * Any transport failure becomes "connection_error", the same word the server itself can send,
     * so callers cannot tell the two apart.
     */
    private static String text(String call, String... fields) {
        try {
            return post(call, fields);
        } catch (IOException e) {
            return "connection_error";
        }
    }

    private static boolean failed(String reply) {
        // Only these two exact replies count as failures; any other text passes.
        return reply.equals("connection_error") || reply.equals("wrong_parameter");
    }

    /** Like post, but a failure word from the server is thrown. */
    static String send(String call, String... fields) throws IOException {
        String reply = post(call, fields);
        if (failed(reply)) throw new IOException(call + ": " + reply);
        return reply;
    }

    static JSONArray array(String call, String... fields) throws IOException, JSONException {
        // A reply that is not a JSON array, such as a JSON object, throws JSONException.
        return new JSONArray(send(call, fields));
    }

    // Sign-in and user
    public String GetAuthorization(String token) { return text("GetAuthorization", "token", token); }

    public String MSALLoginApi(String token) { return text("MSALLoginApi", "token", token); }

    /** The user's CWID; a failure word is thrown, so it is never taken for one. */
    public String GetInfo(String token) throws IOException { return send("GetInfo", "token", token); }

    public String CheckRoleAndUsername(String token) { return text("CheckRoleAndUsername", "token", token); }

    // Courses, directory, food
    public String GetDepartments() { return text("GetDepartments"); }

    /**
     * A null deptCode leaves the field out of the request.
     */
    public String GetCourses(String deptCode) { return text("GetCourses", "deptCode", deptCode); }

    public String GetMyCourseMSAL(String token) { return text("GetMyCourseMSAL", "token", token); }

    public String GetMyCourses(String token) { return text("GetMyCourses", "token", token); }

    public String SearchDirectory(String query) { return text("SearchDirectory", "query", query); }

    public String GetFoodLocation() { return text("GetFoodLocation"); }

    // Card and business card
    public String GetBalance(String token) { return text("GetBalance", "token", token); }

    public String GetTitanCardIso(String token) { return text("GetTitanCardIso", "token", token); }

    public String GetVCard(String token) { return text("GetVCard", "token", token); }

    // Messages, portal, Titanium
    public String GetPrivateMessage(String token) { return text("GetPrivateMessage", "token", token); }

    public String GetHoldMessage(String token) { return text("GetHoldMessage", "token", token); }

    public String GetPortalToken(String token) { return text("GetPortalToken", "token", token); }

    public String GetTitaniumToken(String token) { return text("GetTitaniumToken", "token", token); }

    // HIPS, Class Activities and consent
    public String GetStudentRoom(String token) { return text("GetStudentRoom", "token", token); }

    /**
     * Both course lists come back as raw text; HipsActivity parses it as an array and treats
     * "connection_error" as a parse failure.
     */
    public String GetHipsCourses(String token) { return text("GetHipsCourses", "token", token); }

    public String GetClassActivityCourses(String token) { return text("GetClassActivityCourses", "token", token); }

    public JSONArray GetConsent(String token) throws IOException, JSONException {
        return array("GetConsent", "token", token);
    }

    /**
     * Sends the token and the credentials together; any null among them is left out of the body.
     */
    public void CreateConsentStudent(String token, String user, String pwd, String consent) throws IOException {
        send("CreateConsentStudent", "token", token, "user", user, "pwd", pwd, "consent", consent);
    }

    public JSONArray GetEvalMetricDetails(String token, int hipId, int categoryId) throws IOException, JSONException {
        return array("GetEvalMetricDetails", "token", token, "hipsId", "" + hipId, "categoryId", "" + categoryId);
    }

    /**
     * activityId goes out under the field name "metricId".
     */
    public JSONArray GetLogMetricDetails(String token, int hipId, int activityId) throws IOException, JSONException {
        return array("GetLogMetricDetails", "token", token, "hipsId", "" + hipId, "metricId", "" + activityId);
    }

    /** Answers the new log's id. */
    public String CreateHipLog(String token, int hipId, int metricId, String logType, String latitude,
                               String longitude, String comment, String classroom, int value) throws IOException {
        // Numbers are sent as decimal text, so hipId 7 becomes "7"; a null string, such as a
        // missing comment, is left out.
        return send("CreateHipLog", "token", token, "hipsId", "" + hipId, "metricId", "" + metricId,
                "logType", logType, "latitude", latitude, "longitude", longitude, "comment", comment,
                "classroom", classroom, "value", "" + value);
    }

    public JSONArray GetClassEvalMetricDetails(String user, String pwd, int hipId, int categoryId) throws IOException, JSONException {
        return array("GetClassEvalMetricDetails", "user", user, "pwd", pwd, "hipsId", "" + hipId, "categoryId", "" + categoryId);
    }

    public JSONArray GetClassLogMetricDetails(String user, String pwd, int hipId, int activityId) throws IOException, JSONException {
        return array("GetClassLogMetricDetails", "user", user, "pwd", pwd, "hipsId", "" + hipId, "metricId", "" + activityId);
    }

    /** Answers the new log's id. */
    public String CreateClassActivityLog(String user, String pwd, int hipId, int metricId, String logType, String latitude,
                                         String longitude, String comment, String classroom, int value) throws IOException {
        return send("CreateClassActivityLog", "user", user, "pwd", pwd, "hipsId", "" + hipId, "metricId", "" + metricId,
                "logType", logType, "latitude", latitude, "longitude", longitude, "comment", comment,
                "classroom", classroom, "value", "" + value);
    }

    // Attendance
    public JSONArray GetAttendanceSchedule(String token) throws IOException, JSONException {
        return array("GetAttendanceSchedule", "token", token);
    }

    public boolean CreateMeeting(String token, String classroom, ArrayList<String> out) throws IOException {
        // Unlike send, a failure word from the server gives false here instead of being thrown,
        // but transport failures still throw.
        return created(post("CreateMeeting", "token", token, "classroom", classroom), out);
    }

    public boolean CreateAttendant(String token, String classroom, ArrayList<String> out) throws IOException {
        return created(post("CreateAttendant", "token", token, "classroom", classroom), out);
    }

    private static boolean created(String id, ArrayList<String> out) {
        if (failed(id)) return false;
        // On success the new id goes to the front of out, so out.get(0) is always the latest id.
        out.add(0, id);
        return true;
    }

    public String GetAttendanceLog(String meetingId, String token) {
        return text("GetAttendanceLog", "meetingId", meetingId, "token", token);
    }

    // Notifications
    public String GetHistory() { return text("GetHistory"); }

    public String GetBoardMessage() { return text("GetBoardMessage"); }
}
