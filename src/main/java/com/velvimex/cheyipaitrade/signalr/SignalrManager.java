/*
 * Keeps one SignalR hub connection, using long polling, to the push address held in the user info
 * of CypGlobalBaseInfo, and passes each pushed auction event to a SignalrDataSendOut. beginConnect
 * drives the setup: it reads the address, stops any earlier connection, has init build a new
 * HubConnection, creates the hub proxy, registers one callback per event name in receivePushInfo,
 * and only then starts the connection. The connection's OnError override schedules up to four
 * delayed calls back into beginConnect, and its state callback resets that count on Connected.
 * stopSignalR cancels a pending retry before stopping the connection. isRunning and isSignalRStop
 * only inspect the current connection, though isSignalRStop also stops one that is not running.
 */
package com.velvimex.cheyipaitrade.signalr;

import android.app.Application;
import android.content.OperationApplicationException;
import android.text.TextUtils;

import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.bralabex.SignalA.ConnectionState;
import com.bralabex.SignalA.Hubs.HubConnection;
import com.bralabex.SignalA.Hubs.HubOnDataCallback;
import com.bralabex.SignalA.Hubs.IHubProxy;
import com.bralabex.SignalA.Transport.Longpolling.LongPollingTransport;
import com.bralabex.SignalA.Transport.StateBase;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;

/**
 * Not started by construction: nothing connects until beginConnect is called, and every later
 * reconnect goes through beginConnect again.
 */
public class SignalrManager {
    private final String TAG = "SignalrManager";
    private final String ONLINETAG = "OnlineSignalrManager";
    /**
     * Replaced by a fresh instance on each beginConnect; null until the first connect, which
     * isRunning, stopSignalR and isSignalRStop each check for.
     */
    HubConnection onLineHubConnection;
    Application cypApplication;
    /**
     * One dispatcher for the manager's lifetime, so handlers registered on successive connections
     * all feed the same SignalrDataSendOut.
     */
    private SignalrDataSendOut mSignalrDataSendOut;

    /**
     * Each constant below is an event name passed to onlineHubProxy.On in receivePushInfo; a
     * pushed event reaches a handler only when its name matches one of these strings exactly,
     * including case.
     */
    private final String PRICE = "price";//实时价格
    private final String PREVIEW_QUOTATION = "previewQuotation";//预结价格
    private final String ADDCARPUSH = "addCar";//新增车辆
    private final String UPCARPUSH = "upcar";
    private final String PRIVIEW_CARDOWN = "priviewCarDown";//预交收车辆下架
    private final String END_OFTHE_AUCTION = "endOfTheAuction";//结束拍卖状态
    private final String CAR_RESULT = "carResult";//车辆流拍结果
    private final String COUNT_DOWN_START = "countDownStart";
    private final String COUNT_DOWN_SUSPENDED = "countDownSuspended";//倒计时暂停
    private final String COUNT_DOWN_RESTORE = "countDownRestore";//倒计时重新恢复
    private final String BIDDING_PRICE = "biddingPrice";//行情车辆价格
    private final String AUCTIONNER_BID = "auctionnerBid";//拍卖方在场加价
    private final String ROUNDSTATUS = "roundStatus";//轮次状态
    private final String DARK_AUCTION_PRICE = "darkAuctionPrice";//暗拍价格
    private final String DARK_PRICEUSER = "darkPriceUser";
    private final String EDIT_AUCTIONPRICE = "editAuctionPrice";//编辑暗拍价格
    private final String UPDATE_CARNUMBER = "updateCarNumber";
    private final String CAR_AUCTIONSTATUS = "auctionStatus";//车辆状态（拍卖中、已售、流拍）
    private final String BID_COUPONINFO = "bidCouponInfo";//优惠券
    private final String USER_OFFLINE = "userOffline";
    private final String SOLDOUTCAR_ANYTIME = "SoldOutCar";
    private final String PUSHFOR_DISCOVERY = "pushForDiscovery";//推荐车辆
    private final String UPDATE_BASEPRICE = "updateBasePrice";
    private final String UPDATE_TIMEPRICE = "updateTimePrice";
    private final String YKJ_UPCAR = "ykjUpCar";//一口价上车
    private final String LEFT_TIME_STOP = "leftTimeStop";//倒计时停止
    private final String LEFT_TIME_RECOVERY = "leftTimeRecovery";//倒计时恢复
    /**
     * Retry limit compared against currentTime in OnError: with 5, errors numbered 1 to 4 schedule
     * a reconnect and the 5th does not.
     */
    static int TRYAGAIN_TIME = 5;
    /**
     * Error counter shared between OnError, which increments it, and OnStateChanged, which clears
     * it on Connected.
     */
    private int currentTime;
    /**
     * Holds the Timer of the most recently scheduled retry so stopSignalR can cancel it; volatile,
     * so stopSignalR sees a Timer stored from another thread.
     */
    private volatile Timer mRetryTimer;
    /**
     * Set from the connection in init, in beginConnect before the old connection is stopped, and
     * after Start, each time only from what getConnectionId returns at that moment.
     */
    private String mConnectionId;

