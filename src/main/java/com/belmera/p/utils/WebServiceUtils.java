/*
 * Sends a blocking SOAP 1.1 call with code and type parameters and reports the outcome through the
 * given handler. The message carries what 1 and the first property of the response body as a
 * string, or what 2 and a null object on any exception. The SOAP action sent is SOAP_ACTION joined
 * directly to ACTION_NAME. Because the call is synchronous, it must run off the main thread.
 */
package com.belmera.p.utils;

import android.os.Handler;
import android.os.Message;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class WebServiceUtils {
    private static final String TAG = "SoapRequest";

    public static void getDataFormServer(final String NAMESPACE,
                                         final String SERVER_ADDRESS, final String SOAP_ACTION,
                                         final String ACTION_NAME, String codeValue, String typeValue, Handler handler) {
        final Message msg = handler.obtainMessage();
        // 命名空间+方法名
        SoapObject request = new SoapObject(NAMESPACE, ACTION_NAME);

        // 加参数
        request.addProperty("code", codeValue);
        request.addProperty("type", typeValue);

        // 使用SOAP协议的版本
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                SoapSerializationEnvelope.VER11);

        // 建立一个SOAP信息传递的实例
        soapEnvelope.bodyOut = request;
        // Makes ksoap2 encode the parameters the way .NET web services expect.
        soapEnvelope.dotNet = true;
        soapEnvelope.setOutputSoapObject(request);
        soapEnvelope.encodingStyle = "UTF-8";

        HttpTransportSE httpTransport = new HttpTransportSE(SERVER_ADDRESS);
        try {
            httpTransport.call(SOAP_ACTION + ACTION_NAME, soapEnvelope);
            SoapObject response = (SoapObject) soapEnvelope.bodyIn;
            String result = response.getProperty(0).toString();
            msg.what = 1;
            msg.obj = result;
        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
            msg.what = 2;
            msg.obj = null;
        }
        handler.sendMessage(msg);
    }

}
