/*
 * Holds the state returned for a logged-in user: ids, display names, VIP level, flags, a list of
 * UserrightInfo rights, a list of cities and a Config with image root and socket settings. Most
 * String setters ignore null, so fields that start as "" keep that value and their getters never
 * return null. The ints and the boolean read as 0 and false when unset.
 */
package com.belmera.p.entity.serverentity;

import com.belmera.p.pojo.City;

import java.util.ArrayList;
import java.util.List;

public class LoginInfo extends CYPBaseEntity {

	private static final long serialVersionUID = -7642935650547088662L;
	private int Status;// 是否已经登录1表示已经登录
	/**
	 * No default and no null guard in setOrid, so getOrid can return null.
	 */
	private String Orid;// 当前orid
	private String AllOrid = "";// 所有orid，空代表只有一个orid
	private String VipLevel = "";// 会员级别
	private String UserCompanyName = "";// 用户公司名称
	private String BusinessId = "";// 业务人员id/可以为name
	private String UserName = "";// 用户显示名称
	private int BusID;// 用户二级id
	private int LoginEx;// 最后一次登陆异常,-1:其他,0:云南
	private int DemonstrateTag;// 演示标志,-1：无演示,0：省市#演示,1:安徽#演示,2:其他
	private String guid = "";
	private String onlineid;
	/**
	 * Its setter ignores null, but the field starts as null, so getMobileTag stays null until a
	 * non-null value is set.
	 */
	private String MobileTag;
	/**
	 * Defaults to 0 when never set, which is the "does not agree" value, not -1.
	 */
	private int isAgree;//是否同意为重务系统商品提供评估证明，1：同意，0：不同意，-1：未作出选择

	private boolean IsSXT;

	/**
	 * Starts empty, and setUserRight drops null, so getUserRightInfos never returns null.
	 */
	private List<UserrightInfo> UserRight = new ArrayList<>();

	/**
	 * Starts empty, but setCitys stores null as given.
	 */
	private List<City> citys = new ArrayList<>();

	/**
	 * Null until setConfig is called.
	 */
	private Config config;

	public int getStatus() {
		return Status;
	}

	public void setStatus(int status) {
		Status = status;
	}

	public String getOrid() {
		return Orid;
	}

	public void setOrid(String orid) {
		Orid = orid;
	}

	public String getAllOrid() {
		return AllOrid;
	}

	public void setAllOrid(String allOrid) {
		// A null argument is ignored, so a value cannot be cleared this way: after
		// setAllOrid("a"), setAllOrid(null) still leaves "a".
		if(allOrid != null)
		AllOrid = allOrid;
	}

	public String getVipLevel() {
		return VipLevel;
	}

	public void setVipLevel(String vipLevel) {
		if(vipLevel != null)
		VipLevel = vipLevel;
	}

	public String getUserCompanyName() {
		return UserCompanyName;
	}

	public void setUserCompanyName(String userCompanyName) {
		if(userCompanyName != null)
		UserCompanyName = userCompanyName;
	}

	public String getBusinessId() {
		return BusinessId;
	}

	public void setBusinessId(String businessId) {
		if(businessId != null)
		BusinessId = businessId;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		if(userName != null)
		UserName = userName;
	}

	public int getBusID() {
		return BusID;
	}

	public void setBusID(int busID) {
		BusID = busID;
	}

	public int getLoginEx() {
		return LoginEx;
	}

	public void setLoginEx(int loginEx) {
		LoginEx = loginEx;
	}

	public String getOnlineid() {
		return onlineid;
	}

	public void setOnlineid(String onlineid) {
		this.onlineid = onlineid;
	}

	public int getDemonstrateTag() {
		return DemonstrateTag;
	}

	public void setDemonstrateTag(int demonstrateTag) {
		DemonstrateTag = demonstrateTag;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		if(guid != null)
		this.guid = guid;
	}

	public String getMobileTag() {
		return MobileTag;
	}

	public void setMobileTag(String mobileTag) {
		if(mobileTag != null)
		MobileTag = mobileTag;
	}

	public int getIsAgree() {
		return isAgree;
	}

	public void setIsAgree(int isAgree) {
		this.isAgree = isAgree;
	}

	public boolean isIsSXT() {
		return IsSXT;
	}

	public void setIsSXT(boolean isSXT) {
		IsSXT = isSXT;
	}

	public List<UserrightInfo> getUserRightInfos() {
		return UserRight;
	}

	public void setUserRight(List<UserrightInfo> UserRight) {
		if(UserRight != null)
		this.UserRight = UserRight;
	}

	public List<City> getCitys() {
		return citys;
	}

	public void setCitys(List<City> citys) {
		this.citys = citys;
	}

	public Config getConfig() {
		return config;
	}

	public void setConfig(Config config) {
		this.config = config;
	}

	/**
	 * Static nested, so a Config is built without a LoginInfo; its fields are package-private and
	 * read as null or 0 until set.
	 */
	public static class Config {
		String imgRoot;
		String socketName;
		int socketPort;
		int IsOpenLong;

		public String getImgRoot() {
			return imgRoot;
		}

		public void setImgRoot(String imgRoot) {
			this.imgRoot = imgRoot;
		}

		public String getSocketName() {
			return socketName;
		}

		public void setSocketName(String socketName) {
			this.socketName = socketName;
		}

		public int getSocketPort() {
			return socketPort;
		}

		public void setSocketPort(int socketPort) {
			this.socketPort = socketPort;
		}

		public int getIsOpenLong() {
			return IsOpenLong;
		}

		public void setIsOpenLong(int isOpenLong) {
			IsOpenLong = isOpenLong;
		}
	}
}
