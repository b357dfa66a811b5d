/*
 * Presents the trading hall screen by pairing two models created in the constructor: one for the
 * hall list and one for the recommended-car banner. presenterRequestTradingHallData sends this
 * presenter as the list callback. onSuccess then hands the result to the view as a
 * TradingHallCarEntity, and onFailure logs and tells the view the load failed. requestCarAndBanner
 * fetches the banner data. On success, setBanner uses the returned state to decide whether the
 * list keeps a header, and then the banner image, link, text and car go to the view. On failure,
 * all headers are removed.
 */
package com.velvimex.ui.tradinghall.mvppresenter;

import android.content.Context;

import com.velvimex.core.base.recycler.HRecyclerView;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.activitys.TradingHallAchieveActivity;
import com.velvimex.ui.tradinghall.bean.NiceCarInfoBean;
import com.velvimex.ui.tradinghall.bean.NiceCarPrivAuction;
import com.velvimex.ui.tradinghall.bean.TradingHallCarEntity;
import com.velvimex.ui.tradinghall.mvpmodel.ITradingHallDataCallBack;
import com.velvimex.ui.tradinghall.mvpmodel.ITradingHallDataRequestModel;
import com.velvimex.ui.tradinghall.mvpmodel.ITradingHallNiceCarDataCallBack;
import com.velvimex.ui.tradinghall.mvpmodel.TradingHallDataRequestModelImpl;
import com.velvimex.ui.tradinghall.mvpmodel.TradingHallNiceCarModelImpl;
import com.velvimex.ui.tradinghall.mvpview.ITradingHallView;

import java.util.Random;

/**
 * <Pre>
 *   P层：
 *    1.P层可以拿到M、V层的实现引用
 *
 * Desc: 交易大厅Presenter
 * </Pre>
 */
