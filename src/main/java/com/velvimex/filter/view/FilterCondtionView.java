/*
 * Shows the active filter conditions as a row of clickable text items with a collapse/expand
 * toggle, a reset button and an add-subscription button. Callers first register a listener and a
 * FilterEnum with setOnCondtionChangeListener, then push the current and initial UserFilterBean
 * through updateCondition. getHallFilterBeans turns those beans into HallFilterBean items through
 * TradingHallCommon, which also reports the selected count into mFilterCount, and UILayoutUtils
 * draws the items into filterLayout. Item clicks go through SwitchClickListener, which edits
 * mUserFilterBean, reports onChange and redraws, and every redraw path ends with
 * onHeaderHeightChange.
 */
package com.velvimex.filter.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.interfaces.InterfaceManage;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.filter.R;
import com.velvimex.filter.R2;
import com.velvimex.filter.activitys.UserSubscriptionActivity;
import com.velvimex.filter.addfilter.TradingHallCommon;
import com.velvimex.filter.fragments.FilterFragment;
import com.velvimex.filter.fragments.FilterFragment.FilterEnum;
import com.velvimex.filter.models.bean.FilterConfigurationBean;
import com.velvimex.filter.models.bean.HallFilterBean;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;
import com.velvimex.filter.util.UILayoutUtils;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.IntellijCall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 筛选条件视图
 */

public class FilterCondtionView extends RelativeLayout {

    /**
     * True means the row is collapsed and the toggle shows "展开"; the toggle click and
     * updateCondition keep this flag and the label in step.
     */
    public boolean isSwitch = true;
    private Context mContext;

    @BindView(R2.id.filterLayout)
    LinearLayout filterLayout; // 搜索筛选的UI容器
    /*收起 展开*/
    @BindView(R2.id.trans_cb_switch)
    CheckBox transCbSwitch;
    /*添加订阅*/
    @BindView(R2.id.trans_tv_add)
    TextView transTvAdd;
    /*重置*/
    @BindView(R2.id.trans_tv_reset)
    TextView trans_tv_reset;

    private View transLCondition;
    private ArrayList<HallFilterBean> mHallFilterData;
    private UILayoutUtils mUILayoutUtils;
    private TradingHallCommon tradingHallCommon;
    private OnCondtionChangeListener mCondtionChangeListener;
    private UserFilterBean mUserFilterBean;//筛选框选中的数据
    private UserFilterBean mUserInitFilterBean;//进来初始状态的数据
    /**
     * Written only from the TradingHallCommon callbacks and handed to the listener's onChange.
     */
    private int mFilterCount;//筛选框选中的数量
    private FilterFragment.FilterEnum mFilterEnum;
    /**
     * Cleared only for the gather-center tag, in which case null is passed to the layout utility
     * instead of the reset view.
     */
    private boolean isshowRest = true;

    /**
     * This constructor inflates no layout and binds no views, so the bound fields and
     * tradingHallCommon stay null.
     */
    public FilterCondtionView(Context context) {
        super(context);
    }

    public FilterCondtionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true the layout is added under this view and the returned view is this
        // view itself, so ButterKnife binds against it.
        transLCondition = LayoutInflater.from(context).inflate(R.layout.filter_trans_l_condition, this, true);
        mContext = context;

        ButterKnife.bind(this, transLCondition);
        mUILayoutUtils = UILayoutUtils.getInstance();
        tradingHallCommon = new TradingHallCommon(context);

