/*
 * Fetches a report's JSON from a SOAP service for a given code and type. The result is parsed with
 * ParseJsonUtils and delivered as a Message to the caller's Handler: what 1 with the parsed
 * ReportDetailEntity on success, what 2 with null otherwise. The network call is synchronous, so
 * results reach the Handler's thread only through that message.
 */
package com.belmera.p.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.velvimex.ui.R;
import com.belmera.p.entity.serverentity.report.ReportDetailEntity;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class SoapUtils {
	private static final String TAG = "SoapRequest";

	// 获取报告JSON数据
	public final static String GET_STANDARD_REMARKS = "GetReportJson";

	/**
	 * These are not final, so other code may reassign them. SERVER_ADDRESS is appended to the
	 * SoapURLHeader string resource to form the endpoint URL.
	 */
	public static String NAMESPACE = "http://report-service.example";
	public static String SERVER_ADDRESS = "Services/ReportOperationService.svc";
	public static final String SOAP_ACTION = "http://report-service.example/IReportOperationService/GetReportJson";

	/**
	 * 从服务器获取报告详情，结果通过handler发送（what为1成功，2失败）
	 */
	public static void getDataFormServer(String code, String type,
			Context mContext, Handler handler) {
		// The message is obtained before the request. Exactly one sendMessage follows the
		// try/catch, whether the call succeeds or fails.
		Message msg = handler.obtainMessage();

		SoapObject request = new SoapObject(NAMESPACE, GET_STANDARD_REMARKS);
		request.addProperty("code", code);
		request.addProperty("type", type);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.bodyOut = request;
		// This sets ksoap2's flag for .NET-style services, which controls how request parameters
		// are encoded.
		envelope.dotNet = true;
		envelope.setOutputSoapObject(request);
		envelope.encodingStyle = "UTF-8";

		String piUrl = mContext
				.getString(R.string.SoapURLHeader) + SERVER_ADDRESS;
		HttpTransportSE ht = new HttpTransportSE(piUrl);
		try {
			// ksoap2's call blocks until the response arrives or fails. The method must therefore
			// run off Android's main thread.
			ht.call(SOAP_ACTION, envelope);
			SoapObject object = (SoapObject) envelope.bodyIn;
			String resultJson = object.getProperty(0).toString();
			// A response of exactly "[]" counts as no data. It takes the same what 2 path as a
			// failure, so the Handler cannot tell the two apart.
			if (!"[]".equals(resultJson)) { // 当获取到返回数据后，进行解析
				CYPLogger.v("JsonData", resultJson);
				ReportDetailEntity entity = ParseJsonUtils
						.parseReportDetailEntity(resultJson);

				msg.what = 1;
				msg.obj = entity;

			} else { // 如果没有获得数据
				msg.what = 2;
				msg.obj = null;
			}

		} catch (Exception e) {

			if (e.getMessage() != null) {
				CYPLogger.v(TAG, "无法连接到服务器：" + e.getMessage());
			}
			e.printStackTrace();
			// Any exception here, including a cast failure on bodyIn, reports what 2 with a null
			// object.
			msg.what = 2;
			msg.obj = null;
		}
		handler.sendMessage(msg);
	}

}
