/*
 * Supplies one image view per StandardEntity photo to an AbsListView. The constructor fixes the
 * list and an image helper, and getView recycles rows through a Holder stored in the view tag,
 * then asks the helper to load each photo's large-image URL into a fixed 600 by 600 view.
 */
package com.belmera.p.activity.productreport.newreport;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.velvimex.ui.R;
import com.belmera.p.entity.report.StandardEntity;
import com.belmera.p.zAPI.CYPBitmapHelper;
import com.belmera.p.zAPI.bitmap.core.BitmapDisplayConfig;

import java.util.ArrayList;
import java.util.List;

public class PictureAdapter extends BaseAdapter{
	Context context;
	List<StandardEntity> data = new ArrayList<StandardEntity>();
	CYPBitmapHelper helper;
	
	public PictureAdapter(Context context, List<StandardEntity> data) {
		this.context = context;
		// A null list becomes an empty one, so getCount returns 0 instead of throwing.
		this.data = data == null ? (new ArrayList<StandardEntity>()) : data;
		// The helper is created with the external storage directory path as its path argument.
		helper = CYPBitmapHelper.create(context, Environment.getExternalStorageDirectory().getPath());
	}

	@Override
	public int getCount() {
		return data.size();
	}
	
	@Override
	public Object getItem(int position) {
		// Returns null for an empty list; for any other list, the position must be in range.
		return data.size() == 0 ? null : data.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		
		if(null == convertView){
			convertView = LayoutInflater.from(context).inflate(R.layout.product_detail_image_item, null);
			
			holder = new Holder();
			holder.image = (ImageView) convertView.findViewById(R.id.product_detail_image_item_img);
			
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		
		// Reset on every bind, before display is called, so the fallback image is configured for
		// this load.
		helper.configLoadfailImage(R.drawable.ic_launcher);
		helper.display(holder.image, ReportUtil.getBigPicUrl(data.get(position).getPhoto(),context));
		
		// Sets a fixed 600 by 600 pixel size on every bind, whether the row was freshly inflated
		// or recycled.
		AbsListView.LayoutParams lp = new AbsListView.LayoutParams(600, 600);
		holder.image.setLayoutParams(lp);
		return convertView;
	}

	class Config extends BitmapDisplayConfig {
		
	}
	
	/**
	 * Caches the ImageView in the row's tag so that recycled rows skip findViewById.
	 */
	class Holder {
		ImageView image;
	}
}
