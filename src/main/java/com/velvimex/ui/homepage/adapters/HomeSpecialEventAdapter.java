/*
 * Fills a grid with the cars of one special activity, picked by its index in a shared activity
 * list, and opens a car's detail screen when its cell is tapped. getCount, getItem and getView all
 * read the car list of that one activity at the fixed index, so the grid stays in step with the
 * list the expandable adapter passes in. A tap writes two tracking events and skips activities
 * whose type is "2". For any other type, startSpecialDetail builds a Bundle and opens the detail
 * screen, the login screen, or a white-list check that opens the detail screen from its callback.
 */
package com.velvimex.ui.homepage.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.homepage.models.bean.SpecialRevisionBean;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.publicbusiness.userright.CheckSignAndCertificationManage;
import com.velvimex.ui.tradinghall.activitys.CarDetailInfoActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

/**
 * 特邀赛子布局 GridviewAdapter
 */
public class HomeSpecialEventAdapter extends BaseAdapter {
    /**
     * The host activity. startSpecialDetail casts it to CYPActivity, so taps can only navigate
     * when the adapter is given an activity of that type.
     */
    private Activity mContext;
    /**
     * Index in mSpecialRevisionBeanList of the one activity whose cars this grid shows; it is
     * fixed for the adapter's lifetime.
     */
    private int mPosition;
    private List<SpecialRevisionBean> mSpecialRevisionBeanList;
    /**
     * Pixel width of each car photo, computed once in the constructor; the photo height is derived
     * from it at a 4:3 ratio.
     */
    private int imageWidth;

    public HomeSpecialEventAdapter(Activity context, List<SpecialRevisionBean> specialRevisionBeanList, int position) {
        mContext = context;
        mPosition = position;
        mSpecialRevisionBeanList = specialRevisionBeanList;
        int mScreenWidth = DeviceUtils.getScreenWidth(mContext);
        // Half the screen minus 20dp, so two photos fit side by side with margins. For example, a
        // 1080px screen where dp2px gives 60 yields 540 - 60 = 480px wide, and 480*3/4 = 360px
        // tall.
        imageWidth = mScreenWidth/2-DeviceUtils.dp2px(mContext,20);
    }


    @Override
    public int getCount() {
        // A null car list counts as zero cells rather than throwing, so an activity without cars
        // renders an empty grid.
        return mSpecialRevisionBeanList.get(mPosition).getThematicCars()==null? 0:mSpecialRevisionBeanList.get(mPosition).getThematicCars().size();
    }

