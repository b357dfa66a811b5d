/*
 * Response entity for one adviser's details: Data carries an AdviserInfo with profile, contact and
 * appraisal fields, each reached only through its getter and setter. AdviserInfo is a non-static
 * inner class, so each instance belongs to an enclosing AdviserData, and createAdviserInfo builds
 * one tied to this object.
 */
package com.velvimex.ui.mycyp.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

/**
 * 顾问详情
 */
public class AdviserData extends CYPBaseEntity{
	
	/**
	 * Every field stays null or 0 until its setter runs; nothing here checks values or ranges.
	 */
	public class AdviserInfo{
		
		private int HadExchangedPeople;//交换评价人数
		
		/**
		 * The three measures share one String, and nothing in this class splits it at the '|'
		 * separators, so readers must do that themselves.
		 */
		private String AppraiseIndex;//评价指数：好评率|服务满意度|平均响应时间
		
		private List<String> AppraiseLabel;//评价标签
		
		private int AppraiseNum;//评价次数
		
		private int BusinessNum;//业务量
		
		/**
		 * An int that is never set reads as 0, the same as the not-appraised code.
		 */
		private int HasAppraise;//标签：0|1|2,0：未评价 1：好评非 评优 2：评优

		private String Icon;//顾问头像
		
		private String Id;//顾问id

		private String Introduce;//介绍

		private String Name;//顾问姓名
		
		private String Phone;//联系电话
		
		
		public int getHadExchangedPeople() {
			return HadExchangedPeople;
		}

		public void setHadExchangedPeople(int HadExchangedPeople) {
			this.HadExchangedPeople = HadExchangedPeople;
		}
		
		public String getAppraiseIndex() {
			return AppraiseIndex;
		}

		public void setAppraiseIndex(String AppraiseIndex) {
			this.AppraiseIndex = AppraiseIndex;
		}
		
		public List<String> getAppraiseLabel() {
			return AppraiseLabel;
		}

		public void setAppraiseLabel(List<String> AppraiseLabel) {
			this.AppraiseLabel = AppraiseLabel;
		}

		public int getAppraiseNum() {
			return AppraiseNum;
		}

		public void setAppraiseNum(int AppraiseNum) {
			this.AppraiseNum = AppraiseNum;
		}

		public int getBusinessNum() {
			return BusinessNum;
		}

		public void setBusinessNum(int BusinessNum) {
			this.BusinessNum = BusinessNum;
		}
		

		public int getHasAppraise() {
			return HasAppraise;
		}

		public void setHasAppraise(int HasAppraise) {
			this.HasAppraise = HasAppraise;
		}

		public String getIcon() {
			return Icon;
		}

		public void setIcon(String Icon) {
			this.Icon = Icon;
		}
		
		public String getId() {
			return Id;
		}

		public void setId(String Id) {
			this.Id = Id;
		}
	
		public String getIntroduce() {
			return Introduce;
		}

		public void setIntroduce(String Introduce) {
			this.Introduce = Introduce;
		}
		public String getName() {
			return Name;
		}

		public void setName(String Name) {
			this.Name = Name;
		}
		
		public String getPhone() {
			return Phone;
		}

		public void setPhone(String Phone) {
			this.Phone = Phone;
		}
	}


	/**
	 * Null until setData is called; getData returns it as stored.
	 */
	private AdviserInfo Data;


	public AdviserInfo getData() {
		return Data;
	}

	public void setData(AdviserInfo data) {
		Data = data;
	}
	

	/**
	 * Returns a new, empty AdviserInfo whose enclosing instance is this AdviserData; it is not
	 * stored in Data, so call setData to attach it.
	 */
	public AdviserInfo createAdviserInfo(){
		return new AdviserInfo();
	}
}
