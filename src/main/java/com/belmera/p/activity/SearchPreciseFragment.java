/*
 * Drives a precise vehicle search form with six spinners: origin, brand, manufacturer, series,
 * gearbox and an orid filter. Brand, manufacturer and series cascade: an origin filters the
 * brands, a brand filters the manufacturers and a manufacturer filters the series, each through a
 * MySpinnerAdapter that keeps a full list and a filtered view of it. Each choice is stored in
 * selectItems at the index of its constant. search checks the choices, the free count and the
 * point flags shared with SearchVagueFragment before post sends the request. A non-empty result
 * opens SearchListActivity, and the free-count label is refreshed from the hosting SearchActivity
 * on resume.
 */
package com.belmera.p.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvimex.ui.R;
import com.belmera.p.entity.serverentity.AllBrandModeEntity;
import com.belmera.p.entity.serverentity.AllBrandModeEntity.BrandModeEntity;
import com.belmera.p.entity.serverentity.AllBrandModeEntity.DeflautEntity;
import com.belmera.p.entity.serverentity.AllBrandModeEntity.EntityForSpinner;
import com.belmera.p.entity.serverentity.OrEntity;
import com.belmera.p.entity.serverentity.SearchListEntity;
import com.belmera.p.entity.serverentity.SearchTimesInfo.SearchTimesEntity;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.http.HttpHandler;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.belmera.p.zAPI.utils.common.URLBuilder.GetSearchListEntity;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.util.ArrayList;
import java.util.List;

