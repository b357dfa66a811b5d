/*
 * Feeds a grid of home-page entry buttons from a list of HomeInfoBean item beans, each cell
 * showing an icon, a title and a subtitle from gv_item_home_include_icon. Cells are reused through
 * a ViewHolder stored in the view's tag. setImageLayout picks the icon size applied only when a
 * cell is first inflated, so it has to be called before the grid requests views.
 */
package com.velvimex.ui.homepage.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.ui.homepage.models.bean.HomeInfoBean;

import java.util.List;

public class HomeBtnEntryAdapter extends BaseAdapter {
    private Context mContext;
    private List<HomeInfoBean.DataBean.CardsBean.ItemsBean> mItemBeanList;
    /**
     * The default of 0 matches neither size constant, so the icon keeps the size from the layout
     * XML.
     */
    private int mImageLayout = 0;
    /**
     * These are instance fields, not static, so callers reach them through an adapter instance
     * when calling setImageLayout.
     */
    public final int IMAGE_THREE = 0x0A;//显示三张图片的高宽
    public final int IMAGE_FIVE = 0x0B;//显示五张图片的高宽

    public HomeBtnEntryAdapter(Context context, List<HomeInfoBean.DataBean.CardsBean.ItemsBean> itemBeanList) {
        super();
        mContext = context;
        mItemBeanList = itemBeanList;
    }

    public void setImageLayout(int mImageLayout) {
        this.mImageLayout = mImageLayout;
    }


    @Override
    public int getCount() {
        // Unlike the other adapters here, no null check is made, so the list given to the
        // constructor must not be null.
        return mItemBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mItemBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated with a null root, so the layout params of the XML root element are not
            // applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.gv_item_home_include_icon, null);
            holder = new ViewHolder();
            holder.gv_item_home_icon_iv = (ImageView) convertView.findViewById(R.id.gv_item_home_icon_iv);
            holder.gv_item_home_icon_tv = (TextView) convertView.findViewById(R.id.gv_item_home_icon_tv);
            holder.gv_item_home_icon_sub_tv = (TextView) convertView.findViewById(R.id.gv_item_home_icon_sub_tv);

            // Both constants give a 50 by 50 dp icon, converted to pixels with dp2px. A reused
            // cell keeps the size it got when created, so later calls to setImageLayout only
            // affect new cells.
            if(mImageLayout == IMAGE_THREE){
                holder.gv_item_home_icon_iv.setLayoutParams(new LinearLayout.LayoutParams(DeviceUtils.dp2px(mContext, 50), DeviceUtils.dp2px(mContext, 50)));
            }else if(mImageLayout == IMAGE_FIVE){
                holder.gv_item_home_icon_iv.setLayoutParams(new LinearLayout.LayoutParams(DeviceUtils.dp2px(mContext, 50), DeviceUtils.dp2px(mContext, 50)));
            }

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //设置数据
        ImageHelper.getInstance().load(mItemBeanList.get(position).getItemImgUrl(), holder.gv_item_home_icon_iv, 0);
        holder.gv_item_home_icon_tv.setText(mItemBeanList.get(position).getItemTitle());
        // A null subtitle is cleared to "" rather than left in place, so a reused cell shows no
        // leftover text. The view is visible in both branches.
        if (mItemBeanList.get(position).getItemSubTitle() != null) {
            holder.gv_item_home_icon_sub_tv.setText("" + mItemBeanList.get(position).getItemSubTitle());
            holder.gv_item_home_icon_sub_tv.setVisibility(View.VISIBLE);
        } else {
            holder.gv_item_home_icon_sub_tv.setText("");
            holder.gv_item_home_icon_sub_tv.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private class ViewHolder {
        ImageView gv_item_home_icon_iv;
        TextView gv_item_home_icon_tv;
        TextView gv_item_home_icon_sub_tv;
    }
}
