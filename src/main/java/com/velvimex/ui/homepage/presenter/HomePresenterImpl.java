/*
 * Presenter for the home screen. Each request method calls the activity-scoped HomeModel, or
 * HomeCarListModel for channel data, with a GenericCallback and forwards the result to the
 * IHomeView held in mView; many failures forward null instead. Besides data requests it builds
 * full-screen PopupWindows for operation images, new-user gifts, vouchers, pushed car
 * recommendations and the privacy notice, and it runs the expand and collapse animations of a row
 * of shortcut items. Some popups are kept in fields so a later call can reuse or dismiss them.
 * SharedPreferences keys such as "newperson_gift_guide", "spm" and "home_notify_data" carry state
 * between popups and across launches. The constructor's Context must be a FragmentActivity,
 * because both the model lookup and the permission request cast it to one.
 */
package com.velvimex.ui.homepage.presenter;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaitrade.bean.HomeBannerBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.interfaces.Callback;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.adapter.ListCarRecyclerViewAdapter;
import com.velvimex.cheyipaitrade.bean.CypHomeRoundBean;
import com.velvimex.cheyipaitrade.bean.HomeHotAndActivityBean;
import com.velvimex.cheyipaitrade.bean.MyChannelBean;
import com.velvimex.cheyipaitrade.bean.NotificationBean;
import com.velvimex.cheyipaitrade.bean.PortraitRecommend;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.bean.YCPHomeAuctionCarEntity;
import com.velvimex.cheyipaitrade.models.HomeCarListModel;
import com.velvimex.cheyipaitrade.notification.NotificationUtils;
import com.velvimex.ui.MainActivity;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.activitys.SplashActivity;
import com.velvimex.ui.homepage.activitys.SplashAdvActivity;
import com.velvimex.ui.homepage.adapters.HomeVoucherAdapter;
import com.velvimex.ui.homepage.beans.HomeCouponInfoBean;
import com.velvimex.ui.homepage.models.HomeModel;
import com.velvimex.ui.homepage.models.beans.HomeAdvertRemakeEntity;
import com.velvimex.ui.homepage.models.beans.HomeNoticeEntity;
import com.velvimex.ui.homepage.models.beans.HomeRoundEntity;
import com.velvimex.ui.homepage.models.beans.HomeVoucherInfoBean;
import com.velvimex.ui.homepage.models.beans.HomeVoucherStateBean;
import com.velvimex.ui.homepage.models.beans.PrivacyPolicyBean;
import com.velvimex.ui.homepage.models.beans.TransformerConfig;
import com.velvimex.ui.homepage.models.beans.UserOnlineStatus;
import com.velvimex.ui.homepage.view.IHomeView;
import com.velvimex.utils.GsonUtil;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.lanvitor_rxpermission.RxPermissions;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Most callbacks below call mView without a null check, so a view has to stay attached while their
 * requests are in flight; getHomeBanner is the only method here that tests mView first.
 */
public class HomePresenterImpl extends CYPBasePresenter<IHomeView> implements IHomePresenter {
    private static final String TAG = "HomePresenterImpl";
    /**
     * Kept from the constructor and used for model requests, Glide loads, toasts and the
     * permission request, which casts it to FragmentActivity.
     */
    private Context mContext;

    private HomeModel mHomeModel;

    /**
     * Assigned only where it is first created and never reset in this class, so the operation
     * popup is built and shown at most once per presenter instance.
     */
    private PopupWindow popupWindowOperation;//运营的弹窗
    /**
     * Follows the same rule as the operation popup: it is created once and never cleared here, so
     * later calls that reach the popup branch show nothing new.
     */
    private PopupWindow popupWindowNewPerson;//新人红包弹窗
    /**
     * This is the fallback width for getTextWidth, a quarter of the screen width; a 1080px-wide
     * screen gives 270.
     */
    int titleViewWidth;

    /**
     * These five permissions are requested together by getPermissions: storage read and write,
     * coarse and fine location, and phone state.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * Holds the recommendation popup currently owned by this presenter; showHomeRecommand
     * dismisses and replaces it, and dismissHomeRecommand clears it once it has been dismissed.
     */
    private PopupWindow popupRecommend;//为你推荐

    public HomePresenterImpl(Context context) {
        super(context);
        mContext = context;
        // ViewModelProviders returns the same HomeModel for the same activity, so everything on
        // that activity shares one model; a context that is not a FragmentActivity makes the cast
        // throw ClassCastException.
        mHomeModel = ViewModelProviders.of((FragmentActivity)context).get(HomeModel.class);
        titleViewWidth = DeviceUtils.getScreenWidth(context) / 4;
    }

    /**
     * Returns the width the TextView wants for its current text. A null view yields titleViewWidth
     * instead of a measurement.
     */
    public int getTextWidth(TextView textView) {
        //这一部分实际是当AutoScrollTextView，在调用规范的情况下，不会用到，但是从健壮性方面来考虑，还是应该加上。
        if (textView != null) {
            // Both specs are UNSPECIFIED with size 0, so the view is measured with no limit from a
            // parent and getMeasuredWidth reports its natural width for the current text.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            textView.measure(w, h);
            return textView.getMeasuredWidth();
        } else {
            return titleViewWidth;
        }
    }


    public void getLastNotice(Context context) {
    }

