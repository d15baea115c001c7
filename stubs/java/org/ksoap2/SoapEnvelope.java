// Stand-in for the ksoap2 SOAP client library: SOAP 1.1 only. See transport.HttpTransportSE.
package org.ksoap2;

public class SoapEnvelope {
    public static final int VER11 = 110;
}
