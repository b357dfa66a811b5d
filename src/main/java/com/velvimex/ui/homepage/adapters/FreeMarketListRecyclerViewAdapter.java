/*
 * Binds a list of CarSourceBean records to RecyclerView rows inflated from lv_item_free_market,
 * each held by a TransactionHallViewHolder that looks up its child views once. onBindViewHolder
 * uses getWayTag and getPriceType to pick which badges and price views show, and formats the price
 * through setPriceUnit. It wires two click paths: the whole row reports to the listener given to
 * setOnItemClickListener, and the seller label opens a seller-store deep link through the
 * Activity. The list is shared by reference with the caller and swapped through updateListView,
 * which redraws every row.
 */
package com.velvimex.ui.homepage.adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.velvimex.ui.mycyp.bean.CarSourceBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

public class FreeMarketListRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held as an Activity because it both inflates rows and starts the seller-store intent from a
     * click.
     */
    private Activity mContext;
    /**
     * May be null; getItemCount then reports 0, so RecyclerView never calls onBindViewHolder on
     * it.
     */
    private List<CarSourceBean> mCarSourceBeanList;
    /**
     * Stays null until setOnItemClickListener is called; row clicks are dropped while it is null.
     */
    private RecyclerViewOnItemClickListener mOnItemClickListener = null;

    //自定义的接口
    public interface RecyclerViewOnItemClickListener {
        /**
         * Receives the adapter position read at click time, the bean bound when the row was last
         * bound, and the clicked view.
         */
        void onItemClick(int position, CarSourceBean carManageinfoBean, View view);
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public FreeMarketListRecyclerViewAdapter(Activity context, List<CarSourceBean> carSourceBeanList) {
        mContext = context;
        mCarSourceBeanList = carSourceBeanList;
    }

    @Override
    public int getItemCount() {
        // Null-safe count, so a null list shows an empty list instead of failing.
        return mCarSourceBeanList == null ? 0 : mCarSourceBeanList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the XML layout params apply while
        // RecyclerView does the attaching itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.lv_item_free_market, parent, false);
        return new TransactionHallViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // RecyclerView only binds positions below getItemCount, so this get stays in range as long
        // as the list is not changed without a notify call.
        final CarSourceBean carInfoBean = mCarSourceBeanList.get(position);
        // The cast holds because onCreateViewHolder only creates TransactionHallViewHolder. The
        // photo URL below is getBaseImageURL with getCarImg appended directly, with no separator
        // added.
        TransactionHallViewHolder holder = (TransactionHallViewHolder) viewHolder;

        //设置车源图片
        ImageHelper.getInstance().load(carInfoBean.getBaseImageURL() + carInfoBean.getCarImg(), holder.left_free_market_iv);
        //设置档口车源信息
        if (carInfoBean.getWayTag() == 8) {
            // A way tag of 8 shows the rank area and both certification labels, fills the rank
            // text and uses the model alone as the title.
            holder.rank_rl.setVisibility(View.VISIBLE);
            holder.bottom_free_market_field_certification_tv.setVisibility(View.VISIBLE);
            holder.bottom_free_market_free_detection_tv.setVisibility(View.VISIBLE);
            holder.left_free_market_car_status_tv.setText(carInfoBean.getRank());
            holder.right_free_market_title_tv.setText(carInfoBean.getModel());
        } else {
            // Every view toggled in one branch is reset in the other, because a recycled holder
            // keeps the visibility left by the row it showed before. Here the title joins brand,
            // series and model with single spaces.
            holder.rank_rl.setVisibility(View.GONE);
            holder.bottom_free_market_field_certification_tv.setVisibility(View.GONE);
            holder.bottom_free_market_free_detection_tv.setVisibility(View.GONE);
            holder.right_free_market_title_tv.setText(carInfoBean.getBrand() + " " + carInfoBean.getSeriesName() + " " + carInfoBean.getModel());
        }
        //设置地区
        holder.right_free_market_location_tv.setText(carInfoBean.getRegarea());
        //设置上牌时间
        holder.right_free_market_debutdate_tv.setText(carInfoBean.getRegDate());
        //设置排放标准
        holder.right_free_market_emission_standards_tv.setText(carInfoBean.getEmissionStandard());
        //设置里程
        holder.right_free_market_mileage_tv.setText(carInfoBean.getMileage());
        //设置车源号
        holder.bottom_free_market_car_source_tv.setVisibility(View.GONE);
        // The car-source number label is hidden on every row. The seller label shows getCarSource
        // and, further down, opens the seller store.
        holder.bottom_free_market_seller_certification_tv.setText(carInfoBean.getCarSource());

        // Price type 30 hides the price and its unit and shows only right_jiagemianyi_tip_tv.
        if (carInfoBean.getPriceType() == 30) {
            holder.right_free_market_free_price_tv.setVisibility(View.GONE);
            holder.right_free_market_free_price_unit_tv.setVisibility(View.GONE);
            holder.right_yikoujia_tip_tv.setVisibility(View.GONE);
            holder.right_jiagemianyi_tip_tv.setVisibility(View.VISIBLE);
        } else if (carInfoBean.getPriceType() == 10) {//一口价
            // Type 10 shows the formatted price, its unit and right_yikoujia_tip_tv.
            holder.right_jiagemianyi_tip_tv.setVisibility(View.GONE);
            holder.right_free_market_free_price_tv.setVisibility(View.VISIBLE);
            holder.right_free_market_free_price_unit_tv.setVisibility(View.VISIBLE);
            holder.right_yikoujia_tip_tv.setVisibility(View.VISIBLE);
            holder.right_free_market_free_price_tv.setText(setPriceUnit("" + carInfoBean.getBasePrice()));
        } else {
            // Any other price type shows the price and unit with neither tip. For example, a base
            // price of 85000 becomes "85000" and is passed through setPriceUnit.
            holder.right_jiagemianyi_tip_tv.setVisibility(View.GONE);
            holder.right_yikoujia_tip_tv.setVisibility(View.GONE);
            holder.right_free_market_free_price_tv.setVisibility(View.VISIBLE);
            holder.right_free_market_free_price_unit_tv.setVisibility(View.VISIBLE);
            holder.right_free_market_free_price_tv.setText(setPriceUnit("" + carInfoBean.getBasePrice()));
        }

        //设置Tag参数
        holder.itemView.setTag(carInfoBean);
        //为ItemView设置监听器
        holder.itemView.setOnClickListener(new OnRecyclerAdapterClickListener(viewHolder, (CarSourceBean) viewHolder.itemView.getTag()));
        //卖家认证
        holder.bottom_free_market_seller_certification_tv.setOnClickListener(new View.OnClickListener() {
            // Each bind installs fresh listeners. The row listener above takes the bean just
            // stored in the tag, and this one captures carInfoBean, so a recycled row acts on its
            // current record.
            @Override
            public void onClick(View v) {
                // The enter and exit trace calls bracket the handler body so the click is recorded
                // as one event.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // A VIEW intent with the browsable and default categories, aimed at the app's own
                // URI scheme, with MemberCode and CarSource appended as query values.
                Intent in = new Intent();
                in.setAction(Intent.ACTION_VIEW);
                in.addCategory(Intent.CATEGORY_BROWSABLE);
                in.addCategory(Intent.CATEGORY_DEFAULT);
                in.setData(Uri.parse("velvimex://m.velvimex.com/ZZmarket/sellerStore?MemberCode=" + carInfoBean.getMemberCode() + "&CarSource=" + carInfoBean.getCarSource()));
                mContext.startActivity(in);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Strips commas, parses the rest as a base-10 int and hands it to
     * PriceCalculaterUtils.toWanString. For example, "1,250,000" becomes 1250000 before
     * formatting. Null or empty input returns "". Text that is not an int, including values beyond
     * the int range, prints a stack trace and also returns "".
     */
    private String setPriceUnit(String str) {
        String newString = "";
        if (!TextUtils.isEmpty(str)) {
            String s = "";
            if (str.contains(",")) {
                s = str.replace(",", "");
            } else {
                s = str;
            }
            try {
                newString = PriceCalculaterUtils.toWanString(Integer.parseInt(s, 10));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            newString = "";
        }
        return newString;
    }

    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    public static class TransactionHallViewHolder extends RecyclerView.ViewHolder {
        private ImageView left_free_market_iv;//车图

        private TextView left_free_market_car_status_tv;//车辆级别

        private TextView right_free_market_title_tv;//车源标题
        private TextView right_free_market_location_tv;//档口地区
        private TextView right_free_market_debutdate_tv;//上牌时间
        private TextView right_free_market_emission_standards_tv;//排放标准
        private TextView right_free_market_mileage_tv;//里程
        private TextView right_free_market_free_price_tv;//车源报价
        private TextView right_free_market_free_price_unit_tv;//车源报价单位

        private TextView right_jiagemianyi_tip_tv;//价格面议
        private TextView right_yikoujia_tip_tv;//一口价

        private TextView right_free_market_to_prepare_tv;//去档口(无Tag，暂时没用)

        private TextView bottom_free_market_field_certification_tv;//档口认证
        private TextView bottom_free_market_free_detection_tv;//免费检测

        private TextView bottom_free_market_car_source_tv;//车源号
        private TextView bottom_free_market_seller_certification_tv;//卖家认证

        private RelativeLayout rank_rl;

        /**
         * The lookups run once per created holder, so onBindViewHolder reuses these references
         * without searching the tree again.
         */
        public TransactionHallViewHolder(View itemView) {
            super(itemView);
            left_free_market_iv = (ImageView) itemView.findViewById(R.id.left_free_market_iv);

            left_free_market_car_status_tv = (TextView) itemView.findViewById(R.id.left_free_market_car_status_tv);

            right_free_market_title_tv = (TextView) itemView.findViewById(R.id.right_free_market_title_tv);
            right_free_market_location_tv = (TextView) itemView.findViewById(R.id.right_free_market_location_tv);
            right_free_market_debutdate_tv = (TextView) itemView.findViewById(R.id.right_free_market_debutdate_tv);
            right_free_market_emission_standards_tv = (TextView) itemView.findViewById(R.id.right_free_market_emission_standards_tv);
            right_free_market_mileage_tv = (TextView) itemView.findViewById(R.id.right_free_market_mileage_tv);
            right_free_market_free_price_tv = (TextView) itemView.findViewById(R.id.right_free_market_free_price_tv);

            right_free_market_to_prepare_tv = (TextView) itemView.findViewById(R.id.right_free_market_to_prepare_tv);

            bottom_free_market_field_certification_tv = (TextView) itemView.findViewById(R.id.bottom_free_market_field_certification_tv);
            bottom_free_market_free_detection_tv = (TextView) itemView.findViewById(R.id.bottom_free_market_free_detection_tv);

            bottom_free_market_car_source_tv = (TextView) itemView.findViewById(R.id.bottom_free_market_car_source_tv);
            bottom_free_market_seller_certification_tv = (TextView) itemView.findViewById(R.id.bottom_free_market_seller_certification_tv);

            right_free_market_free_price_unit_tv = (TextView) itemView.findViewById(R.id.right_free_market_free_price_unit_tv);

            right_jiagemianyi_tip_tv = (TextView) itemView.findViewById(R.id.right_jiagemianyi_tip_tv);
            right_yikoujia_tip_tv = (TextView) itemView.findViewById(R.id.right_yikoujia_tip_tv);
            rank_rl = (RelativeLayout) itemView.findViewById(R.id.rank_rl);
        }
    }

    /**
     * 自定义的Adapter内部类(实现OnClickListener)
     */
    @NBSInstrumented
    private class OnRecyclerAdapterClickListener implements View.OnClickListener {
        /**
         * The holder is kept instead of a position so the position can be read when the click
         * happens, after items may have shifted.
         */
        RecyclerView.ViewHolder viewholder;
        CarSourceBean mCarInfoBean;

        public OnRecyclerAdapterClickListener(RecyclerView.ViewHolder viewholder, CarSourceBean carInfoBean) {
            this.viewholder = viewholder;
            mCarInfoBean = carInfoBean;
        }

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // NO_POSITION appears when the holder was removed or the data changed before the next
            // layout; the click is then ignored.
            int position = viewholder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(viewholder.getAdapterPosition(), mCarInfoBean, v);
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    /**
     * Replaces the reference without copying, so later changes the caller makes to this list show
     * up on the next bind. notifyDataSetChanged rebinds every visible row, and null gives an empty
     * list.
     */
    public void updateListView(List<CarSourceBean> carSourceBeanList) {
        this.mCarSourceBeanList = carSourceBeanList;
        notifyDataSetChanged();
    }
}