    @Override
    public void sendNoticeInfoRequest(Context context) {
        // On success only non-null data reaches the view, so an empty response leaves the notice
        // as it was.
        mHomeModel.getNoticeInfo(context, new GenericCallback<HomeNoticeEntity>() {
            @Override
            public void onSuccess(HomeNoticeEntity data) {
                if (data!=null){
                    mView.showNoticeInfo(data);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String error) {
                // A failed request passes null, so the view gets a call in which it can clear or
                // hide the notice.
                mView.showNoticeInfo(null);
            }
        });
    }

    @Override
    public void sendOperateInfoRequest(Context context) {
        // Fetches the operation popup entry and, when it has an image, shows it once as a
        // full-screen window over the activity content.
        mHomeModel.getSelectPopUpInfo(context, new GenericCallback<HomeAdvertRemakeEntity.DataBean>() {
            @Override
            public void onSuccess(HomeAdvertRemakeEntity.DataBean homeOperateEntity) {
                // The popup needs a non-empty image path and a non-null field mContext. The
                // context argument must be an Activity, because it is cast to find the content
                // view that anchors the window.
                if (homeOperateEntity!=null&&!TextUtils.isEmpty(homeOperateEntity.getImgPath())&&mContext!=null){
                    Activity activity = (Activity) context;
                    View parent = activity.findViewById(android.R.id.content);
                    //获取视图
                    Context mContext;
                    View contentView;
                    mContext=(Activity)context;
                    LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
                    if (!(mLayoutInflater instanceof LayoutInflater)) {
                        contentView = mLayoutInflater.inflate(R.layout.popupwindow_operation, null);
                    } else {
                        contentView = XMLParseInstrumentation.inflate(mLayoutInflater, R.layout.popupwindow_operation, null);
                    }
                    // If the window already exists, the view inflated above is discarded and
                    // nothing is shown again.
                    if (popupWindowOperation == null) {
                        popupWindowOperation = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        ImageView operationIv = (ImageView) contentView.findViewById(R.id.popup_operation_iv);
                        ImageView closeIv = (ImageView) contentView.findViewById(R.id.popup_operation_close_iv);
                        // fitCenter scales the whole image to fit inside the ImageView without
                        // cropping.
                        Glide.with(HomePresenterImpl.this.mContext).load(homeOperateEntity.getImgPath())
                                .apply(new RequestOptions().fitCenter())
                                .into(operationIv);

                        // Tapping the image records an event tagged with the entry's name and then
                        // routes to its link. Routing exceptions are caught and printed so that a
                        // bad link does not break the click, and the popup stays open after the
                        // tap.
                        operationIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MethodInfo.onClickEventEnter(v, HomePresenterImpl.class);
                                Map<String,String> props=new HashMap<>();
                                props.put("name",homeOperateEntity.getName());
                                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_TC_XQ",props);

                                try {
                                    Router.start(context,homeOperateEntity.getHrefPath());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                MethodInfo.onClickEventEnd();
                            }
                        });

                        closeIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MethodInfo.onClickEventEnter(v, HomePresenterImpl.class);
                                // The flag is stored only for logged-in users. showNewPersonWindow
                                // reads the same key, so closing this operation popup while logged
                                // in also makes the new-user gift popup fall back to
                                // showNewPersonTips.
                                if (CypGlobalBaseInfo.getUserInfo().isLogin()){
                                    SharedPrefersUtils.putValue(CypAppUtils.getContext(), "newperson_gift_guide", true);
                                }
                                Map<String,String> props=new HashMap<>();
                                props.put("name",homeOperateEntity.getName());
                                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_TC_GB",props);
                                // Only the close icon dismisses this window; the image tap leaves
                                // it showing.
                                popupWindowOperation.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                MethodInfo.onClickEventEnd();
                            }
                        });

                        //设置动画
                        popupWindowOperation.setAnimationStyle(R.style.filter_PopupWindowAnimation);
                        //设置背景色
                        ColorDrawable dw = new ColorDrawable(0xb0000000);
                        popupWindowOperation.setBackgroundDrawable(dw);
                        //注意  要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
                        popupWindowOperation.setClippingEnabled(false);
                        // The window is centred on the activity's content view with no offset.
                        popupWindowOperation.showAtLocation(parent, Gravity.CENTER, 0, 0);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable, String error) {
                // A failure is only logged; no popup is shown and the view is not called.
                CYPLogger.i("HomePresenterImpl", "接口错误: "+error);
            }
        });
    }

    /**
     * Either shows the new-user gift popup or, on the two shortcuts below, calls showNewPersonTips
     * with the same data. The onclick parameter is not read.
     */
    public void showNewPersonWindow(Context context, HomeCouponInfoBean.DataBean data, View.OnClickListener onclick) {
        // Defaults to false when the key has never been written, which happens when no logged-in
        // user has closed the operation or gift popup.
        boolean value = SharedPrefersUtils.getValue(CypAppUtils.getContext(), "newperson_gift_guide", false);
        // For example, a logged-in user whose flag is true gets the tips call and no popup. A
        // logged-out user skips both shortcuts whatever the flag holds.
        if (CypGlobalBaseInfo.getUserInfo().isLogin()&&value) {
            mView.showNewPersonTips(data);
            return;
        }
        // This is the second shortcut: a logged-in user whose data has getIsShowTaskEntrance()
        // equal to 0 also gets only the tips.
        if (CypGlobalBaseInfo.getUserInfo().isLogin()&&data!=null&&data.getIsShowTaskEntrance() == 0) {
            mView.showNewPersonTips(data);
            return;

        }

        // The context must be an Activity, because it is cast here to find the content view used
        // as the anchor.
        Activity activity = (Activity) context;
        View parent = activity.findViewById(android.R.id.content);

        //获取视图
        Context mContext;
        View contentView;
        mContext=(Activity)context;
        LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
        if (!(mLayoutInflater instanceof LayoutInflater)) {
            contentView = mLayoutInflater.inflate(R.layout.popupwindow_new_person, null);
        } else {
            contentView = XMLParseInstrumentation.inflate(mLayoutInflater, R.layout.popupwindow_new_person, null);
        }
        // The window is created and shown only on the first call that reaches this point; later
        // calls inflate a view and then drop it.
        if (popupWindowNewPerson == null) {
            popupWindowNewPerson = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            ImageView cancel = (ImageView) contentView.findViewById(R.id.popup_newperson_guide_close_iv);
            ImageView iv = (ImageView) contentView.findViewById(R.id.popup_newperson_guide_iv);
            TextView couponTotal= (TextView) contentView.findViewById(R.id.home_newperson_gift_money_tv);
            // data must be non-null here, because getCouponTotal is called without a check;
            // sendNewPersonRequeset only passes non-null data. Appending "" turns the total into
            // text whatever its type.
            couponTotal.setText(data.getCouponTotal()+"");

            // The close icon is optional in the layout, but the main image is used without a
            // check, so the layout must contain it.
            if (cancel != null) {
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, HomePresenterImpl.class);
                        if (CypGlobalBaseInfo.getUserInfo().isLogin()){
                            SharedPrefersUtils.putValue(CypAppUtils.getContext(), "newperson_gift_guide", true);
                        }
                        // Closing the popup and tapping the image both call showNewPersonTips, so
                        // the view switches to the tips whichever way the popup goes away.
                        mView.showNewPersonTips(data);
                        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_XRRW");
                        popupWindowNewPerson.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        MethodInfo.onClickEventEnd();
                    }
                });
            }
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, HomePresenterImpl.class);
                    if (CypGlobalBaseInfo.getUserInfo().isLogin()){
                        SharedPrefersUtils.putValue(CypAppUtils.getContext(), "newperson_gift_guide", true);
                    }
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_XRRW");
                    popupWindowNewPerson.dismiss();
                    mView.showNewPersonTips(data);
                    // The first call object created for this route is invoked with the activity
                    // after the popup has been dismissed.
                    IntellijCall.create("velvimex://open/newTask")[0].call(mContext);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    MethodInfo.onClickEventEnd();
                }
            });

            //设置动画
            popupWindowNewPerson.setAnimationStyle(R.style.filter_PopupWindowAnimation);
            //设置背景色
            ColorDrawable dw = new ColorDrawable(0xb0000000);
            popupWindowNewPerson.setBackgroundDrawable(dw);
            //注意  要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
            popupWindowNewPerson.setClippingEnabled(false);
            popupWindowNewPerson.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * A new window is built on every call and is not kept in a field, so only its own close icon
     * can dismiss it. The data list must be non-null, because its size is read below. The onclick
     * parameter is not read.
     */
    public void showVoucherWindow(Activity activity, List<HomeVoucherInfoBean.DataBean> data, View.OnClickListener onclick) {
        View parent = activity.findViewById(android.R.id.content);

        //获取视图
        LayoutInflater mLayoutInflater = LayoutInflater.from(activity);
        View contentView;
        if (!(mLayoutInflater instanceof LayoutInflater)) {
            contentView = mLayoutInflater.inflate(R.layout.popupwindow_voucher, null);
        } else {
            contentView = XMLParseInstrumentation.inflate(mLayoutInflater, R.layout.popupwindow_voucher, null);
        }
        PopupWindow voucherPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout llyt = (LinearLayout) contentView.findViewById(R.id.popup_newperson_guide_llyt);
        ImageView cancel = (ImageView) contentView.findViewById(R.id.popup_newperson_guide_close_iv);
        RecyclerView recyclerView= (RecyclerView) contentView.findViewById(R.id.home_voucher_xrv);
        ImageView iv= (ImageView)contentView.findViewById(R.id.home_voucher_iv);
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, HomePresenterImpl.class);
                    voucherPopupWindow.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
        // Tapping the image records an event and routes to the coupon page, but the voucher window
        // stays open.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, HomePresenterImpl.class);
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_MINE_YHQ");
                Router.start(activity, "velvimex://open/reactnative?module=cyp_rn&props={'route': '/Coupon/Index'}");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                MethodInfo.onClickEventEnd();
            }
        });

        // For example, one voucher keeps the layout's own sizes. Two or more set the container to
        // 360dp and the list to 222dp, add a 6dp top margin above the image and switch the
        // container background; dp2px converts the dp values for the screen density.
        if (data.size()>1){
            RelativeLayout.LayoutParams p= (RelativeLayout.LayoutParams) llyt.getLayoutParams();
            p.height=DeviceUtils.dp2px(activity,360);
            llyt.setLayoutParams(p);

            ViewGroup.LayoutParams parms=recyclerView.getLayoutParams();
            parms.height= DeviceUtils.dp2px(activity,222);
            recyclerView.setLayoutParams(parms);

            // The margin is changed on the existing params object without a setLayoutParams call.
            // The window is shown afterwards, so the new margin applies when the view is first
            // laid out.
            LinearLayout.LayoutParams pms= (LinearLayout.LayoutParams) iv.getLayoutParams();
            pms.setMargins(0,DeviceUtils.dp2px(activity,6),0,0);
            llyt.setBackgroundResource(R.mipmap.home_voucher_bg);
        }

        HomeVoucherAdapter homeVoucherAdapter = new HomeVoucherAdapter(activity,data);
        // The adapter receives the activity, while the layout manager is built from the field
        // mContext.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(homeVoucherAdapter);
        //设置动画
        voucherPopupWindow.setAnimationStyle(R.style.filter_PopupWindowAnimation);
        //设置背景色
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        voucherPopupWindow.setBackgroundDrawable(dw);
        //注意  要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
        voucherPopupWindow.setClippingEnabled(false);
        voucherPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * Checks on the server whether a push message has recommended cars, then either shows a
     * notification right away or stores it for later. notificationBean and its business data must
     * be non-null, because the message id is read without a check.
     */
    public void haveRecommendCar(final Activity activity, final NotificationBean notificationBean,
                                 final String messageTilte, final String message) {
        CYPLogger.i("PushReceiverTest", "haveRecommendCar: ");
        mHomeModel.haveRecommendCar(activity, notificationBean.getBusinessData().getMessageId() + "",
                new GenericCallback<TradingHallCarEntity>() {
                    @Override
                    public void onSuccess(TradingHallCarEntity data) {
                        if (data != null) {
                            // The nested checks require a response body with a non-empty car list;
                            // any other response, and any failure, does nothing.
                            if (data.getData() != null && data.getData().getAuctionGoodsRoundVOList() != null && data.getData()
                                    .getAuctionGoodsRoundVOList().size() != 0) {
                                // The notification is stored instead of shown when the app is in
                                // the background, when there is no top activity, or when the top
                                // activity is SplashActivity or SplashAdvActivity. For example, a
                                // push that arrives while the splash screen is on top is saved as
                                // JSON under "home_notify_data" with its title and message filled
                                // in.
                                if (CypAppUtils.isBackground() || CypAppUtils.getTopactivity() == null ||
                                        ((CypAppUtils.getTopactivity() instanceof SplashActivity) ||
                                                (CypAppUtils.getTopactivity() instanceof SplashAdvActivity))) {
                                    CYPLogger.i("PushReceiverTest", "有顶部消息，且不在首页: ");
                                    notificationBean.setMessage(message);
                                    notificationBean.setMessageTilte(messageTilte);
                                    SharedPrefersUtils.putValue(CypAppUtils.getContext(), "home_notify_data", GsonUtil.GsonString(notificationBean));
                                } else {
                                    CYPLogger.i("PushReceiverTest", "顶部弹窗: " + messageTilte + CypAppUtils.getTopactivity());
                                    // The notification is shown over the current top activity. The
                                    // touch is then recorded through a newly created HomeModel
                                    // rather than the shared mHomeModel, and this call passes the
                                    // message id without the string conversion used elsewhere.
                                    NotificationUtils.showNotification(CypAppUtils.getTopactivity(), messageTilte, message, notificationBean);
                                    new HomeModel().updateTouchRecommend(activity, notificationBean.getBusinessData().getMessageId());

                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String error) {

                    }
                });

    }

    /**
     * Fetches the cars behind a push message and hands them to showHomeRecommand. Only a response
     * with a non-null body is used, and failures are ignored.
     */
    public void getHomeDialogRecommend(final Activity activity, final NotificationBean notificationBean) {
        mHomeModel.getHomeDialogRecommend(activity, notificationBean.getBusinessData().getMessageId() + "",
                new GenericCallback<TradingHallCarEntity>() {
                    @Override
                    public void onSuccess(TradingHallCarEntity data) {
                        if (data != null && data.getData() != null) {
                            CYPLogger.i("PushReceiverTest", "getHomeDialogRecommend: " + notificationBean.getMessageId());
                            showHomeRecommand(activity, notificationBean, data.getData());

                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String error) {

                    }
                });
    }

    /**
     * Shows the recommendation popup only when the car list is non-empty and
     * MainActivity.sSelectIndex is 0. It replaces any earlier popup, wires the close, button and
     * item taps, records a touch, parses the protocol's query string into pars and reports the
     * parsed values.
     */
    public void showHomeRecommand(final Activity activity, final NotificationBean notificationBean,
                                  final TradingHallCarEntity.DataBean carbean) {
        if (carbean.getAuctionGoodsRoundVOList() == null || carbean.getAuctionGoodsRoundVOList().size() == 0) {
            return;
        }

        if (MainActivity.sSelectIndex != 0) {
            return;
        }
        // "home_recommend_data" is emptied only once a popup is really going to be shown; the two
        // early returns above leave it as it is.
        SharedPrefersUtils.putValue(CypAppUtils.getContext(), "home_recommend_data", "");

        View parent = activity.findViewById(android.R.id.content);

        //获取视图
        LayoutInflater mLayoutInflater = LayoutInflater.from(activity);
        View contentView;
        if (!(mLayoutInflater instanceof LayoutInflater)) {
            contentView = mLayoutInflater.inflate(R.layout.popupwindow_recommend, null);
        } else {
            contentView = XMLParseInstrumentation.inflate(mLayoutInflater, R.layout.popupwindow_recommend, null);
        }

        // The previous window is dismissed before the field is replaced, so this presenter holds
        // and shows at most one recommendation window.
        if (popupRecommend != null) {
            popupRecommend.dismiss();
            popupRecommend = null;
        }
        popupRecommend = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        final ImageView cancel = (ImageView) contentView.findViewById(R.id.popup_recommend_close_iv);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.home_recommend_xrv);
        final FrameLayout btnFlyt = (FrameLayout) contentView.findViewById(R.id.home_recommend_btn_flyt);
        TextView btnTv = (TextView) contentView.findViewById(R.id.home_recommend_btn_tv);
        TextView recommendTitle = (TextView) contentView.findViewById(R.id.home_recommend_top_tv);
        recommendTitle.setText(notificationBean.getMessageTilte());

        final NotificationBean.BusinessDataBean businessData = notificationBean.getBusinessData();
        // A car type of 0 labels the button "立即查看" (view now) and any other value "查看更多" (see
        // more). Without business data the button keeps the text from the layout.
        if(businessData != null ){
            if(businessData.getCarType() == 0){
                btnTv.setText("立即查看");
            }else{
                btnTv.setText("查看更多");
            }
        }

        // This map is filled only after the listeners below are attached. They read it when
        // tapped, so they see the parsed values, including "spm", even though those values are
        // parsed later in this method.
        final Map pars = new HashMap<>();
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, HomePresenterImpl.class);
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_ZNCDTC_QXAN");

                    //给View层回调，用以计算动画执行的起始位置
                    int screen_location[] = new int[2];
                    // The position is read while the icon is still attached, before the window is
                    // dismissed, so the coordinates passed to exeAnimation are still valid.
                    cancel.getLocationInWindow(screen_location);

                    popupRecommend.dismiss();
                    mView.exeAnimation(screen_location);

                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_ZNCDTC_QXAN", pars);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    MethodInfo.onClickEventEnd();
                }
            });
        }

        btnFlyt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, HomePresenterImpl.class);
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_ZNCDTC_DKAN");
                CYPLogger.i(TAG, "路由地址: " + notificationBean.getProtocol() + pars.get("spm"));

                // When a non-empty "spm" was parsed, it is written to preferences before
                // Router.start opens the protocol.
                if (!TextUtils.isEmpty((CharSequence) pars.get("spm"))) {
                    CYPLogger.d("PushReceiverTest","PushReceiverTest spm >>> " + (String) pars.get("spm"));

                    SharedPrefersUtils.putValue(activity, "spm", (String) pars.get("spm"));
                }
                Router.start(activity, notificationBean.getProtocol());
                popupRecommend.dismiss();
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_ZNCDTC_DKAN", pars);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        });

        // The activity must be a FragmentActivity, because the adapter takes one.
        ListCarRecyclerViewAdapter listCarRecyclerViewAdapter = new ListCarRecyclerViewAdapter((FragmentActivity) activity,
                carbean.getAuctionGoodsRoundVOList(), ListCarRecyclerViewAdapter.ListCarEnum.Home_Recommend);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setAdapter(listCarRecyclerViewAdapter);

        // An item tap opens the same protocol as the button, not a link for the tapped car. It
        // dismisses the popup without recording the button's events.
        listCarRecyclerViewAdapter.setOnItemClickListener(new ListCarRecyclerViewAdapter.RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(int position, AuctionGoodsRoundVOListBean data, View view) {

                if (!TextUtils.isEmpty((CharSequence) pars.get("spm"))) {
                    CYPLogger.d("PushReceiverTest","PushReceiverTest spm >>> " + (String) pars.get("spm"));

                    SharedPrefersUtils.putValue(activity, "spm", (String) pars.get("spm"));
                }
                Router.start(activity, notificationBean.getProtocol());

                popupRecommend.dismiss();

            }
        });

        //设置动画
        popupRecommend.setAnimationStyle(R.style.filter_PopupWindowAnimation);
        //设置背景色
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupRecommend.setBackgroundDrawable(dw);
        //注意  要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
        popupRecommend.setClippingEnabled(false);
        // The window is shown centred on the activity's content view.
        popupRecommend.showAtLocation(parent, Gravity.CENTER, 0, 0);

        // The touch is recorded right after showing. Every call with business data that reaches
        // this point records one.
        if (businessData != null) {
            mHomeModel.updateTouchRecommend(activity, businessData.getMessageId() + "");
        }

        String url=notificationBean.getProtocol();

        // An empty protocol skips parsing, so pars stays empty and the report below carries no
        // values.
        if (!TextUtils.isEmpty(url)){
            try {
                String decode=null;

                //处理已经编码后的RN链接打点数据
                int _index = url.lastIndexOf("url=");
                String data_str = url.substring(_index + 1);
                // URLDecoder throws on malformed percent escapes. The catch below swallows the
                // exception, leaving pars with whatever was put in before it, and the report is
                // still sent.
                decode = URLDecoder.decode(data_str, "UTF-8");


                // The query is taken after the last "?", or from the whole string when there is
                // none. For example, "page?spm=x.y&id=7" becomes "spm=x.y&id=7", which gives pars
                // {spm=x.y, id=7}.
                int ix=decode.lastIndexOf("?");
                decode=decode.substring(ix+1);
                String[] ls=decode.split("&");
                for (String str:ls){
                    // Each pair keeps only the text between the first and second "=". A pair with
                    // no value is stored with an empty value.
                    String[] l=str.split("=");
                    String p1=l[0];
                    String p2=l.length>1?l[1]:"";
                    pars.put(p1,p2);
                }

                // "spm" is saved as soon as it is parsed, whether or not the user later taps
                // anything in the popup.
                if (!TextUtils.isEmpty((CharSequence) pars.get("spm"))) {
                    CYPLogger.d("PushReceiverTest","PushReceiverTest spm >>> " + (String) pars.get("spm"));

                    SharedPrefersUtils.putValue(activity, "spm", (String) pars.get("spm"));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A copy of pars is reported, so the event is recorded on every call that gets past the
        // early returns, even when pars is empty.
        Map map = new HashMap();
        map.putAll(pars);
        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_ZNCDTC", map);

        CYPLogger.i("PushReceiverTest", "showHomeRecommand: " + map.values().toString() + "------" + pars.values().toString());
    }


    /**
     * The field is cleared only when the window is showing; a window that is not showing stays
     * referenced.
     */
    public void dismissHomeRecommand(Activity activity) {
        CYPLogger.i("PushReceiverTest", "dismissHomeRecommand");
        if (popupRecommend != null && popupRecommend.isShowing()) {
            popupRecommend.dismiss();
            popupRecommend = null;
        }
    }


    /**
     * Delegates to the shared model, which handles any cached push data for this activity.
     */
    public void getPushCache(Activity activity) {
        CYPLogger.i("PushReceiverTest", "getPushCache");
        mHomeModel.getPushCache(activity);
    }

    @Override
    public void sendNewPersonRequeset(Context context, Callback callback) {
        // The request uses the field mContext, while the popup is built from the context argument,
        // which must be an Activity.
        mHomeModel.getNewPersonInfo(mContext, new GenericCallback<HomeCouponInfoBean>() {
            @Override
            public void onSuccess(HomeCouponInfoBean data) {
                // callback.onSuccess(null) runs on both success and failure, so the caller learns
                // that the request finished, not what it returned.
                if (callback!=null){
                    callback.onSuccess(null);
                }
                // The popup path runs only when both the response and its data field are non-null,
                // which satisfies showNewPersonWindow's need for non-null data.
                if (data!=null&&data.data!=null){
                    showNewPersonWindow(context,data.getData(),null);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String error) {
                if (callback!=null){
                    callback.onSuccess(null);
                }
            }
        });
    }

    @Override
    public void sendVoucherRequest(final Context context,final Callback callback) {
        mHomeModel.getGrantTipsVouche(mContext, new GenericCallback<HomeVoucherInfoBean>() {
            @Override
            public void onSuccess(HomeVoucherInfoBean data) {
                // On success the caller is told first and the view then gets the response, which
                // may be null.
                if (callback!=null){
                    callback.onSuccess(null);
                }
                mView.showVoucherTips(data);
            }

            @Override
            public void onFailure(Throwable throwable, String error) {
                // On failure the caller gets the error first and then the view gets null.
                if (callback!=null){
                    callback.onFailure(throwable,error);
                }
                mView.showVoucherTips(null);
            }
        });

    }

    /**
     * This uses the opposite order from sendVoucherRequest: the view is updated before the
     * caller's callback runs, on both success and failure.
     */
    @Override
    public void sendVoucherOut(Context context, final Callback callback) {
        mHomeModel.getVoucheState(mContext, new GenericCallback<HomeVoucherStateBean>() {
            @Override
            public void onSuccess(HomeVoucherStateBean data) {
                mView.showVoucherOut(data);
                if (callback!=null){
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String error) {
                mView.showVoucherOut(null);
                if (callback!=null){
                    callback.onFailure(throwable,error);
                }
            }
        });
    }

    @Override
    public void sendUserStatusRequest(Context context) {
        mHomeModel.getUserOnlineCheckin(context, new GenericCallback<UserOnlineStatus>() {
            @Override
            public void onSuccess(UserOnlineStatus data) {
                // Only a non-null response reaches the view; the log line reads its bid model when
                // data is present. Failures are ignored.
                if (data!=null){
                    CYPLogger.i("HomePresenterImpl", "getUsetinfoBytoken----------: "+(data.getData()!=null?data.getData().getBidModel():null));
                    mView.showUserStatusInfo(data);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String error) {

            }
        });
    }

    /**
     * Fills and shows a caller-supplied popup whose content view is passed as view, anchored to
     * layout. The ensure button takes the caller's listener, while the cancel button exits the
     * app.
     */
    @Override
    public void showWarmPopGuide(Context context, PopupWindow popupWindow, View view, View layout, String warmstr, View.OnClickListener onclick) {
        TextView info = (TextView) view.findViewById(R.id.pop_warm_tip_tv);
        TextView ensure = (TextView) view.findViewById(R.id.pop_warm_ensure);
        TextView cancel = (TextView) view.findViewById(R.id.pop_warm_cancle);
        TextView protocol= (TextView) view.findViewById(R.id.velvimex_protocal_tv);

        // The text is rendered as HTML and made scrollable inside its TextView. An empty string
        // keeps whatever the layout holds.
        if (!TextUtils.isEmpty(warmstr)) {
            info.setText(Html.fromHtml(warmstr));
            info.setMovementMethod(ScrollingMovementMethod.getInstance());
        }

        protocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, HomePresenterImpl.class);
                // String.format puts a fixed base address in place of %s, and tempID comes from
                // the app_yinsi string resource. The single-argument URLEncoder.encode used below
                // applies the platform default charset.
                String urlWeb="%sh5Web/cyp-static/#/cypRule/ruleDetail?tempID="+CypAppUtils.getContext().getString(R.string.app_yinsi);
                //隐私协议h5 url 正式环境
                String PRODUCTION_ENV_H5_PRIVACY_RULE = String.format(urlWeb, "https://web-h5.example/");
                Router.start(context, "velvimex://open/cypWebview?url="+ URLEncoder.encode(PRODUCTION_ENV_H5_PRIVACY_RULE));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }

        });

        ensure.setOnClickListener(onclick);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, HomePresenterImpl.class);
                // A marker value is stored under "show_warm_tips_guide_version", and then the
                // process is killed and System.exit is called.
                SharedPrefersUtils.putValue(context, "show_warm_tips_guide_version", "9.9.12");
                //杀死该应用进程 退出app
                android.os.Process.killProcess(android.os.Process.myPid());
                //进程退出接口  0：正常退出
                System.exit(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        });

        //设置动画
        popupWindow.setAnimationStyle(R.style.filter_PopupWindowAnimation);
        //设置背景色
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        //注意  要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
        popupWindow.setClippingEnabled(false);
        // The flag is written when the popup is shown, before the user has pressed either button.
        SharedPrefersUtils.putValue(CypAppUtils.getContext(), "show_warm_tips_guide", true);
        // NO_GRAVITY with offset 0,0 places the window at the top-left of the window that holds
        // the anchor view.
        popupWindow.showAtLocation(layout,
                Gravity.NO_GRAVITY, 0, 0);

    }

    /**
     * Dismisses only a non-null, showing window, so calling it twice or with null does nothing.
     */
    public void closePopupWindow(PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void getHomeBanner() {
        // Success with null data leaves the banner untouched, and failure passes null. Both paths
        // check mView first.
        mHomeModel.getHomeBannerData(mContext, new GenericCallback<HomeBannerBean>() {
            @Override
            public void onSuccess(HomeBannerBean data) {
                if (data != null && mView != null) {
                    mView.setHomeBanner(data);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String error) {
                if (mView != null) {
                    mView.setHomeBanner(null);
                }
            }
        });
    }

    public void getHomeOperation() {
        HomeCarListModel.getInstance().getListOfAlll(mContext, new GenericCallback<MyChannelBean>() {
            @Override
            public void onSuccess(MyChannelBean data) {
                // The operation slots are filled only when there are exactly three banner
                // activities; for example, two or four give null, just like a missing body.
                if (data!=null&&data.getData()!=null){
                    List<HomeHotAndActivityBean.DataBean> bannerActivitys=data.getData().getBannerActivitys();
                    if (bannerActivitys!=null&&bannerActivitys.size()==3){
                        mView.setHomeOperation(bannerActivitys);
                    }else {
                        mView.setHomeOperation(null);
                    }
                }else {
                    mView.setHomeOperation(null);
                }

            }

            @Override
            public void onFailure(Throwable throwable, String error) {
                // On failure the server's error text is shown as a toast before the view gets
                // null.
                Toast.makeText(mContext,error,Toast.LENGTH_SHORT).show();
                mView.setHomeOperation(null);
            }
        });
    }

    public void getHomeFuc() {
        // Both this request and getHomeselectVajraList deliver a TransformerConfig body to
        // setHomeFuc. Empty responses and failures leave the view unchanged.
        mHomeModel.getHomeFucData(mContext, new GenericCallback<TransformerConfig>() {
            @Override
            public void onSuccess(TransformerConfig data) {
                if (data!=null){
                    if (data.getData()!=null){
                        CYPLogger.i(TAG, "onSuccess: "+data.getData().toString());
                        mView.setHomeFuc(data.getData());
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable, String error) {
            }
        });
    }

    public void getHomeselectVajraList() {
        mHomeModel.getHomeVajraList(mContext, new GenericCallback<TransformerConfig>() {
            @Override
            public void onSuccess(TransformerConfig data) {
                if (data!=null){
                    if (data.getData()!=null){
                        CYPLogger.i(TAG, "onSuccess: "+data.getData().toString());
                        mView.setHomeFuc(data.getData());
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable, String error) {
            }
        });
    }

    /**
     * Only a response with a non-null body reaches the view, and a failure passes null. A
     * successful but empty response leaves the view unchanged.
     */
    public void getYcpHomeAuction() {
        mHomeModel.getYCPHomeAuction(mContext, new GenericCallback<YCPHomeAuctionCarEntity>() {
            @Override
            public void onSuccess(YCPHomeAuctionCarEntity data) {
                if (data != null&&data.getData()!=null) {
                    mView.setYcpAuction(data);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String error) {
                mView.setYcpAuction(null);
            }
        });
    }

    /**
     * Issues two round-list requests, one with 350 and one with 10. Each response is tagged with
     * the value it was requested with, so the view can tell them apart.
     */
    public void getCYPhomeRoundList() {
        getCYPhomeRoundList(350);
        getCYPhomeRoundList(10);
    }

    /**
     * Fills up to five child slots of remote_llyt with titles, icons and routing taps from list. A
     * null container, a null list or an empty list returns before anything is touched.
     */
    public void bindVajraBottom(Context context, List<TransformerConfig.DataBean> list, LinearLayout remote_llyt) {
        if (remote_llyt == null || list == null || list.size() < 1) {
            return;
        }

        // Every existing slot is reset first: its text is emptied and its image gets a new Glide
        // request. Slots beyond the list therefore show no title left from an earlier bind.
        int childCount = remote_llyt.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Each child is cast to LinearLayout, with the image expected at index 0 and the text
            // at index 1; null entries are skipped.
            LinearLayout child_llyt = (LinearLayout) remote_llyt.getChildAt(i);
            ImageView img = (ImageView) child_llyt.getChildAt(0);
            TextView tv = (TextView) child_llyt.getChildAt(1);
            if (img != null) {
                Glide.with(context).load("").into(img);
            }
            if (tv != null) {
                tv.setText("");
            }
        }

        // At most five entries are used. For example, three beans and five slots fill slots 0 to 2
        // and leave slots 3 and 4 empty.
        int length = Math.min(list.size(), 5);
        for (int i = 0; i < length; i++) {
            final TransformerConfig.DataBean bean = list.get(i);
            LinearLayout child_llyt = (LinearLayout) remote_llyt.getChildAt(i);

            // A slot that does not exist, or that has fewer than two children, is skipped without
            // an error.
            if (child_llyt != null && child_llyt.getChildCount() > 1) {
                ImageView img = (ImageView) child_llyt.getChildAt(0);
                TextView tv = (TextView) child_llyt.getChildAt(1);
                tv.setText(bean.getTransformerTitle());

                Glide.with(context).load(bean.getTransformerImg()).into(img);

                child_llyt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MethodInfo.onClickEventEnter(view, HomePresenterImpl.class);
                        CYPLogger.i(TAG, "onClick: jumpurl:"+bean.getJumpUrl());
                        // A tap routes to the bean's jump URL using the context passed to this
                        // method.
                        Router.start(context,bean.getJumpUrl());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        MethodInfo.onClickEventEnd();
                    }
                });
            }
        }
    }

    /**
     * Collapses the shortcut container back to the height of the RecyclerView while animating
     * every child out at once.
     */
    public void closeVajraAnimition(LinearLayout animtion_llyt, RecyclerView view) {
        CYPLogger.i(TAG, "动画:closeVajraAnimition ");

        // The RecyclerView height is the target, so this has to run after layout, when getHeight
        // returns a real value.
        final int toHeight = view.getHeight();
        int childCount = animtion_llyt.getChildCount();
        CYPLogger.i(TAG, "动画:closeVajraAnimition childCount:" + childCount);

        for (int i = 0; i < childCount; i++) {
            // Collapse runs every child at once, with no stagger. Half the height is passed in and
            // playTogether halves it again, so a 200px list starts each child at translationY 50.
            startAnimition(toHeight / 2, animtion_llyt, i, true);

        }
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) animtion_llyt.getLayoutParams();
        // The extra height above the target is shrunk away linearly as the animated value goes
        // from 0 to 100 over 300ms.
        final int height_sub = animtion_llyt.getHeight() - toHeight;

        final ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 100);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Log.i("TAG", "onAnimationUpdate: " + animation.getAnimatedValue());

                // For example, a current height of 300 and a target of 200 give height_sub 100; at
                // value 40 the height is 200 + 100*60/100 = 260. The product is computed in int
                // before the division.
                int hei = toHeight + (height_sub * (100 - (int) animation.getAnimatedValue())) / 100;
                layoutParams.height = hei;
                animtion_llyt.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }

    /**
     * Expands the container to one and a half times the RecyclerView height, then animates the
     * children in, one after another. For example, a 200px list gives 100 + 200 = 300px.
     */
    public void startVajraAnimition(LinearLayout animtion_llyt, RecyclerView recyclerView) {
        int height = recyclerView.getHeight();
        CYPLogger.i(TAG, "height: " + height);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) animtion_llyt.getLayoutParams();
        layoutParams.height = height / 2 + height;
        animtion_llyt.setLayoutParams(layoutParams);
        int childCount = animtion_llyt.getChildCount();

        for (int i = 0; i < childCount; i++) {
            startAnimition(height, animtion_llyt, i, false);
        }
    }

    /**
     * A missing child is skipped. Collapse plays at once, while expansion is posted on the parent
     * with a 120ms step per position, so position 0 starts at once and position 3 after 360ms.
     */
    private void startAnimition(final int height, final LinearLayout parent, final int position, final boolean revert) {
        final View childAt = parent.getChildAt(position);
        if (childAt != null) {
            if (revert) {
                playTogether(height, childAt, revert);
            } else {
                parent.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playTogether(height, childAt, revert);
                    }
                }, 120 * position);
            }
        }
    }

    /**
     * Expansion moves the child from translationY 0 to height/2 while fading alpha from 0.1 to 1.
     * Collapse moves it from height/2 back to 0 while fading from 0.3 to 0.
     */
    private void playTogether(final int height, final View childAt, final boolean revert) {
        CYPLogger.i(TAG, "动画:revert: " + revert);

        float fromY = 0f;
        float toY = 0f;
        float fromAlpha = 0.1f;
        float toAlpha = 1f;
        if (!revert) {
            // height/2 is integer division done before the float conversion, so a height of 201
            // gives 100.
            toY = height / 2;
        } else {
            fromY = height / 2;
            fromAlpha = 0.3f;
            toAlpha = 0f;
        }
        ObjectAnimator moveIn = ObjectAnimator.ofFloat(childAt, "translationY", fromY, toY).setDuration(250);
        // OvershootInterpolator carries the movement slightly past its end value before settling
        // on it.
        moveIn.setInterpolator(new OvershootInterpolator());
        moveIn.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The child is made visible when movement starts, so a child hidden by an earlier
                // collapse reappears on expansion.
                childAt.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // After a collapse the child is set INVISIBLE, which hides it but keeps its space
                // in the layout.
                if (revert) {
                    childAt.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // The 80ms fade finishes well before the 250ms movement; the AnimatorSet starts both
        // together.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(childAt, "alpha", fromAlpha, toAlpha).setDuration(80);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(alpha, moveIn);
        set.start();
    }


    /**
     * The platform value is passed back with the data to setYcpRound. A missing body is ignored,
     * and a failure only shows the error text in a toast.
     */
    public void getCYPhomeRoundList(final int quyPlatfom) {
        mHomeModel.requestCypHomeRoundList(mContext, quyPlatfom, new GenericCallback<CypHomeRoundBean>() {
            @Override
            public void onSuccess(CypHomeRoundBean data) {
                if (data != null) {
                    if (data.getData()!=null){
                        CYPLogger.i(TAG, "onSuccess: "+ data.getData().toString());
                        mView.setYcpRound(quyPlatfom, data);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable, String error) {
                Toast.makeText(mContext,error,Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void getHomePageRound() {
        // A null response and a failure both pass null, so the view is always called once per
        // request.
        mHomeModel.getHomePageRound(mContext, new GenericCallback<HomeRoundEntity>() {
            @Override
            public void onSuccess(HomeRoundEntity data) {
                if (data != null) {
                    mView.setHomeRound(data);
                } else {
                    mView.setHomeRound(null);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String error) {

                mView.setHomeRound(null);

            }
        });
    }

    public void getHomeUnFixedActivity() {
        mHomeModel.getHomeUnFixedActivity(mContext, new GenericCallback<HomeHotAndActivityBean>() {
            @Override
            public void onSuccess(HomeHotAndActivityBean data) {

                // The response is forwarded as received, even when it is null.
                mView.setHomeUnfixedActivity(data);

            }

            @Override
            public void onFailure(Throwable throwable, String error) {

                mView.setHomeUnfixedActivity(null);

            }
        });
    }

    public void getPrivacyInfo() {
        // Only a non-null response reaches the view; failures are ignored.
        mHomeModel.getPrivacyPolicyInfo(mContext, new GenericCallback<PrivacyPolicyBean>() {
            @Override
            public void onSuccess(PrivacyPolicyBean data) {
                if (data != null) {
                    mView.setDataConfig(data);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String error) {

            }
        });
    }

    public void getFocusCount() {
        // Only a non-null response reaches the view; failures are ignored.
        mHomeModel.requestFocusCount(mContext, new GenericCallback<TradingHallCarEntity>() {
            @Override
            public void onSuccess(TradingHallCarEntity data) {
                if (data != null) {
                    mView.setAuctionFocusCount(data);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String error) {

            }
        });
    }

    public void getJuheInfo() {
        mHomeModel.getPortraitRecommend(mContext, new GenericCallback<PortraitRecommend>() {
            @Override
            public void onSuccess(PortraitRecommend data) {
                CYPLogger.i(TAG, "回调成功: ");
                if (data != null) {
                    // The view receives the response's public data field directly, which may be
                    // null; failures are ignored.
                    mView.setJuHeInfo(data.data);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String error) {

            }
        });


    }

    public void getPopularTagList() {
    }

    @Override
    public void getPermissions() {
        // mContext is cast to FragmentActivity to build the permission request. The result, the
        // error and the completion are only logged; nothing else in this class reacts to them.
        new RxPermissions((FragmentActivity) mContext)
                .request(PERMISSIONS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        CYPLogger.i(TAG, "accept: xxxxx granted=" + granted);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "{accept}");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.e(TAG, "{run}");
                    }
                });
    }
}
