/*
 * Sends a SOAP 1.1 request and flattens the reply into a list of string arrays. getCardBalance
 * packs the student ID and token as parallel name and value arrays, then passes them to
 * invokeWebService together with the action, endpoint and table name. That method either returns a
 * single token value or walks a diffgram table, producing one string array per record.
 */
package edu.bratano.it.api;

import android.util.Log;

import edu.bratano.it.model.CardTitan;

import java.io.IOException;
import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class WebServices {
	private static final String NAMESPACE = "http://www.campus.example/";

	public ArrayList<String[]> getCardBalance(String studentID, String token) {
		String path = "", actionName = "GetCardBalance", action = NAMESPACE
				+ actionName, fields = "TitanTender";
		path = "https://mobile.campus.example/iCampusWebService/balance.asmx?op="
				+ actionName;
		// Sizes the array used only for a token reply; table records are sized by their own
		// property count.
		int length = CardTitan.values().length;
		ArrayList<String[]> param = new ArrayList<String[]>();
		String[] paramName = { "username", "password" };
		String[] paramValue = { studentID, token };
		// The names array must come first and the values array second, matching the Param ordinals
		// used when the request is built.
		param.add(paramName);
		param.add(paramValue);
		return invokeWebService(actionName, action, path,
				fields, length, param);
	}

	private ArrayList<String[]> invokeWebService(String methodName,
			String soapAction, String URL, String resultFields,
			int numFieldsToReturn, ArrayList<String[]> params) {

		Log.w("!!INVOKE_WEB_SERVICE!!", "--invoked--");
		// Initialize soap request + add parameters
		SoapObject request = new SoapObject(NAMESPACE, methodName);

		// First list holds parameter names, second holds their values
		if (params != null)
			for (int i = 0, length = params.get(0).length; i < length; ++i) {
				// Pairs names[i] with values[i]; the loop count comes from the names array, so the
				// values array must be at least as long.
				request.addProperty(params.get(Param.Name.ordinal())[i],
						params.get(Param.Value.ordinal())[i]);
			}

		// Declare the version of the SOAP request
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);

		// Tells ksoap2 to encode the request in the form expected by .NET web services.
		envelope.dotNet = true;
		envelope.setOutputSoapObject(request);

		HttpTransportSE androidHttpTransport = new HttpTransportSE(
				URL);

		ArrayList<String[]> result = null;
		try {
			// Created before the call, so an IOException or XmlPullParserException returns an
			// empty or partly filled list rather than null.
			result = new ArrayList<String[]>();
			androidHttpTransport.call(soapAction, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			if (response.hasProperty("GetBBTokenResult")
					|| response.hasProperty("GetTokenResult")
					|| response.hasProperty("GetAttendantTokenResult")
					|| response.hasProperty("GetTitaniumTokenResult")
					|| response.hasProperty("GetPortalTokenResult")) {
				// Only index 0 is filled; the remaining slots stay null.
				String[] returnedValues = new String[numFieldsToReturn];
				returnedValues[0] = response.getProperty(0).toString()
						.trim();
				result.add(returnedValues);
				return result;
			} else {
				// For a reply that is not a token, the first child of the body is taken as the
				// result holding the dataset.
				response = (SoapObject) envelope.getResponse();
			}

			SoapObject diffGram = (SoapObject) response
					.getProperty("diffgram");
			// Under diffgram is the table
			SoapObject table = (SoapObject) diffGram
					.getProperty(resultFields);
			// Each child of the table is one record

			int length = table.getPropertyCount();
			for (int i = 0; i < length; ++i) {
				SoapObject record = (SoapObject) table.getProperty(i);
				int len = record.getPropertyCount();
				String[] info = new String[len];
				for (int j = 0; j < len; ++j) {
					// Each column value becomes its toString text, in the order the record lists
					// them.
					info[j] = record.getProperty(j).toString();
				}
				result.add(info);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}

		return result;
	}

}
