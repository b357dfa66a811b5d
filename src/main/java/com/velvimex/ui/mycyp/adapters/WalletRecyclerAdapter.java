/*
 * Drives the wallet page's RecyclerView, one card per wallet entry showing its name, a count with
 * a unit, and a background and icon chosen from the entry's name. onBindViewHolder formats the
 * count and picks the artwork by matching the name against five fixed labels. It also wires a
 * click on the card to the listener set through setOnItemClickListener, passing the position
 * captured at bind time. updateListView swaps the backing list and refreshes every item.
 */
package com.velvimex.ui.mycyp.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.ui.mycyp.models.bean.WalletBean;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

/**
 * 钱包页面的RecyclerView的适配器
 */

public class WalletRecyclerAdapter extends RecyclerView.Adapter<WalletRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private List<WalletBean.DataBean.WalletCommonBean> mList;

    /**
     * Names that entries are compared against with equals. An entry must match one exactly to get
     * that label's background and icon.
     */
    private static final String WALLET_BOUND = "保证金";
    private static final String WALLET_DAIJINBI = "代金币";
    private static final String WALLET_COUPON = "优惠券";
    private static final String WALLET_BANKCARD = "银行卡";
    private static final String WALLET_CREDITCARD = "信用卡";


    public WalletRecyclerAdapter(Context mContext, List<WalletBean.DataBean.WalletCommonBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * 自定义控件的点击事件
     */
    public InterfaceManage.OnItemClickListener itemClickListener;

    /**
     * Must be called before any card is clicked, since onClick invokes the listener without a null
     * check.
     */
    public void setOnItemClickListener(InterfaceManage.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each card is inflated against the parent without attaching, so the layout's parameters
        // apply and the RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.wallet_fg, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //直接获取集合中的数据
        WalletBean.DataBean.WalletCommonBean bean = mList.get(position);
        //钱包的名称
        holder.wallet_name_tv.setText(bean.getName());
        // A numeric string is parsed with Integer.valueOf and grouped, so "12000" shows as
        // "12,000" followed by a space and the unit. Anything else shows "0" directly followed by
        // the unit, with no space.
        if (StringUtils.isNumber(bean.getNumber())) {
            //如果是数字，加入逗号
            holder.wallet_number_tv.setText(String.format("%,d", Integer.valueOf(bean.getNumber())) + " " + bean.getUnit());
        } else {
            holder.wallet_number_tv.setText("0" + bean.getUnit());
        }
        // Bank card and credit card share the blue background and the same icon. A name that
        // matches none of the five leaves the background and icon from the holder's previous
        // binding.
        if (bean.getName().equals(WALLET_BOUND)) {
            holder.wallet_rlyt.setBackgroundResource(R.mipmap.qianbaobg_green);
            holder.wallet_icon_img.setBackgroundResource(R.mipmap.baozhengjin_icon);
        } else if (bean.getName().equals(WALLET_DAIJINBI)) {
            holder.wallet_rlyt.setBackgroundResource(R.mipmap.qianbaobg_orange);
            holder.wallet_icon_img.setBackgroundResource(R.mipmap.daijinbi_icon);
        } else if (bean.getName().equals(WALLET_COUPON)) {
            holder.wallet_rlyt.setBackgroundResource(R.mipmap.qianbaobg_red);
            holder.wallet_icon_img.setBackgroundResource(R.mipmap.youhuiquan_icon);
        } else if (bean.getName().equals(WALLET_BANKCARD)) {
            holder.wallet_rlyt.setBackgroundResource(R.mipmap.qianbaobg_blue);
            holder.wallet_icon_img.setBackgroundResource(R.mipmap.yongjin_icon);
        }else if(bean.getName().equals(WALLET_CREDITCARD)){
            holder.wallet_rlyt.setBackgroundResource(R.mipmap.qianbaobg_blue);
            holder.wallet_icon_img.setBackgroundResource(R.mipmap.yongjin_icon);
        }

        // A new listener is attached on every bind, and it reports the position captured at that
        // bind.
        holder.wallet_rlyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracing engine's enter and exit calls bracket the callback so that the click
                // is recorded around it.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                itemClickListener.onItemClickListener(v, position);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    /**
     * Holds the four views found once per inflated wallet_fg card, so rebinding skips
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout wallet_rlyt;
        ImageView wallet_icon_img;
        TextView wallet_name_tv;
        TextView wallet_number_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            wallet_rlyt = (RelativeLayout) itemView.findViewById(R.id.wallet_rlyt);
            wallet_icon_img = (ImageView) itemView.findViewById(R.id.wallet_icon_img);
            wallet_name_tv = (TextView) itemView.findViewById(R.id.wallet_name_tv);
            wallet_number_tv = (TextView) itemView.findViewById(R.id.wallet_number_tv);
        }
    }

    /**
     * 重新刷新数据
     */
    public void updateListView(List<WalletBean.DataBean.WalletCommonBean> list) {
        // Replaces the list reference and rebinds every item, with no per-item change
        // notifications.
        this.mList = list;
        notifyDataSetChanged();
    }
}
