/*
 * Stores a successful login in three places and then announces it. The GlobalConfigHelper
 * singleton receives the login, domain, hub name and permissions; UserInfoManager receives a fixed
 * JSON template filled with this login's ids; CypGlobalBaseInfo receives a UserInfo built from the
 * same data. A login event posted on RxBus2 comes last. The manager is kept in a static field that
 * every call reassigns.
 */
package com.velvimex.ui.login.models;

import android.content.Context;

import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.UserInfo;
import com.velvimex.cheyipaicommon.eventbeans.RxBusLoginEvent;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.businesscomponents.db.UserInfoManager;
import com.velvimex.ui.login.models.bean.LoginCyp;
import com.velvimex.ui.login.models.bean.LoginUserInfo;

public class LoginHelper {
	/**
	 * Reassigned from the given context on every savaUserInfo call.
	 */
	private static UserInfoManager userManager;

	/**
	 * Does nothing when the login result has no data. Otherwise it updates the global config
	 * first, then stores the legacy user record and the signed-in user, and tells the screens.
	 */
	public static void savaUserInfo(Context context, LoginCyp login) {
		userManager = UserInfoManager.getInstance(context);
		// Throws NullPointerException if login itself is null.
		LoginUserInfo model = login.getData();
		if (model != null) {
			GlobalConfigHelper.getInstance().putUserInfo(login);
			// Reads back the user just stored, so getUserInfo must return non-null here.
			CYPLogger.i("UserInfoManager", GlobalConfigHelper.getInstance().getUserInfo().getOnlineId());
			GlobalConfigHelper.getInstance().putDomain(model.getWebUrl());
			GlobalConfigHelper.getInstance().putDomainHub(model.getHubName());
			GlobalConfigHelper.getInstance().putUserPermissions(model.getUserPermissions());

			// The four placeholders are filled in order: BusinessId, UserMemberCode and Onlineid
			// as strings, and BusID as an integer through %d.
			String strOldUserInfo = "{\"Status\":0,\"VipLevel\":0,\"UserCompanyName\":\"\",\"BusinessId\":\"%s\",\"UserType\":0,\"UserMemberCode\":\"%s\",\"AllOrid\":\"\",\"IsKuaiYiPai\":false,\"IsSXT\":false,\"BusID\":%d,\"IsSignUser\":false,\"LoginEx\":0,\"DemonstrateTag\":0,"
					+ "\"MIsLocked\":10,\"Citys\":[],\"IsAgree\":0,\"IsDisabled\":0,\"Onlineid\":\"%s\",\"MobileTag\":false,\"MisDisabled\":10,\"UserRight\":[{\"orid\":\"\",\"modetag\":2,\"opertag\":1,\"OrName\":\"\"},"
					+ "{\"orid\":\"\",\"modetag\":2,\"opertag\":1,\"OrName\":\"\"},{\"orid\":\"11\",\"modetag\":2,\"opertag\":1,\"OrName\":\"\"},{\"orid\":\"22\",\"modetag\":2,\"opertag\":1,\"OrName\":\"\"},"
					+ "{\"orid\":\"18\",\"modetag\":2,\"opertag\":1,\"OrName\":\"\"},{\"orid\":\"23\",\"modetag\":2,\"opertag\":1,\"OrName\":\"\"},{\"orid\":\"17\",\"modetag\":2,\"opertag\":1,\"OrName\":\"\"},"
					+ "{\"orid\":\"8\",\"modetag\":2,\"opertag\":1,\"OrName\":\"\"},{\"orid\":\"15\",\"modetag\":2,\"opertag\":1,\"OrName\":\"\"},{\"orid\":\"41\",\"modetag\":2,\"opertag\":1,\"OrName\":\"\"},"
					+ "{\"orid\":\"47\",\"modetag\":2,\"opertag\":1,\"OrName\":\"\"},{\"orid\":\"69\",\"modetag\":2,\"opertag\":1,\"OrName\":\"\"},{\"orid\":\"74\",\"modetag\":2,\"opertag\":1,\"OrName\":\"\"},"
					+ "{\"orid\":\"76\",\"modetag\":2,\"opertag\":1,\"OrName\":\"\"},{\"orid\":\"78\",\"modetag\":2,\"opertag\":1,\"OrName\":\"\"},{\"orid\":\"79\",\"modetag\":2,\"opertag\":1,\"OrName\":\"123\"},"
					+ "{\"orid\":\"80\",\"modetag\":2,\"opertag\":1,\"OrName\":\"\"},{\"orid\":\"83\",\"modetag\":2,\"opertag\":1,\"OrName\":\"\"},{\"orid\":\"89\",\"modetag\":2,\"opertag\":1,\"OrName\":\"\"}],"
					+ "\"Orid\":0,\"Config\":{\"IsOpenLong\":1,\"socketName\":\"\",\"ImgRoot\":\"\",\"SocketPort\":10012},\"UserName\":\"\"}";
			if (model != null) {
				String businessID = model.getBusinessId();
				String membercode = model.getUserMemberCode();
				// getBusId must be a decimal integer string, for example "42" becomes 42 for %d;
				// null or non-numeric text throws NumberFormatException, leaving the config
				// updated but nothing else saved.
				int busID = Integer.parseInt(model.getBusId());
				String onlineId = model.getOnlineId();
				strOldUserInfo = String.format(strOldUserInfo, businessID, membercode, busID, onlineId);
			}

			// Receives the filled JSON, so the stored record carries this login's ids in the
			// template's shape.
			userManager.doLogin(strOldUserInfo);

			// The screens read the signed-in user from CypGlobalBaseInfo (the token), as the
			// one-click login saves it; the online id is this login's session.
			UserInfo user = new UserInfo();
			user.setToken(model.getOnlineId());
			user.setUserCode(model.getUserMemberCode());
			user.setUserPhone(model.getPhone());
			user.setUserRealName(model.getUserName());
			// the push service the sign-in starts connects to the hub this login names
			user.setPushUrl(model.getWebUrl());
			user.setPushHubName(model.getHubName());
			CypGlobalBaseInfo.saveUserInfo(context, user);
			// Posted last, so listeners find the user already saved in every store.
			RxBus2.get().post(new RxBusLoginEvent(RxBusLoginEvent.STATUS_LOGIN));
		}
	}

}
