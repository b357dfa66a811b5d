/*
 * Feeds auction car rows into a RecyclerView. Each row shows a photo, model, date/mileage/emission
 * line, optional reserve and own-bid prices, a transfer tag, bidder count and remaining time. On
 * every bind, the row's bean gets this adapter as its countdown listener and is handed to
 * TimeCountUtils. Each timeChanged callback redraws the whole list, so the remaining-time text is
 * re-read from the beans. Clicks go to one optional RecyclerViewOnItemClickListener with the live
 * adapter position, and updateList and refreshMyQuotePrice work on the caller's list itself.
 */
package com.velvimex.ui.bigcircle.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountDownEntity;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountUtils;
import com.velvimex.ui.bigcircle.models.bean.BigCircleBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

public class BigCircleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements TimeCountUtils.TimeCountDownListener {

    private Context context;
    /**
     * Holds the caller's list, not a copy; a null list gives getItemCount zero rows.
     */
    private List<BigCircleBean.DataBean.AppAuctionCarInfoBean> appAuctionCarInfoBeanList;

    public BigCircleListAdapter(Context activity, List<BigCircleBean.DataBean.AppAuctionCarInfoBean> appAuctionCarInfoBeanList) {
        this.context = activity;
        this.appAuctionCarInfoBeanList = appAuctionCarInfoBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still lets the layout's root params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.big_circle_list_item, parent, false);
        return new BigCircleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns a BigCircleViewHolder for every view
        // type.
        BigCircleViewHolder holder = (BigCircleViewHolder) viewHolder;
        BigCircleBean.DataBean.AppAuctionCarInfoBean infoBean = appAuctionCarInfoBeanList.get(position);
        //车辆图片
        ImageHelper.getInstance().load(infoBean.getSmallPhoto(), holder.car_iv, 0);
        //车系车型
        holder.car_model_tv.setText(infoBean.getModel());
        //上牌日期 / 里程 / 排放
        holder.car_base_tv.setText(infoBean.getRegDate() + " / " + infoBean.getMileage() + " / "
                + infoBean.getPaiFangDesc());
        //底价信息 0不展现 1展现
        if (infoBean.getShowBasePrice() == 0) {
            // Both branches set visibility because rows are recycled, so a row that showed a
            // reserve price for an earlier item must hide it again here.
            holder.xinlijia_ll.setVisibility(View.GONE);
        } else {
            holder.xinlijia_ll.setVisibility(View.VISIBLE);
            holder.xinlijia_price_tv.setText(infoBean.getReservePrice());
        }
        //我的出价信息 0不展现 1展现
        if (infoBean.getShowMyQuotePrice() == 0) {
            holder.my_offer_ll.setVisibility(View.GONE);
        } else {
            holder.my_offer_ll.setVisibility(View.VISIBLE);
            holder.my_offer_tv.setText(infoBean.getMyQuotePrice());
        }
        //限本市、限外迁 0无 1限本市 2限外迁
        holder.translate_type_tv.setVisibility(View.VISIBLE);
        //无此标签不显示
        if (infoBean.getNonlocalTag() == 2) {
            holder.translate_type_tv.setText("限外迁");
        } else if (infoBean.getNonlocalTag() == 1) {
            holder.translate_type_tv.setText("限本市");
        } else {
            // Reached for 0 and any value other than 1 or 2; the VISIBLE set above undoes this
            // when a recycled row later gets a tagged item.
            holder.translate_type_tv.setVisibility(View.GONE);
        }
        //多少人出价
        holder.offer_number_tv.setText(String.valueOf(infoBean.getBidPeopleCount()) + "人出价");
        //倒计时、0判断已结束，大于0展现倒计时
        String countDownTime = "剩余" + infoBean.getLeftTime();
        // For a left time of "01:02:03" the text becomes "剩余01:02:03"; it is set even when the
        // view is then hidden.
        holder.left_time_tv.setText(countDownTime);
        // Only the exact string "00:00:00" counts as ended and swaps the countdown for the ended
        // overlay; any other value shows the countdown and hides the overlay.
        if ("00:00:00".equals(infoBean.getLeftTime())) {
            holder.big_circle_time_over_rl.setVisibility(View.VISIBLE);
            holder.left_time_tv.setVisibility(View.GONE);
        } else {
            holder.left_time_tv.setVisibility(View.VISIBLE);
            holder.big_circle_time_over_rl.setVisibility(View.GONE);
        }

        // Runs on every bind, including the rebinds that timeChanged triggers, so the bean is
        // registered again each time its row is drawn.
        infoBean.addLinstener(this);
        TimeCountUtils.addTimeCountDown(infoBean);

        //设置item点击事件
        viewHolder.itemView.setTag(infoBean);
        // A new listener per bind captures this holder and bean; the view tag also carries the
        // bean for code that reads it from the row.
        viewHolder.itemView.setOnClickListener(new OnRecyclerAdapterClickListener(viewHolder, infoBean));
    }

