/*
 * Shows the account page: avatar, masked phone, verification label, coupon and deposit figures,
 * order counters and tool shortcuts. Each tap becomes a router URI that opens a web, React Native
 * or native page. Loading runs as a chain: getNewPersonInfo checks the network, shows a skeleton
 * on the first pass and fetches the new-user task flag; only after that reply does it call
 * requestData. requestData either fills logged-out placeholders or fires several independent
 * requests, and each request's callback updates only its own views. A refresh starts from onResume
 * when the page is marked visible, from a tab-change event for the last tab, from a login-state
 * event, or from the status layout's retry. The latest responses are kept in fields that later
 * taps and analytics read, and those fields stay null until their request succeeds.
 */
package com.velvimex.ui.homepage.fragments;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.velvimex.android.sdk.directcall.DirectCall;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;
import com.velvimex.cheyipaicommon.base.fragments.BaseFragment;
import com.velvimex.cheyipaicommon.base.views.UpglideStopScrollView;
import com.velvimex.cheyipaicommon.eventbeans.RxBusLoginEvent;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.NetworkUtils;
import com.velvimex.cheyipaicommon.utils.StatusBarUtil;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.bean.BaseDataConfigBean;
import com.velvimex.cheyipaitrade.config.Constant;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusGuideEvent;
import com.velvimex.cheyipaitrade.rxbusevents.TabChangeEvent;
import com.velvimex.cheyipaitrade.widgets.StatusLayout;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.beans.HomeCouponInfoBean;
import com.velvimex.ui.homepage.common.DataGenerator;
import com.velvimex.ui.homepage.models.MycypModel;
import com.velvimex.ui.homepage.models.beans.DataDictsBean;
import com.velvimex.ui.homepage.models.beans.MineBean;
import com.velvimex.ui.homepage.models.beans.OrderNumBean;
import com.velvimex.webview.GetH5InfoUtlis;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.sysmsglib.SysMsgSdk;
import com.lanvitor.sysmsglib.entity.TypeEntity;

