/*
 * Parses a JSON array and returns the "URL" string of the element at an index. It returns null
 * when parsing failed or when the element or key cannot be read.
 */
package edu.bratano.it.api;

import org.json.JSONArray;
import org.json.JSONException;

public class ParseTitaniumJson {
	private JSONArray jsonArray;

	public ParseTitaniumJson(String json) {
		try {
			jsonArray = new JSONArray(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public String GetURL(int index) {
		String result = null;
		try {
			if (jsonArray != null)
				result = jsonArray.getJSONObject(index).getString("URL");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}
}
