// Stand-in for kSOAP2 (org.ksoap2), not on Maven Central.
// One SOAP 1.1 call over HttpURLConnection: the envelope's bodyOut is POSTed as XML with the
// SOAPAction header, and the first element of the answer's Body is parsed into bodyIn. A SOAP
// Fault or a failed HTTP status is thrown as an IOException.
package org.ksoap2.transport;

import android.util.Xml;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpTransportSE {
    private final String url;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
        byte[] request = write(envelope);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
            connection.setRequestProperty("SOAPAction", "\"" + (soapAction == null ? "" : soapAction) + "\"");
            connection.setFixedLengthStreamingMode(request.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request);
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null || (status != 200 && status != 500)) {
                throw new IOException("HTTP request failed, HTTP status: " + status);
            }
            try (InputStream body = in) {
                envelope.bodyIn = read(body);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] write(SoapEnvelope envelope) throws IOException {
        SoapObject body = (SoapObject) envelope.bodyOut;
        boolean dotNet = envelope instanceof SoapSerializationEnvelope && ((SoapSerializationEnvelope) envelope).dotNet;
        StringWriter text = new StringWriter();
        XmlSerializer xml = Xml.newSerializer();
        xml.setOutput(text);
        xml.startDocument("utf-8", null);
        xml.setPrefix("v", SoapEnvelope.ENV);
        xml.startTag(SoapEnvelope.ENV, "Envelope");
        // No Header element is written before the Body, where kSOAP2 writes one.
        xml.startTag(SoapEnvelope.ENV, "Body");
        if (dotNet) {
            xml.setPrefix("", body.getNamespace());
        } else {
            xml.setPrefix("n0", body.getNamespace());
        }
        xml.startTag(body.getNamespace(), body.getName());
        String childNamespace = dotNet ? body.getNamespace() : "";
        for (int i = 0; i < body.getPropertyCount(); i++) {
            Object value = body.getProperty(i);
            xml.startTag(childNamespace, body.getPropertyName(i));
            if (value != null) {
                // A SoapObject value is written as its toString text; kSOAP2 writes it as nested
                // elements.
                xml.text(value.toString());
            }
            xml.endTag(childNamespace, body.getPropertyName(i));
        }
        xml.endTag(body.getNamespace(), body.getName());
        xml.endTag(SoapEnvelope.ENV, "Body");
        xml.endTag(SoapEnvelope.ENV, "Envelope");
        xml.endDocument();
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static SoapObject read(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(in, null);
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.getEventType() == XmlPullParser.START_TAG && "Body".equals(parser.getName())) {
                if (parser.nextTag() != XmlPullParser.START_TAG) {
                    return null;
                }
                String namespace = parser.getNamespace();
                String name = parser.getName();
                Object element = readElement(parser);
                if ("Fault".equals(name)) {
                    // kSOAP2 puts a fault into bodyIn as a SoapFault, which getResponse throws;
                    // here call itself throws it.
                    throw new IOException("SOAP fault: " + element);
                }
                return element instanceof SoapObject ? (SoapObject) element : new SoapObject(namespace, name);
            }
        }
        throw new XmlPullParserException("no SOAP Body in the answer");
    }

    /** Reads the element the parser is on, up to its end tag. */
    private static Object readElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        SoapObject object = new SoapObject(parser.getNamespace(), parser.getName());
        StringBuilder text = new StringBuilder();
        boolean hasChildren = false;
        for (int event = parser.next(); event != XmlPullParser.END_TAG; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String childName = parser.getName();
                object.addProperty(childName, readElement(parser));
                hasChildren = true;
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        // Text comes back as a String; kSOAP2 gives a SoapPrimitive for such an element.
        return hasChildren ? object : text.toString();
    }
}
