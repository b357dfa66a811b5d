/*
 * Handles sign-in for the login screen and decides which screen opens afterwards. login collects
 * the device location, builds a signed request map and passes it to LoginBiz, whose callback hands
 * the response to processLoginResult. On success the user data is stored and a background service
 * is started. processActivity then reads flags from the bundle the screen was opened with and
 * picks the next screen, and the view closes the login screen. The bundle given to setLoginBundle
 * is the state shared by all the routing methods, and several of them add keys to it before
 * passing it on.
 */
package com.velvimex.ui.login.mvppresenter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.baseactivitys.CYPTabActivityGroup;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.basecomponents.utils.AppRunData;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.ui.bigcircle.models.event.RefreshBigCircleEvent;
import com.velvimex.ui.gatherhall.activitys.GatherAddEditActivity;
import com.velvimex.ui.homepage.activitys.SpecialCarDetailsActivity;
import com.velvimex.ui.login.activitys.UserPrivacyActivity;
import com.velvimex.ui.login.biz.LoginBiz;
import com.velvimex.ui.login.models.LoginHelper;
import com.velvimex.ui.login.models.bean.LoginCyp;
import com.velvimex.ui.login.models.bean.LoginUserInfo;
import com.velvimex.ui.login.mvpview.ILoginView;
import com.velvimex.ui.mycyp.activitys.userordercenter.GoOrderActivity;
import com.velvimex.ui.mycyp.activitys.userordercenter.UserOrderTrackingActivity;
import com.velvimex.ui.mycyp.mvpactivity.UserOrderCenterActivity;
import com.velvimex.ui.mycyp.mycypmvp.activitys.BuyerOrdersDetailsActivity;
import com.velvimex.ui.mycyp.mycypmvp.activitys.SellersOrdersDetailsActivity;
import com.velvimex.ui.mycyp.utils.CarBusinessIllegalEvent;
import com.velvimex.ui.publicbusiness.getui.GeTuiMessageManager;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.cheyipaitrade.signalr.ServiceManager;
import com.velvimex.ui.publicbusiness.userright.CheckSignAndCertificationManage;
import com.velvimex.ui.servicehall.mvpactivity.MaintenanceHistoryActivity;
import com.velvimex.ui.servicehall.utils.MaintenanceQueryEvent;
import com.velvimex.ui.tradinghall.activitys.CarDetailInfoActivity;
import com.velvimex.ui.tradinghall.models.TransactionHallModel;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends CYPBasePresenter<ILoginView> {

    /**
     * Sends the login request and the follow-up focus requests. It is created in the constructor,
     * so it exists before login is called.
     */
    private LoginBiz loginBiz;
    /**
     * Besides being used as a Context, this is cast to CYPBaseMVPActivity, Activity and
     * CYPActivity, so the presenter must be built with an activity of those types.
     */
    private Context mContext;
    private Bundle loginBundle;//登陆传过来的bundle。
    /**
     * Filled from the login response in saveLoginData and compared with a push message's business
     * id in geTuiProcess, so it only holds a value after a successful login.
     */
    private String businessId;

    public LoginPresenter(Context mContext) {
        this.mContext = mContext;
        this.loginBiz = new LoginBiz(mContext);
    }

    /**
     * Should be set before the login response arrives. Without it every routing flag reads as
     * zero, and a successful login falls through to the main tab group.
     */
    public void setLoginBundle(Bundle loginBundle) {
        this.loginBundle = loginBundle;
    }

    /**
     * 登录接口及逻辑
     *
     * @param username   用户名
     * @param password   用户密码
     * @param validCode  验证码
     * @param loginStatus 是否为强制登录
     */
    public void login(final String username, final String password, String validCode, String loginStatus) {
        //获取定位
        BDLocation location = ((CYPBaseMVPActivity) mContext).getCYPApplication().getLocation();
        // Each location part becomes an empty string when there is no location fix or the field is
        // missing, so these request keys never carry null.
        String provinceName;
        if (null == location)
            provinceName = "";
        else {
            if (null == location.getProvince())
                provinceName = "";
            else
                provinceName = location.getProvince();
        }
        String cityName;

        if (null == location)
            cityName = "";
        else {
            if (null == location.getCity())
                cityName = "";
            else
                cityName = location.getCity();
        }

        String areaName;

        if (null == location)
            areaName = "";
        else {
            if (null == location.getDistrict())
                areaName = "";
            else
                areaName = location.getDistrict();
        }

        String streetName;

        if (null == location)
            streetName = "";
        else {
            if (null == location.getStreet())
                streetName = "";
            else
                streetName = location.getStreet();
        }
        // 停止定位服务
        ((CYPBaseMVPActivity) mContext).getCYPApplication().stopLocation();


        // The keys are the request parameter names. "sig" is added last because getSig works on
        // the map as it stands without it.
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        map.put("focelogin", loginStatus);
        map.put("ProvinceName", provinceName);
        map.put("CityName", cityName);
        map.put("AreaName", areaName);
        map.put("StreetName", streetName);
        map.put("code", validCode);
        // The shared ParameterUtils instance gets the context before it signs the collected
        // parameters.
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(mContext);
        String sig = mParameterUtils.getSig(map);
        map.put("sig", sig);
        // The callback receives the parsed response object, which processLoginResult casts to
        // LoginCyp.
        loginBiz.login(map, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object mData) {
                processLoginResult(mData, username, password);
            }
        });
    }

    /**
     * 登录结果处理。
     * @param mData    登录返回的mData-json
     * @param username 用户名
     * @param password 用户密码
     */
    private void processLoginResult(Object mData, final String username, final String password) {
        LoginCyp loginCyp = (LoginCyp) mData;
        // Uses the localized login-failure text unless the server sent a non-empty description.
        // That text is then used by every dialog and toast below.
        String stateDescription = mContext.getString(R.string.login_failure);
        String resultCode = loginCyp.getResultCode();
        if (!TextUtils.isEmpty(loginCyp.getStateDescription()))
            stateDescription = loginCyp.getStateDescription();
        // This is the only code that stores the session and navigates. saveLoginData runs first
        // because processActivity can reach geTuiProcess, which reads the businessId it sets. The
        // login screen is closed last.
        if (resultCode.equals("10000")) {
            saveLoginData(loginCyp, username);
            processActivity();
            mView.finishCYPLoginActivity();
        } else if (resultCode.equals("10015")) {
            // Each recognized failure code maps to one view reaction. Any other code falls through
            // to the plain toast at the end.
            mView.disableDialog(stateDescription);
        } else if (resultCode.equals("10006")) {
            mView.unregistDialog(stateDescription);
        } else if (resultCode.equals("10016")) {
            // The privacy screen receives the phone number from the response, the caller's
            // loginflag (0 when there is no bundle) and the entered password. This activity then
            // finishes itself instead of going through the view.
            Bundle bundle = new Bundle();
            bundle.putString("phone", loginCyp.getData().getPhone());
            bundle.putInt("loginflag", null == loginBundle ? 0 : loginBundle.getInt("loginflag"));
            bundle.putString("password", password);
            ((CYPBaseMVPActivity) mContext).doActivity(UserPrivacyActivity.class, bundle);
            ((CYPBaseMVPActivity) mContext).finish();
        }else if(resultCode.equals("10013")){
            mView.inputErrorPasswordThreeTimes();
        } else if (resultCode.equals("10008")) {
            // Shows the message and also reveals the verification-code input, so the next login
            // call can send a code.
            DialogUtils.showToast(mContext, stateDescription);
            mView.showValidCodeUI();
        } else {
            DialogUtils.showToast(mContext, stateDescription);
        }
    }

    /**
     * 将登录信息保存到本地，用户名等（密码不存）。
     * @param loginCyp   登录返回的loginCyp
     * @param username   用户名
     */
    private void saveLoginData(LoginCyp loginCyp, String username){
        // Marks the session as logged in within the process-wide run data before the user info is
        // persisted.
        AppRunData.put("loginlogin", true);
        LoginHelper.savaUserInfo(mContext,loginCyp);
        LoginUserInfo loginInfo = loginCyp.getData();
        ServiceManager serviceManager = new ServiceManager(mContext);
        serviceManager.startService();
        // Stored in the private "config" preferences, which are read back here to compare member
        // codes.
        SharedPreferences sp = mContext.getSharedPreferences("config", Context.MODE_PRIVATE);
        businessId = loginInfo.getBusinessId();
        boolean isChecked = mView.isCheckRemberPassword();
        // Computed before the editor overwrites UserMemberCode, so isSameOne records whether this
        // member matches the one saved by the previous login.
        boolean isSameOne = loginInfo.getUserMemberCode().equals(sp.getString("UserMemberCode", ""));
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("username", username);
        editor.putBoolean("isChecked", isChecked);
        editor.putString("UserMemberCode", loginInfo.getUserMemberCode());
        editor.putString("BusinessId", loginInfo.getBusinessId() + "");
        editor.putBoolean("isSameOne", isSameOne);
        // The password is not kept: plain text in the preferences is readable from backups, and nothing reads it back.
        editor.putString("password", "");
        // commit writes synchronously, so these values are stored before any routing starts.
        editor.commit();
    }

    /**
     * 处理个推推送消息进入登录后的跳转。
     */
    private void geTuiProcess() {
        //来自个推4s推送消息
        boolean isFromGetuiTo4S = false;
        // These defaults stay in force when there is no bundle, which leads to the order-id check
        // and then the auction-car push branch.
        String GetuiTo4SBusinessId = "";
        String OrderID = "";
        int userType = -1;
        boolean IsFromMarket = false;
        if (null != loginBundle) {
            isFromGetuiTo4S = loginBundle.getBoolean("isFromGetuiTo4S", false);
            GetuiTo4SBusinessId = loginBundle.getString("GetuiTo4SBusinessId");
            OrderID = loginBundle.getString("OrderID");
            userType = loginBundle.getInt("userType");
            IsFromMarket = loginBundle.getBoolean("isFromMarket");

        }

        if (isFromGetuiTo4S) {
            // For a 4S report push, the seller side is chosen by comparing the logged-in business
            // id with the id the push carried.
            boolean isBySeller = businessId.equals(GetuiTo4SBusinessId);
            GeTuiMessageManager.getInstance().dealGeTui4SReport(mContext, isBySeller, loginBundle);
        } else {
            // A push that carries an order id opens order details: the market module uses userType
            // to pick buyer or seller, and otherwise the car order tracking screen opens. Without
            // an order id, the push is handled as an auction-car message keyed by aucId and
            // WayTag.
            if (!TextUtils.isEmpty(OrderID)) {
                if (IsFromMarket) {  // 收发模块进入
                    toOrderMarket(mContext, OrderID, userType);
                } else {        // 拍车模块进入
                    UserOrderTrackingActivity.startCarOrderTrackingActivity(((Activity) mContext), OrderID, true);
                }
            } else {

                GeTuiMessageManager.getInstance().dealGeTuiCarIsEnd(mContext, loginBundle.getInt("aucId"), loginBundle.getInt("WayTag"), loginBundle, loginBundle.getInt("FromGeTuiIndex", 0));
            }
        }
    }

    /**
     * 跳转到收发查看详情主界面
     *
     * @param mContext 上下文
     * @param OrderID  收发订单编号
     * @param userType 0->我的采购 1->我的销售
     */
    private void toOrderMarket(Context mContext, String OrderID, int userType) {
        // A userType other than 0 or 1, such as the -1 default in geTuiProcess, opens nothing.
        if (userType == 0)
            BuyerOrdersDetailsActivity.startIntentBuyerOrdersDetailsActivity(((Activity) mContext), OrderID);
        else if (userType == 1)
            SellersOrdersDetailsActivity.startIntentSellersOrdersDetailsActivity(((Activity) mContext), OrderID);
    }

    /**
     * 根据情况获取startActivity使用。
     */
    private void processActivity() {
        //来自个推推送消息
        boolean isFromGeTui = false;
        //从mycyp->tabbar切换过来的
        int fromMycyp = 0;
        //从大厅关注或出价进来的
        int fromAttention = 0;
        //login条件
        int loginflag = 0;
        int carDetailFlag = 0;
        int gatherFlag = 0;
        // 自由寻车
        int freeMarketFlag = 0;
        int yjrFlag = 0;
        int orderMarket = 0;
        // Without a bundle every flag stays zero, so none of the checks below match.
        // processLoginFlag(0) then opens the tab group with a null bundle.
        if (null != loginBundle) {
            isFromGeTui = loginBundle.getBoolean("isFromGetui", false);
            fromMycyp = loginBundle.getInt("mycyp", 0);
            fromAttention = loginBundle.getInt("hallattent", 0);
            carDetailFlag = loginBundle.getInt("trandinghall", 0);
            gatherFlag = loginBundle.getInt("gatherFrom", 0);
            yjrFlag = loginBundle.getInt("yjr",0);
            loginflag = loginBundle.getInt("loginflag");
            freeMarketFlag = loginBundle.getInt("freeMarketFlag");
            orderMarket = loginBundle.getInt("isFromMarket");
        }
        // The checks run in a fixed priority, and the first match returns, so later flags are
        // ignored. For example, a bundle with isFromGetui true and mycyp 2 only takes the push
        // path.
        if (orderMarket == 60003) {
            return;
        }
        // 由自由寻车订单跳转过来
        if (freeMarketFlag == 60001) {
            startIntentSellerSourceActivity();
            return;
        }

        if (freeMarketFlag == 60007) {
            return;
        }

        if (freeMarketFlag == 60004) {
            startExternalJumpActivity();
            return;
        }
        if (isFromGeTui) {
            geTuiProcess();
            return;
        }
        if (fromMycyp > 0) {
            mView.processEventFromMyCyp(fromMycyp);
            return;
        }
        if (fromAttention > 0) {
            mView.processEventFromHallAttention();
            return;
        }
        // The 1001 car-detail, gather and yjr entry points return without navigating. The only
        // thing left is the login screen being closed by processLoginResult.
        if (carDetailFlag == 1001) {
            return;
        }
        if (carDetailFlag == 1002) {
            mView.processFromFirstLookCarDetail();
            return;
        } else if (gatherFlag > 0) {
            return;
        } else if (yjrFlag == 1) {
            return;
        }
        // Reached only when no earlier entry-point flag matched.
        processLoginFlag(loginflag);
    }

    /**
     * 跳转到自由寻车卖家来源页界面
     */
    public void startIntentSellerSourceActivity() {
        // Opens the order page with the product code and auction id, then finishes the hosting
        // activity.
        String productCode = loginBundle.getString("productCode");
        String auctionId = loginBundle.getString("auctionId");
        GoOrderActivity.startGoOrderActivity(((Activity) mContext), productCode, auctionId);
        ((Activity) mContext).finish();
    }

    /**
     * 外部跳转：车辆详情或订单中心
     */
    public void startExternalJumpActivity() {
        String AUCID = loginBundle.getString("AUCID");
        String TC = loginBundle.getString("TC");
        String flagIndex = loginBundle.getString("flagIndex");

        // If either the auction id or the trade code is missing, it opens the order center at the
        // tab given by flagIndex, or nothing when that is empty too. Otherwise it routes to the
        // car-detail path. In both cases the hosting activity finishes.
        if (TextUtils.isEmpty(AUCID) || TextUtils.isEmpty(TC)) {
            if (!TextUtils.isEmpty(flagIndex)){
                UserOrderCenterActivity.startUserOrderCenterActivity(((Activity) mContext), Integer.valueOf(flagIndex));
            }
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("TradeCode", TC);
            bundle.putInt("aucId", Integer.valueOf(AUCID));
            IntentUtil.aRouterIntent(((Activity) mContext), "/deal/car_detail",bundle);
        }

        ((Activity) mContext).finish();
    }


    /**
     * 判断登陆跳转到那个界面。
     * @param loginflag  界面的跳转flag。
     */
    private void processLoginFlag(int loginflag) {
        //处理跳转于添加意向关注
        if (loginflag == 20010) {
            // These keys are written into the caller's own bundle, which is then passed to the
            // subscription editor with flag 20001.
            loginBundle.putString("title", "添加");
            loginBundle.putString("btnName", "订阅");
            loginBundle.putInt("flag", 20001);
            mView.startUpActivity(GatherAddEditActivity.class, loginBundle);
        } else if (loginflag == 20012) {
            // Flags 20012 and 20013 both open the tab group at index 103 with the caller's bundle.
            loginBundle.putInt("CYP_TAB_GROUP_INDEX", 103);
            mView.startUpActivity(CYPTabActivityGroup.class, loginBundle);
        } else if (loginflag == 20013) {
            loginBundle.putInt("CYP_TAB_GROUP_INDEX", 103);
            mView.startUpActivity(CYPTabActivityGroup.class, loginBundle);
        } else if (loginflag == 10099) {
            // Flags 10099 and 40008 read the same car fields and send a focus request. 40008 uses
            // the overload with an extra empty-string argument.
            boolean isFocus = loginBundle.getBoolean("isFocus");
            int aucId = loginBundle.getInt("aucId");
            int carId = loginBundle.getInt("carId");
            int orId = loginBundle.getInt("orId");
            String productCode = loginBundle.getString("productCode");
            loginBiz.setCarFocusInfoApi(aucId,carId,orId,isFocus,productCode);
        } else if (loginflag == 40008) {
            boolean isFocus = loginBundle.getBoolean("isFocus");
            int aucId = loginBundle.getInt("aucId");
            int carId = loginBundle.getInt("carId");
            int orId = loginBundle.getInt("orId");
            String productCode = loginBundle.getString("productCode");
            loginBiz.setCarFocusInfoApi(aucId,carId,orId,isFocus,productCode,"");
        } else if (loginflag == 20033) {
            // Posts an event carrying the VIN so subscribers can run the maintenance query; no
            // screen is opened here.
            String vinCode = loginBundle.getString("vinCode");
            EventBus.getDefault().post(new MaintenanceQueryEvent(vinCode));
        } else if (loginflag == 20038) {
            mView.startUpActivity(MaintenanceHistoryActivity.class, null);
        } else if (loginflag == 20015) {//自有车秒杀活动
            processSecondKill();
        } else if (loginflag == 20016) {//从首页跳转比价
            processFindSameCar();
        } else if (loginflag == 20050) {
            mView.startUpActivity(SpecialCarDetailsActivity.class, loginBundle);
        } else if (loginflag == 10100 || loginflag == 10300 || loginflag == 10500) {
            // 无需跳转
        } else if (loginflag == 40050) {
            EventBus.getDefault().post(new RefreshBigCircleEvent(1));
        } else if (loginflag == 10111) {
            // 无需跳转
        } else if (loginflag == 20088) {
            String shopPath = loginBundle.getString("shoppath");
            toOpenMyShop(shopPath);
        } else if(loginflag == 60006){
            //跳转到违章详情
            EventBus.getDefault().post(new CarBusinessIllegalEvent());
        }else {
            // Any flag not listed above opens the main tab group with the bundle.
            mView.startUpActivity(CYPTabActivityGroup.class, loginBundle);
        }

    }

    /**
     * 打开我的商铺
     * @param sharePath 商铺路由地址
     */
    private void toOpenMyShop(String sharePath) {
        // The shop path from the bundle is handed to the router unchanged.
        IntentUtil.aRouterUriIntent(mContext,sharePath);
    }

    /**
     * 自有车秒杀活动
     */
    private void processSecondKill(){
        // With a bid limit, navigation only runs inside the whitelist callback. Without one, it
        // runs right away.
        boolean BidLimit = loginBundle.getBoolean("BidLimit", false);
        String activityCode = loginBundle.getString("activityCode");
        int aucId = loginBundle.getInt("aucId");
        int carId = loginBundle.getInt("carId");
        if (BidLimit) {
            new CheckSignAndCertificationManage(mContext).isWhiteList(mContext, activityCode, aucId, carId, new InterfaceManage.CallBackIsWhiteList() {
                @Override
                public void getCallBackIsWhiteList() {
                    processSecondKillStartUpActivity();
                }
            });
        } else {
            processSecondKillStartUpActivity();

        }
    }

    /**
     * 跳转秒杀活动
     */
    private void processSecondKillStartUpActivity(){
        // A pagemark of 1 opens the car detail screen after adding marker 20017 to the bundle. Any
        // other value, including a missing key read as 0, opens the special-car details page.
        if (loginBundle.getInt("pagemark") != 1) {
            mView.startUpActivity(SpecialCarDetailsActivity.class, loginBundle);

        } else {

            loginBundle.putInt("to_car_detail_intent", 20017);
            ((CYPActivity) mContext).doActivity(CarDetailInfoActivity.class, loginBundle);
        }
    }
    /**
     * 从首页跳转比价
     */
    private void processFindSameCar(){
        // Replaces the shared TransactionHallModel filter lists with one brand entry and one
        // "more" entry built from Brand and RootName. It then opens the tab group with a fresh
        // bundle that carries only the findSame marker.
        String Brand = loginBundle.getString("Brand");
        String RootName = loginBundle.getString("RootName");
        TransactionHallModel tran = TransactionHallModel.getInstance();
        tran.globalBrandList = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("brandName", Brand);
        map.put("seriesName", "");
        map.put("showContent", Brand);
        tran.globalBrandList.add(map);
        tran.globalMoreList = new ArrayList<HashMap<String, Object>>();
        map = new HashMap<String, Object>();
        map.put("showContent", RootName);
        map.put("typeName", "");
        map.put("type", "more");
        map.put("selectedPos", -1);
        map.put("parentId", 0);
        map.put("childId", 0);
        tran.globalMoreList.add(map);
        Bundle bundle = new Bundle();
        bundle.putString("findSame", "findSame");
        mView.startUpActivity(CYPTabActivityGroup.class, bundle);
        // Called after the tab group has been started, through the application rather than the
        // view.
        CYPApplication.getApplication().finshActivity();

    }
}