public class SearchPreciseFragment extends Fragment implements OnItemSelectedListener {
	/**
	 * Slot indexes into selectItems. The same values are set as spinner tags, but onItemSelected
	 * dispatches on the view id.
	 */
	private static final int BrandName = 2; // 品牌
	private static final int Country = 0; // 产地
	private static final int Manufacturer = 3; // 厂商
	private static final int Orid = 5;
	private static final int Pzgear = 6; // 变速箱
	private static final int SeriesName = 4; // 车系
	@ViewInject(id = R.id.search_sp_BrandName)
	Spinner sp_brandname;
	@ViewInject(id = R.id.search_sp_country)
	Spinner sp_country;
	@ViewInject(id = R.id.search_sp_ManufacturerName)
	Spinner sp_manufacturer;
	@ViewInject(id = R.id.search_sp_orid)
	Spinner sp_orid;
	@ViewInject(id = R.id.search_sp_biansuxiang)
	Spinner sp_pzgear;
	@ViewInject(id = R.id.search_sp_SeriesName)
	Spinner sp_seriesname;
	@ViewInject(id = R.id.search_tv_searchtimes)
	TextView tv_searchtimes;
	@ViewInject(id = R.id.search_btn_search, click = "search")
	Button btn_search;
	/**
	 * Static so that resetData(String) in the adapter can recognise the placeholder entry; it must
	 * be set before initView builds the lists.
	 */
	public static String spinnerPrompt = "";
	private SearchActivity mActivity;
	private List<DeflautEntity> countryInfos, pzgearInfos;
	private List<BrandModeEntity> brandNameInfos = new ArrayList<BrandModeEntity>(), manufacturerInfos = new ArrayList<BrandModeEntity>(), seriesNameInfos = new ArrayList<BrandModeEntity>();
	private List<OrEntity> oridInfos;
	private SearchTimesEntity searchInfo;
	/**
	 * Holds the current choice of each spinner at the index of its constant. post reads six of
	 * these slots, so each of them needs a selection before a request is sent.
	 */
	private AllBrandModeEntity.EntityForSpinner[] selectItems = new EntityForSpinner[7];
	private MySpinnerAdapter brandNameAdapter, manufacturerAdapter, seriesNameAdapter;
	private MySpinnerAdapter countryAdapter, oridAdapter, pzgearAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The fragment works only inside a SearchActivity; any other host makes this cast throw
		// ClassCastException.
		mActivity = (SearchActivity) getActivity();
		spinnerPrompt = mActivity.getString(R.string.search_sp_prompt);
		LinearLayout linearLayout = (LinearLayout) inflater.inflate(
				R.layout.search_fg_precisesearch, null);
		CYPActivity.initInjectedView(this, linearLayout);
		InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(linearLayout.getWindowToken(), 0);
		// Starts loading when the activity has no data yet. initView below still runs at once, so
		// if getAllbrandMode is null the cascading lists hold only the placeholder.
		if (!mActivity.hasData()) {
			mActivity.load();
		}
		initView();
		return linearLayout;
	}

	/**
	 * Rebuilds every spinner list and adapter from the activity's current data, then refreshes the
	 * free-count label. The cascading lists start with the shared placeholder at index 0, so
	 * position 0 means nothing chosen when search validates.
	 */
	public synchronized void initView() {
		brandNameInfos = new ArrayList<BrandModeEntity>();
		manufacturerInfos = new ArrayList<BrandModeEntity>();
		seriesNameInfos = new ArrayList<BrandModeEntity>();
		// Placeholder entry shared by brand, manufacturer and series lists
		BrandModeEntity info = new BrandModeEntity();
		info.setBrandName(spinnerPrompt);
		info.setManufacturerName(spinnerPrompt);
		info.setSeriesName(spinnerPrompt);
		brandNameInfos.add(0, info);
		manufacturerInfos.add(0, info);
		seriesNameInfos.add(0, info);
		AllBrandModeEntity allbrandMode=mActivity.getAllbrandMode();
		if (allbrandMode != null) {
			brandNameInfos.addAll(mActivity.getAllbrandMode().getTable());
			manufacturerInfos.addAll(mActivity.getAllbrandMode().getTable1());
			seriesNameInfos.addAll(mActivity.getAllbrandMode().getTable2());
		}
			countryInfos = new ArrayList<DeflautEntity>();
			countryInfos
					.add(new DeflautEntity(spinnerPrompt, -1));
			countryInfos.add(new DeflautEntity("中国", 1));
			countryInfos.add(new DeflautEntity("进口", 2));
			// A fixed adapter (isBrand false) shows its list as it is. The three brand adapters
			// start with an empty view and show entries only after resetData filters them.
			countryAdapter = new MySpinnerAdapter(countryInfos, false);
			sp_country.setAdapter(countryAdapter);
			sp_country.setOnItemSelectedListener(this);
			sp_country.setTag(Country);
		

			// The adapter keeps brandNameInfos itself as allInfos, so an index returned by
			// getIndex is valid in brandNameInfos; the same holds for the manufacturer and series
			// adapters.
			brandNameAdapter = new MySpinnerAdapter(brandNameInfos, true);// 品牌名称
			sp_brandname.setAdapter(brandNameAdapter);
			sp_brandname.setOnItemSelectedListener(this);
			sp_brandname.setTag(BrandName);
	
			manufacturerAdapter = new MySpinnerAdapter(manufacturerInfos, true);
			sp_manufacturer.setAdapter(manufacturerAdapter);
			sp_manufacturer.setOnItemSelectedListener(this);
			sp_manufacturer.setTag(Manufacturer); 

			seriesNameAdapter = new MySpinnerAdapter(seriesNameInfos, true);
			sp_seriesname.setAdapter(seriesNameAdapter);
			sp_seriesname.setOnItemSelectedListener(this);
			sp_seriesname.setTag(SeriesName);
		
	
		
			oridInfos = mActivity.getUserManager().getOrEntities();
		
			// Puts the 全部 entry with id 0 at the head of the list returned by the user manager, so
			// position 0 of this spinner means all.
			oridInfos.add(0, new OrEntity(0, "全部"));
			oridAdapter = new MySpinnerAdapter(oridInfos, false);
			sp_orid.setAdapter(oridAdapter);
			sp_orid.setOnItemSelectedListener(this);
			sp_orid.setTag(Orid);
		

			pzgearInfos = new ArrayList<DeflautEntity>();
			// Position 0 with id 0 means all, and search requires no choice in this spinner.
			pzgearInfos.add(new DeflautEntity("全部", 0));
			pzgearInfos.add(new DeflautEntity("手动", 1));
			pzgearInfos.add(new DeflautEntity("自动", 2));
			pzgearAdapter = new MySpinnerAdapter(pzgearInfos, false);
			sp_pzgear.setAdapter(pzgearAdapter);
			sp_pzgear.setOnItemSelectedListener(this);
			sp_pzgear.setTag(Pzgear);
		

		setFree();
	}

	/**
	 * Shows the free-search count from the activity's current search info, for example
	 * 今天您还有3次免费查询机会 for a count of 3. With null info the label keeps its previous text.
	 */
	public void setFree() {
		searchInfo = mActivity.getSearchInfo();
		if (searchInfo != null) {
			if (searchInfo.getFree() > 0) {
				tv_searchtimes.setText(String.format("今天您还有%s次免费查询机会",
						searchInfo.getFree()));
			} else {
				tv_searchtimes.setText(R.string.search_msg_nofree);
			}
		}
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// In the cascading spinners a position refers to the filtered view, so it goes through
		// getIndex before the full list is indexed.
		switch (parent.getId()) {
		case R.id.search_sp_country:
			selectItems[Country] = countryInfos.get(position);
			// Filtering the brands by the chosen origin and going back to position 0 keeps the
			// brand selection inside the new filtered list.
			brandNameAdapter.resetData(countryInfos.get(position)
					.getRequestString());
			sp_brandname.setSelection(0);
			break;
		case R.id.search_sp_BrandName:
			// For example, with brandNameInfos [prompt, A, B, C] and the filtered view [prompt,
			// C], position 1 maps to index 3 and selects C. indexOf uses equals, so it returns the
			// first equal entry.
			selectItems[BrandName] = brandNameInfos.get(brandNameAdapter
					.getIndex(position));
			manufacturerAdapter.resetData(brandNameInfos.get(brandNameAdapter
					.getIndex(position)));
			sp_manufacturer.setSelection(0);
			// The manufacturer and series slots are set to the placeholder at index 0 directly. A
			// new brand therefore clears any earlier manufacturer and series held in selectItems.
			selectItems[Manufacturer] = manufacturerInfos.get(0);
			seriesNameAdapter.resetData(manufacturerInfos.get(0));
			sp_seriesname.setSelection(0);
			selectItems[SeriesName] = seriesNameInfos.get(0);
			break;
		case R.id.search_sp_ManufacturerName:
			selectItems[Manufacturer] = manufacturerInfos
					.get(manufacturerAdapter.getIndex(position));
			seriesNameAdapter.resetData(manufacturerInfos
					.get(manufacturerAdapter.getIndex(position)));
			sp_seriesname.setSelection(0);
			break;
		case R.id.search_sp_SeriesName:
			selectItems[SeriesName] = seriesNameInfos.get(seriesNameAdapter
					.getIndex(position));

			break;
		case R.id.search_sp_biansuxiang:
			selectItems[Pzgear] = pzgearInfos.get(position);

			break;
		case R.id.search_sp_orid:
			selectItems[Orid] = oridInfos.get(position);
		default:
			break;
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	/**
	 * Runs the checks in order and stops at the first failure. It stops when the data is not
	 * loaded yet, when isCanSelect is nonzero (user type 4 gets its own message), when any of the
	 * four cascading spinners is still at its placeholder, or when the shared noneJifen flag is
	 * set.
	 */
	public void search(View v) {
		if (!mActivity.hasData()) {
			mActivity.load();
			Toast.makeText(mActivity, R.string.search_wait, Toast.LENGTH_SHORT).show();
		} else if (mActivity.getSearchInfo().getIsCanSelect() != 0) {
			if (mActivity.getSearchInfo().getUserType() == 4)
				Toast.makeText(mActivity, R.string.search_nosearch2,
						Toast.LENGTH_SHORT).show();
			else
				Toast.makeText(mActivity, R.string.search_nosearch,
						Toast.LENGTH_SHORT).show();
		}
		else if (sp_country.getSelectedItemPosition() == 0) {
			Toast.makeText(mActivity, "请选择产地!", Toast.LENGTH_SHORT).show();
		}

		else if (sp_brandname.getSelectedItemPosition() == 0) {
			Toast.makeText(mActivity, "请选择品牌!", Toast.LENGTH_SHORT).show();
		}

		else if (sp_manufacturer.getSelectedItemPosition() == 0) {
			Toast.makeText(mActivity, "请选择厂商!", Toast.LENGTH_SHORT).show();
		}
		else if (sp_seriesname.getSelectedItemPosition() == 0) {
			Toast.makeText(mActivity, "请选择车系!", Toast.LENGTH_SHORT).show();
		} 
		else if (SearchVagueFragment.noneJifen) {
			Toast.makeText(mActivity, R.string.search_msg_nopoint,
					Toast.LENGTH_SHORT).show();
		} else if (searchInfo.getFree() == 0 && SearchVagueFragment.showJifen == false) {
			AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
			builder.setTitle("通知");
			builder.setMessage(R.string.search_msg_nofree);
			// The button labelled 确定 is the negative button and the only one that posts; 取消 just
			// closes the dialog.
			builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					SearchVagueFragment.showJifen = true;
					post();
				}
			});
			builder.setPositiveButton("取消", null);
			builder.create().show();

		} else
			post();

	}

	/**
	 * Builds the search URL from the request strings of the six chosen entries plus the current
	 * free count, sends it through helper.get, and gives the returned handler to the activity's
	 * loading dialog.
	 */
	private void post() {
		CYPHttpHelper helper = new CYPHttpHelper();
		String url = URLBuilder.buildURL(mActivity, new GetSearchListEntity("",
				selectItems[Country].getRequestString(),
				selectItems[BrandName].getRequestString(),
				selectItems[Manufacturer].getRequestString(),
				selectItems[SeriesName].getRequestString(),
				selectItems[Pzgear].getRequestString(),
				selectItems[Orid].getRequestString(), searchInfo.getFree(), 0));
		CYPLogger.v("Searchwenjuan", url);
		HttpHandler<String> httpHandler = helper.get(url,
				new AjaxCallBack<String>() {

					@Override
					public void onSuccess(String paramObj) {
						super.onSuccess(paramObj);
						// The raw response goes to reLogin before it is parsed.
						mActivity.reLogin(paramObj);
						CYPLogger.i("JSON_DATA", paramObj);
						SearchListEntity info = JSON.parseObject(paramObj, SearchListEntity.class);
						if (info.getData().getResult() != 2) {
							if (!info.getData().getLst().isEmpty()) {
								// The count drops only while it is positive, so it never goes
								// below zero; for example 3 becomes 2.
								if (searchInfo.getFree() > 0)
									searchInfo.setFree(searchInfo.getFree() - 1);
								Bundle bundle = new Bundle();
								bundle.putSerializable("result", info.getData());
								mActivity.doActivity(SearchListActivity.class, bundle);
							} else
								Toast.makeText(mActivity, "暂无车辆", Toast.LENGTH_LONG).show();
						} else {
							// A result of 2 means no points are left. Setting noneJifen makes
							// later searches in either fragment stop at the no-points check.
							// Inside this branch the result is always 2, so the toast shows
							// search_msg_nopoint.
							SearchVagueFragment.noneJifen = true;
							int i = info.getData().getResult() == 1 ? R.string.search_msg_nodata : R.string.search_msg_nopoint;
							Toast.makeText(mActivity, i, Toast.LENGTH_LONG).show();
						}
						// The loading dialog is closed after every branch of a successful
						// response.
						mActivity.dismissLoadingDialog();
					}
				});
		mActivity.showLoadingDialog(null, httpHandler);

	}

	@Override
	public void onResume() {
		// Refreshes the label on each return to this fragment, for example after
		// SearchListActivity closes.
		setFree();
		super.onResume();
	}

	/**
	 * Serves one spinner in one of two modes chosen at construction. A fixed list goes to infos
	 * and is shown directly. A brand-mode list goes to allInfos and is shown through a filtered
	 * infos that resetData rebuilds.
	 */
	class MySpinnerAdapter extends BaseAdapter {
		public List<? extends AllBrandModeEntity.EntityForSpinner> allInfos = new ArrayList<AllBrandModeEntity.EntityForSpinner>();
		public List<? extends AllBrandModeEntity.EntityForSpinner> infos = new ArrayList<AllBrandModeEntity.EntityForSpinner>();

		public MySpinnerAdapter(List<? extends AllBrandModeEntity.EntityForSpinner> allInfos, boolean isBrand) {
			if (isBrand)
				this.allInfos = allInfos;
			else
				this.infos = allInfos;
		}

		@Override
		public int getCount() {
			return infos.size();
		}

		@Override
		public Object getItem(int position) {
			return infos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// The item layout is inflated once per view and reused through convertView. Its
				// root is cast to TextView, so it must be one.
				convertView = LayoutInflater.from(mActivity).inflate(R.layout.search_spinner_item, null);
			}
			TextView tv_title = (TextView) convertView;
			tv_title.setText(infos.get(position).getShownString());
			return convertView;
		}

		/**
		 * Keeps the entries of allInfos that equal the chosen entry, so the matching rule between
		 * levels lies in BrandModeEntity.equals. Each element is cast to BrandModeEntity, so only
		 * brand-mode adapters can call this.
		 */
		public void resetData(AllBrandModeEntity.BrandModeEntity info) {
			List<AllBrandModeEntity.BrandModeEntity> infos = new ArrayList<AllBrandModeEntity.BrandModeEntity>();
			for (int i = 0; i < allInfos.size(); i++) {
				AllBrandModeEntity.BrandModeEntity brandInfo = (AllBrandModeEntity.BrandModeEntity) allInfos.get(i);
				if (brandInfo.equals(info))
					infos.add(brandInfo);
			}
			this.infos = infos;
			notifyDataSetChanged();
		}

		/**
		 * Keeps the placeholder plus the brands whose country id equals the request string of the
		 * chosen origin.
		 */
		public void resetData(String country) {
			List<AllBrandModeEntity.BrandModeEntity> infos = new ArrayList<AllBrandModeEntity.BrandModeEntity>();
			for (int i = 0; i < allInfos.size(); i++) {
				AllBrandModeEntity.BrandModeEntity brandInfo = (AllBrandModeEntity.BrandModeEntity) allInfos.get(i);
				// The prompt entry is always kept
				if (brandInfo.getBrandName().equals(spinnerPrompt)) {
					infos.add(brandInfo);
				} else {
					if (brandInfo.getCountryId().equals(country))
						infos.add(brandInfo);
				}
			}
			this.infos = infos;
			notifyDataSetChanged();
		}

		/**
		 * Turns a position in the filtered view into an index in allInfos. This gives a usable
		 * index only in brand mode, where allInfos is filled.
		 */
		public int getIndex(int position) {
			return allInfos.indexOf(infos.get(position));
		}

	}

}
