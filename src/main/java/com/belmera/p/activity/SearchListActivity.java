/*
 * Lists search results passed in through the launching Intent, with each row drawn by a
 * self-inflating SearchListItem. Tapping a row opens a report screen chosen by the car's wayTag. A
 * row's fair-price button runs a two-step chain: it fetches the car's parameters by id, builds a
 * query URL from them, then fetches the fair price. On success it opens FairPriceActivity;
 * otherwise it shows a toast. The loading dialog is opened on the button click, and every end of
 * the chain other than a successful parameter lookup dismisses it.
 */
package com.belmera.p.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvimex.ui.R;
import com.belmera.p.activity.more.FairPriceActivity;
import com.belmera.p.activity.productdetails.CommonReportActivity;
import com.belmera.p.activity.productreport.newreport.CommonReportDetailActivity;
import com.belmera.p.entity.serverentity.CarParamsEntity;
import com.belmera.p.entity.serverentity.FairPriceEntity;
import com.belmera.p.entity.serverentity.SearchListEntity;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPBitmapHelper;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SearchListActivity extends CYPActivity implements AdapterView.OnItemClickListener{
	SearchListEntity.SearchResultEntity info;

	@ViewInject(id = R.id.searchlist_lv)
	ListView lv;
	
	@ViewInject(id = R.id.titlebar_tv_title)
	TextView tv_title;
	
	@ViewInject(id = R.id.titlebar_btn_back,click="btnBack")
	Button btn_back;

	@ViewInject(id = R.id.titlebar_btn_sift)
	Button btn_sift;

	@ViewInject(id = R.id.titlebar_btn_sort)
	Button btn_sort;
	
	private CarParamsEntity.CarParamsInfo carParamsInfo;
	
	/**
	 * The prefix ends in "?", so makeFairPriceUrl appends name=value pairs straight after it.
	 */
	private final String SearchFairPriceURLHeader="http://www.gongpingjia.com/api/cars/auctionprice/?";
	private final String URLSeparator="&";
	private final String URLEqual="=";
	
	/**
	 * Positions index directly into the result's list, and getItemId just returns the position.
	 */
	class SearchListAdapter extends BaseAdapter
	{
		SearchListEntity.SearchResultEntity info;
		public SearchListAdapter(SearchListEntity.SearchResultEntity info)
		{
			this.info=info;
		}

		@Override
		public int getCount() {
			return info.getLst().size();
		}

		@Override
		public SearchListEntity.SearchCarEntity getItem(int arg0) {
			return info.getLst().get(arg0);
		}

		@Override
		public long getItemId(int arg0) {
			return arg0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup arg2) {
			SearchListItem searchItem;
			// Only SearchListItem views are ever created here, so a recycled convertView can be
			// cast back and rebound.
			if(convertView==null)
			{
				searchItem=new SearchListItem();
				convertView=searchItem;
			}
			else
			{
				searchItem=(SearchListItem)convertView;
			}
			searchItem.setData(info.getLst().get(position));
			return convertView;
		}
		
	}
	
	class SearchListItem extends LinearLayout
	{

		@ViewInject(id = R.id.searchlist_tv_rank)
		TextView tv_rank;
		@ViewInject(id = R.id.searchlist_iv_firstimg)
		ImageView iv_firstimg;
		@ViewInject(id = R.id.searchlist_tv_cartitle)
		TextView tv_title;
		@ViewInject(id = R.id.searchlist_tv_regdate)
		TextView tv_regdate;
		@ViewInject(id = R.id.searchlist_tv_tradedate)
		TextView tv_tradedate;
		@ViewInject(id = R.id.searchlist_tv_mileage)
		TextView tv_mileage;
		@ViewInject(id = R.id.searchlist_tv_price)
		TextView tv_price;
		@ViewInject(id = R.id.searchlist_fairprice_button)
		Button fairprice_button;
		
		public SearchListItem()
		{
			super(SearchListActivity.this);
			// Views must be injected after inflation, because the injected ids are looked up among
			// the children just inflated into this layout.
			LayoutInflater.from(SearchListActivity.this).inflate(R.layout.searchlist_item, this);
			CYPActivity.initInjectedView(this, this);
		}
		
		public void setData(final SearchListEntity.SearchCarEntity info)
		{
			tv_title.setText(info.getModel());
			// Mileage is shown with the ten-thousand-kilometre unit appended. For example, "3.5"
			// is displayed as "3.5 万公里".
			tv_mileage.setText(String.format("%s 万公里",info.getMileage()));
			tv_price.setText(info.getAcount());
			tv_rank.setText(info.getRank());
			tv_regdate.setText(info.getRegDate());
			tv_tradedate.setText(info.getTradeDate());
			
			CYPBitmapHelper mBitmapHelper=CYPBitmapHelper.create(SearchListActivity.this);
			mBitmapHelper.configLoadfailImage(R.drawable.list_iv_loadingimg);
			// The image URL is the configured image root followed by the car's relative
			// first-image path; failed loads show the placeholder drawable.
			mBitmapHelper.display(iv_firstimg,getConfig().getImgRoot()+info.getCarFirstImg());
			// The listener is replaced on every bind, so a recycled row's button always targets
			// the car most recently bound to it.
			fairprice_button.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					showLoadingDialog("正在请求数据");
					getCarParams(info.getCarId());
				}
			});
		}
		
		private void getCarParams(final int carId)
		{
			String carParamsUrl=URLBuilder.buildURL(SearchListActivity.this,
					new URLBuilder.GetCarParamsURLEntity(carId));
			CYPLogger.v("GetCarParamsUrl", carParamsUrl);
			CYPHttpHelper httpHelper=new CYPHttpHelper();
			httpHelper.get(carParamsUrl, new AjaxCallBack<String>(){

				@Override
				public void onSuccess(String paramObj) {
					super.onSuccess(paramObj);
					CYPLogger.v("GetCarParams", paramObj);
					CarParamsEntity info=JSON.parseObject(paramObj,CarParamsEntity.class);
					// Proceeds only with resId 0 and at least one entry, and uses only the first
					// entry. Both an error code and an empty list close the dialog and report that
					// no fair price exists.
					if (info.getResId()==0&&info.getData().size()>0) {
						carParamsInfo=info.getData().get(0);
						String url=makeFairPriceUrl(carParamsInfo.getBrand(), carParamsInfo.getModel(), 
								carParamsInfo.getMum(), carParamsInfo.getCountry(), carParamsInfo.getVolume(), 
								String.valueOf(carParamsInfo.getYear()), String.valueOf(carParamsInfo.getMonth()), 
								carParamsInfo.getColor(), String.valueOf(carParamsInfo.getMile()), 
								carParamsInfo.getCity(), carParamsInfo.getCondition(), "autotrade.example");
						getCarFairPrice(url);
					}else {
						dismissLoadingDialog();
						Toast.makeText(SearchListActivity.this, getResources().getString(R.string.no_fair_price), Toast.LENGTH_SHORT).show();
					}
				}
				@Override
				public void onFailure(Throwable t, String strMsg) {
					super.onFailure(t, strMsg);
					dismissLoadingDialog();
					Toast.makeText(SearchListActivity.this, getResources().getString(R.string.get_data_fail_internet), Toast.LENGTH_SHORT).show();
				}
			});
		}
		
		/**
		 * Values are URL-encoded and appended in a fixed order. For example, brand A and model B produce
		 * "...?brand=A&model=B&mum=...&domain=autotrade.example".
		 */
		public String makeFairPriceUrl(String brand,String model,String mum,String country,
				String volume,String year,String month,String color,String mile,String city,
				String condition,String domain){
			String url=SearchFairPriceURLHeader+
					"brand"+URLEqual+encodeValue(brand)+URLSeparator+
					"model"+URLEqual+encodeValue(model)+URLSeparator+
					"mum"+URLEqual+encodeValue(mum)+URLSeparator+
					"country"+URLEqual+encodeValue(country)+URLSeparator+
					"volume"+URLEqual+encodeValue(volume)+URLSeparator+
					"year"+URLEqual+encodeValue(year)+URLSeparator+
					"month"+URLEqual+encodeValue(month)+URLSeparator+
					"color"+URLEqual+encodeValue(color)+URLSeparator+
					"mile"+URLEqual+encodeValue(mile)+URLSeparator+
					"city"+URLEqual+encodeValue(city)+URLSeparator+
					"condition"+URLEqual+encodeValue(condition)+URLSeparator+
					"domain"+URLEqual+encodeValue(domain);
			CYPLogger.v("GetFairPriceUrl", url);
			return url;
		}
		
		private String encodeValue(String value){
			try {
				// String.valueOf turns a null value into the text "null" before encoding. UTF-8 is
				// always supported, so the unencoded fallback is not expected to run.
				return URLEncoder.encode(String.valueOf(value), "UTF-8");
			} catch (UnsupportedEncodingException e) {
				return String.valueOf(value);
			}
		}
		
		private void getCarFairPrice(String url)
		{
			CYPHttpHelper httpHelper=new CYPHttpHelper();
			httpHelper.get(url, new AjaxCallBack<String>() {

				@Override
				public void onSuccess(String json) {
					super.onSuccess(json);
					// The dialog is closed before parsing, so it goes away for success, "fail" and
					// any other status alike. Only "success" and "fail" produce visible feedback.
					dismissLoadingDialog();
					CYPLogger.v("JsonData", json);
					FairPriceEntity info=JSON.parseObject(json, FairPriceEntity.class);
					
					if("success".equals(info.getStatus()))
					{
						Bundle bundle=new Bundle();
						// The cast requires the parsed data object to implement Serializable;
						// otherwise it fails at runtime before the activity starts.
						bundle.putSerializable("fairprice", (Serializable)info.getData());
						Intent intent=new Intent();
						intent.setClass(SearchListActivity.this,FairPriceActivity.class);
						intent.putExtras(bundle);
						startActivity(intent);
					}else if("fail".equals(info.getStatus()))
					{
						Toast.makeText(SearchListActivity.this, getResources().getString(R.string.no_fair_price), Toast.LENGTH_SHORT).show();
					}
				}
				@Override
				public void onFailure(Throwable t, String strMsg) {
					super.onFailure(t, strMsg);
					dismissLoadingDialog();
					Toast.makeText(SearchListActivity.this, getResources().getString(R.string.get_data_fail_internet), Toast.LENGTH_SHORT).show();
					CYPLogger.v("netWorkMsg", strMsg);
				}
			});
		}
	}
	
	@Override
	protected void onAfterSetContentView() {
		super.onAfterSetContentView();
		tv_title.setText(R.string.titlebar_title_search);
		btn_back.setVisibility(View.VISIBLE);
		btn_sift.setVisibility(View.GONE);
		btn_sort.setVisibility(View.GONE);
		// Requires the launching Intent to carry a SearchResultEntity under "result". The same
		// object backs both the adapter and onItemClick.
		info=(SearchListEntity.SearchResultEntity)getIntent().getExtras().getSerializable("result");
		lv.setAdapter(new SearchListAdapter(info));
		lv.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id){
		Intent intent = new Intent();
		intent.putExtra("carid", info.getLst().get(position).getCarId());
		intent.putExtra("wayTag",info.getLst().get(position).getWayTag());
		intent.putExtra("tradeCode",info.getLst().get(position).getTradeCode());
		// Cars with wayTag 2 open the detail report screen and all others open the common report
		// screen. Both receive the same carid, wayTag and tradeCode extras.
		if (info.getLst().get(position).getWayTag()==2) {
			intent.setClass(this, CommonReportDetailActivity.class);
		}else {
			intent.setClass(this, CommonReportActivity.class);
		}
		
		startActivity(intent);
	}
	
	/**
	 * Bound by the click="btnBack" injection on the title bar's back button.
	 */
	public void btnBack(View v){
		back();
	}
}
