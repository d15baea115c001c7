/*
 * Wraps a JSON array of course section records and reads one string field at a time from the
 * element at a given index. The constructor parses the text once. Each getter then looks up its
 * own key, turns an empty or single-space value into "Not Available", and returns null when the
 * element or key cannot be read. Every getter writes into the shared result field before returning
 * it, and GetLength gives the bound for loops over the indexes.
 */
package edu.bratano.it.api;

import org.json.JSONArray;
import org.json.JSONException;

public class ParseCourseJson {
	/**
	 * Stays null when the constructor's parse fails; in this class only GetLength checks for that.
	 */
	private JSONArray jsonArray;
	/**
	 * Shared by all getters, and each call overwrites it, so the field holds only the latest value
	 * read.
	 */
	private String result;
	private static final String NA = "Not Available";

	/**
	 * A parse failure is only printed, so the object is still built with no array behind it.
	 */
	public ParseCourseJson(String json) {
		try {
			jsonArray = new JSONArray(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public String GetTermCode(int index) {
		try {
			// An index past the end or a missing key throws JSONException, which is caught below
			// and turns the result into null.
			result = jsonArray.getJSONObject(index).getString("TermCode");
			// Only "" and exactly one space count as blank; a value of two spaces passes through
			// unchanged.
			if (result.isEmpty() || result.equals(" "))
				result = NA;
		} catch (JSONException e) {
			e.printStackTrace();
			// Null marks an element or key that could not be read, which callers can tell apart
			// from the "Not Available" text for a value that is present but blank.
			result = null;
		}
		return result;
	}

	public String GetScheduleNo(int index) {
		try {
			result = jsonArray.getJSONObject(index).getString("ScheduleNo");
			if (result.isEmpty() || result.equals(" "))
				result = NA;
		} catch (JSONException e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	public String GetDeptCode(int index) {
		try {
			result = jsonArray.getJSONObject(index).getString("DeptCode");
			if (result.isEmpty() || result.equals(" "))
				result = NA;
		} catch (JSONException e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	public String GetCourseNo(int index) {
		try {
			result = jsonArray.getJSONObject(index).getString("CourseNo");
			if (result.isEmpty() || result.equals(" "))
				result = NA;
		} catch (JSONException e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	public String GetSectionNo(int index) {
		try {
			result = jsonArray.getJSONObject(index).getString("SectionNo");
			if (result.isEmpty() || result.equals(" "))
				result = NA;
		} catch (JSONException e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	public String GetDescription(int index) {
		try {
			result = jsonArray.getJSONObject(index).getString("Description");
			if (result.isEmpty() || result.equals(" "))
				result = NA;
		} catch (JSONException e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	public String GetTitle(int index) {
		try {
			result = jsonArray.getJSONObject(index).getString("Title");
			if (result.isEmpty() || result.equals(" "))
				result = NA;
		} catch (JSONException e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	public String GetActivity(int index) {
		try {
			result = jsonArray.getJSONObject(index).getString("Activity");
			if (result.isEmpty() || result.equals(" "))
				result = NA;
		} catch (JSONException e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	public String GetDays(int index) {
		try {
			result = jsonArray.getJSONObject(index).getString("Days");
			if (result.isEmpty() || result.equals(" "))
				result = NA;
		} catch (JSONException e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	public String GetTime(int index) {
		try {
			result = jsonArray.getJSONObject(index).getString("Time");
			if (result.isEmpty() || result.equals(" "))
				result = NA;
		} catch (JSONException e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	public String GetBldgRoom(int index) {
		try {
			result = jsonArray.getJSONObject(index).getString("BldgRoom");
			if (result.isEmpty() || result.equals(" "))
				result = NA;
		} catch (JSONException e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	public String GetBldg(int index) {
		try {
			result = jsonArray.getJSONObject(index).getString("Bldg");
			if (result.isEmpty() || result.equals(" "))
				result = NA;
		} catch (JSONException e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	public String GetFaculty(int index) {
		try {
			result = jsonArray.getJSONObject(index).getString("Faculty");
			if (result.isEmpty() || result.equals(" "))
				result = NA;
		} catch (JSONException e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * Gives 0 when parsing failed, so a loop from 0 to GetLength runs no times.
	 */
	public int GetLength() {
		if (jsonArray != null)
			return jsonArray.length();
		else
			return 0;
	}
}
