/*
 * Drives the header and bottom bar of a seckill car detail screen; it is a click listener, not a
 * View, and works on widgets it finds in a given root view. The constructor looks up the widgets,
 * casts the context to SpecialCarDetailsActivity and hooks the bid button. setNeedData stores the
 * ids and starts two async requests. The car status request feeds changeView, which restarts a
 * countdown whose end reloads the status, repeating until a status other than 0 or 1 closes the
 * activity. The picture request fills the ViewPager and its "n/total" counter.
 */
package com.velvimex.ui.homepage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.MD5;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.homepage.activitys.SpecialCarDetailsActivity;
import com.velvimex.ui.homepage.adapters.ImageViewPagerAdapter;
import com.velvimex.ui.homepage.models.SecondKillModel;
import com.velvimex.ui.homepage.models.bean.SeckillCarEntity;
import com.velvimex.ui.publicbusiness.ReLoginManager;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.servicehall.controller.Auto4sServiceController;
import com.velvimex.ui.servicehall.models.MaintenanceModel;
import com.velvimex.ui.servicehall.models.bean.CarDetailPicturesBean;
import com.velvimex.ui.servicehall.models.bean.ExistsReport;
import com.velvimex.ui.servicehall.models.bean.ExistsReportOut;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

@NBSInstrumented
public class ReportHeaderView implements View.OnClickListener {
    public ViewPager viewPagerPic;
    public ImageView iv_time;
    public TextView tv_time_prompt, tv_timer_preview, tv_picture_index;
    public RelativeLayout rl_time_containers, rl_photo_part;
    //右侧悬浮按钮
    public TextView details_to_4S_tv_content;
    public ImageView details_to_4S_tv_select;
    public RelativeLayout view_to_four_s;
    public TextView tv_skill_car_name, tv_bid_name, tv_skill_price_bottom;
    public Button btn_skill_bid_bottom;
    public LinearLayout ll_268v_prompt;//估价中心，4S路演车源标识
    public LinearLayout ll_bid_bottom_child, ll_second_kill_price_bottom;

    private Context context = null;
    private SpecialCarDetailsActivity activity = null;


    private String activityCode;//查询秒杀活动列表的编号
    private String tradeCode;
    private String mCarId;//车辆编号
    private int aucId;
    private int carStatus;// 车状态
    /**
     * These three remaining-time fields are parsed from the status response and combined by
     * updateTime into one countdown length.
     */
    private long leftHour;// 剩余小时
    private long leftMinute;// 剩余分钟
    private long leftSeconds;// 剩余秒数
    // 4s控制器
    private Auto4sServiceController four_s_control;

    // 车图片set
    private ImageViewPagerAdapter vpAdapter;
    private int picturesTotalCount;//车图片总数
    public List<CarDetailPicturesBean.PicturesInfo> mPicturesList;
    public View rootView;

    /**
     * Set to true once a countdown reaches zero, just before the status is reloaded.
     */
    boolean isChangeState = false;
    public ReportHeaderView(Context context,View rootView) {
        this.rootView = rootView;

        viewPagerPic = (ViewPager) rootView.findViewById(R.id.viewpager_car);
        iv_time = (ImageView) rootView.findViewById(R.id.iv_time);
        tv_time_prompt = (TextView) rootView.findViewById(R.id.tv_time_prompt);
        tv_timer_preview = (TextView) rootView.findViewById(R.id.tv_timer);
        tv_picture_index = (TextView) rootView.findViewById(R.id.tv_picture_index);

        rl_time_containers = (RelativeLayout) rootView.findViewById(R.id.rl_time_containers);
        rl_photo_part = (RelativeLayout) rootView.findViewById(R.id.rl_photo_part);
        details_to_4S_tv_content = (TextView) rootView.findViewById(R.id.details_to_4S_tv_content);
        details_to_4S_tv_select = (ImageView) rootView.findViewById(R.id.details_to_4S_tv_select);
        view_to_four_s = (RelativeLayout) rootView.findViewById(R.id.view_to_four_s);
        tv_skill_car_name = (TextView) rootView.findViewById(R.id.tv_second_kill_car_name);
        tv_bid_name = (TextView) rootView.findViewById(R.id.tv_bid_name);
        tv_skill_price_bottom = (TextView) rootView.findViewById(R.id.tv_second_kill_price_bottom);
        btn_skill_bid_bottom = (Button) rootView.findViewById(R.id.btn_second_kill_bid_bottom);

        ll_268v_prompt = (LinearLayout) rootView.findViewById(R.id.ll_268v_prompt);//估价中心，4S路演车源标识
        ll_bid_bottom_child = (LinearLayout) rootView.findViewById(R.id.ll_bid_bottom_child);
        ll_second_kill_price_bottom = (LinearLayout) rootView.findViewById(R.id.ll_second_kill_price_bottom);
        this.context = context;
        // Throws ClassCastException unless the given context is a SpecialCarDetailsActivity,
        // because this class calls that activity's own methods.
        activity = (SpecialCarDetailsActivity) context;
        four_s_control = new Auto4sServiceController(activity, view_to_four_s);
        btn_skill_bid_bottom.setOnClickListener(this);
    }

