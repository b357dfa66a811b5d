/*
 * Turns a list of product entries into RecyclerView rows, choosing one of five row layouts from
 * each entry's numeric status. getItemViewType hands the status to RecyclerView as the view type,
 * onCreateViewHolder maps that type to a layout and matching holder class, and onBindViewHolder
 * checks the holder's class to fill its texts and attach click actions. Depending on the row, a
 * click opens a call dialog, an order list screen or a finance list screen. The context given to
 * the constructor is both the inflater source and, through casts in the click handlers, the
 * Activity that hosts dialogs and launches screens.
 */
package com.velvimex.ui.mycyp.adapters;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.ui.mycyp.activitys.creditcard.CreditOrderListActivity;
import com.velvimex.ui.mycyp.bean.CreditListBean;
import com.velvimex.ui.servicehall.activitys.FinanceListActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

/**
 * 我的信用卡列表Adapter
 */

public class CreditlistRecyclerAdaprer extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate every row layout and cast to Activity inside click handlers, so it must be
     * an Activity for audit, pass, frozen and SXT rows to work.
     */
    private Context mContext;
    /**
     * Held by reference as passed in; each entry's status decides its row layout, and a null list
     * yields zero rows.
     */
    private List<CreditListBean.DataBean.ProductListBean> mList;

    public CreditlistRecyclerAdaprer(Context context, List<CreditListBean.DataBean.ProductListBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Builds a holder for a view type, which is the entry status returned by getItemViewType.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        // Statuses 1, 2 and 3 share the audit layout, 4 uses pass, 6 frozen, 10 none and 20 SXT;
        // for example an entry with status 2 gets creditlist_item_audit and a ViewHolder_Audit.
        switch (viewType) {
            case 1:
            case 2:
            case 3:
                view = LayoutInflater.from(mContext).inflate(R.layout.creditlist_item_audit, parent, false);
                holder = new ViewHolder_Audit(view);
                break;
            case 6:
                view = LayoutInflater.from(mContext).inflate(R.layout.creditlist_item_frozen, parent, false);
                holder = new ViewHolder_Frozen(view);
                break;
            case 4:
                view = LayoutInflater.from(mContext).inflate(R.layout.creditlist_item_pass, parent, false);
                holder = new ViewHolder_Pass(view);
                break;
            case 10:
                view = LayoutInflater.from(mContext).inflate(R.layout.creditlist_item_none, parent, false);
                holder = new ViewHolder_None(view);
                break;
            case 20:
                view = LayoutInflater.from(mContext).inflate(R.layout.creditlist_item_sxt, parent, false);
                holder = new ViewHolder_SXT(view);
                break;
        }
        return holder;
    }

    /**
     * Branches on the holder's class rather than on the status, so all three audit statuses bind
     * the same way; each listener is set again on every bind so a recycled row acts on its current
     * entry.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Captured by the anonymous click listeners below, so each handler reads the entry bound
        // at this time.
        CreditListBean.DataBean.ProductListBean data = mList.get(position);
        if (holder instanceof ViewHolder_Audit) {
            ((ViewHolder_Audit) holder).creditlist_item_audit_title.setText(data.getProductName());
            ((ViewHolder_Audit) holder).creditlist_item_audit_phone.setText(data.getCompanyPhone());
            ((ViewHolder_Audit) holder).creditlist_item_audit_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click action runs between the tracing engine's enter and exit calls,
                    // with exit after the action.
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The dialog needs an Activity, hence the cast of the stored context.
                    DialogUtils.showCallDialog((Activity) mContext, data.getCompanyPhone());
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else if (holder instanceof ViewHolder_Pass) {
            ((ViewHolder_Pass) holder).creditlist_item_pass_title.setText(data.getProductName());
            ((ViewHolder_Pass) holder).creditlist_item_pass_engrosslimit_tv.setText(data.getEngrossLimit());
            ((ViewHolder_Pass) holder).creditlist_item_pass_usablelimit_tv.setText(data.getUsableLimit());
            ((ViewHolder_Pass) holder).creditlist_item_pass_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The product id is made a String by concatenation and passed with name and
                    // the three limits; the "credit" tag is shared with frozen rows, so both open
                    // the same order list mode.
                    CreditOrderListActivity.intentCreditOrderListActivity((Activity) mContext, data.getProductId() + "", data.getProductName(), data.getEngrossLimit(), data.getUsableLimit(), data.getCreditLimit(), "credit");
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else if (holder instanceof ViewHolder_Frozen) {
            ((ViewHolder_Frozen) holder).creditlist_item_frozen_title.setText(data.getProductName());
            ((ViewHolder_Frozen) holder).creditlist_item_frozen_engrosslimit_tv.setText(data.getEngrossLimit());
            ((ViewHolder_Frozen) holder).creditlist_item_frozen_usablelimit_tv.setText(data.getUsableLimit());
            ((ViewHolder_Frozen) holder).creditlist_item_frozen_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Same call as for passed rows, so a frozen entry opens the identical order
                    // list with the "credit" tag.
                    CreditOrderListActivity.intentCreditOrderListActivity((Activity) mContext, data.getProductId() + "", data.getProductName(), data.getEngrossLimit(), data.getUsableLimit(), data.getCreditLimit(), "credit");
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else if (holder instanceof ViewHolder_None) {
            ((ViewHolder_None) holder).creditlist_item_none_activation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // No-card rows use no entry data; the button only opens the finance list
                    // screen.
                    IntentUtil.startIntent(mContext, FinanceListActivity.class);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else if (holder instanceof ViewHolder_SXT) {
            ((ViewHolder_SXT) holder).creditlist_item_sxt_title_tv.setText(data.getProductName());
            ((ViewHolder_SXT) holder).creditlist_item_sxt_engrosslimit_tv.setText(data.getEngrossLimit());
            ((ViewHolder_SXT) holder).creditlist_item_sxt_usablelimit_tv.setText(data.getUsableLimit());
            ((ViewHolder_SXT) holder).creditlist_item_sxt_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    CreditOrderListActivity.intentCreditOrderListActivity((Activity) mContext, data.getProductId() + "", data.getProductName(), data.getEngrossLimit(), data.getUsableLimit(), data.getCreditLimit(), "sxt");
                    // Differs from the pass and frozen actions only in the "sxt" tag passed as the
                    // last argument.
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    /**
     * A null list counts as empty rather than failing.
     */
    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * The status is the view type as is, so it must be one of the values handled in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getStatus();
    }


    //审核中
    class ViewHolder_Audit extends RecyclerView.ViewHolder {
        public TextView creditlist_item_audit_title;
        public TextView creditlist_item_audit_phone;

        /**
         * Views are looked up once here so each bind only sets texts and listeners.
         */
        public ViewHolder_Audit(View itemView) {
            super(itemView);
            creditlist_item_audit_title = (TextView) itemView.findViewById(R.id.creditlist_item_audit_title);
            creditlist_item_audit_phone = (TextView) itemView.findViewById(R.id.creditlist_item_audit_phone);
        }
    }

    //通过
    class ViewHolder_Pass extends RecyclerView.ViewHolder {
        public TextView creditlist_item_pass_title;
        public TextView creditlist_item_pass_engrosslimit_tv;
        public TextView creditlist_item_pass_usablelimit_tv;
        /**
         * The detail area is a LinearLayout and is the click target that opens the order list.
         */
        public LinearLayout creditlist_item_pass_detail;

        public ViewHolder_Pass(View itemView) {
            super(itemView);
            creditlist_item_pass_title = (TextView) itemView.findViewById(R.id.creditlist_item_pass_title);
            creditlist_item_pass_engrosslimit_tv = (TextView) itemView.findViewById(R.id.creditlist_item_pass_engrosslimit_tv);
            creditlist_item_pass_usablelimit_tv = (TextView) itemView.findViewById(R.id.creditlist_item_pass_usablelimit_tv);
            creditlist_item_pass_detail = (LinearLayout) itemView.findViewById(R.id.creditlist_item_pass_detail);
        }
    }

    //冻结
    class ViewHolder_Frozen extends RecyclerView.ViewHolder {
        public TextView creditlist_item_frozen_title;
        public TextView creditlist_item_frozen_engrosslimit_tv;
        public TextView creditlist_item_frozen_usablelimit_tv;
        public LinearLayout creditlist_item_frozen_detail;

        public ViewHolder_Frozen(View itemView) {
            super(itemView);
            creditlist_item_frozen_title = (TextView) itemView.findViewById(R.id.creditlist_item_frozen_title);
            creditlist_item_frozen_engrosslimit_tv = (TextView) itemView.findViewById(R.id.creditlist_item_frozen_engrosslimit_tv);
            creditlist_item_frozen_usablelimit_tv = (TextView) itemView.findViewById(R.id.creditlist_item_frozen_usablelimit_tv);
            creditlist_item_frozen_detail = (LinearLayout) itemView.findViewById(R.id.creditlist_item_frozen_detail);
        }
    }

    //无卡
    class ViewHolder_None extends RecyclerView.ViewHolder {
        /**
         * The only view of the no-card row; its click opens the finance list.
         */
        public TextView creditlist_item_none_activation;

        public ViewHolder_None(View itemView) {
            super(itemView);
            creditlist_item_none_activation = (TextView) itemView.findViewById(R.id.creditlist_item_none_activation);
        }
    }

    //赊销通过
    class ViewHolder_SXT extends RecyclerView.ViewHolder {
        public TextView creditlist_item_sxt_title_tv;
        public TextView creditlist_item_sxt_engrosslimit_tv;
        public TextView creditlist_item_sxt_usablelimit_tv;
        /**
         * Click target opening the order list with the "sxt" tag.
         */
        public LinearLayout creditlist_item_sxt_detail;

        public ViewHolder_SXT(View itemView) {
            super(itemView);
            creditlist_item_sxt_title_tv = (TextView) itemView.findViewById(R.id.creditlist_item_sxt_title_tv);
            creditlist_item_sxt_engrosslimit_tv = (TextView) itemView.findViewById(R.id.creditlist_item_sxt_engrosslimit_tv);
            creditlist_item_sxt_usablelimit_tv = (TextView) itemView.findViewById(R.id.creditlist_item_sxt_usablelimit_tv);
            creditlist_item_sxt_detail = (LinearLayout) itemView.findViewById(R.id.creditlist_item_sxt_detail);
        }
    }
}
