/*
 * Builds a filter panel with three checkbox groups (price bands, series entries from
 * UserInfoManager and license prefixes), each with its own "no limit" box. It turns the current
 * selection into the comma-separated code strings that Sift evaluates. onViewCreated inflates and
 * wires every group and then sets isCreated; until then the getters return defaults.
 * onCheckedChanged re-checks a group's "all" box whenever the group would otherwise be left with
 * nothing checked. The submit button hands control to TrafficActivity to sort and refresh.
 */
package com.belmera.p.activity.productlist.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.activity.productlist.TrafficActivity;
import com.belmera.p.entity.serverentity.OrEntity;
import com.belmera.p.pojo.Area;
import com.belmera.p.pojo.City;
import com.belmera.p.utils.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

public class SiftFragment extends Fragment implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {
	/**
	 * Labels for the address rows. Sift.siftAddress also scans this array to decide which prefixes
	 * fall under "other".
	 */
	static final String[] allAddress = new String[] { "京", "沪", "浙", "苏", "鲁",
			"皖", "豫", "冀", "其他" };
	/* 是否创建布局 */
	private boolean isCreated = false;
	/**
	 * Preselected series id: a positive value is one id, a negative value expands to city ids
	 * through getCurrentAreas, and 0 means no preselection.
	 */
	private int orIdPre;
	/**
	 * Same order as allAddress. Only the last entry differs, and it equals the tag loadAddress
	 * puts on the last row.
	 */
	String addressValues[] = new String[] { "京", "沪", "浙", "苏", "鲁", "皖",
			"豫", "冀", "other" };
	
	private CheckBox price_all;// 价格（报价区间）-所有
	private CheckBox orid_all;// 品牌型号-不限

	private CheckBox[] prices;// 所有价格（报价区间）
	private CheckBox[] orids;// 所有品牌
	private LinearLayout oridRoot;
	private LinearLayout addressRoot;

	private CheckBox[] addresses;// 所有地点

	private CheckBox address_all;// 地点-不限

	private LayoutInflater inflater;
	private TrafficActivity traffic;
	private Button submit;

	private RelativeLayout price_all_ly;
	private RelativeLayout[] price_all_lys;

	private RelativeLayout orid_all_ly;
	private RelativeLayout[] orid_all_lys;

	private RelativeLayout address_all_ly;
	private RelativeLayout[] address_all_lys;

	/**
	 * Set when the submit button is clicked; nothing in this class clears it.
	 */
	public boolean isClose = false;

	public boolean isCreated() {
		return isCreated;
	}

