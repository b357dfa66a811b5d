/*
 * Abstract store for the auction product list. dataProvider maps each product id to its
 * ProductInfo, listKey orders the unfocused ids, focusedList holds focused ids, and focusedList2
 * and focusedList3 hold car ids marked as focused once. refreshData runs the subclass's server
 * fetch, then its focus processing, then getProductList. Live updates from addGetData, priceChange
 * and notifyRemove edit the map and post Handler messages 5, 9, 10 and 11 to notifiedHandler. The
 * static accessors return the realtime singleton regardless of argument.
 */
package com.belmera.p.activity.productlist.processer;

import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;
import android.widget.Toast;

import com.velvimex.ui.R;
import com.belmera.p.activity.productdetails.ProductDetailsActivity;
import com.belmera.p.activity.productlist.TrafficActivity;
import com.belmera.p.activity.productlist.fragment.Sift;
import com.belmera.p.activity.productlist.fragment.Sort;
import com.belmera.p.entity.serverentity.Prepareauctioninfo;
import com.velvimex.ui.tradinghall.bean.ProductInfo;
import com.belmera.p.utils.NotifyManager;
import com.belmera.p.zAPI.CYPActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProductListDataProcesser {

    /**
     * Keyed by ProductInfo.getId(); a concurrent map, so reads and writes from the refresh thread
     * and other callers do not fail during iteration.
     */
    protected Map<Integer, ProductInfo> dataProvider = new ConcurrentHashMap<Integer, ProductInfo>();

    /**
     * Display order of unfocused ids; processFocusLogic removes focused ids from it, and new
     * products are inserted by sort mode.
     */
    protected List<Integer> listKey = new ArrayList<Integer>();

    /**
     * Ids of focused products; getProductList lists these first, ordered by end time.
     */
    protected List<Integer> focusedList = new ArrayList<Integer>();

    /**
     * Car ids reported as focused by the server; rebuilt on each focus refresh.
     */
    protected List<Integer> focusedList2 = new ArrayList<Integer>();

    /**
     * Car ids marked through addFocus and removeFocus; never cleared by the refresh.
     */
    protected List<Integer> focusedList3 = new ArrayList<Integer>();

    protected Prepareauctioninfo prepareauctioninfo = null;

    protected CYPActivity context;
    protected Handler notifiedHandler;
    /**
     * 处理器执行结果的回调接口
     */
    ProcesserCallback processerCallback;

    /**
     * The order matters because focus processing looks products up in the map that the fetch
     * fills; any exception is printed and dropped, and the returned list is discarded here.
     */
    public void refreshData(String url) {

        try {
            getListDataFromServer(url);
            processFocusLogic();
            getProductList();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /* 服务器返回结果，调用此方法加入到List当中 */
    public void addProductInfo(ProductInfo productInfo, int busID) {
        // Merges the stored entry with the same id into the incoming one; products whose time is 0
        // are then dropped without being stored.
        productInfo.copyFrom(dataProvider.get(productInfo.getId()), busID);
        if (productInfo.getTime().getIntTime() != 0) {// 时间为空的数据不加入
            // 加入到List当中
            if (productInfo.getTimes().equals("1"))
                productInfo.setFirstTobid(true);
            if (isFocusedOnce(productInfo.getCarId())) {
                productInfo.setFocusOnce(true);
            }
            String privce;
            String orid;
            String address;

            TrafficActivity trafficActivity;
            if (context != null) {
                if (context instanceof TrafficActivity) {
                    trafficActivity = (TrafficActivity) context;
                    privce = trafficActivity.getSiftPrices();
                    orid = trafficActivity.getSiftOrids();
                    address = trafficActivity.getAddressStr();

                    // isLongBid 1 keeps only aucRootTag "4", 2 keeps every tag, and any other
                    // value keeps all but "4"; each kept product is stored in the map even when
                    // the filters below reject it.
                    if (trafficActivity.getIsLongBid() == 1) {
                        if ("4".equals(productInfo.getAucRootTag())) {
                            dataProvider.put(productInfo.getId(), productInfo);
                            // Ids already focused or already listed are not inserted again; a new
                            // id must pass the price, orid and address filters before it is
                            // placed.
                            if (!focusedList.contains(productInfo.getId())
                                    && !listKey.contains(productInfo.getId())) {
                                if (Sift.siftPrice(productInfo, privce)
                                        && Sift.siftOrid(productInfo, orid)
                                        && Sift.siftAddress(productInfo, address)) {
                                    // Sort 0 and 1 delegate placement to Sort.sortEnd1 and
                                    // sortEnd2; any other sort value puts the new id at the top of
                                    // the list.
                                    if (trafficActivity.getSort() == 0) {
                                        Sort.sortEnd1(dataProvider, listKey,
                                                productInfo);
                                    } else if (trafficActivity.sort == 1) {
                                        Sort.sortEnd2(dataProvider, listKey,
                                                productInfo);
                                    } else {
                                        listKey.add(0, productInfo.getId());
                                    }
                                    // 调用Activity实现动态更新
                                    notifyDataAdd(productInfo);
                                }
                            }
                        }
                    } else if (trafficActivity.getIsLongBid() == 2) {
                        dataProvider.put(productInfo.getId(), productInfo);
                        if (!focusedList.contains(productInfo.getId())
                                && !listKey.contains(productInfo.getId())) {

                            if (Sift.siftPrice(productInfo, privce)
                                    && Sift.siftOrid(productInfo, orid)
                                    && Sift.siftAddress(productInfo, address)) {
                                if (trafficActivity.getSort() == 0) {
                                    Sort.sortEnd1(dataProvider, listKey,
                                            productInfo);
                                } else if (trafficActivity.getSort() == 1) {
                                    Sort.sortEnd2(dataProvider, listKey,
                                            productInfo);
                                } else {
                                    listKey.add(0, productInfo.getId());
                                }
                                // 调用Activity实现动态更新
                                notifyDataAdd(productInfo);
                            }
                        }
                    } else {
                        if (!"4".equals(productInfo.getAucRootTag())) {
                            dataProvider.put(productInfo.getId(), productInfo);
                            if (!focusedList.contains(productInfo.getId())
                                    && !listKey.contains(productInfo.getId())) {

                                if (Sift.siftPrice(productInfo, privce)
                                        && Sift.siftOrid(productInfo, orid)
                                        && Sift.siftAddress(productInfo, address)) {
                                    if (trafficActivity.getSort() == 0) {
                                        Sort.sortEnd1(dataProvider, listKey,
                                                productInfo);
                                    } else if (trafficActivity.getSort() == 1) {
                                        Sort.sortEnd2(dataProvider, listKey,
                                                productInfo);
                                    } else {
                                        listKey.add(0, productInfo.getId());
                                    }
                                    // 调用Activity实现动态更新
                                    notifyDataAdd(productInfo);
                                }
                            }
                        }
                    }
                } else if (context instanceof ProductDetailsActivity) {
                    // The details screen only needs the map entry, so no ordering or notification
                    // is done.
                    dataProvider.put(productInfo.getId(), productInfo);
                }
            }
        }
    }

    /**
     * 初始化List
     */
    protected void listTransfer(List<ProductInfo> datas) {
        // Appends in server order without clearing, so the caller clears beforehand; a repeated id
        // would appear twice in listKey.
        for (int i = 0; i < datas.size(); i++) {
            ProductInfo data = datas.get(i);
            if (data.getTimes().equals("1"))
                data.setFirstTobid(true);
            // A positive optimization offer from the server marks the product as already bid on.
            if (data.getMyOptimizationOffer() > 0)
                data.setHasTobid(true);
            // 将拍卖车辆放入Map，key为aucid，value为浏览bean
            dataProvider.put(data.getId(), data);
            // 初始化进入页面的listId放入listKey
            listKey.add(data.getId());
        }
    }

    public void setContext(CYPActivity context) {
        this.context = context;
    }

    public SparseArray<ProductInfo> getCaridKeyHolder() {
        // Re-keys the map by car id; if two products share a car id, the one iterated last wins.
        SparseArray<ProductInfo> newArray = new SparseArray<ProductInfo>();
        Set<Integer> keySet = dataProvider.keySet();
        Iterator<Integer> keyit = keySet.iterator();
        while (keyit.hasNext()) {
            ProductInfo info = dataProvider.get(keyit.next());
            newArray.put(info.getCarId(), info);
        }
        return newArray;
    }

    public List<ProductInfo> addGetData(ProductInfo info, int mybusid) {
        if (context == null) {
            return null;
        }
        // Message types 1 and 2 flag the product as new before it is merged in; the full display
        // list is returned, or null when no context is set.
        if (info.getMessageType() == 1 || info.getMessageType() == 2) {
            // 新车判定标志
            info.setNew(true);
        }
        addProductInfo(info, mybusid);
        List<ProductInfo> productList = getProductList();// 刷新页面显示
        return productList;
    }

    public void priceChange(ProductInfo info, int mybusid) {
        if (context == null) {
            return;
        }
        // Only type 0 updates for ids already in the map are applied; the incoming object replaces
        // the stored one after inheriting its fields, then message 11 is posted.
        if (info.getMessageType() == 0) {
            if (dataProvider.containsKey(info.getId())) {
                ProductInfo info2 = dataProvider.get(info.getId());
                info.copyFrom(info2, mybusid);
                if (info2 != null) {
                    dataProvider.put(info.getId(), info);
                }
                notifyPriceChange(info);
            }
        }

    }

    public void changeData(ProductInfo info) {
        dataProvider.put(info.getId(), info);
    }

    /**
     * 检查AucId是否存在于dataProvider中
     */
    public boolean isExist(int aucId) {
        return dataProvider.containsKey(aucId);
    }

    public synchronized void remove(int aucId) {
        dataProvider.remove(aucId);
        // Boxing to Integer selects List.remove(Object), so the id value is removed rather than
        // the element at that index.
        listKey.remove(new Integer(aucId));
        focusedList.remove(new Integer(aucId));
    }

    /**
     * 通知Activity在后台接受到了车辆下架消息，进行UI更新
     */
    public void notifyRemove(final int aucId) {

        // Does not remove the product itself; it posts an offline notification, shows a toast when
        // the user's bus id matches either win tag, then posts message 10.
        if (context == null || context.isFinishing()) {
            return;
        }
        NotifyManager.getInstance(context).notificationOffline(aucId);
        ProductInfo car = dataProvider.get(aucId);
        if (car != null) {
            int mybusid = context.getUserInfo().getBusID();
            if (car != null
                    && (car.getWintagnonlocal() == mybusid || car.getWintag() == mybusid)) {
                Toast.makeText(context,
                        "您有车辆进入待处理状态",
                        Toast.LENGTH_SHORT).show();
            }

            notifyDataRemove(aucId);
            // Message 5 with the whole list is sent only when the map holds no products.
            if (dataProvider.size() == 0) {
                notifyDataChanged(); // 调用Handler，主界面更新
            }
        }

    }

    public static ProductListDataProcesser getDataProcesser(String targetProcesser) {
        // The argument is ignored; every caller gets the realtime singleton.
        return ProductListDataProcesserRealtime.getInstance();
    }

    public static ProductInfo getProductInfo(int aucid, Context context) {
        // Reads the singleton's map directly, and the context parameter is unused; any exception
        // yields null.
        try {
            ProductInfo productInfo = ProductListDataProcesserRealtime.getInstance().dataProvider
                    .get(aucid);
            return productInfo;
        } catch (Exception e) {
            return null;
        }
    }

    public void setNotifiedHandler(Handler notifiedHandler) {
        this.notifiedHandler = notifiedHandler;
    }

    protected void notifyDataChanged() {
        notifyDataChanged(5,
                getProductList());
    }

    protected void notifyDataAdd(ProductInfo newCar) {
        notifyDataChanged(9, newCar);
    }

    protected void notifyPriceChange(ProductInfo changeDate) {

        notifyDataChanged(11,
                changeDate);
    }

    protected void notifyDataRemove(int aucId) {
        notifyDataChanged(10, aucId);
    }

    protected void notifyDataChanged(int eventCode, Object value) {
        // Without a handler, every event is dropped; codes are 5 for the full list, 9 for an added
        // product, 10 for a removed id and 11 for a price change.
        if (notifiedHandler != null) {
            notifiedHandler.sendMessage(notifiedHandler.obtainMessage(
                    eventCode, value));
        }
    }

    public List<ProductInfo> getProductList() {
        // Builds focused products sorted by end time, followed by unfocused ones in listKey order;
        // ids missing from the map are skipped, and setBaojia is called on each product returned.
        List<ProductInfo> car = new ArrayList<ProductInfo>();
        List<ProductInfo> carf = new ArrayList<ProductInfo>();
        ProductInfo productInfo;
        synchronized (focusedList) {
            for (int aucid : focusedList) {
                if (dataProvider.containsKey(aucid)) {
                    productInfo = dataProvider.get(aucid);
                    if (productInfo != null) {
                        productInfo.setBaojia();
                        carf.add(productInfo);
                    }
                }
            }

        }
        TimeComparator comp = new TimeComparator();
        Collections.sort(carf, comp);
        car.addAll(carf);
        synchronized (listKey) {
            for (int aucid : listKey) {
                if (dataProvider.containsKey(aucid)) {
                    productInfo = dataProvider.get(aucid);
                    if (productInfo != null) {
                        productInfo.setBaojia();
                        car.add(productInfo);
                    }
                }
            }

        }
        return car;
    }

    private boolean sortTime(String time1, String time2) {
        return dateContrast(time1, time2);
    }

    public boolean dateContrast(String time1, String time2) {

        try {
            // Parses "HH:mm:ss" only; returns false only when time1 is strictly later, so
            // "10:00:00" against "09:30:00" gives false, while equal times or a parse failure give
            // true.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            Date start = sdf.parse(time1);
            Date end = sdf.parse(time2);

            if (start.after(end)) {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    public class TimeComparator implements Comparator {
        @Override
        public int compare(Object arg0, Object arg1) {
            // before means the first end time is not later than the second; true both ways means
            // equal, giving 0. For 09:00:00 and 10:00:00, only the first call is true, so the
            // result is -1. Null arguments compare as 0.
            if (arg0 != null && arg1 != null) {
                ProductInfo carInfo0 = (ProductInfo) arg0;
                ProductInfo carInfo1 = (ProductInfo) arg1;
                if (carInfo0 != null && carInfo1 != null) {

                    boolean before = sortTime(carInfo0.getEndTime(),
                            carInfo1.getEndTime());
                    if (before && sortTime(carInfo1.getEndTime(),
                            carInfo0.getEndTime())) {
                        return 0;
                    }
                    return before ? -1 : 1;
                }
            }
            return 0;
        }

    }

    abstract void getListDataFromServer(String url);

    /**
     * 处理关注逻辑
     */
    abstract void processFocusLogic();

    public int getFocusedSize() {
        return focusedList.size();
    }

    public int getNoFocusedSize() {
        return listKey.size();
    }

    public void addFocus(int carid) {
        // Skips ids already present, so each car id is stored once.
        for (int a : focusedList3) {
            if (a == carid) {
                return;
            }
        }
        focusedList3.add(carid);
    }

    public void removeFocus(int carid) {
        int a;
        // Removes only the first match, by index.
        for (int i = 0; i < focusedList3.size(); i++) {
            a = focusedList3.get(i);
            if (a == carid) {
                focusedList3.remove(i);
                return;
            }
        }
    }

    public boolean isFocusedOnce(int carid) {
        int a;
        // Server-reported marks are checked first, then local ones; a match in either list counts.
        synchronized (focusedList2) {
            for (int i = 0; i < focusedList2.size(); i++) {
                a = focusedList2.get(i);
                if (a == carid) {
                    return true;
                }
            }
        }
        synchronized (focusedList3) {
            for (int i = 0; i < focusedList3.size(); i++) {
                a = focusedList3.get(i);
                if (a == carid) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean onLineDown(String json) {
        String judgeStr = "";
        if (json != null) {
            judgeStr = json;
        }
        // A null json becomes an empty string because switching on a null String throws; only
        // "-10100" returns true.
        switch (judgeStr) {
            case "-10100":
                return true;
        }
        return false;
    }

    /**
     * 如果有重新登录的标识，弹出重新登录对话框
     */
    public void reLogin() {
        try {
            // A null context makes context.getString throw, and that exception is swallowed here.
            CYPActivity.onJsonParserCatchError(context, 0,
                    R.string.relogin_title, context.getString(R.string.relogin_msg));
        } catch (Exception e) {
        }
    }

    /**
     * 设置处理器执行结果回调接口
     */
    public void setProcesserCallback(ProcesserCallback processerCallback) {
        this.processerCallback = processerCallback;
    }

    /**
     * 处理器执行结果回调接口
     */
    public interface ProcesserCallback {
        /**
         * http请求失败的回调函数
         */
        public void onHttpFailure();

        /**
         * 必须重新登录的处理
         */
        public void onRelogin();
    }
}
