/*
 * Holds an order's details from the server: a voucher code, a result code and message, the
 * statuses the order has reached, and the full list of possible statuses. toOrderInfos merges the
 * two lists into one: the reached statuses in reverse order, preceded by description-only entries
 * for every full-list status past the reached count.
 */
package com.belmera.p.entity.serverentity;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailsEntity {
	int Voucher;//凭证码
	List<OrderInfo> StatusList;
	/**
	 * Offset into AllStatus: toOrderInfos builds entries only for AllStatus indexes above this
	 * value.
	 */
	int RealStatusCount;
	int ResId;
	String ResMsg;
	List<AllStatusInfo> AllStatus;

	public int getVoucher() {
		return Voucher;
	}

	public void setVoucher(int voucher) {
		Voucher = voucher;
	}

	public List<OrderInfo> getStatusList() {
		return StatusList;
	}

	public void setStatusList(List<OrderInfo> statusList) {
		StatusList = statusList;
	}

	public int getResId() {
		return ResId;
	}

	public void setResId(int resId) {
		ResId = resId;
	}

	public List<AllStatusInfo> getAllStatus() {
		return AllStatus;
	}

	public void setAllStatus(List<AllStatusInfo> allStatus) {
		AllStatus = allStatus;
	}

	public int getRealStatusCount() {
		return RealStatusCount;
	}

	public void setRealStatusCount(int realStatusCount) {
		RealStatusCount = realStatusCount;
	}

	public String getResMsg() {
		return ResMsg;
	}

	public void setResMsg(String resMsg) {
		ResMsg = resMsg;
	}

	/**
	 * A non-static inner class, so each instance needs an enclosing OrderDetailsEntity;
	 * toOrderInfos can call new OrderInfo() because it runs on one.
	 */
	public class OrderInfo {
		int StatusId;
		String StatusDesc;
		int ParentId;
		String StatusTime;
		String MoreInfo;

		public int getStatusId() {
			return StatusId;
		}

		public void setStatusId(int statusId) {
			StatusId = statusId;
		}

		public String getStatusDesc() {
			return StatusDesc;
		}

		public void setStatusDesc(String statusDesc) {
			StatusDesc = statusDesc;
		}

		public int getParentId() {
			return ParentId;
		}

		public void setParentId(int parentId) {
			ParentId = parentId;
		}

		public String getStatusTime() {
			return StatusTime;
		}

		public void setStatusTime(String statusTime) {
			StatusTime = statusTime;
		}

		public String getMoreInfo() {
			return MoreInfo;
		}

		public void setMoreInfo(String moreInfo) {
			MoreInfo = moreInfo;
		}
	}

	public class AllStatusInfo {
		int StatusId;
		String StatusDesc;

		public int getStatusId() {
			return StatusId;
		}

		public void setStatusId(int statusId) {
			StatusId = statusId;
		}

		public String getStatusDesc() {
			return StatusDesc;
		}

		public void setStatusDesc(String statusDesc) {
			StatusDesc = statusDesc;
		}
	}

	/**
	 * StatusList and AllStatus must both be set first, because a null in either throws a
	 * NullPointerException.
	 */
	public List<OrderInfo> toOrderInfos() {
		List<OrderInfo> result = new ArrayList<OrderInfo>();
		for (int j = 0; j < StatusList.size(); j++) {
			// Inserting at index 0 reverses the order, e.g. [a, b, c] becomes [c, b, a].
			result.add(0, StatusList.get(j));
		}
		// Example: RealStatusCount 2 with five AllStatus entries gives i = 3 and 4, so the result
		// becomes [desc4, desc3, c, b, a]; when RealStatusCount + 1 reaches the size, nothing is
		// added.
		for (int i = RealStatusCount + 1; i < AllStatus.size(); i++) {
			AllStatusInfo info = AllStatus.get(i);
			OrderInfo order = new OrderInfo();
			// Only the description is copied; StatusId, ParentId and the time stay at their
			// defaults.
			order.StatusDesc = info.StatusDesc;
			result.add(0, order);
		}
		return result;
	}
}