public class TradingHallPresenterImpl extends CYPBasePresenter<ITradingHallView> implements ITradingHallPresenter,
                                                                                            ITradingHallDataCallBack,
                                                                                            ITradingHallNiceCarDataCallBack {

    private static final String TAG = "TradingHallPresenterImp";
    private Context ctx;
    private ITradingHallDataRequestModel iTransRequestModel;
    private TradingHallNiceCarModelImpl hallNiceCarModel;
    /**
     * Set only when the context is a TradingHallAchieveActivity; null otherwise.
     */
    private TradingHallAchieveActivity hallActivity;

    /**
     * 创建M层的实现
     *
     * @param context
     */
    public TradingHallPresenterImpl(Context context) {
        // Passes the context to the base presenter as well as keeping it in ctx.
        super(context);

        this.ctx = context;
        // Both models are created here, before any request method can run.
        iTransRequestModel = new TradingHallDataRequestModelImpl();
        hallNiceCarModel = new TradingHallNiceCarModelImpl();
        if (ctx instanceof TradingHallAchieveActivity) {
            hallActivity = (TradingHallAchieveActivity) ctx;
        }
    }

    /**
     * Uses ctx from the constructor rather than the context argument, and passes this as the
     * ITradingHallDataCallBack.
     */
    @Override
    public void presenterRequestTradingHallData(Context context, URLBuilder.URLEntity entity) {
        //如果需要拼接：可以在View层和P层进行,然后传递url到M层
        iTransRequestModel.requestTradingHallData(ctx,
                entity,
                this);

    }

    /**
     * recyclerView is final so the callback can reach it; it may be null, because setBanner and
     * the failure branch check it and updateItem does not use it.
     */
    public void requestCarAndBanner(Context context, final HRecyclerView recyclerView) {
        hallNiceCarModel.requestNiceCar(context, new InterfaceManage.CallBackNiceCar() {
            @Override
            public void getCallBackNiNiceCar(NiceCarPrivAuction data) {

                // The response must include data and its PrivAuctionImg, since the chained getters
                // dereference both. setBanner runs before updateItem, so for state 1
                // initNiceCarLayout is called before updateNiceCarLayout gets the content.
                // updateItem still runs when the state causes the headers to be removed.
                CYPLogger.i(TAG, "" + data.getData().getPrivAuctionImg().getState());

                //根据网络获取到的state进行判断，显示banner的资源
                setBanner(data.getData().getPrivAuctionImg().getState(), recyclerView);

                //更新item
                updateItem(data.getData().getPrivAuctionImg().getImgUrl(),
                        data.getData().getPrivAuctionImg().getUrl(),
                        data.getData().getPrivAuctionImg().getContent(),
                        data.getData().getAppAuctionCarInfo());
            }

            @Override
            public void getCallBackNiNiceCarFailture() {

                // On failure every header is removed, the banner included, as long as a list was
                // given.
                if (recyclerView != null) {
                    CYPLogger.i(TAG, "getCallBackNiNiceCarFailture: ");
                    recyclerView.removeAllHeaders();
                }
            }
        });
    }

    /**
     * 根据网络获取到的状态（1：显示banner；其他：不显示banner）
     *
     * @param state
     * @param recyclerView
     */
    private void setBanner(int state, HRecyclerView recyclerView) {
        // Only state 1 shows the banner; 0, 2 or any other value removes all headers. Each call
        // with state 1 calls initNiceCarLayout again, whatever headers already exist.
        if (state == 1) {
            /**
             * 网络请求到显示标志
             */
            if (recyclerView != null) {
                // Logs the header view collection as text, not just its size.
                CYPLogger.i("headerViews->Size:", "" + recyclerView.getHeaderViews());
                /**
                 * 刷新背景
                 */
                mView.initNiceCarLayout(recyclerView);
            }
        } else {
            /**
             * 网络请求到不显示标志
             */
            if (recyclerView != null) {
                // With a null list nothing happens.
                recyclerView.removeAllHeaders();
            }
        }
    }

    private void oldMe(int state, HRecyclerView recyclerView) {
        if (state == 1) {
            /**
             * 网络请求到显示标志
             */

            if (recyclerView != null) {
                CYPLogger.i("headerViews->Size:", "" + recyclerView.getHeaderViews());
                /**
                 * 刷新背景
                 */

                if (recyclerView.getHeaderViews() == null ||
                        recyclerView.getHeaderViews().size() < 2) {
                    mView.initNiceCarLayout(recyclerView);
                }

            }


        } else {
            /**
             * 网络请求到不显示标志
             */

            recyclerView.removeAllHeaders();
        }
    }

    /**
     * Forwards the four banner values unchanged to the view.
     */
    private void updateItem(String bannerImage, String bannerUrl, String content, NiceCarInfoBean r) {
        mView.updateNiceCarLayout(bannerImage, bannerUrl, content, r);
    }


    /**
     * 数据回调
     *
     * @param result
     */
    @Override
    public void onSuccess(Object result) {
        // The list model must deliver a TradingHallCarEntity; anything else throws
        // ClassCastException at this cast.
        mView.loadTradingHallData((TradingHallCarEntity) result);
    }

    /**
     * @param msg
     * @param e
     */
    @Override
    public void onFailure(String msg, Exception e) {
        // The exception may be null, in which case nothing is logged.
        if (e != null) {
            CYPLogger.i("hallOnFailure->", e.getMessage());

        }

        // Called on every failure, whether or not an exception came with it.
        mView.loadTradingHallFailure();
    }


    private void test(NiceCarPrivAuction data) {

        int Max = 20;
        int Min = 10;

        Random random = new Random();
        int s = random.nextInt(Max) % (Max - Min + 1) + Min;

        if (s <= 15) {
            addTestData();
        } else if (s > 15) {
            addTestData2();
        }
    }

    private NiceCarPrivAuction addTestData() {
        NiceCarPrivAuction mNiceCarPrivAuction = new NiceCarPrivAuction();
        NiceCarPrivAuction.NiceCarPriv mNiceCarPriv = new NiceCarPrivAuction.NiceCarPriv();

        /**
         * 推荐车辆信息
         */
        NiceCarInfoBean mNiceCarInfoBean = new NiceCarInfoBean();

        mNiceCarInfoBean.setAucId(10026332);
        mNiceCarInfoBean.setLeftTime("00:00:11");
        mNiceCarInfoBean.setSmallPhoto("http://images.example:18006/small/c/1706/12/20170612043442-2oxzoif22ua.jpg?w=240");
        mNiceCarInfoBean.setCarId(725288);
        mNiceCarInfoBean.setFinalOfferDesc("4.67万");
        mNiceCarInfoBean.setModel("[北京 京K] 福田 2009款 迷迪 1.6L MT 标准宜商加长");
        mNiceCarInfoBean.setZljStatus(3);

        mNiceCarPriv.setAppAuctionCarInfo(mNiceCarInfoBean);

        NiceCarPrivAuction.PrivAuctionImg mPrivAuctionImg = new NiceCarPrivAuction.PrivAuctionImg();

        mPrivAuctionImg.setState(1);
        mPrivAuctionImg.setImgUrl("http://images.example:18006/s/1705/25/170525150111.png");

        mNiceCarPriv.setPrivAuctionImg(mPrivAuctionImg);

        mNiceCarPrivAuction.setData(mNiceCarPriv);

        return mNiceCarPrivAuction;
    }

    private NiceCarPrivAuction addTestData2() {

        NiceCarPrivAuction mNiceCarPrivAuction = new NiceCarPrivAuction();
        NiceCarPrivAuction.NiceCarPriv mNiceCarPriv = new NiceCarPrivAuction.NiceCarPriv();

        /**
         * 推荐车辆信息
         */
        NiceCarInfoBean mNiceCarInfoBean = new NiceCarInfoBean();

        mNiceCarInfoBean.setAucId(10026333);
        mNiceCarInfoBean.setLeftTime("00:00:15");
        mNiceCarInfoBean.setSmallPhoto("http://images.example:18006/small/c/1706/12/20170612043442-2oxzoif22ua.jpg?w=240");
        mNiceCarInfoBean.setCarId(725289);
        mNiceCarInfoBean.setFinalOfferDesc("4.67万");
        mNiceCarInfoBean.setModel("[上海 海K] 奔驰 2010款 迷迪 1.6L MT 标准宜商加长");
        mNiceCarInfoBean.setZljStatus(3);

        mNiceCarPriv.setAppAuctionCarInfo(mNiceCarInfoBean);

        NiceCarPrivAuction.PrivAuctionImg mPrivAuctionImg = new NiceCarPrivAuction.PrivAuctionImg();

        mPrivAuctionImg.setState(1);
        mPrivAuctionImg.setImgUrl("http://images.example:18006/s/1705/25/170525150111.png");

        mNiceCarPriv.setPrivAuctionImg(mPrivAuctionImg);

        mNiceCarPrivAuction.setData(mNiceCarPriv);

        return mNiceCarPrivAuction;
    }

}
