/*
 * Renders frozen vehicle records as car cards. Each bind maps the entry's status code to a label,
 * formats the price according to a local/nonlocal flag, loads the main image, and fills model,
 * city, registration date, mileage, rank and emission standard. A rebate icon is shown per entry.
 * A click on the card forwards the view and bound position to the listener set through
 * setOnItemClickListener, and updateListView swaps the list and redraws.
 */
package com.velvimex.ui.mycyp.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.ui.mycyp.models.bean.FrozenCashInfoEntity;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

/**
 * 车辆冻结记录
 */

public class FrozenCarRecyclerAdapter extends RecyclerView.Adapter<FrozenCarRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private List<FrozenCashInfoEntity.DataBean> frozenCashList;

    /**
     * Must be called before any card is clicked, because the click handler calls this listener
     * directly.
     */
    public void setOnItemClickListener(InterfaceManage.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public InterfaceManage.OnItemClickListener onItemClickListener;

    public FrozenCarRecyclerAdapter(Context mContext, List<FrozenCashInfoEntity.DataBean> frozenCashList) {
        this.mContext = mContext;
        this.frozenCashList = frozenCashList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.asset_bond_frozencar_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        FrozenCashInfoEntity.DataBean data = frozenCashList.get(position);

        //状态
        int status = data.getStatus();
        // Status codes map to labels (1 bidding, 2 pending, 4 awaiting payment, 6 awaiting
        // handover, 7 awaiting settlement, 25 condition review); any other code clears the text so
        // a recycled row keeps no old label.
        switch (status) {
            case 1:
                holder.tv_state.setText("竞拍中");
                break;
            case 2:
                holder.tv_state.setText("待处理");
                break;
            case 4:
                holder.tv_state.setText("待付款");
                break;
            case 6:
                holder.tv_state.setText("待交接");
                break;
            case 7:
                holder.tv_state.setText("待结算");
                break;
            case 25://车况审核
                holder.tv_state.setText("车况审核");
                break;
            default:
                holder.tv_state.setText("");
                break;
        }

        //订单号不用
        holder.tv_dingdanhao.setVisibility(View.GONE);
        // Order number and tag are hidden on every bind so no row shows them.
        holder.tv_nitag.setVisibility(View.GONE);

        //出价：按本地/外地标记显示
        int NonlocalTag = data.getNonlocalTag();
        int ben = data.getFinalOffer();
        int wai = data.getFinalOfferNonlocal();
        // Flag 1 shows the local price with a 本 prefix, 2 the nonlocal price with 外, 3 the local
        // price unprefixed, and 4 both. %,d adds grouping, so a local offer of 125000 shows as
        // ¥125,000 in the orange font tag that Html.fromHtml turns into styled text.
        switch (NonlocalTag) {
            case 1:
                holder.tv_money.setText(Html.fromHtml("本∶" + "<font color='#ea5504'>¥" + String.format("%,d", ben) + "</font>"));
                break;
            case 2:
                holder.tv_money.setText(Html.fromHtml("外∶" + "<font color='#ea5504'>¥" + String.format("%,d", wai) + "</font>"));
                break;
            case 3:
                holder.tv_money.setText(Html.fromHtml("<font color='#ea5504'>¥" + String.format("%,d", ben) + "</font>"));
                break;
            case 4:
                // The &nbsp; entities keep the gap between the two prices, since HTML collapses
                // plain repeated spaces.
                holder.tv_money.setText(Html.fromHtml("本∶" + "<font color='#ea5504'>¥" + String.format("%,d", ben) + "</font>"
                        + "&nbsp;&nbsp;&nbsp;" + "外∶" + "<font color='#ea5504'>¥" + String.format("%,d", wai) + "</font>"));
                break;
            default:
                // Unknown flags clear the price so a recycled row does not show another car's
                // amount.
                holder.tv_money.setText("");
                break;
        }
        //主图
        ImageHelper.getInstance().load(data.getCarFirstImg(), holder.iv_car);
        //车型
        holder.tv_title.setText(data.getModel() + "");
        //城市 上牌 里程 登记 排放
        holder.tv_city.setText(data.getOrgName() + "");
        holder.tv_time.setText(data.getRegDate() + "");
        // The mileage is shown in units of ten thousand kilometres, with the unit text appended
        // after StringUtils.subZeroAndDot formats the number.
        holder.tv_juli.setText(StringUtils.subZeroAndDot(data.getMileage()) + "万公里");
        holder.tv_dengji.setText(data.getRank());
        holder.tv_paifang.setText(data.getEmissionStandard());
        //返利
        boolean FanLi = data.isIsFanli();
        // Visibility is set both ways because rows are recycled and would otherwise keep the
        // previous entry's icon.
        if (FanLi) {
            holder.iv_return.setVisibility(View.VISIBLE);
        } else {
            holder.iv_return.setVisibility(View.GONE);
        }
        //冻结
        holder.iv_freeze.setVisibility(View.GONE);
        // The whole card is the click target.
        holder.item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                onItemClickListener.onItemClickListener(view,position);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }


    /**
     * Replaces the list reference and redraws all rows.
     */
    public void updateListView(List<FrozenCashInfoEntity.DataBean> list) {
        this.frozenCashList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return frozenCashList == null ? 0 : frozenCashList.size();
    }

    //成员内部类
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_state;
        public TextView tv_dingdanhao;
        public TextView tv_nitag;
        public TextView tv_money;
        private ImageView iv_car;
        public TextView tv_title;
        public TextView tv_city;
        public TextView tv_time;
        public TextView tv_juli;
        public TextView tv_dengji;
        public TextView tv_paifang;
        private ImageView iv_freeze;
        private ImageView iv_return;
        private LinearLayout item_ll;

        /**
         * All views are looked up once here; each bind then only sets their content and
         * visibility.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            tv_state = (TextView) itemView.findViewById(R.id.zichan_car_item_tv_state);
            tv_dingdanhao = (TextView) itemView.findViewById(R.id.zichan_car_item_tv_dingdanhao);
            tv_nitag = (TextView) itemView.findViewById(R.id.zichan_car_item_tv_NlTag);
            tv_money = (TextView) itemView.findViewById(R.id.zichan_car_item_tv_money);
            iv_car = (ImageView) itemView.findViewById(R.id.zichan_car_item_iv_car);
            tv_title = (TextView) itemView.findViewById(R.id.zichan_car_item_tv_title);
            tv_city = (TextView) itemView.findViewById(R.id.zichan_car_item_tv_city);
            tv_time = (TextView) itemView.findViewById(R.id.zichan_car_item_tv_time);
            tv_juli = (TextView) itemView.findViewById(R.id.zichan_car_item_tv_juli);
            tv_dengji = (TextView) itemView.findViewById(R.id.zichan_car_item_tv_dengji);
            tv_paifang = (TextView) itemView.findViewById(R.id.zichan_car_item_tv_paifang);
            iv_freeze = (ImageView) itemView.findViewById(R.id.zichan_car_item_iv_freeze);
            iv_return = (ImageView) itemView.findViewById(R.id.zichan_car_item_iv_return);
            item_ll = (LinearLayout) itemView.findViewById(R.id.zichan_car_item_ll);

        }
    }
}
