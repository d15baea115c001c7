/*
 * Reads fields, by index, from an attendance log held as a JSON array; each getter returns one
 * field of one entry as text.
 */
package edu.bratano.it.api;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The attendance log: a JSON array of {"CourseName","CourseNumber","Room","Date"}. Null or
 * malformed input gives an empty log.
 */
public class ParseAttendLogJson {
	private JSONArray jsonArray;

	public ParseAttendLogJson(String json) {
		try {
			jsonArray = new JSONArray(json);
		} catch (Exception e) {
			jsonArray = new JSONArray();
		}
	}

	public int GetLength() {
		return jsonArray.length();
	}

	public String GetCourseName(int index) {
		return get(index, "CourseName");
	}

	public String GetCourseNumber(int index) {
		return get(index, "CourseNumber");
	}

	public String GetRoom(int index) {
		return get(index, "Room");
	}

	public String GetDate(int index) {
		return get(index, "Date");
	}

	private String get(int index, String key) {
		JSONObject entry = jsonArray.optJSONObject(index);
		// An out-of-range index, an entry that is not an object, or a missing key gives "" instead
		// of throwing. For example, index 5 of a three-entry log answers "" for every field.
		return entry == null ? "" : entry.optString(key);
	}
}
