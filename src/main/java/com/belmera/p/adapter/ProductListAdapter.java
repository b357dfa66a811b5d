/*
 * Supplies product rows to an Android list and flashes a row's background when a product's prices
 * differ from the prices recorded the last time it was bound. Rows come from the list passed to
 * changeData. remove drops one row only while the hosting activity reports that it is running. A
 * static map keyed by product id stores the last local and non-local prices, is shared by every
 * instance of this adapter, and keeps its entries until clearPriceMap empties it.
 */
package com.belmera.p.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belmera.p.activity.productlist.RefreshableActivity;
import com.belmera.p.activity.productlist.processer.ProductListDataProcesser;
import com.velvimex.ui.tradinghall.bean.ProductInfo;
import com.belmera.p.view.CYPProductTrafficListItem;
import com.belmera.p.zAPI.CYPActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductListAdapter extends BaseAdapter {

    private List<ProductInfo> infos = new ArrayList<ProductInfo>();
    private CYPActivity mActivity;
    private ProductListDataProcesser processer;
    /**
     * Being static, it outlives any single adapter, and each value is a two-slot array holding
     * [local price, non-local price].
     */
    private static HashMap<Integer, Integer[]> priceMap = new HashMap<Integer, Integer[]>();  // 记录车源价格表

    public ProductListAdapter(CYPActivity mActivity, ProductListDataProcesser processer) {
        this.mActivity = mActivity;
        this.processer = processer;
    }

    /**
     * Keeps the caller's list itself, not a copy, so remove later changes that same list.
     */
    public void changeData(List<ProductInfo> infos) {
        this.infos = infos;
        this.notifyDataSetChanged();
    }

    /**
     * 页面运行中时移除车辆并刷新列表
     *
     * @param info
     */
    public void remove(ProductInfo info) {
        // The activity given to the constructor must also be a RefreshableActivity, or this cast
        // throws ClassCastException.
        RefreshableActivity activity = (RefreshableActivity) mActivity;
        if (activity.isRunning()) {
            // List.remove(Object) drops only the first element equal to info, and it needs a list
            // that supports removal.
            infos.remove(info);
            this.notifyDataSetChanged();
        }
    }

    /**
     * 清空价格表
     */
    public void clearPriceMap() {
        priceMap.clear();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductInfo info = (ProductInfo) getItem(position);
        CYPProductTrafficListItem view = null;
        if (convertView == null) {
            view = new CYPProductTrafficListItem(mActivity, processer, this);
        } else {
            view = (CYPProductTrafficListItem) convertView;
        }
        view.clearAnimation(1);
        view.setData(info);
        // The first time an id is bound, its prices are only recorded and nothing flashes; every
        // later bind compares against that record.
        if (priceMap.containsKey(info.getId())) {  // 判断是否记录的价格表中是否有同样ID的车源
            Integer[] priceArray = priceMap.get(info.getId());
            int local = priceArray[0];
            int nonlocal = priceArray[1];
            if (!(info.getPrice_localint() == local && info.getPrice_nonlocalint() == nonlocal)) {  // 判断是否有价格发生变化
                priceArray[0] = info.getPrice_localint();
                priceArray[1] = info.getPrice_nonlocalint();
                // Passes 1 when only the non-local price moved and 0 otherwise: with [1000, 1200]
                // stored, 1000/1300 gives 1, while 1100/1200 gives 0. The stored array is updated
                // in place first, so rebinding the same prices does not flash again.
                view.flickerBg(info.getPrice_localint() == local ? 1 : 0);
            }
        } else {
            Integer[] priceArray = new Integer[2];
            priceArray[0] = info.getPrice_localint();
            priceArray[1] = info.getPrice_nonlocalint();
            priceMap.put(info.getId(), priceArray);
        }
        return view;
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
        // Uses the position as the id, so ids are not stable across changeData.
        return position;
    }

}
