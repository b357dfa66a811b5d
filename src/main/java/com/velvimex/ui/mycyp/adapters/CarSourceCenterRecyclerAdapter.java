/*
 * Binds a list of CarSourceBean entries into car_source_center_lv_item rows and turns taps on a
 * row's share, sold, shelve and modify areas into actions. The constructor fixes mStatus, and
 * onBindViewHolder uses it to decide which action areas are hidden; updateListView swaps the whole
 * list and redraws. Each bind attaches a fresh OnRecyclerAdapterClickListener that carries the
 * row's bean. That listener routes by view id: share calls setSharedUrl, sold opens a confirmation
 * dialog, shelve and modify start CarSourcePriceDialogActivity, and other taps go to the listener
 * set through setOnItemClickListener.
 */
package com.velvimex.ui.mycyp.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.mycyp.activitys.carsource.CarSourcePriceDialogActivity;
import com.velvimex.ui.mycyp.bean.CarSourceBean;
import com.velvimex.ui.mycyp.models.CarSourceCenterModel;
import com.velvimex.ui.mycyp.utils.CarSourceStatusEvent;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.models.CarDetailsModel;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ypy.eventbus.EventBus;

import java.util.List;

/**
 * 车源中心RecyclerView适配器
 */
public class CarSourceCenterRecyclerAdapter extends RecyclerView.Adapter<CarSourceCenterRecyclerAdapter.ViewHolder> {

    /**
     * Rows to show, held as the caller's list reference. It may be null, in which case
     * getItemCount reports zero rows.
     */
    private List<CarSourceBean> mList;
    /**
     * Used to inflate rows, as the owner of the sold confirmation dialog and to start
     * CarSourcePriceDialogActivity.
     */
    private Activity mContext;
    /**
     * Holds the bean of whichever row was bound last, because onBindViewHolder overwrites it on
     * every call; click handling therefore takes its bean from the listener, not from this field.
     */
    private CarSourceBean carSourceBean;

    //将Item的单击监听暴露出来
    private RecyclerViewOnItemClickListener mOnItemClickListener = null;
    private static final String TAG = "CarSourceCenterRecycler";
    /**
     * Set once in the constructor and read in onBindViewHolder's switch to hide action areas;
     * values other than 1 to 4 hide nothing.
     */
    private int mStatus;

    public CarSourceCenterRecyclerAdapter(Activity context, List<CarSourceBean> mList, int status) {
        this.mContext = context;
        this.mList = mList;
        this.mStatus = status;
    }

    /**
     * Replaces the list reference and redraws every row; passing null empties the view because
     * getItemCount guards against it.
     */
    public void updateListView(List<CarSourceBean> carSourceList) {
        this.mList = carSourceList;
        notifyDataSetChanged();
    }

