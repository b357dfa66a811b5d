/*
 * Lists CarInfoBean cars with a photo, a bracketed title, registration date, mileage, emission
 * text and a heart icon for follow state. A tap on the heart goes through FocusListener, which
 * drops fast repeat taps. A logged-out user is sent to the login screen with the car's ids in a
 * bundle, and a logged-in user's tap goes to setCarFocusInfoApi. That request's callback updates
 * the bean's isFocus, redraws the heart only if the holder still shows that bean, and shows a
 * toast.
 */
package com.velvimex.ui.homepage.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
import com.velvimex.ui.publicbusiness.interfaces.IApiListener;
import com.velvimex.ui.tradinghall.api.CarDetailFocusApi;
import com.velvimex.ui.tradinghall.bean.CarDetailFocusBean;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

public class HomeLookAheadAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The empty list is replaced by the constructor argument, which may be null; getCount handles
     * that case.
     */
    private List<CarInfoBean> mCarInfoBeanList = new ArrayList<>();

    public HomeLookAheadAdapter(Context context, List<CarInfoBean> carInfoBeanList) {
        mContext = context;
        mCarInfoBeanList = carInfoBeanList;
    }

    @Override
    public int getCount() {
        return mCarInfoBeanList == null ? 0 : mCarInfoBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mCarInfoBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated with a null root, so the layout params of the XML root element are not
            // applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_item_home_look_ahead, null);
            holder = new ViewHolder();
            holder.home_look_ahead_iv = (ImageView) convertView.findViewById(R.id.home_look_ahead_iv);
            holder.home_look_ahead_attention_anim_iv = (ImageView) convertView.findViewById(R.id.home_look_ahead_attention_anim_iv);
            holder.home_look_ahead_title_tv = (TextView) convertView.findViewById(R.id.home_look_ahead_title_tv);
            holder.home_look_ahead_bottom_debutdate_tv = (TextView) convertView.findViewById(R.id.home_look_ahead_bottom_debutdate_tv);
            holder.home_look_ahead_bottom_mileage_tv = (TextView) convertView.findViewById(R.id.home_look_ahead_bottom_mileage_tv);
            holder.home_look_ahead_bottom_emission_standards_tv = (TextView) convertView.findViewById(R.id.home_look_ahead_bottom_emission_standards_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //设置数据
        final CarInfoBean mCarInfoBean = mCarInfoBeanList.get(position);
        //车图
        ImageHelper.getInstance().load(mCarInfoBean.getSmallPhoto(), holder.home_look_ahead_iv);
        //车型简介
        holder.home_look_ahead_title_tv.setText("[" + mCarInfoBean.getRootName() + " " + mCarInfoBean.getLisence() + "] " + mCarInfoBean.getBrand() + " " + mCarInfoBean.getModel());
        //上牌时间
        holder.home_look_ahead_bottom_debutdate_tv.setText(mCarInfoBean.getRegDate());
        //里程
        holder.home_look_ahead_bottom_mileage_tv.setText(mCarInfoBean.getMileage());
        //排放标准
        holder.home_look_ahead_bottom_emission_standards_tv.setText(mCarInfoBean.getPaiFangDesc());

        // Only an isFocus of 1 counts as followed; 0 or any other value draws the black heart.
        boolean isAttentionFlag = mCarInfoBean.getIsFocus() == 1 ? true : false;

        // Records which bean this recycled holder now shows, so a late API callback for a
        // different car leaves this row's icon alone.
        holder.home_look_ahead_bound_car = mCarInfoBean;
        setAttentionIcon(isAttentionFlag, holder);

        //设置图标点击事件
        holder.home_look_ahead_attention_anim_iv.setOnClickListener(new FocusListener(holder, mCarInfoBean));

        // The heart listener is replaced on every getView, so it always targets the bean bound in
        // this call.
        return convertView;
    }

    @NBSInstrumented
    private class FocusListener implements View.OnClickListener{

        private CarInfoBean mCarInfoBean;

        /**
         * The holder is kept so the API callback can redraw the heart for the row that was tapped.
         */
        private ViewHolder holder;

        private FocusListener(ViewHolder holder,CarInfoBean carInfoBean){
            this.holder = holder;
            this.mCarInfoBean = carInfoBean;
        }

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // The exit trace is called before the early return, so enter and exit stay paired when
            // a fast repeat tap is dropped.
            if (DisplayUtil.isFastDoubleClick()) {
                NBSEventTraceEngine.onClickEventExit();
                return;
            }
            if(mCarInfoBean!=null){
                boolean isLogin = GlobalConfigHelper.getInstance().isLogin();
                if(isLogin){
                    // Passes the bean's current follow state; the server's response, not this
                    // flag, decides which icon is drawn afterwards.
                    setCarFocusInfoApi(holder,mCarInfoBean, mCarInfoBean.getIsFocus() == 1 ? true : false);
                }else{
                    // Sends the user to login with the car's auction, car and order ids, product
                    // code and current follow state under fixed keys. orId is parsed from the
                    // bean's string value.
                    Intent intent = new Intent();
                    intent.setClass(mContext, CYPLoginActivity.class);
                    Bundle bundle = new Bundle();

                    bundle.putInt("loginflag", 40008);
                    bundle.putInt("aucId", mCarInfoBean.getAucId());
                    bundle.putInt("carId", mCarInfoBean.getCarId());
                    bundle.putInt("orId", Integer.parseInt(mCarInfoBean.getOrId()));
                    bundle.putBoolean("isFocus", mCarInfoBean.getIsFocus() == 1 ? true : false);
                    bundle.putString("productCode", mCarInfoBean.getProductCode());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    /**
     * Chooses between the two heart backgrounds; the same holder can flip back and forth as follow
     * state changes.
     */
    private void setAttentionIcon(boolean isFocus, ViewHolder holder) {
        if (isFocus) {
            holder.home_look_ahead_attention_anim_iv.setBackgroundResource(R.mipmap.tradinghall_heart_icon);
        } else {
            holder.home_look_ahead_attention_anim_iv.setBackgroundResource(R.mipmap.tradinghall_heart_black_icon);
        }
    }

    /**
     * 车详情信息关注和取消关注
     */
    private void setCarFocusInfoApi(final ViewHolder holder, final CarInfoBean mCarInfoBean, final boolean isFocus) {
        // The request sends aucId and carId as 0, with orId parsed from the bean's string and the
        // product code passed as it is.
        int aucId = 0;
        int carId = 0;
        int orId = Integer.parseInt(mCarInfoBean.getOrId());
        String productCode = mCarInfoBean.getProductCode();

        // Casts mContext to Activity, so this adapter must be built with an Activity whenever a
        // logged-in user taps the heart.
        CarDetailFocusApi carDetailBaseApi = new CarDetailFocusApi((Activity) mContext, aucId, carId, orId, isFocus, productCode);
        carDetailBaseApi.setCarDetailFocusInfo(new IApiListener() {
            @Override
            public void OnResponse(CYPBaseEntity data) {
                // The response is cast to CarDetailFocusBean. A null data payload leaves the bean
                // and icon unchanged.
                CarDetailFocusBean.CarDetailFocusInfo report = ((CarDetailFocusBean) data).getData();
                if (report != null) {
                    // Focus type 1 marks the car followed and type 2 marks it not followed; any
                    // other value changes nothing. In both cases the bean is updated even if the
                    // row was recycled, and the icon only when the holder still shows this bean.
                    if (report.getFocusType() == 1) {
                        String fileName = "firstLookCarList_follow_click";
                        FilePutUtils.writeFile(fileName);
                        mCarInfoBean.setIsFocus(1);
                        if (holder.home_look_ahead_bound_car == mCarInfoBean) {
                            setAttentionIcon(true,holder);
                        }
                        Toast.makeText(mContext, "关注成功", Toast.LENGTH_SHORT).show();

                    } else if (report.getFocusType() == 2) {
                        mCarInfoBean.setIsFocus(0);
                        if (holder.home_look_ahead_bound_car == mCarInfoBean) {
                            setAttentionIcon(false, holder);
                        }
                        Toast.makeText(mContext, "已取消关注", Toast.LENGTH_SHORT).show();

                    }
                }
            }

            @Override
            public void OnError(String data, String msg) {
                // Errors only show the server's message. The bean and icon keep their previous
                // state.
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            // Network problems produce no feedback from this callback.
            @Override
            public void OnOnNetwork(String msg) {

            }
        });
    }

    private class ViewHolder {
        ImageView home_look_ahead_iv; //车图
        ImageView home_look_ahead_attention_anim_iv;//关注图标
        TextView home_look_ahead_title_tv;//车型简介
        TextView home_look_ahead_bottom_debutdate_tv;//上牌时间
        TextView home_look_ahead_bottom_mileage_tv;//里程
        TextView home_look_ahead_bottom_emission_standards_tv;//排放标准
        CarInfoBean home_look_ahead_bound_car;//当前行显示的车辆
    }

    /**
     * Replaces the list reference without copying and redraws the visible rows. Holders keep their
     * bound bean until getView runs for them again.
     */
    public void updateListView(List<CarInfoBean> carInfoBeans) {
        this.mCarInfoBeanList = carInfoBeans;
        notifyDataSetChanged();
    }
}
