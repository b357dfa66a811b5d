/*
 * Contract for the trading hall: requesting car list data with a filter submit bean, and adjusting
 * a RecyclerView and a back-to-top LinearLayout from the first visible item position.
 */
package com.velvimex.cheyipaitrade.presenter;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.filter.models.bean.GetAuctionCarListSubmitBean;

public interface ITradingHallPresenter {
    void presenterRequestTradingHallData(Context context, GetAuctionCarListSubmitBean bean);//请求网络数据

    void setRecyclerViewAndButtonPosition(RecyclerView recyclerView, LinearLayout llBackToTop, int firstVisibleItemPosition);

}