    /**
     * Must run before getIsExistsReport, which parses mCarId; with mCarId still null that parse
     * throws NumberFormatException.
     */
    public void setNeedData(String activityCode, int aucId, String mCarId, String tradeCode) {

        this.activityCode = activityCode;
        this.aucId = aucId;
        this.mCarId = mCarId;
        this.tradeCode = tradeCode;

        // 查询并判断车状态，刷新头部和底部
        loadCarData();
        loadCarPictures();
    }

    private void loadCarData() {
        SecondKillModel.getInstance().isCarStateChanged(context, activityCode, aucId,
                new InterfaceManage.CallBackIsCarEnd() {
                    @Override
                    public void getCallBackIsCarEnd(SeckillCarEntity mData) {
                        // The activity receives the status before the view updates, and each time
                        // string must hold a plain integer or Long.parseLong throws.
                        carStatus = mData.getStatus();
                        activity.setCarStatus(carStatus);
                        leftHour = Long.parseLong(mData.getLeftHour());
                        leftMinute = Long.parseLong(mData.getLeftMinute());
                        leftSeconds = Long.parseLong(mData.getLeftSeconds());
                        changeView();
                    }
                });

    }

    @SuppressLint("ResourceAsColor")
    protected void changeView() {
        // 预告中待秒杀
        if (carStatus == 0) {
            tv_time_prompt.setText(context.getString(R.string.time_prompt1));
            btn_skill_bid_bottom.setText(R.string.upcoming_bid);
            btn_skill_bid_bottom.setBackgroundColor(context.getResources().getColor(R.color.yellow));
            // Cancels any running timer before a new one starts, so a reload does not leave two
            // timers writing to the same TextView.
            stopTime();
            updateTime();
            // 秒杀中
        } else if (carStatus == 1) {
            tv_time_prompt.setText(context.getString(R.string.time_prompt2));
            btn_skill_bid_bottom.setBackgroundColor(context.getResources().getColor(R.color.orange_ff6600));
            btn_skill_bid_bottom.setText(R.string.start_panic_buying);
            stopTime();
            updateTime();
            // 秒杀结束
        } else {
            // Any status other than 0 or 1 shows a toast and closes the screen, which also ends
            // the reload loop.
            DialogUtils.showToast(context, context.getString(R.string.car_end));
            activity.finish();
        }
    }

    public void stopTime() {
        if (mCountDownTime != null) {
            mCountDownTime.cancel();
        }
    }

    public CountDownTimer mCountDownTime;

    /**
     * 刷新倒计时
     */
    public void updateTime() {
        // The combined value is used as the timer's total length, and the display refreshes every
        // 1000 ms with the time left.
        long total_seconds = DisplayUtil.setCurTime2(leftHour, leftMinute, leftSeconds);
        mCountDownTime = new CountDownTimer(total_seconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_timer_preview.setText(DisplayUtil.getCurTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // When the countdown ends the status is fetched again, and changeView then picks
                // the new text and colour and starts the next timer.
                isChangeState = true;
                loadCarData();
            }
        };
        mCountDownTime.start();
    }

