/*
 * Turns HIPS reply arrays into lists of table rows, one per array element and in the same order.
 * Category rows carry a zero total or the server's total, and log rows carry the log's text
 * fields.
 */
package edu.bratano.it.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import edu.bratano.it.model.HipsEvalListTable;
import edu.bratano.it.model.HipsEvalLogTable;

/**
 * Parses the HIPS replies. A missing key or a null array throws, which callers treat as a failed
 * load.
 */
public class HipsJSONParser {

	public ArrayList<HipsEvalListTable> parseEvalList(JSONArray json) throws JSONException {
		ArrayList<HipsEvalListTable> list = new ArrayList<>();
		for (int i = 0; i < json.length(); i++) {
			JSONObject o = json.getJSONObject(i);
			// The third value is fixed at 0 here, while parseEval reads it from "Total".
			list.add(new HipsEvalListTable(o.getInt("id"), o.getString("Description"), 0));
		}
		return list;
	}

	public ArrayList<HipsEvalListTable> parseEval(JSONArray json) throws JSONException {
		ArrayList<HipsEvalListTable> list = new ArrayList<>();
		for (int i = 0; i < json.length(); i++) {
			JSONObject o = json.getJSONObject(i);
			list.add(new HipsEvalListTable(o.getInt("id"), o.getString("Description"), o.getInt("Total")));
		}
		return list;
	}

	public ArrayList<HipsEvalLogTable> parseLog(JSONArray json) throws JSONException {
		ArrayList<HipsEvalLogTable> list = new ArrayList<>();
		for (int i = 0; i < json.length(); i++) {
			JSONObject o = json.getJSONObject(i);
			// Each log field except id is read with getString, which also accepts a number and
			// turns it into text, so a numeric "Number" still parses.
			list.add(new HipsEvalLogTable(o.getInt("id"), o.getString("LogType"), o.getString("CreationDate"),
					o.getString("Latitude"), o.getString("Longitude"), o.getString("Room"), o.getString("Number")));
		}
		return list;
	}
}
