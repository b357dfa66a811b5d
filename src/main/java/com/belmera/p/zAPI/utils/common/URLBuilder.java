/*
 * Builds the GET request URLs the app sends to its server. Each request type is a URLEntity
 * subclass whose own fields become the query parameters; they are read by reflection, URL-encoded,
 * and followed by the business id, client version, online id and a fixed clienttype=0. One shared
 * URLBuilder is created lazily from the application context and caches URL prefix pieces read from
 * string resources when it is built. buildURL is the entity entry point: it makes sure the shared
 * instance exists, then generateURLString joins the prefix, the action name, the entity parameters
 * and the common parameters. getQuery builds a similar URL from an action name and a map instead
 * of an entity.
 */
package com.belmera.p.zAPI.utils.common;

import android.content.Context;

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.AppManager;
import com.belmera.p.utils.UserInfoManager;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

public class URLBuilder {

	/**
	 * Shared instance used by buildURL and getInstance; it is replaced whenever it or its context
	 * is null, so the first caller's application context is the one kept.
	 */
	public static URLBuilder urlBuilder;

	/**
	 * Joins the entity parameters in processURLEntityString and the common parameters in
	 * generateURLString; getQuery writes a literal "&" instead, so changing this value affects
	 * only entity-based URLs.
	 */
	public static String URLSeparator = "&";
	public static String StringResourcePrefix = "urlargs_";

	/**
	 * The four prefix strings are filled from string resources in the constructor, so a later
	 * change to those resources is seen only by a new instance.
	 */
	private String URLHeader = "";
	private String URLHandler = "";
	private String URLActionHeader = "";
	private String UnsaveURLArgs = "";

	/**
	 * These managers supply the business id, online id and client version; they are asked again on
	 * every build, so a change of logged-in user shows up without recreating the builder.
	 */
	private UserInfoManager userManager;
	private AppManager appManager;

	private Context context;

	/**
	 * Private, so instances come only from buildURL, getInstance or getQuery, and the first two
	 * pass the application context.
	 */
	private URLBuilder(Context context) {
		this.context = context;
		userManager = UserInfoManager.getInstance(context);
		appManager = AppManager.getInstance(context);
		// getString throws Resources.NotFoundException for a missing id, so construction fails
		// outright rather than leaving a partial prefix.
		URLHeader = context.getString(R.string.URLHeader);
		URLHandler = context.getString(R.string.URLHandler);
		URLActionHeader = context.getString(R.string.URLActionHeader);
		UnsaveURLArgs = context.getString(R.string.UnsaveURLArgs);
	}

	/**
	 * Passing the application context rather than the caller's keeps this long-lived shared
	 * instance from holding a short-lived context such as an Activity.
	 */
	public static String buildURL(Context context, URLEntity entity) {
		if (urlBuilder == null || urlBuilder.context == null) {
			urlBuilder = new URLBuilder(context.getApplicationContext());
		}
		return urlBuilder.generateURLString(entity);
	}

	/**
	 * Follows the same creation rule as buildURL; use it to reach getRequestURI,
	 * processURLEntityString or getQuery.
	 */
	public static URLBuilder getInstance(Context context) {
		if (urlBuilder == null || urlBuilder.context == null) {
			urlBuilder = new URLBuilder(context.getApplicationContext());
		}
		return urlBuilder;
	}

	/**
	 * Returns only the base address: the header plus the handler, without the action header, an
	 * action or any parameters.
	 */
	public String getRequestURI() {
		return URLHeader + URLHandler;
	}

	/**
	 * 根据URLEntity的参数生成URL
	 * 
	 * @param entity
	 * @return
	 */
	private String generateURLString(URLEntity entity) {

		// The order is fixed: header, handler, action header, the action's string resource, a
		// separator, the entity parameters (each already ending in a separator), then businessid,
		// clientversion, onlineid and clienttype=0. Example: an entity with aucId=7 and carId=9
		// gives "<action>&aucId=7&carId=9&" followed directly by the businessid key. With no
		// fields, the action is followed by a single separator and then the businessid key. The
		// user values are empty when getUserInfo returns null, and these common values are
		// appended without encoding.
		String url = URLHeader.concat(URLHandler).concat(URLActionHeader)
				.concat(context.getString(entity.getAction()))
				.concat(URLSeparator).concat(processURLEntityString(entity))
				.concat(context.getString(R.string.urlargs_businessid))
				.concat("=")
				.concat(userManager.getUserInfo() != null ? userManager
						.getUserInfo().getBusinessId() : "")
				.concat(URLSeparator)
				.concat(context.getString(R.string.urlargs_clientversion))
				.concat("=").concat(appManager.getVersion())
				.concat(URLSeparator)
				.concat(context.getString(R.string.urlargs_onlineid))
				.concat("=")
				.concat(userManager.getUserInfo() != null ? userManager
						.getUserInfo().getOnlineid() : "")
				.concat(URLSeparator).concat("clienttype=0");
		return url;
	}

