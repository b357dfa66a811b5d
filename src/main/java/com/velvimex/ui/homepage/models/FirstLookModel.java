/*
 * Fetches fresh car details for one product code. It builds the shared request parameters, adds
 * the user's business id, product code and online id, signs the map and posts it. The JSON reply
 * is parsed into a CarDetailBaseInfoBean and reported to UICallBack with code 0, or with -1 on an
 * empty body or a network failure.
 */
package com.velvimex.ui.homepage.models;

import android.content.Context;
import android.text.TextUtils;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.utils.GsonUtil;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

public class FirstLookModel {
	public static void getFreshDetail(final Context context, String productCode, final InterfaceManage.UICallBack callBack){
		String url = "https://api.autotrade.example/api/car/freshDetail";
		// ParameterUtils is a shared singleton whose context is overwritten on every call before
		// the base parameter map is taken from it.
		ParameterUtils mParameterUtils = ParameterUtils.getInstance();
		mParameterUtils.setmContext(context);
		Map<String, String> params = mParameterUtils.mapParames();
		String businessid = GlobalConfigHelper.getInstance().getUserInfo().getBusinessId();
		params.put("businessid",businessid);
		params.put("productCode",productCode);
		String onlineid = GlobalConfigHelper.getInstance().getUserInfo().getOnlineId();
		params.put("onlineid", onlineid);
		// The signature is computed from the map as it stands after the three fields above are
		// added, and only then is sig itself put in.
		String sig = mParameterUtils.getSig(params);
		params.put("sig", sig);
		// The assembled URL string is used only for the log line; the request itself sends params
		// through postL.
		String api = DisplayUtil.setUrlParams(url, params);
		CYPLogger.i("BSM api/car/freshDetail-->", api);
		// The base URL is set on the client before a new Retrofit client is built from it, so the
		// relative path resolves against that host.
		RetrofitClinetImpl.getInstance(context).setRetrofitBaseURL("https://api.autotrade.example/").newRetrofitClient()
				.postL("api/car/freshDetail", params, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
					@Override
					public void onSucceess(ResponseBody response) {
						// If reading the body throws, s stays null and, like an empty body, the
						// callback receives -1.
						String s = null;
						try {
							s = new String(response.bytes());
						} catch (IOException e) {
							e.printStackTrace();
						}
						System.out.print("BSM api/car/freshDetail"+s);

						// A non-empty body is parsed only when a callback exists; with a null
						// callBack the response is read and then dropped.
						if (!TextUtils.isEmpty(s)){
							if (callBack != null) {
								CarDetailBaseInfoBean carDetailBaseInfoBean = GsonUtil.GsonToBean(s,CarDetailBaseInfoBean.class);
								callBack.onResponse(0,carDetailBaseInfoBean);
							}
						} else if (callBack != null) {
							callBack.onResponse(-1, null);
						}
					}

					// Network failures reach callBack as -1.
					@Override
					public void onFailure(Throwable error) {
						if (callBack != null) {
							callBack.onResponse(-1, null);
						}
					}
				});

	}
}
