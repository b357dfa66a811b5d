/*
 * Backs a selection list of shop base info, where infoFlag picks how elements are read and how the
 * check mark is decided. With flag 3, elements are shop types and one row is checked when its
 * position equals typeSelectIndex. With flag 4, elements are service scopes and every row whose
 * scopeSelectArray slot is 1 is checked. Both selection fields are public and are read again on
 * each bind.
 */
package com.velvimex.ui.mycyp.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.bean.CarShopInfo;

import java.util.List;

/**
 * 门店基础信息选择列表的适配器
 */

public class CarShopBaseInfoAdapter<T> extends BaseAdapter {
    private Context context;
    private List<T> beanList;
    /**
     * Values other than 3 or 4 leave the row text unset and the check mark hidden.
     */
    private int infoFlag;//3 门店类型， 4 服务范围
    public int[] scopeSelectArray;//服务类型 记录选择坐标 0 没选， 1 选中
    /**
     * -1 matches no position, so no type is checked until a caller sets it.
     */
    public int typeSelectIndex = -1;

    public CarShopBaseInfoAdapter(Context context, List<T> list,int infoFlag) {
        this.context = context;
        this.infoFlag = infoFlag;
        this.beanList = list;
        // Sized once from the list here, so it covers only the positions present at construction
        // and starts with every slot at 0.
        scopeSelectArray = new int[list.size()];
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int i) {
        return beanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LinearLayout.inflate(context, R.layout.base_shop_info_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        processViewDisplay(position, holder);
        return view;
    }

    private void processViewDisplay(int position, ViewHolder holder) {
        // Hidden first because a recycled row may still show the previous item's check mark.
        holder.sureIv.setVisibility(View.GONE);
        if (beanList != null && beanList.size() > 0 && beanList.get(position) != null) {
            if (infoFlag == 3) {
                // With flag 3, the list must hold BaseShopTypeBean elements or this cast throws
                // ClassCastException; flag 4 likewise needs BaseScopeBean.
                CarShopInfo.DataBean.BaseShopTypeBean typeBean = (CarShopInfo.DataBean.BaseShopTypeBean) beanList.get(position);
                holder.contentTv.setText(typeBean.getName());
                if(typeSelectIndex == position){
                    holder.sureIv.setVisibility(View.VISIBLE);
                }
            } else if (infoFlag == 4) {
                CarShopInfo.DataBean.BaseScopeBean scopeBean = (CarShopInfo.DataBean.BaseScopeBean) beanList.get(position);
                holder.contentTv.setText(scopeBean.getName());
                if (scopeSelectArray[position] == 1) {
                    holder.sureIv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Holds the row's label and check-mark views, found once per inflated row.
     */
    class ViewHolder {
        TextView contentTv;
        ImageView sureIv;

        public ViewHolder(View view) {
            contentTv = (TextView) view.findViewById(R.id.content_tv);
            sureIv = (ImageView) view.findViewById(R.id.sure_iv);
        }
    }
}
