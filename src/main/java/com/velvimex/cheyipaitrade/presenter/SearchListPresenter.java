/*
 * Loads keyword search results one page at a time and hands each page to the attached view.
 * setIntentData must run before getCarList, because the keyword and page index it stores are what
 * the request sends. Paging uses a cursor: the auction id of the last item on each successful page
 * is kept in mLastOneAucId and sent as lastAuctionId with the next request. Before passing a page
 * to the view, the success callback turns each item's relative remaining times into absolute
 * timestamps.
 */
package com.velvimex.cheyipaitrade.presenter;

import android.content.Context;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.models.OrganicModel;
import com.velvimex.cheyipaitrade.utils.PushCarFilter;
import com.velvimex.cheyipaitrade.views.ISearchListView;

import java.util.HashMap;
import java.util.List;

/**
 * @describe 搜索结果界面
 */

public class SearchListPresenter extends CYPBasePresenter<ISearchListView> {

    private final static String TAG = "SearchListPresenter";

    private Context context = null;
    /**
     * Starts at 1, and this presenter never advances it; the caller sets the page through
     * setIntentData.
     */
    private int pageIndex = 1;
    private String keyWord;
    /**
     * Sent with every request and passed back to appendData with the page index.
     */
    private final int pageSize = 10;//每页条数固定10条
    /**
     * Cursor taken from the last loaded item; it is only replaced on a non-empty successful page.
     */
    private String mLastOneAucId;

    public SearchListPresenter(Context context) {
        this.context = context;
    }

    //设置意图获取的数据
    public void setIntentData(int pageIndex, String keyWord) {
        this.pageIndex = pageIndex;
        this.keyWord = keyWord;
    }

    public void getCarList() {

        if (pageIndex == 1 && mView != null){
            mLastOneAucId = "";
        }

        // Page 1 begins a new result set, so a cursor left over from an earlier search or page
        // must not be sent.
        if (pageIndex == 1) {
            mLastOneAucId = "";
        }

        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("keyword", keyWord);
        mHashMap.put("pageIndex", pageIndex + "");
        mHashMap.put("pageSize", pageSize + "");
        mHashMap.put("lastAuctionId", mLastOneAucId);

        OrganicModel.getSearchCarListData(context, mHashMap, new GenericCallback<TradingHallCarEntity>() {
            @Override
            public void onSuccess(TradingHallCarEntity data) {
                List<AuctionGoodsRoundVOListBean> results = data.getData().getAuctionGoodsRoundVOList();

                if (results != null && results.size() > 0 ){
                    // An empty or null page leaves the cursor unchanged, so requesting the next
                    // page again sends the same lastAuctionId.
                    mLastOneAucId =  results.get(results.size() - 1).getAuctionInfo().getAuctionId();
                }

                //计算结束时间
                if (results != null) {
                    long systemTime = System.currentTimeMillis();
                    for (AuctionGoodsRoundVOListBean bean : results) {
                        // The left time is converted to milliseconds and added to the current time
                        // to get an absolute deadline, e.g. 90,000 ms left at time 1,000,000 gives
                        // an end of 1,090,000.
                        bean.setEndTimelong(PushCarFilter.timeToMillisecond(bean.getAuctionInfo().getAuctionLeftTime()) + systemTime);
                        // pauseLeftTime is multiplied by 1000, so it is treated as seconds: 30
                        // gives now plus 30,000 ms.
                        bean.getAuctionInfo().setStopEndTimeLong(System.currentTimeMillis() + bean.getAuctionInfo().getPauseLeftTime() * 1000);
                    }
                }

                if (mView != null) {
                    mView.appendData(data, pageSize, pageIndex);
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                // Failure is logged and reaches the view as a null page, which ends its refresh or
                // load-more.
                CYPLogger.e(TAG, msg);
                if (mView != null) {
                    mView.appendData(null, pageSize, pageIndex);
                }
            }
        });
    }


}
