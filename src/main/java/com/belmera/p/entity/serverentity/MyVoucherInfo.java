/*
 * Holds deposit balances for a user: a general set and a parallel set with the SH suffix, each
 * with total, locked and unlocked amounts. It also carries a result code and message, a
 * special-institution flag and expiry information. Values are plain fields behind accessors, with
 * no checks between them.
 */
package com.belmera.p.entity.serverentity;

public class MyVoucherInfo {
	/**
	 * Nothing here ties totalSum, inSum and outSum together; any relation between them rests on
	 * whoever sets them.
	 */
	private int totalSum;// 可用保证金额度
	private int inSum;// 被锁定的保证金额度
	private int outSum;// 未被锁定的保证金额度
	private int isTeyue;// 是否特约机构 （1是，0否）
	private int totalSumSH;// 可用保证金额度
	private int inSumSH;// 被锁定的保证金额度
	private int outSumSH;// 未被锁定的保证金额度
	private int ResId;
	private String ResMsg;
	/**
	 * Compared as text with "T"; null means the flag was never set.
	 */
	private String IsPast;//T：保证金即将过期
	private String SoonPast;//保证金即将过期的时间(一个月内)
	/**
	 * Separate from SoonPast; both are plain strings with no date parsing here.
	 */
	private String endTime;

	public String getIsPast() {
		return IsPast;
	}

	public void setIsPast(String isPast) {
		IsPast = isPast;
	}

	public String getSoonPast() {
		return SoonPast;
	}

	public void setSoonPast(String soonPast) {
		SoonPast = soonPast;
	}

	public int getResId() {
		return ResId;
	}

	public void setResId(int resId) {
		ResId = resId;
	}

	public String getResMsg() {
		return ResMsg;
	}

	public void setResMsg(String resMsg) {
		ResMsg = resMsg;
	}

	public int getTotalSum() {
		return totalSum;
	}

	public void setTotalSum(int totalSum) {
		this.totalSum = totalSum;
	}

	public int getInSum() {
		return inSum;
	}

	public void setInSum(int inSum) {
		this.inSum = inSum;
	}

	public int getOutSum() {
		return outSum;
	}

	public void setOutSum(int outSum) {
		this.outSum = outSum;
	}

	public int getIsTeyue() {
		return isTeyue;
	}

	public void setIsTeyue(int isTeyue) {
		this.isTeyue = isTeyue;
	}

	public int getTotalSumSH() {
		return totalSumSH;
	}

	public void setTotalSumSH(int totalSumSH) {
		this.totalSumSH = totalSumSH;
	}

	public int getInSumSH() {
		return inSumSH;
	}

	public void setInSumSH(int inSumSH) {
		this.inSumSH = inSumSH;
	}

	public int getOutSumSH() {
		return outSumSH;
	}

	public void setOutSumSH(int outSumSH) {
		this.outSumSH = outSumSH;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

}
