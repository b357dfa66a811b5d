/*
 * Background thread that refreshes the product list and hands the result to the UI. For traffic
 * type 6 it points the shared realtime processor at the given activity and runs refreshData on the
 * request URL. It then posts the processor to the handler as message 8. For any other type, run()
 * does nothing.
 */
package com.belmera.p.activity.productlist.processer;

import android.os.Handler;

import com.belmera.p.zAPI.CYPActivity;

/**
 * ProductDataController－>ProductListDataProcesser子类
 */
public class ProductDataController extends Thread {

    CYPActivity context;
    int trafficType;
    Handler listDataProcessedHandler;
    /**
     * 拍卖大厅请求的Url
     */
    private String url;

    public ProductDataController(CYPActivity context, int type, Handler listDataProcessedHandler, String url) {
        this.context = context;
        this.trafficType = type;
        this.listDataProcessedHandler = listDataProcessedHandler;
        this.url = url;
    }

    /**
     * Leaves url null, so a type-6 run passes null to refreshData.
     */
    public ProductDataController(CYPActivity context, int trafficType, Handler listDataProcessedHandler) {
        this.context = context;
        this.trafficType = trafficType;
        this.listDataProcessedHandler = listDataProcessedHandler;
    }


    @Override
    public void run() {
        ProductListDataProcesser processerReal = null;

        switch (trafficType) {

            case 6:
                processerReal = ProductListDataProcesserRealtime
                        .getInstance();
                processerReal.setContext(context);
				/* 获取列表的数据 */
                processerReal.refreshData(url);
				/* 将数据放到Handler中，让Activity进行UI更新 */
                sendMessage(processerReal);
                break;
        }
    }

    /**
     * 执行UI更新操作
     */
    public void sendMessage(ProductListDataProcesser processer) {

        // Message 8 carries the processor object itself as obj, not a list built from it.
        listDataProcessedHandler.sendMessage(listDataProcessedHandler.obtainMessage(8, processer));
    }

}