	/**
	 * @param traffic
	 */
	public void setActivity(TrafficActivity traffic) {
		this.traffic = traffic;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Overwrites whatever setActivity stored, so the host must be a TrafficActivity or this
		// cast throws.
		traffic = (TrafficActivity) getActivity();
		this.inflater = inflater;
		return inflater.inflate(R.layout.productlist_sift, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Price boxes are wired first, while addresses and orids are still null. This is why
		// onCheckedChanged null-checks those arrays.
		loadPrice(view);
		loadAllOrid(view);
		loadAddress(view);

		isCreated = true;
	}

	/**
	 * 价格区间
	 * 
	 * @param parent
	 */
	private void loadPrice(View parent) {
		price_all = (CheckBox) parent.findViewById(R.id.priceAll);
		price_all.setOnCheckedChangeListener(this);
		prices = new CheckBox[4];
		prices[0] = (CheckBox) parent.findViewById(R.id.price1);
		prices[1] = (CheckBox) parent.findViewById(R.id.price2);
		prices[2] = (CheckBox) parent.findViewById(R.id.price3);
		prices[3] = (CheckBox) parent.findViewById(R.id.price4);
		for (final CheckBox cb : prices) {
			cb.setOnCheckedChangeListener(this);
			cb.setChecked(false);
		}
		// 价格-所有
		price_all_ly = (RelativeLayout) parent.findViewById(R.id.priceAll_ly);
		price_all_ly.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Tapping an "all" row only ever checks it. It is unchecked indirectly, when a
				// specific box in its group gets checked.
				price_all.setChecked(true);
			}
		});
		price_all_lys = new RelativeLayout[4];
		price_all_lys[0] = (RelativeLayout) parent.findViewById(R.id.price1_ly);
		price_all_lys[1] = (RelativeLayout) parent.findViewById(R.id.price2_ly);
		price_all_lys[2] = (RelativeLayout) parent.findViewById(R.id.price3_ly);
		price_all_lys[3] = (RelativeLayout) parent.findViewById(R.id.price4_ly);
		for (int i = 0; i < price_all_lys.length; i++) {
			final CheckBox cb = prices[i];
			price_all_lys[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Tapping a row toggles its box, and the change then runs through
					// onCheckedChanged like a direct tap.
					if (cb.isChecked()) {
						cb.setChecked(false);
					} else {
						cb.setChecked(true);
					}
				}
			});
		}
	}

	/**
	 * 设置所有品牌
	 * 
	 * @param parent
	 */
	private void loadAllOrid(View parent) {
		submit = (Button) parent.findViewById(R.id.slidingmenu_item_btn_ok);
		submit.setOnClickListener(this);

		oridRoot = (LinearLayout) parent.findViewById(R.id.oridRoot);

		orid_all = (CheckBox) parent.findViewById(R.id.oridAll);
		orid_all.setOnCheckedChangeListener(this);
		// load() needs oridRoot and inflater, and both are already set at this point.
		load();
		// 品牌型号-所有
		orid_all_ly = (RelativeLayout) parent.findViewById(R.id.oridAll_ly);
		orid_all_ly.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				orid_all.setChecked(true);
			}
		});
	}

	public void setOrid(int orid) {
		orIdPre = orid;
	}

	public int getOrid() {
		return orIdPre;
	}

	/**
	 * Rebuilds the series rows. It re-checks the price and series "all" boxes, then picks the
	 * source list from traffic.getIsLongBid() (0, 1 or 2; any other value leaves the list empty).
	 * It merges the entries by area and inflates one row per entry.
	 */
	public void load() {
		if (price_all != null)
			price_all.setChecked(true);
		if (orid_all != null)
			orid_all.setChecked(true);

		List<OrEntity> allOrids = new ArrayList<OrEntity>();
		switch (traffic.getIsLongBid()) {
		case 0:
			allOrids = UserInfoManager.getInstance(getActivity())
					.getQuickOrids();
			break;
		case 1:
			allOrids = UserInfoManager.getInstance(getActivity()).getEasyOrids();
			break;
		case 2:
			allOrids = UserInfoManager.getInstance(getActivity())
					.getOrEntities();
			break;

		default:
			break;
		}
		allOrids = filterAllOrids(allOrids);

		orids = new CheckBox[allOrids.size()];
		orid_all_lys = new RelativeLayout[allOrids.size()];

		oridRoot.removeAllViews();
		for (int i = 0; i < allOrids.size(); i++) {
			OrEntity or = allOrids.get(i);

			View view = inflater.inflate(R.layout.productlist_sift_item, null);
			orid_all_lys[i] = (RelativeLayout) view
					.findViewById(R.id.item_checkbox_ly);
			TextView title = (TextView) view.findViewById(R.id.item_title);
			title.setText(or.orName);

			final CheckBox checkBox = (CheckBox) view
					.findViewById(R.id.item_checkbox);
			orids[i] = checkBox;
			// The tag holds the orId, which may already be an area id after merging. getOridString
			// and addOridString read it back as an Integer.
			orids[i].setTag(or.orId);
			orids[i].setChecked(false);
			orids[i].setOnCheckedChangeListener(this);

			oridRoot.addView(view);
			orid_all_lys[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (checkBox.isChecked()) {
						checkBox.setChecked(false);
					} else {
						checkBox.setChecked(true);
					}
				}
			});
		}
		// Checking the preselected box fires onCheckedChanged, which unchecks orid_all.
		if (orIdPre != 0) {
			for (CheckBox cb : orids) {
				Integer orid = (Integer) cb.getTag();

				if (orid == orIdPre) {
					cb.setChecked(true);
				}
			}
		}

	}

	private void loadAddress(View parent) {
		addressRoot = (LinearLayout) parent.findViewById(R.id.addressRoot);
		address_all = (CheckBox) parent.findViewById(R.id.addressAll);
		address_all.setOnCheckedChangeListener(this);
		loadAddress();
		// 地点-不限
		address_all_ly = (RelativeLayout) parent.findViewById(R.id.addressAll_ly);
		address_all_ly.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				address_all.setChecked(true);
			}
		});

	}

	private void loadAddress() {
		addresses = new CheckBox[allAddress.length];
		address_all_lys = new RelativeLayout[allAddress.length];

		addressRoot.removeAllViews();
		for (int i = 0; i < allAddress.length; i++) {
			View view = inflater.inflate(R.layout.productlist_sift_item, null);
			address_all_lys[i] = (RelativeLayout) view
					.findViewById(R.id.item_checkbox_ly);
			TextView title = (TextView) view.findViewById(R.id.item_title);
			title.setText(allAddress[i]);

			final CheckBox checkBox = (CheckBox) view
					.findViewById(R.id.item_checkbox);
			addresses[i] = checkBox;
			// The row labelled "其他" gets the tag "other", which is the token Sift.siftAddress
			// looks for.
			addresses[i]
					.setTag(allAddress[i].equals("其他") ? "other" : allAddress[i]);
			addresses[i].setChecked(false);
			addresses[i].setOnCheckedChangeListener(this);

			addressRoot.addView(view);
			
			address_all_lys[i].setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (checkBox.isChecked()) {
								checkBox.setChecked(false);
							} else {
								checkBox.setChecked(true);
							}
						}
					});
		}
	}

	/**
	 * Collapses entries by area. For each area, the first entry whose orId the area contains is
	 * rewritten in place to the area's id and name, and later entries of that area are removed.
	 * Example: orIds 5, 7 and 9 with one area holding 5 and 9 leave two entries, the area and 7.
	 */
	private List<OrEntity> filterAllOrids(List<OrEntity> allOrids) {
		List<Area> areas = UserInfoManager.getInstance(getActivity())
				.getAreas();
		for (Area area : areas) {
			boolean first = false;
			for (int i = 0; i < allOrids.size();) {
				OrEntity or = allOrids.get(i);
				if (area.exist(or.orId)) {
					if (!first) {
						or.orId = area.getId();
						or.orName = area.getName();
						first = true;
						i++;
					} else {
						// i is not advanced here, because the next element shifts into index i.
						allOrids.remove(i);
					}
				} else {
					i++;
				}
			}
		}
		return allOrids;
	}

	@Override
	public void onCheckedChanged(CompoundButton cbtn, boolean isChecked) {

		// Checking an "all" box clears its group. Unchecking it while no specific box is checked
		// re-checks it at once.
		if (cbtn == price_all) {
			if (isChecked) {
				for (CheckBox cb : prices) {
					cb.setChecked(false);
				}
			} else {
				if (countPriceChecked() == 0) {
					cbtn.setChecked(true);
				}
			}
		} else if (cbtn == orid_all) {
			if (isChecked) {
				for (CheckBox ob : orids) {
					ob.setChecked(false);
				}
			} else {
				if (countOridChecked() == 0) {
					cbtn.setChecked(true);
				}
			}
		} else if (cbtn == address_all) {
			if (isChecked) {
				for (CheckBox ab : addresses) {
					ab.setChecked(false);
				}
			} else {
				if (countAddressChecked() == 0) {
					cbtn.setChecked(true);
				}
			}
		} else {
			// For a specific box, checking it clears its group's "all" box, and unchecking the
			// last checked one re-checks "all". The groups are searched in the order prices,
			// addresses, orids, and the search stops at the first match.
			boolean rt = false;
			for (CheckBox ob : prices) {
				if (ob == cbtn) {
					if (isChecked) {
						price_all.setChecked(false);
					} else {
						if (countPriceChecked() == 0) {
							price_all.setChecked(true);
						}
					}
					rt = true;
					break;
				}
			}
			if (rt) {
				return;
			}

			if (addresses != null) {
				for (CheckBox ab : addresses) {
					if (ab == cbtn) {
						if (isChecked) {
							address_all.setChecked(false);
						} else {
							if (countAddressChecked() == 0) {
								address_all.setChecked(true);
							}

						}
						rt = true;
						break;
					}
				}
			}

			if (rt) {
				return;
			}

			if (orids != null && orids.length != 0) {
				for (CheckBox ob : orids) {
					if (ob == cbtn) {
						if (isChecked) {
							orid_all.setChecked(false);
						} else {
							if (countOridChecked() == 0) {
								orid_all.setChecked(true);
							}
						}
						break;
					}
				}
			}
		}
	}

	private int countPriceChecked() {
		int count = 0;
		for (CheckBox ob : prices) {
			if (ob.isChecked()) {
				count++;
			}
		}
		return count;
	}

	private int countOridChecked() {
		int count = 0;
		for (CheckBox ob : orids) {
			if (ob.isChecked()) {
				count++;
			}
		}
		return count;
	}

	private int countAddressChecked() {
		int count = 0;
		for (CheckBox ob : addresses) {
			if (ob.isChecked()) {
				count++;
			}
		}
		return count;
	}

	@Override
	public void onClick(View v) {
		// Only the submit button registers this listener.
		isClose = true;
		traffic.sort(v);
		traffic.refreshData();
	}

	public String getPriceString() {
		// Codes match Sift.siftPrice: "0" means all, otherwise the 1-based box positions are
		// listed. For example, boxes 1 and 3 give "1,3".
		String priceString = "0";
		if (!isCreated)
			priceString = "0";
		else {
			StringBuffer sb = new StringBuffer();
			if (price_all.isChecked()) {
				sb.append(0).append(",");
			} else {
				for (int i = 0; i < prices.length; i++) {
					CheckBox ob = prices[i];
					if (ob.isChecked()) {
						int value = i + 1;
						sb.append(value).append(",");
					}
				}
			}
			if (sb.length() > 0) {
				// Drops the trailing comma.
				sb.deleteCharAt(sb.length() - 1);
			}
			priceString = sb.toString();
		}
		return priceString;
	}

	public String getAddressString() {
		StringBuffer defaultSb = new StringBuffer();
		// The default lists every value including "other". With that list, siftAddress accepts any
		// license whose first character can be read.
		for (int i = 0; i < addressValues.length; i++) {
			defaultSb.append(addressValues[i]).append(",");
		}
		if (!isCreated) {
			if (defaultSb.length() > 0) {
				defaultSb.deleteCharAt(defaultSb.length() - 1);
			}
			return defaultSb.toString();
		} else {
			StringBuffer sb = new StringBuffer();
			if (address_all.isChecked()) {
				// Choosing "all" sends the full list rather than an empty string.
				sb = defaultSb;
			} else {
				for (int i = 0; i < addresses.length; i++) {
					CheckBox ob = addresses[i];
					if (ob.isChecked()) {
						String value = ob.getTag().toString();
						sb.append(value).append(",");
					}
				}
			}
			if (sb.length() > 0) {
				sb.deleteCharAt(sb.length() - 1);
			}
			return sb.toString();
		}
	}

	public String getOridString() {
		// Before the view exists, orIdPre is used instead. A value of 0 yields null, which
		// siftOrid treats as no filter.
		if (!isCreated) {
			if (orIdPre > 0) {
				return String.valueOf(orIdPre);
			} else if (orIdPre < 0) { // 自定义选择
				List<City> citys = traffic.getUserManager().getCurrentAreas(
						orIdPre);
				StringBuilder sb = new StringBuilder();
				if (citys != null) {
					for (City city : citys) {
						sb.append(city.getId()).append(",");
					}
				}
				if (sb.length() > 0) {
					sb.deleteCharAt(sb.length() - 1);
				}

				return sb.toString();
			} else {
				return null;
			}
		} else {
			StringBuffer sb = new StringBuffer();
			// With "all" checked, every loaded id is listed explicitly, so only items whose root
			// id is among them pass.
			if (orid_all.isChecked()) {
				for (int i = 0; i < orids.length; i++) {
					addOridString(sb, i);
				}
			} else {
				for (int i = 0; i < orids.length; i++) {
					CheckBox ob = orids[i];
					if (ob.isChecked()) {
						addOridString(sb, i);
					}
				}
			}
			if (sb.length() > 0) {
				sb.deleteCharAt(sb.length() - 1);
			}
			return sb.toString();
		}
	}

	private void addOridString(StringBuffer sb, int i) {
		Integer orid = (Integer) orids[i].getTag();
		// A negative tag is a custom selection that expands to the ids of its current cities. Each
		// appended id leaves a trailing comma, which the caller strips.
		if (orid < 0) { // 自定义选择
			List<City> citys = traffic.getUserManager()
					.getCurrentAreas(orid);
			if (citys != null) {
				for (City city : citys) {
					sb.append(city.getId()).append(",");
				}
			}
		} else {
			sb.append(orid).append(",");
		}
	}

	public void resetAddress() {
		// Listeners are detached so these setChecked calls don't cascade through onCheckedChanged;
		// they are reattached afterwards.
		address_all.setOnCheckedChangeListener(null);
		address_all.setChecked(true);

		for (CheckBox cb : addresses) {
			cb.setOnCheckedChangeListener(null);
			cb.setChecked(false);
		}

		address_all.setOnCheckedChangeListener(this);
		for (CheckBox cb : addresses) {
			cb.setOnCheckedChangeListener(this);
		}
	}

}
