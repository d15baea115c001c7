/*
 * Parses a JSON array of directory entries and returns one string field of the entry at a given
 * index, with one getter per key. Values come back exactly as stored, with no blank substitution.
 * A getter returns null when the element or its key cannot be read.
 */
package edu.bratano.it.api;

import org.json.JSONArray;
import org.json.JSONException;

public class ParseDirectoryJson {
	private JSONArray jsonArray;

	public ParseDirectoryJson(String json) {
		try {
			jsonArray = new JSONArray(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public String GetFullName(int index) {
		// Starts as null, so a caught JSONException leaves null as the return value.
		String result = null;
		try {
			// This key is "Full_Name", with capitals and an underscore, while the other keys here
			// are lower case; lookups are case sensitive.
			result = jsonArray.getJSONObject(index).getString("Full_Name");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	public String GetPhoneNumber(int index) {
		String result = null;
		try {
			result = jsonArray.getJSONObject(index).getString("phone");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	public String GetLocation(int index) {
		String result = null;
		try {
			result = jsonArray.getJSONObject(index).getString("location");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	public String GetDepartment(int index) {
		String result = null;
		try {
			result = jsonArray.getJSONObject(index).getString("department");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	public String GetUsername(int index) {
		String result = null;
		try {
			result = jsonArray.getJSONObject(index).getString("username");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	public String GetEmail(int index) {
		String result = null;
		try {
			result = jsonArray.getJSONObject(index).getString("email");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	public String GetTitle(int index) {
		String result = null;
		try {
			result = jsonArray.getJSONObject(index).getString("title");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	public String GetFax(int index) {
		String result = null;
		try {
			result = jsonArray.getJSONObject(index).getString("fax");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Number of entries; valid indexes run from 0 to this value minus one.
	 */
	public int GetLength() {
		return jsonArray.length();
	}
}
