/*
 * Fetches province and city lists for registration over HTTP and reports each result to the
 * caller's Handler as one Message. A successful province request posts code 1 and a successful
 * city request posts code 3, each with the parsed data. A response that the activity flags through
 * onLineDown posts code 4. A parse or network failure posts code 2.
 */
package com.belmera.p.activity.more;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.belmera.p.activity.UserRegistActivity;
import com.belmera.p.entity.serverentity.OridCityEntity;
import com.belmera.p.entity.serverentity.OridProvinceEntity;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

public class UserRegist_MoreListData extends UserRegist_MoreBaseData {

	/**
	 * Builds a new loader on every call, so no instance is shared.
	 */
	public static UserRegist_MoreListData getInstance(UserRegistActivity context) {
		return new UserRegist_MoreListData(context);
	}

	private UserRegist_MoreListData(UserRegistActivity context) {
		super(context);
	}

	/**
	 * （个人注册时）从服务器端获得省份列表
	 * 
	 * @param handler
	 */
	public void getProvinceListDataFromServer(final Handler handler) {
		String urlCode = URLBuilder.buildURL(context, new URLBuilder.ProvinceURLEntity());

		CYPLogger.v("ProvinceList", urlCode);
		httpHelper.get(urlCode, new AjaxCallBack<String>() {
			// One Message is obtained per request, and each callback path sends it once.
			Message msg = Message.obtain();

			public void onSuccess(String t) {
				super.onSuccess(t);
				CYPLogger.v("JsonData", t);
				// onLineDown is checked before parsing, so a flagged response is never parsed as
				// province data.
				if (context.onLineDown(t)) {
					msg.what = 4;
				} else {
					OridProvinceEntity listInfo;
					try {
						listInfo = JSON.parseObject(t,
								OridProvinceEntity.class);
					} catch (Exception e) {
						e.printStackTrace();
						// If parsing fails, the failure code 2 is sent for this request.
						msg.what = 2;
						handler.sendMessage(msg);
						return;
					}
					msg.what = 1;
					msg.obj = listInfo.getData();
				}
				handler.sendMessage(msg);
			}

			@Override
			public void onFailure(Throwable t, String strMsg) {
				CYPLogger.v("networkMSG", strMsg);
				msg.what = 2;
				handler.sendMessage(msg);
			}
		});
	}

	/**
	 * （个人注册时）从服务器端获得城市列表
	 * 
	 * @param id
	 *            此处由省份id，获得城市列表
	 * @param handler
	 */
	public void getCityListDataFromServer(int id, final Handler handler) {
		// The city list is requested for the given province id.
		String urlCode = URLBuilder.buildURL(context, new URLBuilder.CityURLEntity(id));

		CYPLogger.v("ProvinceList", urlCode);
		httpHelper.get(urlCode, new AjaxCallBack<String>() {
			Message msg = Message.obtain();

			public void onSuccess(String t) {
				super.onSuccess(t);
				CYPLogger.v("JsonData", t);
				if (context.onLineDown(t)) {
					msg.what = 4;

				} else {
					OridCityEntity listInfo;
					try {
						listInfo = JSON.parseObject(t, OridCityEntity.class);
					} catch (Exception e) {
						e.printStackTrace();
						msg.what = 2;
						handler.sendMessage(msg);
						return;
					}
					// Code 3 rather than 1 lets a single Handler tell city results apart from
					// province results.
					msg.what = 3;
					msg.obj = listInfo.getData();
				}
				handler.sendMessage(msg);

			}

			@Override
			public void onFailure(Throwable t, String strMsg) {
				CYPLogger.v("networkMSG", strMsg);
				msg.what = 2;
				handler.sendMessage(msg);
			}
		});
	}

}
