/*
 * Turns a tapped push message into navigation, choosing a path by whether the app is in the
 * foreground, alive in the background (AppRunData "isInApp"), or cold-launched, and for report and
 * order pushes whether the user is logged in. For car pushes, notificationProcess and
 * startCarDetailsProcess report the message as read, ask the server how much auction time is left,
 * and then either open the car detail or show an "auction ended" toast. A cold launch instead
 * starts SplashActivity with a Bundle of flags and an index, so navigation can resume once login
 * finishes. The integer index (104, 105, 106, 107) carried through dealGeTuiCarIsEnd picks the
 * branch in carAuctingProcess and carEndProcess. All callers share the single instance returned by
 * getInstance.
 */
package com.velvimex.ui.publicbusiness.getui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPActivityManager;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.basecomponents.baseactivitys.CYPTabActivityGroup;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.ui.basecomponents.utils.AppRunData;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.ui.basecomponents.utils.MD5;
import com.velvimex.cheyipaicommon.utils.NetworkUtils;
import com.velvimex.ui.basecomponents.utils.NotifyManager;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.gatherhall.activitys.GatherCarLvActivity;
import com.velvimex.ui.homepage.activitys.SplashActivity;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
import com.velvimex.ui.mycyp.activitys.carsource.CarSourceCarReportActivity;
import com.velvimex.ui.mycyp.activitys.userordercenter.OrderFormActivity;
import com.velvimex.ui.mycyp.activitys.userordercenter.UserOrderTrackingActivity;
import com.velvimex.ui.mycyp.mvpactivity.HistoryMarkeyCarListActivity;
import com.velvimex.ui.mycyp.mvpactivity.UserOrderCenterActivity;
import com.velvimex.ui.mycyp.mycypmvp.activitys.BuyerOrdersDetailsActivity;
import com.velvimex.ui.mycyp.mycypmvp.activitys.SellersOrdersDetailsActivity;
import com.velvimex.ui.publicbusiness.CommonData;
import com.velvimex.ui.publicbusiness.userright.CheckSignAndCertificationManage;
import com.velvimex.ui.servicehall.mvpactivity.MaintenanceHistoryActivity;
import com.velvimex.ui.servicehall.utils.FourSIntent;
import com.velvimex.ui.tradinghall.activitys.CarDetailInfoActivity;
import com.velvimex.ui.tradinghall.activitys.PreviewListActivity;
import com.velvimex.ui.tradinghall.activitys.TradingHallAchieveActivity;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@NBSInstrumented
public class GeTuiMessageManager {
    private static final String TAG = "GeTuiMessageManager";
    /**
     * The single shared instance, created lazily by getInstance.
     */
    private static GeTuiMessageManager manager;
    public static boolean SIGN_PROMPT = false;
    public static int SIGN_STATE = -100;
    /**
     * Broadcast action sent by reportFor4SProcess, startOrderTracking and startOrderMarket when
     * the user is not logged in but alreadyViewLogin is set. The pending target travels as extras
     * instead of a new screen being started here.
     */
    public static final String PUSHGATHER = "getui_gather_car";

    private CheckSignAndCertificationManage checkManage;

    /**
     * Creates the instance on the first call and returns the same object on every later call.
     */
    public static GeTuiMessageManager getInstance() {
        if (manager == null) {
            manager = new GeTuiMessageManager();
        }
        return manager;
    }

    /**
     * Builds the car identity extras shared by the car Bundles: carId as a string, plus aucId,
     * WayTag and TradeCode. An index of -1 means "no index", so FromGeTuiIndex is left out. For
     * example, notificationProcess passes 104, which is stored here and also passed on as the
     * routing index.
     */
    private Bundle getBundle(JuLeiCarInfo.JuLeiCars carInfo, int index) {
        Bundle bundle = new Bundle();
        bundle.putString("carId", String.valueOf(carInfo.getCarId()));
        bundle.putInt("aucId", carInfo.getAucId());
        bundle.putInt("WayTag", carInfo.getWayTag());
        bundle.putString("TradeCode", carInfo.getTradeCode());
        if (index != -1) {
            bundle.putInt("FromGeTuiIndex", index);
        }
        return bundle;
    }

    private Bundle getBundleLogin(JuLeiCarInfo.JuLeiCars carInfo) {
        CYPLogger.i(TAG, "getBundleLogin: getBundleLogin");
        // Passes -1 so getBundle writes no index, then writes 107 itself. 107 is the index that
        // both carAuctingProcess and carEndProcess treat as the return path after login.
        Bundle bundle = getBundle(carInfo, -1);
        bundle.putBoolean("isGetuiAct", true);
        bundle.putBoolean("isFromGetui", true);
        bundle.putBoolean("isFromGeTuiLogin", true);
        bundle.putInt("FromGeTuiIndex", 107);
        return bundle;
    }