    @Override
    public CarSourceCenterRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView adds the row itself while the row still
        // gets parent's layout params.
        View v = LayoutInflater.from(mContext).inflate(R.layout.car_source_center_lv_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        CYPLogger.i(TAG, "onBindViewHolder: mStatus:" + mStatus);
        carSourceBean = mList.get(position);
        // The image address joins getBaseImageURL and getCarImg with no separator added, so any
        // needed slash must already be in one of them.
        ImageHelper.getInstance().load(
                carSourceBean.getBaseImageURL() + carSourceBean.getCarImg(),
                holder.left_free_market_iv
        );
        // Rows whose wayTag is 8 show the rank overlay and use only the model as title. Every
        // other wayTag hides the overlay and titles the row with model, series name and brand
        // joined with no spaces.
        if (carSourceBean.getWayTag() == 8) {
            holder.rank_rl.setVisibility(View.VISIBLE);
            holder.left_free_market_car_status_tv.setText(carSourceBean.getRank());
            holder.right_free_market_title_tv.setText(carSourceBean.getModel());
        } else {
            holder.rank_rl.setVisibility(View.GONE);
            holder.right_free_market_title_tv.setText(
                    carSourceBean.getModel() + carSourceBean.getSeriesName() + carSourceBean.getBrand()
            );
        }
        holder.right_free_market_location_tv.setText(carSourceBean.getRegarea());
        holder.right_free_market_debutdate_tv.setText(carSourceBean.getRegDate());
        holder.right_free_market_emission_standards_tv.setText(carSourceBean.getEmissionStandard());
        holder.right_free_market_mileage_tv.setText(carSourceBean.getMileage());
        // The unit label and the price are made visible on every bind, whatever an earlier bind of
        // the holder left.
        holder.right_free_market_free_price_unit_tv.setText("万");
        holder.right_free_market_free_price_unit_tv.setVisibility(View.VISIBLE);
        holder.right_free_market_free_price_tv.setVisibility(View.VISIBLE);
        // A base price of exactly 0 shows "--". Any other value is formatted by
        // PriceCalculaterUtils.toWanString and shown beside the 万 label.
        if (carSourceBean.getBasePrice() == 0) {
            holder.right_free_market_free_price_tv.setText("--");
        } else {
            holder.right_free_market_free_price_tv.setText(
                    "" + PriceCalculaterUtils.toWanString(carSourceBean.getBasePrice())
            );
        }
        // Status 1 hides sold and modify, 2 hides only shelve, and 3 and 4 hide sold, shelve and
        // modify, leaving share. Since mStatus is fixed per adapter, every row of one adapter
        // hides the same areas.
        switch (mStatus) {
            case 1:
                holder.carSourceCenterSoldLlyt.setVisibility(View.GONE);
                holder.carSourceCenterModifyLlyt.setVisibility(View.GONE);
                break;
            case 2:
                holder.carSourceCenterShelveLlyt.setVisibility(View.GONE);
                break;
            case 3:
                holder.carSourceCenterSoldLlyt.setVisibility(View.GONE);
                holder.carSourceCenterShelveLlyt.setVisibility(View.GONE);
                holder.carSourceCenterModifyLlyt.setVisibility(View.GONE);
                break;
            case 4:
                holder.carSourceCenterSoldLlyt.setVisibility(View.GONE);
                holder.carSourceCenterShelveLlyt.setVisibility(View.GONE);
                holder.carSourceCenterModifyLlyt.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // The bean is stored as the row tag and read straight back, so each listener below
        // captures this position's bean at bind time.
        holder.itemView.setTag(carSourceBean);
        // Each clickable view gets its own listener. All of them share this holder so they can
        // read its current adapter position when clicked.
        holder.carSourceCenterSharedLlyt.setOnClickListener(new OnRecyclerAdapterClickListener(holder, (CarSourceBean) holder.itemView.getTag()));
        holder.carSourceCenterSoldLlyt.setOnClickListener(new OnRecyclerAdapterClickListener(holder, (CarSourceBean) holder.itemView.getTag()));
        holder.carSourceCenterModifyLlyt.setOnClickListener(new OnRecyclerAdapterClickListener(holder, (CarSourceBean) holder.itemView.getTag()));
        holder.carSourceCenterShelveLlyt.setOnClickListener(new OnRecyclerAdapterClickListener(holder, (CarSourceBean) holder.itemView.getTag()));
        holder.itemView.setOnClickListener(new OnRecyclerAdapterClickListener(holder, (CarSourceBean) holder.itemView.getTag()));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Looks up every view of the row once, at creation, so that binds reuse the references;
     * left_free_market_car_status_tv receives the rank text for wayTag 8 rows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView left_free_market_iv;
        private TextView left_free_market_car_status_tv;
        private TextView right_free_market_title_tv;
        private TextView right_free_market_location_tv;
        private TextView right_free_market_debutdate_tv;
        private TextView right_free_market_emission_standards_tv;
        private TextView right_free_market_mileage_tv;
        private TextView right_free_market_free_price_tv;
        private TextView right_free_market_free_price_unit_tv;
        private LinearLayout carSourceCenterSharedLlyt, carSourceCenterSoldLlyt, carSourceCenterShelveLlyt, carSourceCenterModifyLlyt;
        private RelativeLayout rank_rl;

        public ViewHolder(View itemView) {
            super(itemView);
            this.left_free_market_iv = (ImageView) itemView.findViewById(R.id.left_free_market_iv);
            this.left_free_market_car_status_tv = (TextView) itemView.findViewById(R.id.left_free_market_car_status_tv);
            this.right_free_market_title_tv = (TextView) itemView.findViewById(R.id.right_free_market_title_tv);
            this.right_free_market_location_tv = (TextView) itemView.findViewById(R.id.right_free_market_location_tv);
            this.right_free_market_debutdate_tv = (TextView) itemView.findViewById(R.id.right_free_market_debutdate_tv);
            this.right_free_market_emission_standards_tv = (TextView) itemView.findViewById(R.id.right_free_market_emission_standards_tv);
            this.right_free_market_mileage_tv = (TextView) itemView.findViewById(R.id.right_free_market_mileage_tv);
            this.right_free_market_free_price_tv = (TextView) itemView.findViewById(R.id.right_free_market_free_price_tv);
            this.right_free_market_free_price_unit_tv = (TextView) itemView.findViewById(R.id.right_free_market_free_price_unit_tv);
            this.carSourceCenterSharedLlyt = (LinearLayout) itemView.findViewById(R.id.car_source_center_shared_llyt);
            this.carSourceCenterSoldLlyt = (LinearLayout) itemView.findViewById(R.id.car_source_center_sold_llyt);
            this.carSourceCenterShelveLlyt = (LinearLayout) itemView.findViewById(R.id.car_source_center_shelve_llyt);
            this.carSourceCenterModifyLlyt = (LinearLayout) itemView.findViewById(R.id.car_source_center_modify_llyt);
            this.rank_rl = (RelativeLayout) itemView.findViewById(R.id.rank_rl);
            // As a non-static inner class, the holder can read the adapter's mStatus and TAG.
            CYPLogger.i(TAG, "ViewHolder: mStatus:" + mStatus);
        }
    }

    //将Item的单击监听暴露出来
    public interface RecyclerViewOnItemClickListener {

        /**
         * Called only for taps outside the four action areas. It receives the holder's current
         * adapter position, the bean captured at bind time and the tapped view.
         */
        void onItemClick(int position, CarSourceBean carSourceBean, View view);
    }

    /**
     * Must be set for any tap to act: while it is null, OnRecyclerAdapterClickListener ignores
     * every click, the action areas included.
     */
    public void setOnItemClickListener(RecyclerViewOnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 已售出
     *
     * @param carSourceBean
     */
    private void sold(final CarSourceBean carSourceBean) {
        String msg = CYPApplication.getAppContext().getResources().getString(R.string.car_source_sold_confirm);
        String cancel = CYPApplication.getAppContext().getResources().getString(R.string.cancel);
        String confir = CYPApplication.getAppContext().getResources().getString(R.string.car_source_solded);
        // Shows a confirmation dialog with an empty title. The cancel button only runs the trace
        // enter/exit pair. The confirm button asks CarSourceCenterModel to update the auction
        // result and, when its callback fires, posts CarSourceStatusEvent(1) on the default
        // EventBus.
        DialogUtils.showMessageDialog(mContext, R.layout.car_source_dialog_layout, "", msg,
                cancel, confir, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        CarSourceCenterModel.getInstance().updateAuctionAucResult(mContext, carSourceBean, new InterfaceManage.CallBackCommon() {
                            @Override
                            public void getCallBackCommon(Object object) {
                                // Posted whenever the callback runs; the object passed back is not
                                // inspected.
                                EventBus.getDefault().post(new CarSourceStatusEvent(1));
                            }
                        });
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
    }

    /**
     * 调整价格
     *
     * @param carSourceBean
     * @param intType
     */
    private void showDialog(CarSourceBean carSourceBean, int intType) {

        // Sends intType under the key "intType" (0 from the shelve area, 1 from the modify area)
        // and the bean under "carSourceBean". putSerializable requires the bean to be
        // Serializable.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("intType", intType);
        bundle.putSerializable("carSourceBean", carSourceBean);
        intent.setClass(mContext, CarSourcePriceDialogActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * 分享
     *
     * @param carSourceBean
     */
    public void setSharedUrl(CarSourceBean carSourceBean) {

        // Logs each share field, then hands the fields to CarDetailsModel.shareToWechatwithUrl.
        // The image passed is getCarImg alone, without the base URL that the list thumbnail
        // prepends.
        CYPLogger.i(TAG, "setSharedUrl: carSourceBean.getModel():" + carSourceBean.getModel());
        CYPLogger.i(TAG, "setSharedUrl: carSourceBean.getCarImg():" + carSourceBean.getCarImg());
        CYPLogger.i(TAG, "setSharedUrl: carSourceBean.getRegarea():" + carSourceBean.getRegarea());
        CYPLogger.i(TAG, "setSharedUrl: carSourceBean.getRegDate():" + carSourceBean.getRegDate());
        CYPLogger.i(TAG, "setSharedUrl: carSourceBean.getEmissionStandard():" + carSourceBean.getEmissionStandard());
        CYPLogger.i(TAG, "setSharedUrl: carSourceBean.getTradeCodeURL():" + carSourceBean.getTradeCodeURL());
        CarDetailsModel.getInstance().shareToWechatwithUrl(
                mContext,
                carSourceBean.getModel(),
                carSourceBean.getCarImg(),
                carSourceBean.getRegarea(),
                carSourceBean.getRegDate(),
                carSourceBean.getEmissionStandard(),
                carSourceBean.getTradeCodeURL()
        );
    }

    /**
     * Carries the holder and the bean captured at bind time. The position is read from the holder
     * on each click rather than stored, so it follows the item if rows move.
     */
    @NBSInstrumented
    private class OnRecyclerAdapterClickListener implements View.OnClickListener {

        RecyclerView.ViewHolder viewholder;
        CarSourceBean mCarInfoBean;

        public OnRecyclerAdapterClickListener(RecyclerView.ViewHolder viewholder, CarSourceBean mCarInfoBean) {
            this.viewholder = viewholder;
            this.mCarInfoBean = mCarInfoBean;
        }

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // NO_POSITION means the holder no longer maps to an item, for example after removal or
            // before layout, so the tap is dropped.
            int pos = viewholder.getAdapterPosition();
            if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                // Routes by the tapped view's id. Any id other than the four action areas, such as
                // a tap on the row itself, goes to the external listener.
                switch (v.getId()) {
                    case R.id.car_source_center_shared_llyt:
                        setSharedUrl(mCarInfoBean);
                        // After the share call, records the marker mygarageList_share_click
                        // through FilePutUtils.writeFile.
                        FilePutUtils.writeFile("mygarageList_share_click");
                        break;
                    case R.id.car_source_center_sold_llyt:
                        sold(mCarInfoBean);
                        break;
                    case R.id.car_source_center_shelve_llyt:
                        showDialog(mCarInfoBean, 0);
                        break;
                    case R.id.car_source_center_modify_llyt:
                        showDialog(mCarInfoBean, 1);
                        break;
                    default:
                        // Reads the adapter position again instead of reusing pos; both reads
                        // happen in the same click, so they give the same value.
                        mOnItemClickListener.onItemClick(viewholder.getAdapterPosition(), mCarInfoBean, v);
                        break;
                }
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }

}
