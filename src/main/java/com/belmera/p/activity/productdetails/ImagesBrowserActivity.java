/*
 * Shows the images passed in by the intent as full-screen pages in a ViewPager, one PhotoView per
 * page, with a "current/total" counter and the image's description when it has one. init reads the
 * extras, fills the counter and label, sets the adapter and jumps to the start page; each later
 * page change refreshes the counter and label through load. Each PhotoView reports back through
 * callback, which hides the header, label and counter in full-screen mode and shows them again
 * otherwise.
 */
package com.belmera.p.activity.productdetails;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.entity.serverentity.ImageInfo;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPBitmapHelper;
import com.belmera.p.zAPI.bitmap.core.BitmapDisplayConfig;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 图片浏览器
 * 
 */
public class ImagesBrowserActivity extends CYPActivity implements
		PhotoView.Callback {

	/**
	 * Read from the "imgs" extra; used by load, callback and the adapter, so it must not be null.
	 */
	private List<ImageInfo> imgs;// 图片集合
	private int position; // 当前所在图片索引
	private View headly;
	private TextView title,index,label;
	private String imgRoot;// 图片根路径
	private Button bt_back;// 返回

	private ViewPager mViewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_brower);
		mViewPager = new HackyViewPager(this);
		((LinearLayout) findViewById(R.id.layout1)).addView(mViewPager);
		headly = findViewById(R.id.headly);
		label = (TextView) findViewById(R.id.label);
		index = (TextView) findViewById(R.id.index);
		bt_back = (Button) findViewById(R.id.bt_back);
		title = (TextView) findViewById(R.id.tv_title_a);

		// Image root read once from config and prefixed to every page's path in instantiateItem.
		imgRoot = this.getConfig().getImgRoot();

		init();
	}

	@SuppressWarnings("unchecked")
	private void init() {
		title.setText(this.getString(R.string.details_scan_bigpicture));
		// Defaults to the first image when the extra is missing.
		position = this.getIntent().getIntExtra("position", 0);
		imgs = (List<ImageInfo>) this.getIntent().getSerializableExtra("imgs");
		// Called directly because setCurrentItem(0) on a new adapter fires no page change, so the
		// first page's counter and label would stay blank.
		load(position);
		mViewPager.setAdapter(new SamplePagerAdapter());
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageSelected(int position) {
				load(position);
			}

		});
		// For a start index above 0 this fires onPageSelected, which runs load again for the same
		// index.
		mViewPager.setCurrentItem(position);

		bt_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ImagesBrowserActivity.this.finish();
			}
		});
	}

	private void load(int mPosition) {
		// The index must be inside the list or get throws IndexOutOfBoundsException.
		ImageInfo info = imgs.get(mPosition);
		// Shown one-based, e.g. index 2 of five images reads "3/5".
		index.setText((mPosition+1)+"/"+imgs.size());
		if (!TextUtils.isEmpty(info.getDescription())) {
			label.setVisibility(View.VISIBLE);
			label.setText(info.getDescription());
		}else {
			label.setVisibility(View.GONE);
		}
	}

	@Override
	public void callback(PhotoView view) {
		if (view.isFullScreen()) {
			headly.setVisibility(View.GONE);
			label.setVisibility(View.GONE);
			index.setVisibility(View.GONE);
		}else {
			headly.setVisibility(View.VISIBLE);
			// Uses the same rule as load (hide the label when the description is empty), read from
			// the page now showing.
			label.setVisibility(TextUtils.isEmpty(imgs.get(mViewPager.getCurrentItem()).getDescription())
					? View.GONE : View.VISIBLE);
			index.setVisibility(View.VISIBLE);
		}
	}
	/** 大图浏览的ViewPager适配器 */
	class SamplePagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return imgs.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as its key, so identity is enough here.
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public View instantiateItem(ViewGroup container, int mPosition) {
			// 异步加载图片
			final PhotoView photoView = new PhotoView(container.getContext());
			photoView.setCallback(ImagesBrowserActivity.this);
			final CYPBitmapHelper mBitmapHelper = CYPBitmapHelper.create(ImagesBrowserActivity.this);
			mBitmapHelper.configLoadfailImage(R.drawable.list_iv_loadingimg);
			// The concat binds to the item path before the root is prepended; the result is root,
			// path, then the browser suffix from a string resource.
			String path = imgRoot + imgs.get(mPosition).getPath()
					.concat(ImagesBrowserActivity.this.getString(R.string.ImagePathForbrowser));
			BitmapDisplayConfig config = new BitmapDisplayConfig();
			// Requests the bitmap at 800 by 600, bigger than the list and grid thumbnails.
			config.setBitmapHeight(600);
			config.setBitmapWidth(800);
			mBitmapHelper.display(photoView,path,config);
			container.addView(photoView, LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT);
			return photoView;
		}

	}

	
}
