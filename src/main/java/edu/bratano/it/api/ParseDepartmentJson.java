/*
 * Parses a JSON array of department entries and reads each entry's code or description by index.
 * It uses the same rules as the course parser: blank values become "Not Available", and the getter
 * returns null when the element or key cannot be read.
 */
package edu.bratano.it.api;

import org.json.JSONArray;
import org.json.JSONException;

public class ParseDepartmentJson {
	private JSONArray jsonArray;
	private String result;

	private static final String NA = "Not Available";

	public ParseDepartmentJson(String json) {
		try {
			jsonArray = new JSONArray(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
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

	public String GetDeptDesc(int index) {
		try {
			result = jsonArray.getJSONObject(index).getString("DeptDesc");
			if (result.isEmpty() || result.equals(" "))
				result = NA;
		} catch (JSONException e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * Counts the parsed entries; valid indexes for the getters run from 0 to this value minus one.
	 */
	public int GetLength() {
		return jsonArray.length();
	}
}