    /**
     * Same as getBundleLogin but without isFromGeTuiLogin. Type 7 adds the free-market login flag
     * and type 6 adds the fast-auction flag; any other type adds neither.
     */
    private Bundle getBundleLoginWithType(JuLeiCarInfo.JuLeiCars carInfo, int type) {
        CYPLogger.i(TAG, "getBundleLogin: getBundleLogin");
        Bundle bundle = getBundle(carInfo, -1);
        bundle.putBoolean("isGetuiAct", true);//个推标识
        bundle.putBoolean("isFromGetui", true);//登录页标识
        if (type == 7) {//自由市场
            bundle.putBoolean("isFromFreeMarketLogin", true);//自由市场登录标识
        } else if (type == 6) {//一键竞价
            bundle.putBoolean("isFromFastAuctionLogin", true);//一键竞价登录标识
        }
        bundle.putInt("FromGeTuiIndex", 107);
        return bundle;
    }

    /**
     * Expects carData.getCarInfo() to be non-null. There are three outcomes. In the foreground, or
     * in the background while isInApp is true, the end-of-auction check runs with index 104.
     * Otherwise the splash or login flow starts with index 107. CommonData.isNotice is set to true
     * after every path.
     */
    public void notificationProcess(Context context, JuLeiCarInfo carData) {
        JuLeiCarInfo.JuLeiCars carInfo = carData.getCarInfo();
        // The read report is sent before routing and its result is ignored, so a failed report
        // never blocks navigation.
        setNotificationRead(context, carInfo.getAucId());
        boolean isInApp = false;
        // The key may be absent, for example after a cold start. It then counts as false, which
        // sends a backgrounded app to the login path.
        if (AppRunData.get("isInApp") != null) {
            isInApp = (boolean) AppRunData.get("isInApp");
        }
        if (!DisplayUtil.isBackground(context)) { // 应用在前台
            CYPLogger.i(TAG, "notificationProcess: isInApp 00");
            dealGeTuiCarIsEnd(context, carInfo.getAucId(), carInfo.getWayTag(), getBundle(carInfo, 104), 104);
        } else {
            if (isInApp) {
                CYPLogger.i(TAG, "notificationProcess: isInApp 11");
                dealGeTuiCarIsEnd(context, carInfo.getAucId(), carInfo.getWayTag(), getBundle(carInfo, 104), 104);
            } else {
                CYPLogger.i(TAG, "notificationProcess: isInApp 22");
                startLogin(context, carInfo); // 应用进入登录画面
            }
        }
        CommonData.isNotice = true;
    }

    private void startLogin(Context context, JuLeiCarInfo.JuLeiCars carInfo) {
        Intent intent = new Intent();
        // NEW_TASK is required when starting an activity from a non-Activity Context such as a
        // receiver. CLEAR_TOP drops any screens stacked above an existing splash instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(context, SplashActivity.class);
        intent.putExtras(getBundleLogin(carInfo));
        context.startActivity(intent);
    }

