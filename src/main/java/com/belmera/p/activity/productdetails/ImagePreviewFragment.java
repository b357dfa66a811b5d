/*
 * Builds, in code, a vertical block with a header bar, a one-image-per-row list and a three-column
 * grid, both drawing from the same `imgs` list; the header button switches which of the two is
 * visible. onCreateView casts the host to CYPActivity and builds every view, and onViewCreated
 * then asks the same host, cast to ReportDataSource, for its images and passes them to setData, so
 * the host must be both types. Tapping an item in either view opens ImagesBrowserActivity with the
 * tapped index and the whole list, asking first through a dialog when Wi-Fi is not connected.
 */
package com.belmera.p.activity.productdetails;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.activity.productreport.ReportDataSource;
import com.belmera.p.entity.serverentity.ImageInfo;
import com.belmera.p.view.dialog.CommonDialog;
import com.belmera.p.view.dialog.DeflautDialog;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPBitmapHelper;
import com.velvimex.ui.basecomponents.utils.CYPNetWorkUtil;
import com.belmera.p.zAPI.utils.sysutils.DensityUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 车辆图片fragment
 */
public class ImagePreviewFragment extends Fragment{

	/**
	 * False at start, which matches the list being visible and the grid GONE in initView; the
	 * header button flips it.
	 */
	private boolean isBigIamge;// 是否是大图

	/**
	 * Read by both adapters and sent whole to the browser on a tap; starts empty so the adapters
	 * report zero items before setData runs.
	 */
	private List<ImageInfo> imgs = new ArrayList<ImageInfo>();

	/**
	 * Caches one built row per position for ListViewAdapter; rows are never removed, so each
	 * position keeps the image path chosen when its row was first built.
	 */
	private HashMap<Integer, View> viewMap = new HashMap<Integer, View>();

	private CYPActivity mActivity;

	private InnerListView listview;
	private InnerGridView gridview;
	private ListViewAdapter listViewAdapter;
	private GridViewAdapter gridViewAdapter;
	
	public ImagePreviewFragment(){
		
	}
	
	/**
	 * Keeps the given list reference as `imgs`; onViewCreated replaces it again if the host
	 * returns a non-empty list.
	 */
	public ImagePreviewFragment(List<ImageInfo> infos){
		imgs = infos;
	}
	
	/**
	 * Must run after initView, because it calls both adapters and reads the list's layout params;
	 * a null or empty argument keeps the current images and skips the refresh.
	 */
	public void setData(List<ImageInfo> infos){
		if (infos != null && !infos.isEmpty()) {
			imgs = infos;
			listViewAdapter.notifyDataSetChanged();
			gridViewAdapter.notifyDataSetChanged();
		}
		
		// Only shrinks the list: with fewer than three images its height becomes 180 px per image,
		// e.g. 2 images gives 360 and 0 images gives 0; three or more keep the 300 dp set in
		// addListView.
		if(imgs.size()<3){
			LinearLayout.LayoutParams laparams=(LinearLayout.LayoutParams) listview.getLayoutParams();
			if(laparams != null)
				laparams.height=180*imgs.size();
		}

	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
			mActivity=(CYPActivity) getActivity();
			return initView();
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setData(((ReportDataSource)getActivity()).getImages());
	}

