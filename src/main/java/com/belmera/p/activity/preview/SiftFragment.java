/*
 * Builds the sliding filter panel for the preview car list in code: a confirm button, then a price
 * group and a region group, each with an "all" checkbox and one checkbox per option.
 * onCheckedChanged keeps each group consistent, so checking "all" clears the specific boxes,
 * checking a specific box clears "all", and unchecking the last specific box falls back to "all".
 * On confirm, getOrids and getPrices turn the checkboxes into region ids and price-range indices,
 * and SiftList filters the activity's original list with them. The result goes back to
 * PreviewListActivity before the menu is moved away.
 */
package com.belmera.p.activity.preview;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.activity.PreviewListActivity;
import com.belmera.p.entity.serverentity.OrEntity;
import com.belmera.p.entity.serverentity.PreviewCarListEntity;
import com.belmera.p.pojo.Area;
import com.belmera.p.pojo.City;
import com.belmera.p.utils.UserInfoManager;
import com.belmera.p.zAPI.utils.sysutils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class SiftFragment extends Fragment implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {
	private CheckBox price_all, orid_all;
	private CheckBox[] prices, orids;
	private Button submit;
	private LayoutInflater inflater;
	private PreviewListActivity previewActivity;
	private int TEXT_COLOR = Color.parseColor("#333333");
	/**
	 * Order must match priceInterval in SiftList: getPrices returns indices into this array and
	 * SiftList uses the same indices to pick price bounds, so both need the same four entries in
	 * the same order.
	 */
	private String[] priceNames = { // 固定的价格区间名称
	"5万以下", "5-10万", "10-20万", "20万以上"
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The fragment only works inside PreviewListActivity; any other host fails this cast.
		previewActivity = (PreviewListActivity) getActivity();
		this.inflater = inflater;
		return createView();
	}

	private View createView() {
		LinearLayout wholeView = new LinearLayout(previewActivity);
		wholeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		wholeView.setOrientation(LinearLayout.VERTICAL);
		add(wholeView);
		return wholeView;
	}

	private void add(LinearLayout wholeView) {
		// 确定按钮
		submit = (Button) inflater.inflate(R.layout.slidingmenu_item_btn,
				wholeView).findViewById(R.id.slidingmenu_item_btn_ok);
		submit.setOnClickListener(this);
		
		// 规则 1. 选中全部时，取消所有具体分类
		// 2. 选择了具体分类后，取消全部；具体分类都未选中时回到全部

		// 价格区间
		View titleContainer = inflater.inflate(
				R.layout.slidingmenu_item_title_all, wholeView);
		((TextView) titleContainer
				.findViewById(R.id.slidingmenu_item_tv_name)).setText("价格");
		// inflate with a parent returns the parent itself, so titleContainer is wholeView here and
		// findViewById returns the first view with that id; that is this title's checkbox only
		// because no content rows have been added yet.
		price_all = (CheckBox) titleContainer
				.findViewById(R.id.slidingmenu_item_cb_focus);
		price_all.setOnCheckedChangeListener(this);
		prices=new CheckBox[priceNames.length];
		LinearLayout.LayoutParams ly = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, DensityUtils
						.dipTopx(previewActivity, 36));
		ly.gravity = Gravity.CENTER;
		for (int i = 0; i < priceNames.length; i++) {
			// Rows are inflated without a parent, so each lookup stays inside its own row, and are
			// then added with ly: full width, 36 dp high, centred.
			View v = inflater.inflate(R.layout.slidingmenu_item_content, null);
			TextView t = (TextView) v.findViewById(R.id.slidingmenu_item_tv_name);
			t.setText(priceNames[i]);
			t.setTextColor(TEXT_COLOR);
			v.findViewById(R.id.slidingmenu_item_tv_all).setVisibility(
					View.GONE);
			prices[i] =  (CheckBox) v
					.findViewById(R.id.slidingmenu_item_cb_focus);
			prices[i].setChecked(false);
			prices[i].setOnCheckedChangeListener(this);
			wholeView.addView(v, ly);
		}

		// 归属地
		titleContainer = inflater.inflate(R.layout.slidingmenu_item_title_all,
				null);
		((TextView) titleContainer.findViewById(R.id.slidingmenu_item_tv_name))
		.setText("地域");
		// This title is inflated without a parent, so its lookups stay inside it before it is
		// added to the panel.
		orid_all = (CheckBox) titleContainer
				.findViewById(R.id.slidingmenu_item_cb_focus);
		orid_all.setOnCheckedChangeListener(this);
		wholeView.addView(titleContainer, ly);
		
		List<OrEntity> allOrids=previewActivity.getUserManager().getQuickOrids();
		//进行过滤处理
		allOrids=filterAllOrids(allOrids);
		orids = new CheckBox[allOrids.size()];
		
		for (int i = 0; i < allOrids.size(); i++) {
			View v = inflater.inflate(R.layout.slidingmenu_item_content, null);
			TextView t = (TextView) v.findViewById(R.id.slidingmenu_item_tv_name);
			t.setText(allOrids.get(i).orName);
			t.setTextColor(TEXT_COLOR);
			v.findViewById(R.id.slidingmenu_item_tv_all).setVisibility(
					View.GONE);
			orids[i] =  (CheckBox) v
					.findViewById(R.id.slidingmenu_item_cb_focus);
			// The tag holds the region or area id that getOrids reads back.
			orids[i].setTag(allOrids.get(i).orId);
			orids[i].setChecked(false);
			orids[i].setOnCheckedChangeListener(this);
			wholeView.addView(v, ly);
		}
	}

	public void onClick(View v) {
		List<PreviewCarListEntity.PreviewCarInfo> oris = previewActivity.getOriginal();
		List<PreviewCarListEntity.PreviewCarInfo> sift =SiftList.sift(oris,getOrids(),getPrices());
		previewActivity.changeData(sift);
		previewActivity.slidingLeftMove();
	}

	public int[] getOrids() {
		List<Integer> list = new ArrayList<Integer>();
		// With "all" checked every region box contributes, whatever its own state; otherwise only
		// checked ones do, and splitArea may add several city ids for one box.
		if (orid_all.isChecked()) {
			for (int i = 0; i < orids.length; i++) {
				Integer orid = (Integer) orids[i].getTag();
				// 判断是不是直辖市或自治区-----------若是，则添加它们下面的所有区域
				splitArea(list, orid);
			}
		} else {
			for (int i = 0; i < orids.length; i++) {
				if (orids[i].isChecked()) {
					Integer orid = (Integer) orids[i].getTag();
					// 判断是不是直辖市或自治区-----------若是，则添加它们下面的所有区域
					splitArea(list, orid);
				}
			}
		}
		int[] orids;
		// An empty selection yields an empty array, and SiftList then keeps no cars.
		if (list.isEmpty()) {
			orids = new int[0];
		} else {
			orids = new int[list.size()];
			for (int i = 0; i < list.size(); i++) {
				orids[i] = list.get(i);
			}
		}
		return orids;
	}

	public int[] getPrices() {
		List<Integer> list = new ArrayList<Integer>();
		// Price indices are collected the same way; e.g. only the second and fourth boxes checked
		// gives {1, 3}.
		if (price_all.isChecked()) {
			for (int i = 0; i < prices.length; i++) {
				list.add(i);
			}
		} else {
			for (int i = 0; i < prices.length; i++) {
				if (prices[i].isChecked()) {
					list.add(i);
				}
			}
		}
		int[] ps;
		if (list.isEmpty()) {
			ps = new int[0];
		} else {
			ps = new int[list.size()];
			for (int i = 0; i < list.size(); i++) {
				ps[i] = list.get(i);
			}
		}
		return ps;
	}

	/**
	 * setChecked calls here re-enter this listener, which CompoundButton fires only on a real
	 * state change; e.g. checking price_all clears each checked price box, each clear re-enters
	 * the specific-box branch and may set price_all true, but it already is, so the chain stops.
	 */
	public void onCheckedChanged(CompoundButton cbtn, boolean isChecked) {
		if (cbtn == price_all) {
			if (isChecked) {
				for (CheckBox c : prices) {
					c.setChecked(false);
				}
			} else if (countPriceChecked() == 0) {
				cbtn.setChecked(true);
			}
		} else if (cbtn == orid_all) {
			if (isChecked) {
				for (CheckBox c : orids) {
					c.setChecked(false);
				}
			} else if (countOridChecked() == 0) {
				cbtn.setChecked(true);
			}
		} else {
			// A specific box is matched by identity in the price array first, then in the region
			// array.
			for (CheckBox c : prices) {
				if (c == cbtn) {
					if (isChecked) {
						price_all.setChecked(false);
					} else if (countPriceChecked() == 0) {
						price_all.setChecked(true);
					}
					return;
				}
			}
			for (CheckBox c : orids) {
				if (c == cbtn) {
					if (isChecked) {
						orid_all.setChecked(false);
					} else if (countOridChecked() == 0) {
						orid_all.setChecked(true);
					}
					return;
				}
			}
		}
	}

	private int countPriceChecked() {
		int count = 0;
		for (CheckBox c : prices) {
			if (c.isChecked()) {
				count++;
			}
		}
		return count;
	}

	private int countOridChecked() {
		int count = 0;
		for (CheckBox c : orids) {
			if (c.isChecked()) {
				count++;
			}
		}
		return count;
	}
	
	// 同一区域下的地域只保留第一个，并以区域的id和名称代替
	private List<OrEntity> filterAllOrids(List<OrEntity> allOrids){
		List<Area> areas=UserInfoManager.getInstance(getActivity()).getAreas();
		for(Area a:areas){
			boolean first=false;
			// Entries are changed in place in the list passed in, and i advances only when an
			// entry is kept, because remove shifts later entries down; e.g. if area A holds ids 3
			// and 5, [3, 7, 5] becomes [A's id, 7].
			for(int i=0;i<allOrids.size();){
				OrEntity or=allOrids.get(i);
				if(a.exist(or.orId)){//存在
					if(first==false){
						or.orId=a.getId();	
						or.orName=a.getName();
						first=true;
						i++;
					}else{
						allOrids.remove(i);
					}
				}else{
					i++;
				}
			}
		}
		return allOrids;
	}
	// orid为正时直接加入；否则加入该区域下且在快捷地域列表中的城市
	private void splitArea(List<Integer> list, int orid) {
		if(orid>0){
			list.add(orid);
		}else{
			List<City> citys=previewActivity.getUserManager().getCurrentAreas(orid);
			// A null city list adds nothing for that id.
			if(citys!=null){
				for(City city:citys){
					// The quick-region list is fetched again for each city and searched linearly
					// for a matching id.
					List<OrEntity> allOrids=previewActivity.getUserManager().getQuickOrids();
					for(OrEntity or:allOrids){
						if(city.getId()==or.orId){
							list.add(city.getId());
						}
					}
				}
			}
		}
	}
}
