// Stand-in for the ksoap2 SOAP client library (see transport.HttpTransportSE): writes the SOAP 1.1
// request for the output SoapObject, and reads the reply's body element into bodyIn.
package org.ksoap2.serialization;

import android.util.Xml;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SoapSerializationEnvelope extends SoapEnvelope {
    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    /** Set by the caller; parameters are written in the method's namespace, as .NET services expect. */
    public boolean dotNet;
    public Object bodyIn;
    private SoapObject bodyOut;

    public SoapSerializationEnvelope(int version) {
    }

    public void setOutputSoapObject(SoapObject request) {
        bodyOut = request;
    }

    /** The first child of the reply's body element, or null when it has none. */
    public Object getResponse() {
        SoapObject in = (SoapObject) bodyIn;
        return in.getPropertyCount() == 0 ? null : in.getProperty(0);
    }

    public void write(OutputStream out) throws IOException {
        XmlSerializer s = Xml.newSerializer();
        s.setOutput(out, "UTF-8");
        s.startDocument("UTF-8", null);
        s.setPrefix("soap", ENV);
        s.startTag(ENV, "Envelope");
        s.startTag(ENV, "Body");
        s.setPrefix("", bodyOut.namespace);
        s.startTag(bodyOut.namespace, bodyOut.name);
        String ns = bodyOut.namespace;
        for (int i = 0; i < bodyOut.names.size(); i++) {
            s.startTag(ns, bodyOut.names.get(i));
            if (bodyOut.values.get(i) != null) s.text(bodyOut.values.get(i).toString());
            s.endTag(ns, bodyOut.names.get(i));
        }
        s.endTag(bodyOut.namespace, bodyOut.name);
        s.endTag(ENV, "Body");
        s.endTag(ENV, "Envelope");
        s.endDocument();
    }

    /** Reads the reply's body element into bodyIn. */
    public void parse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParser p = Xml.newPullParser();
        p.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        p.setInput(in, null);
        p.nextTag();
        p.require(XmlPullParser.START_TAG, ENV, "Envelope");
        while (p.nextTag() == XmlPullParser.START_TAG && !"Body".equals(p.getName())) read(p, false);
        p.require(XmlPullParser.START_TAG, ENV, "Body");
        p.nextTag();
        p.require(XmlPullParser.START_TAG, null, null);
        bodyIn = read(p, true);
    }

    private static Object read(XmlPullParser p, boolean keepObject) throws IOException, XmlPullParserException {
        SoapObject o = new SoapObject(p.getNamespace(), p.getName());
        StringBuilder text = new StringBuilder();
        for (int e = p.next(); e != XmlPullParser.END_TAG; e = p.next()) {
            if (e == XmlPullParser.START_TAG) o.addProperty(p.getName(), read(p, false));
            else if (e == XmlPullParser.TEXT) text.append(p.getText());
            else if (e == XmlPullParser.END_DOCUMENT) throw new XmlPullParserException("Unexpected end of reply");
        }
        return keepObject || o.getPropertyCount() > 0 || text.length() == 0 ? o : text.toString();
    }
}