    /**
     * Only stores the Application and creates the dispatcher; the Application is handed to each
     * HubConnection that init builds.
     */
    public SignalrManager(Application application) {
        super();
        CYPLogger.i(TAG,"SignalrManager: new 新对象啦");
        this.cypApplication = application;
        mSignalrDataSendOut = new SignalrDataSendOut();
    }

    /**
     * The new Application is used only when beginConnect next builds a connection; one already
     * built keeps the instance it was given.
     */
    public void setContext(Application application) {
        this.cypApplication = application;
    }

    /**
     * Told the service that keeps this manager's connection alive; this manager needs nothing of it.
     */
    public void setPushService(WebpushService pushService) {
    }

    /**
     * Only reached through beginConnect, which has already returned if the push address is empty,
     * so connectAddress is non-empty here.
     */
    private void init() {
        CYPLogger.d("push-->","connectAddress = " + connectAddress);
        // Ensures exactly one slash before the hub path: an address ending in "push" becomes
        // "push/signalr", and one already ending in "push/" becomes "push/signalr" too, not
        // "push//signalr".
        if (!TextUtils.isEmpty(connectAddress)  && !connectAddress.endsWith("/")) {
            connectAddress = connectAddress + "/";
        }
        // Anonymous subclass so connection events feed back into this manager: state changes reset
        // the retry count and errors drive reconnects through beginConnect.
        onLineHubConnection = new HubConnection(connectAddress + "signalr", cypApplication, new LongPollingTransport()) {
            @Override
            public void OnStateChanged(StateBase oldState, StateBase newState) {
                CYPLogger.d(ONLINETAG, ONLINETAG + "状态发生变化：" + oldState.getState() + "->" + newState.getState());
                // Reaching Connected clears the error count, which restores the full four retries
                // for the next run of failures.
                if (newState.getState() == ConnectionState.Connected) {
                    currentTime = 0;
                }
            }

            @Override
            public void OnError(Exception exception) {
                // exception.getMessage() can be null; it is only logged, so that does not affect
                // the retry logic below.
                CYPLogger.d(ONLINETAG, exception.getMessage());
                // currentTime counts errors since the last time the state became Connected, where
                // it is reset. Errors 1 to 4 each schedule a reconnect, while the 5th and later
                // only log, so at most 4 retries follow each successful connect.
                currentTime += 1;
                // retry the connection a limited number of times, 5 seconds apart
                if (currentTime < TRYAGAIN_TIME) {
                    CYPLogger.i(TAG,"OnError: currentTime:" + currentTime);
                    final Timer t = new Timer();
                    mRetryTimer = t;
                    // A new Timer is made for every retry. The task runs once after 5 * 1000 =
                    // 5000 ms, then cancels its Timer so it never repeats and its thread ends.
                    t.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // Runs on the Timer's own thread; beginConnect is synchronized, so
                            // this call waits for any beginConnect already running elsewhere.
                            beginConnect();
                            t.cancel();
                            return;
                        }
                    }, 5 * 1000);
                }
                return;
            }

            @Override
            public void OnMessage(String arg0) {
            }

            @Override
            public Map<String, String> getHeaders() {
                // A new empty map on each call: this connection supplies no header entries of its
                // own.
                Map<String, String> headers = new HashMap<String, String>();
                return headers;
            }

        };
        // Read straight after construction, before beginConnect calls Start; the id is stored only
        // when non-null, so otherwise the value saved earlier in beginConnect is kept.
        CYPLogger.i(TAG,"init: onLineHubConnection.getConnectionId():" + onLineHubConnection.getConnectionId());
        if (onLineHubConnection.getConnectionId()!=null){
            mConnectionId = onLineHubConnection.getConnectionId();
            CYPLogger.i(TAG,"init: onLineHubConnection.getUrl():" + onLineHubConnection.getUrl() + "||mConnectionId:"+mConnectionId);
        }
    }


    /**
     * True only when a connection exists and its current state is exactly Connected; any other
     * state, or no connection yet, gives false.
     */
    public boolean isRunning() {
        boolean isrun = false;
        if (null != onLineHubConnection) {
            StateBase mstate = onLineHubConnection.getCurrentState();
            ConnectionState mStatus = mstate.getState();
            CYPLogger.d(ONLINETAG, ONLINETAG + "推送服务状态：" + mstate.getState());
            if (mStatus == ConnectionState.Connected)
                isrun = true;
        }
        return isrun;
    }

    private String connectAddress = "";
    private String connectName = "";
    private IHubProxy onlineHubProxy = null;


    /**
     * synchronized so that concurrent callers, including retry timers, run the stop, rebuild and
     * start sequence one at a time instead of interleaving it on the shared fields.
     */
    public synchronized void beginConnect() {

        // Without a push URL the method returns before touching anything: an existing connection
        // is neither stopped nor replaced.
        if(TextUtils.isEmpty(CypGlobalBaseInfo.getUserInfo().getPushUrl())){
            return;
        }
        connectAddress = CypGlobalBaseInfo.getUserInfo().getPushUrl();
        CYPLogger.i(TAG,"beginConnect: connectAddress:" + connectAddress);
        // The old connection must be stopped here, before init overwrites onLineHubConnection,
        // because afterwards nothing in this class references it. Its id is captured first.
        if (null != onLineHubConnection) {
            mConnectionId = onLineHubConnection.getConnectionId();
            ConnectionState mStatus = onLineHubConnection.getCurrentState().getState();
            CYPLogger.d(ONLINETAG, ONLINETAG + "推送服务停止");
            onLineHubConnection.Stop();
        }
        init();
        CYPLogger.d(TAG, "推送服务开始连接....");
        try {
            // An empty or absent hub name from the user info falls back to the fixed name
            // "pthPushAuctionHub".
            if (TextUtils.isEmpty(CypGlobalBaseInfo.getUserInfo().getPushHubName())) {
                connectName = "pthPushAuctionHub";
            } else {
                connectName = CypGlobalBaseInfo.getUserInfo().getPushHubName();
            }
            // If CreateHubProxy throws, the catch below skips receivePushInfo, so no handlers are
            // registered this time, yet Start still runs afterwards.
            onlineHubProxy = onLineHubConnection.CreateHubProxy(connectName);
            receivePushInfo();

        } catch (OperationApplicationException e) {
            e.printStackTrace();
        }


        // Start comes after the proxy and all handlers are set up, so the handlers are in place
        // before the connection begins receiving.
        onLineHubConnection.Start();
        // The id is stored only if the connection already reports one once Start returns;
        // otherwise mConnectionId keeps its earlier value.
        if (onLineHubConnection.getConnectionId() != null) {
            mConnectionId = onLineHubConnection.getConnectionId();
        }
    }

    /**
     * 接收推送
     */
    private void receivePushInfo() {

        CYPLogger.i(TAG,"init:111 onLineHubConnection.getUrl():" + onLineHubConnection.getUrl());
        // A null proxy means no hub was created, so nothing is registered and pushed events have
        // no handler on this connection.
        if (onlineHubProxy == null) {
            return;
        } else {
            CYPLogger.i(TAG,"receivePushInfo:接受示例平台推送");
            // Each handler follows one pattern: ignore a null array, then pass the first argument
            // as a string to its SignalrDataSendOut method. On an empty array opt(0) gives null,
            // so toString throws a NullPointerException, which the catch prints and the event is
            // dropped.
            onlineHubProxy.On(PRICE, new HubOnDataCallback() {
                @Override
                public void OnReceived(JSONArray args) {
                    try {
                        if (args == null) {
                            return;
                        }

                        // The backslash-stripped copy is only logged; the regex "\\\\" matches one
                        // backslash, so an escaped quote in the log shows without its backslash.
                        // The dispatcher receives args.opt(0) unaltered.
                        String ss = args.toString();
                        ss = ss.replaceAll("\\\\", "");
                        CYPLogger.d("price", "json = " + ss);

                        mSignalrDataSendOut.handlePriceData(args.opt(0).toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            // Preview quotation events go to handlePeviewpPricedata, with the same null-array
            // check, logging and empty-array behaviour as the price handler.
            onlineHubProxy.On(PREVIEW_QUOTATION, new HubOnDataCallback() {
                @Override
                public void OnReceived(JSONArray args) {
                    try {

                        if (args == null) {
                            return;
                        }

                        String ss = args.toString();
                        ss = ss.replaceAll("\\\\", "");
                        CYPLogger.d("price", "json = " + ss);

                        mSignalrDataSendOut.handlePeviewpPricedata(args.opt(0).toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            // Events named darkPriceUser are passed to handleHighest; the first array element is
            // forwarded as its string form.
            onlineHubProxy.On(DARK_PRICEUSER, new HubOnDataCallback() {

                @Override
                public void OnReceived(JSONArray args) {
                    try {
                        if (args == null) {
                            return;
                        }

                        String ss = args.toString();
                        ss = ss.replaceAll("\\\\", "");
                        CYPLogger.d("upcar", "json = " + ss);
                        mSignalrDataSendOut.handleHighest(args
                                .opt(0).toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Edits of sealed-bid prices are forwarded to handleEditPrice after the same
            // backslash-stripped logging.
            onlineHubProxy.On(EDIT_AUCTIONPRICE, new HubOnDataCallback() {
                @Override
                public void OnReceived(JSONArray args) {
                    try {
                        if (args == null) {
                            return;
                        }

                        String ss = args.toString();
                        ss = ss.replaceAll("\\\\", "");
                        CYPLogger.d("upcar", "json = " + ss);
                        mSignalrDataSendOut.handleEditPrice(args.opt(0).toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            // Sealed-bid price events go to handledarkPrice; JSON objects and strings alike are
            // turned into text with toString before dispatch.
            onlineHubProxy.On(DARK_AUCTION_PRICE, new HubOnDataCallback() {

                @Override
                public void OnReceived(JSONArray args) {
                    try {
                        if (args == null) {
                            return;
                        }

                        String ss = args.toString();
                        ss = ss.replaceAll("\\\\", "");
                        CYPLogger.d("upcar", "json = " + ss);
                        mSignalrDataSendOut.handledarkPrice(args.opt(0).toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // New-car events are logged under the tag "addCar" and then passed to handleAddCar.
            onlineHubProxy.On(ADDCARPUSH, new HubOnDataCallback() {
                @Override
                public void OnReceived(JSONArray args) {
                    try {

                        if (args == null) {
                            return;
                        }

                        String ss = args.toString();
                        ss = ss.replaceAll("\\\\", "");
                        CYPLogger.d("addCar", "json = " + ss);
                        mSignalrDataSendOut.handleAddCar(args
                                .opt(0).toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            // upcar events are logged under the tag "upcar" and handed to handleUpCar.
            onlineHubProxy.On(UPCARPUSH, new HubOnDataCallback() {
                @Override
                public void OnReceived(JSONArray args) {
                    try {
                        if (args == null) {
                            return;
                        }

                        String ss = args.toString();
                        ss = ss.replaceAll("\\\\", "");
                        CYPLogger.d("upcar", "json = " + ss);
                        mSignalrDataSendOut.handleUpCar(args.opt(0)
                                .toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            // Round status events skip logging and go straight to handleRoundstatus; an exception
            // from the handler is caught here too.
            onlineHubProxy.On(ROUNDSTATUS, new HubOnDataCallback() {
                @Override
                public void OnReceived(JSONArray args) {

                    try {
                        if (args == null) {
                            return;
                        }

                        mSignalrDataSendOut.handleRoundstatus(args
                                .opt(0).toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });

            // Car result events are forwarded to handleCarResult without logging.
            onlineHubProxy.On(CAR_RESULT, new HubOnDataCallback() {
                @Override
                public void OnReceived(JSONArray args) {

                    try {
                        if (args == null) {
                            return;
                        }

                        mSignalrDataSendOut.handleCarResult(args.opt(0).toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            // The three countdown events (start, suspended, restore) each go to their own
            // SignalrDataSendOut method, registered one after another below.
            onlineHubProxy.On(COUNT_DOWN_START, new HubOnDataCallback() {
                @Override
                public void OnReceived(JSONArray args) {

                    try {
                        if (args == null) {
                            return;
                        }

                        mSignalrDataSendOut.handleCountDownStart(args.opt(0).toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            onlineHubProxy.On(COUNT_DOWN_SUSPENDED, new HubOnDataCallback() {
                @Override
                public void OnReceived(JSONArray args) {

                    try {
                        if (args == null) {
                            return;
                        }

                        mSignalrDataSendOut.handleCountDownSuspended(args.opt(0).toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            onlineHubProxy.On(COUNT_DOWN_RESTORE, new HubOnDataCallback() {
                @Override
                public void OnReceived(JSONArray args) {

                    try {
                        if (args == null) {
                            return;
                        }

                        mSignalrDataSendOut.handleCountDownRestore(args.opt(0).toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            // Bidding price events go to handleBiddingPrice; any exception thrown by the
            // dispatcher is printed and not rethrown.
            onlineHubProxy.On(BIDDING_PRICE, new HubOnDataCallback() {
                @Override
                public void OnReceived(JSONArray args) {
                    try {

                        if (args == null) {
                            return;
                        }

                        mSignalrDataSendOut.handleBiddingPrice(args
                                .opt(0).toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });


            // Car auction status events are forwarded to handleCarStatus.
            onlineHubProxy.On(CAR_AUCTIONSTATUS, new HubOnDataCallback() {
                @Override
                public void OnReceived(JSONArray args) {
                    try {
                        if (args == null) {
                            return;
                        }

                        mSignalrDataSendOut.handleCarStatus(args
                                .opt(0).toString());


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            // Bids placed by the auctioneer in the room are passed to handleAuctionerBid.
            onlineHubProxy.On(AUCTIONNER_BID, new HubOnDataCallback() {
                @Override
                public void OnReceived(JSONArray args) {
                    try {
                        if (args == null) {
                            return;
                        }
                        mSignalrDataSendOut.handleAuctionerBid(args.opt(0).toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            // Car number updates go to handleUpdateCarNum.
            onlineHubProxy.On(UPDATE_CARNUMBER, new HubOnDataCallback() {
                @Override
                public void OnReceived(JSONArray args) {
                    try {
                        if (args == null) {
                            return;
                        }

                        mSignalrDataSendOut.handleUpdateCarNum(args
                                .opt(0).toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });


            // Events taking a pre-delivery car off sale are forwarded to handlePriviewCarDown.
            onlineHubProxy.On(PRIVIEW_CARDOWN, new HubOnDataCallback() {
                @Override
                public void OnReceived(JSONArray args) {
                    try {
                        if (args == null) {
                            return;
                        }

                        mSignalrDataSendOut.handlePriviewCarDown(args.opt(0)
                                .toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            // End-of-auction events are forwarded to handletheAuction.
            onlineHubProxy.On(END_OFTHE_AUCTION, new HubOnDataCallback() {
                @Override
                public void OnReceived(JSONArray args) {
                    try {
                        if (args == null) {
                            return;
                        }

                        mSignalrDataSendOut.handletheAuction(args.opt(0)
                                .toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            // userOffline events are dispatched to handleStrongPlayPushData.
            onlineHubProxy.On(USER_OFFLINE, new HubOnDataCallback() {
                @Override
                public void OnReceived(JSONArray args) {
                    try {
                        if (args == null) {
                            return;
                        }
                        mSignalrDataSendOut.handleStrongPlayPushData(args.opt(0).toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            onlineHubProxy.On(SOLDOUTCAR_ANYTIME, new HubOnDataCallback() {
                @Override
                public void OnReceived(JSONArray args) {
                    try {
                        if (args == null) {
                            return;
                        }
                        String ss = args.toString();
                        ss = ss.replaceAll("\\\\", "");
                        CYPLogger.d(SOLDOUTCAR_ANYTIME, "json = " + ss);
                        args.opt(0).toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Coupon information pushed during bidding goes to handleBidCouponInfo.
            onlineHubProxy.On(BID_COUPONINFO, new HubOnDataCallback() {
                @Override
                public void OnReceived(JSONArray args) {
                    try {
                        if (args == null) {
                            return;
                        }
                        mSignalrDataSendOut.handleBidCouponInfo(args.opt(0).toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            onlineHubProxy.On(PUSHFOR_DISCOVERY, new HubOnDataCallback() {
                @Override
                public void OnReceived(JSONArray args) {
                    try {
                        if (args == null) {
                            return;
                        }
                        String ss = args.toString();
                        ss = ss.replaceAll("\\\\", "");
                        CYPLogger.d(PUSHFOR_DISCOVERY, "json = " + ss);
                        args.opt(0).toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Base price updates go to handleupdateBasePrice and time price updates, registered
            // next, to handleupdateTimePrice.
            onlineHubProxy.On(UPDATE_BASEPRICE, new HubOnDataCallback() {
                @Override
                public void OnReceived(JSONArray args) {
                    try {
                        if (args == null) {
                            return;
                        }
                        mSignalrDataSendOut.handleupdateBasePrice(args.opt(0).toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            onlineHubProxy.On(UPDATE_TIMEPRICE, new HubOnDataCallback() {
                @Override
                public void OnReceived(JSONArray args) {
                    try {
                        if (args == null) {
                            return;
                        }
                        mSignalrDataSendOut.handleupdateTimePrice(args.opt(0).toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });


            onlineHubProxy.On(LEFT_TIME_STOP, new HubOnDataCallback() {
                @Override
                public void OnReceived(JSONArray args) {
                    try {
                        if (args == null) {
                            return;
                        }
                        String ss = args.toString();
                        ss = ss.replaceAll("\\\\", "");
                        CYPLogger.d(PUSHFOR_DISCOVERY, "json = " + ss);
                        mSignalrDataSendOut.handleLeftTimeStop(args.opt(0).toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Countdown recovery events are logged and then forwarded to handleLeftTimeRecovery.
            onlineHubProxy.On(LEFT_TIME_RECOVERY, new HubOnDataCallback() {
                @Override
                public void OnReceived(JSONArray args) {
                    try {
                        if (args == null) {
                            return;
                        }
                        String ss = args.toString();
                        ss = ss.replaceAll("\\\\", "");
                        CYPLogger.d(PUSHFOR_DISCOVERY, "json = " + ss);
                        mSignalrDataSendOut.handleLeftTimeRecovery(args.opt(0).toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }


    /**
     * The retry timer is cancelled first, so a pending five-second retry cannot call beginConnect
     * after this stop. The field is copied to a local so the check and the cancel use the same
     * Timer.
     */
    public void stopSignalR() {
        Timer retryTimer = mRetryTimer;
        if (retryTimer != null) {
            retryTimer.cancel();
            mRetryTimer = null;
        }
        if (onLineHubConnection != null) {
            // Stop is called only while the current state reports itself running; otherwise the
            // connection is left as it is.
            if (onLineHubConnection.getCurrentState()
                    .getIsRunning()) {
                onLineHubConnection.Stop();
            }
        }
    }


    /**
     * Not a pure query: when the connection is not running it also calls Stop before returning
     * true. It returns false while running, and also before any connection has been built.
     */
    public boolean isSignalRStop() {
        if (onLineHubConnection != null) {
            if (!onLineHubConnection.getCurrentState()
                    .getIsRunning()) {
                CYPLogger.d("SignalrManager", "isSignalRStop() -- >我连接断开了");
                CYPLogger.d("SignalrManager", "conn.getCurrentState().getIsRunning() -->我特么断开了" + onLineHubConnection.getCurrentState()
                        .getIsRunning());
                onLineHubConnection.Stop();
                return true;
            }
        }
        return false;
    }

    private void signalRStatistic(String url, String connectionId) {
    }
}
