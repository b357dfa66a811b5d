/*
 * Fetches account-area data from the server and reports each outcome to a caller-supplied Handler
 * as a Message whose what code tells the result. Most methods build a URL with URLBuilder from the
 * inherited context, request it through the inherited httpHelper with a callback, and in that
 * callback check context.onLineDown first, which gives what = 4, before parsing the body with
 * fastjson into an entity class. Success is what = 1, 3 or 5 depending on the method, with the
 * result in obj, while network errors and parse failures give what = 2. Two methods read the body
 * with httpHelper.getSync instead, and two post a form on their own thread with Apache HttpClient.
 */
package com.belmera.p.activity.more;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velvimex.ui.R;
import com.belmera.p.entity.serverentity.AccountCenterInfo;
import com.belmera.p.entity.serverentity.CYPBaseEntity;
import com.belmera.p.entity.serverentity.CheckTakeCarEntity;
import com.belmera.p.entity.serverentity.FrozenCashInfoEntity;
import com.belmera.p.entity.serverentity.MyPriceInfoEntity;
import com.belmera.p.entity.serverentity.MypriceHistoryEntity;
import com.belmera.p.entity.serverentity.NoticeInfoEntity;
import com.belmera.p.entity.serverentity.OridCityEntity;
import com.belmera.p.entity.serverentity.OridProvinceEntity;
import com.belmera.p.entity.serverentity.TakeCarEntity;
import com.belmera.p.entity.serverentity.TraInstructEntity;
import com.belmera.p.entity.serverentity.VipCashInfoEntity;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.util.LinkedList;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class MoreListData extends MoreBaseData {

	private static MoreListData processer;

	/**
	 * Each call constructs a fresh object, so callers do not share one instance and nothing is
	 * cached between calls.
	 */
	public static MoreListData getInstance(CYPActivity context) {
		return new MoreListData(context);
	}

	/**
	 * Private, so getInstance is the only way to create an instance; the context is passed up to
	 * MoreBaseData, and the context and httpHelper used by every method below come from that base
	 * class.
	 */
	private MoreListData(CYPActivity context) {
		super(context);
	}

	/**
	 * The body is not parsed here: on success the raw JSON string goes out as what = 1, and the
	 * receiver must decode it. The synchronized lock belongs to this instance and covers only
	 * building the URL and starting the request, not the later callback.
	 */
	protected synchronized void getListDataFromServer(int type, final Handler handler) {

		// The type value is passed to BusRequireURLEntity unchanged, so it alone decides which
		// request URL is built.
		String url = URLBuilder.buildURL(context, new URLBuilder.BusRequireURLEntity(type));

		httpHelper.get(url, new AjaxCallBack<String>() {

			// The Message is taken from the pool when the callback object is created, so each
			// request gets its own message, and exactly one of onSuccess or onFailure fills and
			// sends it.
			Message msg = Message.obtain();

			@Override
			public void onSuccess(String json) {
				super.onSuccess(json);
				CYPLogger.v("JsonData", json);
				// onLineDown is checked before any parsing; when it is true the message carries
				// only what = 4 and obj stays null.
				if (context.onLineDown(json)) {
					msg.what = 4;
				} else {
					msg.what = 1;
					msg.obj = json;
				}
				handler.sendMessage(msg);
			}

			@Override
			public void onFailure(Throwable t, String strMsg) {
				// Transport failures are logged with the message text only and collapse into the
				// same what = 2 that parse errors use, so the handler cannot tell the two apart.
				CYPLogger.v("networkMSG", strMsg);
				msg.what = 2;
				handler.sendMessage(msg);

			}
		});

	}

	/**
	 * Loads one page of the notice list; obj on success is the data list from NoticeInfoEntity
	 * rather than the whole entity.
	 */
	protected synchronized void getListDataFromServer(int pageIndex, int pageSize, String orId, final Handler handler) {

		String url = URLBuilder.buildURL(context, new URLBuilder.NoticeCenterURLEntity(pageIndex, pageSize, orId));
		CYPLogger.v("URL", url);
		httpHelper.get(url, new AjaxCallBack<String>() {

			Message msg = Message.obtain();

			@Override
			public void onSuccess(String json) {
				super.onSuccess(json);
				CYPLogger.v("JsonData", json);

				if (context.onLineDown(json)) {
					msg.what = 4;
				} else {
					// A body that does not match NoticeInfoEntity is reported as what = 2.
					try {
						NoticeInfoEntity listInfo = JSON.parseObject(json, NoticeInfoEntity.class);
						msg.what = 1;
						// getData is called inside the try, so a null entity or any error while
						// reading it also ends as what = 2.
						msg.obj = listInfo.getData();
					} catch (Exception e) {
						e.printStackTrace();
						msg.what = 2;
					}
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
	 * Loads one page of price records filtered by orId, condition and endTime; unlike the other
	 * list loaders, obj on success comes from getCityData, not getData.
	 */
	public void getListDataFromServer(String orId, int condition, int endTime, int pageIndex, int pageSize,
			final Handler handler) {
		String url = URLBuilder.buildURL(context, new URLBuilder.MyPriceURLEntity(orId, condition, endTime, pageIndex,
				pageSize));
		CYPLogger.v("MyPriceURL", url);
		httpHelper.get(url, new AjaxCallBack<String>() {
			Message msg = Message.obtain();

			@Override
			public void onSuccess(String json) {
				super.onSuccess(json);
				CYPLogger.v("JsonData", json);
				if (context.onLineDown(json)) {
					msg.what = 4;
				} else {
					try {
						MyPriceInfoEntity listInfo = JSON.parseObject(json, MyPriceInfoEntity.class);
						msg.what = 1;
						msg.obj = listInfo.getCityData();
					} catch (Exception e) {
						e.printStackTrace();
						msg.what = 2;
					}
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
	 * Overload resolution separates this from the notice loader by its third argument: an int
	 * status selects this method, a String orId selects the one above. For example,
	 * getListDataFromServer(1, 20, 0, h) lands here.
	 */
	public void getListDataFromServer(int pageIndex, int pageSize, int status, final Handler handler) {

		final String url = URLBuilder.buildURL(context, new URLBuilder.VipCashURLEntity(pageIndex, pageSize, status));
		httpHelper.get(url, new AjaxCallBack<String>() {
			Message msg = Message.obtain();

			@Override
			public void onSuccess(String json) {
				super.onSuccess(json);
				CYPLogger.v("JsonData", json);
				if (context.onLineDown(json)) {
					msg.what = 4;
				} else {
					try {
						VipCashInfoEntity listInfo = JSON.parseObject(json, VipCashInfoEntity.class);
						msg.what = 1;
						msg.obj = listInfo.getData();
					} catch (Exception e) {
						e.printStackTrace();
						msg.what = 2;
					}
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
	 * The two-int overload loads one page of frozen-cash records; obj is the data list from
	 * FrozenCashInfoEntity.
	 */
	public void getListDataFromServer(int pageIndex, int pageSize, final Handler handler) {
		String url = URLBuilder.buildURL(context, new URLBuilder.FrozenCashURLEntity(pageIndex, pageSize));
		httpHelper.get(url, new AjaxCallBack<String>() {
			Message msg = Message.obtain();

			@Override
			public void onSuccess(String json) {
				super.onSuccess(json);
				CYPLogger.v("JsonData", json);
				if (context.onLineDown(json)) {
					msg.what = 4;
				} else {
					try {
						FrozenCashInfoEntity listInfo = JSON.parseObject(json, FrozenCashInfoEntity.class);
						msg.what = 1;
						msg.obj = listInfo.getData();
					} catch (Exception e) {
						e.printStackTrace();
						msg.what = 2;
					}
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
	 * Loads the account summary; unlike the list loaders, obj on success is the whole
	 * AccountCenterInfo, not a nested list.
	 */
	public void getDataFromServer(final Handler handler) {

		String url = URLBuilder.buildURL(context, new URLBuilder.AccountCenterURLEntity());
		httpHelper.get(url, new AjaxCallBack<String>() {
			Message msg = Message.obtain();

			@Override
			public void onSuccess(String json) {
				super.onSuccess(json);
				CYPLogger.v("JsonData", json);
				if (context.onLineDown(json)) {
					msg.what = 4;
				} else {
					try {
						AccountCenterInfo listInfo = JSON.parseObject(json, AccountCenterInfo.class);
						msg.what = 1;
						msg.obj = listInfo;
					} catch (Exception e) {
						e.printStackTrace();
						msg.what = 2;
					}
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
	 * Loads the instruction list; obj on success is the data from TraInstructEntity.
	 */
	public void getTraInstuctFromServer(final Handler handler) {

		String url = URLBuilder.buildURL(context, new URLBuilder.TraInstuctURLEntity());
		httpHelper.get(url, new AjaxCallBack<String>() {
			Message msg = Message.obtain();

			@Override
			public void onSuccess(String json) {
				super.onSuccess(json);
				CYPLogger.v("JsonData", json);
				if (context.onLineDown(json)) {
					msg.what = 4;
				} else {
					try {
						TraInstructEntity listInfo = JSON.parseObject(json, TraInstructEntity.class);
						msg.what = 1;
						msg.obj = listInfo.getData();
					} catch (Exception e) {
						e.printStackTrace();
						msg.what = 2;
					}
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
	 * Success here is what = 3 with the raw JSON string in obj, so a handler shared with the list
	 * loaders can tell detail replies apart from list replies (what = 1) and must parse this body
	 * itself.
	 */
	public void getTraInsDetailFromServer(int cityId, final Handler handler) {
		String url = URLBuilder.buildURL(context, new URLBuilder.TraInstuctDetailURLEntity(cityId));
		httpHelper.get(url, new AjaxCallBack<String>() {
			Message msg = Message.obtain();

			@Override
			public void onSuccess(String json) {
				super.onSuccess(json);
				CYPLogger.v("JsonData", json);
				if (context.onLineDown(json)) {
					msg.what = 4;
				} else {
					msg.what = 3;
					msg.obj = json;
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
	 * The body comes back from getSync as the return value, so this method does not return until
	 * the request finishes, and the message is sent from the calling thread.
	 */
	public void checkTakeCarListDataFromServer(Handler handler) {
		Message msg = Message.obtain();
		String url = URLBuilder.buildURL(context, new URLBuilder.CheckTakeCarURLEntity());
		CYPLogger.v("CheckTakeCar", url);
		String json = (String) httpHelper.getSync(url);
		CYPLogger.v("JsonData", json);
		// TextUtils.isEmpty is true for both null and "", so a missing body takes this branch and
		// yields what = 2 without calling onLineDown or the parser.
		if (TextUtils.isEmpty(json)) {
			msg.what = 2;
			handler.sendMessage(msg);
		} else {
			if (context.onLineDown(json)) {
				msg.what = 4;
			} else {
				try {
					CheckTakeCarEntity listInfo = JSON.parseObject(json, CheckTakeCarEntity.class);
					// Success is what = 3 with the whole CheckTakeCarEntity in obj, unlike
					// getTakeCarListDataFromServer, which uses what = 1 and passes only the data
					// list.
					msg.what = 3;
					msg.obj = listInfo;
				} catch (Exception e) {
					e.printStackTrace();
					msg.what = 2;
				}
			}
			handler.sendMessage(msg);

		}

	}

	/**
	 * Same blocking flow as checkTakeCarListDataFromServer: an empty or null body gives what = 2,
	 * and a parsed reply gives what = 1 with the data list from TakeCarEntity.
	 */
	public void getTakeCarListDataFromServer(Handler handler) {
		Message msg = Message.obtain();
		String url = URLBuilder.buildURL(context, new URLBuilder.TakeCarURLEntity());
		CYPLogger.v("getTakeCarList", url);
		String json = (String) httpHelper.getSync(url);
		CYPLogger.v("jsonData", json);
		if (TextUtils.isEmpty(json)) {
			msg.what = 2;
			handler.sendMessage(msg);
		} else {
			if (context.onLineDown(json)) {
				msg.what = 4;
			} else {
				try {
					TakeCarEntity listInfo = JSON.parseObject(json, TakeCarEntity.class);
					msg.what = 1;
					msg.obj = listInfo.getData();
				} catch (Exception e) {
					e.printStackTrace();
					msg.what = 2;
				}
			}
			handler.sendMessage(msg);

		}
	}

	/**
	 * Province success is what = 1, while getCityListDataFromServer uses what = 3, so one handler
	 * can fill a province list and a city list from the same stream of messages.
	 */
	public void getProvinceListDataFromServer(final Handler handler) {
		String url = URLBuilder.buildURL(context, new URLBuilder.ProvinceURLEntity());
		CYPLogger.v("ProvinceList", url);
		httpHelper.get(url, new AjaxCallBack<String>() {
			Message msg = Message.obtain();

			@Override
			public void onSuccess(String json) {
				super.onSuccess(json);
				CYPLogger.v("JsonData", json);
				if (context.onLineDown(json)) {
					msg.what = 4;
				} else {
					OridProvinceEntity listInfo;
					// Only parseObject is inside the try; on failure the message is sent here and
					// the method returns early so it is not sent twice, and getData below runs
					// outside the try.
					try {
						listInfo = JSON.parseObject(json, OridProvinceEntity.class);
					} catch (Exception e) {
						e.printStackTrace();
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
	 * provinceId is passed into the URL as given; on success obj holds the city data list under
	 * what = 3.
	 */
	public void getCityListDataFromServer(int provinceId, final Handler handler) {
		String url = URLBuilder.buildURL(context, new URLBuilder.CityURLEntity(provinceId));
		CYPLogger.v("ProvinceList", url);
		httpHelper.get(url, new AjaxCallBack<String>() {
			Message msg = Message.obtain();

			@Override
			public void onSuccess(String json) {
				super.onSuccess(json);
				CYPLogger.v("JsonData", json);
				if (context.onLineDown(json)) {
					msg.what = 4;
				} else {
					OridCityEntity listInfo;
					try {
						listInfo = JSON.parseObject(json, OridCityEntity.class);
					} catch (Exception e) {
						e.printStackTrace();
						msg.what = 2;
						handler.sendMessage(msg);
						return;
					}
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

	/**
	 * Every field, including the ID card number and mobile numbers, is placed in the request URL
	 * by AddTakeCarPersonURLEntity and sent as a GET. opType is passed through unchanged.
	 */
	public void addTakeCarPersonToServer(String personName, int gender, String idCardNo, int rootProvince,
			int rootCity, String contactMobile, String contactMobileCC, int opType, final Handler handler) {

		String url = URLBuilder.buildURL(context, new URLBuilder.AddTakeCarPersonURLEntity(personName, gender,
				idCardNo, rootProvince, rootCity, contactMobile, contactMobileCC, opType));
		CYPLogger.v("addTakeCarPerson", url);
		httpHelper.get(url, new AjaxCallBack<String>() {
			Message msg = Message.obtain();

			@Override
			public void onSuccess(String json) {
				super.onSuccess(json);
				CYPLogger.v("JsonData", json);
				if (context.onLineDown(json)) {
					msg.what = 4;
				} else {
					CYPBaseEntity listInfo;
					try {
						listInfo = JSON.parseObject(json, CYPBaseEntity.class);
					} catch (Exception e) {
						e.printStackTrace();
						msg.what = 2;
						handler.sendMessage(msg);
						return;
					}
					// Add, edit and delete replies all use what = 5 with the whole CYPBaseEntity
					// in obj, so the receiver reads the server's result from that entity. A reply
					// that parses is not by itself a success.
					msg.what = 5;
					msg.obj = listInfo;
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
	 * Takes the same fields as addTakeCarPersonToServer plus personId, which selects the record to
	 * change. The reply handling is the same, with what = 5 on a parsed reply.
	 */
	public void fixTakeCarPersonToServer(String personName, int gender, String idCardNo, int rootProvince,
			int rootCity, String contactMobile, String contactMobileCC, int personId, int opType,
			final Handler handler) {

		String url = URLBuilder.buildURL(context, new URLBuilder.FixTakeCarPersonURLEntity(personName, gender,
				idCardNo, rootProvince, rootCity, contactMobile, contactMobileCC, personId, opType));
		CYPLogger.v("addTakeCarPerson", url);
		httpHelper.get(url, new AjaxCallBack<String>() {
			Message msg = Message.obtain();

			@Override
			public void onSuccess(String json) {
				super.onSuccess(json);
				CYPLogger.v("JsonData", json);
				if (context.onLineDown(json)) {
					msg.what = 4;
				} else {
					CYPBaseEntity listInfo;
					try {
						listInfo = JSON.parseObject(json, CYPBaseEntity.class);
					} catch (Exception e) {
						e.printStackTrace();
						msg.what = 2;
						handler.sendMessage(msg);
						return;
					}
					msg.what = 5;
					msg.obj = listInfo;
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
	 * Only personId is sent; the reply is handled as for add and edit, with what = 5 on a parsed
	 * reply and what = 2 on failure.
	 */
	public void deleteTakeCarPersonToServer(int personId, final Handler handler) {
		String url = URLBuilder.buildURL(context, new URLBuilder.DeleteTakeCarPersonURLEntity(personId));
		CYPLogger.v("deleteTakeCarPerson", url);
		httpHelper.get(url, new AjaxCallBack<String>() {
			Message msg = Message.obtain();

			@Override
			public void onSuccess(String json) {
				super.onSuccess(json);
				CYPLogger.v("JsonData", json);
				if (context.onLineDown(json)) {
					msg.what = 4;
				} else {
					CYPBaseEntity listInfo;
					try {
						listInfo = JSON.parseObject(json, CYPBaseEntity.class);
					} catch (Exception e) {
						e.printStackTrace();
						msg.what = 2;
						handler.sendMessage(msg);
						return;
					}
					msg.what = 5;
					msg.obj = listInfo;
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
	 * Runs on a new Thread and posts a form to the address held in the string resource
	 * action_getOutTradeNo. The reply is sent to mHandler from that worker thread, and on success
	 * obj is the raw response text under what = 1.
	 */
	public void getOutTradeWebToServer(final int uid, final String userName, final String contractCode,
			final String memberCode, final int type, final String ddlPrice, final Handler mHandler) {
		new Thread() {
			public void run() {
				Message msg = Message.obtain();
				// A new DefaultHttpClient is created for each call and used for just this one
				// request.
				HttpClient httpClient = new DefaultHttpClient();
				HttpPost postMethod = new HttpPost(context.getString(R.string.action_getOutTradeNo));

				LinkedList<BasicNameValuePair> params = new LinkedList<BasicNameValuePair>();
				// Int values become strings by concatenation, so uid 42 is sent as uid=42. The
				// parameter names, including the capitalised ContractCode, go into the form body
				// exactly as written.
				params.add(new BasicNameValuePair("uid", uid + ""));
				params.add(new BasicNameValuePair("userName", userName));
				params.add(new BasicNameValuePair("ContractCode", contractCode));
				params.add(new BasicNameValuePair("memberCode", memberCode));
				params.add(new BasicNameValuePair("type", type + ""));
				params.add(new BasicNameValuePair("ddlPrice", ddlPrice));

				try {
					// The form is URL-encoded as UTF-8; an encoding error, an I/O error or a
					// failed request all land in the catch and give what = 2.
					postMethod.setEntity(new UrlEncodedFormEntity(params, "utf-8"));
					HttpResponse response = httpClient.execute(postMethod);
					CYPLogger.v("getOutTradeNoTo", "resCode = " + response.getStatusLine().getStatusCode());
					// Any status other than 200 is reported as what = 2. Unlike
					// getOutTradeNoToServer, the raw body is passed on without being parsed.
					if (response.getStatusLine().getStatusCode() == 200) {
						String html = EntityUtils.toString(response.getEntity(), "utf-8");
						CYPLogger.v("getOutTradeWebTo", "result = " + html);
						if (context.onLineDown(html)) {
							msg.what = 4;
						} else {
							msg.what = 1;
							msg.obj = html;
						}
						mHandler.sendMessage(msg);
					} else {
						msg.what = 2;
						mHandler.sendMessage(msg);
					}
				} catch (Exception e) {
					CYPLogger.v("getOutTradeWebTo", e.getMessage());
					msg.what = 2;
					mHandler.sendMessage(msg);
				}
			};
		}.start();
	}

	/**
	 * Posts the same form as getOutTradeWebToServer but reads the reply as JSON and passes out
	 * only the OrderId field.
	 */
	public void getOutTradeNoToServer(final int uid, final String userName, final String contractCode,
			final String memberCode, final int type, final String ddlPrice, final Handler handler) {

		new Thread() {
			public void run() {
				Message msg = Message.obtain();
				HttpClient httpClient = new DefaultHttpClient();
				HttpPost postMethod = new HttpPost(context.getString(R.string.action_getOutTradeNo));

				LinkedList<BasicNameValuePair> params = new LinkedList<BasicNameValuePair>();
				params.add(new BasicNameValuePair("uid", uid + ""));
				params.add(new BasicNameValuePair("userName", userName));
				params.add(new BasicNameValuePair("ContractCode", contractCode));
				params.add(new BasicNameValuePair("memberCode", memberCode));
				params.add(new BasicNameValuePair("type", type + ""));
				params.add(new BasicNameValuePair("ddlPrice", ddlPrice));

				try {
					postMethod.setEntity(new UrlEncodedFormEntity(params, "utf-8"));
					HttpResponse response = httpClient.execute(postMethod);
					CYPLogger.v("getOutTradeNoTo", "resCode = " + response.getStatusLine().getStatusCode());
					// Any status other than 200 is reported as what = 2.
					if (response.getStatusLine().getStatusCode() == 200) {
						String html = EntityUtils.toString(response.getEntity(), "utf-8");
						CYPLogger.v("getOutTradeNoTo", "result = " + html);
						// The body is parsed as a JSONObject before onLineDown is checked, so a
						// reply that is not JSON goes to the catch as what = 2 even if onLineDown
						// would have matched it.
						JSONObject json = new JSONObject(html);
						if (context.onLineDown(html)) {
							msg.what = 4;
						} else {
							msg.what = 1;
							// what is 1 whenever the server answers 200 and is not offline. For
							// example, {"ResId":0,"OrderId":"A1"} gives obj "A1", while
							// {"ResId":3} or a reply with no ResId gives what = 1 with obj left
							// null, so the receiver must check obj.
							if (json.has("ResId") && json.getInt("ResId") == 0) {
								msg.obj = json.getString("OrderId");
							}
						}
						handler.sendMessage(msg);
					} else {
						msg.what = 2;
						handler.sendMessage(msg);
					}
				} catch (Exception e) {
					CYPLogger.v("getOutTradeNoTo", e.getMessage());
					msg.what = 2;
					handler.sendMessage(msg);
				}
			};
		}.start();
	}

	/**
	 * This overload of getDataFromServer is picked by its three int arguments and loads price
	 * history for autId. On success obj is the whole MypriceHistoryEntity; its log tag is
	 * MyPriceHistory rather than JsonData.
	 */
	public void getDataFromServer(int autId, int topsize, int isType, final Handler handler) {

		String url = URLBuilder.buildURL(context,
				new URLBuilder.MypriceHistoryURLEntity(autId, topsize, isType));
		CYPLogger.v("MypriceHistoryURL", url);
		httpHelper.get(url, new AjaxCallBack<String>() {
			Message msg = Message.obtain();

			@Override
			public void onSuccess(String json) {
				super.onSuccess(json);
				CYPLogger.v("MyPriceHistory", json);
				if (context.onLineDown(json)) {
					msg.what = 4;
				} else {
					// A malformed body is reported as what = 2.
					try {
						MypriceHistoryEntity listInfo = JSON.parseObject(json, MypriceHistoryEntity.class);
						msg.what = 1;
						msg.obj = listInfo;
					} catch (Exception e) {
						e.printStackTrace();
						msg.what = 2;
					}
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
