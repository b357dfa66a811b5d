/*
 * A fragment holding a RecyclerView that lists the fees attached to bidding on an auction. A
 * caller passes an AuctionInfoBean to setCostData, which builds the rows with
 * createCostDataByAuction. On the first call it creates the adapter and sets up the list; later
 * calls only refresh it. The list view must already be bound when setCostData is called. Each row
 * pairs a label with a yuan amount formatted as a whole number.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.base.fragments.BaseFragment;
import com.velvimex.cheyipaicommon.base.views.SimpleDividerCostDecoration;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.R2;
import com.velvimex.cheyipaitrade.adapter.CarDetailCostAdapter;
import com.velvimex.cheyipaitrade.bean.CarCostBean;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class DetailBidCostFragment extends BaseFragment {
    @BindView(R2.id.car_detail_cost_detail_rv)
    RecyclerView car_detail_cost_detail_rv;

    private CarDetailCostAdapter mAdapter;
    /**
     * The pattern "0" keeps no decimal places, so 88.6 formats as "89".
     */
    DecimalFormat mFormatter = new DecimalFormat("0");
    /**
     * Multiplier for getPriorityOfferW, so "1.5" becomes 15000.0.
     */
    private BigDecimal mUnit = new BigDecimal("10000");
    private final static String TAG = "DetailBottomOfferFragme";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.detail_bid_cost_fg;
    }

    public static DetailBidCostFragment newInstance() {
        return new DetailBidCostFragment();
    }

    @Override
    protected void init() {

    }

    public void setCostData(AuctionInfoBean auctionInfoBean){

        //封装 车的费用列表
        ArrayList<CarCostBean> dataList = createCostDataByAuction(auctionInfoBean);

        // Reusing the adapter means the layout manager and divider are set only once, so repeated
        // calls do not stack decorations.
        if (mAdapter!=null){
            mAdapter.updateListView(dataList);
        }else {
            mAdapter = new CarDetailCostAdapter(mContext, dataList, CarDetailCostAdapter.CostEnum.Bid);
            car_detail_cost_detail_rv.setLayoutManager(new LinearLayoutManager(mContext));
            // A 3 dp white divider between rows.
            car_detail_cost_detail_rv.addItemDecoration(new SimpleDividerCostDecoration(mContext,DensityUtil.dp2px(3f),R.color.white));
            car_detail_cost_detail_rv.setAdapter(mAdapter);
        }

    }

    /**
     * 封装车辆费用
     */
    private ArrayList<CarCostBean> createCostDataByAuction(AuctionInfoBean bean) {
        ArrayList<CarCostBean> costList = new ArrayList<>();
        //首次出价金额
        BigDecimal bigDecimalStart = new BigDecimal("0");
        // Starts the running total at the priority offer times 10000, so "2" gives 20000; a
        // non-numeric string throws NumberFormatException.
        BigDecimal auctionFirstPriceBigDecimal = bigDecimalStart.add(new BigDecimal(bean.getPriorityOfferW()).multiply(mUnit));

        // The platform fee row appears only when the flag is 1. The value is rounded to a whole
        // number, so "350.4" shows "350". A "+" is added unless the raw string is exactly "0", so
        // "0.0" shows "+0元".
        if (bean.getShowPlatformCommission() ==1) {//平台费
            CarCostBean carCostBean = new CarCostBean();
            carCostBean.setCostName("平台费");
            BigDecimal d1 = new BigDecimal(mFormatter.format(Double.parseDouble(bean.getPlatformCommissionY()) / 1.0));
            if (!"0".equals(bean.getPlatformCommissionY())) {
                carCostBean.setCostValue("+" + d1.toString() + "元");

            } else {
                carCostBean.setCostValue(d1.toString() + "元");
            }
            costList.add(carCostBean);
            auctionFirstPriceBigDecimal = auctionFirstPriceBigDecimal.add(new BigDecimal(bean.getPlatformCommissionY()));

        }

        // The store fee row follows the same rules: flag 1, rounded to a whole number, and "+"
        // unless the raw string is exactly "0".
        if (bean.getShowStoreCommission() ==1) {//出库费
            CarCostBean carCostBean = new CarCostBean();
            carCostBean.setCostName("出库费");
            BigDecimal d1 = new BigDecimal(mFormatter.format(Double.parseDouble(bean.getStoreCommissionY()) / 1.0));
            if (!"0".equals(bean.getStoreCommissionY())) {
                carCostBean.setCostValue("+" + d1 + "元");

            } else {
                carCostBean.setCostValue(d1 + "元");
            }
            costList.add(carCostBean);
            auctionFirstPriceBigDecimal = auctionFirstPriceBigDecimal.add(new BigDecimal(bean.getStoreCommissionY()));

        }
        //优免劵 出价卷
        if (!TextUtils.isEmpty(bean.getDiscountTotalAmountY()) && !("0".equals(bean.getDiscountTotalAmountY()))) {//出价卷
            CarCostBean carCostBean = new CarCostBean();
            carCostBean.setCostName("出价券");
            BigDecimal BigDecimala = new BigDecimal(mFormatter.format(Double.parseDouble(bean.getDiscountTotalAmountY()) / 1.0));
            if (bean.getDiscountTotalAmountY() != "0") {
                carCostBean.setCostValue(BigDecimala + "元");

            } else {
                carCostBean.setCostValue(BigDecimala + "元");
            }
            costList.add(carCostBean);
            auctionFirstPriceBigDecimal.subtract(new BigDecimal(bean.getDiscountTotalAmountY()));
        }

        // The list may be empty if both flags are off and there is no discount.
        return costList;
    }
}
