/*
 * Shows the home screen's pop-ups and passes it data fetched through an activity-scoped HomeModel.
 * Each request method hands the model a GenericCallback whose result goes to the attached
 * IHomeH5View, to a caller's Callback, or into a full-screen PopupWindow built here. Four pop-ups
 * are kept in fields so that a later call can reuse, replace or dismiss them, while the warm-tip
 * window comes from the caller and the voucher window is rebuilt on every call. Preference keys
 * written here, such as "newperson_gift_guide", "spm" and "home_notify_data", tie the flows
 * together: closing the operation pop-up as a logged-in user turns later new-person pop-ups into
 * plain tips. Most pop-ups anchor to android.R.id.content of the passed Activity, so that
 * Activity's window must be attached when they are shown.
 */
package com.velvimex.ui.homepage.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.interfaces.Callback;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.adapter.ListCarRecyclerViewAdapter;
import com.velvimex.cheyipaitrade.bean.NotificationBean;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.notification.NotificationUtils;
import com.velvimex.ui.MainActivity;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.activitys.SplashActivity;
import com.velvimex.ui.homepage.activitys.SplashAdvActivity;
import com.velvimex.ui.homepage.adapters.HomeVoucherAdapter;
import com.velvimex.ui.homepage.beans.CollectionLLCountBean;
import com.velvimex.ui.homepage.beans.HomeCouponInfoBean;
import com.velvimex.ui.homepage.models.HomeModel;
import com.velvimex.ui.homepage.models.beans.HomeAdvertRemakeEntity;
import com.velvimex.ui.homepage.models.beans.HomeNoticeEntity;
import com.velvimex.ui.homepage.models.beans.HomeVoucherInfoBean;
import com.velvimex.ui.homepage.models.beans.HomeVoucherStateBean;
import com.velvimex.ui.homepage.models.beans.PrivacyPolicyBean;
import com.velvimex.ui.homepage.models.beans.UserOnlineStatus;
import com.velvimex.ui.homepage.view.IHomeH5View;
import com.velvimex.utils.GsonUtil;
import com.velvimex.webview.GetH5InfoUtlis;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeH5PresenterImpl extends CYPBasePresenter<IHomeH5View> implements IHomeH5Presenter {
    private static final String TAG = "HomeH5PresenterImpl";
    /**
     * Created the first time showNewPersonWindow reaches its pop-up branch and never reset, so
     * later calls on the same presenter inflate a layout but show nothing new.
     */
    private PopupWindow popupWindowNewPerson;
    /**
     * The constructor's context; the new-person, voucher and privacy requests use it instead of
     * their own context argument.
     */
    private Context mContext;
    /**
     * Comes from the activity's ViewModelProvider, so every caller that asks the same activity for
     * HomeModel shares this one instance.
     */
    private HomeModel mHomeModel;
    /**
     * Like popupWindowNewPerson, it is built on the first operation response that has an image and
     * is never rebuilt.
     */
    private PopupWindow popupWindowOperation;
    /**
     * Replaced on every showHomeRecommand and cleared by dismissHomeRecommand only while it is
     * showing.
     */
    private PopupWindow popupRecommend;
    /**
     * Replaced on every showCollectionPop, and the old window is dismissed first.
     */
    private PopupWindow popupCollection;

    public HomeH5PresenterImpl(Context context) {
        super(context);
        this.mContext = context;
        // The cast requires a FragmentActivity; any other Context throws ClassCastException here.
        mHomeModel = ViewModelProviders.of(((FragmentActivity) context)).get(HomeModel.class);
    }

    @Override
    public void sendUserStatusRequest(final Context context) {
        mHomeModel.getUserOnlineCheckin(context, new GenericCallback<UserOnlineStatus>() {
            @Override
            public void onSuccess(UserOnlineStatus bean) {
                // A null result and a failure are both ignored, so the view keeps whatever status
                // it last showed.
                if (bean!=null) {
                    mView.showUserStatusInfo(bean);
                }

            }

            @Override
            public void onFailure(Throwable throwable, String msg) {
            }
        });
    }

    public void getPrivacyInfo() {
        mHomeModel.getPrivacyPolicyInfo(mContext, new GenericCallback<PrivacyPolicyBean>() {
            @Override
            public void onSuccess(PrivacyPolicyBean bean) {
                // Unlike most requests here, this one always answers the view: a null bean and a
                // failure both reach setDataConfig as null, so the view must accept null.
                if (bean != null) {
                    mView.setDataConfig(bean);
                } else {
                    mView.setDataConfig(null);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String msg) {
                mView.setDataConfig(null);
            }
        });

    }

    /**
     * Wires and shows a window and content view that the caller supplies, so the caller owns both
     * and decides what confirm does.
     */
    @Override
    public void showWarmPopGuide(final Context context, final PopupWindow popupWindow, View contentView, View parentView, String version, View.OnClickListener listener) {
        TextView tv = contentView.findViewById(R.id.pop_warm_tip_tv);
        TextView ensure = contentView.findViewById(R.id.pop_warm_ensure);
        TextView cancle = contentView.findViewById(R.id.pop_warm_cancle);

        TextView protocalTv = contentView.findViewById(R.id.velvimex_protocal_tv);
        // The version argument is rendered as HTML text, and a null or empty value keeps the
        // layout's own text. The scrolling movement method lets long text scroll inside the
        // TextView.
        if (!TextUtils.isEmpty(version)) {
            tv.setText(Html.fromHtml(version));
            tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        }

        protocalTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String prefix = "velvimex://open/cypWebview?"; //协议前缀
                String url = "%sh5Web/cyp-static/#/cypRule/ruleDetail?tempID=" + CypAppUtils.getContext().getString(R.string.app_yinsi);
                String params = String.format(url, "https://h5.autotrade.example/");
                // URL-encoding turns the ':', '/', '#', '?' and '=' of the page address into %XX
                // escapes, so the whole address travels as the single url parameter of the router
                // link and does not split into extra query parameters.
                String originalParamsMap = "url=" + URLEncoder.encode(params);
                String urlParams = prefix + originalParamsMap;
                Router.start(context, urlParams);
            }
        });

        // Confirm gets the caller's listener as is; nothing here dismisses the window on confirm,
        // so that listener must close it.
        ensure.setOnClickListener(listener);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling stores a fixed version string under its own key and then exits the
                // app, rather than just closing the pop-up.
                SharedPrefersUtils.putValue(context, "show_warm_tips_guide_version", "10.1.28");
                CypAppUtils.exitApp();
            }
        });
        popupWindow.setAnimationStyle(R.style.filter_PopupWindowAnimation);
        // Translucent black fill for the full-screen window, which dims the screen behind the
        // dialog; every pop-up in this class uses the same backdrop.
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        popupWindow.setBackgroundDrawable(dw);
        // With clipping off, the window may extend past the screen's normal bounds, for example
        // under the status bar.
        popupWindow.setClippingEnabled(false);
        // The shown flag is written before the window appears, whichever button the user presses
        // later.
        SharedPrefersUtils.putValue(CypAppUtils.getContext(), "show_warm_tips_guide", true);
        // NO_GRAVITY with offsets 0,0 puts the match-parent window at the top-left of the parent
        // view's window.
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Null-safe and idempotent: a null or already hidden window is left alone, so it may be called
     * for a pop-up that never opened.
     */
    public void closePopupWindow(PopupWindow window) {
        if (window != null) {
            if (window.isShowing()) {
                window.dismiss();
            }
        }
    }

    @Override
    public void sendNewPersonRequeset(final Context context, final Callback callback) {
        // The request uses mContext, while the context argument is used only to show the pop-up.
        mHomeModel.getNewPersonInfo(mContext, new GenericCallback<HomeCouponInfoBean>() {
            @Override
            public void onSuccess(HomeCouponInfoBean bean) {
                // The callback gets success with a null payload on both success and failure, so
                // the caller always continues its chain. It runs before any pop-up is shown.
                if (callback != null) {
                    callback.onSuccess(null);
                }
                // Only a response that carries data goes on to the new-person flow; an empty one
                // just resolves the callback.
                if (bean != null && bean.getData() != null) {
                    showNewPersonWindow(context, bean.getData(), null);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String msg) {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        });

    }

    public void showNewPersonWindow(Context context, HomeCouponInfoBean.DataBean bean, View.OnClickListener listener) {
        // Starts false and becomes true once a logged-in user closes or taps a new-person or
        // operation pop-up.
        boolean isFirstShow = SharedPrefersUtils.getValue(CypAppUtils.getContext(), "newperson_gift_guide", false);
        // There are three outcomes. A logged-in user who has set the flag gets only the tips, and
        // so does a logged-in user whose bean has isShowTaskEntrance 0. Everyone else, including
        // every logged-out user, falls through to the pop-up.
        if (CypGlobalBaseInfo.getUserInfo().isLogin() && isFirstShow) {
            mView.showNewPersonTips(bean);
            return;
        } else if (CypGlobalBaseInfo.getUserInfo().isLogin() && bean != null) {
            if (bean.getIsShowTaskEntrance() == 0) {
                //展示新人提示
                mView.showNewPersonTips(bean);
                return;
            }
        }

        View parentView = ((Activity) context).findViewById(android.R.id.content);
        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_new_person, null);
        // The pop-up and its listeners are built once per presenter. When the field is already
        // set, the freshly inflated contentView is dropped and nothing is shown.
        if (popupWindowNewPerson == null) {
            popupWindowNewPerson = new PopupWindow(contentView, -1, -1);
            final ImageView iv_close = contentView.findViewById(R.id.popup_newperson_guide_close_iv);
            ImageView iv_newperson = contentView.findViewById(R.id.popup_newperson_guide_iv);
            // Concatenating with "" turns the total into text whatever its numeric type, so 300
            // becomes "300".
            String couponTotal = bean.getCouponTotal() + "";
            TextView tv_cuopon = contentView.findViewById(R.id.home_newperson_gift_money_tv);
            tv_cuopon.setText(couponTotal);
            if (iv_close != null) {
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The flag is written only for logged-in users, matching the fact that
                        // showNewPersonWindow reads it only for them.
                        if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
                            SharedPrefersUtils.putValue(CypAppUtils.getContext(), "newperson_gift_guide", true);
                        }
                        //展示新人提示
                        mView.showNewPersonTips(bean);
                        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_XRRW");
                        popupWindowNewPerson.dismiss();
                    }
                });
            }

            // Tapping the gift image does what the close button does, then opens the new-task
            // route.
            iv_newperson.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
                        SharedPrefersUtils.putValue(CypAppUtils.getContext(), "newperson_gift_guide", true);
                    }
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_XRRW");
                    popupWindowNewPerson.dismiss();
                    //展示新人提示
                    mView.showNewPersonTips(bean);
                    IntellijCall.create("velvimex://open/newTask")[0].call(context);
                }
            });
            popupWindowNewPerson.setAnimationStyle(R.style.filter_PopupWindowAnimation);
            ColorDrawable dw = new ColorDrawable(0xB0000000);
            popupWindowNewPerson.setBackgroundDrawable(dw);
            popupWindowNewPerson.setClippingEnabled(false);
            // Shown centred over the content view. The window stays referenced in
            // popupWindowNewPerson after it is dismissed.
            popupWindowNewPerson.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void sendNoticeInfoRequest(final Context context) {
        mHomeModel.getNoticeInfo(context, new GenericCallback<HomeNoticeEntity>() {
            @Override
            public void onSuccess(HomeNoticeEntity bean) {
                // A null success is ignored, but a failure sends null to showNoticeInfo, so the
                // view must handle null.
                if (bean != null) {
                    mView.showNoticeInfo(bean);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String msg) {
                mView.showNoticeInfo(null);
            }
        });
    }

    @Override
    public void sendVoucherRequest(final Context context, final Callback callback) {
        // Like the new-person request, this one uses mContext rather than the context argument.
        mHomeModel.getGrantTipsVouche(mContext, new GenericCallback<HomeVoucherInfoBean>() {
            @Override
            public void onSuccess(HomeVoucherInfoBean bean) {
                // The callback is resolved before the view gets the bean. Unlike
                // sendNewPersonRequeset, a failure is passed on to the callback as a failure.
                if (callback != null) {
                    callback.onSuccess(null);
                }
                // The bean can be null here, and the view decides what a null voucher response
                // means.
                mView.showVoucherTips(bean);
            }

            @Override
            public void onFailure(Throwable throwable, String msg) {
                if (callback != null) {
                    callback.onFailure(throwable, msg);
                }
                mView.showVoucherTips(null);
            }
        });
    }

    @Override
    public void sendVoucherOut(Context context, final Callback callback) {
        mHomeModel.getVoucheState(mContext, new GenericCallback<HomeVoucherStateBean>() {
            @Override
            public void onSuccess(HomeVoucherStateBean bean) {
                // The order is the reverse of sendVoucherRequest: in both branches the view is
                // updated first and the callback afterwards.
                mView.showVoucherOut(bean);
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String msg) {
                mView.showVoucherOut(null);
                if (callback != null) {
                    callback.onFailure(throwable, msg);
                }
            }
        });
    }

    public void getPushCache(Activity context) {
        CYPLogger.i("PushReceiverTest", "getPushCache");
        // Delegates entirely to the model; the log line marks the call in the push trace.
        mHomeModel.getPushCache(context);
    }

    /**
     * listVoucher must be non-null, because its size is read to pick the layout before it feeds
     * HomeVoucherAdapter.
     */
    public void showVoucherWindow(final Activity context, List<HomeVoucherInfoBean.DataBean> listVoucher, View.OnClickListener listener) {
        View parentView = context.findViewById(android.R.id.content);
        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_voucher, null);
        // A new window is created on every call and held only in this local, so no field of this
        // presenter can reach it; its close icon is what dismisses it.
        final PopupWindow popupWindow = new PopupWindow(contentView, -1, -1);
        LinearLayout layout = contentView.findViewById(R.id.popup_newperson_guide_llyt);
        ImageView iv_close = contentView.findViewById(R.id.popup_newperson_guide_close_iv);
        RecyclerView rv = contentView.findViewById(R.id.home_voucher_xrv);
        ImageView imageView = contentView.findViewById(R.id.home_voucher_iv);

        if (iv_close != null) {
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_MINE_YHQ");
                String prefix = "velvimex://open/cypWebTrade?nav[enable]=false&nav[translucentStatusAndTitle]=true&nav[needlogin]=true&url="; //协议前缀
                String url = "coupon";
                String original = GetH5InfoUtlis.getBaseUrl() + "/" + url;
                String tempId = "h5_lanvitor_24330#/" + url;
                // URLEncoder leaves letters, digits and '_' alone and escapes '#' and '/', so
                // tempId becomes "h5_lanvitor_24330%23%2Fcoupon".
                String temp = URLEncoder.encode(tempId);
                // When GetH5InfoUtlis.onLine() is true, bundleName is sent empty and the link ends
                // with "&bundleName=".
                if (GetH5InfoUtlis.onLine()) {
                    temp = "";
                }
                String params = URLEncoder.encode(original);
                String originalParamsMap = "url=" + params + "&bundleName=" + temp;
                String urlParams = prefix + originalParamsMap;
                com.lanvitor.android.router.core.Router.start(context, urlParams);
            }
        });
        //如果超过一个，UI布局变化
        if (listVoucher.size() > 1) {
            // With two or more vouchers, the card grows to 360dp with a 222dp list and a 6dp gap
            // above the image, each converted to pixels for the device; with zero or one voucher
            // the layout's own sizes stay. The casts require the parents in popupwindow_voucher to
            // be a RelativeLayout and a LinearLayout.
            RelativeLayout.LayoutParams Voucherparams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
            Voucherparams.height = DeviceUtils.dp2px(context, 360);
            layout.setLayoutParams(Voucherparams);
            ViewGroup.LayoutParams RVparams = rv.getLayoutParams();
            RVparams.height = DeviceUtils.dp2px(context, 222);
            rv.setLayoutParams(RVparams);
            LinearLayout.LayoutParams ivParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            // The margin is changed on the params object in place, and the new window's first
            // layout picks it up.
            ivParams.setMargins( 0, DeviceUtils.dp2px(context, 6), 0, 0);
            layout.setBackgroundResource(R.mipmap.home_voucher_bg);
        }

        HomeVoucherAdapter adapter = new HomeVoucherAdapter(context, listVoucher);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        popupWindow.setAnimationStyle(R.style.filter_PopupWindowAnimation);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }

    @Override
    public void sendOperateInfoRequest(Context context) {
        mHomeModel.getSelectPopUpInfo(context, new GenericCallback<HomeAdvertRemakeEntity.DataBean>() {
            @Override
            public void onSuccess(final HomeAdvertRemakeEntity.DataBean bean) {

                //弹出运营系统
                if (bean != null && !TextUtils.isEmpty(bean.getImgPath()) && mContext != null) {
                    // Reached only for a non-null bean with a non-empty image path, so a response
                    // without an image shows nothing.
                    View parentView = ((Activity) context).findViewById(android.R.id.content);
                    View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_operation, null);
                    // Built only on the first qualifying response. Later responses on this
                    // presenter are dropped even if they carry another image, because the field is
                    // never cleared.
                    if (popupWindowOperation == null) {
                        popupWindowOperation = new PopupWindow(contentView, -1, -1);
                        final ImageView iv_content = contentView.findViewById(R.id.popup_operation_iv);
                        final ImageView iv_close = contentView.findViewById(R.id.popup_operation_close_iv);
                        // Glide loads the image asynchronously with fitCenter scaling, so the
                        // window can appear before the picture does.
                        Glide.with(mContext).load(bean.getImgPath()).apply(new RequestOptions().fitCenter()).into(iv_content);
                        iv_content.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A new map on each tap sends the campaign name with the tracking
                                // event.
                                Map<String, String> map = new HashMap<>();
                                map.put("name", bean.getName());
                                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_TC_XQ", map);
                                // Any exception from the router on this link is caught and printed
                                // rather than propagated. Tapping the image never dismisses the
                                // pop-up.
                                try {
                                    Router.start(context, bean.getHrefPath());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        iv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Closing this pop-up also sets the new-person flag for a
                                // logged-in user, so a later showNewPersonWindow shows only the
                                // tips.
                                if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
                                    SharedPrefersUtils.putValue(CypAppUtils.getContext(), "newperson_gift_guide", true);
                                }
                                Map<String, String> map = new HashMap<>();
                                map.put("name", bean.getName());
                                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_TC_GB", map);
                                popupWindowOperation.dismiss();
                            }
                        });
                        popupWindowOperation.setAnimationStyle(R.style.filter_PopupWindowAnimation);
                        ColorDrawable dw = new ColorDrawable(0xB0000000);
                        popupWindowOperation.setBackgroundDrawable(dw);
                        popupWindowOperation.setClippingEnabled(false);
                        popupWindowOperation.showAtLocation(parentView, Gravity.CENTER, 0, 0);
                        CYPLogger.i("tc", "showAtLocation ");

                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable, String msg) {
                // Failures are only logged: no pop-up and no view call.
                CYPLogger.i("HomeH5PresenterImpl", "接口错误: " + msg);
            }
        });
    }

    public void haveRecommendCar(Activity context, NotificationBean notificationBean, String messageTilte, String message) {
        CYPLogger.i("PushReceiverTest", "haveRecommendCar: ");
        // Concatenating with "" sends the message id as a string whatever its type.
        mHomeModel.haveRecommendCar(context, "" + notificationBean.getBusinessData().getMessageId(), new GenericCallback<TradingHallCarEntity>() {
            @Override
            public void onSuccess(TradingHallCarEntity bean) {
                if (bean != null && bean.getData() != null) {
                    // A response with no cars ends here silently, and so does a null bean or null
                    // data.
                    if (bean.getData().getAuctionGoodsRoundVOList() == null || bean.getData().getAuctionGoodsRoundVOList().size() == 0) {
                        return;
                    }
                    //顶部消息显示
                    if (!CypAppUtils.isBackground() && CypAppUtils.getTopactivity() != null) {
                        // In the foreground on a splash screen the notification is cached; on any
                        // other activity it is shown in-app; in the background or with no top
                        // activity it is cached as well.
                        if (CypAppUtils.getTopactivity() instanceof SplashActivity || CypAppUtils.getTopactivity() instanceof SplashAdvActivity) {

                            //将bean存入缓存
                            CYPLogger.i("PushReceiverTest", "有顶部消息，且不在首页: ");
                            // Message and title are copied into the bean before it is serialised,
                            // so the JSON cached under "home_notify_data" carries the notification
                            // text.
                            notificationBean.setMessage(message);
                            notificationBean.setMessageTilte(messageTilte);
                            SharedPrefersUtils.putValue(CypAppUtils.getContext(), "home_notify_data", GsonUtil.GsonString(notificationBean));
                        } else {
                            //展示顶部通知栏
                            CYPLogger.i("PushReceiverTest", "顶部弹窗: " + messageTilte + CypAppUtils.getTopactivity());
                            NotificationUtils.showNotification(CypAppUtils.getTopactivity(), messageTilte, message, notificationBean);
                            // This call goes through a newly constructed HomeModel rather than the
                            // shared mHomeModel.
                            new HomeModel().updateTouchRecommend(context, notificationBean.getBusinessData().getMessageId());
                        }
                    } else {
                        //将bean存入缓存
                        CYPLogger.i("PushReceiverTest", "有顶部消息，且不在首页: ");
                        notificationBean.setMessage(message);
                        notificationBean.setMessageTilte(messageTilte);
                        SharedPrefersUtils.putValue(CypAppUtils.getContext(), "home_notify_data", GsonUtil.GsonString(notificationBean));
                    }
                }

            }

            // A failed lookup drops the push without any trace.
            @Override
            public void onFailure(Throwable throwable, String msg) {

            }
        });
    }

    public void getHomeDialogRecommend(final Activity context, final NotificationBean notificationBean) {
        // The whole business-data object goes to the model, and nothing is shown unless the
        // response has data.
        mHomeModel.getHomeDialogRecommend(context, notificationBean.getBusinessData(), new GenericCallback<TradingHallCarEntity>() {
            @Override
            public void onSuccess(TradingHallCarEntity bean) {

                if (bean != null && bean.getData() != null) {
                    CYPLogger.i("PushReceiverTest", "getHomeDialogRecommend: " + notificationBean.getMessageId());
                    showHomeRecommand(context, notificationBean, bean.getData());
                }
            }

            @Override
            public void onFailure(Throwable throwable, String msg) {
            }
        });
    }

    public void showHomeRecommand(final Activity context, final NotificationBean notificationBean, TradingHallCarEntity.DataBean data) {
        // Returns before touching any preference or window when there are no cars, so an existing
        // recommendation window stays as it is.
        if (data.getAuctionGoodsRoundVOList() == null || data.getAuctionGoodsRoundVOList().size() == 0) {
            return;
        }
        //如果切换榜单，就不弹出通知
        if (MainActivity.sSelectIndex != 0) {
            return;
        }


        // The stored recommendation is set to an empty string only once the pop-up is certain to
        // show.
        SharedPrefersUtils.putValue(CypAppUtils.getContext(), "home_recommend_data", "");
        View parentView = context.findViewById(android.R.id.content);
        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_recommend, null);

        // Any earlier recommendation window is dismissed and dropped, so at most one is tracked at
        // a time.
        if (popupRecommend != null) {
            popupRecommend.dismiss();
            popupRecommend = null;
        }
        popupRecommend = new PopupWindow(contentView, -1, -1);
        final ImageView popup_recommend_close_iv = contentView.findViewById(R.id.popup_recommend_close_iv);
        RecyclerView rv = contentView.findViewById(R.id.home_recommend_xrv);
        FrameLayout btnFlyt = contentView.findViewById(R.id.home_recommend_btn_flyt);
        TextView btnTv = contentView.findViewById(R.id.home_recommend_btn_tv);
        TextView tvTitle = contentView.findViewById(R.id.home_recommend_top_tv);
        tvTitle.setText(notificationBean.getMessageTilte());
        NotificationBean.BusinessDataBean businessData = notificationBean.getBusinessData();
        if (businessData != null) {
            // carType 0 gets one button label and every other value gets the other; without
            // business data the layout's default label stays.
            if (businessData.getCarType() == 0) {
                btnTv.setText("立即查看");
            } else {
                btnTv.setText("查看更多");
            }
        }
        // The map is empty when the listeners below are created and is filled from the protocol
        // further down, after the window is shown. The listeners read it at click time, so they
        // see the parsed values, including spm.
        final Map<String, String> pars = new HashMap<>();

        if (popup_recommend_close_iv != null) {
            popup_recommend_close_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cancel event is sent twice, once without parameters and once with the
                    // parsed parameters.
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_ZNCDTC_QXAN");
                    int[] locations = new int[2];
                    popup_recommend_close_iv.getLocationInWindow(locations);
                    popupRecommend.dismiss();
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_ZNCDTC_QXAN", pars);

                }
            });
        }
        btnFlyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_ZNCDTC_DKAN");
                CYPLogger.i(TAG, "路由地址: " + notificationBean.getProtocol() + pars.get("spm"));
                // A non-empty spm parsed from the protocol is saved again just before navigating,
                // overwriting any spm stored since.
                if (!TextUtils.isEmpty(pars.get("spm"))) {
                    CYPLogger.d("PushReceiverTest", "PushReceiverTest spm >>> " + pars.get("spm"));
                    SharedPrefersUtils.putValue(context, "spm", pars.get("spm"));
                }
                Router.start(context, notificationBean.getProtocol());
                popupRecommend.dismiss();
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_ZNCDTC_DKAN", pars);

            }
        });

        // The cast requires the activity to be a FragmentActivity.
        ListCarRecyclerViewAdapter adapter = new ListCarRecyclerViewAdapter((FragmentActivity) context, data.getAuctionGoodsRoundVOList(), ListCarRecyclerViewAdapter.ListCarEnum.Home_Recommend);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new ListCarRecyclerViewAdapter.RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(int position, AuctionGoodsRoundVOListBean auctionGoodsRoundBean, View view) {
                // A row tap acts like the button but sends no tracking event, and every row opens
                // the same protocol link rather than a page for that car.
                if (!TextUtils.isEmpty(pars.get("spm"))) {
                    CYPLogger.d("PushReceiverTest", "PushReceiverTest spm >>> " + pars.get("spm"));
                    SharedPrefersUtils.putValue(context, "spm", pars.get("spm"));
                }
                Router.start(context, notificationBean.getProtocol());
                popupRecommend.dismiss();
            }
        });

        popupRecommend.setAnimationStyle(R.style.filter_PopupWindowAnimation);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        popupRecommend.setBackgroundDrawable(dw);
        popupRecommend.setClippingEnabled(false);
        popupRecommend.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        //更新 接口
        if (businessData != null) {
            // Marks the message through the shared model once per shown pop-up, sending the id as
            // a string.
            mHomeModel.updateTouchRecommend(context, businessData.getMessageId() + "");
        }
        String protocol = notificationBean.getProtocol();
        if (!TextUtils.isEmpty(protocol)) {
            try {
                String decl = protocol.substring(protocol.lastIndexOf("url=") + 1);
                String decode = URLDecoder.decode(decl, "UTF-8");
                String substring = decode.substring(decode.lastIndexOf("?") + 1);
                String[] split = substring.split("&");
                for (String s : split) {
                    String[] s1 = s.split("=");
                    // A pair without a value is stored with an empty value. A value with a second
                    // "=" keeps only the text up to that "=". For example, "a=1&spm=x.y" gives
                    // {a=1, spm=x.y}.
                    pars.put(s1[0], s1.length > 1 ? s1[1] : "");
                }
                if (!TextUtils.isEmpty(pars.get("spm"))) {
                    CYPLogger.d("PushReceiverTest", "PushReceiverTest spm >>> " + pars.get("spm"));
                    SharedPrefersUtils.putValue(context, "spm", pars.get("spm"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A copy of pars goes with the impression event, while pars itself stays referenced by the
        // click listeners.
        Map<String, String> own = new HashMap<>();
        own.putAll(pars);

        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_ZNCDTC", own);
        CYPLogger.i("PushReceiverTest", "showHomeRecommand: " + own.values().toString() + "------" + pars.values().toString());

    }


    public void dismissHomeRecommand(Activity context) {
        CYPLogger.i("PushReceiverTest", "dismissHomeRecommand");

        // The field is cleared only while the window is showing; a window dismissed some other way
        // stays referenced until the next showHomeRecommand replaces it.
        if (popupRecommend != null && popupRecommend.isShowing()) {
            popupRecommend.dismiss();
            popupRecommend = null;
        }

    }

    public void getLLCount() {
        // Uses mContext; a null bean and a failure both leave the view untouched.
        mHomeModel.requestLLCount(mContext, new GenericCallback<CollectionLLCountBean>() {
            @Override
            public void onSuccess(CollectionLLCountBean bean) {
                if (bean != null) {
                    mView.setLLCount(bean);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String msg) {

            }
        });
    }

    public void getCollectionChoiceCount(Context context, final Callback callback) {
        mHomeModel.requestCollectionChoiceCount(context, new GenericCallback<CollectionLLCountBean>() {
            @Override
            public void onSuccess(CollectionLLCountBean bean) {
                // The callback gets the bean only on a non-null success and is called without a
                // null check, so callers must pass one. On failure it is never called.
                if (bean != null) {
                    callback.onSuccess(bean);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String msg) {

            }
        });
    }

    public void setCollectionPopCount(Context context, int count) {
        // Stores the count through the model, which decides how it is kept.
        mHomeModel.saveCollectionPopCount(context, count);
    }

    public void showCollectionPop(final Activity context) {
        View parentView = context.findViewById(android.R.id.content);
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_colleciton, null);
        // Any earlier collection window is dismissed and dropped before the new one is built.
        if (popupCollection != null) {
            popupCollection.dismiss();
            popupCollection = null;
        }
        popupCollection = new PopupWindow(contentView, -1, -1);
        TextView ok = contentView.findViewById(R.id.pop_collect_ok);
        ImageView cancle = contentView.findViewById(R.id.pop_collect_cancle);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String prefix = "velvimex://open/cypWebTrade?nav[enable]=false&nav[translucentStatusAndTitle]=true&nav[needlogin]=true&url="; //协议前缀
                String url = "findCarManage?times=3";
                String original = GetH5InfoUtlis.getBaseUrl() + "/" + url;
                // Same link scheme as the voucher image, but bundleName is always sent here,
                // whatever GetH5InfoUtlis.onLine() returns. URLEncoder escapes '#', '/', '?' and
                // '=', so tempId becomes "h5_lanvitor_24330%23%2FfindCarManage%3Ftimes%3D3".
                String tempId = "h5_lanvitor_24330#/" + url;
                String temp = URLEncoder.encode(tempId);
                String params = URLEncoder.encode(original);
                String originalParamsMap = "url=" + params + "&bundleName=" + temp;
                String urlParams = prefix + originalParamsMap;
                com.lanvitor.android.router.core.Router.start(context, urlParams);
                popupCollection.dismiss();
                //埋点H5
                CheNiuBuryPointUtils.buryPoint("CYP_APP_SCGL_SYTC_QWS");
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupCollection.dismiss();
                //埋点H5
                CheNiuBuryPointUtils.buryPoint("CYP_APP_SCGL_SYTC_HL");
            }
        });
        popupCollection.setAnimationStyle(R.style.filter_PopupWindowAnimation);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        popupCollection.setBackgroundDrawable(dw);
        popupCollection.setClippingEnabled(false);
        popupCollection.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        // The impression event fires after the window is shown, once per call.
        CheNiuBuryPointUtils.buryPoint("CYP_APP_SCGL_SYTC_BG");
        CYPLogger.i("PushReceiverTest", "popupCollection: ");
    }
}