	/**
	 * 初始化 RootView
	 * @return
	 */
	public View initView(){
		// The outer ScrollView is looked up in the activity, not in this fragment's views, and is
		// handed to both inner views so they can pass scrolling back to it.
		ScrollView sv = (ScrollView) mActivity.findViewById(R.id.productdetails_sv);
		
		LinearLayout lview=new LinearLayout(mActivity);
		lview.setLayoutParams(new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		lview.setOrientation(LinearLayout.VERTICAL);
		
		listview=new InnerListView(mActivity);
		listview.setParentScrollView(sv);
		
		gridview=new InnerGridView(mActivity);
		gridview.setParentScrollView(sv);
		// The grid starts hidden so only the list shows, matching isBigIamge being false.
		gridview.setVisibility(View.GONE);
		
		addImageHeader(lview);
		
		addListView(lview);

		addGridView(lview);
		
		return lview;
	}

	private void addImageHeader(LinearLayout rootView) {
		FrameLayout flayout=new FrameLayout(mActivity);
		// The header height of 90 is raw pixels, not dp.
		flayout.setLayoutParams(new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, 90));
		
		flayout.setBackgroundColor(Color.parseColor("#f4f4f4"));
		
			TextView header=new TextView(mActivity);
			header.setId(1);
			header.setTextColor(Color.parseColor("#000000"));
			header.setTextSize(16);
			TextPaint tp = header.getPaint(); 
			tp.setFakeBoldText(true); 
			header.setText("车辆图片");
			FrameLayout.LayoutParams headerParams=new FrameLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			headerParams.gravity=Gravity.CENTER;
			header.setLayoutParams(headerParams);
			
		flayout.addView(header);
		
			final Button switchBtn=new Button(mActivity);
			switchBtn.setText("小缩略图");
			// The text size comes from a string resource through Integer.parseInt, so that
			// resource must hold a whole number or this throws NumberFormatException.
			switchBtn.setTextSize(Integer.parseInt(mActivity.getString(R.string.contentlevel1)));
			FrameLayout.LayoutParams switchParams=new FrameLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			switchParams.gravity=Gravity.RIGHT;
			switchBtn.setLayoutParams(switchParams);
			switchBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Each tap swaps the button label, the flag and the visibility of the two
					// views together, so exactly one of list and grid shows at a time.
					if (isBigIamge){
						switchBtn.setText("小缩略图");
						isBigIamge=false;
						listview.setVisibility(View.VISIBLE);
						gridview.setVisibility(View.GONE);
					}else {
						switchBtn.setText("大缩略图");
						isBigIamge=true;
						gridview.setVisibility(View.VISIBLE);
						listview.setVisibility(View.GONE);
					}
				}
			});
		flayout.addView(switchBtn);
		
		rootView.addView(flayout);
	}
	
	private void addListView(LinearLayout rootView) {
		listViewAdapter=new ListViewAdapter();
		listview.setAdapter(listViewAdapter);
		FrameLayout.LayoutParams listParams=new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, DensityUtils.dipTopx(mActivity, 300));
		listview.setLayoutParams(listParams);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Declared final so the dialog's positive-button listener can start the same
				// intent later.
				final Intent intent=new Intent(mActivity,ImagesBrowserActivity.class);
				intent.putExtra("position", position);
				// The cast needs the list to implement Serializable, or it throws
				// ClassCastException.
				intent.putExtra("imgs", (Serializable)imgs);
				// Without Wi-Fi the browser opens only if the dialog's positive button is pressed;
				// the negative button leaves the screen as it is.
				if (!CYPNetWorkUtil.isWifiConnected(mActivity)){
					new CommonDialog(mActivity, new DeflautDialog(mActivity,getString(R.string.imglist_dialog_title),getString(R.string.imglist_dialog_content)), new CommonDialog.DialogLinstener() {
						@Override
						public void onPositiveButtonClicked(int requestCode) {
							startActivity(intent);
						}

						@Override
						public void onNegativeButtonClicked(int requestCode) {
						}
					}).show();
				}else {
					startActivity(intent);
				}
			}
		});
		rootView.addView(listview);
	}
	
	/**添加 GridView*/
	private void addGridView(LinearLayout rootView){
		// Same click and Wi-Fi handling as the list; only the column count, adapter and cell
		// height differ.
		gridview.setNumColumns(3);
		gridViewAdapter=new GridViewAdapter();
		gridview.setAdapter(gridViewAdapter);
		FrameLayout.LayoutParams listParams=new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, DensityUtils.dipTopx(mActivity, 300));
		gridview.setLayoutParams(listParams);
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				final Intent intent=new Intent(mActivity,ImagesBrowserActivity.class);
				intent.putExtra("position", position);
				intent.putExtra("imgs", (Serializable)imgs);
				if (!CYPNetWorkUtil.isWifiConnected(mActivity)){
					new CommonDialog(mActivity, new DeflautDialog(mActivity,getString(R.string.imglist_dialog_title),getString(R.string.imglist_dialog_content)), new CommonDialog.DialogLinstener() {
						@Override
						public void onPositiveButtonClicked(int requestCode) {
							startActivity(intent);
						}

						@Override
						public void onNegativeButtonClicked(int requestCode) {
						}
					}).show();
				}else {
					startActivity(intent);
				}
			}
		});
		rootView.addView(gridview);
	}
	
	/** 图片列表适配器 */
	class ListViewAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return imgs.size();
		}
		@Override
		public ImageInfo getItem(int position) {
			return imgs.get(position);
		}
		@Override
		public long getItemId(int position) {
			return position;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = null;
			// A new helper is made on every call; the first branch sets its load-fail image, while
			// the cached branch displays with the default one.
			final CYPBitmapHelper mBitmapHelper = CYPBitmapHelper.create(mActivity);
			// First time for a position: build the row, work out the URL and cache both; later
			// calls only display the cached URL again.
			if (viewMap.get(position) == null) {
				ImageView img = new ImageView(mActivity);
				img.setMinimumWidth(160);
				img.setMinimumHeight(120);
				img.setImageResource(R.drawable.list_iv_loadingimg);
				mBitmapHelper.configLoadfailImage(R.drawable.list_iv_loadingimg);
				//动态拼接 车辆图片  路径 
				String path =mActivity.getConfig().getImgRoot() + this.getItem(position)
						.getPath();
				if (CYPNetWorkUtil.isWifiConnected(mActivity)) {// wifi情况下 索引图请求
					path=path.concat(mActivity.getString(R.string.ImagePathWifi));
				} else {
					path=path.concat(mActivity.getString(R.string.ImagePathNoWifi));
				}
				
				mBitmapHelper.display(img, path);
				
				LinearLayout.LayoutParams imgParams=new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, DensityUtils.dipTopx(mActivity, 100));
				imgParams.gravity=Gravity.CENTER_HORIZONTAL;
				img.setLayoutParams(imgParams);
				
				
				LinearLayout row=new LinearLayout(mActivity);
				AbsListView.LayoutParams params=new AbsListView.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				row.setLayoutParams(params);
				row.addView(img);
				
				view=row;
				viewMap.put(position, view);
				// The URL is stored on the ImageView and the ImageView on the row, so the cached
				// branch can reload without rebuilding the path.
				img.setTag(path);
				view.setTag(img);
			} else {
				view = viewMap.get(position);
				ImageView img=(ImageView) view.getTag();
				mBitmapHelper.display(img, (String)img.getTag());
			}

			return view;
		}
	}

	/** 图片列表适配器 */
	class GridViewAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return imgs.size();
		}
		@Override
		public ImageInfo getItem(int position) {
			return imgs.get(position);
		}
		@Override
		public long getItemId(int position) {
			return position;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = null;
			// A recycled cell keeps its layout, and its image is loaded again for the current
			// position.
			if (convertView == null) {
				ImageView img = new ImageView(mActivity);
				img.setMinimumWidth(160);
				img.setMinimumHeight(120);
				img.setImageResource(R.drawable.list_iv_loadingimg);
				final CYPBitmapHelper mBitmapHelper = CYPBitmapHelper.create(mActivity);
				mBitmapHelper.configLoadfailImage(R.drawable.list_iv_loadingimg);
				//动态拼接 车辆图片  路径 
				String path =mActivity.getConfig().getImgRoot() + this.getItem(position)
						.getPath();
				if (CYPNetWorkUtil.isWifiConnected(mActivity)) {// wifi情况下 索引图请求
					path=path.concat(mActivity.getString(R.string.ImagePathWifi));
				} else {
					path=path.concat(mActivity.getString(R.string.ImagePathNoWifi));
				}
				mBitmapHelper.display(img, path);
				LinearLayout.LayoutParams imgParams=new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, DensityUtils.dipTopx(mActivity, 50));
				imgParams.gravity=Gravity.CENTER_HORIZONTAL;
				img.setLayoutParams(imgParams);
				LinearLayout row=new LinearLayout(mActivity);
				AbsListView.LayoutParams params=new AbsListView.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				row.setLayoutParams(params);
				row.addView(img);
				view=row;
			} else {
				view=convertView;
				ImageView img = (ImageView) ((LinearLayout) view).getChildAt(0);
				// Resetting to the loading image first keeps the recycled cell from showing its
				// previous picture while the new one loads.
				img.setImageResource(R.drawable.list_iv_loadingimg);
				final CYPBitmapHelper mBitmapHelper = CYPBitmapHelper.create(mActivity);
				mBitmapHelper.configLoadfailImage(R.drawable.list_iv_loadingimg);
				String path =mActivity.getConfig().getImgRoot() + this.getItem(position)
						.getPath();
				if (CYPNetWorkUtil.isWifiConnected(mActivity)) {
					path=path.concat(mActivity.getString(R.string.ImagePathWifi));
				} else {
					path=path.concat(mActivity.getString(R.string.ImagePathNoWifi));
				}
				mBitmapHelper.display(img, path);
			}
			return view;
		}
	}
	
}