    @Override
    public int getItemCount() {
        return appAuctionCarInfoBeanList == null ? 0 : appAuctionCarInfoBeanList.size();
    }

    /**
     * 倒计时刷新
     *
     * @param info
     */
    @Override
    public void timeChanged(TimeCountDownEntity info) {
        // Ignores which entry changed and rebinds every visible row, which is how each row's
        // remaining-time text gets refreshed.
        notifyDataSetChanged();
    }

    /**
     * 更新列表数据
     *
     * @param addCarList
     */
    public void updateList(List<BigCircleBean.DataBean.AppAuctionCarInfoBean> addCarList, boolean isClearData) {
        // Replaces the held reference instead of merging, so the given list becomes the adapter's
        // data.
        appAuctionCarInfoBeanList = addCarList;
        notifyDataSetChanged();
    }

    /**
     * 刷新指定位置的我的出价
     *
     * @param currentClickPosition
     * @param myQuotePrice
     */
    public void refreshMyQuotePrice(int currentClickPosition, int clickAucId, String myQuotePrice) {
        // The size check keeps get from throwing when the position is past the end, e.g. position
        // 5 on a list of 5.
        if (appAuctionCarInfoBeanList != null && appAuctionCarInfoBeanList.size() > currentClickPosition) {
            // Matching the auction id means nothing is updated if a different car now sits at that
            // position since the click.
            if (appAuctionCarInfoBeanList.get(currentClickPosition).getAucId() == clickAucId) {
                appAuctionCarInfoBeanList.get(currentClickPosition).setMyQuotePrice(myQuotePrice);
                appAuctionCarInfoBeanList.get(currentClickPosition).setShowMyQuotePrice(1);
                // The flag set to 1 makes onBindViewHolder show the my-offer block on this redraw.
                notifyDataSetChanged();
            }

        }
    }

    /**
     * Looks up each row's child views once when the row is created, so binding only reads fields.
     */
    public static class BigCircleViewHolder extends RecyclerView.ViewHolder {
        private ImageView car_iv;
        private TextView left_time_tv;
        private TextView car_model_tv;
        private TextView car_base_tv;
        private LinearLayout xinlijia_ll;
        private TextView xinlijia_price_tv;
        private LinearLayout my_offer_ll;
        private TextView my_offer_tv;
        private TextView translate_type_tv;
        private TextView offer_number_tv;
        private RelativeLayout big_circle_time_over_rl;

        public BigCircleViewHolder(View itemView) {
            super(itemView);
            car_iv = (ImageView) itemView.findViewById(R.id.car_iv);
            left_time_tv = (TextView) itemView.findViewById(R.id.left_time_tv);
            car_model_tv = (TextView) itemView.findViewById(R.id.car_model_tv);
            car_base_tv = (TextView) itemView.findViewById(R.id.car_base_tv);
            xinlijia_ll = (LinearLayout) itemView.findViewById(R.id.xinlijia_ll);
            xinlijia_price_tv = (TextView) itemView.findViewById(R.id.xinlijia_price_tv);
            my_offer_ll = (LinearLayout) itemView.findViewById(R.id.my_offer_ll);
            my_offer_tv = (TextView) itemView.findViewById(R.id.my_offer_tv);
            translate_type_tv = (TextView) itemView.findViewById(R.id.translate_type_tv);
            offer_number_tv = (TextView) itemView.findViewById(R.id.offer_number_tv);
            big_circle_time_over_rl = (RelativeLayout) itemView.findViewById(R.id.big_circle_time_over_rl);
        }
    }

    public interface RecyclerViewOnItemClickListener {
        void onItemClick(int position, BigCircleBean.DataBean.AppAuctionCarInfoBean itemBean, View view);
    }

    /**
     * Null until setOnItemClickListener is called; clicks are dropped while it is null.
     */
    private RecyclerViewOnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NBSInstrumented
    private class OnRecyclerAdapterClickListener implements View.OnClickListener {
        public OnRecyclerAdapterClickListener(RecyclerView.ViewHolder viewholder, BigCircleBean.DataBean.AppAuctionCarInfoBean itemBean) {
            this.viewholder = viewholder;
            this.mItemBean = itemBean;
        }

        RecyclerView.ViewHolder viewholder;
        BigCircleBean.DataBean.AppAuctionCarInfoBean mItemBean;

        @Override
        public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            // Read at click time, not bind time, so it reflects inserts or removals since binding;
            // NO_POSITION, e.g. for a row whose item was removed, is skipped.
            int position = viewholder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(viewholder.getAdapterPosition(), mItemBean, view);
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }
}
