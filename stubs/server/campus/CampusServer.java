// A small working stand-in for the campus back end, for tests and local runs: RESTApi's calls, the news feed and the SOAP balance service, computed from stubs/server/campus-data.json.
package campus;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * All state lives in the one JSON object given to the constructor, and consent, log and attendance
 * calls write into it, so each instance sees only its own changes for as long as it runs; nothing
 * is written back to the file.
 */
public class CampusServer {
    /** The sign-in stand-in's access token for account u is TOKEN + u. */
    public static final String TOKEN = "stand-in-token:";
    /**
     * A relative path, resolved against the working directory, so start, main and
     * TestSupport.ownServer find it only when run from the folder that holds stubs.
     */
    public static final String DATA = "stubs/server/campus-data.json";
    private static final String WRONG = "wrong_parameter";
    /**
     * The shared server's address once start has run; it is static, so later start calls reuse
     * that server instead of opening another port.
     */
    private static String address;

    /**
     * Users are keyed by user name, which is also the part of an access token after TOKEN.
     */
    private final JSONObject data, users;

    /**
     * Changes the given object: it adds an empty attendance list when there is none, and sets each
     * HIPS and class log's id to its 1-based position (the third log gets 3), so addLog's
     * all.length() + 1 continues the same numbering. Throws when users, hipsLogs or classLogs is
     * missing.
     */
    public CampusServer(JSONObject data) throws JSONException {
        this.data = data;
        users = data.getJSONObject("users");
        if (!data.has("attendance")) data.put("attendance", new JSONArray());
        for (String list : new String[]{"hipsLogs", "classLogs"})
            for (int i = 0; i < data.getJSONArray(list).length(); i++)
                data.getJSONArray(list).getJSONObject(i).put("id", i + 1);
    }

    /** Starts one server per class loader on a free port and points "campus.server" at it. */
    public static synchronized String start() {
        // On failure address stays null, so a later call tries to start the server again.
        if (address == null) {
            try {
                address = "http://127.0.0.1:" + load(DATA).listen(0).getAddress().getPort();
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("campus stand-in: " + e, e);
            }
        }
        // Set on every call, not only the first, so a test that pointed the property at its own
        // server (TestSupport.ownServer) is pointed back at the shared one.
        System.setProperty("campus.server", address);
        return address;
    }

