/*
 * Keeps one SignalR long-polling hub connection to the configured domain and routes each named
 * server push to a handler. Each handler parses the payload with Gson, writes a delivery statistic
 * when the payload asks for one, and hands the result to the WebpushService. beginConnect reads
 * the domain and hub name from GlobalConfigHelper, stops any connection that is not Connected,
 * rebuilds it through init, creates the hub proxy, registers every event callback and only then
 * starts it. setPushService has to be called before pushes arrive, since each handler calls
 * pushService on a parsed result. Connection errors feed back into beginConnect.
 */
package com.velvimex.ui.publicbusiness.signalr;

import android.content.OperationApplicationException;
import android.text.TextUtils;

import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.basecomponents.utils.BuilderHeaderHelper;
import com.velvimex.utils.GsonUtil;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeUtils;
import com.velvimex.ui.bigcircle.models.bean.BigCirclePushData;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.login.models.bean.UserOnlineStrongPlayPushData;
import com.velvimex.ui.publicbusiness.buryingpoint.SignalRStatistic;
import com.velvimex.ui.publicbusiness.push.WebpushService;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.velvimex.ui.tradinghall.bean.NiceCarInfoBean;
import com.velvimex.ui.tradinghall.bean.NiceCarStatus;
import com.velvimex.ui.tradinghall.bean.PushBasePriceBean;
import com.velvimex.ui.tradinghall.bean.PushCarInfoEntity;
import com.velvimex.ui.tradinghall.bean.PushNiceCarInfoEntity;
import com.velvimex.ui.tradinghall.bean.PushPriceInfo;
import com.velvimex.ui.tradinghall.bean.UpdatePricePushEntity;
import com.bralabex.SignalA.ConnectionState;
import com.bralabex.SignalA.Hubs.HubConnection;
import com.bralabex.SignalA.Hubs.HubOnDataCallback;
import com.bralabex.SignalA.Hubs.IHubProxy;
import com.bralabex.SignalA.Transport.Longpolling.LongPollingTransport;
import com.bralabex.SignalA.Transport.StateBase;

import java.util.Map;

import org.json.JSONArray;

public class SignalrManager {
    private final String TAG = SignalrManager.class.getSimpleName();
    private final String ONLINETAG = "OnlineSignalrManager";
    /**
     * Each event-name constant is used twice: as the event subscribed to on the hub proxy, and as
     * the UserOpt value written into the statistic for that event.
     */
    private final String UPDATEPRICEPUSH = "updateprice";//报价更新
    private final String UPCARPUSH = "upcar";//新车上架
    private final String STRONGPLAYPUSH = "strongplaypush";//强打电话提醒
    private final String NICE_CAR_UPCAR = "newZljCar";//优质车
    private final String NICE_CAR_STAUTS_UPDATE = "zljCarResult";//优质车报告结果
    private final String PREVIEW_UPDATE_BASE_PRICE = "updateBasePrice";//预览接口，更新基准价格
    private final String BIG_CIRCLE_UPCAR = "bigcircleupcar";//大圈新车上架
    /**
     * Replaced with a new object on every rebuild in init; it stays null until beginConnect first
     * finds a usable domain, which is why isRunning, stopSignalR and isSignalRStop all check it
     * for null.
     */
    HubConnection onLineHubConnection  ;
    CYPApplication cypApplication;
    /**
     * Connection id copied into every statistic record; init and beginConnect copy it only when
     * non-null, while isRunning and the state check in beginConnect overwrite it with whatever the
     * connection reports.
     */
    private String mConnectionId;
    public SignalrManager(CYPApplication app) {
        cypApplication=app;
    }

    /**
     * Domain taken from GlobalConfigHelper; init appends "signalr" directly, so a domain ending in
     * "/" becomes "<domain>/signalr", and one without the slash is joined with no separator.
     */
    private String connectAddress = "";
    /**
     * Hub name from GlobalConfigHelper, falling back to "pushHubMobile" when the configured value
     * is empty.
     */
    private String connectName = "";

