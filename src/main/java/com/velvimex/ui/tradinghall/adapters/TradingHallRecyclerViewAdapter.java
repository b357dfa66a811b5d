/*
 * Binds a list of car auction entries into RecyclerView rows, each row being either a full auction
 * card or a single advertisement image, chosen in getItemViewType from two flags on the bean.
 * onBindViewHolder fills a card through a chain of helpers (time bar, status icons, follow heart,
 * transfer tag, quick-bid button, one-shot flip animation) and registers the bean with
 * TimeCountUtils and with this adapter as its countdown listener. Each countdown callback lands in
 * timeChanged, which calls notifyDataSetChanged, so every helper reruns on recycled holders and
 * must set every view it touches. Row clicks go to an outside RecyclerViewOnItemClickListener,
 * heart clicks go to the follow API or the login screen, and bid clicks open
 * TallBidDialogActivity, whose result comes back through a DetailsObserver that writes into the
 * bound bean.
 */
package com.velvimex.ui.tradinghall.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.NumberRotate3DAnimation;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountDownEntity;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountUtils;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
import com.velvimex.ui.publicbusiness.TradingHallPopView;
import com.velvimex.ui.publicbusiness.bid.ToBidDialogManager;
import com.velvimex.ui.publicbusiness.interfaces.IApiListener;
import com.velvimex.ui.tradinghall.activitys.TallBidDialogActivity;
import com.velvimex.ui.tradinghall.activitys.TradingHallAchieveActivity;
import com.velvimex.ui.tradinghall.api.CarDetailFocusApi;
import com.velvimex.ui.tradinghall.bean.BidInfoBean;
import com.velvimex.ui.tradinghall.bean.CarDetailFocusBean;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.velvimex.ui.tradinghall.observer.DetailsObserver;
import com.velvimex.ui.tradinghall.observer.ObserverManager;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;
import java.util.Observable;

/**
 * 交易大厅列表适配器
 */
public class TradingHallRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements TimeCountUtils.TimeCountDownListener {

    /**
     * Page mark set through setPageMark and 0 until then; it is read at click time, sent to the
     * bid dialog as FROMFLAG, and compared with 20029 to decide whether an extra click event is
     * written.
     */
    private int markFlag=0;//页面标识

    /**
     * View type returned for every row that does not meet the advertisement condition.
     */
    private final int TYPE_ONE  =100;//交易大厅列表内容

    /**
     * View type returned only when both getAdvertisType() and getIsAdvertising() equal 2.
     */
    private final int TYPE_TWO  =101;//交易大厅列表广告

    /**
     * Kept as an Activity rather than a plain Context because it is used to call startActivity and
     * is checked against TradingHallAchieveActivity in timeChanged.
     */
    private Activity mContext;

    /**
     * Held by reference and replaced wholesale by updateListView; beans in it are mutated in place
     * by the bid observer, the follow API callback and setPushBidAnim.
     */
    private List<CarInfoBean> mCarInfoBeans;

    /**
     * Null until setOnItemClickListener is called; while null, row clicks are dropped.
     */
    private RecyclerViewOnItemClickListener mOnItemClickListener=null;

    /**
     * The list is stored as given, not copied, so later changes made by the caller show up on the
     * next notify.
     */
    public TradingHallRecyclerViewAdapter(Activity context, List<CarInfoBean> carInfoBeans) {
        mContext = context;
        mCarInfoBeans = carInfoBeans;
    }