    /** Arguments: [port, 0 = any] [data file]. */
    public static void main(String[] args) throws Exception {
        // With no arguments it uses any free port and the default data file, and prints the port
        // it got.
        HttpServer s = load(args.length > 1 ? args[1] : DATA).listen(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("campus stand-in at http://127.0.0.1:" + s.getAddress().getPort());
    }

    static CampusServer load(String path) throws IOException, JSONException {
        return new CampusServer(new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)));
    }

    /**
     * Returning null makes serve answer 404, and throwing makes it answer 500 with the exception's
     * text.
     */
    private interface Page { String answer(HttpExchange x) throws Exception; }

    public HttpServer listen(int port) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // HttpServer matches contexts by path prefix, so every path under /api/ arrives here;
        // substring(5) drops "/api/", so "/api/GetInfo" is answered as call GetInfo.
        serve(s, "/api/", "text/plain", x -> api(x.getRequestURI().getPath().substring(5), form(x)));
        serve(s, "/all-news/feed/", "application/rss+xml", x -> rss());
        serve(s, "/iCampusWebService/balance.asmx", "text/xml", x -> soap(x.getRequestBody()));
        s.start();
        return s;
    }

    private void serve(HttpServer s, String path, String type, Page page) {
        s.createContext(path, x -> {
            String body;
            int code = 200;
            try {
                // One answer at a time per instance, because api, addLog and the consent and
                // attendance calls change the shared data.
                synchronized (this) { body = page.answer(x); }
                if (body == null) { body = "no such call"; code = 404; }
            } catch (Exception e) {
                body = e.toString();
                code = 500;
            }
            byte[] b = body.getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
            // A length of -1 tells HttpServer there is no body, while 0 would mean chunked
            // streaming, so an empty answer (GetBoardMessage without a board) goes out as a
            // bodiless 200.
            x.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
            try (OutputStream o = x.getResponseBody()) { o.write(b); }
        });
    }

    /**
     * Merges the URL query and the form body into one map; a name in both keeps the body's value,
     * since body pairs are read later. Pairs without "=" or with an empty name are dropped, and an
     * empty query or body only adds an empty pair.
     */
    private static Map<String, String> form(HttpExchange x) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = x.getRequestBody()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        }
        String q = x.getRequestURI().getRawQuery();
        Map<String, String> p = new HashMap<>();
        for (String pair : ((q == null ? "" : q) + "&" + body.toString("UTF-8")).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) p.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return p;
    }

    String api(String call, Map<String, String> p) throws JSONException {
        // Looked up for every call, from all class activity courses, with no check that the user
        // takes the course; a missing hipsId gives null, which the class calls answer with WRONG.
        JSONObject cls = find(data.getJSONArray("classActivityCourses"), "hips_id", p.get("hipsId"));
        String who = p.getOrDefault("user", "");
        switch (call) {
            case "GetDepartments": return data.getJSONArray("departments").toString();
            case "GetCourses":
                // An unknown department is WRONG; a known one with no courses gives an empty
                // array.
                return find(data.getJSONArray("departments"), "DeptCode", p.get("deptCode")) == null ? WRONG
                        : where(data.getJSONArray("courses"), "DeptCode", p.get("deptCode")).toString();
            case "SearchDirectory": return search(p.getOrDefault("query", "").trim().toLowerCase());
            case "GetFoodLocation": return data.getJSONArray("food").toString();
            case "GetHistory": return new JSONObject().put("result", data.getJSONArray("notifications")).toString();
            case "GetBoardMessage":
                JSONObject board = data.optJSONObject("board");
                return board == null ? "" : new JSONObject().put("result", new JSONArray().put(board)).toString();
            // Class Activities calls name their user and send no token.
            case "GetClassEvalDetails": return categories(cls);
            // Without a user parameter, who is "", so only logs stored with an empty user count.
            case "GetClassEvalMetricDetails": return metrics(cls, "classLogs", who, p.get("categoryId"));
            case "GetClassLogMetricDetails": return logs(cls, "classLogs", who, p.get("metricId"));
            case "CreateClassActivityLog": return addLog(cls, "classLogs", who, p);
        }
        // Every call below needs token = TOKEN + a key of users. A bad token answers WRONG even
        // for an unknown call name, while a good token with an unknown call reaches default and
        // gets a 404.
        String token = p.getOrDefault("token", "");
        String name = token.startsWith(TOKEN) ? token.substring(TOKEN.length()) : "";
        JSONObject u = users.optJSONObject(name);
        if (u == null) return WRONG;
        JSONObject card = u.optJSONObject("card"), hips = null;
        // The HIPS course is found only when it is in the user's own hips list; otherwise hips
        // stays null and the HIPS calls answer WRONG.
        if (has(u.getJSONArray("hips"), p.get("hipsId")))
            hips = find(data.getJSONArray("hipsCourses"), "hips_id", p.get("hipsId"));
        switch (call) {
            case "GetAuthorization": return u.getString("role");
            case "GetInfo": return u.getString("cwid");
            case "MSALLoginApi":
                return new JSONArray().put(new JSONObject().put("username", name).put("Full_Name", u.getString("name"))
                        .put("role", u.getString("role")).put("cwid", u.getString("cwid"))).toString();
            case "CheckRoleAndUsername": return new JSONObject().put("role", u.getString("role")).put("username", name).toString();
            case "GetMyCourseMSAL":
            case "GetMyCourses": return myCourses(u).toString();
            // A user without a card gets an empty list rather than an error.
            case "GetBalance": return card == null ? "[]" : card.getJSONArray("tenders").toString();
            case "GetTitanCardIso":
                return new JSONArray().put(new JSONObject().put("Name", u.getString("name"))
                        .put("Description", card == null ? "" : card.getString("Description"))
                        .put("ISONumber", card == null ? "" : card.getString("ISONumber"))).toString();
            case "GetVCard": return u.getJSONArray("vcard").toString();
            case "GetPrivateMessage": return u.getJSONArray("messages").toString();
            case "GetHoldMessage": return u.getJSONArray("holds").toString();
            case "GetPortalToken": return url(data.getString("portalUrl") + u.getString("portalToken"));
            case "GetTitaniumToken": return url(data.getString("titaniumUrl") + "?user=" + name);
            case "GetStudentRoom":
            // Both calls share schedule: GetStudentRoom gets distinct rooms only,
            // GetAttendanceSchedule a full entry per course.
            case "GetAttendanceSchedule": return schedule(u, call.equals("GetStudentRoom")).toString();
            case "GetConsent":
                JSONArray on = new JSONArray();
                // An empty array means the user has never answered the consent form.
                return (u.has("consent") ? on.put(new JSONObject().put("Consent", u.getString("consent"))) : on).toString();
            case "CreateConsentStudent":
                String consent = p.getOrDefault("consent", "");
                // Only "0" and "1" are stored; anything else leaves the earlier answer in place.
                if (!consent.equals("0") && !consent.equals("1")) return WRONG;
                u.put("consent", consent);
                return consent;
            case "GetHipsCourses": return courseList("hipsCourses", u.getJSONArray("hips"));
            case "GetClassActivityCourses": return courseList("classActivityCourses", u.getJSONArray("classActivities"));
            case "GetEvalDetails": return categories(hips);
            case "GetEvalMetricDetails": return metrics(hips, "hipsLogs", name, p.get("categoryId"));
            case "GetLogMetricDetails": return logs(hips, "hipsLogs", name, p.get("metricId"));
            case "CreateHipLog": return addLog(hips, "hipsLogs", name, p);
            case "CreateAttendant":
            case "CreateMeeting":
                String room = p.getOrDefault("classroom", "").trim();
                if (room.isEmpty()) return WRONG;
                JSONArray all = data.getJSONArray("attendance");
                // The id is stored as text, unlike log ids, which are numbers; find compares as
                // text, so GetAttendanceLog matches either way.
                String id = "" + (all.length() + 1);
                all.put(new JSONObject().put("id", id).put("user", name).put("Room", room).put("Date", now())
                        .put("Type", call.equals("CreateMeeting") ? "Meeting" : "Attendance"));
                return id;
            case "GetAttendanceLog": return attendanceLog(u, name, p.get("meetingId"));
            default: return null;
        }
    }

    /**
     * Values are compared as text, so a stored number 3 matches "3"; a null value matches nothing,
     * and only the first match is returned.
     */
    private static JSONObject find(JSONArray a, String key, String value) throws JSONException {
        for (int i = 0; i < a.length(); i++)
            if (String.valueOf(a.getJSONObject(i).opt(key)).equals(value)) return a.getJSONObject(i);
        return null;
    }

    private static JSONArray where(JSONArray a, String key, String value) throws JSONException {
        JSONArray r = new JSONArray();
        for (int i = 0; i < a.length(); i++)
            if (String.valueOf(a.getJSONObject(i).opt(key)).equals(value)) r.put(a.getJSONObject(i));
        return r;
    }

    private static boolean has(JSONArray a, String value) {
        for (int i = 0; i < a.length(); i++) if (String.valueOf(a.opt(i)).equals(value)) return true;
        return false;
    }

    /**
     * The server's local time, without a zone or offset.
     */
    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String url(String url) throws JSONException {
        return new JSONArray().put(new JSONObject().put("URL", url)).toString();
    }

    /** No hit is a failure word, as DirectoryActivity shows "No Result Found." only for those. */
    private String search(String query) throws JSONException {
        // Every space-separated word must occur in Full_Name, in any order, so "ann lee" finds
        // "Lee, Ann"; the caller has already lower-cased the query.
        if (query.isEmpty()) return WRONG;
        JSONArray dir = data.getJSONArray("directory"), hits = new JSONArray();
        next:
        for (int i = 0; i < dir.length(); i++) {
            for (String word : query.split("\\s+"))
                if (!dir.getJSONObject(i).getString("Full_Name").toLowerCase().contains(word)) continue next;
            hits.put(dir.getJSONObject(i));
        }
        return hits.length() == 0 ? WRONG : hits.toString();
    }

    /**
     * Courses come back in the order of the data's course list, not of the user's list.
     */
    private JSONArray myCourses(JSONObject u) throws JSONException {
        JSONArray all = data.getJSONArray("courses"), r = new JSONArray();
        for (int i = 0; i < all.length(); i++)
            if (has(u.getJSONArray("courses"), all.getJSONObject(i).getString("ScheduleNo"))) r.put(all.getJSONObject(i));
        return r;
    }

    /** The user's courses as rooms ([{"Room"}], one per room) or as the attendance schedule. */
    private JSONArray schedule(JSONObject u, boolean roomsOnly) throws JSONException {
        JSONArray courses = myCourses(u), r = new JSONArray();
        for (int i = 0; i < courses.length(); i++) {
            JSONObject c = courses.getJSONObject(i);
            // For rooms only, a second course in a room already listed is skipped.
            if (roomsOnly && find(r, "Room", c.getString("BldgRoom")) != null) continue;
            JSONObject e = new JSONObject().put("Room", c.getString("BldgRoom"));
            if (!roomsOnly) e.put("CourseName", c.getString("Title")).put("CourseNumber", c.getString("DeptCode") + " " + c.getString("CourseNo"))
                    .put("Days", c.getString("Days")).put("Time", c.getString("Time")).put("role", u.getString("role"));
            r.put(e);
        }
        return r;
    }

    /** The user's records in the room of record id, newest first. */
    private String attendanceLog(JSONObject u, String name, String id) throws JSONException {
        // Record id must exist and belong to this user, or the answer is WRONG; the rest of the
        // user's records in the same room are then listed too.
        JSONArray all = data.getJSONArray("attendance"), sched = schedule(u, false), r = new JSONArray();
        JSONObject rec = find(all, "id", id);
        if (rec == null || !rec.getString("user").equals(name)) return WRONG;
        // Walking from the end gives newest first, since records are only ever appended.
        for (int i = all.length() - 1; i >= 0; i--) {
            JSONObject a = all.getJSONObject(i);
            if (!a.getString("user").equals(name) || !a.getString("Room").equals(rec.getString("Room"))) continue;
            // The first course in that room names the record; with none, the course fields are
            // empty.
            JSONObject c = find(sched, "Room", a.getString("Room"));
            r.put(new JSONObject().put("CourseName", c == null ? "" : c.getString("CourseName"))
                    .put("CourseNumber", c == null ? "" : c.getString("CourseNumber"))
                    .put("Room", a.getString("Room")).put("Date", a.getString("Date")).put("Type", a.getString("Type")));
        }
        return r.toString();
    }

    private String courseList(String list, JSONArray ids) throws JSONException {
        JSONArray all = data.getJSONArray(list), r = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject c = all.getJSONObject(i);
            // hips_id goes out as a number even when the user's list holds it as text.
            if (has(ids, c.getString("hips_id"))) r.put(new JSONObject().put("hips_id", c.getInt("hips_id")).put("Name", c.getString("Name")));
        }
        return r.toString();
    }

    private static String categories(JSONObject course) throws JSONException {
        if (course == null) return WRONG;
        JSONArray cats = course.getJSONArray("categories"), r = new JSONArray();
        for (int i = 0; i < cats.length(); i++)
            r.put(new JSONObject().put("id", cats.getJSONObject(i).getInt("id")).put("Description", cats.getJSONObject(i).getString("Description")));
        return r.toString();
    }

    private static JSONObject metric(JSONObject course, String id) throws JSONException {
        JSONArray cats = course.getJSONArray("categories");
        for (int i = 0; i < cats.length(); i++) {
            JSONObject m = find(cats.getJSONObject(i).getJSONArray("metrics"), "id", id);
            if (m != null) return m;
        }
        return null;
    }

    /** Whether log belongs to user who, course and metric. */
    private static boolean mine(JSONObject log, String who, JSONObject course, Object metricId) throws JSONException {
        // metricId is compared as text, because stored logs hold a number and requests send a
        // string.
        return log.getString("user").equals(who) && log.getInt("hips_id") == course.getInt("hips_id")
                && String.valueOf(log.get("metricId")).equals(String.valueOf(metricId));
    }

    /** The category's metrics, each with Total = the user's "A" values less the "R" values. */
    private String metrics(JSONObject course, String logs, String who, String categoryId) throws JSONException {
        JSONObject cat = course == null ? null : find(course.getJSONArray("categories"), "id", categoryId);
        if (cat == null) return WRONG;
        JSONArray ms = cat.getJSONArray("metrics"), all = data.getJSONArray(logs), r = new JSONArray();
        for (int i = 0; i < ms.length(); i++) {
            JSONObject m = ms.getJSONObject(i);
            int total = 0;
            for (int j = 0; j < all.length(); j++) {
                JSONObject log = all.getJSONObject(j);
                // "A" adds and anything else subtracts, so logs A 3, R 1, A 2 give Total 4.
                if (mine(log, who, course, m.get("id")))
                    total += (log.getString("LogType").startsWith("A") ? 1 : -1) * log.getInt("Number");
            }
            r.put(new JSONObject().put("id", m.getInt("id")).put("Description", m.getString("Description")).put("Total", total));
        }
        return r.toString();
    }

    private String logs(JSONObject course, String logs, String who, String metricId) throws JSONException {
        // WRONG when the metric is not in this course; otherwise the user's logs for it, newest
        // first, with only the listed fields.
        if (course == null || metric(course, metricId) == null) return WRONG;
        JSONArray all = data.getJSONArray(logs), r = new JSONArray();
        for (int i = all.length() - 1; i >= 0; i--) {
            JSONObject log = all.getJSONObject(i);
            if (!mine(log, who, course, metricId)) continue;
            JSONObject e = new JSONObject();
            for (String k : new String[]{"id", "LogType", "CreationDate", "Latitude", "Longitude", "Room", "Number"}) e.put(k, log.get(k));
            r.put(e);
        }
        return r.toString();
    }

    /** Stores a log and answers its id. A log made in a room has Latitude and Longitude "0". */
    private String addLog(JSONObject course, String logs, String who, Map<String, String> p) throws JSONException {
        String type = p.getOrDefault("logType", ""), room = p.getOrDefault("classroom", "").trim();
        // With a classroom the sent coordinates are ignored; without one, both latitude and
        // longitude must be present.
        String lat = room.isEmpty() ? p.getOrDefault("latitude", "") : "0", lon = room.isEmpty() ? p.getOrDefault("longitude", "") : "0";
        int value;
        try {
            value = Integer.parseInt(p.getOrDefault("value", ""));
        } catch (NumberFormatException e) {
            return WRONG;
        }
        // The value must be a whole number of at least 0 and the type must start with A or R, else
        // nothing is stored and the answer is WRONG.
        if (course == null || metric(course, p.get("metricId")) == null || !type.matches("[AR].*")
                || value < 0 || lat.isEmpty() || lon.isEmpty()) return WRONG;
        JSONArray all = data.getJSONArray(logs);
        all.put(new JSONObject().put("id", all.length() + 1).put("user", who).put("hips_id", course.getInt("hips_id"))
                .put("metricId", Integer.parseInt(p.get("metricId"))).put("LogType", type).put("Number", value)
                .put("Room", room).put("Latitude", lat).put("Longitude", lon).put("CreationDate", now()));
        // The new id equals the list's length, matching the constructor's numbering.
        return "" + all.length();
    }

    private static String xml(String s) {
        // & is replaced first, so the entities added for < and > are not escaped again; quotes are
        // kept, which holds only for element text.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** RSS 2.0 of the news items. */
    String rss() throws JSONException {
        StringBuilder s = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\"><channel>"
                + "<title>Campus News</title><link>https://news.campus.example/</link><description>News from the campus</description>\n");
        JSONArray news = data.getJSONArray("news");
        for (int i = 0; i < news.length(); i++) {
            JSONObject n = news.getJSONObject(i);
            s.append("<item><title>").append(xml(n.getString("title"))).append("</title><description>")
                    .append(xml(n.getString("description"))).append("</description><link>").append(xml(n.getString("link")))
                    .append("</link><pubDate>").append(DateTimeFormatter.RFC_1123_DATE_TIME.format(OffsetDateTime.parse(n.getString("date"))))
                    .append("</pubDate></item>\n");
        }
        return s.append("</channel></rss>\n").toString();
    }

    /**
     * SOAP 1.1 GetCardBalance(username = CWID, password = that user's token): a diffgram whose
     * TitanTender table holds one row of FirstName, LastName, Balance per tender of the card.
     */
    String soap(InputStream in) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // With namespaces on and "*" below, the element names match whatever namespace the request
        // uses.
        f.setNamespaceAware(true);
        Document d = f.newDocumentBuilder().parse(in);
        // A request that is not GetCardBalance answers 404; one missing username or password
        // throws and answers 500.
        if (d.getElementsByTagNameNS("*", "GetCardBalance").getLength() == 0) return null;
        String id = d.getElementsByTagNameNS("*", "username").item(0).getTextContent();
        String pwd = d.getElementsByTagNameNS("*", "password").item(0).getTextContent();
        StringBuilder rows = new StringBuilder();
        for (java.util.Iterator<String> i = users.keys(); i.hasNext(); ) {
            String name = i.next();
            JSONObject u = users.getJSONObject(name), card = u.optJSONObject("card");
            // Rows come only from a user whose CWID matches and whose token is the password, so a
            // wrong password gives an empty table rather than an error.
            if (!u.getString("cwid").equals(id) || !pwd.equals(TOKEN + name) || card == null) continue;
            // Names come from the user's first vcard entry, and each tender of the card adds one
            // row.
            JSONObject v = u.getJSONArray("vcard").getJSONObject(0);
            for (int t = 0; t < card.getJSONArray("tenders").length(); t++)
                rows.append("<Table><FirstName>").append(xml(v.getString("fname"))).append("</FirstName><LastName>")
                        .append(xml(v.getString("lname"))).append("</LastName><Balance>")
                        .append(xml(card.getJSONArray("tenders").getJSONObject(t).getString("Balance"))).append("</Balance></Table>");
        }
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<GetCardBalanceResponse xmlns=\"http://www.campus.example/\"><GetCardBalanceResult>"
                + "<diffgr:diffgram xmlns:diffgr=\"urn:schemas-microsoft-com:xml-diffgram-v1\"><TitanTender xmlns=\"\">" + rows
                + "</TitanTender></diffgr:diffgram></GetCardBalanceResult></GetCardBalanceResponse></soap:Body></soap:Envelope>";
    }
}