    /**
     * 获取是否存在报告
     */
    public void getIsExistsReport() {
        MaintenanceModel http = MaintenanceModel.getInstance();
        // A car id of 0 skips the request, leaving the 4S button as it was.
        int carIds = Integer.parseInt(mCarId);
        if (carIds != 0) {
            InterfaceManage.CallBackCommon callBackCommon =
                    new InterfaceManage.CallBackCommon() {
                        @Override
                        public void getCallBackCommon(Object mData) {
                            // The response is parsed as JSON. If either the outer object or its
                            // data is null the 4S button is hidden; otherwise the controller
                            // receives the report.
                            String value = (String) mData;
                            CYPLogger.v("Debug getIsExistsReport onSuccess", value);
                            Gson gson = new Gson();
                            ExistsReportOut infosout = NBSGsonInstrumentation.fromJson(gson, value, ExistsReportOut.class);
                            ExistsReport infos = null;
                            if (infosout != null) {
                                infos = infosout.getData();
                            }

                            if (infos != null) {
                                four_s_control.setRepairOutEntity(infos);
                            } else {
                                view_to_four_s.setVisibility(View.GONE);
                            }

                        }
                    };
            http.getIsExistsReport(context, callBackCommon, carIds, "");
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);

        // The first click calls activity.toKillBid and replaces this listener with the inner one,
        // which calls it on every click after that.
        activity.toKillBid(btn_skill_bid_bottom.getText());
        btn_skill_bid_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                activity.toKillBid(btn_skill_bid_bottom.getText());
                NBSEventTraceEngine.onClickEventExit();
            }


        });

        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 通过交易接口获取图片
     */
    private void loadCarPictures() {
        String sid = DisplayUtil.getSidFlag();
        // The request signs the session flag by hashing it with a fixed suffix, and sends the hash
        // along with the sid.
        String optStatusCode = MD5.GetMD5Code(sid + "cyp*#*");
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        HashMap<String, String> params = mParameterUtils.setPostRequestParams(new URLBuilder.GetCarDetailPhotoUrl(tradeCode, sid, optStatusCode));
        // The loading indicator is turned off for this call. onFailure does nothing, so a failed
        // request leaves the pager without an adapter.
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().getL(context.getString(R.string
                        .get_car_detail_photo_url), params,
                new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                    @Override
                    public void onSucceess(ResponseBody mData) {

                        try {
                            String value = new String(mData.bytes());
                            CYPLogger.d("CarPhotoJson", value);
                            // A response that asks for a new login starts the relogin flow and is
                            // not parsed.
                            if (ReLoginManager.isReLogin(value)) {
                                ReLoginManager.reLogin(context);
                            } else {
                                Gson gson = new Gson();
                                CarDetailPicturesBean car_info = NBSGsonInstrumentation.fromJson(gson, value, CarDetailPicturesBean.class);
                                // The list starts empty and is replaced only when the response has
                                // data, and only then is the pager built.
                                mPicturesList = new ArrayList<>();
                                if (car_info.getData() != null) {
                                    mPicturesList = car_info.getData();
                                    initViewPager(mPicturesList);
                                }

                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Throwable mThrowable) {

                    }
                });


    }

    /**
     * 初始化车图片Viewpager
     */
    protected void initViewPager(List<CarDetailPicturesBean.PicturesInfo> picturesList) {
        // Reads the mPicturesList field rather than the parameter; the one caller passes that same
        // field.
        picturesTotalCount = mPicturesList.size();//车图片总张数
        vpAdapter = new ImageViewPagerAdapter(mPicturesList, context);
        viewPagerPic.setAdapter(vpAdapter);

        // ViewPager treats an offscreen limit below 1 as 1, so neighbouring pages still load.
        viewPagerPic.setOffscreenPageLimit(0);
        viewPagerPic.setCurrentItem(0);
        // With pictures the counter starts at "1/N". With none it shows "0/0".
        if (picturesTotalCount > 0) {
            tv_picture_index.setText("1/" + picturesTotalCount);
            viewPagerPic.setCurrentItem(0);
        } else {
            tv_picture_index.setText("0/" + picturesTotalCount);
        }
        viewPagerPic.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                // The modulo maps any page index onto the picture count. For example, with 3
                // pictures, page 4 gives 4 % 3 + 1 = 2 and shows "2/3".
                int index = position % picturesTotalCount + 1;
                tv_picture_index.setText(String.valueOf(index) + "/" + picturesTotalCount);
                NBSEventTraceEngine.onPageSelectedExit();
            }
        });
    }

    /**
     * 秒杀倒计时更改后下面的车辆简介变化
     */
    public void initTitle(String brandName, int price) {
        // Shows the bottom summary, with the price converted by toWanString and followed by the 万
        // unit.
        ll_bid_bottom_child.setVisibility(View.VISIBLE);
        tv_skill_car_name.setText(brandName);
        tv_skill_price_bottom.setText(PriceCalculaterUtils.toWanString(price) + "万");
    }
}