import io.reactivex.disposables.Disposable;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MycypFragment extends BaseFragment {

    private static final String TAG = "MycypFragment";
    /**
     * The scroll view is used three ways: status_layout shows it as its normal content, the
     * skeleton screen is bound over it, and init gives it an empty scroll listener and turns off
     * over-scroll glow.
     */
    @BindView(R.id.usv_user_layout)
    UpglideStopScrollView uiUserLayout;
    @BindView(R.id.frl_title)
    LinearLayout uiTitleBar;
    @BindView(R.id.fake_status_bar)
    View fake_status_bar;
    @BindView(R.id.imv_portrait)
    ImageView uiPortrait;
    @BindView(R.id.txt_name)
    TextView uiName;
    @BindView(R.id.location_tv)
    TextView location_tv;
    /**
     * The debt reminder row is shown only when the mine response has at least one reminder entry.
     * The logged-out view and an empty reminder list both hide it.
     */
    @BindView(R.id.debtAmount_ll)
    LinearLayout debtAmount_ll;
    @BindView(R.id.debtAmount_tv)
    TextView debtAmount_tv;

    @BindView(R.id.ll_name_authen)
    LinearLayout ll_name_authen;
    @BindView(R.id.txt_name_authen)
    TextView uiToNameAuthen;
    /**
     * This is a TextView despite its suffix. It is shown only when the account state in the mine
     * response is something other than 109, and it is hidden on logout and when init finds no
     * logged-in user.
     */
    @BindView(R.id.eaccount_iv)
    TextView eaccount_iv;
    @BindView(R.id.rel_bg_header)
    RelativeLayout rel_bg_header;


    /**
     * The hint appears only for a verified user with no enterprise name who has not yet tapped the
     * verification label. A delayed task hides it again after 3000 ms.
     */
    @BindView(R.id.txt_enterprisename_hint)
    TextView uiEnterprisenameHint;
    @BindView(R.id.txt_welcome)
    TextView uiWelcome;
    @BindView(R.id.txt_login_register)
    TextView uiLoginRegister;
    @BindView(R.id.txt_coupon)
    TextView uiCoupon;
    @BindView(R.id.lil_coupon)
    LinearLayout uiCouponLayout;
    @BindView(R.id.lil_deposit_balance)
    LinearLayout uiDepositBalanceLayout;
    @BindView(R.id.txt_deposit_balance)
    TextView uiDepositBalance;
    @BindView(R.id.lil_coin)
    LinearLayout uiCoinLayout;
    @BindView(R.id.txt_coin)
    TextView uiCoin;
    @BindView(R.id.lil_frozen_deposit)
    LinearLayout uiFrozenDepositLayout;
    @BindView(R.id.txt_frozen_deposit)
    TextView uiFrozenDeposit;
    /**
     * The caption under the frozen-deposit figure switches between two texts depending on whether
     * the account state equals 109. The logged-out view resets it to the same text used for state
     * 109.
     */
    @BindView(R.id.dsc_frozen_deposit)
    TextView dscFrozenDeposit;
    @BindView(R.id.rel_wait_confirm_order)
    RelativeLayout uiWaitConfirmOrderLayout;
    @BindView(R.id.txt_wait_confirm_order_count)
    TextView uiWaitConfirmOrderCount;
    @BindView(R.id.rel_wait_payment_order)
    RelativeLayout uiWaitPaymentOrderLayout;
    @BindView(R.id.txt_wait_payment_order_count)
    TextView uiWaitPaymentOrderCount;
    @BindView(R.id.rel_delivery_order)
    RelativeLayout uiDeliveryOrderLayout;
    @BindView(R.id.txt_delivery_order_count)
    TextView uiDeliveryOrderCount;
    @BindView(R.id.rel_finished_order)
    RelativeLayout uiFinishedOrderLayout;
    @BindView(R.id.txt_finished_order_count)
    TextView uiFinishedOrderCount;
    /**
     * Receives as its tag the list index of the data-dictionary item with code "0". The three
     * order rows receive tags the same way for codes "200", "300" and "350".
     */
    @BindView(R.id.txt_all_orders)
    TextView txt_all_orders;
    @BindView(R.id.order_evaluate_qty_tv)
    TextView order_evaluate_qty_tv;
    /**
     * The coupon badge shows "快到期" before "有新券" when both flags are set, because the expiry check
     * comes first in onMineDataSuccess.
     */
    @BindView(R.id.txt_bubble)
    TextView uiBubble;
    @BindView(R.id.txt_custom_service)
    TextView uiCustomService;
    @BindView(R.id.imv_message_unread)
    ImageView uiMessageUnread;
    @BindView(R.id.imv_messages)
    ImageView uiToMessages;
    /**
     * The floating dot and the small unread marker are always toggled together, both from the
     * message-type reply and from the logged-out reset.
     */
    @BindView(R.id.iv_point_float)
    ImageView iv_point_float;
    @BindView(R.id.iv_wechat_group)
    ImageView iv_wechat_group;
    @BindView(R.id.iv_wechat_group_in)
    ImageView iv_wechat_group_in;
    @BindView(R.id.iv_new_task)
    ImageView iv_new_task;
    @BindView(R.id.iv_new_task_in)
    ImageView iv_new_task_in;
    /**
     * Switches between normal, error and no-network states. Its retry callback is wired in init to
     * requestData, so a retry skips the new-user fetch that getNewPersonInfo does first.
     */
    @BindView(R.id.status_layout)
    StatusLayout status_layout;
    /**
     * Set to INVISIBLE rather than GONE when entrust permission is missing, so the row keeps its
     * space in the layout.
     */
    @BindView(R.id.mycyp_markup_ll)
    LinearLayout markupLayout;

    /**
     * Shows the "待处理N单" text. When N is positive, onMineDataSuccess colors only the number.
     */
    @BindView((R.id.miv_match_order_tv))
    TextView miv_match_order_tv;
    @BindView(R.id.waitConfirm_miv)
    TextView waitConfirm_miv;
    @BindView(R.id.ll_account_rl)
    RelativeLayout ll_account_rl;
    @BindView(R.id.base_layout)
    FrameLayout base_layout;
    @BindView(R.id.imv_scan)
    ImageView imvScan;
    /**
     * Latest order-count payload. The order-row click handlers read it for analytics parameters
     * and send "0" while it is still null.
     */
    private OrderNumBean.DataBean orderDataBean;
    /**
     * Number of home tabs at init time. A TabChangeEvent whose id equals tabCount - 1 is treated
     * as this page being selected.
     */
    private int tabCount;
    private MycypModel mViewModel;
    /**
     * Created once, on the first getNewPersonInfo call. It is hidden by the logged-out view or by
     * a successful mine response, and it is never rebuilt after that.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * Mirrors the last setUserVisibleHint value. It starts false, so a resume before any hint has
     * arrived does not load data.
     */
    private boolean isVisibleToUser;
    private Disposable disposable;
    /**
     * Guards skeleton creation so that only the first getNewPersonInfo call covers the page with a
     * placeholder.
     */
    boolean loadOnce = true;
    /**
     * Preference key recording that the user has tapped the "完善信息" label. Once it is true, the
     * enterprise-name hint is no longer shown.
     */
    private static final String ISCLICK_COMPLETE_INFO = "isclick_complete_info";
    /**
     * Last successful mine response. The bank-card and frozen-deposit taps stop without navigating
     * while it is null, because the target page depends on its account state.
     */
    private MineBean.DataBean mineData;//我的页面接口数据
    /**
     * Latest new-user info. Both the rookie-task visibility logic and onMineDataSuccess read its
     * task-entrance flag, and a failed fetch leaves the previous value in place.
     */
    private HomeCouponInfoBean.DataBean couponDataBean;

    /**
     * Sets up bindings, sizes and listeners only; it loads no data. The first load comes from
     * onResume, a tab event or a login event.
     */
    @Override
    protected void init() {
        // Registration must happen before any TabChangeEvent or RxBusLoginEvent is posted,
        // otherwise the @Subscribe methods below never run for that event.
        RxBus2.get().register(this);
        CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_MINE_PV");
        mViewModel = ViewModelProviders.of(this).get(MycypModel.class);
        ButterKnife.bind(this, getContentView());
        // Sizes the placeholder view to the real status-bar height so the header content starts
        // below the system bar.
        ViewGroup.LayoutParams layoutParams = fake_status_bar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(getMContext());
        fake_status_bar.setLayoutParams(layoutParams);
        //记录本页面对应的路由路径
        if (!SharedPrefersUtils.contains(getMContext().getApplicationContext(), getClass().getName())) {
            // Writes the route path only when this class name is not already a key, so an existing
            // entry is never overwritten.
            SharedPrefersUtils.put(getMContext().getApplicationContext(),
                    getClass().getName(), "/mycyp/main");
        }
        // The listener body is empty, so scroll position currently drives nothing on this page.
        UpglideStopScrollView.OnScrollListener onScrollListener = new UpglideStopScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
            }
        };
        uiUserLayout.setOnScrollListener(onScrollListener);
        uiUserLayout.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // 初始化 status_layout
        status_layout.setNormalView(uiUserLayout);
        // A retry goes straight to requestData, so it uses whatever couponDataBean was already
        // stored instead of fetching new-user info again.
        status_layout.setRefreshCallback(new StatusLayout.TryRefreshCallback() {
            @Override
            public void callBack() {
                requestData();
            }
        });
        // These defaults keep the match-order and pending-confirm texts readable before any mine
        // response arrives. The logout handler restores the same strings.
        waitConfirm_miv.setTextSize(13);
        // Taken from the tab list once. If the tab set changes later this count is not updated,
        // and the last-tab check in onRxBusUpdateTab uses the old value.
        tabCount = DataGenerator.getTabFragments().size();
        miv_match_order_tv.setText("待处理0单");
        waitConfirm_miv.setText("共0辆");

        // For a logged-out user the e-account label is hidden immediately. For a logged-in user
        // its visibility waits for the account state in the mine response.
        if (!CypGlobalBaseInfo.getUserInfo().isLogin()) {
            eaccount_iv.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads only when the hint has marked this page visible, which avoids network requests while
     * the tab is hidden behind another one.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isVisibleToUser) {
            getNewPersonInfo();
        }
    }

    /**
     * Disposes the subscription and clears the field, so a second call does nothing.
     * onMineDataSuccess calls it before handling debt reminders.
     */
    private void cancelTimer() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Only stores the flag. Loading is left to onResume and the tab-change event rather than being
     * started here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    /**
     * 初始化数据（未登录时）
     */
    private void initUnLoginView() {
        // Hides the skeleton so the placeholder values below are visible when the user is logged
        // out or the mine request fails.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        iv_point_float.setVisibility(View.GONE);
        uiMessageUnread.setVisibility(View.GONE);
        iv_wechat_group.setVisibility(View.GONE);
        iv_wechat_group_in.setVisibility(View.GONE);
        // Glide.with on a finishing or destroyed activity can throw, so the default avatar is
        // loaded only while the host activity is alive.
        if (getMContext() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            Glide.with(getMContext()).load(R.mipmap.my_default_icon).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(uiPortrait);
        }

        uiName.setVisibility(View.GONE);
        ll_name_authen.setVisibility(View.GONE);
        uiToNameAuthen.setVisibility(View.GONE);
        uiLoginRegister.setVisibility(View.VISIBLE);
        uiWelcome.setVisibility(View.VISIBLE);
        location_tv.setVisibility(View.GONE);
        // A dash replaces each money and coupon figure, so values from a previous session are not
        // left on screen after logout.
        uiCoupon.setText("-");

        uiDepositBalance.setText("-");
        uiFrozenDeposit.setText("-");
        dscFrozenDeposit.setText("仅订单支付使用");

        uiWaitConfirmOrderCount.setVisibility(View.GONE);
        uiWaitPaymentOrderCount.setVisibility(View.GONE);
        uiDeliveryOrderCount.setVisibility(View.GONE);
        uiFinishedOrderCount.setVisibility(View.GONE);
        uiBubble.setVisibility(View.GONE);
        debtAmount_ll.setVisibility(View.GONE);
        setRookieTaskView();
        // Clears any header background that was set earlier, returning the header to its plain
        // logged-out look.
        rel_bg_header.setBackground(null);
        // The entrust row is hidden but keeps its space until hasEntrustPermission reports true.
        markupLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Written only by the permission callback. Failure sets it false but leaves markupLayout's
     * current visibility unchanged.
     */
    private boolean hasEntrust;//是否有委托出价入口权限

    /**
     * Shows both task icons only when couponDataBean exists and its task-entrance flag equals 1. A
     * null bean or any other value hides them.
     */
    private void setRookieTaskView() {
        if (couponDataBean != null && couponDataBean.getIsShowTaskEntrance() == 1) {
            iv_new_task.setVisibility(View.VISIBLE);
            iv_new_task_in.setVisibility(View.VISIBLE);
        } else {
            iv_new_task.setVisibility(View.GONE);
            iv_new_task_in.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the status layout to normal first, so an earlier error or no-network screen is
     * cleared before the new result is drawn.
     */
    private void requestData() {
        CYPLogger.i(TAG, "requestData-------------------------------: ");
        status_layout.setStatusType(StatusLayout.TYPE_NORMAL);
        if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
            getLoginedInfo();
        } else {
            initUnLoginView();
        }
    }

    /**
     * Starts up to six requests with no ordering between them, and each callback updates only its
     * own views. Only the mine-info failure changes the page state: it switches to the logged-out
     * view and the error screen.
     */
    private void getLoginedInfo() {
        // 获取用户的个人信息，和订单数量
        MycypModel.getMineInfo(getMContext(), new GenericCallback<MineBean.DataBean>() {
            // The mine data is rendered before the skeleton is hidden, so the user never sees the
            // stale placeholder values between the two steps.
            @Override
            public void onSuccess(MineBean.DataBean data) {
                onMineDataSuccess(data);
                status_layout.setStatusType(StatusLayout.TYPE_NORMAL);
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
            }

            // On failure the logged-out layout is drawn first and then covered by the error state,
            // whose retry calls requestData.
            @Override
            public void onFailure(Throwable e, String errorMsg) {
                initUnLoginView();
                status_layout.setStatusType(StatusLayout.TYPE_ERROR);
            }
        });

        // Order counts are handled on their own, so counters can fill in before or after the user
        // header.
        MycypModel.getOrderNum(getMContext(), new GenericCallback<OrderNumBean>() {
            @Override
            public void onSuccess(OrderNumBean data) {
                // An empty reply returns early and leaves the counters and orderDataBean as they
                // were.
                if (data == null || data.data == null) {
                    return;
                }
                orderDataBean = data.getData();
                if (orderDataBean.getWaitingCheckCar() > 0) {
                    uiWaitConfirmOrderCount.setVisibility(View.VISIBLE);
                    // Counts above 99 collapse to "···" to fit the badge: 120 shows "···", 7 shows
                    // "7", and 0 or less hides the badge.
                    uiWaitConfirmOrderCount.setText(orderDataBean.getWaitingCheckCar() > 99 ? "···" : String.valueOf(orderDataBean.getWaitingCheckCar()));
                } else {
                    uiWaitConfirmOrderCount.setVisibility(View.GONE);
                }

                if (orderDataBean.getWaitingPay() > 0) {
                    uiWaitPaymentOrderCount.setVisibility(View.VISIBLE);
                    uiWaitPaymentOrderCount.setText(orderDataBean.getWaitingPay() > 99 ? "···" : String.valueOf(orderDataBean.getWaitingPay()));
                } else {
                    uiWaitPaymentOrderCount.setVisibility(View.GONE);
                }

                if (orderDataBean.getPaying() > 0) {
                    uiDeliveryOrderCount.setVisibility(View.VISIBLE);
                    // The ternary mixes a String and an int, so the int is boxed and
                    // String.valueOf gives the same text as the other counters, for example 45
                    // becomes "45".
                    uiDeliveryOrderCount.setText(String.valueOf(orderDataBean.getPaying() > 99 ? "···" : orderDataBean.getPaying()));
                } else {
                    uiDeliveryOrderCount.setVisibility(View.GONE);
                }
                if (orderDataBean.getDebateOrder() > 0) {
                    uiFinishedOrderCount.setVisibility(View.VISIBLE);
                    uiFinishedOrderCount.setText(orderDataBean.getDebateOrder() > 99 ? "···" : String.valueOf(orderDataBean.getDebateOrder()));
                } else {
                    uiFinishedOrderCount.setVisibility(View.GONE);
                }
                if (orderDataBean.getWaitingEvaluate() > 0) {
                    order_evaluate_qty_tv.setVisibility(View.VISIBLE);
                    // The evaluate label carries its own prefix: 3 gives "待评价 3", and 150 gives
                    // "待评价···" with no space before the dots.
                    order_evaluate_qty_tv.setText(orderDataBean.getWaitingEvaluate() > 99 ? "待评价···" : "待评价 " + String.valueOf(orderDataBean.getWaitingEvaluate()));
                } else {
                    order_evaluate_qty_tv.setVisibility(View.GONE);
                }
            }

            // Left empty, so a failed count request keeps whatever counters were drawn last.
            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });

        //获取菜单栏的标识
        MycypModel.getDataDicts(getMContext(), new GenericCallback<DataDictsBean>() {
            // Each matching item's list index is stored as a view tag, so each tag holds a
            // position in the server's item list rather than the code itself.
            @Override
            public void onSuccess(DataDictsBean data) {
                if (data != null && data.data != null) {
                    List<DataDictsBean.DataBean.ItemsBean> items = data.data.getItems();
                    for (int i = 0; i < items.size(); i++) {
                        String dataDictCode = items.get(i).getDataDictCode();
                        if (dataDictCode.equals("0")) {
                            txt_all_orders.setTag(i);
                        } else if (dataDictCode.equals("200")) {
                            uiWaitConfirmOrderLayout.setTag(i);
                        } else if (dataDictCode.equals("300")) {
                            uiWaitPaymentOrderLayout.setTag(i);
                        } else if (dataDictCode.equals("350")) {
                            uiDeliveryOrderLayout.setTag(i);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });

        // The unread check runs only for app code "10". For other codes the message markers keep
        // their current visibility.
        if (CypAppUtils.getAppCode().equals("10")) {
            // 获取消息中心未读消息数，一个接口就可以判断了
            SysMsgSdk.getTypesData(null, "velvimex_business", new SysMsgSdk.MsgTypesCallback() {
                @Override
                public void onGetTypesDataSuccess(TypeEntity[] entitys) {
                    // Only the first type entry's unread count is checked. An empty array leaves
                    // both markers as they were.
                    if (entitys.length > 0) {
                        if (entitys[0].unReadCount > 0) {
                            iv_point_float.setVisibility(View.VISIBLE);
                            uiMessageUnread.setVisibility(View.VISIBLE);
                        } else {
                            iv_point_float.setVisibility(View.GONE);
                            uiMessageUnread.setVisibility(View.GONE);
                        }
                    }
                }

                // A failed lookup hides both markers instead of leaving an earlier unread state
                // visible.
                @Override
                public void onGetTypesDataFail(String msg) {
                    iv_point_float.setVisibility(View.GONE);
                    uiMessageUnread.setVisibility(View.GONE);
                }
            });
        }

        // 获取云配置，社群入口目前一律隐藏
        mViewModel.requestBaseDataConfigById(getMContext(), new GenericCallback<BaseDataConfigBean>() {
            // Reads only the first config entry's content. A null or empty list leaves the
            // community icons unchanged.
            @Override
            public void onSuccess(BaseDataConfigBean data) {
                if (data != null && data.data != null && data.data.size() > 0) {
                    String status = data.data.get(0).getEntityContent();
                    if (status != null && status.equals("true")) {
                        iv_wechat_group.setVisibility(View.GONE);
                        iv_wechat_group_in.setVisibility(View.GONE);
                    } else {
                        iv_wechat_group.setVisibility(View.GONE);
                        iv_wechat_group_in.setVisibility(View.GONE);
                    }
                }
            }

            // On failure the community icons are hidden, the same state the logged-out view sets.
            @Override
            public void onFailure(Throwable e, String errorMsg) {
                iv_wechat_group.setVisibility(View.GONE);
                iv_wechat_group_in.setVisibility(View.GONE);
            }
        });
        // 委托出价入口开关
        mViewModel.hasEntrustPermission(getMContext(), new GenericCallback<CYPBaseEntity>() {
            // A missing payload counts as no permission. The row becomes visible only when the
            // payload is the boolean true.
            @Override
            public void onSuccess(CYPBaseEntity data) {
                if (data != null && data.data != null) {
                    // The payload is cast straight to Boolean, so the server is expected to send a
                    // boolean here and any other type would throw ClassCastException.
                    boolean ok = (Boolean) data.data;
                    CYPLogger.i("xingneng", "splash result :" + ok + "--" + data.data);
                    hasEntrust = ok;
                } else {
                    hasEntrust = false;
                }
                if (hasEntrust) {
                    markupLayout.setVisibility(View.VISIBLE);
                } else {
                    markupLayout.setVisibility(View.INVISIBLE);
                }
            }

            // Only the flag is reset. markupLayout keeps whatever visibility it had before this
            // request.
            @Override
            public void onFailure(Throwable e, String errorMsg) {
                hasEntrust = false;
            }
        });
    }

    /**
     * This is the main refresh entry. It fetches new-user info first and then calls requestData,
     * so couponDataBean is set before onMineDataSuccess or setRookieTaskView reads it.
     */
    private void getNewPersonInfo() {
        // 获取新人信息，完成后再请求页面数据

        if (!NetworkUtils.isNetworkAvailable(getMContext())) {
            // With no network nothing is requested and requestData is not reached; the page stays
            // on the no-network screen until the next refresh.
            status_layout.setStatusType(StatusLayout.TYPE_NO_NETWORK);
            return;
        }
        // The skeleton is bound only on the first pass. Later refreshes update the views in place
        // without a placeholder.
        if (loadOnce) {
            // 骨架屏
            skeletonScreen = Skeleton.bind(uiUserLayout)
                    .load(R.layout.mycyp_skeleton_screen)
                    .duration(0)
                    .color(R.color.shimmer_color)
                    .angle(0)
                    .show();
            CYPLogger.d(TAG, "setUserVisibleHint skeletonScreen" + isVisibleToUser);
            loadOnce = false;
        }

        // Both success and failure continue to requestData, so a failed new-user call never blocks
        // the rest of the page.
        mViewModel.getNewPersonInfo(getMContext(), new GenericCallback<HomeCouponInfoBean>() {
            @Override
            public void onSuccess(HomeCouponInfoBean data) {
                if (data != null && data.data != null) {
                    couponDataBean = data.data;
                }
                // A success with an empty payload still continues, keeping the previous
                // couponDataBean.
                status_layout.setStatusType(StatusLayout.TYPE_NORMAL);
                requestData();
            }

            // On failure the task icons are hidden after requestData returns. Its requests are
            // asynchronous, so the icons stay hidden until a later success shows them again.
            @Override
            public void onFailure(Throwable e, String errorMsg) {
                requestData();
                iv_new_task.setVisibility(View.GONE);
                iv_new_task_in.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A null payload returns before anything is changed, so mineData and the views keep their
     * previous state.
     */
    private void onMineDataSuccess(MineBean.DataBean data) {
        if (data == null) {
            return;
        }
        CYPLogger.i(TAG, "onMineDataSuccess MineBean :" + data.getUserName());
        mineData = data;
        uiLoginRegister.setVisibility(View.GONE);
        uiWelcome.setVisibility(View.GONE);
        // An empty head-image URL loads the bundled default icon. Otherwise the remote image loads
        // with the default icon as a placeholder, and both are cropped to a circle.
        if (TextUtils.isEmpty(data.getHeadImg())) {
            Glide.with(getMContext()).load(R.mipmap.my_default_icon).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(uiPortrait);
        } else {
            Glide.with(getMContext()).load(data.getHeadImg()).apply(new RequestOptions().placeholder(R.mipmap.my_default_icon)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(uiPortrait);
        }

        uiName.setVisibility(View.VISIBLE);
        // Shows the phone number masked by hidePhoneNumber rather than the user name.
        uiName.setText(hidePhoneNumber(data.getPhone()));

        // Stores the verification flag globally. The click handler for txt_name_authen reads it
        // later to decide which page to open.
        CypGlobalBaseInfo.getUserInfo().setIsAuth(data.getAuthenticated());

        // Verification value 1 gives "已认证", or "完善信息" when the enterprise name is empty. Any other
        // value gives "去实名认证".
        if (data.getAuthenticated() == 1) {

            if (TextUtils.isEmpty(data.getEnterpriseName())) {
                uiToNameAuthen.setText("完善信息");
                //本地存储是否点击
                boolean isClickCompleteInfo = SharedPrefersUtils.getValue(CypAppUtils.getContext(), ISCLICK_COMPLETE_INFO, false);
                if (!isClickCompleteInfo) {
                    // The preference key is set only by a tap on the verification label. Until
                    // then the hint shows for 3000 ms on every successful mine load for a verified
                    // user without an enterprise name.
                    uiEnterprisenameHint.setVisibility(View.VISIBLE);
                    //3秒关闭提示框

                    uiEnterprisenameHint.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            uiEnterprisenameHint.setVisibility(View.GONE);
                        }
                    }, 3000);
                }

            } else {
                uiToNameAuthen.setText("已认证");
            }
        } else {
            uiToNameAuthen.setText("去实名认证");
        }

        // Both views are shown whatever label was chosen, undoing the logged-out hiding.
        ll_name_authen.setVisibility(View.VISIBLE);
        uiToNameAuthen.setVisibility(View.VISIBLE);
        //优惠券
        if (null != data.getCouponNumInfo()) {
            // Coupon figures update only when coupon info is present. Otherwise the text and badge
            // keep their earlier values.
            uiCoupon.setText(String.format("%s", data.getCouponNumInfo().getTotalNum()));
            // The expiry flag wins over the new-coupon flag, so only one badge text can show at a
            // time.
            if (data.getCouponNumInfo().getIsExpire() == 1) {
                uiBubble.setVisibility(View.VISIBLE);
                uiBubble.setText("快到期");
            } else if (data.getCouponNumInfo().getHaveNew() == 1) {
                uiBubble.setVisibility(View.VISIBLE);
                uiBubble.setText("有新券");
            } else {
                uiBubble.setVisibility(View.GONE);
            }
        }
        // Both amounts are printed as returned, prefixed with ￥, so the server's number formatting
        // shows unchanged.
        uiDepositBalance.setText(String.format("￥%s", data.getTotal()));
        uiFrozenDeposit.setText(String.format("￥%s", data.getAvailableBalance()));
        // Account state 109 is the only value that gives the first caption and hides the e-account
        // label. Every other state, including 101, shows "立即开通" and the label.
        if (mineData.getAccountState() == 109) {
            dscFrozenDeposit.setText("仅订单支付使用");
        } else {
            dscFrozenDeposit.setText("立即开通");
        }
        if (mineData.getAccountState() != 109) {
            eaccount_iv.setVisibility(View.VISIBLE);
        } else {
            eaccount_iv.setVisibility(View.GONE);
        }
        //欠款提醒
        List<MineBean.DataBean.RemindInfoVO> remindInfoVOS = data.getRemindInfoVOS();
        // Cancelled before the reminder UI is rebuilt, so an older subscription cannot outlive
        // this response.
        cancelTimer();
        // Only the first reminder is shown. Its tips become the text, and its router value is kept
        // as the row's tag.
        if (null != remindInfoVOS && remindInfoVOS.size() > 0) {
            debtAmount_tv.setText((remindInfoVOS.get(0).getTips()));
            debtAmount_ll.setTag(remindInfoVOS.get(0).getRouter());
            debtAmount_ll.setVisibility(View.VISIBLE);
        } else {
            debtAmount_ll.setVisibility(View.GONE);
        }
        //玩家任务
        if (null != couponDataBean && couponDataBean.getIsShowTaskEntrance() == 1) {
            // Same flag rule as setRookieTaskView, repeated here so the task icons match the
            // newest couponDataBean each time the mine data is drawn.
            iv_new_task.setVisibility(View.VISIBLE);
            iv_new_task_in.setVisibility(View.VISIBLE);
        } else {
            iv_new_task.setVisibility(View.GONE);
            iv_new_task_in.setVisibility(View.GONE);
        }
        if (data.getDealingMatchOrderNum() > 0) {
            // For a positive count the text is built as a span, for example 12 gives "待处理12单".
            SpannableString spannableString = new SpannableString("待处理" + data.getDealingMatchOrderNum() + "单");
            // The prefix "待处理" is three characters, so the span runs from index 3 to 3 plus the
            // digit count. For 12 that is indices 3 to 5, which colors only "12".
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary)), 3, (String.valueOf(data.getDealingMatchOrderNum()).length() + 3), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            miv_match_order_tv.setText(spannableString);
        } else {
            miv_match_order_tv.setText("待处理0单");
        }
        // Counts of zero or below fall back to the fixed "共0辆" text.
        if (data.getWaitConfirmNum() > 0) {
            waitConfirm_miv.setText(String.format("共%s辆", (data.getWaitConfirmNum())));
        } else {
            waitConfirm_miv.setText("共0辆");
        }

    }

    /**
     * Keeps the first three and last four characters with "****" between them, so "12345678901"
     * becomes "123****8901". A null or empty input returns an empty string.
     */
    private String hidePhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // The masking depends on the phone having at least four characters. The first substring
        // also needs at least three characters.
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length());
    }

    /**
     * One handler serves every listed view. The switch on view id picks the action, and ids with
     * no case do nothing.
     */
    @OnClick({R.id.txt_all_orders,
            R.id.matchOrder_rl
            , R.id.waitConfirm_rl
            , R.id.rel_wait_confirm_order
            , R.id.rel_wait_payment_order
            , R.id.rel_delivery_order
            , R.id.order_evaluate_qty_tv
            , R.id.txt_custom_service
            , R.id.txt_name_authen, R.id.imv_portrait, R.id.txt_name,
            R.id.lil_coupon, R.id.lil_deposit_balance, R.id.lil_coin, R.id.lil_frozen_deposit,
            R.id.mycyp_customer_ll, R.id.iv_point_float, R.id.imv_messages, R.id.imv_order_finished, R.id.tv_order_finished,
            R.id.debtAmount_ll,R.id.txt_login_register,
            R.id.iv_new_task, R.id.iv_wechat_group, R.id.iv_wechat_group_in, R.id.mycyp_bid_history_ll, R.id.mycyp_wx_ll,
            R.id.txt_sign, R.id.mycyp_platform_wechat_ll, R.id.mycyp_platform_rules_ll, R.id.mycyp_settting_ll, R.id.mycyp_evaluation_ll, R.id.mycyp_platform_guide_ll,
            R.id.mycyp_roast_ll, R.id.mycyp_markup_ll, R.id.mycyp_traffic_ll, R.id.mycyp_quotation_ll,R.id.mycyp_weibao_ll,R.id.mycyp_bank_card_ll,
            R.id.imv_scan, R.id.miv_consultant
    })
    public void onClick(View view) {
        // A tap that follows the previous one too quickly is dropped, which prevents the same page
        // from being opened twice.
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        // Many cases pass bundleName to the web container only when GetH5InfoUtlis.onLine() is
        // false. When online it is sent as an empty string.
        String bundleName = null;
        switch (view.getId()) {
            case R.id.miv_consultant://专属顾问
                HashMap<String, String> map1 = new HashMap<>();
                map1.put("title", "专属顾问");
                CheNiuBuryPointUtils.buryPoint("CJCYP_WEB_MINE_FWZX_ANDJ", map1);
                // A logged-in user goes straight to the adviser page. Otherwise login opens first,
                // and its callback opens the page whatever the login result was.
                if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
                    Router.start(getActivity(), "velvimex://open/cypWebview?url=" + URLEncoder.encode("https://cyph5.velvimex.com/h5Web/cyp-static/#/myAdviser"));
                } else {
                    // The router builds call objects from the URI, and the first one is invoked
                    // with a callback that receives the result map.
                    IntellijCall.create("velvimex://loginopen/login")[0].call(mContext, new Callback() {
                        @Override
                        public void onResult(Map<String, Object> map) {
                            Router.start(getActivity(), "velvimex://open/cypWebview?url=" + URLEncoder.encode("https://cyph5.velvimex.com/h5Web/cyp-static/#/myAdviser"));
                        }
                    });
                }
                break;
            case R.id.mycyp_bank_card_ll://银行卡
                HashMap<String,String> map5 = new HashMap<>();
                map5.put("title","银行卡");
                CheNiuBuryPointUtils.buryPoint("CJCYP_WEB_MINE_CYGJ_ANDJ",map5);
                if(CypGlobalBaseInfo.getUserInfo().isLogin()){
                    // The target page depends on the account state, so the tap does nothing until
                    // a mine response has been stored.
                    if (mineData == null) {
                        break;
                    }
                    CYPLogger.i(TAG,"mineData.getAccountState() :" + mineData.getAccountState());
                    if(mineData.getAccountState() == 109){
                        // The inner page address is URL-encoded before it is appended, so its own
                        // "#", "/" and "?" stay inside the url parameter of the router URI.
                        bundleName = URLEncoder.encode("h5_lanvitor_26008#/bank/list");
                        String protocolStr = "velvimex://open/cypWebTrade?nav[enable]=true&nav[translucentStatusAndTitle]=false&nav[needlogin]=true&url="+URLEncoder.encode("https://marketingh5.velvimex.com/#/bank/list")+"&bundleName="+(GetH5InfoUtlis.onLine()?"":bundleName);
                        Router.start(getMContext(),protocolStr);
                    }else if(mineData.getAccountState() == 101){//未开通
                        bundleName = URLEncoder.encode("h5_lanvitor_26008#/openBindCard/accountOpeningPage?refer=bank");
                        String protocolStr = "velvimex://open/cypWebTrade?nav[enable]=true&nav[translucentStatusAndTitle]=fsle&nav[needlogin]=true&url="+URLEncoder.encode("https://marketingh5.velvimex.com/#/openBindCard/accountOpeningPage?refer=bank")+"&bundleName="+(GetH5InfoUtlis.onLine()?"":bundleName);
                        Router.start(getMContext(),protocolStr);
                    }else{//开通中
                        bundleName = URLEncoder.encode("h5_lanvitor_26008#/openBindCard/openAccount?refer=bank");
                        String protocolStr = "velvimex://open/cypWebTrade?nav[enable]=true&nav[translucentStatusAndTitle]=false&nav[needlogin]=true&url="+URLEncoder.encode("https://marketingh5.velvimex.com/#/openBindCard/openAccount?refer=bank")+"&bundleName="+(GetH5InfoUtlis.onLine()?"":bundleName);
                        Router.start(getMContext(),protocolStr);
                    }
                }else{
                    // After a login that reports result true the page reloads, but the bank-card
                    // page is not opened; the user must tap again.
                    IntellijCall.create("velvimex://loginopen/login")[0].call(getMContext(), new Callback() {
                        @Override
                        public void onResult(Map<String,Object> map) {
                            // The result value is cast to a primitive boolean, so the login page
                            // is expected to put a Boolean under "result".
                            if (map != null && map.containsKey("result")) {
                                //获取成功后判断登录
                                boolean isLogin = (boolean) map.get("result");
                                if (isLogin) {
                                    requestData();
                                }
                            }
                        }
                    });
                }
                break;
            // Unlike most cases, the match-order target is built from GetH5InfoUtlis.getBaseUrl(),
            // so its host follows that helper rather than a fixed address.
            case R.id.matchOrder_rl:
                CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_MINE_CHD_CLICK");
                //车辆匹配
                String matchOrderUrl = GetH5InfoUtlis.getBaseUrl() + "/matchList";
                bundleName=URLEncoder.encode("h5_lanvitor_24330#/matchList");
                String matchOrderprotocolStr = "velvimex://open/cypWebTrade?nav[needlogin]=true&url=" + URLEncoder.encode(matchOrderUrl) + "&bundleName=" + (GetH5InfoUtlis.onLine() ? "" : bundleName);
                CYPLogger.d("URL match", matchOrderprotocolStr);
                Router.start(getMContext(), matchOrderprotocolStr);
                break;
            case R.id.waitConfirm_rl://待确认
                HashMap<String, String> params = new HashMap<>();
                params.put("phoneNum", CypGlobalBaseInfo.getUserInfo().getUserPhone());
                // Sends the pending-confirm count from the last mine response, or "0" when none
                // has arrived.
                params.put("waitConfirmNum", mineData == null ? "0" : "" + mineData.getWaitConfirmNum());
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_MINE_DQR_DJ",params);
                bundleName=URLEncoder.encode("h5_lanvitor_26008#/order/beConfirmedList");
                String prot = "velvimex://open/cypWebTrade?nav[enable]=true&nav[needlogin]=true&url="+URLEncoder.encode("https://marketingh5.velvimex.com/#/order/beConfirmedList")+"&bundleName="+(GetH5InfoUtlis.onLine()?"":bundleName);
                Router.start(getMContext(),prot);
                break;
            case R.id.iv_wechat_group_in:
            case R.id.iv_wechat_group://社群
                // Both community icons open the same helper dialog, with resource value 1. The
                // add-WeChat row uses 3.
                Router.start(getMContext(), "velvimex://open/wxHelperDialog?resource=1");
                break;
            case R.id.imv_order_finished:// 交易纠纷
            case R.id.tv_order_finished:  //打开交易纠纷的
                // The analytics event is sent only for a logged-in user, but the dispute page
                // opens in both cases.
                if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
                    Map<String, String> paramss = new HashMap<>();
                    paramss.put("phoneNum", CypGlobalBaseInfo.getUserInfo().getUserPhone());
                    paramss.put("debateOrder", orderDataBean == null ? "0" : "" + orderDataBean.getDebateOrder());
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_MINE_DINGDAN_TKZY", paramss);
                }
                bundleName=URLEncoder.encode("h5_lanvitor_26008#/order/disputeOrderList");
                String pauseUrl = "velvimex://open/cypWebTrade?nav[enable]=true&nav[needlogin]=true&url="+URLEncoder.encode("https://marketingh5.velvimex.com/#/order/disputeOrderList")+"&bundleName="+(GetH5InfoUtlis.onLine()?"":bundleName);
                Router.start(getMContext(), pauseUrl);
                break;
            case R.id.iv_point_float://消息中心
            case R.id.imv_messages:
                CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_MINE_XIAOXI");
                // Both the floating dot and the messages icon lead to the message center.
                Router.start(getMContext(), "velvimex://recentMsgList/msgCenter?title=消息中心");
                break;
            case R.id.imv_scan:
                CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_MINE_SAOMA");
                Router.start(getActivity(), "velvimex://open/scan");
                break;
            case R.id.lil_coupon://优惠券
                CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_MINE_YHQ");
                String url = GetH5InfoUtlis.getBaseUrl()+ "/coupon";
                bundleName=URLEncoder.encode("h5_lanvitor_24330#/coupon");
                String couponUrl = "velvimex://open/cypWebTrade?nav[enable]=false&nav[translucentStatusAndTitle]=true&nav[needlogin]=true&url="+URLEncoder.encode(url)+"&bundleName="+(GetH5InfoUtlis.onLine()?"":bundleName);
                Router.start(getMContext(), couponUrl);
                break;
            case R.id.lil_deposit_balance://余额
                CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_MINE_BZJYUEE");
                // The balance opens a React Native route rather than a web page; the route is
                // passed inside the props parameter.
                String balUrl = "velvimex://open/reactnative?module=cyp_rn&props={'route': '/Deposit/Index'}";
                Router.start(getMContext(), balUrl);
                break;
            case R.id.lil_frozen_deposit:
                CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_MINE_BZJDONGJIE");
                // Logged-in users are routed by account state. Logged-out users get the login
                // flow, and a successful login reloads the page without opening the deposit page.
                if(CypGlobalBaseInfo.getUserInfo().isLogin()){
                    if (mineData == null) {
                        break;
                    }
                    if (mineData.getAccountState() == 109) {//只进不出
                        bundleName = URLEncoder.encode("h5_lanvitor_26008#/wallet");
                        String bundleUrl = "velvimex://open/cypWebTrade?nav[enable]=false&nav[translucentStatusAndTitle]=true&nav[needlogin]=true&url="+ URLEncoder.encode("https://marketingh5.velvimex.com/#/wallet")+"&bundleName="+(GetH5InfoUtlis.onLine()?"":bundleName);
                        Router.start(getMContext(), bundleUrl);
                    } else if (mineData.getAccountState() == 101) {//未开通
                        bundleName = URLEncoder.encode("h5_lanvitor_26008#/openBindCard/accountOpeningPage?refer=user");

                        String  balaUrl = URLEncoder.encode("https://marketingh5.velvimex.com/#/openBindCard/accountOpeningPage?refer=user");
                        String  balacUrl = "velvimex://open/cypWebTrade?nav[enable]=true&nav[translucentStatusAndTitle]=false&nav[needlogin]=true&url="+balaUrl+"&bundleName="+(GetH5InfoUtlis.onLine()?"":bundleName);
                        // The account-opening page is called through the router with a callback,
                        // so the wallet can be opened right after the account is opened.
                        IntellijCall.create(balacUrl)[0].call(mContext, new Callback() {
                            @Override
                            public void onResult(Map<String, Object> map) {
                                CYPLogger.i(TAG,"开通-----回调 triggerData: " + map.toString().contains("triggerData={openAccount=true}"));
                                // The check compares the map's toString text, so it depends on the
                                // exact key order and formatting of the returned triggerData map.
                                if(map.toString().contains("triggerData={openAccount=true}")){
                                    String url = "velvimex://open/cypWebTrade?nav[enable]=false&nav[translucentStatusAndTitle]=true&nav[needlogin]=true&url="+ URLEncoder.encode("https://marketingh5.velvimex.com/#/wallet");
                                    Router.start(getMContext(),url);
                                }
                            }
                        });
                    }else{//开通中
                        bundleName = URLEncoder.encode("h5_lanvitor_26008#/openBindCard/openAccount?refer=user");
                        String balaUrl = URLEncoder.encode("https://marketingh5.velvimex.com/#/openBindCard/openAccount?refer=user");
                        String  balacUrl = "velvimex://open/cypWebTrade?nav[enable]=true&nav[translucentStatusAndTitle]=false&nav[needlogin]=true&url="+balaUrl+"&bundleName="+(GetH5InfoUtlis.onLine()?"":bundleName);
                        IntellijCall.create(balacUrl)[0].call(mContext, new Callback() {
                            @Override
                            public void onResult(Map<String, Object> map) {
                                CYPLogger.i(TAG,"222-----开通-----回调: " + map);
                                // Unlike the state-101 branch, this callback checks the map and
                                // its triggerData for null before building the string.
                                if(map!=null){
                                    if(map.get("triggerData")!=null) {
                                        CYPLogger.i(TAG,"开通-----回调 triggerData: " + map.toString().contains("triggerData={openAccount=true}"));
                                        if(map.toString().contains("triggerData={openAccount=true}")){
                                            String  bundleName = URLEncoder.encode("h5_lanvitor_26008#/wallet");
                                            String url = "velvimex://open/cypWebTrade?nav[enable]=false&nav[translucentStatusAndTitle]=true&nav[needlogin]=true&url="+ URLEncoder.encode("https://marketingh5.velvimex.com/#/wallet")+"&bundleName="+(GetH5InfoUtlis.onLine()?"":bundleName);
                                            Router.start(getMContext(),url);
                                        }
                                    }
                                }
                            }
                        });
                    }
                }else {
                    // After a successful login only requestData runs, so the user taps again to
                    // reach the deposit page once mineData exists.
                    IntellijCall.create("velvimex://loginopen/login")[0].call(getMContext(), new Callback() {
                        @Override
                        public void onResult(Map<String,Object> map) {
                            if (map != null && map.containsKey("result")) {
                                //获取成功后判断登录
                                boolean isLogin = (boolean) map.get("result");
                                if (isLogin) {
                                   requestData();
                                }
                            }
                        }
                    });
                }
                break;
            // The all-orders link and the order rows open the same order view, with index 1, 2 or
            // 3 selecting a tab.
            case R.id.txt_all_orders://全部订单
                CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_MINE_DINGDAN_QBDD");
                bundleName=URLEncoder.encode("h5_lanvitor_26008#/order/orderView");
                String allordersurl = "velvimex://open/cypWebTrade?nav[enable]=false&nav[translucentStatusAndTitle]=true&nav[needlogin]=true&url="+URLEncoder.encode("https://marketingh5.velvimex.com/#/order/orderView")+"&bundleName="+(GetH5InfoUtlis.onLine()?"":bundleName);
                Router.start(getMContext(), allordersurl);
                break;
            case R.id.rel_wait_confirm_order://待看车
                if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
                    Map<String, String> paramsss = new HashMap<>();
                    paramsss.put("phoneNum", CypGlobalBaseInfo.getUserInfo().getUserPhone());
                    // Sends the wait-check count from the last order response, or "0" when no
                    // response has arrived.
                    paramsss.put("waitingCheckCar", orderDataBean == null ? "0" : "" + orderDataBean.getWaitingCheckCar());
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_MINE_DINGDAN_DYC", paramsss);
                }
                bundleName=URLEncoder.encode("h5_lanvitor_26008#/order/orderView?index=1");
                String allordersDYCurl = "velvimex://open/cypWebTrade?nav[enable]=false&nav[translucentStatusAndTitle]=true&nav[needlogin]=true&url="+URLEncoder.encode("https://marketingh5.velvimex.com/#/order/orderView?index=1")+"&bundleName="+(GetH5InfoUtlis.onLine()?"":bundleName);
                Router.start(getMContext(),allordersDYCurl);
                break;
            case R.id.rel_wait_payment_order://待支付
                if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
                    Map<String, String> paramssss = new HashMap<>();
                    paramssss.put("phoneNum", CypGlobalBaseInfo.getUserInfo().getUserPhone());
                    paramssss.put("waitingPay", orderDataBean == null ? "0" : "" + orderDataBean.getWaitingPay());
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_MINE_DINGDAN_DFK", paramssss);
                }
                bundleName=URLEncoder.encode("h5_lanvitor_26008#/order/orderView?index=2");
                String allordersdfkurl = "velvimex://open/cypWebTrade?nav[enable]=false&nav[translucentStatusAndTitle]=true&nav[needlogin]=true&url="+URLEncoder.encode("https://marketingh5.velvimex.com/#/order/orderView?index=2")+"&bundleName="+(GetH5InfoUtlis.onLine()?"":bundleName);
                Router.start(getMContext(),allordersdfkurl);
                break;
            case R.id.rel_delivery_order://待交付
                if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
                    Map<String, String> paramsssss = new HashMap<>();
                    paramsssss.put("phoneNum", CypGlobalBaseInfo.getUserInfo().getUserPhone());
                    paramsssss.put("paying", orderDataBean == null ? "0" : "" + orderDataBean.getPaying());
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_MINE_DINGDAN_JFZ", paramsssss);
                }
                bundleName=URLEncoder.encode("h5_lanvitor_26008#/order/orderView?index=3");
                String allordersjfzurl = "velvimex://open/cypWebTrade?nav[enable]=false&nav[translucentStatusAndTitle]=true&nav[needlogin]=true&url="+URLEncoder.encode("https://marketingh5.velvimex.com/#/order/orderView?index=3")+"&bundleName="+(GetH5InfoUtlis.onLine()?"":bundleName);
                Router.start(getMContext(),allordersjfzurl);
                break;
            case R.id.order_evaluate_qty_tv:
                CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_MINE_WAIT_EVALUATION_CLICK");
                bundleName=URLEncoder.encode("h5_lanvitor_26008#/order/orderView");
                String orddproviderpeerurl ="velvimex://open/cypWebTrade?nav[enable]=false&nav[translucentStatusAndTitle]=true&nav[needlogin]=true&url="+URLEncoder.encode("https://marketingh5.velvimex.com/#/order/orderView")+"&bundleName="+(GetH5InfoUtlis.onLine()?"":bundleName);
                Router.start(getMContext(), orddproviderpeerurl);
                break;
            case R.id.txt_custom_service://客服的事件
                // Dials the constant customer-service number through the platform dialer helper.
                DirectCall.callPhone(view.getContext(), Constant.CUSTOMER_SERVICE_TELEPHONE, 0);
                break;
            case R.id.debtAmount_ll: //欠款提醒 跳转
                CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_MINE_QIANKUAN");
                // Opens a fixed arrears page. The router value stored in the row's tag is not read
                // here.
                bundleName=URLEncoder.encode("h5_lanvitor_26008#/arrears");
                String arrearsurl = "velvimex://open/cypWebTrade?nav[enable]=true&nav[translucentStatusAndTitle]=fsle&nav[needlogin]=true&url="+URLEncoder.encode("https://marketingh5.velvimex.com/#/arrears")+"&bundleName="+(GetH5InfoUtlis.onLine()?"":bundleName);
                Router.start(getMContext(), arrearsurl);
                break;
            case R.id.txt_login_register: //登录
                // The login result is only logged. Reloading after login relies on the
                // RxBusLoginEvent that onRxBusLoginEvent handles.
                IntellijCall.create("velvimex://loginopen/login")[0].call(mContext, new Callback() {
                    @Override
                    public void onResult(Map<String,Object> map) {
                        CYPLogger.d(TAG,map.toString());
                    }
                });
                break;
            case R.id.iv_new_task: //玩家任务
                CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_MINE_XINSHOULINQU");
                Router.start(getMContext(), "velvimex://open/newTask");
                break;
            case R.id.mycyp_bid_history_ll: //历史竞价
                // This case sends an event without the phone number, unlike buryPointWithPhone
                // used by most other cases.
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_MINE_DINGDAN_LSJJ");
                String priceUrl = GetH5InfoUtlis.getBaseUrl() + "/bidList?refer=mine";
                bundleName=URLEncoder.encode("h5_lanvitor_24330#/bidList?refer=mine");
                String protocolStr = "velvimex://open/cypWebTrade?nav[enable]=false&nav[translucentStatusAndTitle]=true&nav[needlogin]=true&url=" + URLEncoder.encode(priceUrl)+"&bundleName="+(GetH5InfoUtlis.onLine()?"":bundleName);
                CYPLogger.i(TAG, "protocolStr: " + protocolStr);
                Router.start(getMContext(), protocolStr);
                break;
            case R.id.mycyp_wx_ll: //添加微信
                HashMap<String, String> map = new HashMap<>();
                map.put("title", "添加微信");
                CheNiuBuryPointUtils.buryPoint("CJCYP_WEB_MINE_FWZX_ANDJ", map);
                Router.start(getMContext(), "velvimex://open/wxHelperDialog?resource=3");
                break;
            case R.id.txt_sign: //签到
                Map<String, String> mapq = new HashMap<>();
                mapq.put("phoneNum", CypGlobalBaseInfo.getUserInfo().getUserPhone());
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_MINE_QIANDAO_CLICK", mapq);
                // The sign-in address is the base URL followed by "/vip/signIn", URL-encoded
                // before being placed in the router URI.
                String vipUrl =  String.format("%s/vip/signIn", GetH5InfoUtlis.getBaseUrl());
                bundleName=URLEncoder.encode("h5_lanvitor_24330#/vip/signIn");
                String vipprotocolStr = "velvimex://open/cypWebTrade?nav[needlogin]=true&url=" + URLEncoder.encode(vipUrl)+"&bundleName="+(GetH5InfoUtlis.onLine()?"":bundleName);
                CYPLogger.d("URL vipurl", vipprotocolStr);
                Router.start(getMContext(), vipprotocolStr);

                break;
            case R.id.mycyp_platform_wechat_ll: //关注公众号
                HashMap<String, String> map2 = new HashMap<>();
                map2.put("title", "关注公众号");
                CheNiuBuryPointUtils.buryPoint("CJCYP_WEB_MINE_FWZX_ANDJ", map2);
                String weChatUrl = "velvimex://open/reactnative?module=cyp_rn&props={'route':'/ToolPage/Tencent'}";
                Router.start(getActivity(), weChatUrl);
                break;

            case R.id.mycyp_settting_ll: // 设置
                HashMap<String, String> map3 = new HashMap<>();
                map3.put("title", "设置");
                CheNiuBuryPointUtils.buryPoint("CJCYP_WEB_MINE_CYGJ_ANDJ", map3);
                Router.start(
                        getMContext(),
                        "velvimex://open/myCYPSetting"
                );
                break;
            case R.id.mycyp_quotation_ll: // 真实行情
                HashMap<String, String> map6 = new HashMap<>();
                map6.put("title", "真实行情");
                CheNiuBuryPointUtils.buryPoint("CJCYP_WEB_MINE_CYGJ_ANDJ", map6);
                Router.start(getMContext(), "velvimex://open/cypWebTrade?nav[enable]=false&nav[translucentStatusAndTitle]=false&url=" + URLEncoder.encode(
                        "https://h5.velvimex.com/h5Web/quotation/home?source=velvimex&bridgeName=jarvis&appKey=velvimex"));
                break;
            case R.id.mycyp_evaluation_ll://估价
                HashMap<String, String> map4 = new HashMap<>();
                map4.put("title", "估价");
                CheNiuBuryPointUtils.buryPoint("CJCYP_WEB_MINE_CYGJ_ANDJ", map4);
                String evaUrl = "https://m.velvimex.com/h5Web/evaluation_common/searchForm?appKey=velvimex&bridgeName=jarvis";
                String evaprotocolStr = "velvimex://open/cypWebTrade?url=" + URLEncoder.encode(evaUrl);
                Router.start(getMContext(), evaprotocolStr);
                break;
            case R.id.mycyp_markup_ll:
                HashMap<String, String> map9 = new HashMap<>();
                map9.put("title", "委托出价");
                CheNiuBuryPointUtils.buryPoint("CJCYP_WEB_MINE_CYGJ_ANDJ", map9);
                bundleName=URLEncoder.encode("h5_lanvitor_24330#/agency/?isTool=true");
                String putUrl = GetH5InfoUtlis.getBaseUrl() + "/agency?isTool=true";
                String putpriceUrl = "velvimex://open/cypWebTrade?nav[enable]=false&nav[translucentStatusAndTitle]=true&url=" + URLEncoder.encode(putUrl)+"&bundleName="+(GetH5InfoUtlis.onLine()?"":bundleName);
                Router.start(getMContext(), putpriceUrl);
                break;
            case R.id.mycyp_platform_guide_ll:
                HashMap<String, String> map7 = new HashMap<>();
                map7.put("title", "平台指南");
                CheNiuBuryPointUtils.buryPoint("CJCYP_WEB_MINE_CYGJ_ANDJ", map7);
                String guideUrl_all = "https://market-lego.velvimex.com/cms/activity/cHaG8KCXdK";
                String guideUrl_car = "https://cyph5.velvimex.com/h5Web/cyp-static/#/newStrategy";
                // App code "10" opens the car guide in the trading web container and returns from
                // onClick. Other codes open the general guide.
                if ("10".equals(CypAppUtils.getAppCode())) {
                    guideUrl_car = "velvimex://open/cypWebTrade?nav[needlogin]=false&nav[enable]=false&nav[translucentStatusAndTitle]=true&url="+URLEncoder.encode(guideUrl_car);
                    Router.start(getMContext(), guideUrl_car);
                    return;
                }
                Router.start(getMContext(), "velvimex://open/cypWebview?url=" + URLEncoder.encode(guideUrl_all));
                break;
            case R.id.mycyp_roast_ll:
                HashMap<String, String> map8 = new HashMap<>();
                map8.put("title", "建议反馈");
                CheNiuBuryPointUtils.buryPoint("CJCYP_WEB_MINE_FWZX_ANDJ", map8);
                Router.start(getActivity(), "velvimex://open/reactnative?module=cyp_rn&props={'route':'/Feedback/Feedback'}");
                break;
            case R.id.mycyp_traffic_ll:
                HashMap<String, String> map10 = new HashMap<>();
                map10.put("title", "物流发车");
                CheNiuBuryPointUtils.buryPoint("CJCYP_WEB_MINE_CYGJ_ANDJ", map10);
                String trafficUrl = "https://assets.lanvitor.com/projects/vehicle-service/traffic-h5/";
                Router.start(getMContext(),"velvimex://open/cypWebTrade?nav[needlogin]=true&nav[enable]=false&url="+trafficUrl);
                break;
            case R.id.mycyp_weibao_ll:
                HashMap<String, String> map11 = new HashMap<>();
                map11.put("title", "查维保");
                CheNiuBuryPointUtils.buryPoint("CJCYP_WEB_MINE_CYGJ_ANDJ", map11);
                String url1 = URLEncoder.encode("https://cyph5.velvimex.com/h5Web/cyp-static/#/maintenance/independent");
                String weibaoUrl = "velvimex://open/cypWebTrade?nav[enable]=false&nav[translucentStatusAndTitle]=true&nav[needlogin]=true&url="+url1;
                Router.start(getMContext(),weibaoUrl);
                break;
            // 名称处单独处理
            case R.id.imv_portrait:
            case R.id.txt_name:
                // A logged-in tap opens personal info directly. A logged-out tap starts login
                // first.
                if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
                    goToPersonalInfo();
                } else {
                    IntellijCall.create("velvimex://loginopen/login")[0].call(getMContext(), new Callback() {
                        @Override
                        public void onResult(Map<String,Object> map) {
                            CYPLogger.i("JVerificationLogin", "个人信息-----登录callback" + map.toString());
                            // After login only the avatar tap continues to personal info; a tap on
                            // the name just closes the login flow. The lambda reads the handler's
                            // view argument to tell the two apart.
                            if (view.getId() == R.id.imv_portrait) {
                                if (map != null && map.containsKey("result")) {
                                    boolean isLogin = (boolean) map.get("result");
                                    if (isLogin) {
                                        goToPersonalInfo();
                                    }
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.txt_name_authen: //已认证 的单独跳转
                CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_MINE_SMBQ");
                // Uses the verification flag saved by onMineDataSuccess, so a user with no mine
                // response yet is sent to the certificate page.
                if (CypGlobalBaseInfo.getUserInfo().getIsAuth() == 1) {
                    // 已认证了，处理身份认证的事件
                    String urlPro = GetH5InfoUtlis.getBaseUrl() + "/realnameInfo";
                    String    nameuthen ="h5_lanvitor_24330#/realnameInfo";
                    bundleName=URLEncoder.encode(nameuthen);
                    String  realnameProtocolStr = "velvimex://open/cypWebTrade?nav[enable]=true&nav[translucentStatusAndTitle]=false&url="+URLEncoder.encode(urlPro)+"&bundleName="+(GetH5InfoUtlis.onLine()?"":bundleName);
                    Router.start(getMContext(),realnameProtocolStr);
                    //记录已点击过完善信息，之后不再显示提示框
                    if(TextUtils.isEmpty(mineData.getEnterpriseName())){
                        // Setting the key stops the enterprise-name hint on later loads. It is set
                        // only when the stored response still lacks an enterprise name.
                        SharedPrefersUtils.putValue(CypAppUtils.getContext(), ISCLICK_COMPLETE_INFO, true);
                    }
                } else {
                    String certificateUrl = GetH5InfoUtlis.getBaseUrl() + "/certificate";
                    String    nameuthc ="h5_lanvitor_24330#/certificate";
                    bundleName=URLEncoder.encode(nameuthc);
                    String pinc = "velvimex://open/cypWebTrade?nav[enable]=true&nav[translucentStatusAndTitle]=false&url="+URLEncoder.encode(certificateUrl)+"&bundleName="+(GetH5InfoUtlis.onLine()?"":bundleName);
                    // 未认证，处理认证的事件
                    Router.start(getMContext(), pinc);
                }
                break;
            case R.id.mycyp_customer_ll://在线客服
                HashMap<String, String> map44 = new HashMap<>();
                map44.put("title", "在线客服");
                CheNiuBuryPointUtils.buryPoint("CJCYP_WEB_MINE_FWZX_ANDJ", map44);
                if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
                    Router.start(getActivity(), "velvimex://open/cypWebview?nav[enable]=false&nav[translucentStatusAndTitle]=true&url="+URLEncoder.encode("https://cyph5.velvimex.com/h5Web/cyp-static/#/onlineservice"));
                } else {
                    IntellijCall.create("velvimex://loginopen/login")[0].call(mContext, new Callback() {
                        @Override
                        public void onResult(Map<String,Object> map4) {
                            Router.start(getActivity(), "velvimex://open/cypWebview?nav[enable]=false&nav[translucentStatusAndTitle]=true&url="+URLEncoder.encode("https://cyph5.velvimex.com/h5Web/cyp-static/#/onlineservice"));
                        }
                    });
                }
                break;
            case R.id.mycyp_platform_rules_ll:
                HashMap<String, String> map55 = new HashMap<>();
                map55.put("title", "平台规则");
                CheNiuBuryPointUtils.buryPoint("CJCYP_WEB_MINE_CYGJ_ANDJ", map55);
                String pas = String.format("%sh5Web/cyp-static/#/cypRule", "https://cyph5.velvimex.com/");
                CYPLogger.d("URL", pas);
                Router.start(getMContext(), "velvimex://open/cypWebview?url="+URLEncoder.encode(pas));
                break;
        }
    }

    /**
     * Opens the personal-info page, then watches its callback. A "resetSuccess" type clears the
     * stored login, so the phone change takes effect by signing the user out.
     */
    private void goToPersonalInfo() {
        // "resetPhone" is set true before the page opens and set back to false only after a
        // successful reset. Any other outcome leaves it true.
        SharedPrefersUtils.putValue(CypAppUtils.getContext(), "resetPhone", true);
        String urls = GetH5InfoUtlis.getBaseUrl() + "/personalInfo";
        String    personUrl ="h5_lanvitor_24330#/personalInfo";
        String bundleName=URLEncoder.encode(personUrl);
        String protocolStr = "velvimex://open/cypWebTrade?nav[enable]=true&nav[translucentStatusAndTitle]=false&url="+URLEncoder.encode(urls)+"&bundleName="+(GetH5InfoUtlis.onLine()?"":bundleName);
        IntellijCall.create(protocolStr)[0].call(getMContext(), new Callback() {
            @Override
            public void onResult(Map<String,Object> map) {
                CYPLogger.i(TAG, "onResult: 修改手机号后回调"+map.toString());
                // 修改手机号成功 resetSuccess
                if ((map!=null) && (map.get("triggerData") !=null)) {
                    // triggerData is cast to a string map without a check, so the page must return
                    // string keys and values.
                    Map<String, String> triggerData = (Map<String, String>) map.get("triggerData");
                    CYPLogger.i("TAG", "H5回调 triggerData: " + map.get("triggerData")
                    );
                    // This compares on the "type" value returned by the page and assumes that key
                    // is present in triggerData.
                    if (triggerData.get("type").equals("resetSuccess")) {
                        SharedPrefersUtils.putValue(CypAppUtils.getContext(), "resetPhone", false);
                        /** 清楚本地登录信息 */
                        CypGlobalBaseInfo.clearUserInfo(CypAppUtils.getContext());
                    }
                }
            }
        });
    }

    //    回到MyCYPFragment后刷新
    @Subscribe
    public void onRxBusUpdateTab(TabChangeEvent event) {
        // A null event is ignored. Any other event whose id matches the last tab triggers a full
        // refresh.
        if (event == null) {
            return;
        }
        // Tab ids are zero-based positions, so with 4 tabs only id 3 refreshes this page.
        if (event.getId() == (tabCount - 1)) {
            //刷新界面
            getNewPersonInfo();
        }
    }

    @Subscribe
    public void onRxBusLoginEvent(RxBusLoginEvent event) {
        CYPLogger.d(TAG, event.getId() + ">登陆状态");
        if (event == null) {
            return;
        }

        // On logout the match, confirm, e-account and evaluate views are reset here, because the
        // logged-out view does not touch them.
        if (event.getId() == RxBusLoginEvent.STATUS_LOGOUT) {
            //已登出，处理事件
            miv_match_order_tv.setText("待处理0单");
            waitConfirm_miv.setText("共0辆");
            eaccount_iv.setVisibility(View.GONE);
            order_evaluate_qty_tv.setVisibility(View.GONE);
        } else if (event.getId() == RxBusLoginEvent.STATUS_LOGIN) {
            //已经登录，无需额外处理
        }
        // Both login and logout end in a full refresh. requestData then picks the logged-in or
        // logged-out layout from the current user state.
        getNewPersonInfo();
    }

    @Subscribe
    public void onRxBusGuideEvent(RxBusGuideEvent event) {
    }

    @Override
    protected int setLayoutResourceID() {
        // Supplies the layout id that BaseFragment uses for this page. getContentView in init
        // returns the view built from it.
        return R.layout.mycyp_fragment;
    }
}