    private IHubProxy onlineHubProxy = null;
    /**
     * Builds a fresh connection with anonymous overrides; getHeaders returns the header map from
     * BuilderHeaderHelper whenever the library asks for request headers.
     */
    private void init() {
        CYPLogger.d("push-->","connectAddress = "+connectAddress);
        onLineHubConnection = new HubConnection(connectAddress+ "signalr", cypApplication, new LongPollingTransport()) {
            @Override
            public void OnError(Exception exception) {
                CYPLogger.d(ONLINETAG,exception.getMessage());
                SignalrManager.this.beginConnect();
            }

            @Override
            public void OnMessage(String s) {

            }

            @Override
            public void OnStateChanged(StateBase oldState, StateBase newState) {
                CYPLogger.d(ONLINETAG,ONLINETAG+"状态发生变化："+oldState.getState() + "->" + newState.getState());
            }

            @Override
            public Map<String, String> getHeaders() {
                //设置认证请求头
                return BuilderHeaderHelper.getInstance().getHeaderMap();
            }
        };
        CYPLogger.i(TAG, "init: onLineHubConnection.getConnectionId():"+onLineHubConnection.getConnectionId());
        // Copied only when non-null, so an id cached earlier is kept if the new connection has
        // none yet.
        if (onLineHubConnection.getConnectionId()!=null){
            mConnectionId = onLineHubConnection.getConnectionId();
            CYPLogger.i(TAG, "init: onLineHubConnection.getUrl():"+onLineHubConnection.getUrl());
        }
    }

    private WebpushService pushService ;
    public void setPushService(WebpushService pushService){
        this.pushService = pushService;
    }

    /**
     * Returns true only in the Connected state; any other state, including one still connecting,
     * yields false, as does a connection that was never built. As a side effect it refreshes
     * mConnectionId.
     */
    public boolean isRunning(){
        if(onLineHubConnection!=null){
            mConnectionId = onLineHubConnection.getConnectionId();
            StateBase sb = onLineHubConnection.getCurrentState();
            ConnectionState cs = sb.getState();
            CYPLogger.d(ONLINETAG,ONLINETAG+"推送服务状态："+sb.getState());
            if(cs == ConnectionState.Connected)
                return true;
        }
        return false;
    }

    public synchronized void beginConnect() {
        if(!TextUtils.isEmpty(GlobalConfigHelper.getInstance().getDomain())){
            connectAddress = GlobalConfigHelper.getInstance().getDomain();
            // This is a contains check, not a prefix check, so the scheme text may appear anywhere
            // in the domain.
            if(connectAddress.contains("https://") || connectAddress.contains("http://")) {
                if (onLineHubConnection != null) {
                    mConnectionId = onLineHubConnection.getConnectionId();
                    StateBase sb = onLineHubConnection.getCurrentState();
                    ConnectionState cs = sb.getState();
                    // Only the Connected state returns early; every other state is stopped and
                    // then rebuilt below.
                    if (cs == ConnectionState.Connected) {
                        CYPLogger.d(ONLINETAG, ONLINETAG + "推送服务正在运行中或连接中....不需要重新启动！" + cs);
                        return;
                    } else {
                        CYPLogger.d(ONLINETAG, ONLINETAG + "推送服务停止");
                        onLineHubConnection.Stop();
                    }
                }
                init();
                CYPLogger.d("SignalrManager", "推送服务开始连接....");
                try {
                    connectName = GlobalConfigHelper.getInstance().getDomainHub();
                    if(TextUtils.isEmpty(connectName)){
                        connectName = "pushHubMobile";
                    }
                    // On OperationApplicationException the exception is only printed, so
                    // onlineHubProxy keeps its earlier value and receivePushInfo registers on
                    // that.
                    onlineHubProxy = onLineHubConnection.CreateHubProxy(connectName);
                } catch (OperationApplicationException e) {
                    e.printStackTrace();

                }
                // Callbacks are registered before Start so that a push arriving right after the
                // connection opens already has a handler.
                receivePushInfo();
                onLineHubConnection.Start();
                if (onLineHubConnection.getConnectionId()!=null){
                    mConnectionId = onLineHubConnection.getConnectionId();
                }
            }
        }
    }

