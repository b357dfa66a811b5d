/*
 * Carries the account-centre reply as plain fields with getters and setters. It holds user and
 * company details, dates, point and amount values, bid allowance, car counts and VIP level, plus
 * three SXT fields. Values are only stored and returned. Nothing is computed or checked, and the
 * class does not extend CYPBaseEntity, so it has no result code of its own.
 */
package com.belmera.p.entity.serverentity;

/**
 * @ClassName: AccountCenterInfo
 * @Description: 账户中心
 * 
 */
public class AccountCenterInfo {

	// {
	// ResId:
	// ResMsg:
	// UserName: string,用户账号
	// CompanyName: strin,企业名称
	// Contact：string,联系人
	// Telephone：string,电话
	// Address: string,地址
	// CreateDate：string,注册日期
	// ActiveDate：string,激活日期
	// Scores: int,积分
	// Kyje: string,可用金额
	// Yfkye：string,已付款余额
	// Djje：string,冻结金额
	// AllowBidTimes：int,允许出价次数
	// Ycjcar：int,已成交车辆数
	// Djjcar：int,待结算车辆数
	// Cyjjcar：int,仓易捷车辆数
	// BusinessId: int,用户ID
	// RegDate：string,注册日期
	// VipLevel: string,VIP等级
	// }

	private String UserName;
	/**
	 * Field names keep the capitalised form of the keys in the sketch above, which matters if the
	 * reply is bound to fields by name.
	 */
	private String CompanyName;
	private String Contact;
	private String Telephone;
	private String Address;
	private String CreateDate;
	private String ActiveDate;
	/**
	 * Scores and the car counts are ints, so a missing value reads as 0 rather than null.
	 */
	private int Scores;
	/**
	 * Kyje, Yfkye and Djje are Strings, as the sketch gives them, so callers must parse them
	 * before doing any arithmetic.
	 */
	private String Kyje;
	private String Yfkye;
	private String Djje;
	/**
	 * The allowance is an int and nothing here lowers it as bids are made.
	 */
	private int AllowBidTimes;
	private int Ycjcar;
	private int Djjcar;
	private int Cyjjcar;
	private int BusinessId;
	private String RegDate;
	private String VipLevel;
	/**
	 * SXTTotal, SXTLeft and IsSXTUser are not listed in the sketch above. Nothing here ties
	 * SXTLeft to SXTTotal.
	 */
	private int SXTTotal;
	private int SXTLeft;
	private boolean IsSXTUser;

	/**
	 * The boolean getter adds "is" to a field that already starts with Is, giving isIsSXTUser.
	 * Bean-introspection tools therefore see the property name IsSXTUser.
	 */
	public boolean isIsSXTUser() {
		return IsSXTUser;
	}

	public void setIsSXTUser(boolean isSXTUser) {
		IsSXTUser = isSXTUser;
	}

	public int getSXTTotal() {
		return SXTTotal;
	}

	public void setSXTTotal(int sXTTotal) {
		SXTTotal = sXTTotal;
	}

	public int getSXTLeft() {
		return SXTLeft;
	}

	public void setSXTLeft(int sXTLeft) {
		SXTLeft = sXTLeft;
	}

	public int getBusinessId() {
		return BusinessId;
	}

	public void setBusinessId(int businessId) {
		BusinessId = businessId;
	}

	public String getCompanyName() {
		return CompanyName;
	}

	public void setCompanyName(String companyName) {
		CompanyName = companyName;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public String getVipLevel() {
		return VipLevel;
	}

	public void setVipLevel(String vipLevel) {
		VipLevel = vipLevel;
	}

	public String getRegDate() {
		return RegDate;
	}

	public void setRegDate(String regDate) {
		RegDate = regDate;
	}

	public int getScores() {
		return Scores;
	}

	public void setScores(int scores) {
		Scores = scores;
	}

	public String getKyje() {
		return Kyje;
	}

	public void setKyje(String kyje) {
		Kyje = kyje;
	}

	public String getYfkye() {
		return Yfkye;
	}

	public void setYfkye(String yfkye) {
		Yfkye = yfkye;
	}

	public String getDjje() {
		return Djje;
	}

	public void setDjje(String djje) {
		Djje = djje;
	}

	public int getAllowBidTimes() {
		return AllowBidTimes;
	}

	public void setAllowBidTimes(int allowBidTimes) {
		AllowBidTimes = allowBidTimes;
	}

	public int getYcjcar() {
		return Ycjcar;
	}

	public void setYcjcar(int ycjcar) {
		Ycjcar = ycjcar;
	}

	public int getDjjcar() {
		return Djjcar;
	}

	public void setDjjcar(int djjcar) {
		Djjcar = djjcar;
	}

	public int getCyjjcar() {
		return Cyjjcar;
	}

	public void setCyjjcar(int cyjjcar) {
		Cyjjcar = cyjjcar;
	}

	public String getContact() {
		return Contact;
	}

	public void setContact(String contact) {
		Contact = contact;
	}

	public String getTelephone() {
		return Telephone;
	}

	public void setTelephone(String telephone) {
		Telephone = telephone;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public String getCreateDate() {
		return CreateDate;
	}

	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}

	public String getActiveDate() {
		return ActiveDate;
	}

	public void setActiveDate(String activeDate) {
		ActiveDate = activeDate;
	}
	
}