	/**
	 * 提供实体类中的参数生成url
	 * 
	 * @param entity
	 *            附带有参数的实体类
	 * @return
	 */
	public String processURLEntityString(URLEntity entity) {

		String url = "";
		// getDeclaredFields returns only the fields declared on the entity's runtime class, so
		// inherited fields are not sent; that includes URLEntity's action and the fields of any
		// intermediate parent class. Java does not specify the order of the returned fields, so
		// parameter order in the URL is not guaranteed. Each field name becomes the parameter name
		// exactly as written, so renaming a field changes the request.
		Field[] fields = entity.getClass().getDeclaredFields();
		for (int i = 0; i < fields.length; i++) {
			Field field = fields[i];
			// Lets field.get read the private fields; any failure to read a field is caught below
			// and leaves that value empty.
			field.setAccessible(true);
			String fieldName = field.getName();

			// 字段为null时取空串
			String value = "";
			try {
				// A null field makes toString throw, and the empty catch keeps the initial empty
				// string, so a null field goes out as "name=". Other values use their toString: an
				// int 0 is sent as "0" and a boolean as "true" or "false".
				value = field.get(entity).toString();
			} catch (Exception ex) {
			}
			// Encoding runs after the null fallback, so an empty value stays empty. Every value
			// passes through UTF-8 form encoding, so a "&" or "=" inside a value cannot split the
			// parameter.
			value = encodeValue(value);
			// Every parameter, the last one included, ends with the separator; generateURLString
			// relies on this trailing separator when it appends the businessid key straight after.
			url = url.concat(fieldName).concat("=").concat(value).concat(URLSeparator);
		}
		return url;

	}