    /**
     * May be called at any time; each row's click listener reads this field when the click
     * happens, so rows bound earlier pick up the new listener too.
     */
    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        this.mOnItemClickListener=listener;
    }

    /**
     * Example: advertisType 2 with isAdvertising 2 gives TYPE_TWO; advertisType 2 with
     * isAdvertising 1 gives TYPE_ONE, so both flags must be 2 for an ad row.
     */
    @Override
    public int getItemViewType(int position) {
        CarInfoBean carInfoBean=mCarInfoBeans.get(position);
        int mAdvertisType= carInfoBean.getAdvertisType();
        int mIsAdvertising= carInfoBean.getIsAdvertising();
        if (mAdvertisType==2&&mIsAdvertising==2) {
            return TYPE_TWO;
        }else {
            return TYPE_ONE;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mCarInfoBeans == null ? 0 : mCarInfoBeans.size();
    }

    /**
     * Both view types inflate the same layout; binding shows either the whole card or the ad
     * image, so a holder created for one type can later be bound as the other.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.listview_item_new_tradinghall, parent, false);
        return new TransactionHallViewHolder(view);
    }

    /**
     * Caches every child view of the shared row layout once per holder so binding on each
     * countdown tick does not repeat the id lookups; being static, it holds no reference to the
     * adapter.
     */
    public static class TransactionHallViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout tradinghall_item_whole_rl;//整块
        private ImageView tradinghall_advertise_iv;//广告图片

        public ImageView tradinghall_iv_itemimg;//缩略图

        private LinearLayout tradinghall_ll_time;//上部时间
        private TextView tradinghall_hours_tv;//还剩的时间
        private ImageView tradinghall_iv_recommend;//提交即为最高价
        private ImageView tradinghall_iv_now_less;//可以补票

        private TextView tradinghall_car_status_tv;//车辆状态

        private RelativeLayout tradinghall_layout_over;//结束
        private TextView tradinghall_tv_title;//标题
        private TextView tradinghall_tv_debutdate;//日期
        private TextView tradinghall_tv_mileage;//公里数
        private TextView tradinghall_tv_emission_standards;//排放标准
        private TextView trading_hall_quote_tv;//线上报价

        private TextView tradinghall_transfer_tv;//过户标签
        private TextView tradinghall_first_tv;//首次出价
        private TextView tradinghall_benwai_tv;//本市外迁

        private RelativeLayout tradinghall_ll_carprice;//最高价
        private TextView tradinghall_price_tv;//价格
        private TextView trading_hall_expected_tv;//预期价格
        private TextView tradinghall_price_state_tv;//状态
        private LinearLayout tradinghall_ll_bid;//加价按钮
        private TextView tradinghall_bid_tv;//加价文字
        private LinearLayout tradinghall_ll_know;//我的加价按钮
        private TextView trading_hall_know_tv;//线上报价，我的报价
        private TextView tradinghall_know_tv;//我的报价

        private ImageView tradinghall_attention_iv;//关注
        private LinearLayout tradinghall_attention_ll;//关注
        private ImageView tradinghall_focus_animal_iv;//关注点击动画
        private ImageView tradinghall_attention_anim_iv;//关注取消空心动画

        private TextView tradinghall_base_price_tv;//底价
        private TextView tradinghall_tv_price;//底价标签
        private TextView tradinghall_free_service_charge_tv;//免服务费

        /**
         * Each cast must match the widget type declared for that id in the layout, otherwise
         * creating the holder throws ClassCastException.
         */
        public TransactionHallViewHolder(View itemView) {
            super(itemView);
            tradinghall_item_whole_rl = (RelativeLayout) itemView.findViewById(R.id.tradinghall_item_whole_rl);
            tradinghall_advertise_iv = (ImageView) itemView.findViewById(R.id.tradinghall_advertise_iv);
            tradinghall_iv_itemimg = (ImageView) itemView.findViewById(R.id.tradinghall_iv_itemimg);
            tradinghall_ll_time = (LinearLayout) itemView.findViewById(R.id.tradinghall_ll_time);
            tradinghall_hours_tv = (TextView) itemView.findViewById(R.id.tradinghall_hours_tv);
            tradinghall_iv_recommend = (ImageView) itemView.findViewById(R.id.tradinghall_iv_recommend);
            tradinghall_iv_now_less = (ImageView) itemView.findViewById(R.id.tradinghall_iv_now_less);
            tradinghall_car_status_tv = (TextView) itemView.findViewById(R.id.tradinghall_car_status_tv);
            tradinghall_layout_over = (RelativeLayout) itemView.findViewById(R.id.tradinghall_layout_over);
            tradinghall_tv_title = (TextView) itemView.findViewById(R.id.tradinghall_tv_title);
            tradinghall_tv_debutdate = (TextView) itemView.findViewById(R.id.tradinghall_tv_debutdate);
            tradinghall_tv_mileage = (TextView) itemView.findViewById(R.id.tradinghall_tv_mileage);
            tradinghall_tv_emission_standards = (TextView) itemView.findViewById(R.id.tradinghall_tv_emission_standards);
            trading_hall_quote_tv = (TextView) itemView.findViewById(R.id.trading_hall_quote_tv);
            tradinghall_transfer_tv = (TextView) itemView.findViewById(R.id.tradinghall_transfer_tv);
            tradinghall_first_tv = (TextView) itemView.findViewById(R.id.tradinghall_first_tv);
            tradinghall_benwai_tv = (TextView) itemView.findViewById(R.id.tradinghall_benwai_tv);
            tradinghall_ll_carprice = (RelativeLayout) itemView.findViewById(R.id.tradinghall_ll_carprice);
            tradinghall_price_tv = (TextView) itemView.findViewById(R.id.tradinghall_price_tv);
            trading_hall_expected_tv = (TextView) itemView.findViewById(R.id.trading_hall_expected_tv);
            tradinghall_price_state_tv = (TextView) itemView.findViewById(R.id.tradinghall_price_state_tv);
            tradinghall_ll_bid = (LinearLayout) itemView.findViewById(R.id.tradinghall_ll_bid);
            tradinghall_bid_tv = (TextView) itemView.findViewById(R.id.tradinghall_bid_tv);
            tradinghall_ll_know = (LinearLayout) itemView.findViewById(R.id.tradinghall_ll_know);
            trading_hall_know_tv = (TextView) itemView.findViewById(R.id.trading_hall_know_tv);
            tradinghall_know_tv = (TextView) itemView.findViewById(R.id.tradinghall_know_tv);
            tradinghall_attention_iv = (ImageView) itemView.findViewById(R.id.tradinghall_attention_iv);
            tradinghall_attention_ll = (LinearLayout) itemView.findViewById(R.id.tradinghall_attention_ll);
            tradinghall_focus_animal_iv = (ImageView) itemView.findViewById(R.id.tradinghall_focus_animal_iv);
            tradinghall_attention_anim_iv = (ImageView) itemView.findViewById(R.id.tradinghall_attention_anim_iv);
            tradinghall_base_price_tv = (TextView) itemView.findViewById(R.id.tradinghall_base_price_tv);
            tradinghall_tv_price = (TextView) itemView.findViewById(R.id.tradinghall_tv_price);
            tradinghall_free_service_charge_tv = (TextView) itemView.findViewById(R.id.tradinghall_free_service_charge_tv);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates TransactionHallViewHolder,
        // whatever the view type.
        final TransactionHallViewHolder holder= (TransactionHallViewHolder) viewHolder;
        final CarInfoBean carInfoBean=mCarInfoBeans.get(position);
        // Recomputed from the bean with the same rule as getItemViewType, so it matches the type
        // the holder was requested for.
        int mItemViewType = getItemViewType(position);
        switch (mItemViewType){
            case TYPE_ONE:
                // Both visibilities are set on every bind because a recycled holder may last have
                // shown an advertisement.
                holder.tradinghall_item_whole_rl.setVisibility(View.VISIBLE);
                holder.tradinghall_advertise_iv.setVisibility(View.GONE);
                holder.tradinghall_car_status_tv.setText(carInfoBean.getRankView());
                holder.tradinghall_tv_title.setText(carInfoBean.getModel());//车型
                holder.tradinghall_tv_debutdate.setText(carInfoBean.getRegDate());//上牌时间
                holder.tradinghall_tv_mileage.setText(carInfoBean.getMileage());
                holder.tradinghall_tv_emission_standards.setText(carInfoBean.getPaiFangDesc());
                // The quick-bid label is a plus sign and the minimum increment, e.g. minOffer 200
                // gives "+200"; setQuickBidState sets the same text again when it shows the
                // button.
                holder.tradinghall_bid_tv.setText("+" + carInfoBean.getMinOffer());
                holder.tradinghall_price_tv.setText(StringUtils.spannablePrice(carInfoBean.getFinalOfferDesc(),16));
                // Only a value of exactly 1 counts as followed; 0 or any other value shows the
                // black heart and is sent to the API as not followed.
                boolean isFocus = carInfoBean.getIsFocus() == 1 ? true : false;//关注
                // setQuickBidState reads the visibility and tag that the quick-bid views kept from
                // this holder's previous bind, so the order of these helpers and the leftover view
                // state both matter.
                setListTime(carInfoBean,holder);//交易时间
                setHallIcon(carInfoBean,holder);//交易相关的icon
                setAttentionIcon(isFocus,holder);//关注
                setHallBenWai(carInfoBean,holder);//本市外迁
                setQuickBidState(carInfoBean,holder);//快速报价按钮状态
                // Runs after setHallIcon, so the flip animation or the white background set here
                // is the last word on the price block's background for this bind.
                setPushBidAnim(carInfoBean,holder);//推送加价提醒
                // Registered on every bind; because timeChanged rebinds all visible rows, this
                // line runs again on each tick for each visible card.
                carInfoBean.addLinstener(this);//注册车辆详情时钟倒计时
                // The ImageHelper load, bid listener and follow listener below are rebuilt per
                // bind; the follow listener captures isFocus as it was at this moment and sends it
                // to the API as the current state.
                TimeCountUtils.addTimeCountDown(carInfoBean);//注册车辆列表时钟倒计时
                //缩略图
                ImageHelper.getInstance().load(carInfoBean.getSmallPhoto(),holder.tradinghall_iv_itemimg);
                //快速报价点击事件
                holder.tradinghall_ll_bid.setOnClickListener(new BidListener(holder.tradinghall_ll_carprice,carInfoBean));
                //快速关注点击事件
                holder.tradinghall_attention_ll.setOnClickListener(new FocusListener(holder,carInfoBean,isFocus));
                // The bid listener receives the price block so its observer can anchor the subsidy
                // popup there; each new listener replaces the one from the previous bind.
                break;
            case TYPE_TWO:
                // Advertisement row: the card is hidden and only the image is shown, loaded by
                // Glide into the ad view with a placeholder while it loads.
                holder.tradinghall_item_whole_rl.setVisibility(View.GONE);
                holder.tradinghall_advertise_iv.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(carInfoBean.getImgUrl()).placeholder(R.mipmap.loading_default_img).into(holder.tradinghall_advertise_iv);
                CarInfoBean mCarInfoEntity=null;
                // Walks the list backwards to find the last bean whose isAdvertising and
                // advertisType are both not 2; e.g. for [car A, car B, ad] the loop checks the ad
                // at i=3, then takes car B at i=2 and copies B's leftTime into the ad bean.
                for (int i =mCarInfoBeans.size(); i >0; i--) {
                    CarInfoBean mCarInfoBean=mCarInfoBeans.get(i-1);
                    // This test needs both flags to differ from 2, while getItemViewType needs
                    // both to equal 2, so a bean with only one flag set to 2 is a card row yet is
                    // skipped here.
                    if (mCarInfoBean.getIsAdvertising()!=2&&mCarInfoBean.getAdvertisType()!=2) {
                        mCarInfoEntity=mCarInfoBean;
                        carInfoBean.setLeftTime(mCarInfoEntity.getLeftTime());//设置最下边广告位的时间为之前车辆的时间
                        break;
                    }
                }
                // If the list holds no bean that passes the test, nothing is registered for
                // countdown from this ad row.
                if (mCarInfoEntity!=null) {
                    TimeCountUtils.addTimeCountDown(mCarInfoEntity);//注册车辆列表时钟倒计时
                }
                break;
        }
        // The bean is stored as the row tag and read straight back, so the row listener always
        // gets the bean bound here.
        holder.itemView.setTag(carInfoBean);
        // Set for both view types, so advertisement rows report clicks to the outside listener as
        // well.
        holder.itemView.setOnClickListener(new OnRecyclerAdapterClickListener(viewHolder,(CarInfoBean)viewHolder.itemView.getTag()));
    }

    /**
     * 快速关注点击事件
     */
    @NBSInstrumented
    private class FocusListener implements View.OnClickListener {
        
        /**
         * Follow click handler created per bind; holds the holder whose heart will be updated and
         * the follow state captured at bind time.
         */
        private TransactionHallViewHolder holder;
        private CarInfoBean mCarInfoBean;
        private boolean isFocus;//关注

        private FocusListener(TransactionHallViewHolder holder,CarInfoBean carInfoBean,boolean isFocus){
            this.holder=holder;
            this.mCarInfoBean=carInfoBean;
            this.isFocus=isFocus;
        }
        
        @Override
        public void onClick(View v) {
            // Every exit path, including the early return, calls onClickEventExit so trace enter
            // and exit stay paired.
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // Rapid repeat taps are dropped through DisplayUtil.isFastDoubleClick before any login
            // check or network call.
            if (DisplayUtil.isFastDoubleClick()) {
                NBSEventTraceEngine.onClickEventExit();
                return;
            }
            if (mCarInfoBean != null) {
                boolean isLogin = GlobalConfigHelper.getInstance().isLogin();
                // Logged-in users go straight to the follow API with the state captured at bind
                // time; the server response decides the new heart.
                if (isLogin){
                    Log.i("isFocus","isFocusisFocusisFocusisFocus = "+isFocus);
                    setCarFocusInfoApi(holder,mCarInfoBean,isFocus);
                }else{
                    // Users who are not logged in are sent to the login screen with the car ids
                    // and current follow state; Integer.parseInt on getOrId() throws
                    // NumberFormatException if that string is null or not a plain integer.
                    Intent intent = new Intent();
                    intent.setClass(mContext, CYPLoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("loginflag", 10099);//loginflag传给登录界面，在登录界面根据这个不同作出不同的限制
                    bundle.putInt("aucId",mCarInfoBean.getAucId());
                    bundle.putInt("carId",mCarInfoBean.getCarId());
                    bundle.putInt("orId",Integer.parseInt(mCarInfoBean.getOrId()));
                    bundle.putBoolean("isFocus",isFocus);
                    bundle.putString("productCode", "" );
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
            NBSEventTraceEngine.onClickEventExit();
           
        }
    }

    /**
     * 快速加价点击事件
     */
    @NBSInstrumented
    private class BidListener implements View.OnClickListener {
        
        /**
         * Quick-bid click handler created per bind; holds the price block used as the popup anchor
         * and the bean that the dialog result is copied into.
         */
        private RelativeLayout mPriceRelayout;
        private CarInfoBean mCarInfoBean;

        private BidListener(RelativeLayout priceRelayout,CarInfoBean carInfoBean){
            this.mPriceRelayout=priceRelayout;
            this.mCarInfoBean=carInfoBean;
        }
        
        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // A null bean makes the click do nothing apart from the trace calls.
            if (mCarInfoBean!=null) {
                // The watchlist event is written only when the page mark equals 20029, checked
                // before the permission test.
                if (markFlag==20029) {
                    FilePutUtils.writeFile("Watchlist_fastRaisePrice_click");
                }
                // Without bid permission the user gets a toast and the dialog is not opened; the
                // trace exit runs before returning.
                if (!GlobalConfigHelper.getInstance().getUserPermissions()) {
                    // 无报价权限提示
                    DialogUtils.showToast(CYPApplication.getAppContext().getResources().getString(R.string.userPermissions_price));
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // 快速报价弹框统计
                FilePutUtils.writeFile("fastRaisePriceLayer_bid_click");
                // These two events are written on every permitted click, whatever the page mark.
                FilePutUtils.writeFile("searchPage_fastRaisePrice_click");
                // The observer is registered before the dialog starts so results the dialog posts
                // through ObserverManager reach this listener's bean and anchor.
                ObserverManager.getInstance().addDetailsObserver(observer);
                Intent intent = new Intent();
                intent.setClass(mContext, TallBidDialogActivity.class);
                Bundle bundle = new Bundle();
                // Bundle keys are case-sensitive and differ in style from the login bundle
                // ("AucId" here, "aucId" there); each must match what the receiving activity
                // reads.
                bundle.putInt("FROMFLAG", markFlag);
                bundle.putInt("AucId", mCarInfoBean.getAucId());
                bundle.putInt("CarId", mCarInfoBean.getCarId());
                bundle.putInt("FinalOffer", mCarInfoBean.getFinalOffer());
                bundle.putInt("MinOffer", mCarInfoBean.getMinOffer());
                bundle.putInt("NonlocalTag", mCarInfoBean.getNonlocalTag());
                bundle.putInt("HigHestId", mCarInfoBean.getHigHestId());
                bundle.putString("promotionId", mCarInfoBean.getPromotionId());
                bundle.putString("promotionMessage", mCarInfoBean.getPromotionTip());
                bundle.putString("promotionPrice", mCarInfoBean.getPromotionPrice());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
            NBSEventTraceEngine.onClickEventExit();
        }

        /**
         * One observer per listener, so it closes over the bean and price block of the bind that
         * created it.
         */
        private DetailsObserver observer = new DetailsObserver() {

            @Override
            protected void updateData(Observable o, Object arg) {
                // A CarInfoBean argument is a bid result: a non-empty promotionPrice, e.g. "500",
                // shows a popup reading "蓝鲸补贴您500元元" built from the prefix, the value and the unit
                // suffix, anchored on the price block.
                if (arg instanceof CarInfoBean) {
                    String promotionPrice=((CarInfoBean) arg).getPromotionPrice();
                    if (!TextUtils.isEmpty(promotionPrice)) {
                        TradingHallPopView tradingHallPopView=new TradingHallPopView(mContext);
                        tradingHallPopView.showServicePop("蓝鲸补贴您" + promotionPrice + "元", mPriceRelayout);
                    }
                    CarInfoBean mBidInfo = (CarInfoBean) arg;
                    // Final offer, own optimised offer and left time are copied into the bound
                    // bean only; the row shows them on its next rebind, such as the one
                    // timeChanged triggers.
                    mCarInfoBean.setFinalOffer(mBidInfo.getFinalOffer());
                    mCarInfoBean.setMyOptimizationOffer(mBidInfo.getMyOptimizationOffer());
                    mCarInfoBean.setLeftTime(mBidInfo.getLeftTime());
                }else if (arg instanceof BidInfoBean) {
                    BidInfoBean mBidInfo = (BidInfoBean) arg;
                    ToBidDialogManager.showpromptUser(mContext, mBidInfo.getErrorType(), mBidInfo.getErrorReason());
                }
            }

        };
    }

    /**
     * 点击监听
     */
    @NBSInstrumented
    private class OnRecyclerAdapterClickListener implements View.OnClickListener {

        /**
         * Row click handler; keeps the holder so the position can be read at click time.
         */
        RecyclerView.ViewHolder viewholder;
        CarInfoBean mCarInfoBean;

        public OnRecyclerAdapterClickListener(RecyclerView.ViewHolder viewholder, CarInfoBean CarInfoBean) {
            this.viewholder = viewholder;//holder
            this.mCarInfoBean = CarInfoBean;//点击bean
        }

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // The position is taken when the click happens, not at bind time, so rows that moved
            // after binding report their current index; NO_POSITION, returned while the item is
            // being removed or the data is being reset, drops the click.
            int mPosition = viewholder.getAdapterPosition();
            if (mOnItemClickListener != null && mPosition != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(viewholder.getAdapterPosition(), mCarInfoBean, v);
            }
            NBSEventTraceEngine.onClickEventExit();
        }

    }

    /**
     * Callback for whole-row clicks, receiving the adapter position, the bean bound to that row
     * and the clicked view.
     */
    public static interface RecyclerViewOnItemClickListener {
        public void onItemClick(int position, CarInfoBean mCarInfoBean, View v);
    }

    /**
     * 时间倒计时
     * @param timeInfoBean
     *            车辆详情当前时间
     */
    @Override
    public void timeChanged(TimeCountDownEntity timeInfoBean) {
        // Each countdown callback rebinds all visible rows; the entity passed in is not read,
        // every row reads its own bean again.
        notifyDataSetChanged();
        // Only when hosted by TradingHallAchieveActivity, and only if its preview price layout
        // exists, that layout's background is reset to the white rounded drawable on each tick.
        if (mContext instanceof TradingHallAchieveActivity) {
            if (((TradingHallAchieveActivity)mContext).preview_hall_car_price_ll!=null) {
                ((TradingHallAchieveActivity)mContext).preview_hall_car_price_ll.setBackgroundResource(R.drawable.bg_round_angle_white2);
            }
        }
    }

    /**
     * 关注ICON
     * @param isFocus
     *            是否是关注
     * @param holder
     */
    private void setAttentionIcon(boolean isFocus,TransactionHallViewHolder holder) {
        // Filled heart when followed, black heart otherwise; the same two drawables are used by
        // showFocusInfo.
        if (isFocus) {// 关注
            holder.tradinghall_attention_iv.setBackgroundResource(R.mipmap.tradinghall_heart_icon);
        } else {// 未关注
            holder.tradinghall_attention_iv.setBackgroundResource(R.mipmap.tradinghall_heart_black_icon);
        }
    }

    /**
     * 快速关注接口
     * 
     * @param holder
     * @param mCarInfoBean
     * @param isFocus
     *            当前是否是关注状态
     */
    private void setCarFocusInfoApi(final TransactionHallViewHolder holder,final CarInfoBean mCarInfoBean,final boolean isFocus) {
        // Reads ids from the bean before the request; the same parseInt rule as in FocusListener
        // applies to getOrId().
        final int mCarId = mCarInfoBean.getCarId();
        final int mAucId = mCarInfoBean.getAucId();
        final int mOrId = Integer.parseInt(mCarInfoBean.getOrId());
        final String productCode = "";
        final ImageView tradinghall_attention_iv = holder.tradinghall_attention_iv;
        // The current state is sent, and the reply's focusType says which way the toggle went.
        CarDetailFocusApi carDetailBaseApi = new CarDetailFocusApi(mContext, mAucId, mCarId, mOrId, isFocus, productCode);
        carDetailBaseApi.setCarDetailFocusInfo(new IApiListener() {
            @Override
            public void OnOnNetwork(String message) {

            }

            @Override
            public void OnResponse(CYPBaseEntity data) {
                // The cast assumes the response is a CarDetailFocusBean; a null data payload
                // leaves the bean and the heart unchanged.
                CarDetailFocusBean.CarDetailFocusInfo report = ((CarDetailFocusBean) data).getData();
                if (report != null){
                    // focusType 1 means now followed and 2 means now unfollowed; any other value
                    // changes nothing; the bean's isFocus is updated so the next rebind draws the
                    // same heart and builds a FocusListener with the new state.
                    if(report.getFocusType() == 1){
                        FilePutUtils.writeFile("tHallPage_follow_click");
                        mCarInfoBean.setIsFocus(1);
                        showFocusInfo(holder.tradinghall_attention_iv,true);
                        Toast.makeText(mContext, "关注成功", Toast.LENGTH_SHORT).show();
                    }else if(report.getFocusType() == 2){
                        mCarInfoBean.setIsFocus(0);
                        // The captured local is the same ImageView as
                        // holder.tradinghall_attention_iv used in the followed branch.
                        showFocusInfo(tradinghall_attention_iv,false,isFocus);
                        Toast.makeText(mContext, "已取消关注", Toast.LENGTH_SHORT).show();
                        FilePutUtils.writeFile("tHallPage_unFollow_click");
                    }
                }
            }

            @Override
            public void OnError(String code, String errorMsg) {
                // The server's error message is shown as is, and the heart keeps its previous
                // icon.
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * 
     * @param tradinghall_attention_iv
     * @param bFocus
     */
    private void showFocusInfo(ImageView tradinghall_attention_iv, boolean bFocus,boolean isFocus) {
        // Sets the filled heart when bFocus is true, the black heart otherwise, the same result as
        // the two-argument overload.
        if (bFocus) {
            // 关注
            tradinghall_attention_iv.setBackgroundResource(R.mipmap.tradinghall_heart_icon);
        } else {
            // 未关注
            tradinghall_attention_iv.setBackgroundResource(R.mipmap.tradinghall_heart_black_icon);
        }
    }

    /**
     * 
     * @param tradinghall_attention_iv
     * @param bFocus
     */
    private void showFocusInfo(ImageView tradinghall_attention_iv, boolean bFocus) {
        // 添加关注元素
        if (bFocus) {
            // add
            tradinghall_attention_iv.setBackgroundResource(R.mipmap.tradinghall_heart_icon);
        } else {
            // del
            tradinghall_attention_iv.setBackgroundResource(R.mipmap.tradinghall_heart_black_icon);
        }
    }

    /**
     * Changes apply to listeners already bound, because BidListener reads markFlag when the click
     * happens.
     */
    public void setPageMark(int markFlag) {
        this.markFlag = markFlag;
    };

    /**
     * 本市外迁
     * @param mCarInfoBean
     * @param holder
     */
    private void setHallBenWai(CarInfoBean mCarInfoBean, TransactionHallViewHolder holder) {
        // Tag 1 shows "本市", 2 shows "外迁", and 3 or any other value hides the view; the text is
        // reset on each branch so a recycled row does not keep an old label.
        String hall_ben_wai = "";
        int mNonlocalTag = mCarInfoBean.getNonlocalTag();
        switch (mNonlocalTag) {
            case 1:
                hall_ben_wai = "本市";
                holder.tradinghall_benwai_tv.setVisibility(View.VISIBLE);
                break;
            case 2:
                hall_ben_wai = "外迁";
                holder.tradinghall_benwai_tv.setVisibility(View.VISIBLE);
                break;
            case 3:
                hall_ben_wai = "";
                holder.tradinghall_benwai_tv.setVisibility(View.GONE);
                break;
            default:
                hall_ben_wai = "";
                holder.tradinghall_benwai_tv.setVisibility(View.GONE);
                break;
        }
        holder.tradinghall_benwai_tv.setText(hall_ben_wai);
    }
    /**
     * 设置价格单位
     * @param price
     * @return
     */
    private String setPriceUnit(String price){
        // Strips commas, parses base 10 and converts with PriceCalculaterUtils.toWanString, e.g.
        // "12,500" becomes 12500 before conversion; empty or null input, or a value that fails to
        // parse or exceeds the int range, returns an empty string.
        String value = "";
        if (!TextUtils.isEmpty(price)) {
            if (price.contains(",")) {
                price = price.replace(",","");
            }
            try {
                value = PriceCalculaterUtils.toWanString(Integer.parseInt(price, 10));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * 推送加价动画
     * @param mCarInfoBean
     * @param holder
     */
    private void setPushBidAnim(CarInfoBean mCarInfoBean, TransactionHallViewHolder holder) {
        // One-shot: the flag is cleared before animating so the per-tick rebind does not replay
        // the flip; otherwise the white background is set, which also resets a recycled holder
        // after an earlier flip.
        if (mCarInfoBean.getIsShowBidAnim()==1) {
            mCarInfoBean.setIsShowBidAnim(0);
            showAnimation(holder.tradinghall_ll_carprice);
        }else{
            holder.tradinghall_ll_carprice.setBackgroundResource(R.drawable.bg_round_angle_white);
        }

    }

    /**
     * 展现Item项进入动画翻转卡片动画
     */
    private void showAnimation(final RelativeLayout priceRelayout) {
        // The price block starts on the highlight background and switches back to white past the
        // midpoint of the flip.
        priceRelayout.setBackgroundResource(R.drawable.bg_round_angle);
        // 计算中心点(这里是指单个Item项的中心点)
        final float mCenterX = priceRelayout.getWidth() / 2.0f;
        // The pivot comes from the current measured size, so a block not yet laid out (width and
        // height 0) flips around its top-left corner.
        final float mCenterY = priceRelayout.getHeight() / 2.0f;
        final NumberRotate3DAnimation mNun3DAnimation = new NumberRotate3DAnimation(mCenterX, mCenterY, false);
        final NumberRotate3DAnimation.InterpolatedTimeListener mInterpolatedTimeListener = new NumberRotate3DAnimation.InterpolatedTimeListener() {
            @Override
            public void interpolatedTime(float interpolatedTime) {
                // Called with the animation's progress; past 0.5 the background becomes white, and
                // setFillAfter keeps the final transform once the flip ends.
                if (interpolatedTime > 0.5f) {
                    priceRelayout.setBackgroundResource(R.drawable.bg_round_angle_white);
                }
            }
        };
        mNun3DAnimation.setInterpolatedTimeListener(mInterpolatedTimeListener);
        mNun3DAnimation.setFillAfter(true);
        priceRelayout.startAnimation(mNun3DAnimation);

    }

    /**
     * 快速加价按钮
     * @param mCarInfoBean
     * @param mViewHolder
     */
    private void setQuickBidState(CarInfoBean mCarInfoBean, TransactionHallViewHolder mViewHolder) {
        // The time value here is also used in setHallIcon, where 0 or less means the auction has
        // ended and 1 to 30 gets the highlighted time bar.
        int curIntTime = mCarInfoBean.getTime().getIntTime();//当前时间
        boolean isLogin = GlobalConfigHelper.getInstance().isLogin();//是否是登录状态
        int isFocus = mCarInfoBean.getIsFocus();//是否是关注列表
        int promiseTag = mCarInfoBean.getPromiseTag();//保证金描述标记 0：未交保证金 ；1：已交保证金；-1：隐藏快速报价按钮
        int myOptimizationOffer = mCarInfoBean.getMyOptimizationOffer();//智能报价
        int minOffer = mCarInfoBean.getMinOffer();//加价金额
        int auctionStatus = mCarInfoBean.getAuctionStatus();//拍卖状态//1：正在拍卖 2：流拍 3：成交
        // Branch order: logged out hides both buttons; otherwise if my own offer is positive and
        // at least the current final offer, the "my offer" panel is shown; otherwise the follow
        // state decides below.
        if (!isLogin) {//未登录
            mViewHolder.tradinghall_ll_bid.setVisibility(View.GONE);
            mViewHolder.tradinghall_ll_know.setVisibility(View.GONE);
        } else if (myOptimizationOffer >0 && myOptimizationOffer >= mCarInfoBean.getFinalOffer()) {
            // 我已出价，我的出价大于等于当前最高价
            if (auctionStatus == 2) {
                mViewHolder.trading_hall_know_tv.setText("我的报价");
            } else {
                mViewHolder.trading_hall_know_tv.setText("智能报价");
            }
            // Example: myOptimizationOffer 125000 becomes setPriceUnit("125000") followed by "万";
            // a failed conversion leaves only "万".
            mViewHolder.tradinghall_know_tv.setText(setPriceUnit(""+myOptimizationOffer) + "万");
            mViewHolder.tradinghall_ll_know.setVisibility(View.VISIBLE);
            mViewHolder.tradinghall_ll_know.setBackgroundResource(R.drawable.bg_green_round_angle);
            // Clearing the tag re-arms the "您的报价已经被超越！" toast for the next time this holder sees
            // the offer overtaken.
            mViewHolder.tradinghall_ll_know.setTag(null);
            mViewHolder.tradinghall_ll_bid.setVisibility(View.GONE);
        } else {
            // Overtaking is detected only if the panel is still visible from this holder's
            // previous bind; a null tag means the toast has not yet been shown.
            if (myOptimizationOffer > 0 && myOptimizationOffer < mCarInfoBean.getFinalOffer() && mViewHolder.tradinghall_ll_know.getVisibility() == View.VISIBLE) {
                // 只显示一次
                if (mViewHolder.tradinghall_ll_know.getTag() == null) {
                    DialogUtils.showToast(mContext, "您的报价已经被超越！");
                }
                // With status 2 the tag is set and the panel stays visible in grey; otherwise the
                // panel is hidden, so the visibility test above fails next time and the toast is
                // shown once in either path.
                if (auctionStatus == 2) {
                    mViewHolder.tradinghall_ll_know.setTag(Boolean.TRUE);
                    mViewHolder.tradinghall_ll_know.setVisibility(View.VISIBLE);
                    mViewHolder.tradinghall_ll_know.setBackgroundResource(R.drawable.bg_grey_round_angle);
                    mViewHolder.tradinghall_ll_bid.setVisibility(View.GONE);
                } else {
                    mViewHolder.tradinghall_ll_know.setVisibility(View.GONE);
                    mViewHolder.tradinghall_ll_know.setBackgroundResource(R.drawable.bg_green_round_angle);
                    mViewHolder.tradinghall_ll_bid.setVisibility(View.VISIBLE);
                }
            }
            // Only followed cars (isFocus 1) get any button past this point; unfollowed cars have
            // both hidden below.
            if (isFocus == 1){
                if (auctionStatus == 2) {
                    // For status 2 this repeats the top-level test: a leading own offer shows the
                    // panel in green, an overtaken one still visible shows it in grey, and
                    // anything else hides both.
                    if (myOptimizationOffer > 0 && myOptimizationOffer >= mCarInfoBean.getFinalOffer()) {
                        // 我已出价，我的出价大于等于当前最高价
                        if (auctionStatus == 2) {
                            mViewHolder.trading_hall_know_tv.setText("我的报价");
                        } else {
                            mViewHolder.trading_hall_know_tv.setText("智能报价");
                        }
                        mViewHolder.tradinghall_know_tv.setText(setPriceUnit(""+myOptimizationOffer) + "万");
                        mViewHolder.tradinghall_ll_know.setVisibility(View.VISIBLE);
                        mViewHolder.tradinghall_ll_know.setBackgroundResource(R.drawable.bg_green_round_angle);
                        mViewHolder.tradinghall_ll_bid.setVisibility(View.GONE);

                    } else if (myOptimizationOffer > 0 && myOptimizationOffer < mCarInfoBean.getFinalOffer() && mViewHolder.tradinghall_ll_know.getVisibility() == View.VISIBLE) {
                        if (auctionStatus == 2) {
                            mViewHolder.tradinghall_ll_know.setVisibility(View.VISIBLE);
                            mViewHolder.tradinghall_ll_know.setBackgroundResource(R.drawable.bg_grey_round_angle);
                            mViewHolder.tradinghall_ll_bid.setVisibility(View.GONE);
                        } else {
                            mViewHolder.tradinghall_ll_know.setVisibility(View.GONE);
                            mViewHolder.tradinghall_ll_know.setBackgroundResource(R.drawable.bg_green_round_angle);
                            mViewHolder.tradinghall_ll_bid.setVisibility(View.VISIBLE);
                        }

                    } else {
                        mViewHolder.tradinghall_ll_bid.setVisibility(View.GONE);
                        mViewHolder.tradinghall_ll_know.setVisibility(View.GONE);

                    }
                } else {
                    // Running auction: the bid button is shown with "+" and the minimum increment,
                    // and the panel is hidden.
                    mViewHolder.tradinghall_ll_know.setVisibility(View.GONE);
                    mViewHolder.tradinghall_ll_bid.setVisibility(View.VISIBLE);
                    mViewHolder.tradinghall_bid_tv.setText("+" + minOffer);
                    // promiseTag -1 disables the button in grey; 0 and 1 both give an enabled red
                    // button; other values keep the background and enabled state from the previous
                    // bind.
                    if (promiseTag == -1) {
                        mViewHolder.tradinghall_ll_bid.setBackgroundResource(R.drawable.bg_grey_round_angle);
                        mViewHolder.tradinghall_ll_bid.setEnabled(false);
                    } else if (promiseTag == 0) {
                        // 未交保证金
                        mViewHolder.tradinghall_ll_bid.setBackgroundResource(R.drawable.bg_red_round_angle);
                        mViewHolder.tradinghall_ll_bid.setEnabled(true);
                    } else if (promiseTag == 1) {
                        // 已交保证金
                        mViewHolder.tradinghall_ll_bid.setBackgroundResource(R.drawable.bg_red_round_angle);
                        mViewHolder.tradinghall_ll_bid.setEnabled(true);
                    }
                    // An ended countdown overrides the promiseTag result, leaving the button grey
                    // and disabled, so it delivers no clicks.
                    if (curIntTime <= 0) {
                        mViewHolder.tradinghall_ll_bid.setBackgroundResource(R.drawable.bg_grey_round_angle);
                        mViewHolder.tradinghall_ll_bid.setEnabled(false);
                    }
                }
            }else {
                // Unfollowed cars never show either button while logged in unless their own offer
                // leads.
                mViewHolder.tradinghall_ll_bid.setVisibility(View.GONE);
                mViewHolder.tradinghall_ll_know.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 交易时间
     * @param mCarInfoBean
     * @param mHolder
     */
    private void setListTime(CarInfoBean mCarInfoBean, TransactionHallViewHolder mHolder) {
        // Status 2 shows the auction begin time with a 10dp left margin; any other status shows
        // the left time with 25dp.
        int auctionStatus = mCarInfoBean.getAuctionStatus();//拍卖状态

        // New LinearLayout params replace those from the layout on each bind, so the time text's
        // parent must be a LinearLayout for them to apply.
        LinearLayout.LayoutParams lp3=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if(auctionStatus == 2){
            mHolder.tradinghall_hours_tv.setText(mCarInfoBean.getAuctionBeginTime());
            lp3.setMargins(DeviceUtils.dp2px(mContext,10),0,0,0);
            mHolder.tradinghall_hours_tv.setLayoutParams(lp3);
        }else{
            mHolder.tradinghall_hours_tv.setText(mCarInfoBean.getLeftTime());
            lp3.setMargins(DeviceUtils.dp2px(mContext,25),0,0,0);
            mHolder.tradinghall_hours_tv.setLayoutParams(lp3);
        }
    }


    /**
     * 交易列表icon
     * @param mCarInfoBean
     * @param mViewHolder
     */
    private void setHallIcon(CarInfoBean mCarInfoBean, TransactionHallViewHolder mViewHolder) {
        // The reserve price and its label appear only when the show flag is 1 and the price string
        // is non-empty; both are hidden otherwise.
        int ShowBasePrice = mCarInfoBean.getShowBasePrice();//是否展示底价  0：不展示   1：展示
        if(ShowBasePrice == 1 && !TextUtils.isEmpty(mCarInfoBean.getReservePrice())){
            mViewHolder.tradinghall_base_price_tv.setVisibility(View.VISIBLE);
            mViewHolder.tradinghall_tv_price.setVisibility(View.VISIBLE);
            mViewHolder.tradinghall_base_price_tv.setText(mCarInfoBean.getReservePrice());
        }else{
            mViewHolder.tradinghall_base_price_tv.setVisibility(View.GONE);
            mViewHolder.tradinghall_tv_price.setVisibility(View.GONE);
        }
        boolean isLogin = GlobalConfigHelper.getInstance().isLogin();//是否是登录状态
        int HigHestId = mCarInfoBean.getHigHestId();//当前是否是最高价，加价人是自己为“0”；加价人不是自己为“1”；
        int Isauctioned = mCarInfoBean.getIsauctioned();//0：未参拍
        String promotionId = mCarInfoBean.getPromotionId();//活动id存在，就显示补贴按钮
        int auctionStatus = mCarInfoBean.getAuctionStatus();//拍卖状态
        // Status 2 hides the price-state text; otherwise HigHestId 0 shows "我是最高价", and HigHestId
        // 1 shows "出价被超越" or "我未出价" by the Isauctioned value.
        if(auctionStatus == 2){//已结束
            mViewHolder.tradinghall_price_state_tv.setVisibility(View.GONE);
        }else{
            mViewHolder.tradinghall_price_state_tv.setVisibility(View.VISIBLE);
            if(HigHestId == 0){//我是最高价
                mViewHolder.tradinghall_price_state_tv.setText("我是最高价");
                mViewHolder.tradinghall_price_state_tv.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
            }else if(HigHestId == 1){//加价人不是自己
                if(Isauctioned == 0){//未参拍
                    mViewHolder.tradinghall_price_state_tv.setText("出价被超越");
                    mViewHolder.tradinghall_price_state_tv.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
                }else if(Isauctioned == 1){//参拍
                    mViewHolder.tradinghall_price_state_tv.setText("我未出价");
                    mViewHolder.tradinghall_price_state_tv.setTextColor(mContext.getResources().getColor(R.color.hall_text_light_grey));
                }
            }
        }

        // The online-quote label is shown only for status 2.
        if(auctionStatus == 2){//已结束
            mViewHolder.trading_hall_quote_tv.setVisibility(View.VISIBLE);
        }else{
            mViewHolder.trading_hall_quote_tv.setVisibility(View.GONE);
        }

        int NonlocalTag = mCarInfoBean.getNonlocalTag();
        // Transfer restriction label: 1 shows "限本市过户", 2 shows "限外迁过户", anything else hides it.
        if(NonlocalTag == 1){
            mViewHolder.tradinghall_transfer_tv.setVisibility(View.VISIBLE);
            mViewHolder.tradinghall_transfer_tv.setText("限本市过户");
        }else if(NonlocalTag == 2){
            mViewHolder.tradinghall_transfer_tv.setVisibility(View.VISIBLE);
            mViewHolder.tradinghall_transfer_tv.setText("限外迁过户");
        }else{
            mViewHolder.tradinghall_transfer_tv.setVisibility(View.GONE);
        }

        int Times = mCarInfoBean.getTimes();
        // First-bid tag shown for Times 0 and hidden for Times 1.
        if(Times == 0){
            mViewHolder.tradinghall_first_tv.setVisibility(View.VISIBLE);
        }else if(Times == 1){
            mViewHolder.tradinghall_first_tv.setVisibility(View.GONE);
        }

        int commission = mCarInfoBean.getCommission();
        // The free-service-charge label appears only when commission is exactly 0.
        if(commission == 0){
            mViewHolder.tradinghall_free_service_charge_tv.setVisibility(View.VISIBLE);
        }else{
            mViewHolder.tradinghall_free_service_charge_tv.setVisibility(View.GONE);
        }

        /**
         * ***************交易大厅上显示车主预期价格*******************
         */
        int SellerAssistant = mCarInfoBean.getSellerAssistant();
        // SellerAssistant 0 shows the reached-expectation text in orange, 1 the below-expectation
        // text in grey, and -1 hides it.
        if(SellerAssistant == 0){//达到车主预期
            mViewHolder.trading_hall_expected_tv.setVisibility(View.VISIBLE);
            mViewHolder.trading_hall_expected_tv.setText("（达到车主预期价）");
            mViewHolder.trading_hall_expected_tv.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
        }else if(SellerAssistant == 1){//低于车主预期
            mViewHolder.trading_hall_expected_tv.setVisibility(View.VISIBLE);
            mViewHolder.trading_hall_expected_tv.setText("（低于车主预期价）");
            mViewHolder.trading_hall_expected_tv.setTextColor(mContext.getResources().getColor(R.color.color_black_ff666666));
        }else if(SellerAssistant == -1){
            mViewHolder.trading_hall_expected_tv.setVisibility(View.GONE);
        }

        int curIntTime = mCarInfoBean.getTime().getIntTime();//当前时间
        // After the countdown ends, the finished overlay is shown only when status is not 2, and
        // the recommend and subsidy icons are hidden.
        if (curIntTime <= 0) {//结束
            if(auctionStatus == 2){
                mViewHolder.tradinghall_layout_over.setVisibility(View.GONE);
            }else{
                mViewHolder.tradinghall_layout_over.setVisibility(View.VISIBLE);
            }
            mViewHolder.tradinghall_iv_recommend.setVisibility(View.GONE);
            mViewHolder.tradinghall_iv_now_less.setVisibility(View.GONE);
        } else {
            mViewHolder.tradinghall_layout_over.setVisibility(View.GONE);
            // While running, the recommend icon follows IsRecommend (0 shows, 1 hides), and the
            // subsidy icon needs both a login and a non-empty promotionId.
            int IsRecommend = mCarInfoBean.getIsRecommend();
            if(IsRecommend == 0){
                mViewHolder.tradinghall_iv_recommend.setVisibility(View.VISIBLE);
            }else if(IsRecommend == 1){
                mViewHolder.tradinghall_iv_recommend.setVisibility(View.GONE);
            }

            if(!isLogin){
                mViewHolder.tradinghall_iv_now_less.setVisibility(View.GONE);
            }else {
                if(!TextUtils.isEmpty(promotionId)){
                    mViewHolder.tradinghall_iv_now_less.setVisibility(View.VISIBLE);
                }else{
                    mViewHolder.tradinghall_iv_now_less.setVisibility(View.GONE);
                }
            }
        }

        // The time bar turns orange only for a running auction with 1 to 30 left, e.g. 30 gives
        // orange while 31 or 0 gives grey; each orange bind also writes a log line with model,
        // auction id and left time.
        if(auctionStatus == 2){
            mViewHolder.tradinghall_ll_time.setBackgroundColor(mContext.getResources().getColor(R.color.hall_grey_background));
        }else{
            if (curIntTime <= 30 && curIntTime >0) {// 拍卖倒计时
                CYPLogger.i("Cyp_Hall_Push",mCarInfoBean.getModel()+"->"+mCarInfoBean.getAucId()+"->"+mCarInfoBean.getLeftTime());
                mViewHolder.tradinghall_ll_time.setBackgroundColor(mContext.getResources().getColor(R.color.orange_80ff6600));
            } else {// 正常倒计时
                mViewHolder.tradinghall_ll_time.setBackgroundColor(mContext.getResources().getColor(R.color.hall_grey_background));
            }
        }
    }
    
	/**
	 * 添加关注动画
	 * 
	 * @param holder
	 * @param mCarInfoBean
	 * @param isFocus
	 *            当前是否是关注状态
	 */
	private void setAddFocusAnimation(final TransactionHallViewHolder holder, final CarInfoBean mCarInfoBean,
			final boolean isFocus) {

		// Flies a filled heart from the animation view to the heart icon: the offsets are the
		// difference of their screen positions, e.g. animation view at (100, 500) and heart at
		// (300, 520) translate by (200, 20).
		holder.tradinghall_focus_animal_iv.setBackgroundResource(R.mipmap.tradinghall_heart_icon);
		AnimationSet set = new AnimationSet(true);
		int[] location2 = new int[2];
		holder.tradinghall_attention_iv.getLocationOnScreen(location2);
		int x2 = location2[0];
		int y2 = location2[1];
		// x2、y2为终点坐标
		int[] location = new int[2];
		holder.tradinghall_focus_animal_iv.getLocationOnScreen(location);
		int x = location[0];
		int y = location[1];

		int rowX = x2 - x;
		int rowY = y2 - y;
		TranslateAnimation translateAnimation = new TranslateAnimation(0, rowX, 0, rowY);
		translateAnimation.setDuration(250);
		translateAnimation.setInterpolator(new DecelerateInterpolator());

		// Alpha 0.5 to 1, scale 2x to 1x and one full turn, both about the view's center, run
		// together with the move over 250 ms.
		AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1.0f);
		alphaAnimation.setDuration(250);
		set.addAnimation(alphaAnimation);

		ScaleAnimation scaleAnimation = new ScaleAnimation(2.0f, 1.0f, 2.0f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF,
				0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimation.setDuration(250);
		set.addAnimation(scaleAnimation);

		RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setDuration(250);
		set.addAnimation(rotateAnimation);

		set.addAnimation(translateAnimation);

		holder.tradinghall_focus_animal_iv.setAnimation(set);

		set.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				// While the set runs the real heart is hidden so only the flying copy is seen;
				// both are restored at the end.
				holder.tradinghall_focus_animal_iv.setVisibility(View.VISIBLE);
				holder.tradinghall_attention_iv.setVisibility(View.INVISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				holder.tradinghall_focus_animal_iv.setVisibility(View.INVISIBLE);
				holder.tradinghall_attention_iv.setVisibility(View.VISIBLE);
			}
		});

	}

	/**
	 * 取消关注动画
	 * 
	 * @param holder
	 */
	private void setCancelFocusAnimation(final TransactionHallViewHolder holder) {
		// Reverse effect: the hollow copy moves from its own position toward the animation view
		// while fading out and turning twice backwards.
		holder.tradinghall_attention_anim_iv.setBackgroundResource(R.mipmap.tradinghall_heart_icon);
		AnimationSet set = new AnimationSet(true);
		int[] location2 = new int[2];
		holder.tradinghall_focus_animal_iv.getLocationOnScreen(location2);
		int x2 = location2[0];
		int y2 = location2[1];
		// x2、y2为终点坐标
		int[] location = new int[2];
		holder.tradinghall_attention_anim_iv.getLocationOnScreen(location);
		int x = location[0];
		int y = location[1];

		int rowX = x2 - x;
		int rowY = y2 - y;
		TranslateAnimation translateAnimation = new TranslateAnimation(0, rowX, 0, rowY);
		translateAnimation.setDuration(250);
		translateAnimation.setInterpolator(new DecelerateInterpolator());

		AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
		alphaAnimation.setDuration(250);
		set.addAnimation(alphaAnimation);

		RotateAnimation rotateAnimation = new RotateAnimation(0f, -720f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setDuration(250);
		set.addAnimation(rotateAnimation);

		set.addAnimation(translateAnimation);

		holder.tradinghall_attention_anim_iv.setAnimation(set);

		set.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				holder.tradinghall_attention_anim_iv.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				holder.tradinghall_attention_anim_iv.setVisibility(View.INVISIBLE);
			}
		});

		// At the same time the real heart fades in over the same 250 ms, so it appears as the copy
		// vanishes.
		int duration = 250;
		AlphaAnimation aam = new AlphaAnimation(0, 1);
		aam.setDuration(duration);

		holder.tradinghall_attention_iv.startAnimation(aam);
	}

    /**
     * 数据更新
     * @param mAuctioningBeans
     */
    public void updateListView(List<CarInfoBean> mAuctioningBeans) {
        // Swaps the list reference and rebinds every row; passing null makes the adapter report
        // zero rows.
        mCarInfoBeans = mAuctioningBeans;
        notifyDataSetChanged();
    }


}