    @Override
    public Object getItem(int position) {
        return mSpecialRevisionBeanList.get(mPosition).getThematicCars().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * When the grid recycles a cell, reuses the holder stored in the view's tag; otherwise
     * inflates the layout and caches its child views. Then rebinds every field from the car at
     * this position.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_item_home_special_event, null);
            holder.whole_free_market_layout = (LinearLayout) convertView.findViewById(R.id.whole_free_market_layout);
            holder.home_special_event_top_iv = (ImageView) convertView.findViewById(R.id.home_special_event_top_iv);
            holder.home_special_event_top_car_status_tv = (TextView) convertView.findViewById(R.id.home_special_event_top_car_status_tv);
            holder.home_special_event_bottom_title_tv = (TextView) convertView.findViewById(R.id.home_special_event_bottom_title_tv);
            holder.home_special_event_bottom_debutdate_tv = (TextView) convertView.findViewById(R.id.home_special_event_bottom_debutdate_tv);
            holder.home_special_event_bottom_mileage_tv = (TextView) convertView.findViewById(R.id.home_special_event_bottom_mileage_tv);
            holder.home_special_event_bottom_emission_standards_tv = (TextView) convertView.findViewById(R.id.home_special_event_bottom_emission_standards_tv);
            // The size is set only when the cell is first inflated. Recycled cells keep it because
            // imageWidth never changes after construction.
            holder.home_special_event_top_iv.setLayoutParams(new FrameLayout.LayoutParams(imageWidth,imageWidth*3/4));

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageHelper.getInstance().load(mSpecialRevisionBeanList.get(mPosition).getThematicCars().get(position).getSmallPhoto(), holder.home_special_event_top_iv);
        holder.home_special_event_top_car_status_tv.setText(mSpecialRevisionBeanList.get(mPosition).getThematicCars().get(position).getRankView());
        holder.home_special_event_bottom_title_tv.setText(mSpecialRevisionBeanList.get(mPosition).getThematicCars().get(position).getModel());
        holder.home_special_event_bottom_debutdate_tv.setText(mSpecialRevisionBeanList.get(mPosition).getThematicCars().get(position).getRegDate());
        // Mileage is shown as the raw value with a fixed unit suffix appended.
        holder.home_special_event_bottom_mileage_tv.setText(mSpecialRevisionBeanList.get(mPosition).getThematicCars().get(position).getMileage() + "万公里");
        holder.home_special_event_bottom_emission_standards_tv.setText(mSpecialRevisionBeanList.get(mPosition)
                .getThematicCars().get(position).getPaiFangDesc());
        // A fresh listener is attached on every bind so that a recycled cell captures the current
        // position rather than the one it was created for.
        holder.whole_free_market_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Both tracking events are written before the type check, so they are recorded
                // even when the tap leads nowhere.
                FilePutUtils.writeFile("Homepage_activity_car_click");
                FilePutUtils.writeFile("activity_CarDetail_pageView");
                //对接user_actions
                if (mSpecialRevisionBeanList != null && mSpecialRevisionBeanList.size() > 0) {
                    String activityType = mSpecialRevisionBeanList.get(mPosition).getActivityType();
                    //判断是否为活动车 活动车无详情

                    SpecialRevisionBean mSpecialRevisionBean = mSpecialRevisionBeanList.get(mPosition);

                    // Proceeds unless the type is exactly "2": a null, empty or "1" type opens the
                    // detail flow, while "2" makes the tap a no-op.
                    if (!(!TextUtils.isEmpty(activityType) && activityType.equals("2"))) {
                        //调取详情接口
                        startSpecialDetail(mSpecialRevisionBean, position);
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }


    /**
     * 车辆详情界面
     */
    private void startSpecialDetail(final SpecialRevisionBean mSpecialRevisionBean, final int position) {

        // Reads the activity's access flag and code plus this car's identifiers. carId and wayTag
        // arrive as strings and must parse as integers before they go into the Bundle.
        boolean isBidLimit = mSpecialRevisionBean.isBidLimit();
        String activityCode = mSpecialRevisionBean.getActivityCode();
        String tradeCode = mSpecialRevisionBean.getThematicCars().get(position).getTradeCode();
        final int aucId = mSpecialRevisionBean.getThematicCars().get(position).getAucId();
        final String mCarId = mSpecialRevisionBean.getThematicCars().get(position).getCarId();
        String mWayTag = mSpecialRevisionBean.getThematicCars().get(position).getWayTag();
        int carId;
        int wayTag;
        // If either id is null or not a decimal integer, Integer.parseInt throws
        // NumberFormatException and the method returns without opening any screen.
        try {
            carId = Integer.parseInt(mCarId);
            wayTag = Integer.parseInt(mWayTag);
        } catch (NumberFormatException e) {
            return;
        }

        // The same Bundle goes to the detail screen and, when the user is not logged in, to the
        // login screen, which also receives the extra loginflag key.
        final Bundle bundle = new Bundle();
        //车辆代码
        bundle.putString("TradeCode", tradeCode);
        //场次代码
        bundle.putInt("aucId", aucId);
        //车源代码
        bundle.putInt("carId", carId);
        //统计埋点
        bundle.putInt("setPageMark", 20028);
        bundle.putInt("pagemark", 1);
        //活动编码
        bundle.putString("activityCode", activityCode);
        //是否准入判断
        bundle.putBoolean("BidLimit", isBidLimit);
        //是否实拍实价判断
        bundle.putInt("cypWayTag", wayTag);

        // An access-limited activity needs a logged-in user. Without a login the login screen
        // opens instead; with a login the white-list check decides, and the detail screen opens
        // only from its callback.
        boolean mIsCYPLogin = GlobalConfigHelper.getInstance().isLogin();
        //准入活动 调取准入限制接口
        if (isBidLimit) {
            //判断是否登录 登录之后判断是否准入
            if (!mIsCYPLogin) {
                bundle.putInt("loginflag", 20015);
                ((CYPActivity) mContext).doActivity(CYPLoginActivity.class, bundle);
            } else {
                CheckSignAndCertificationManage checkSignAndCertificationManage = new CheckSignAndCertificationManage(mContext);
                checkSignAndCertificationManage.isWhiteList(mContext, activityCode, aucId, carId, new InterfaceManage.CallBackIsWhiteList() {
                    @Override
                    public void getCallBackIsWhiteList() {
                        ((CYPActivity)mContext).doActivity(CarDetailInfoActivity.class,bundle);
                    }
                });
            }
        } else {
            ((CYPActivity)mContext).doActivity(CarDetailInfoActivity.class,bundle);
        }
    }


    /**
     * Caches the cell's child views in the convertView tag so findViewById runs only once per
     * inflated cell.
     */
    private class ViewHolder {
        private LinearLayout whole_free_market_layout;
        private ImageView home_special_event_top_iv;
        private TextView home_special_event_top_car_status_tv;
        private TextView home_special_event_bottom_title_tv;
        private TextView home_special_event_bottom_debutdate_tv;
        private TextView home_special_event_bottom_mileage_tv;
        private TextView home_special_event_bottom_emission_standards_tv;
    }
}