	/**
	 * URLEncoder produces form encoding: letters, digits and . - * _ are kept, a space becomes +,
	 * and every other character becomes %XX for each of its UTF-8 bytes. Example: "a b&c" becomes
	 * "a+b%26c".
	 */
	private static String encodeValue(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this branch is not expected to run; if it
			// did, only spaces would be converted and other reserved characters would pass through
			// unchanged.
			return value.replace(" ", "+");
		}
	}

	/**
	 * 不带签名
	 * 
	 * @param action
	 * @param params
	 * @return
	 */
	public String getQuery(String action, Map<String, Object> params) {

		// Creates the shared instance from this instance's context if it is missing, but the URL
		// below is built from this instance's own context and managers, not from the shared one.
		if (urlBuilder == null || urlBuilder.context == null) {
			urlBuilder = new URLBuilder(context);
		}
		StringBuilder builder = new StringBuilder();
		// Reads the header and handler from resources on each call instead of using the cached
		// fields. The action name is added as given after "?action=", not through URLActionHeader
		// or a resource id.
		builder.append(context.getString(R.string.URLHeader)).append(
				context.getString(R.string.URLHandler));
		builder.append("?action=").append(action);
		// A null map is allowed and adds no parameters. Keys are appended as given, while values
		// go through String.valueOf and then encodeValue, so a null value is sent as the text
		// "null". Parameter order follows the map's key iteration, for example insertion order for
		// a LinkedHashMap.
		if (params != null) {
			Set<String> keys = params.keySet();
			for (String key : keys) {
				builder.append("&").append(key).append("=")
						.append(encodeValue(String.valueOf(params.get(key))));
			}
		}
		// Appends the same common parameters as generateURLString, in the same order and with
		// empty user values when getUserInfo returns null; the separator here is a literal "&".
		builder.append("&").append(context.getString(R.string.urlargs_businessid))
				.append("=")
				.append(userManager.getUserInfo() != null ? userManager.getUserInfo().getBusinessId() : "")
				.append("&").append(context.getString(R.string.urlargs_clientversion))
				.append("=").append(appManager.getVersion())
				.append("&").append(context.getString(R.string.urlargs_onlineid))
				.append("=")
				.append(userManager.getUserInfo() != null ? userManager.getUserInfo().getOnlineid() : "")
				.append("&clienttype=0");

		return builder.toString();
	}

	/**
	 * Base type of every request entity below. It holds only the action's string resource id,
	 * which generateURLString resolves with getString. Because that field is declared here,
	 * processURLEntityString does not send it for subclasses. Subclasses add fields whose names
	 * and values become the query parameters.
	 */
	public static class URLEntity {
		/**
		 * Must be a string resource id; getString throws Resources.NotFoundException for an
		 * unknown id.
		 */
		private int action;

		public int getAction() {
			return action;
		}

		public URLEntity(int action) {
			this.action = action;
		}
	}

	/**
	 * 登陆请求
	 */
	public static class LoginURLEntity extends URLEntity {
		/**
		 * Fields are sent exactly as spelled, including the capitalised location names. mobile is
		 * always "android" because its initialiser runs before the constructor body and nothing
		 * here changes it.
		 */
		private String username;
		private String password;
		private String mobile = "android";

		/** 地理位置名称 **/
		private String ProvinceName;
		/** 地理位置名称 **/
		private String CityName;
		/** 地理位置名称 **/
		private String AreaName;
		/** 地理位置名称 **/
		private String StreetName;

		/**
		 * Stored as text via String.valueOf, so a flag of 1 goes out as focelogin=1.
		 */
		private String focelogin;

		public LoginURLEntity(String username, String password, int focelogin,
				String province, String city, String area, String street) {
			super(R.string.action_login);
			this.username = username;
			this.password = password;
			this.ProvinceName = province;
			this.CityName = city;
			this.AreaName = area;
			this.StreetName = street;
			this.focelogin = String.valueOf(focelogin);
		}

	}

	/**
	 * 设置密码请求
	 */
	public static class PasswordEntity extends URLEntity {

		/**
		 * Sent as oldPass and newPass, encoded like every other value.
		 */
		private String oldPass;
		private String newPass;

		public PasswordEntity(String oldPass, String newPass) {
			super(R.string.action_setpassword);
			this.oldPass = oldPass;
			this.newPass = newPass;
		}
	}

	/**
	 * 退出登陆
	 */
	public static class ExitURLEntity extends URLEntity {

		/**
		 * Declares no fields, so the URL carries only the action and the common parameters; the
		 * other field-less entities below behave the same way.
		 */
		public ExitURLEntity() {
			super(R.string.action_exit);
		}
	}

	/**
	 * 获取我的司先通 地址
	 */
	public static class GetMySXTURLEntity extends URLEntity {

		public GetMySXTURLEntity() {
			super(R.string.action_my_sxt);
		}
	}

	/**
	 * 登录后进入报告列表
	 */
	public static class MainEntity extends URLEntity {
		/**
		 * Package-private fields are still read through reflection; a null id goes out with an
		 * empty value.
		 */
		String orid;
		String auctionOrid;
		String longauctionOrid;
		public MainEntity(String orid,String auctionOrid,String longauctionOrid) {
			super(R.string.action_main);
			this.orid=orid;
			this.auctionOrid=auctionOrid;
			this.longauctionOrid=longauctionOrid;
		}
	}
	
	/**
	 * 竞价车辆
	 */
	public static class AuctingcarURLEntity extends URLEntity {
		private String orid;// 订单id
		private String seedemo;// YES/N0	是否看报告
		/**
		 * Filled from a boolean in the constructor: true becomes 1 and false becomes 0, so the
		 * parameter is isLongBid=1 or isLongBid=0.
		 */
		private Integer isLongBid;// 0 否

		public AuctingcarURLEntity(String orid, String seedemo, boolean isLongBid) {
			super(R.string.action_auctingcar);
			this.orid = orid;
			this.seedemo = seedemo;
			this.isLongBid = isLongBid ? 1 : 0;
		}
	}

	/**
	 * 报告
	 */
	public static class ReportURLWithCaridEntity extends URLEntity {
		/**
		 * A null carid is sent as "carid=" with no value.
		 */
		private Integer carid;

		public ReportURLWithCaridEntity(Integer carid) {
			super(R.string.action_report);
			this.carid = carid;
		}
	}

	/**
	 * 报告
	 */
	public static class ReportURLEntity extends URLEntity {
		private Integer aucid;
		/**
		 * The one-argument constructor leaves this null, so that form still sends IsIndex, with an
		 * empty value.
		 */
		private Integer IsIndex;

		public ReportURLEntity(Integer aucid) {
			super(R.string.action_report);
			this.aucid = aucid;
		}
		public ReportURLEntity(Integer aucid,Integer IsIndex) {
			super(R.string.action_report);
			this.aucid = aucid;
			this.IsIndex=IsIndex;
		}
	}

	/**
	 * 请求不参加竞价车辆（流拍车辆）
	 */
	public static class NoAuctingListURLEntity extends URLEntity {
		/**
		 * Boxed from the int argument, so the constructor never leaves it null.
		 */
		private Integer isLongBid;

		private int pageIndex;
		private int pageSize;

		public NoAuctingListURLEntity(int isLongBid, int pageIndex, int pageSize) {
			super(R.string.action_auctingfreecar);
			this.isLongBid = isLongBid;
			this.pageIndex = pageIndex;
			this.pageSize = pageSize;
		}
	}

	/**
	 * 请求竞价车辆列表
	 */
	public static class AuctingListURLEntity extends URLEntity {
		private String orId;// 订单id
		private String auctionOrid;// 拍卖id
		private String longauctionOrid;// 长期的拍卖id
		/**
		 * Every field is sent whether or not its setter was called. Unset ints such as sort,
		 * rankCondition, IsVipSource and IsBidNumber go out as 0, and unset strings such as
		 * siftPrice and regareaCondition go out empty. Example: a fresh entity sends sort=0 and
		 * "siftPrice=" alongside the values passed to the constructor.
		 */
		private Integer isLongBid;// 0 否

		private int pageIndex;// 当前页
		private int pageSize;// 每页的记录数
		private int sort;// 排序类型 1， 按拍卖时间 2， 按原价倒序 3，按原价顺序 4，按年审时间 5，安行驶里程数倒序
		/**
		 * Encoding leaves the underscore unchanged, so a range such as 0_50 arrives as written.
		 */
		private String siftPrice;// 金额区间 0_50 多个用_连接
		private int rankCondition;// 车辆交易级别 0 A级 1 B级 2 C级 3 没有 4 N级
		private int IsVipSource; // 是否车商是否是VIP
		private int IsBidNumber;// 竞价次数 0 无 1有
		private String regareaCondition;// 所在区域 0_1区域ID 多个用_连接

		private int click;// 1：增加点击量，0不增加

		public AuctingListURLEntity(String orId, String auctionOrid,
				String longauctionOrid, int isLongBid, int pageIndex,
				int pageSize, int click) {
			super(R.string.action_auctingcar);
			this.orId = orId;
			this.auctionOrid = auctionOrid;
			this.longauctionOrid = longauctionOrid;
			this.isLongBid = isLongBid;
			this.pageIndex = pageIndex;
			this.pageSize = pageSize;
			this.click = click;
		}

		/**
		 * 设置订单id
		 */
		public void setOrId(String orId) {
			this.orId = orId;
		}

		/**
		 * 设置拍卖id
		 */
		public void setAuctionOrid(String auctionOrid) {
			this.auctionOrid = auctionOrid;
		}

		/**
		 * 设置长期的拍卖id
		 */
		public void setLongauctionOrid(String longauctionOrid) {
			this.longauctionOrid = longauctionOrid;
		}

		/**
		 * Takes an Integer, so passing null sends isLongBid with an empty value.
		 */
		public void setIsLongBid(Integer isLongBid) {
			this.isLongBid = isLongBid;
		}

		/**
		 * 设置当前页
		 */
		public void setPageIndex(int pageIndex) {
			this.pageIndex = pageIndex;
		}

		/**
		 * 设置排序类型 1， 按拍卖时间 2， 按原价倒序 3，按原价顺序 4，按年审时间 5，安行驶里程数倒序
		 */
		public void setSort(int sort) {
			this.sort = sort;
		}

		/**
		 * 设置金额区间 0_50 多个用_连接
		 */
		public void setSiftPrice(String siftPrice) {
			this.siftPrice = siftPrice;
		}

		/**
		 * 设置车辆交易级别 0 A级 1 B级 2 C级 3 没有 4 N级
		 */
		public void setRankCondition(int rankCondition) {
			this.rankCondition = rankCondition;
		}

		/**
		 * 设置是否车商是否是VIP
		 */
		public void setIsVipSource(int isVipSource) {
			// Assigns the capitalised field, and that capitalised name is what the server
			// receives.
			IsVipSource = isVipSource;
		}

		/**
		 * 设置竞价次数 0 无 1有
		 */
		public void setIsBidNumber(int isBidNumber) {
			IsBidNumber = isBidNumber;
		}

		/**
		 * 设置所在区域 0_1区域ID 多个用_连接
		 */
		public void setRegareaCondition(String regareaCondition) {
			this.regareaCondition = regareaCondition;
		}

	}

	/**
	 * 我的报价
	 */
	public static class MyPriceURLEntity extends URLEntity {
		private String orid;// 订单id
		private int condition;// 5:一口价中的车辆，6，平拍意外的其它车辆
		private int endTime;// 0全部 1本月 2上月
		private int pageIndex;// 当前页
		private int pageSize;// 每页的记录数

		/**
		 * Sends orid, condition, endTime, pageIndex and pageSize; the int fields are sent even
		 * when they are 0.
		 */
		public MyPriceURLEntity(String orid, int condition, int endTime,
				int pageIndex, int pageSize) {
			super(R.string.action_myprice);
			this.orid = orid;
			this.condition = condition;
			this.endTime = endTime;
			this.pageIndex = pageIndex;

			this.pageSize = pageSize;
		}

	}

	/**
	 * 用户已成交列表请求
	 */
	public static class DealtURLEntity extends URLEntity {

		private String orid;
		/**
		 * The capitalised name Isthisyear is the parameter name sent.
		 */
		private int Isthisyear;
		private int status;
		private int pageIndex;
		private int pageSize;

		public DealtURLEntity(String orid, int Isthisyear, int status,
				int pageIndex, int pageSize) {
			super(R.string.action_dealt);
			this.orid = orid;
			this.status = status;
			this.Isthisyear = Isthisyear;
			this.pageIndex = pageIndex;
			this.pageSize = pageSize;
		}
	}

	/**
	 * 报名参加竞价请求(点击报名时候调用一次)
	 */
	public static class ToBidEntity extends URLEntity {

		/** 拍卖id */
		private Integer aucId;
		/** 本地车的竞拍价格 */
		private Integer price;
		/**
		 * A null Integer among these fields is sent with an empty value; it is not left out.
		 */
		private Integer carId;
		private Integer orId;
		private Integer bidType;

		public ToBidEntity(Integer aucId, Integer price, Integer carId,
				Integer orId, Integer bidType) {
			super(R.string.action_tobid);
			this.aucId = aucId;
			this.price = price;
			this.carId = carId;
			this.orId = orId;
			this.bidType = bidType;
		}

	}

	/**
	 * 报名价格校验(竞拍前)
	 */
	public static class ValuationEntity extends URLEntity {

		/** 拍卖id */
		private Integer aucId;
		/** 本地车的竞拍价格 */
		private Integer price;
		/** 外地车的竞拍价格 */
		private Integer priceNonlocal;
		/**
		 * The localPrice and nonLocalPrice arguments are stored in price and priceNonlocal, and
		 * those field names, not the argument names, are what the server receives.
		 */
		private Integer orid;
		/** carid */
		private Integer carId;

		public ValuationEntity(Integer aucId, Integer carId, Integer localPrice,
				Integer nonLocalPrice, Integer orid) {
			super(R.string.action_valuation);
			this.aucId = aucId;
			this.carId = carId;
			this.price = localPrice;
			this.priceNonlocal = nonLocalPrice;
			this.orid = orid;
		}

	}

	/**
	 * 竞拍报价
	 */
	public static class QuotePriceEntity extends URLEntity {
		/**
		 * orId is a primitive int, so it is always sent as a number, unlike the Integer fields,
		 * which may go out empty.
		 */
		private int orId;
		private Integer quote;
		private Integer aucId;
		private Integer nonlocaltag;
		private Integer carId;

		public QuotePriceEntity(int orId, Integer quote, Integer aucId,
				Integer nonlocaltag, Integer carId) {
			super(R.string.action_quotePrice);
			this.orId = orId;
			this.quote = quote;
			this.aucId = aucId;
			this.nonlocaltag = nonlocaltag;
			this.carId = carId;
		}

	}

	/**
	 * 拍卖信息请求(点进拍卖之前)
	 */
	public static class GetPrepareauctioninfo extends URLEntity {

		String orid;

		/**
		 * The argument is stored in orid, so the parameter name is orid whatever the caller's
		 * value holds.
		 */
		public GetPrepareauctioninfo(String allOrids) {
			super(R.string.action_getprepareauctioninfo);
			orid = allOrids;
		}

	}

	/**
	 * 检测拍卖是否结束
	 */
	public static class checkEndEntity extends URLEntity {

		/**
		 * A package-private int, still read through reflection and sent as aucId.
		 */
		int aucId;

		public checkEndEntity(int aucId) {
			super(R.string.action_checkend);
			this.aucId = aucId;
		}

	}

	/**
	 * 手机短信定制提醒
	 */
	public static class MobileMsgCustomizationURLEntity extends URLEntity {

		int aucId;

		public MobileMsgCustomizationURLEntity(int aucid) {
			super(R.string.action_msg_custom);
			aucId = aucid;
		}

	}

	/**
	 * 查看竞价策略
	 */
	public static class GetBidPolicy extends URLEntity {

		int aucId;
		int carId;

		public GetBidPolicy(int aucid, int carId) {
			super(R.string.action_getbidpolicy);
			aucId = aucid;
			this.carId = carId;
		}

	}

	/**
	 * 一口价竞拍策略
	 */
	public static class SavePolicyEntity extends URLEntity {

		private Integer aucId;
		/** 0:否 1:是 */
		private Integer ntag;

		/**
		 * A null ntag or aucId is sent with an empty value.
		 */
		public SavePolicyEntity(Integer aucId, Integer ntag) {
			super(R.string.action_savepolicy);
			this.aucId = aucId;
			this.ntag = ntag;
		}

	}

	/**
	 * 设置/取消意向设置
	 */
	public static class RecordChoiceEntity extends URLEntity {
		int aucId;
		int carId;
		int tag;

		public RecordChoiceEntity(int aucId, int carId, int tag) {
			super(R.string.action_recordChoice);
			this.aucId = aucId;
			this.carId = carId;
			this.tag = tag;
		}
	}

	/**
	 * 只带action、不带参数的请求
	 */
	public static class DefaultEntity extends URLEntity {

		/**
		 * Takes any action resource id and declares no fields, so only the action and the common
		 * parameters are sent.
		 */
		public DefaultEntity(int action) {
			super(action);
		}

	}

	/**
	 * 省市获取请求
	 */
	public static class GetProvincecityURLEntity extends URLEntity {

		int cantType;
		String parentCode;

		/**
		 * The parentcode argument is stored in parentCode, and the field's spelling, with capital
		 * C, is what is sent.
		 */
		public GetProvincecityURLEntity(int cantType, String parentcode) {
			super(R.string.action_getprovincecity);
			this.cantType = cantType;
			parentCode = parentcode;
		}
	}

	/**
	 * online check
	 */
	public static class OnliceCheckEntity extends URLEntity {

		/**
		 * Sent as BusID, separately from the businessid that generateURLString appends, so both
		 * appear in the URL.
		 */
		private String BusID;

		public OnliceCheckEntity(String BusID) {
			super(R.string.action_onlineCheck);
			this.BusID = BusID;
		}
	}

	/**
	 * getSearchList
	 */
	public static class GetSearchListEntity extends URLEntity {
		private String carModel;
		private String countryId;
		private String brandName;
		private String manufacturerName;
		private String seriesName;
		private String pzgear;
		private String orId;
		/**
		 * topNum and isNqs are Integers; null ones go out empty, while the string fields follow
		 * the same rule.
		 */
		private Integer topNum;
		private Integer isNqs;

		public GetSearchListEntity(String carModel, String countryId,
				String brandName, String manufacturerName, String seriesName,
				String pzgear, String orId, Integer topNum, Integer isNqs) {
			super(R.string.action_getSearchList);
			this.carModel = carModel;
			this.countryId = countryId;
			this.brandName = brandName;
			this.manufacturerName = manufacturerName;
			this.seriesName = seriesName;
			this.pzgear = pzgear;
			this.orId = orId;
			this.topNum = topNum;
			this.isNqs = isNqs;
		}
	}

	/**
	 * addNewUser
	 */
	public static class AddNewUserURLEntity extends URLEntity {
		private String userName;
		private String pwd;
		private String companyName;
		private int type;
		private String province;
		private String city;
		private String area;
		private String trueName;
		private String phone;
		private int agreementId;
		private int opType;

		/**
		 * The tureName argument is stored in trueName, so the parameter sent is trueName.
		 */
		public AddNewUserURLEntity(String userName, String pwd,
				String companyName, int type, String province, String city,
				String area, String tureName, String phone, int agreementId,
				int opType) {
			super(R.string.action_addNewUser);
			this.userName = userName;
			this.pwd = pwd;
			this.companyName = companyName;
			this.type = type;
			this.province = province;
			this.city = city;
			this.area = area;
			this.trueName = tureName;
			this.phone = phone;
			this.agreementId = agreementId;
			this.opType = opType;
		}
	}

	/**
	 * 获取争议详情
	 */
	public static class GetDisputeDetailsURLEntity extends URLEntity {

		int carId;
		int aucId;

		public GetDisputeDetailsURLEntity(int carId, int aucId) {
			super(R.string.action_getdisputedetails);
			this.carId = carId;
			this.aucId = aucId;
		}
	}

	/**
	 * 提车人
	 */
	public static class TakeCarURLEntity extends URLEntity {

		public TakeCarURLEntity() {
			super(R.string.action_takecar);
		}
	}

	/**
	 * 添加提车人
	 */
	public static class AddTakeCarPersonURLEntity extends URLEntity {

		private String personName;
		private int gender;
		private String idCardNo;
		private int rootProvince;
		private int rootCity;
		private String contactMobile;
		private String contactMobileCC;
		private int opType;

		public AddTakeCarPersonURLEntity(String personName, int gender,
				String idCardNo, int rootProvince, int rootCity,
				String contactMobile, String contactMobileCC, int opType) {
			// All eight fields are sent; the int fields gender, rootProvince, rootCity and opType
			// are always sent as numbers.
			super(R.string.action_addTakecarPerson);
			this.personName = personName;
			this.gender = gender;
			this.idCardNo = idCardNo;
			this.rootProvince = rootProvince;
			this.rootCity = rootCity;
			this.contactMobile = contactMobile;
			this.contactMobileCC = contactMobileCC;
			this.opType = opType;
		}
	}

	/**
	 * 删除提车人
	 */
	public static class DeleteTakeCarPersonURLEntity extends URLEntity {

		private int personId;

		public DeleteTakeCarPersonURLEntity(int personId) {
			super(R.string.action_deleteTakecarPerson);
			this.personId = personId;
		}
	}

	/**
	 * 修改提车人
	 */
	public static class FixTakeCarPersonURLEntity extends URLEntity {

		private String personName;
		private int gender;
		private String idCardNo;
		private int rootProvince;
		private int rootCity;
		private String contactMobile;
		private String contactMobileCC;
		private int personId;
		private int opType;

		public FixTakeCarPersonURLEntity(String personName, int gender,
				String idCardNo, int rootProvince, int rootCity,
				String contactMobile, String contactMobileCC, int personId,
				int opType) {
			// Sends the same fields as the add request plus personId, under a different action.
			super(R.string.action_fixTakecarPerson);
			this.personName = personName;
			this.gender = gender;
			this.idCardNo = idCardNo;
			this.rootProvince = rootProvince;
			this.rootCity = rootCity;
			this.contactMobile = contactMobile;
			this.contactMobileCC = contactMobileCC;
			this.personId = personId;
			this.opType = opType;
		}
	}

	/**
	 * 检查提车
	 */
	public static class CheckTakeCarURLEntity extends URLEntity {
		public CheckTakeCarURLEntity() {
			super(R.string.action_checktakecar);
		}
	}

	/**
	 * 账户中心
	 */
	public static class AccountCenterURLEntity extends URLEntity {

		public AccountCenterURLEntity() {
			super(R.string.action_accountcenter);
		}
	}

	/**
	 * checkversion
	 */
	public static class CheckversionURLEntity extends URLEntity {

		/**
		 * The clienttype argument is not stored, so the request carries only the clienttype=0 that
		 * generateURLString appends.
		 */
		public CheckversionURLEntity(int clienttype) {
			super(R.string.action_checkversion);
		}

	}

	/**
	 * trainstruct
	 */
	public static class TraInstuctURLEntity extends URLEntity {

		public TraInstuctURLEntity() {
			super(R.string.action_trainstruct);
		}

	}

	/**
	 * 根据城市返回对应的说明信息的html链接
	 */
	public static class TraInstuctDetailURLEntity extends URLEntity {

		private int cityId;

		public TraInstuctDetailURLEntity(int cityId) {
			super(R.string.action_trainstructdetail);
			this.cityId = cityId;
		}

	}

	/**
	 * 意向功能
	 */
	public static class GetFocus extends URLEntity {

		String orid;

		public GetFocus(String orid) {
			super(R.string.action_getfocus);
			this.orid = orid;
		}

	}

	/**
	 * 添加意向
	 */
	public static class AddFocusEntity extends URLEntity {

		private String aucId;
		private String carId;
		private String orid;

		public AddFocusEntity(String aucId, String carId, String orid) {
			super(R.string.action_addFocus);
			this.aucId = aucId;
			this.carId = carId;
			this.orid = orid;
		}

	}

	/**
	 * remove focus
	 */
	public static class RemoveFoucus extends URLEntity {

		private String aucId;
		private String carId;

		public RemoveFoucus(String aucId, String carId) {
			super(R.string.action_removeFocus);
			this.aucId = aucId;
			this.carId = carId;
		}

	}

	/**
	 * 消息中心列表
	 */
	public static class NoticeCenterURLEntity extends URLEntity {
		private String orid;
		private int pageIndex;
		private int pageSize;
		/**
		 * The constructor's argument order differs from the field order; the URL order comes from
		 * reflection, not from either of them.
		 */
		public NoticeCenterURLEntity(int pageIndex, int pageSize, String orid) {
			super(R.string.action_noticecenter);

			this.orid = orid;
			this.pageIndex = pageIndex;
			this.pageSize = pageSize;
		}

	}

	/**
	 * 消息详情
	 */
	public static class NoticeDetailURLEntity extends URLEntity {

		private int id;

		public NoticeDetailURLEntity(int id) {
			super(R.string.action_noticedetail);
			this.id = id;
		}

	}

	/**
	 * getCarParams
	 */
	public static class GetCarParamsURLEntity extends URLEntity {

		int carId;

		public GetCarParamsURLEntity(int carId) {
			super(R.string.action_getCarParams);
			this.carId = carId;
		}

	}

	/**
	 * getOutTradeNo
	 */
	public static class GetOutTradeNoURLEntity extends URLEntity {

		/**
		 * uid, type and ddlPrice are ints and always sent; the string fields go out empty when
		 * null.
		 */
		private int uid;
		// 身份证号/企业登录名字
		private String userName;
		// IDCard／enterprisLicence
		private String contractCode;
		private String memberCode;
		// 支付类型
		private int type;
		// ddlPrice支付金额单位分
		private int ddlPrice;

		public GetOutTradeNoURLEntity(int uid, String userName,
				String contractCode, String memberCode, int type, int ddlPrice) {
			super(R.string.action_getOutTradeNo);
			this.uid = uid;
			this.userName = userName;
			this.contractCode = contractCode;
			this.memberCode = memberCode;
			this.type = type;
			this.ddlPrice = ddlPrice;
		}

	}

	/**
	 * 我的报价历史
	 */
	public static class MypriceHistoryURLEntity extends URLEntity {

		private int aucId;
		private int topsize;
		private int isType;

		/**
		 * The autId argument is stored in aucId, which is the name sent.
		 */
		public MypriceHistoryURLEntity(int autId, int topsize, int isType) {
			super(R.string.action_mypricehistory);
			this.aucId = autId;
			this.topsize = topsize;
			this.isType = isType;
		}

	}

	/**
	 * busrequire
	 */
	public static class BusRequireURLEntity extends URLEntity {

		private int type;

		public BusRequireURLEntity(int type) {
			super(R.string.action_busrequire);
			this.type = type;
		}

	}

	/**
	 * province
	 */
	public static class ProvinceURLEntity extends URLEntity {

		public ProvinceURLEntity() {
			super(R.string.action_province);
		}

	}

	/**
	 * City
	 */
	public static class CityURLEntity extends URLEntity {

		private int provinceId;

		public CityURLEntity(int provinceId) {
			super(R.string.action_city);
			this.provinceId = provinceId;
		}

	}

	/**
	 * vipcashback
	 */
	public static class VipCashURLEntity extends URLEntity {

		private int pageIndex;
		private int pageSize;
		private int status;

		public VipCashURLEntity(int pageIndex, int pageSize, int status) {
			super(R.string.action_vipcashback);
			this.pageIndex = pageIndex;
			this.pageSize = pageSize;
			this.status = status;

		}

	}

	/**
	 * frozencash
	 */
	public static class FrozenCashURLEntity extends URLEntity {

		private int pageIndex;
		private int pageSize;

		public FrozenCashURLEntity(int pageIndex, int pageSize) {
			super(R.string.action_frozencash);
			this.pageIndex = pageIndex;
			this.pageSize = pageSize;
		}

	}

	/**
	 * AllArea
	 */
	public static class AllAreaURLEntity extends URLEntity {

		public AllAreaURLEntity() {
			super(R.string.action_getallarea);
		}

	}

	/**
	 * getBusinessCode
	 */
	public static class GetBusinessCode extends URLEntity {

		public GetBusinessCode() {
			super(R.string.action_getBusinessCode);
		}
	}

	/**
	 * resetpsd
	 */
	public static class ResetPasswordURLEntity extends URLEntity {
		String userName;
		String phoneNum;

		public ResetPasswordURLEntity(String userName, String phoneNum) {
			super(R.string.action_resetpsd);
			this.userName = userName;
			this.phoneNum = phoneNum;
		}

	}

	/**
	 * get my coins history
	 */
	public static class CoinsHistory extends URLEntity {

		// 1:6个月以内，0：6个月以前
		int type;
		/**
		 * All three values are ints, so each is sent even when 0.
		 */
		int pageIndex;
		int pageSize;

		public CoinsHistory(int type, int pageIndex, int pageSize) {
			super(R.string.action_getCoinHistory);
			this.type = type;
			this.pageIndex = pageIndex;
			this.pageSize = pageSize;
		}

	}

	/**
	 * get my account history
	 */
	public static class AccountHistory extends URLEntity {

		int dateType;
		// 当前页
		int pageIndex;
		// 每页的记录数
		int pageSize;

		public AccountHistory(int dateType, int pageIndex, int pageSize) {
			super(R.string.action_getAccountHistory);
			this.dateType = dateType;
			this.pageIndex = pageIndex;
			this.pageSize = pageSize;
		}

	}

	/**
	 * 竞拍/预展/流拍 --报价历史
	 */
	public static class AuctionPriceListURLEntity extends URLEntity {

		/** 拍卖id */
		private Integer aucId;
		/** 1:可以取消(有效价格,即加价幅度满足后返回的价格)，0：否则 */
		private Integer isType = 1;
		/** 几个最新竞进价 */
		private Integer topSize;

		/**
		 * No constructor sets isType, so every request of this type sends isType=1 from the
		 * field's initialiser.
		 */
		public AuctionPriceListURLEntity(Integer aucId, Integer topSize) {
			super(R.string.action_auctionPriceList);
			this.aucId = aucId;
			this.topSize = topSize;
		}

	}

	/**
	 * 预展报价列表
	 */
	public static class PreviewPriceListURLEntity extends URLEntity {

		Integer aucId;

		public PreviewPriceListURLEntity(Integer aucId) {
			super(R.string.action_getPreviewbidlist);
			this.aucId = aucId;
		}

	}

	/**
	 * 获取预展须知
	 */
	public static class GetPreviewPolicyEntity extends URLEntity {

		int aucId;

		public GetPreviewPolicyEntity(int aucId) {
			super(R.string.action_getPreviewPolicy);
			this.aucId = aucId;
		}

	}

	/**
	 * 撤销预展报价
	 */
	public static class PreviewUndoURLEntity extends URLEntity {

		Integer aucId;

		public PreviewUndoURLEntity(Integer aucId) {
			super(R.string.action_backoutPreviewbid);
			this.aucId = aucId;
		}

	}

	/**
	 * 获取提交时报价界面需要的信息（代办费，保险费，调高价格）
	 */
	public static class GetOrderInfoURLEntity extends URLEntity {

		/**
		 * orderId is sent as given, or empty when null; aucId is an int and always sent.
		 */
		String orderId;
		int aucId;

		public GetOrderInfoURLEntity(String orderId, int aucId) {
			super(R.string.action_getorderdetails);
			this.orderId = orderId;
			this.aucId = aucId;
		}

	}

	/**
	 * Asks for a car's photo list; a null carId goes out as "carId=" with no value.
	 */
	public static class CarPhotoListEntity extends URLEntity {

		private Integer carId;

		public CarPhotoListEntity(Integer carId) {
			super(R.string.action_carPhotoList);
			this.carId = carId;
		}
	}

	/**
	 * 获取预展中的车辆列表
	 * 
	 */
	public static class PreViewCarListEntity extends URLEntity {
		/**
		 * orId and top are sent as given; a null top goes out empty.
		 */
		private String orId;
		private Integer top;

		public PreViewCarListEntity(String orId, Integer top) {
			super(R.string.action_getPreViewCarList);
			this.orId = orId;
			this.top = top;
		}
	}

	/**
	 * use voucher
	 */
	public static class UseVoucherURLEntity extends URLEntity {

		/** 车辆ID */
		private int carId;
		/**
		 * isSXTUser is a boolean, so it is sent as the text true or false rather than 1 or 0. The
		 * isUseShangHai argument is stored as isTeyuebi, which is the parameter name sent.
		 */
		private int aucId;
		/** 是否使用保证金账户 */
		private int useVoucher;
		/** 是否为四先通用户 */
		private boolean isSXTUser;
		/**　是否使用上海特约币 */
		private int isTeyuebi;
		/** 多个用‘-’连接，订单号查询流拍车辆 */
		private String Orid;

		public UseVoucherURLEntity(int carId, int aucId, int useVoucher,
				boolean isSXTUser, int isUseShangHai, String Orid) {
			super(R.string.action_use_voucher);
			this.carId = carId;
			this.aucId = aucId;
			this.useVoucher = useVoucher;
			this.isSXTUser = isSXTUser;
			this.isTeyuebi = isUseShangHai;
			this.Orid = Orid;
		}

	}

	/**
	 * 获取代金券
	 */
	public static class VoucherURLEntity extends URLEntity {

		/**
		 * carid in lower case and Orid with a capital letter are sent exactly as spelled.
		 */
		private int carid;
		private String Orid;

		public VoucherURLEntity(int carid, String Orid) {
			super(R.string.action_get_voucher);
			this.carid = carid;
			this.Orid = Orid;
		}

	}

}