    /**
     * Registers one callback per event name. Each one ignores a null array, logs the array text
     * with every backslash removed, and passes element 0 as a string to its handler. Exceptions
     * are printed rather than thrown, so a bad payload doesn't escape into the connection's
     * callback.
     */
    private void receivePushInfo() {
        onlineHubProxy.On(UPDATEPRICEPUSH, new HubOnDataCallback() {//注册新的事件
            @Override
            public void OnReceived(JSONArray args) {
                if (args != null) {
                    String json = args.toString();
                    json = json.replaceAll("\\\\", "");
                    CYPLogger.d(UPDATEPRICEPUSH, "json = " + json);

                    try {
                        // opt(0) returns null on an empty array, so toString throws a
                        // NullPointerException, which the catch below prints.
                        handleTradeUpdatePriceData(args.opt(0).toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        onlineHubProxy.On(UPCARPUSH, new HubOnDataCallback() {//注册新的事件
            @Override
            public void OnReceived(JSONArray args) {
                if (args != null) {
                    try {
                        String json = args.toString();
                        json = json.replaceAll("\\\\", "");
                        CYPLogger.d(UPCARPUSH, "json = " + json);

                        // The handler receives the raw element, not the backslash-stripped log
                        // text, and strips the backslashes itself.
                        handleUpCarData(args.opt(0).toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        onlineHubProxy.On(STRONGPLAYPUSH, new HubOnDataCallback() {//注册新的事件
            @Override
            public void OnReceived(JSONArray args) {
                if (args != null) {
                    try {
                        // Unlike the other events, the raw array is not logged here before
                        // handling.
                        handleStrongPlayPushData(args.opt(0).toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        //优质车上架推送
        onlineHubProxy.On(NICE_CAR_UPCAR, new HubOnDataCallback() {//注册新的事件
            @Override
            public void OnReceived(JSONArray args) {
                if (args != null) {
                    try {
                        String json = args.toString();
                        json = json.replaceAll("\\\\", "");
                        CYPLogger.d(NICE_CAR_UPCAR, "json = " + json);

                        handleNiceCarUpCarData(args.opt(0).toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        //优质车上报推送数据
        onlineHubProxy.On(NICE_CAR_STAUTS_UPDATE, new HubOnDataCallback() {//注册新的事件
            @Override
            public void OnReceived(JSONArray args) {
                if (args != null) {
                    try {
                        String json = args.toString();
                        json = json.replaceAll("\\\\", "");
                        CYPLogger.d(NICE_CAR_STAUTS_UPDATE, "json = " + json);

                        handleNiceCarStatus(args.opt(0).toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        //预览接口
        onlineHubProxy.On(PREVIEW_UPDATE_BASE_PRICE, new HubOnDataCallback() {//注册新的事件
            @Override
            public void OnReceived(JSONArray args) {
                if (args != null) {
                    try {
                        String json = args.toString();
                        json = json.replaceAll("\\\\", "");
                        CYPLogger.d(PREVIEW_UPDATE_BASE_PRICE, "json = " + json);
                        // Element 0 is extracted into its own variable here, but the handling is
                        // the same as in the other callbacks: it is passed raw to the handler,
                        // which strips the backslashes.
                        String jsonResult = args.opt(0).toString();
                        handleUpadteBasePrice(jsonResult);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        //大圈新车上架
        onlineHubProxy.On(BIG_CIRCLE_UPCAR, new HubOnDataCallback() {//注册新的事件
            @Override
            public void OnReceived(JSONArray args) {
                if (args != null) {
                    try {
                        String json = args.toString();
                        json = json.replaceAll("\\\\", "");
                        CYPLogger.d(PREVIEW_UPDATE_BASE_PRICE, "json = " + json);
                        String jsonResult = args.opt(0).toString();
                        handleBigCircleUpCarPushData(jsonResult);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * All the handlers follow the same steps: remove every backslash, so that "{\"a\":1}" becomes
     * "{"a":1}", parse with Gson, write a statistic when isCallBack is 1, then deliver to
     * pushService only when parsing gave a non-null result.
     */
    private void handleUpadteBasePrice(String rawJson){
        String  json = rawJson.replaceAll("\\\\", "");
        CYPLogger.d("推送去掉多余斜杠", json.toString());

        PushBasePriceBean priceBean;
        priceBean = GsonUtil.GsonToBean(json, PushBasePriceBean.class);
        if(priceBean!=null){
            // Only the value 1 triggers the statistic, and it is written before delivery, so a
            // delivery failure doesn't prevent the record.
            if (priceBean.getIsCallBack()==1) {
                signalRStatistic(priceBean.getMessageId(),PREVIEW_UPDATE_BASE_PRICE);
            }
        }
        CYPLogger.d("推送", "解析成功");
        if (priceBean != null) {
            pushService.dealUpdateBasePrice(priceBean);
        }
    }

    private void handleNiceCarUpCarData(String rawJson) {
        String  json = rawJson.replaceAll("\\\\", "");
        CYPLogger.d("推送去掉多余斜杠", json.toString());

        PushNiceCarInfoEntity niceCarInfoEntity;
        niceCarInfoEntity = GsonUtil.GsonToBean(json, PushNiceCarInfoEntity.class);
        if(niceCarInfoEntity!=null){
            if (niceCarInfoEntity.getIsCallBack()==1) {
                signalRStatistic(niceCarInfoEntity.getMessageId(),NICE_CAR_UPCAR);
            }
        }
        CYPLogger.d("推送", "解析成功");
        // The empty bean is replaced before use; delivery happens only when the parsed entity and
        // its data are both non-null.
        NiceCarInfoBean info = new NiceCarInfoBean();
        if (niceCarInfoEntity != null && niceCarInfoEntity.getData() != null) {
            info = niceCarInfoEntity.getData();
            pushService.dealNiceCarUp(info);
        }
    }

    private void handleNiceCarStatus(String rawJson) {
        String  json = rawJson.replaceAll("\\\\", "");
        CYPLogger.d("推送去掉多余斜杠", json.toString());

        NiceCarStatus priceInfos;
        // Parsed straight into NiceCarStatus, and the whole bean, not an inner data field, is
        // passed to pushService.
        priceInfos = GsonUtil.GsonToBean(json, NiceCarStatus.class);
        if(priceInfos!=null){
            if (priceInfos.getIsCallBack()==1) {
                signalRStatistic(priceInfos.getMessageId(),NICE_CAR_STAUTS_UPDATE);
            }
        }
        CYPLogger.d("推送", "解析成功");
        if (priceInfos != null) {
            pushService.dealNiceCarStatus(priceInfos);
        }
    }

    private void handleUpCarData(String rawJson) {
        String  json = rawJson.replaceAll("\\\\", "");
        CYPLogger.d("推送去掉多余斜杠", json.toString());

        PushCarInfoEntity carInfoEntity;
        carInfoEntity = GsonUtil.GsonToBean(json, PushCarInfoEntity.class);
        if(carInfoEntity!=null){
            if (carInfoEntity.getIsCallBack()==1) {
                signalRStatistic(carInfoEntity.getMessageId(),UPCARPUSH);
            }
        }
        CYPLogger.d("推送", "解析成功");
        // As with the nice-car handler, the placeholder bean is only delivered once replaced by
        // non-null parsed data.
        CarInfoBean info = new CarInfoBean();
        if (carInfoEntity != null && carInfoEntity.getData() != null) {
            info = carInfoEntity.getData();
            pushService.dealTradeUpCarData(info);
        }
    }

    /**
     * Protected and wrapped in its own try/catch, so any failure here is logged under
     * "SignalrTradeConnection" and never reaches the callback's catch.
     */
    protected void handleTradeUpdatePriceData(String rawJson) {
        try {
            String  json = rawJson.replaceAll("\\\\", "");
            CYPLogger.d("推送去掉多余斜杠", json.toString());

            UpdatePricePushEntity priceInfos;
            priceInfos = GsonUtil.GsonToBean(json, UpdatePricePushEntity.class);
            CYPLogger.d("推送", "解析成功==" + priceInfos);
            if(priceInfos!=null){
                if (priceInfos.getIsCallBack()==1) {
                    signalRStatistic(priceInfos.getMessageId(),UPDATEPRICEPUSH);
                }
            }
            PushPriceInfo info = new PushPriceInfo();
            if (priceInfos != null && priceInfos.getData() != null) {
                // Several price entries can come in one push and are delivered one at a time in
                // list order.
                int pushSize = priceInfos.getData().size();
                for (int i = 0; i < pushSize; i++) {
                    info = priceInfos.getData().get(i);
                    CYPLogger.d("", "info start: " + info.toString());
                    // Every item after the first waits 500 ms first: with three items the delivery
                    // starts come about 0, 500 and 1000 ms after the loop begins. This wait blocks
                    // whichever thread ran the callback.
                    if (i > 0) {
                        // An InterruptedException from the sleep lands in the outer catch and
                        // skips the remaining items.
                        Thread.sleep(500);
                    }
                    pushService.dealTradeUpdatePriceData(info);
                    CYPLogger.d("", "info end: " + info.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CYPLogger.e("SignalrTradeConnection", "error:" + e.getMessage());
        }
    }
    private void handleStrongPlayPushData(String rawJson) {
        String  json = rawJson.replaceAll("\\\\", "");
        CYPLogger.d(STRONGPLAYPUSH, json.toString());
        UserOnlineStrongPlayPushData result;
        result = GsonUtil.GsonToBean(json, UserOnlineStrongPlayPushData.class);
        if(result!=null){
            if (result.getIsCallBack()==1) {
                signalRStatistic(result.getMessageId(),STRONGPLAYPUSH);
            }
        }
        if (result != null) {
            // Only the message text is passed on; the rest of the parsed bean is used only for the
            // statistic.
            String resultsTile = result.getMessage();
            pushService.dealStrongPlayPushData(resultsTile);
        }
    }

    private void handleBigCircleUpCarPushData(String rawJson) {
        String  json = rawJson.replaceAll("\\\\", "");
        CYPLogger.d(STRONGPLAYPUSH, json.toString());
        BigCirclePushData result;
        result = GsonUtil.GsonToBean(json, BigCirclePushData.class);
        if(result!=null){
            if (result.getIsCallBack()==1) {
                signalRStatistic(result.getMessageId(),BIG_CIRCLE_UPCAR);
            }
        }
        if (result != null) {
            // getData is passed through unchecked, so pushService may receive null here.
            pushService.dealBigCircleUpCar(result.getData());
        }
    }

    /**
     * Stops only a running connection and keeps the object, so the state checks elsewhere still
     * work and a later beginConnect rebuilds it.
     */
    public void stopSignalR(){
        if(onLineHubConnection!=null){
            if(onLineHubConnection.getCurrentState().getIsRunning()){
                onLineHubConnection.Stop();
            }
        }
    }

    /**
     * Returns true, and calls Stop, only when a connection exists and is not running; it returns
     * false both while running and when no connection was ever built.
     */
    public boolean isSignalRStop(){
        boolean result = false;
        if(onLineHubConnection!=null){
            if(onLineHubConnection.getCurrentState().getIsRunning()==false){
                result = true;
                CYPLogger.d(TAG, "isSignalRStop() -- >我有连接断开了");
                CYPLogger.d(TAG, "conn.getCurrentState().getIsRunning() -->我特么断开了" + onLineHubConnection.getCurrentState().getIsRunning());
                onLineHubConnection.Stop();
            }
        }
        return result;
    }
    /**
     * Builds a record from the cached connection id, the message id, the event name and the
     * current time from TimeUtils, and persists it through FilePutUtils.writeSignalr; the
     * connection id may be null if none was cached yet.
     */
    private void signalRStatistic(String messageid,String UserOpt){
        SignalRStatistic   signalRStatistic =  new SignalRStatistic();
        signalRStatistic.setConnectionId(mConnectionId);
        signalRStatistic.setMessageId(messageid);
        signalRStatistic.setUserOpt(UserOpt);
        signalRStatistic.setOptTime(TimeUtils.getNow());
        FilePutUtils.writeSignalr(signalRStatistic);
        CYPLogger.i("", "info end: " + signalRStatistic.toString());
    }
}
