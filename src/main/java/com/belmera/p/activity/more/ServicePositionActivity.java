/*
 * Shows one service outlet on a Baidu map. onCreate reads CITY and ADDRESS from the Intent, makes
 * sure the shared BMapManager exists and the engine is started, then asks MKSearch to geocode the
 * address within the city. The answer arrives in the listener's onGetAddrResult, which centres and
 * zooms the map and replaces all overlays with a marker and a text label built by drawText. The
 * pause, resume and destroy overrides keep the manager, the map view and the search object in step
 * with the activity lifecycle.
 */
package com.belmera.p.activity.more;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.GraphicsOverlay;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.map.Symbol;
import com.baidu.mapapi.map.TextItem;
import com.baidu.mapapi.map.TextOverlay;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.velvimex.ui.R;
import com.belmera.p.zAPI.CYPApplication;

/**
 * 服务网点地图位置页面
 * 
 */
public class ServicePositionActivity extends Activity{
	private MapController controller;
	private MapView mMapView;
	private CYPApplication CYPApp;
	private MKSearch mSearch;	//搜索并获取地址所对应的经纬度
	private String city;
	private String address;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.position);
		/*
		 * 获取城市以及地址
		 */
		Intent intent = getIntent();
		city = intent.getStringExtra("CITY");
		address = intent.getStringExtra("ADDRESS");
        /*
         * 初始化地图
         */
        CYPApp = (CYPApplication) this.getApplication();
	    // The manager is a static field on the application, so it is created and initialised only
	    // once per process and reused by later visits.
	    if (CYPApplication.mBMapManager == null) {
	        CYPApplication.mBMapManager = new BMapManager(this.getApplication());
	        /*
	         * 如果BMapManager没有初始化则初始化BMapManager
	         */
	        CYPApplication.mBMapManager.init(CYPApp.mapKey, CYPApp.mk);
	    }
	    CYPApplication.startMapEngine();
	    
		mMapView = (MapView) findViewById(R.id.bmapView);  
		mMapView.getController().enableClick(true);
		mMapView.setBuiltInZoomControls(true);  
		controller = mMapView.getController();  
		
   		mSearch = new MKSearch();
		// Only onGetAddrResult and onGetPoiDetailSearchResult act on their results; the other
		// callbacks are empty because this screen issues only a geocode request.
		mSearch.init(CYPApplication.mBMapManager, new MKSearchListener() {
			@Override
			public void onGetAddrResult(MKAddrInfo address, int error) {
				// A nonzero error code is shown as it stands in a long toast, for example 100
				// shows "错误号：100", and the map is left unchanged.
				if (error != 0) {	//有错则提示
					String str = String.format("错误号：%d", error);
					Toast.makeText(ServicePositionActivity.this, str, Toast.LENGTH_LONG).show();
				} else {	//在地图上标出地址并且设置缩放
					controller.setZoom(20);
					controller.animateTo(address.geoPt);
					ItemizedOverlay<OverlayItem> itemOverlay = new ItemizedOverlay<OverlayItem>(null, mMapView);
					OverlayItem item = new OverlayItem(address.geoPt, address.strAddr, null);  
					Drawable drawable = getResources().getDrawable(R.drawable.mark_pos);	//获取图片
					// A Drawable's bounds start empty, so without setBounds the marker would be
					// drawn at zero size; the intrinsic size draws it at its natural size.
					drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());	//设置图片点
					item.setMarker(drawable);  
					itemOverlay.addItem(item);  
					// Clearing first means a repeated result replaces the previous marker instead
					// of stacking a new one on top.
					mMapView.getOverlays().clear();  
					mMapView.getOverlays().add(itemOverlay);  
					// The graphics overlay is added empty; the label goes on the text overlay
					// added after it.
					GraphicsOverlay graphicsOverlay = new GraphicsOverlay(mMapView);
					mMapView.getOverlays().add(graphicsOverlay); 
					TextOverlay textOverlay = new TextOverlay(mMapView);
					mMapView.getOverlays().add(textOverlay);
					textOverlay.addText(drawText(address.geoPt, address.strAddr));	//标记
				
					// Overlay changes appear only after refresh redraws the map.
					mMapView.refresh();  
				}
			}
			@Override
			public void onGetBusDetailResult(MKBusLineResult result, int error) {
			}
			@Override
			public void onGetDrivingRouteResult(MKDrivingRouteResult result, int error) {
			}
			@Override
			public void onGetPoiDetailSearchResult(int type, int iError) {
				if (iError != 0) {
					Toast.makeText(ServicePositionActivity.this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
				}
				else {
					Toast.makeText(ServicePositionActivity.this, "成功，查看详情页面", Toast.LENGTH_SHORT).show();
				}
			}
			@Override
			public void onGetPoiResult(MKPoiResult result, int type, int error) {
			}
			@Override
			public void onGetShareUrlResult(MKShareUrlResult result, int type, int error) {
			}
			@Override
			public void onGetSuggestionResult(MKSuggestionResult res, int error) {
			}
			@Override
			public void onGetTransitRouteResult(MKTransitRouteResult result,
					int error) {
			}
			@Override
			public void onGetWalkingRouteResult(MKWalkingRouteResult result,
					int error) {
			}
		});
		// Returns at once; the coordinates come back asynchronously through onGetAddrResult above.
		mSearch.geocode(address, city);
	}
	
	/*
	 * 突出显示 
	 */
	public TextItem drawText(GeoPoint geoPt, String strAddr){
		/*
		 * 创建文本叠加物   
		 */
 		TextItem item =new TextItem();  
		item.pt = geoPt;  
		item.text =strAddr ; //显示的文本内容  
		item.fontSize = 20;  
		Symbol symbol = new Symbol();
		// Color is an inner class of Symbol, so each instance has to be created through a Symbol
		// object.
		Symbol.Color cbg = symbol.new Color();
		// Background is green with alpha 50 out of 255, so it is mostly see-through; the text
		// colour below is fully opaque blue.
		cbg.red = 0;
		cbg.blue =0;
		cbg.green = 255;
		cbg.alpha = 50;
		
		Symbol.Color cfont = symbol.new Color();
		cfont.alpha = 255;
		cfont.red = 0;
		cfont.green =0;
		cfont.blue = 255;
		item.align = 0;
		item.fontColor = cfont;//设置字体颜色  
		item.bgColor = cbg;//背景色  
		
		return item;
	}

	/*
	 * 重写生命周期中的几个方法
	 */
	@Override  
	protected void onPause() {
		// The manager is stopped on pause and started again on resume, each time before the map
		// view's own callback.
		CYPApplication.mBMapManager.stop();  
		mMapView.onPause();  
		super.onPause();  
	}  
	@Override  
	protected void onResume() {
		CYPApplication.mBMapManager.start(); 
	mMapView.onResume();  
		super.onResume();  
	}  
	@Override  
	protected void onDestroy() {
		// Frees the map view and the search object so no result is delivered after the activity is
		// gone.
		mMapView.destroy();
		mSearch.destory();
		super.onDestroy();  
	} 
	
	public void onClick(View v) {
		finish();
	}
}
