/*
 * Parses a JSON array of food location entries and returns one string field of the entry at a
 * given index. The fields are the title, the period, the Mon2Thu, Fri and Sat fields, a url and
 * the coordinates. Values are returned unchanged, and a getter returns null when the element or
 * key cannot be read.
 */
package edu.bratano.it.api;

import org.json.JSONArray;
import org.json.JSONException;

public class ParseFoodLocation {
	private JSONArray jsonArray;

	public ParseFoodLocation(String json) {
		try {
			jsonArray = new JSONArray(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public String GetTitle(int index) {
		// Starts as null, so a caught JSONException leaves null as the return value.
		String result = null;
		try {
			result = jsonArray.getJSONObject(index).getString("Title");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	public String GetPeriod(int index) {
		String result = null;
		try {
			result = jsonArray.getJSONObject(index).getString("Period");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	public String GetMon2Thu(int index) {
		String result = null;
		try {
			result = jsonArray.getJSONObject(index).getString("Mon2Thu");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	public String GetFri(int index) {
		String result = null;
		try {
			result = jsonArray.getJSONObject(index).getString("Fri");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	public String GetSat(int index) {
		String result = null;
		try {
			result = jsonArray.getJSONObject(index).getString("Sat");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	public String GetUrl(int index) {
		String result = null;
		try {
			// Unlike the capitalised keys around it, "url" is lower case, and lookups are case
			// sensitive.
			result = jsonArray.getJSONObject(index).getString("url");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	public String GetLatitude(int index) {
		String result = null;
		try {
			// Coordinates are read with getString, so callers get text and must parse it to a
			// number themselves.
			result = jsonArray.getJSONObject(index).getString("Latitude");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	public String GetLongitude(int index) {
		String result = null;
		try {
			result = jsonArray.getJSONObject(index).getString("Longitude");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Bounds the index for all getters: 0 up to this value minus one.
	 */
	public int GetLength() {
		return jsonArray.length();
	}
}