        // The tag comes from the android:tag XML attribute, which the super constructor has
        // already read at this point.
        if (getTag() != null && getTag().equals(mContext.getString(R.string.filter_GatherCarLvActivity))) {
            //集客中心隐藏重置添加预约按钮
            transTvAdd.setVisibility(View.GONE);
            trans_tv_reset.setVisibility(View.GONE);
            isshowRest = false;
        }
        setListener();
    }

    private void setListener() {

        trans_tv_reset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                reSet();
            }
        });
        /*收起 展开*/
        transCbSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both arrows are rebuilt on each click; the top bound of 3 moves the icon down 3
                // pixels next to the label.
                Drawable txt_yellow = getResources().getDrawable(R.mipmap.cyp_gather_btn_up);
                txt_yellow.setBounds(0, 3, txt_yellow.getMinimumWidth(), txt_yellow.getMinimumHeight());
                Drawable txt_yellow2 = getResources().getDrawable(R.mipmap.cyp_gather_btn_down);
                txt_yellow2.setBounds(0, 3, txt_yellow2.getMinimumWidth(), txt_yellow2.getMinimumHeight());
                if (isSwitch) {
                    isSwitch = false;
                    transCbSwitch.setText("收起");
                    transCbSwitch.setCompoundDrawables(null, null, txt_yellow, null);
                } else {
                    isSwitch = true;
                    transCbSwitch.setText("展开");
                    transCbSwitch.setCompoundDrawables(null, null, txt_yellow2, null);
                }
                //添加控件
                mHallFilterData = getHallFilterBeans();
                // The branch reads the label just set, so the "收起" label, meaning the row was just
                // expanded, redraws with true and "展开" redraws with false.
                if ("收起".equals(transCbSwitch.getText().toString())){
                    mUILayoutUtils.addGatherFilterText(getMContext(), filterLayout, transCbSwitch, isshowRest ? trans_tv_reset :null, mHallFilterData, true, new SwitchClickListener(null));
                } else {
                    mUILayoutUtils.addGatherFilterText(getMContext(), filterLayout, transCbSwitch, isshowRest ? trans_tv_reset :null, mHallFilterData, false, new SwitchClickListener(null));
                }
                if (mCondtionChangeListener != null) {
                    mCondtionChangeListener.onHeaderHeightChange();
                }
            }
        });

        transTvAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores repeat taps within 1500 ms so the subscription screen is not opened
                // twice.
                if (!DisplayUtil.isFastDoubleClick(1500)) {
                    if(mFilterEnum == FilterFragment.FilterEnum.Filter_TradingHall){
                        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_LIST_DINGYUE");
                    }
                    if (!CypGlobalBaseInfo.getUserInfo().isLogin()) {
                        // When not logged in, the login route is opened and addSubscribe runs in
                        // its callback without looking at the result map.
                        IntellijCall.create("velvimex://loginopen/login")[0].call(mContext,new Callback() {
                            @Override
                            public void onResult(Map<String, Object> result) {
                                addSubscribe();
                            }
                        });
                    } else {
                        addSubscribe();
                    }
                }
            }
        });
    }

    /**
     * 重置到原始的筛选条件
     */
    private void reSet() {
        if(mFilterEnum == FilterFragment.FilterEnum.Filter_TradingHall){
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_LIST_CHONGZHI");
        }
        // Reset assigns a copy of the initial bean, not the bean itself.
        if (mUserInitFilterBean != null) {
            // Item clicks edit mUserFilterBean in place, so sharing the initial bean here would
            // let later edits change the baseline that reset returns to.
            mUserFilterBean = mUserInitFilterBean.clone();
        } else {
            // With no initial bean, only the sort, video, auction-status and enquiry lists survive
            // and every other condition starts from a fresh bean; this path needs mUserFilterBean
            // to be non-null.
            List<FilterConfigurationBean.DataBean.ConfigurationPair> orderBy = mUserFilterBean.orderBy;
            List<FilterConfigurationBean.DataBean.ConfigurationPair> videoConditions = mUserFilterBean.videoConditions;
            List<FilterConfigurationBean.DataBean.ConfigurationPair> auctionStatuses = mUserFilterBean.auctionStatuses;
            List<FilterConfigurationBean.DataBean.ConfigurationPair> enquiryCondition = mUserFilterBean.enquiryCondition;
            mUserFilterBean = new UserFilterBean();
            mUserFilterBean.orderBy = orderBy;
            mUserFilterBean.videoConditions = videoConditions;
            mUserFilterBean.auctionStatuses = auctionStatuses;
            mUserFilterBean.enquiryCondition = enquiryCondition;
        }
        // Passing the same initial bean back keeps the baseline and redraws the row collapsed.
        updateCondition(mUserFilterBean, mUserInitFilterBean);

        if (mCondtionChangeListener != null) {
            mCondtionChangeListener.onHeaderHeightChange();
        }
        // Called without a null check, so the listener must be registered before reset can run.
        mCondtionChangeListener.onChange(mUserFilterBean, mFilterCount);
    }

    private void addSubscribe() {
        // The caller's simple class name is passed along as the source of the subscription
        // request.
        UserSubscriptionActivity.startThisActivity(mContext, mUserFilterBean, mContext.getClass().getSimpleName());
    }

    /**
     * 更新筛选条件
     */
    public void updateCondition(UserFilterBean filterBean, UserFilterBean userInitFilterBean) {
        // Both beans are stored before getHallFilterBeans because that method reads these fields.
        mUserInitFilterBean = userInitFilterBean;
        mUserFilterBean = filterBean;
        mHallFilterData = getHallFilterBeans();
        // Only the trading hall, Yun and gather screens show the row; for other enum values, or
        // with no items, the row is emptied and hidden.
        if (mHallFilterData != null && mHallFilterData.size() > 0 &&
                (mFilterEnum == FilterEnum.Filter_TradingHall || mFilterEnum == FilterEnum.Filter_Yun || mFilterEnum == FilterEnum.Filter_Gather))  {
            transLCondition.setVisibility(View.VISIBLE);
            // A full update always returns the toggle to the collapsed state, whatever it was
            // before.
            isSwitch = true;
            transCbSwitch.setText("展开");
            Drawable txt_yellow2 = getResources().getDrawable(R.mipmap.cyp_gather_btn_down);
            txt_yellow2.setBounds(0, 3, txt_yellow2.getMinimumWidth(), txt_yellow2.getMinimumHeight());
            transCbSwitch.setCompoundDrawables(null, null, txt_yellow2, null);
            mUILayoutUtils.addGatherFilterText(mContext, filterLayout, transCbSwitch, isshowRest ? trans_tv_reset :null, mHallFilterData, false, new SwitchClickListener(null));
        } else {
            filterLayout.removeAllViews();
            transLCondition.setVisibility(View.GONE);
        }

        if (mCondtionChangeListener != null) {
            mCondtionChangeListener.onHeaderHeightChange();
        }
    }

    /**
     * 更新筛选条件
     */
    public void updateConditionForClick(UserFilterBean filterBean, UserFilterBean userInitFilterBean) {
        // Unlike updateCondition, this skips the FilterEnum check and leaves the toggle label and
        // isSwitch as they are, always drawing with true.
        mUserInitFilterBean = userInitFilterBean;
        mUserFilterBean = filterBean;
        mHallFilterData = getHallFilterBeans();
        if (mHallFilterData != null && mHallFilterData.size() > 0) {
            transLCondition.setVisibility(View.VISIBLE);
            mUILayoutUtils.addGatherFilterText(mContext, filterLayout, transCbSwitch, isshowRest ? trans_tv_reset :null, mHallFilterData, true, new SwitchClickListener(null));
        } else {
            filterLayout.removeAllViews();
            transLCondition.setVisibility(View.GONE);
        }

        if (mCondtionChangeListener != null) {
            mCondtionChangeListener.onHeaderHeightChange();
        }
    }

    /**
     * 获取筛选数据
     */
    private ArrayList<HallFilterBean> getHallFilterBeans() {
        // Each call hands getHallFilterData its own clone of the initial bean, so the shared
        // initial bean is not passed to it.
        if (mUserInitFilterBean != null) {
            return tradingHallCommon.getHallFilterData(mUserFilterBean, mUserInitFilterBean.clone(), new InterfaceManage.CallBack<Integer>() {
                @Override
                public void getCallBack(Integer param) {
                    mFilterCount = param;
                }
            });
        }
        // Without an initial bean, only the current selection is converted.
        return tradingHallCommon.getHallFilterData(mUserFilterBean, new InterfaceManage.CallBack<Integer>() {
            @Override
            public void getCallBack(Integer param) {
                mFilterCount = param;
            }
        });
    }
    /**
     * Gives the anonymous toggle listener access to the stored context.
     */
    public Context getMContext() {
        return mContext;
    }


    @NBSInstrumented
    private class SwitchClickListener implements OnClickListener {

        private ArrayList<HashMap<String, Object>> mFilterData;

        public SwitchClickListener(ArrayList<HashMap<String, Object>> filterData) {
            mFilterData = filterData;
        }

        @Override
        public void onClick(View v) {
            // In the gather center, clicking the only remaining item removes the whole filter
            // through onDelete rather than editing it.
            if (getTag() != null
                    && getTag().equals(mContext.getString(R.string.filter_GatherCarLvActivity))
                    && mHallFilterData != null
                    && mHallFilterData.size() == 1) { //集客中心特殊处理
                mCondtionChangeListener.onDelete();
                return;
            }
            // The reset item is recognised by its "重置" tag, so every clicked view here needs a
            // non-null tag.
            if (v.getTag().equals("重置")) {
                reSet();
                return;
            }
            // The clicked item is removed from or changed in mUserFilterBean; the callback then
            // stores the new count, reports onChange and redraws with updateConditionForClick.
            tradingHallCommon.updateHallFilterData(mUserFilterBean, (TextView) v, mFilterCount, new InterfaceManage.CallBack<Integer>() {
                @Override
                public void getCallBack(Integer param) {
                    mFilterCount = param;
                    mCondtionChangeListener.onChange(mUserFilterBean, mFilterCount);
                    updateConditionForClick(mUserFilterBean, mUserInitFilterBean);
                }
            });
            // The analytics point is sent after updateHallFilterData returns, only on the trading
            // hall screen.
            if(mFilterEnum == FilterEnum.Filter_TradingHall){
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_LIST_DELTAB");
            }
        }
    }

    /**
     * The enum decides which analytics points fire and whether updateCondition shows the row, so
     * this should be called before the first update.
     */
    public void setOnCondtionChangeListener(OnCondtionChangeListener condtionChangeListener, FilterEnum filterEnum) {
        mCondtionChangeListener = condtionChangeListener;
        mFilterEnum = filterEnum;
    }

    /**
     * 筛选条件更改监听器
     */
    public interface OnCondtionChangeListener {
        /**
         * 筛选条件改变
         */
        void onChange(UserFilterBean bean, int count);

        /**
         * 关闭筛选
         */
        void onDelete();

        /**
         * 筛选条件的高度改变
         */
        void onHeaderHeightChange();
    }
}
