/*
 * Builds sample auction beans for testing preview-car lists and the winning-bid status. The class
 * holds no fields, so each method works only on its arguments and on beans it creates itself.
 * addTestData is the only method that writes to an object the caller passes in. It inserts a
 * type-0 entry and then a filled type-1 sample at the head of the list. The other methods fill
 * beans that are local to the method.
 */
package com.velvimex.ui.basecomponents.utils;

import android.text.TextUtils;

import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.velvimex.ui.tradinghall.bean.NiceCarInfoBean;
import com.velvimex.ui.tradinghall.bean.NiceCarStatus;
import com.velvimex.ui.tradinghall.bean.PreviewCarListBean;

import java.util.List;

public class TestDataUtils {

    /**
     * 测试推送上车数据
     */
    public void sendTestPushPreviewCarData() {

        //测试用
        PreviewCarListBean.DataBean.RoomListBean.AuctionListBean data = new PreviewCarListBean.DataBean.RoomListBean.AuctionListBean();
        data.setType(1);
        data.setAucId(50966298);
        data.setModel("测试上车数据");
        data.setLeftTime("00:05:21");
        data.setRoomShowTag(1);
    }

    public void sendTestPushPreviewCarData2() {
        NiceCarInfoBean niceCarInfoBean = new NiceCarInfoBean();
        niceCarInfoBean.setAucId( 50966299 );
        niceCarInfoBean.setModel( "测试推送上车数据" );
        niceCarInfoBean.setLeftTime( "00:05:21" );
        niceCarInfoBean.setRoomShowTag( 1 );

        //测试用
        PreviewCarListBean.DataBean.RoomListBean.AuctionListBean data = new PreviewCarListBean.DataBean.RoomListBean.AuctionListBean();
        try {
            // Any exception from the reflective copy is only printed, so data can be left partly
            // or entirely unset and still reaches the setType call below.
            ClassReflectionUtils.reflectionAttr( niceCarInfoBean, data );
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs after the copy, so type 1 holds whatever the copy did.
        data.setType( 1 );
    }


    public void addTestData(List<PreviewCarListBean.DataBean.RoomListBean.AuctionListBean> mPreviewCarList) {

        //测试用
        PreviewCarListBean.DataBean.RoomListBean.AuctionListBean mAuctionBean = new PreviewCarListBean.DataBean.RoomListBean.AuctionListBean();
        mAuctionBean.setType(0);
        // add(0, …) shifts existing items to the right, so a list [A, B] becomes [header, sample,
        // A, B] after both inserts. The list must not be null and must support add, or the call
        // throws.
        mPreviewCarList.add(0, mAuctionBean);
        PreviewCarListBean.DataBean.RoomListBean.AuctionListBean data = new PreviewCarListBean.DataBean.RoomListBean.AuctionListBean();
        data.setType(1);
        data.setAucId(50966298);
        data.setModel("测试预展车数据");
        data.setLeftTime("00:05:21");
        data.setRoomShowTag(1);
        // Index 1 is always valid here because the insert at index 0 has just made the list hold
        // at least one item.
        mPreviewCarList.add(1, data);
    }

    /**
     * 测试发送出价中标推送
     *
     * @param carInfoBean 入驻车辆信息
     */
    public void testWinn(CarInfoBean carInfoBean) {
        int busId = 0;
        String mBusId = GlobalConfigHelper.getInstance().getUserInfo().getBusId();
        // A null or empty business id leaves busId at 0. Numeric text such as "123" parses to 123,
        // and text that is not numeric makes Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(mBusId))
            busId = Integer.valueOf(mBusId);
        NiceCarStatus niceCarStatus = new NiceCarStatus();
        niceCarStatus.setAucId(carInfoBean.getAucId());
        niceCarStatus.setWinnerId(busId);
        niceCarStatus.setResultStatus(4);
    }
}