    //自由市场进入登录
    private void startLoginFreemarket(Context context, JuLeiCarInfo.JuLeiCars carInfo) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(context, SplashActivity.class);
        intent.putExtras(getBundleLoginWithType(carInfo, 7));
        // The auction id and product code ride as separate extras beside the login Bundle, so the
        // free-market detail can be rebuilt after login.
        intent.putExtra("freemarketAucId", carInfo.getAucId());
        intent.putExtra("freemarketProductCode", carInfo.getProductCode());
        context.startActivity(intent);
    }

    //一键竞价进入登录
    private void startLoginFastauction(Context context, JuLeiCarInfo cardata) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(context, SplashActivity.class);
        intent.putExtras(getBundleLoginWithType(cardata.getCarInfo(), 6));
        // The room id is added as a separate extra, because the login Bundle built from carInfo
        // does not contain it.
        intent.putExtra("roomSettingID", cardata.getRoomSettingId());
        context.startActivity(intent);
    }

    /**
     * 获取竞价车辆最新信息
     */
    private String getLeftTime(ResponseBody responseBody) throws Exception {
        byte[] responseByte = responseBody.bytes();
        String res = new String(responseByte);
        String LeftTime = NBSJSONObjectInstrumentation.init(res).getJSONArray("Data").getJSONObject(0).optString("LeftTime");
        return LeftTime;
    }

    /**
     * Only the exact strings "00:00:00" or "0" count as ended. For example, "00:12:30" or an empty
     * string is treated as still running and goes to carAuctingProcess. Any parse exception is
     * swallowed, so the user sees neither navigation nor a toast.
     */
    private void processCarEnd(ResponseBody responseBody, final Context context, final Bundle bundle, final int index) {
        try {
            String LeftTime = getLeftTime(responseBody);
            CYPLogger.i("GetCarEndTime--->", LeftTime);
            if (LeftTime.equals("00:00:00") || LeftTime.equals("0")) {
                CYPLogger.i(TAG, "processCarEnd: 车辆竞拍已结束处理");
                carEndProcess(context, index, bundle);
            } else {
                CYPLogger.i(TAG, "processCarEnd: 竞拍正在进行中处理");
                carAuctingProcess(context, bundle, index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理竞拍是否结束
     */
    public void dealGeTuiCarIsEnd(final Context context, int AucID, int WayTag, final Bundle bundle, final int index) {
        // ParameterUtils is a shared singleton. Its context is set from this caller before the
        // parameter map is built.
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        URLBuilder.checkEndEntity mCheckEndEntity = new URLBuilder.checkEndEntity(AucID);
        HashMap<String, String> map = mParameterUtils.setPostRequestParams(mCheckEndEntity);
        RetrofitClinetImpl.getInstance(context).setRetrofitBaseURL("https://api.example/").setRetrofitLoading(false).newRetrofitClient().getL(context.getString(R.string.action_checkend), map, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
            @Override
            public void onSucceess(ResponseBody responseBody) {
                processCarEnd(responseBody, context, bundle, index);
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    DialogUtils.showToast(context, context.getString(R.string.network_access_err));
                } else {
                    DialogUtils.showToast(context, context.getString(R.string.require_network_err));
                }
            }
        });
    }

    /**
     * 通过保养ID与当前用户ID来判断跳转的页面
     */
    public void dealGeTui4SReport(Context context, boolean isSameMembercode, Bundle bundle) {
        if (isSameMembercode) {//当前登录用户与推送用户相等
            String RepairUrl = bundle.getString("RepairUrl");
            if (!TextUtils.isEmpty(RepairUrl)) {//保养传过来的地址不为空,跳转到保养预约传过来的地址
                FourSIntent.fromGeTuiGotoFourS(context, RepairUrl, bundle);
            } else {//保养传过来的地址为空，跳转到保养预约主界面
                Intent intent = new Intent(context, MaintenanceHistoryActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else {//当前登录用户与推送用户不相等
            Intent intent = new Intent(context, MaintenanceHistoryActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Reached from carAuctingProcess with index 105. A Bundle from the login flow
     * (isFromGeTuiLogin) always opens the car detail. Otherwise the detail opens only when
     * IsSameMembercode is true. If not, ChangeUser is set and the tab group opens instead.
     */
    private void start(Context context, Bundle bundle) {
        if (bundle.getBoolean("isFromGeTuiLogin", false)) {
            // 跳转到车的详情页
            toCarsDetails(context, bundle);
            return;
        }
        if (bundle.getBoolean("IsSameMembercode", false)) {
            // 跳转到车的详情页
            toCarsDetails(context, bundle);
        } else {
            // This writes into the caller's Bundle, so the flag is also visible to anyone holding
            // that Bundle.
            bundle.putBoolean("ChangeUser", true);
            IntentUtil.doActivity(context, CYPTabActivityGroup.class,
                    bundle);
        }
    }

    /**
     * 车辆竞拍中处理
     *
     * @param context
     * @param bundle
     */
    protected void carAuctingProcess(Context context, Bundle bundle, int index) {
        switch (index) {
            case 104: // 跳转到车的详情页
                toCarsDetails(context, bundle);
                break;
            case 105:
                start(context, bundle);
                break;
            case 107: // 从登陆页面成功后跳转过来
                // 跳转到车的详情页
                toCarsDetails(context, bundle);
                break;
        }
    }

    /**
     * Compares the top activity's fully qualified class name with a fixed list of screens that are
     * hosted inside CYPTabActivityGroup. Renaming or moving one of those classes makes it stop
     * matching, with no error.
     */
    private boolean isNotProcess(String name) {
        return "com.velvimex.ui.homepage.activitys.home.HomeActivity".equals(name)
                || "com.velvimex.ui.tradinghall.activitys.TradingHallAchieveActivity".equals(name)
                || "com.velvimex.ui.servicehll.activitys.CreateValuesServiceActivity".equals(name)//估值工具
                || "com.velvimex.ui.mycyp.mvpactivity.MyCYPActivity".equals(name)
                || "com.velvimex.ui.gatherhall.activitys.home.GatherActivity".equals(name);
    }

    /**
     * Re-opens the screen that was last on top, using the last entry in CYPActivityManager's list,
     * so that list must hold at least one activity. Tab-hosted screens are reopened through
     * CYPTabActivityGroup with their class name as an extra. Other screens are started directly by
     * their class.
     */
    private void startNotify(Context context) {
        Intent intent;
        String cls;
        int lastPosition = CYPActivityManager.getAppManager()
                .getActivityListSize() - 1;
        cls = CYPActivityManager.getAppManager().getActivityList()
                .get(lastPosition).getClass().getName();

        intent = new Intent();
        if (isNotProcess(cls)) {
            intent.setClass(context, CYPTabActivityGroup.class);
            intent.putExtra("CYP_TAB_GROUP_ACTIVITY_NAME", cls);
        } else {
            intent.setClass(context, CYPActivityManager.getAppManager()
                    .getActivityList().get(lastPosition).getClass());
        }

        // RESET_TASK_IF_NEEDED, together with NEW_TASK, brings the existing task forward instead
        // of creating a separate one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(intent);
    }

    /**
     * 车辆竞拍结束处理
     *
     * @param context
     * @param index
     */
    protected void carEndProcess(final Context context, int index, Bundle bundle) {
        switch (index) {
            case 104: // 判断App是在前台还是后台，来决定是否跳回前一个页面
                if (NotifyManager.isDesktopRunning(context) == true) {
                    //回到桌面时
                    startNotify(context);
                    // new Handler() with no argument binds to the calling thread's Looper, so this
                    // code must run on a thread that has one.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtils.showToast(context, "车辆竞拍已结束");
                        }
                    }, 2000);
                } else {
                    DialogUtils.showToast(context, "车辆竞拍已结束");
                }
                break;
            case 105: // 返回到成交记录
                // Writes into the Bundle that came from the push, so all of its car extras travel
                // along to the tab group.
                bundle.putString("CYP_TAB_GROUP_ACTIVITY_NAME",
                        TradingHallAchieveActivity.class.getName());
                IntentUtil.doActivity(context, CYPTabActivityGroup.class,
                        bundle);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtils.showToast(context, "车辆竞拍已结束");
                    }
                }, 1000);
                break;
            case 106:
            case 107:// 从登陆页面成功后跳转过来
                bundle.putString("CYP_TAB_GROUP_ACTIVITY_NAME", TradingHallAchieveActivity.class.getName());
                IntentUtil.doActivity(context, CYPTabActivityGroup.class, bundle);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtils.showToast(context, "车辆竞拍已结束");
                    }
                }, 1000);
                break;
            default:
                DialogUtils.showToast(context, "车辆竞拍已结束");
                break;
        }
    }

    /**
     * Same fields as getBundle, except that FromGeTuiIndex is always written, including -1.
     */
    private Bundle getSeeBundle(JuLeiCarInfo.JuLeiCars carData, int index) {
        Bundle mBundle = new Bundle();
        mBundle.putString("carId", String.valueOf(carData.getCarId()));
        mBundle.putInt("aucId", carData.getAucId());
        mBundle.putInt("WayTag", carData.getWayTag());
        mBundle.putString("TradeCode", carData.getTradeCode());
        mBundle.putInt("FromGeTuiIndex", index);
        return mBundle;
    }

    /**
     * @desc 车辆详情页跳转
     */
    public void startCarDetailsProcess(Context context, JuLeiCarInfo carData) {
        final JuLeiCarInfo.JuLeiCars carInfo = carData.getCarInfo();
        //消息读取完成
        setNotificationRead(context, carInfo.getAucId());
        Intent mIntent = new Intent();
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        boolean isInApp = false;
        if (AppRunData.get("isInApp") != null) {
            isInApp = (boolean) AppRunData.get("isInApp");
        }
        if (!DisplayUtil.isBackground(context)) { // 应用在前台
            dealGeTuiCarIsEnd(context, carInfo.getAucId(), carInfo.getWayTag(), getSeeBundle(carInfo, 104), 104);
        } else {
            if (isInApp) {
                dealGeTuiCarIsEnd(context, carInfo.getAucId(), carInfo.getWayTag(), getSeeBundle(carInfo, 104), 104);
            } else {
                startLogin(context, carInfo); // 应用进入登录画面
            }
        }
    }

    // 个推消息推送等待登陆后跳转到保养预约的Bundle
    private Bundle get4sLoginBundle(String RepairUrl, boolean isFrom4sReport) {
        Bundle bundle = new Bundle();
        bundle.putString("RepairUrl", RepairUrl);
        bundle.putBoolean("isFromGetuiTo4S", isFrom4sReport);
        return bundle;
    }

    // 个推消息推送从登陆页面跳转到保养预约确定的Bundle
    private Bundle get4sUnLoginBundle(String RepairUrl, String BusinessId) {
        Bundle bundle = new Bundle();
        bundle.putString("RepairUrl", RepairUrl);
        bundle.putBoolean("isGetuiAct", true);
        bundle.putBoolean("isFromGetui", true);
        bundle.putBoolean("isFromGetuiTo4S", true);
        bundle.putString("GetuiTo4SBusinessId", BusinessId);
        bundle.putInt("FromGeTuiIndex", 105);
        bundle.putBoolean("isFromGeTui4SLogin", true);
        return bundle;
    }

    // 个推消息
    // 推送从登陆页面跳转到保养预约确定的Bundle
    private Bundle get4sLoginBundle(String RepairUrl, String BusinessId, int index, boolean isGetuiAct) {
        Bundle bundle = new Bundle();
        bundle.putString("RepairUrl", RepairUrl);
        bundle.putBoolean("isFromGetui", true);
        bundle.putBoolean("isFromGetuiTo4S", true);
        bundle.putString("GetuiTo4SBusinessId", BusinessId);
        bundle.putInt("FromGeTuiIndex", index);
        if (isGetuiAct) {
            bundle.putBoolean("isGetuiAct", isGetuiAct);
        }
        return bundle;
    }

    /**
     * Combines login state with app state into six cases. When logged in, a foreground or live app
     * goes straight to dealGeTui4SReport, and a cold launch goes to the splash screen. When not
     * logged in, the order of checks is alreadyViewLogin (broadcast), then isInApp (login screen),
     * then splash. For example, a logged-in user with the app in the foreground, a matching BusId
     * and a non-empty RepairUrl is sent to FourSIntent.
     */
    public void reportFor4SProcess(Context context, String RepairUrl, String BusinessId) {

        Intent mIntent = new Intent();
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        boolean isInApp = false;
        boolean isLogin = GlobalConfigHelper.getInstance().isLogin();
        if (AppRunData.get("isInApp") != null) {
            isInApp = (boolean) AppRunData.get("isInApp");
        }

        if (isLogin) {   //已经处于登录状态,此时分为3种情况
            if (!DisplayUtil.isBackground(context)) { // 应用在前台,直接跳转到目标Activity
                // equals is called on the stored BusId rather than on BusinessId, so a null
                // BusinessId compares as a mismatch and leads to MaintenanceHistoryActivity.
                dealGeTui4SReport(context, GlobalConfigHelper.getInstance().getUserInfo().getBusId().equals(BusinessId), get4sLoginBundle(RepairUrl, true));
            } else {
                if (isInApp) {//App正处于打开状态,异步跳转
                    dealGeTui4SReport(context, GlobalConfigHelper.getInstance().getUserInfo().getBusId().equals(BusinessId), get4sLoginBundle(RepairUrl, true));
                } else {//App处于关闭之后强制拉起的状态
                    mIntent.setClass(context, SplashActivity.class);
                    mIntent.putExtras(get4sUnLoginBundle(RepairUrl, BusinessId));
                    context.startActivity(mIntent);
                }
            }

        } else {//没有处于登录状态,也有3种情况
            if (CYPApplication.application.alreadyViewLogin) { // 个推处理之前，手动操作过登录，存在状态同步不及时的问题
                Intent it = new Intent(PUSHGATHER);
                it.putExtras(get4sLoginBundle(RepairUrl, BusinessId, 105, false));
                context.sendBroadcast(it);
            } else if (isInApp) {//App已经打开，有可能处于任意界面,异步跳转到登录界面
                mIntent.setClass(context, CYPLoginActivity.class);
                mIntent.putExtras(get4sLoginBundle(RepairUrl, BusinessId, 105, false));
                context.startActivity(mIntent);
                // startActivity returns before the login screen is created, so the last tracked
                // entry is still the previous top screen. That screen is finished, so the login
                // screen takes its place.
                int lastPosition = CYPActivityManager.getAppManager().getActivityListSize() - 1;
                CYPActivityManager.getAppManager().getActivityList().get(lastPosition).finish();
            } else {//App处于关闭之后强制拉起的状态,一进来就处于闪屏界面，需等待自动登录后进入目的页面
                mIntent.setClass(context, SplashActivity.class);
                // Only this cold-start, logged-out path sets isGetuiAct to true in the 4S Bundle.
                mIntent.putExtras(get4sLoginBundle(RepairUrl, BusinessId, 105, true));
                context.startActivity(mIntent);
            }
        }
    }

    //for mycyp order tracking
    public void startOrderTracking(Context context, String OrderID) {
        if (context != null) {
            boolean isLogin = GlobalConfigHelper.getInstance().isLogin();
            boolean isInApp = false;
            if (AppRunData.get("isInApp") != null) {
                isInApp = (boolean) AppRunData.get("isInApp");
            }
            Intent mIntent = new Intent();
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (isLogin) {
                if (!DisplayUtil.isBackground(context)) { // 应用在前台,直接跳转到目标Activity
                    toOrdertrack(context, OrderID);
                } else {
                    if (isInApp) {//App正处于打开状态,异步跳转
                        toOrdertrack(context, OrderID);
                    } else {//App处于关闭之后强制拉起的状态
                        mIntent.setClass(context, SplashActivity.class);
                        mIntent.putExtras(getOrderTrackBundle(OrderID, true));
                        context.startActivity(mIntent);
                    }
                }
            } else {
                if (CYPApplication.application.alreadyViewLogin) { // 个推处理之前，手动操作过登录，存在状态同步不及时的问题
                    Intent it = new Intent(PUSHGATHER);
                    it.putExtras(getOrderTrackBundle(OrderID, false));
                    context.sendBroadcast(it);
                } else if (isInApp) {//App已经打开，有可能处于任意界面,异步跳转到登录界面
                    mIntent.setClass(context, CYPLoginActivity.class);
                    mIntent.putExtras(getOrderTrackBundle(OrderID, false));
                    context.startActivity(mIntent);
                    int lastPosition = CYPActivityManager.getAppManager().getActivityListSize() - 1;
                    CYPActivityManager.getAppManager().getActivityList().get(lastPosition).finish();
                } else {//App处于关闭之后强制拉起的状态,一进来就处于闪屏界面，需等待自动登录后进入目的页面
                    mIntent.setClass(context, SplashActivity.class);
                    mIntent.putExtras(getOrderTrackBundle(OrderID, false));
                    context.startActivity(mIntent);
                }
            }

        }
    }

    //for mycyp market order
    public void startOrderMarket(Context context, JuLeiCarInfo.OrderInfo OrderInfo) {
        if (context != null) {
            boolean isLogin = GlobalConfigHelper.getInstance().isLogin();
            boolean isInApp = false;
            if (AppRunData.get("isInApp") != null) {
                isInApp = (boolean) AppRunData.get("isInApp");
            }
            Intent mIntent = new Intent();
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (isLogin) {//已经处于登录状态
                if (!DisplayUtil.isBackground(context)) { // 应用在前台,直接跳转到目标Activity
                    toOrderMarket(context, OrderInfo.getOrderID(), OrderInfo.getUserType(), OrderInfo.getOrderStatus());
                } else {
                    if (isInApp) {//App正处于打开状态,异步跳转
                        toOrderMarket(context, OrderInfo.getOrderID(), OrderInfo.getUserType(), OrderInfo.getOrderStatus());
                    } else {//App处于关闭之后强制拉起的状态
                        mIntent.setClass(context, SplashActivity.class);
                        mIntent.putExtras(getOrderMarketBundle(OrderInfo.getOrderID(), OrderInfo.getUserType(), true));
                        context.startActivity(mIntent);
                    }
                }
            } else {//没有处于登录状态
                if (CYPApplication.application.alreadyViewLogin) { // 个推处理之前，手动操作过登录，存在状态同步不及时的问题
                    Intent it = new Intent(PUSHGATHER);
                    it.putExtras(getOrderMarketBundle(OrderInfo.getOrderID(), OrderInfo.getUserType(), false));
                    context.sendBroadcast(it);
                } else if (isInApp) {//App已经打开，有可能处于任意界面,异步跳转到登录界面
                    mIntent.setClass(context, CYPLoginActivity.class);
                    mIntent.putExtras(getOrderMarketBundle(OrderInfo.getOrderID(), OrderInfo.getUserType(), false));
                    context.startActivity(mIntent);
                    int lastPosition = CYPActivityManager.getAppManager().getActivityListSize() - 1;
                    CYPActivityManager.getAppManager().getActivityList().get(lastPosition).finish();
                } else {//App处于关闭之后强制拉起的状态,一进来就处于闪屏界面，需等待自动登录后进入目的页面
                    mIntent.setClass(context, SplashActivity.class);
                    mIntent.putExtras(getOrderMarketBundle(OrderInfo.getOrderID(), OrderInfo.getUserType(), false));
                    context.startActivity(mIntent);
                }
            }

        }
    }

    /**
     * Extras for resuming order tracking. isOrderLogin records whether the user was already logged
     * in when the push arrived.
     */
    private Bundle getOrderTrackBundle(String OrderID, boolean isOrderlogin) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromGetui", true);
        bundle.putBoolean("isGetuiAct", true);
        bundle.putBoolean("isOrderLogin", isOrderlogin);
        bundle.putString("OrderID", OrderID);
        return bundle;
    }

    /**
     * Same as getOrderTrackBundle, plus isFromMarket and userType so the resumed flow can reach
     * the market order screens.
     */
    private Bundle getOrderMarketBundle(String OrderID, int UserType, boolean isOrderlogin) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromGetui", true);
        bundle.putBoolean("isGetuiAct", true);
        bundle.putBoolean("isOrderLogin", isOrderlogin);
        bundle.putBoolean("isFromMarket", true);
        bundle.putInt("userType", UserType);
        bundle.putString("OrderID", OrderID);
        return bundle;
    }

    /**
     * Passes the id under the lower-case key "orderID", unlike the "OrderID" key used in the
     * deferred Bundles.
     */
    private void toOrdertrack(Context context, String OrderID) {
        Intent intent = new Intent();
        intent.setClass(context, UserOrderTrackingActivity.class);
        intent.putExtra("orderID", OrderID);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * A null or empty OrderID only shows a toast. usertype 0 and 1 each branch on orderStatus 10,
     * then 20, then any other status. Any other usertype opens nothing. For example, usertype 1
     * with status 30 opens SellersOrdersDetailsActivity for that id, and usertype 0 with status 10
     * opens the order center on tab 0.
     */
    private void toOrderMarket(Context context, String OrderID, int usertype, int orderStatus) {
        if (TextUtils.isEmpty(OrderID)) {
            DialogUtils.showToast(context, "无效的订单信息~");
        } else {
            if (usertype == 0) {
                if (orderStatus == 10) {
                    //待支付订单
                    UserOrderCenterActivity.startUserOrderCenterActivity(context, 0);
                } else if (orderStatus == 20) {
                    HistoryMarkeyCarListActivity.startActivity(context);
                } else {
                    BuyerOrdersDetailsActivity.startIntentBuyerOrdersDetailsActivity(context, OrderID);
                }

            } else if (usertype == 1) {
                if (orderStatus == 10) {
                    //待支付订单
                    OrderFormActivity.startOrderFormActivity(context, OrderID);
                } else if (orderStatus == 20) {
                    // 卖家此状态不跳转
                } else {
                    SellersOrdersDetailsActivity.startIntentSellersOrdersDetailsActivity(context, OrderID);
                }

            }
        }
    }


    /**
     * 通知服务端该推送消息已读
     *
     * @param context
     * @param carId
     */
    private void setNotificationRead(Context context, int carId) {
        String sidFlag = DisplayUtil.getSidFlag();//sid
        String md5ToCode = MD5.GetMD5Code(sidFlag + "cyp*#*");
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sp = context.getSharedPreferences("config", 0);
        String BusinessID = sp.getString("BusinessId", "");
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        URLBuilder.SetNotificationReadURLEntity mURLEntity = new URLBuilder.SetNotificationReadURLEntity(BusinessID, carId);
        HashMap<String, String> map = mParameterUtils.setPostRequestParams(mURLEntity);
        map.put("optStatusCode", md5ToCode);
        map.put("sid", sidFlag); //添加sid
        RetrofitClinetImpl.getInstance(context).setRetrofitBaseURL("https://api.example/").setRetrofitLoading(false).newRetrofitClient().postL(context.getString(R.string.set_notification_read), map, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
            @Override
            public void onSucceess(ResponseBody responseBody) {
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    /**
     * 跳转 - 跳转到车的详情页
     */
    public void toCarsDetails(Context context, Bundle bundle) {
        Intent mIntent = new Intent();
        mIntent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.putExtras(bundle);
        mIntent.setClass(context, CarDetailInfoActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * 从个推接收的消息中的积类ID跳转到指定的积类车辆
     *
     * @param carId
     */
    public void getGatherID(final Context context, int carId) {
        final String sidFlag = DisplayUtil.getSidFlag();//sid
        final String md5ToCode = MD5.GetMD5Code(sidFlag + "cyp*#*");
        SharedPreferences sp = context.getSharedPreferences("config", 0);
        String BusinessID = sp.getString("BusinessId", "");
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        URLBuilder.GetClusterIDURLEntity mGetClusterIDURLEntity = new URLBuilder.GetClusterIDURLEntity(BusinessID, carId, 1);
        HashMap<String, String> map = mParameterUtils.setPostRequestParams(mGetClusterIDURLEntity);
        map.put("optStatusCode", md5ToCode);
        map.put("sid", sidFlag); //添加sid
        RetrofitClinetImpl.getInstance(context).setRetrofitBaseURL("https://api.example/").newRetrofitClient().postL(context.getString(R.string.get_ClusterID), map, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
            @Override
            public void onSucceess(ResponseBody responseBody) {
                try {
                    byte[] responseByte = responseBody.bytes();
                    String res = new String(responseByte);
                    if (res != null) {
                        CYPLogger.d("toGatherCarData", res);
                        JSONObject jsonObject = NBSJSONObjectInstrumentation.init(res);
                        if (jsonObject.optString("Data") != null && !jsonObject.optString("Data").isEmpty()) {
                            toGatherCar(context, jsonObject.optString("Data"));
                        } else {
                            DialogUtils.showToast(context, context.getString(R.string.require_network_err));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Throwable throwable) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    DialogUtils.showToast(context, context.getString(R.string.network_access_err));
                } else {
                    DialogUtils.showToast(context, context.getString(R.string.require_network_err));
                }
            }
        });
    }

    /**
     * 从个推获取积类ID之后跳转到车辆列表
     */
    protected void toGatherCar(Context context, String GatherID) {
        Bundle bundle = new Bundle();
        bundle.putString("gather_ID", GatherID);
        bundle.putBoolean("push_to_gather", true);
        IntentUtil.doActivity(context, GatherCarLvActivity.class, bundle);
        ((Activity) context).overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /***
     * @desc 自由市场个推跳转处理
     * @param context
     * @param carData
     * */
    public void freemarketProcess(Context context, JuLeiCarInfo carData) {
        final JuLeiCarInfo.JuLeiCars mCarInfo = carData.getCarInfo();
        boolean isInApp = false;
        if (AppRunData.get("isInApp") != null) {
            isInApp = (boolean) AppRunData.get("isInApp");
        }
        if ((DisplayUtil.isBackground(context) && !isInApp)) {
            //如果应用在后台并且没在运行中，跳转到闪屏页并登陆
            startLoginFreemarket(context, mCarInfo);
        } else {  //如果应用在前台或者后台运行中，直接跳转到自由市场车辆详情
            toFreeMarketDetail(context, carData.getCarInfo().getProductCode(), "" + carData.getCarInfo().getAucId(), null);
        }
        CommonData.isNotice = true;
    }

    /**
     * @desc 一键竞价个推跳转处理
     * @param context
     * @param carData
     * */
    public void fastauctionProcess(Context context, JuLeiCarInfo carData) {
        JuLeiCarInfo.JuLeiCars mCarInfo = carData.getCarInfo();
        boolean isInApp = false;
        if (AppRunData.get("isInApp") != null) {
            isInApp = (boolean) AppRunData.get("isInApp");
        }
        if ((DisplayUtil.isBackground(context) && !isInApp)) {
            //应用在后台并且没在运行中，跳转到闪屏页重新登陆进入pljroom
            startLoginFastauction(context, carData);
        } else {  //如果应用在前台或者后台运行中，直接跳转到pljroom
            toPljRoom(context, carData.getRoomSettingId(), null);
        }
        CommonData.isNotice = true;
    }

    /**
     * @desc 跳转一键竞价预览页面
     */
    public void toPljRoom(Context context, String RoomSettingId, Bundle bundle) {
        Intent mIntent = new Intent();
        mIntent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("mRoomID", RoomSettingId);
        bundle.putString("roomId", RoomSettingId);
        mIntent.putExtras(bundle);
        mIntent.setClass(context, PreviewListActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * @desc 跳转自由市场竞价车辆详情
     */
    public void toFreeMarketDetail(Context context, String mProductId, String mActionNo, Bundle bundle) {
        CYPLogger.i(TAG, "toFreeMarketDetail: ");
        Intent mIntent = new Intent();
        mIntent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("productCode", mProductId);
        bundle.putString("actionId", mActionNo);
        bundle.putString("flag", "showBottom");
        mIntent.putExtras(bundle);
        mIntent.setClass(context, CarSourceCarReportActivity.class);
        context.startActivity(mIntent);
    }
}
