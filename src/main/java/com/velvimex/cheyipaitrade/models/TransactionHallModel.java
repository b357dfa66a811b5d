/*
 * Keeps one process-wide instance that holds a Context and a list-type flag, and offers two
 * operations. One walks a round list under its lock and then hands null to its callback. The other
 * requests a page of the current user's saved filter subscriptions. getUserSubscription depends on
 * setmContext having run first, because both the client and the endpoint string come from
 * mContext. LISTTYPE_* and ROOMSHOWTAG_* are int constants for callers, and the ROOMSHOWTAG pair
 * is not final.
 */
package com.velvimex.cheyipaitrade.models;

import android.content.Context;

import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.interfaces.InterfaceManage;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.filter.models.bean.CustomizationListBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class TransactionHallModel {
    public static final int LISTTYPE_HALL = 1;
    public static final int LISTTYPE_ORGANIC = 2;
    private boolean mIsOrganicCarListFragment;
    /**
     * volatile, so the double-checked locking in getInstance hands a fully built object to other
     * threads.
     */
    private static volatile TransactionHallModel instance = null;
    /**
     * Stays null until setmContext runs; getUserSubscription dereferences it without a check.
     */
    private Context mContext = null;
    public static int ROOMSHOWTAG_OPEN = 1;
    public static int ROOMSHOWTAG_CLOSE = 0;
    private static final String TAG = "TransactionHallModel";

    private TransactionHallModel(){

    }

    /**
     * Creates the instance lazily; the second null check inside the lock stops two threads that
     * both saw null from each building one.
     */
    public static TransactionHallModel getInstance(){
        if(instance == null){
            synchronized (TransactionHallModel.class){
                if(instance == null){
                    instance = new TransactionHallModel();
                }
                return  instance;
            }
        }
        return instance;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public void setIsOrganicCarListFragment(boolean isOrganicCarListFragment) {
        this.mIsOrganicCarListFragment = isOrganicCarListFragment;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public String toString() {
        return super.toString()  ;
    }


    public void rxJavaTraversalArrayList(final List<AuctionGoodsRoundVOListBean> list, final InterfaceManage.CallBackCarInfoBeanList callBackCarVOListBean){
        // list must be non-null: synchronizing on a null reference throws NullPointerException
        // before the inner null check is reached.
        synchronized (list){
            if(list!=null&&list.size()>0){
                Iterator iterator= list.iterator();
                if(iterator!=null){
                    while(iterator.hasNext()){
                        AuctionGoodsRoundVOListBean auctionGoodsRoundVOListBean = (AuctionGoodsRoundVOListBean)iterator.next();
                        if(auctionGoodsRoundVOListBean!=null){
                            // 结束时间与当前时间目前不参与任何判断
                            long endTimelong =  auctionGoodsRoundVOListBean.getEndTimelong();
                            long cuttentTimelong = System.currentTimeMillis();
                        }
                    }
                }
            }
            // Runs whether the list is empty or not, and always passes null to the callback.
            callBackCarVOListBean.getCallBackCarInfoBeanList(null);
        }
    }


    public void getUserSubscription(int currentIndex, int pageSize, final GenericCallback<CustomizationListBean> callback) {
        HashMap<String, String> params = new HashMap<>();
        // Needs a logged-in user: the user code is read from the global user info.
        params.put("userCode", CypGlobalBaseInfo.getUserInfo().getUserCode());
        // Numbers are sent as decimal strings; for example, currentIndex 0 and pageSize 20 become
        // "0" and "20".
        params.put("currentIndex", String.valueOf(currentIndex));
        params.put("pageSize", String.valueOf(pageSize));
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient().executeGet(mContext.getString(R.string.filter_get_user_filter_data), params, new CoreRetrofitClient.ResponseCallBack<CustomizationListBean>() {
            @Override
            public void onSucceess(CustomizationListBean customizationListBean) {
                callback.onSuccess(customizationListBean);
            }

            @Override
            public void onFailure(Throwable e) {
                // callback and e must be non-null here, since neither is checked before use.
                callback.onFailure(e, e.getMessage());
            }
        });
    }
}
