/*
 * Shows finance products in a RecyclerView, with one card per product filled from six of its
 * fields and an apply button. Pressing apply sends a signed-out user to the login activity. For a
 * signed-in user it asks the service model to verify credit for that product's id. The
 * asynchronous callback then opens the finance application screen when credit is allowed, and
 * otherwise shows a one-button tip dialog with the server's prompt text.
 */
package com.velvimex.ui.servicehall.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.basecomponents.dialog.CommonSimpleDialog;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.servicehall.activitys.FinanceApplyActivity;
import com.velvimex.ui.servicehall.models.CreateValuesServiceModel;
import com.velvimex.ui.servicehall.models.bean.FinaceVerifyCreditBean;
import com.velvimex.ui.servicehall.models.bean.FinanceListBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class FinancelRecyclerAdapter extends RecyclerView.Adapter<FinancelRecyclerAdapter.ViewHolder> {
    /**
     * May be null, in which case getItemCount reports 0 rows.
     */
    private List<FinanceListBean.DataBean.ProductInfoListBean> mData; //数据源
    Context context;
    //构造方法
    public FinancelRecyclerAdapter(Context context, List<FinanceListBean.DataBean.ProductInfoListBean> Data) {
        this.mData = Data;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout parameters come from the
        // RecyclerView without adding the view twice.
        View view = LayoutInflater.from(context).inflate(R.layout.finance_list_item, parent, false);
        //将view传入自定义的ViewHolder中
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The bean is final so that the click listener below keeps the product bound here, even
        // after this holder is rebound to another position.
        final FinanceListBean.DataBean.ProductInfoListBean bean = mData.get(position);
        holder.title_tv.setText(bean.getProductName());
        holder.item_tv1.setText(bean.getCreditObject());
        holder.item_tv2.setText(bean.getGuaranteedMortgage());
        holder.item_tv3.setText(bean.getCreditLimit());
        holder.item_tv4.setText(bean.getRepaymentTimeLimit());
        holder.item_tv5.setText(bean.getRateAmt());
        holder.apply_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The login state is read when the button is pressed, not when the row is bound,
                // so signing in later takes effect without a rebind.
                if (GlobalConfigHelper.getInstance().isLogin()){
                    checkVerifyCredit(String.valueOf(bean.getId()));
                }else {
                    Intent intent=new Intent(context, CYPLoginActivity.class);
                    // The login activity receives an int extra under the key "yjr" with value 1.
                    intent.putExtra("yjr",1);
                    context.startActivity(intent);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
    private void checkVerifyCredit(final String id){
        // The result arrives through the callback; a null result does nothing, so the user sees no
        // navigation and no dialog.
        CreateValuesServiceModel.getInstance().checkVerifyCredit(context, id, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object mData) {
                // This mData is the callback's result object, not the list field of the same name.
                if (null!=mData){
                    // The cast depends on the model delivering a FinaceVerifyCreditBean.DataBean;
                    // any other type would throw ClassCastException.
                    final FinaceVerifyCreditBean.DataBean dataBean = (FinaceVerifyCreditBean.DataBean) mData;
                    if(dataBean.isCreditFlag()){
                        // The activity is started from the application's group activity rather
                        // than from this adapter's context, and the product id and creditor name
                        // are passed along.
                        FinanceApplyActivity.doFinanceApplyActivity(CYPApplication.getGroupActivity(),id,dataBean.getCrediterName());
                    }else {

                        // The dialog's confirm button does nothing beyond the tracing enter and
                        // exit calls.
                        View.OnClickListener click = new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                NBSEventTraceEngine.onClickEventEnter(view, this);
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        };
                        // Shown with the adapter's context, so that context must still be able to
                        // host a dialog when the network reply comes back.
                        new CommonSimpleDialog(
                                context).setTitle(
                                context.getString(R.string.tip)).setContent(dataBean.getPromptText())

                                        .setButton(false, null,
                                                context.getString(R.string.dialog_btn_yes),
                                                null, click).build().show();
                    }
                }
            }
        });

    }
    /**
     * The views are looked up once per holder, and onBindViewHolder only sets their text and the
     * apply listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title_tv,item_tv1,item_tv2,item_tv3,item_tv4,item_tv5,apply_tv;
        LinearLayout item_ll;
        public ViewHolder(View itemView) {
            super(itemView);
            title_tv= (TextView) itemView.findViewById(R.id.yijinrong_item_title_tv);
            apply_tv= (TextView) itemView.findViewById(R.id.yijinrong_item_apply_tv);
            item_tv1= (TextView) itemView.findViewById(R.id.yijinrong_item_tv1);
            item_tv2= (TextView) itemView.findViewById(R.id.yijinrong_item_tv2);
            item_tv3= (TextView) itemView.findViewById(R.id.yijinrong_item_tv3);
            item_tv4= (TextView) itemView.findViewById(R.id.yijinrong_item_tv4);
            item_tv5= (TextView) itemView.findViewById(R.id.yijinrong_item_tv5);
            item_ll= (LinearLayout) itemView.findViewById(R.id.yijinrong_item_ll);
        }


    }

}
