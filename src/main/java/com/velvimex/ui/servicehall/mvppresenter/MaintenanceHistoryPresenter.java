/*
 * Fetches the order list page by page and turns a tapped order's status into a navigation step or
 * message on the view. Pull-down clears the view and resets offset to 0, pull-up advances offset
 * by limit, and both then call getHistoryData. Its callback appends rows and tells the view
 * through isLoadMore whether more pages remain. isPullDownRefresh records which gesture started
 * the request, so a failed load-more can undo its offset step. recordIntent branches on order
 * state and hands paid orders to successPayed, which branches on query state.
 */
package com.velvimex.ui.servicehall.mvppresenter;

import android.content.Context;
import android.widget.ListView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basemvp.CYPBasePullRefreshPresenter;
import com.velvimex.ui.basecomponents.view.refreshview.PullToRefreshBaseLoop;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.servicehall.models.MaintenanceModel;
import com.velvimex.ui.servicehall.models.bean.FourSData;
import com.velvimex.ui.servicehall.models.bean.MaintenanceHistoryBean;
import com.velvimex.ui.servicehall.models.bean.MaintenanceHistoryData;
import com.velvimex.ui.servicehall.mvpview.IMaintenanceHistoryView;

import java.util.List;

public class MaintenanceHistoryPresenter extends CYPBasePullRefreshPresenter<IMaintenanceHistoryView> {
    private MaintenanceModel maintenanceModel;
    private Context mContext;

    //刷新标识
    public boolean isPullDownRefresh = true;
    /**
     * Set by each successful response and passed to resetPullToRefreshListViewLoop; it turns false
     * when the page is empty or missing, or when the rows reach totalCount.
     */
    public boolean isLoadMore = true ;
    //分页参数
    private int offset = 0;
    private int limit = 10;


    public MaintenanceHistoryPresenter(Context c) {
        mContext = c ;
        maintenanceModel = MaintenanceModel.getInstance();
    }

    /**
     * 四s请求
     */
    public void getHistoryData(){

     // The request reads the offset and limit fields at call time, so callers must set offset
     // before calling.
     maintenanceModel.getFourSOrderList(mContext,offset, limit, new InterfaceManage.UICallBack() {
         @Override
         public void onResponse(int error, Object mData) {
              // Any non-zero error is shown as "no history". The load-more flag and list state are
              // left unchanged; a failed load-more takes its offset back, so the next pull-up asks
              // for the same page again.
              if(error == 0){
                  // The cast assumes a zero error carries a MaintenanceHistoryBean; a null bean or
                  // null data is handled like an empty page and stops load-more.
                  MaintenanceHistoryBean bean = (MaintenanceHistoryBean)mData ;
                  MaintenanceHistoryData data = null;
                  if(bean != null){
                      data = bean.getData();

                  }
                  if(data != null ){
                      int listSize = data.getListSize();
                      int totalCount = data.getTotalCount();
                      List<FourSData> historyList = data.getOrderFormList();
                      if(historyList != null && historyList.size()>0){
                          mView.appendData(historyList,false);
                          // Example: offset 10, listSize 7 and totalCount 17 give 17 == 17, so
                          // paging stops; with totalCount 30 another pull-up is allowed. The test
                          // is exact equality.
                          if(offset + listSize == totalCount){
                              isLoadMore = false ;
                          } else {
                              isLoadMore = true ;
                          }

                      } else {
                          isLoadMore = false ;
                      }
                  } else {
                      isLoadMore = false ;
                  }
                  // Runs for every successful response, empty ones included, so the list view
                  // always learns whether load-more stays enabled.
                  mView.resetPullToRefreshListViewLoop(isLoadMore);
              } else {
                  if(!isPullDownRefresh){
                      offset -= limit ;
                  }
                  //无历史数据
                  mView.noHistoryData();
              }
         }
     });
    }

    /**  对应四s状态，含有各类意图
     * @param listData
     */
    public void recordIntent(List<FourSData> listData, int sort) {
        if(listData != null) {
            // sort is the tapped row's position in listData and must be within the list's bounds.
            FourSData data = listData.get(sort);
            if(data != null){
                String reportUrl =data.getReportUrl(); //检测报告url
                int queryState = data.getQueryStatus();//查询状态
                int payState = data.getOrderState();//0常规 1禁用 2已付款
                int maxState = data.getExceedStatus();
                String msgStr = data.getPrompt(); //提示信息
                String vIN = data.getCarVin();
                int isTool = data.getIsTool();
                String orderId = data.getOrderId();
                int carId = data.getCarId();
                int isNewReport =   data.getIsNewReport();
                // Order state 0 opens payment, 1 and 6 only show a message, 2 is routed by query
                // state, and 3 to 5 pass the state itself to gotoFourS; any other value does
                // nothing.
                switch(payState){
                    case 0 :
                        mView.gotoPayment(isNewReport + "","1",vIN,carId + "",1 + "",orderId,1);
                        break;
                    case 1 :
                        //订单被禁止查询
                        mView.showToast(mContext.getString(R.string.order_disabled));
                        break;
                    case 2 :
                        successPayed(queryState,reportUrl,msgStr,vIN,isTool,maxState);
                        break;
                    case 3 :
                        //失败
                        mView.gotoFourS(3);
                        break;
                    case 4 :
                        //查询失败，退款中
                        mView.gotoFourS(4);
                        break;
                    case 5 :
                        //查询失败，已退款
                        mView.gotoFourS(5);
                        break;
                    case 6 :
                        //退款失败
                        mView.showToast(mContext.getString(R.string.refund_failed));
                        break;
                }
            }
        }
    }
    //已成功付款
    public void successPayed(int queryState,String reportUrl,String msgStr,String vIN,int isTool,int maxState){
        // Query states 0 and 1 are passed on as 20 and 21, which stay apart from the order-state
        // codes 3 to 5 that recordIntent sends to gotoFourS; unknown query states do nothing.
        switch(queryState){
            case 0 :
                //查询中，请等待
                mView.gotoFourS(20,msgStr);
                break;
            case 1 :
                //查询失败
                mView.gotoFourS(21);
                break;
            case 2 :
                //查询成功
                if(maxState == 1){
                    //显示弹窗
                    mView.showQueryDialog(reportUrl,vIN,isTool +"");
                } else {
                    mView.gotoFourS(reportUrl);
                }
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBaseLoop<ListView> ref) {
        super.onPullDownToRefresh(ref);
        // The list is cleared before the request, so page 0 from the callback is appended to an
        // empty list.
        mView.clearData();
        isPullDownRefresh = true ;
        offset = 0 ;
        getHistoryData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBaseLoop<ListView> ref) {
        super.onPullUpToRefresh(ref);
        isPullDownRefresh = false ;
        // The offset grows before the request, and the callback's failure branch subtracts limit
        // again because isPullDownRefresh is false.
        offset += limit;
        getHistoryData();
    }

}
