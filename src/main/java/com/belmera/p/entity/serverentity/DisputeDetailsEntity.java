/*
 * Carries a dispute reply: a result id, a message, and a list of dispute records whose fields are
 * all strings. The record class is inner, not static, so each record belongs to an outer instance.
 * Result fields are declared here rather than inherited, so ResMsg can be null.
 */
package com.belmera.p.entity.serverentity;

import java.util.List;

/**
 * @ClassName: DisputeDetailsEntity
 * 
 */
public class DisputeDetailsEntity {

	/**
	 * As a non-static inner class, new DisputeInfo() needs an enclosing DisputeDetailsEntity
	 * instance. The fields are package-private.
	 */
	public class DisputeInfo {

		String DisputeType;// 投诉类型
		String SolveStatus;// 处理状态

		String DisputeTime;// 投诉时间
		String TranDisputeTime;// 最后沟通
		String TranDisputeTagDesc;// 最后沟通用户
		String SolveCreated;// 回复时间
		String SolveDesc;// 回复详情
		String DisputeResult;// 不收取费用
		/**
		 * SolveMoney is a String, so any amount must be parsed before use.
		 */
		String SolveMoney;// 赔偿
		/**
		 * SolveMoneyMsg is stored beside SolveMoney, and nothing here relates the two.
		 */
		String SolveMoneyMsg;

		public String getDisputeType() {
			return DisputeType;
		}

		public void setDisputeType(String disputeType) {
			DisputeType = disputeType;
		}

		public String getSolveStatus() {
			return SolveStatus;
		}

		public void setSolveStatus(String solveStatus) {
			SolveStatus = solveStatus;
		}

		public String getDisputeTime() {
			return DisputeTime;
		}

		public void setDisputeTime(String disputeTime) {
			DisputeTime = disputeTime;
		}

		public String getTranDisputeTime() {
			return TranDisputeTime;
		}

		public void setTranDisputeTime(String tranDisputeTime) {
			TranDisputeTime = tranDisputeTime;
		}

		public String getTranDisputeTagDesc() {
			return TranDisputeTagDesc;
		}

		public void setTranDisputeTagDesc(String tranDisputeTagDesc) {
			TranDisputeTagDesc = tranDisputeTagDesc;
		}

		public String getSolveCreated() {
			return SolveCreated;
		}

		public void setSolveCreated(String solveCreated) {
			SolveCreated = solveCreated;
		}

		public String getSolveDesc() {
			return SolveDesc;
		}

		public void setSolveDesc(String solveDesc) {
			SolveDesc = solveDesc;
		}

		public String getDisputeResult() {
			return DisputeResult;
		}

		public void setDisputeResult(String disputeResult) {
			DisputeResult = disputeResult;
		}

		public String getSolveMoney() {
			return SolveMoney;
		}

		public void setSolveMoney(String solveMoney) {
			SolveMoney = solveMoney;
		}

		public String getSolveMoneyMsg() {
			return SolveMoneyMsg;
		}

		public void setSolveMoneyMsg(String solveMoneyMsg) {
			SolveMoneyMsg = solveMoneyMsg;
		}

	}

	/**
	 * ResId defaults to 0, and ResMsg has no "" default, unlike resmsg in CYPBaseEntity.
	 */
	int ResId;
	String ResMsg;
	/**
	 * DisputeData is null until set, so callers must check it before iterating.
	 */
	List<DisputeInfo> DisputeData;

	public int getResId() {
		return ResId;
	}

	public void setResId(int resId) {
		ResId = resId;
	}

	public List<DisputeInfo> getDisputeData() {
		return DisputeData;
	}

	public void setDisputeData(List<DisputeInfo> disputeData) {
		DisputeData = disputeData;
	}

	public String getResMsg() {
		return ResMsg;
	}

	public void setResMsg(String resMsg) {
		ResMsg = resMsg;
	}

}
