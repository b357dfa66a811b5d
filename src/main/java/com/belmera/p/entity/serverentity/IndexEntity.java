/*
 * Builds the data for an index screen from a JSON string. parse reads hot cars, city counters,
 * dealt cars and the first notice into the lists and objects held here, and the getters hand them
 * out afterwards. Until parse runs, the getters return only empty lists, a zeroed Counter and a
 * null notice. Each call appends to the existing lists rather than replacing them. Any exception
 * during parsing is swallowed, leaving whatever was read up to that point; for example, a missing
 * array makes getJSONArray return null and the following size call throw.
 */
package com.belmera.p.entity.serverentity;

import com.velvimex.ui.tradinghall.bean.ProductInfo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belmera.p.pojo.UserRight;

import java.util.ArrayList;
import java.util.List;

public class IndexEntity {
	private List<HotCar> hotCars = new ArrayList<HotCar>();
	private Counter counter = new Counter();
	/**
	 * Initial capacity 2 only sizes the backing array; the list still grows for every DealCarData
	 * entry.
	 */
	private List<DealCar> dealCars = new ArrayList<DealCar>(2);
	/**
	 * Stays null unless IndexNoticeData has at least one entry.
	 */
	private Notice notice;
	private List<UserRight> infos = new ArrayList<UserRight>();// 权限

	public void setUserright(List<UserRight> infos)
	{
		this.infos = infos;
	}
	/**
	 * Non-static inner class, so each instance holds a reference to this IndexEntity and can only
	 * be created from an instance, as parse does.
	 */
	public class HotCar {
		public String Aucid;
		public String CarId;
		public String Model;
		public String CarFirstImg;
		public String Rank;
		public int WayTag;
		public String TradeCode;
	}

	public class DealCar {
		public String CarId;
		public String Model;
		public String CarFirstImg;
		public String Status;
		public String AndroidEndTime;
	}

	public class Notice {
		public int Id;
		public String Title;
		public String Contents;
		public String Created;
		public int IsPop;
		public int IsView;
	}

	/**
	 * Static, unlike the other nested types, so it needs no enclosing IndexEntity.
	 */
	public static class Counter {
		public int BjCount;
		public int ShCount;
		public int HzCount;
		public int TotalBidCount;
		public int TwoMinuteCount;// 2分钟以内可竞价车辆总数
		public int VipSourceCount;// 仅优先看车用户才可竞价数量
		public int HuaCount;// 当前行业英文品牌参与竞价统计
		public int RankBCount;
	}

	public void parse(String jsonString) {
		try {
			JSONObject obj = JSONObject.parseObject(jsonString);
			// fastjson's getIntValue returns 0 for a missing key, so a response without ResId is
			// treated like ResId 0; any other value leaves everything untouched.
			if (obj.getIntValue("ResId") == 0) {
				JSONArray temp = obj.getJSONArray("HotCarData");
				int i = 0;
				while (i < temp.size()) {
					JSONObject jst = temp.getJSONObject(i);
					HotCar hot = new HotCar();
					hot.Aucid = jst.getString("Aucid");
					hot.CarFirstImg = jst.getString("CarFirstImg");
					hot.CarId = jst.getString("CarId");
					hot.Model = jst.getString("Model");
					hot.Rank = jst.getString("Rank");
					hot.WayTag = jst.getIntValue("WayTag");
					hot.TradeCode = jst.getString("TradeCode");
					hotCars.add(hot);
					i++;
				}
				temp = obj.getJSONArray("CityData");
				i = 0;
				// Every CityData element overwrites the same counter fields, so with two elements
				// the second one's values are the ones kept; an empty array leaves the counter at
				// its defaults.
				while (i < temp.size()) {
					JSONObject jst = temp.getJSONObject(i);
					// 北京
					counter.BjCount = jst.getIntValue("BjCount");
					counter.ShCount = jst.getIntValue("ShCount");
					counter.HzCount = jst.getIntValue("HzCount");
					counter.VipSourceCount = jst.getIntValue("VipSourceCount");
					counter.TotalBidCount = jst.getIntValue("TotalBidCount");
					counter.TwoMinuteCount = jst.getIntValue("TwoMinuteCount");
					counter.RankBCount = jst.getIntValue("RankBCount");
					i++;
				}
				temp = obj.getJSONArray("DealCarData");
				i = 0;
				while (i < temp.size()) {
					JSONObject jst = temp.getJSONObject(i);
					DealCar dealCar = new DealCar();
					dealCar.CarId = jst.getString("CarId");
					dealCar.Model = jst.getString("Model");
					dealCar.CarFirstImg = jst.getString("CarFirstImg");
					dealCar.Status = jst.getString("Status");
					dealCar.AndroidEndTime = jst.getString("AndroidEndTime");
					dealCars.add(dealCar);
					i++;
				}
				temp = obj.getJSONArray("IndexNoticeData");
				// Only the first notice is read; further entries are ignored.
				if (!temp.isEmpty()) {
					JSONObject jst = temp.getJSONObject(0);
					notice = new Notice();
					notice.Id = jst.getIntValue("Id");
					notice.Title = jst.getString("Title");
					notice.Contents = jst.getString("Contents");
					notice.IsPop = jst.getIntValue("IsPop");
					notice.IsView = jst.getIntValue("IsView");
				}
			}
		} catch (Exception e) {
		}
	}

	protected void add(ProductInfo info) {
		for (int i = 0; i < infos.size(); i++) {
			UserRight userrightInfo = infos.get(i);
			if (userrightInfo.getOrid() == info.getRootid()
					&& userrightInfo.getModetag() == Integer.parseInt(
							info.getAucRootTag(), 10)
					&& userrightInfo.getOpertag() == 1) {
			}
		}
		if ("469".equals(info.getCarSourceID())) {
		}
	}

	public List<HotCar> getHotCars() {
		return hotCars;
	}

	public Counter getCounter() {
		return counter;
	}

	public List<DealCar> getDealCars() {
		return dealCars;
	}

	public Notice getNotice() {
		return notice;
	}

}
