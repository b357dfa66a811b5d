/*
 * Builds the fee list for a one-column section of the auction detail page. setCostData turns a
 * calculated-cost bean into at most two display rows and passes them to a RecyclerView adapter.
 * The first call attaches the adapter, a vertical layout manager and a 10dp divider to the bound
 * RecyclerView. Later calls only replace the adapter's list. The view fields are filled by the
 * generated binding class, so the fragment's view must be bound before setCostData runs.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.base.fragments.BaseFragment;
import com.velvimex.cheyipaicommon.base.views.SimpleDividerCostDecoration;
import com.velvimex.cheyipaicommon.recycler.WrapperLinearLayoutManager;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.R2;
import com.velvimex.cheyipaitrade.adapter.CarDetailCostAdapter;
import com.velvimex.cheyipaitrade.bean.CarCalculateCostBean;
import com.velvimex.cheyipaitrade.bean.CarCostBean;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * description: 拍卖详情页成本明细分类 碎片
 */
public class DetailCostOneColumnFragment extends BaseFragment {
    private static final String TAG = "DetailBottomOfferFragme";
    @BindView(R2.id.car_detail_cost_detail_llyt)
    LinearLayout car_detail_cost_detail_llyt;
    @BindView(R2.id.car_detail_cost_detail_rv)
    RecyclerView car_detail_cost_detail_rv;
    /**
     * Pattern "0" drops all decimals and rounds with DecimalFormat's default half-even mode, so
     * amounts show as whole units.
     */
    DecimalFormat mFormatter = new DecimalFormat("0");

    private CarDetailCostAdapter mAdapter;
    private CarCalculateCostBean.DataBean mDataBean;
    private AuctionInfoBean mAuctionInfoBean;
    private BigDecimal mUnit =new BigDecimal("10000");
    private LinearLayoutManager mLinearLayoutManager;
    @Override
    protected int setLayoutResourceID() {
        return R.layout.detail_cost_one_column_fg;
    }

    /**
     * 获得fragment实例
     */
    public static DetailCostOneColumnFragment newInstance() {
        return new DetailCostOneColumnFragment();
    }

    @Override
    protected void init() {
    }

    /**
     * 设置费用明细数据，已有适配器时只刷新列表
     */
    public void setCostData(CarCalculateCostBean.DataBean mDataBean,AuctionInfoBean mAuctionInfoBean) {
        this.mDataBean = mDataBean;
        this.mAuctionInfoBean = mAuctionInfoBean;
        ArrayList<CarCostBean> carCostBeans = createCostDataByCalculate(mDataBean);
        // The adapter also serves as the set-up-done flag. Returning early stops the layout
        // manager and the divider decoration from being attached again, which would stack
        // dividers. Both beans are still stored on every call.
        if (mAdapter != null){
            mAdapter.updateListView(carCostBeans);
            return;
        }
        mAdapter = new CarDetailCostAdapter(mContext,carCostBeans);
        mLinearLayoutManager = new WrapperLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        car_detail_cost_detail_rv.setLayoutManager(mLinearLayoutManager);
        car_detail_cost_detail_rv.setHasFixedSize(true);
        car_detail_cost_detail_rv.addItemDecoration(new SimpleDividerCostDecoration(getActivity(), DensityUtil.dp2px(10)));
        car_detail_cost_detail_rv.setAdapter(mAdapter);
    }

    /**
     * Rows come in a fixed order, platform fee first and store fee second. A row is added only
     * when its show flag equals 1 and its amount string is non-empty, so the list may be empty.
     * dataBean must be non-null, and a non-numeric amount makes parseDouble throw
     * NumberFormatException.
     */
    private ArrayList<CarCostBean> createCostDataByCalculate(CarCalculateCostBean.DataBean dataBean) {
        ArrayList<CarCostBean> costBeans = new ArrayList<>();
        if (dataBean.getShowPlatformCommission() == 1 && !TextUtils.isEmpty(dataBean.getPlatformCommissionY())){
            CarCostBean carCostBean = new CarCostBean();
            carCostBean.setCostName("平台费");
            // Example: "1234.5" parses to 1234.5 and formats to "1234" under half-even rounding,
            // giving "+1234元".
            BigDecimal platformCommissionH = new BigDecimal(mFormatter.format((Double.parseDouble(dataBean.getPlatformCommissionY()) / 1)));
            // The plus sign depends on the raw string, not the rounded value. Only the exact text
            // "0" leaves it out, so "0.00" or "0.4" both show "+0元".
            if (!"0".equals(dataBean.getPlatformCommissionY()))carCostBean.setCostValue("+"+platformCommissionH.toString()+"元");
            else  carCostBean.setCostValue(platformCommissionH.toString()+"元");
            costBeans.add(carCostBean);
        }
        if (dataBean.getShowStoreCommission() == 1 && !TextUtils.isEmpty(dataBean.getStoreCommissionY())){
            // 出库费的添加
            CarCostBean carCostBeanCK = new CarCostBean();
            carCostBeanCK.setCostName("出库费");
            // Uses the same rounding and the same raw-string sign rule as the platform fee row.
            BigDecimal carCostH = new BigDecimal(mFormatter.format((Double.parseDouble(dataBean.getStoreCommissionY()) /1)));
            if (!"0".equals(dataBean.getStoreCommissionY()))carCostBeanCK.setCostValue("+"+carCostH.toString()+"元");
            else carCostBeanCK.setCostValue(carCostH.toString()+"元");
            costBeans.add(carCostBeanCK);
        }
        return costBeans;
    }
}
