/*
 * Binds a list of auction car rows and banner rows into a RecyclerView, where each entry's type
 * field chooses a banner holder or a car holder. A car row is filled by a fixed chain of setters:
 * model title, price, bid layer, focus controls, labels and the time badge. The payload bind
 * reruns only the price, focus, bid and time setters, and only for a holder whose title tag
 * matches the payload's auction id. The ListCarEnum value decides margins, exposure reporting,
 * long-press reasons and which focus controls appear. A focus tap posts a toggle request; on
 * success the shared bean is changed, an RxBus event carries the new state, and the whole list is
 * redrawn.
 */
package com.velvimex.cheyipaitrade.adapter;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaitrade.bean.HomeBannerBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.CarMarktingLabel;
import com.velvimex.cheyipaicommon.base.beans.carinfo.timecountdown.TimeCountDownEntity;
import com.velvimex.cheyipaicommon.base.beans.carinfo.timecountdown.TimeCountUtils;
import com.velvimex.cheyipaicommon.dialog.CYPDialog;
import com.velvimex.cheyipaicommon.interfaces.Callback;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.AppManager;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.bean.BaseInfoBean;
import com.velvimex.cheyipaitrade.bean.CarAuctionEnd;
import com.velvimex.cheyipaitrade.bean.CarDetailFocusBean;
import com.velvimex.cheyipaitrade.interfaces.IListCarAdapter;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.transactionHall.TransactionHallUitls;
import com.velvimex.cheyipaitrade.utils.PriceCalculaterUtils;
import com.velvimex.cheyipaitrade.utils.PushCarFilter;
import com.velvimex.cheyipaitrade.config.Constant;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cypnetwork.retrofit.uitls.CYP_ToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.mobstat2.lib.ExposeMonitorManager;
import com.stx.xhb.xbanner.XBanner;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscription;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

/**
 * 推荐车辆列表Adapter
 */
@NBSInstrumented
@SuppressWarnings("deprecation")
public class ListCarRecyclerViewAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        TimeCountUtils.TimeCountDownListener, IListCarAdapter {
    /**
     * SharedPreferences boolean key read in onBindViewHolder with a default of false. A car row's
     * exposure is registered only when this value is true and the list mode is Recommend.
     */
    public static final String YINSI_TY = "yinsi_ty";
    private static final String TAG = "ListCarRecyclerViewAdapter";
    private static final String OFFER_TEXT_CONFIRM = "确认出价";
    private static final String OFFER_TEXT_CONFIRMY = "确认应价";

    /**
     * Backing list, stored by reference from the constructor or updateListView, so changes the
     * caller makes to that list show up here. getItemCount treats null as empty, but
     * getItemViewType and both bind methods index into it directly and need it to be non-null.
     */
    private List<AuctionGoodsRoundVOListBean> mCarInfoBeans;
    /**
     * Compared against each bean's getType(). TYPE_ADVERTISEMENT is also the single view type that
     * banner rows share, and getItemViewType keeps car rows from ever receiving it.
     */
    public static final int TYPE_CAR = 0;
    public static final int TYPE_ADVERTISEMENT = 999;
    /**
     * The 0 and 1 values match the focus status literals that setFocusFlag and foucusRequest
     * compare against: 1 means followed, anything else means not followed.
     */
    public static final int FOCUS_UN = 0;
    public static final int FOCUS = 1;
    private FragmentActivity mContext;
    /**
     * Created empty in both constructors. cancelAllTimers walks it and cancels every non-null
     * CountDown it holds, without removing the entries.
     */
    private SparseArray<CountDown> countDownMap;
    /**
     * Pixel sizes computed from 6 dp and 30 dp once per adapter instance, using the application
     * context rather than the activity.
     */
    int gifHeight = DeviceUtils.dp2px(CypAppUtils.getContext(), 6);
    int gifWidth = DeviceUtils.dp2px(CypAppUtils.getContext(), 30);
    /**
     * Null until setOnItemClickListener is called. While it is null, row clicks do nothing apart
     * from the tracking hooks.
     */
    private RecyclerViewOnItemClickListener mOnItemClickListener = null;
    /**
     * Mode of the hosting screen. It can change after construction through setListCarEnum or the
     * two-argument updateListView, and later binds pick up the new value.
     */
    private ListCarEnum mListCarEnum;
    /**
     * Refreshed from the global user info each time a car row binds.
     */
    private String userCode;
    /**
     * Set only by the four-argument constructor and null otherwise.
     */
    private String mActivityTitle;

    /**
     * Identifies the screen that hosts the list. In this adapter only Home_Recommend and Recommend
     * get special handling (margins, exposure, long press, bid layer and focus controls). Every
     * other value follows the shared default path.
     */
    public static enum ListCarEnum {
        Recommend,
        Home_Recommend,
        Detail_Recommend,
        Focus,
        Focus_Recommend,
        Organic,
        Organic_Filter,
        Coupon_Filter,
        Room,
        RoundCar,
        Store,
        GatherCar,
        TradingHall;
    }

    /**
     * Keeps a reference to the caller's list and starts with an empty timer map. The activity
     * title stays null.
     */
    public ListCarRecyclerViewAdapter(FragmentActivity context,
                                      List<AuctionGoodsRoundVOListBean> carInfoBeans, ListCarEnum mListCarEnum) {
        this.mContext = context;
        this.mCarInfoBeans = carInfoBeans;
        this.countDownMap = new SparseArray<>();
        this.mListCarEnum = mListCarEnum;
    }

    /**
     * Same as the three-argument constructor, and also stores the activity title.
     */
    public ListCarRecyclerViewAdapter(FragmentActivity context,
                                      List<AuctionGoodsRoundVOListBean> carInfoBeans, ListCarEnum mListCarEnum, String activityTitle) {
        this.mContext = context;
        this.mCarInfoBeans = carInfoBeans;
        this.countDownMap = new SparseArray<>();
        this.mListCarEnum = mListCarEnum;
        this.mActivityTitle = activityTitle;
    }

    /**
     * Countdown callback from TimeCountUtils. It redraws every row instead of the one whose time
     * changed, so every bound car row reruns its full setter chain on each notification.
     */
    @Override
    public void timeChanged(TimeCountDownEntity data) {
        notifyDataSetChanged();
    }

    /**
     * Receives the holder's adapter position read at click time, the bean captured when the row
     * was bound, and the view that was clicked.
     */
    public static interface RecyclerViewOnItemClickListener {
        void onItemClick(int postion, AuctionGoodsRoundVOListBean carInfoBeans, View view);
    }

    /**
     * A new instance is made on each car bind and captures the holder and the bean bound at that
     * moment. The position is read only when the click happens, so it reflects any moves since the
     * bind.
     */
    @NBSInstrumented
    private class OnRecyclerAdapterClickListener implements View.OnClickListener {
        RecyclerView.ViewHolder viewholder;
        AuctionGoodsRoundVOListBean mCarInfoBean;

        public OnRecyclerAdapterClickListener(RecyclerView.ViewHolder viewholder,
                                              AuctionGoodsRoundVOListBean carInfoBean) {
            super();
            this.viewholder = viewholder;
            this.mCarInfoBean = carInfoBean;
        }

        @Override
        public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view);
            // RecyclerView returns NO_POSITION while the holder is being removed or while a data
            // change is still waiting for layout. The check below drops clicks made during that
            // window.
            int postion = viewholder.getAdapterPosition();
            if (mOnItemClickListener != null) {
                if (postion != RecyclerView.NO_POSITION) {
                    // Fixed-price cars report a tracking event with their auction id before the
                    // permission check. The event is sent even when the dialog below then blocks
                    // the click.
                    if (mCarInfoBean.getAuctionInfo().getAuctionMode() == Constant.AUCTION_MODE_FIXED_PRICE) {
                        Map<String, String> param_car = new HashMap<>();
                        param_car.put("auctionId", mCarInfoBean.getAuctionInfo().getAuctionId());
                        CheNiuBuryPointUtils.buryPoint("CYP_APP_DTING_YKJCLDJ", param_car);

                    }
                    // A car in an intelligence round that the user has no bid right for gets an
                    // information dialog instead of the item callback. setPrice and setBidUI test
                    // the same pair of values.
                    if (mCarInfoBean.getAuctionInfo().getIntelligenceRound() == 1 && mCarInfoBean.getAuctionInfo().getIntelligenceBidRight() == 0) {
                        //如果是专场车辆，并且没有查看专场车辆权限
                        CYPDialog dialog = new CYPDialog.Builder()
                                .setSingleButton(false)
                                .setWithCountDown(false)
                                .setTitle("邀约专场")
                                .setContent("当前车辆仅邀约专场人员查看，若需要查看请联系服务顾问")
                                .setContentGravity(Gravity.CENTER | Gravity.CENTER_VERTICAL)
                                .setSingleButton(true)
                                .setRightText("我知道了").create();
                        // Both dialog callbacks are empty, so the dialog only informs the user and
                        // closing it has no further effect.
                        dialog.show(mContext.getSupportFragmentManager(), "");
                        dialog.setOnCYPDialogClickListener(new CYPDialog.OnCYPDialogClickListener() {
                            @Override
                            public void onConfirm() {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {
                        // Forwards the position re-read from the holder along with the bean
                        // captured at bind time.
                        mOnItemClickListener.onItemClick(viewholder.getAdapterPosition(),
                                mCarInfoBean, view);
                    }


                }
            }
            // The exit tracking hooks run on every path, including when no listener is set or the
            // position is invalid, so each enter call is paired with an exit.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * This method shares its name with the FocusBuryPoint setter below, and the argument type
     * picks the overload. A bare null argument would therefore be ambiguous at compile time.
     */
    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Told of each focus tap before the request goes out; isFocus is the state before the tap.
     */
    public interface FocusBuryPoint {
        void onClickFocus(AuctionGoodsRoundVOListBean data, boolean isFocus);
    }

    /**
     * Only the Recommend branch of setFocusFlag notifies this observer. Focus taps in other modes
     * go straight to focusClick.
     */
    private FocusBuryPoint mFocusBuryPoint;

    public void setOnItemClickListener(FocusBuryPoint focusBuryPoint) {
        this.mFocusBuryPoint = focusBuryPoint;
    }

    public void setListCarEnum(ListCarEnum listCarEnum) {
        this.mListCarEnum = listCarEnum;
    }

    public ListCarEnum getListCarEnum() {
        return this.mListCarEnum;
    }

    public FragmentActivity getContext() {
        return mContext;
    }

    /**
     * When the list is null this returns a fresh empty synchronized list but does not store it, so
     * anything added to that returned list never reaches the adapter.
     */
    public List<AuctionGoodsRoundVOListBean> getCarInfoBeans() {
        if (mCarInfoBeans == null) {
            return Collections.synchronizedList(new ArrayList<AuctionGoodsRoundVOListBean>());
        }
        return mCarInfoBeans;
    }

    @Override
    public int getItemViewType(int position) {
        // Each car row gets its own view type derived from its position (shifted past
        // TYPE_ADVERTISEMENT), so RecyclerView only reuses a car holder for that same position.
        // Banner rows share TYPE_ADVERTISEMENT. The list must be non-null here.
        int itemViewType = position >= TYPE_ADVERTISEMENT ? position + 1 : position;
        if (mCarInfoBeans.get(position).getType() == TYPE_ADVERTISEMENT)
            itemViewType = TYPE_ADVERTISEMENT;
        // For example, cars at positions 998 and 999 get view types 998 and 1000, while a banner
        // at position 3 gets 999, no matter where it sits in the list.
        return itemViewType;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView never asks to bind against it.
        return mCarInfoBeans == null ? 0 : mCarInfoBeans.size();
    }

    /**
     * The int parameter carries the value from getItemViewType, not a position. Any value other
     * than TYPE_ADVERTISEMENT inflates the car layout.
     */
    @SuppressWarnings("unused")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup,
                                                      int position) {
        RecyclerView.ViewHolder viewHolder = null;
        CYPLogger.i(TAG, "onCreateViewHolder: viewtype:  " + position);
        View view;
        if (position != TYPE_ADVERTISEMENT) {
            view = LayoutInflater.from(mContext).inflate(
                    R.layout.cyp_listcar_common_item, viewGroup,
                    false);
            FrameLayout mFrameLayout = (FrameLayout) view.findViewById(R.id.tradinghall_item_whole_frly);
            // The cast assumes the frame is the root of the inflated layout, because only the root
            // receives RecyclerView.LayoutParams when the RecyclerView is passed as parent.
            // setFocusFlag reapplies the same 8 dp margins on every Home_Recommend bind.
            if (mListCarEnum == ListCarEnum.Home_Recommend) {
                RecyclerView.LayoutParams layoutParamsBid = (RecyclerView.LayoutParams) mFrameLayout.getLayoutParams();
                layoutParamsBid.setMargins(0, DensityUtil.dp2px(8.0f), 0, DensityUtil.dp2px(8.0f));
                mFrameLayout.setLayoutParams(layoutParamsBid);
            }
            viewHolder = new OrganicViewHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_trading_hall_advertisement, viewGroup, false);
            viewHolder = new AdvertisementHolder(view);
        }
        return viewHolder;
    }

    /**
     * Partial refresh entry point. An empty payload list falls through to the full bind. Otherwise
     * only the first payload is used; it must be an AuctionGoodsRoundVOListBean, and the holder
     * must be a car holder because of the casts below.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List<Object> payloads) {
        NBSActionInstrumentation.setRowTagForList(viewHolder, position);
        // Skips the bind while the holder has no adapter or layout position, such as during a
        // removal, so no view is updated for a row that is going away.
        if (viewHolder.getAdapterPosition() < 0 || viewHolder.getLayoutPosition() < 0) {
            CYPLogger.i(TAG, "onBindViewHolder: 局部更新失败了");
            return;
        }
        CYPLogger.i(TAG, "onBindViewHolder: 局部更新" + position);
        if (payloads.isEmpty()) {
            this.onBindViewHolder(viewHolder, position);
        } else {
            if (payloads.size() < 1) {
                return;
            }
            AuctionGoodsRoundVOListBean carInfoBean = (AuctionGoodsRoundVOListBean) payloads.get(0);
            if (carInfoBean == null) {
                return;
            }
            //保证刷新的是同一辆车
            OrganicViewHolder mOrganicViewHolder = (OrganicViewHolder) viewHolder;
            // The title view's tag holds the auction id the holder last showed. A missing or
            // different tag means the holder has been recycled for another car, so the payload is
            // ignored rather than painted over the wrong row.
            if (mOrganicViewHolder.organic_car_title_tv.getTag() == null) {
                return;
            }
            String bindTag = (String) mOrganicViewHolder.organic_car_title_tv.getTag();
            if (!TextUtils.equals(bindTag, carInfoBean.getAuctionInfo().getAuctionId()))
                return;
            setPrice(carInfoBean, mOrganicViewHolder);
            setFocusFlag(carInfoBean, mOrganicViewHolder);
            String myIntelligenceBidPriceW = carInfoBean.getAuctionInfo().getMyIntelligenceBidPriceW();
            // A null or empty intelligence bid price counts as 0. getFinalOfferW must parse as a
            // float, or the comparison throws NumberFormatException. Example: a bid of 12.5
            // against a final offer of "12.0" skips the bid-layer refresh, while 10 against "12.0"
            // runs it.
            float myIntelligenceBidPrice = (myIntelligenceBidPriceW != null && !myIntelligenceBidPriceW.equals("")) ? Float.parseFloat(myIntelligenceBidPriceW) : 0;
            int myIntelligenceBidStatus = carInfoBean.getAuctionInfo().getMyIntelligenceBidStatus();

            //自己的智能出价不高于最终价时才刷新竞价层
            if(myIntelligenceBidPrice <= Float.parseFloat(carInfoBean.getAuctionInfo().getFinalOfferW())){
                setBidUI(carInfoBean, mOrganicViewHolder);
            }

            // The time badge is refreshed on every matching payload, after price and focus.
            setTimeCountDown(carInfoBean, mOrganicViewHolder);
        }
    }

    /**
     * Full bind. Car holders get every setter plus fresh click listeners; banner holders get their
     * banner data. Rows without a position are skipped for the same reason as in the payload bind.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        NBSActionInstrumentation.setRowTagForList(viewHolder, position);
        if (viewHolder.getAdapterPosition() < 0 || viewHolder.getLayoutPosition() < 0)
            return;
        if (viewHolder instanceof OrganicViewHolder) {
            userCode = CypGlobalBaseInfo.getUserInfo().getUserCode();
            final OrganicViewHolder mOrganicViewHolder = (OrganicViewHolder) viewHolder;
            final AuctionGoodsRoundVOListBean carInfoBean = mCarInfoBeans.get(position);

            // The exposure attributes are built on every car bind, but they are registered only in
            // the Recommend branch below when the preference flag is true. An empty version name
            // becomes an empty string.
            Map<String, String> mapYinsi = new HashMap<>();
            mapYinsi.put("UserId", CypGlobalBaseInfo.getUserInfo().getUserCode());
            mapYinsi.put("PlateForm", "Android");
            String versionName = AppManager.getInstance(CypAppUtils.getContext()).getVersionName();
            mapYinsi.put("Version", TextUtils.isEmpty(versionName) ? "" : versionName);
            mapYinsi.put("app", CypAppUtils.getAppCode());
            mapYinsi.put("phone", CypGlobalBaseInfo.getUserInfo().getUserPhone());
            mapYinsi.put("auctionId",carInfoBean.getAuctionInfo().getAuctionId());
            CYPLogger.d("HomeRecommendFragment","onBindViewHolder"+SharedPrefersUtils.getValue(mContext, YINSI_TY,false));
            //推荐车源曝光
            if(mListCarEnum==ListCarEnum.Recommend&&SharedPrefersUtils.getValue(mContext, YINSI_TY,false)){
                CYPLogger.d("HomeRecommendFragment","onBindViewHolder>ExposeMonitorManager");
                // Registers the whole row layout as the exposed view, so the exposure monitor
                // reports it under this type id with the attributes above.
                ExposeMonitorManager.regAdView(mOrganicViewHolder.tradinghall_item_whole_rl, new ExposeMonitorManager.ExposeMonitorAttr().setTypeId("CJCYP_APP_HOME_TJCY_BG")
                        .setAttrs(mapYinsi));
            }

            int auctionMode = carInfoBean.getAuctionInfo().getAuctionMode();
            if (auctionMode == Constant.AUCTION_MODE_EASY_SUPER) {
                mOrganicViewHolder.auction_serial_number_tv.setVisibility(View.GONE);
            } else {
                mOrganicViewHolder.auction_serial_number_tv.setVisibility(View.GONE);
            }
            String url = carInfoBean.getCarInfo().getFirstImage();
            // The second option set supplies a combined center-crop and 12-pixel rounded-corner
            // transform, so the image is cropped to the view first and then has its corners
            // rounded. The placeholder shows until the image arrives.
            Glide.with(mContext).load(url)
                    .apply(new RequestOptions().centerCrop()
                            .placeholder(R.mipmap.cyp_hall_default_img))
                    .apply(bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(12)))).into(mOrganicViewHolder.organic_itemimg_iv);

            //是否有车况视频
            if (carInfoBean.getCarInfo().getHasCarConditionVideo() == 1) {
                mOrganicViewHolder.video_iv.setVisibility(View.VISIBLE);
            } else {
                mOrganicViewHolder.video_iv.setVisibility(View.GONE);
            }

            //图片上面的小标
            mOrganicViewHolder.organic_tip_top.setVisibility(View.GONE);
            if(carInfoBean.getMarketingTag()!=null){
                for (CarMarktingLabel carMarktingLabel:carInfoBean.getMarketingTag()){
                    if(carMarktingLabel.getDisplayPosition()==3){
                        Glide.with(mContext).load(carMarktingLabel.getIcon()).into(mOrganicViewHolder.organic_tip_top);
                        mOrganicViewHolder.organic_tip_top.setVisibility(View.VISIBLE);
                    }
                }
            }
            mOrganicViewHolder.organic_car_status_tv.setText(carInfoBean.getCarInfo().getRank());
            // The report template code must not be null. The two known codes pick their own rank
            // badge background, and any other code gets the default background.
            if(carInfoBean.getCarInfo().getReportTemplateCode().equals("to_b_youzhi")){
                mOrganicViewHolder.organic_car_status_tv.setBackgroundResource(R.mipmap.rankyouzhi);
            }else if(carInfoBean.getCarInfo().getReportTemplateCode().equals("to_b_jichu")){
                mOrganicViewHolder.organic_car_status_tv.setBackgroundResource(R.mipmap.rankbasic);
            }else {
                mOrganicViewHolder.organic_car_status_tv.setBackgroundResource(R.mipmap.rankbz);
            }
            mOrganicViewHolder.organic_car_regdate_tv.setText(carInfoBean.getCarInfo().getRegistDate());
            // Example: "3.5" becomes "3.5万公里", "3.5万公里" is left unchanged, and null or an empty
            // string becomes "里程不详".
            String m = carInfoBean.getCarInfo().getMileage();
            if (m!=null&&!m.equals("")){
                if (!m.contains("万公里")){
                    m=m+"万公里";
                }
            }else {
                m="里程不详";
            }
            mOrganicViewHolder.organic_car_mileage_tv.setText(m);
            mOrganicViewHolder.organic_car_emission_tv.setText(carInfoBean.getCarInfo().getEmissionStandard());

            mOrganicViewHolder.organic_hours_tv.setTag(position);

            // Cancels and clears any bargain timer left from an earlier bind of this holder, so a
            // recycled row does not keep ticking for the previous car. The bargain text is hidden
            // just below.
            if (mOrganicViewHolder.bargainTimer != null){
                mOrganicViewHolder.bargainTimer.cancel();
                mOrganicViewHolder.bargainTimer = null;
            }
            long temp = carInfoBean.getAuctionInfo().getStopEndTimeLong();
            long dd = System.currentTimeMillis();
            mOrganicViewHolder.bargain_timer_tv.setVisibility(View.GONE);

            // The payload bind reuses setPrice, setBidUI, setFocusFlag and setTimeCountDown, so
            // changes to those methods affect both full and partial refreshes.
            setCarModel(carInfoBean, mOrganicViewHolder);
            setPrice(carInfoBean, mOrganicViewHolder);
            setBidUI(carInfoBean, mOrganicViewHolder);
            setFocusFlag(carInfoBean, mOrganicViewHolder);
            setCarLable(carInfoBean, mOrganicViewHolder);
            setTimeCountDown(carInfoBean, mOrganicViewHolder);

            // In Recommend mode a long press clears the reason flag on every bean, sets it on this
            // one and redraws the list, so at most one car shows its reason at a time. Returning
            // true consumes the press so the normal click does not also fire.
            if (mListCarEnum == ListCarEnum.Recommend) {
                mOrganicViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        NBSActionInstrumentation.onLongClickEventEnter(view);
                        //长按时只让当前车辆显示推荐理由
                        for (AuctionGoodsRoundVOListBean mAuctionGoodsRoundVOListBean : ListCarRecyclerViewAdapter.this.mCarInfoBeans) {
                            if (mAuctionGoodsRoundVOListBean != null && mAuctionGoodsRoundVOListBean.isReasonView()) {
                                mAuctionGoodsRoundVOListBean.setReasonView(false);
                            }
                        }
                        carInfoBean.setReasonView(true);
                        notifyDataSetChanged();
                        NBSActionInstrumentation.onLongClickEventExit();
                        return true;
                    }
                });
            }
            // A new click listener is attached on each bind so it always carries the bean
            // currently shown in this holder.
            mOrganicViewHolder.itemView.setOnClickListener(new OnRecyclerAdapterClickListener(mOrganicViewHolder, carInfoBean));

        } else if (viewHolder instanceof AdvertisementHolder) {
            // Banner rows read their own banner list, whose elements must be
            // HomeBannerBean.DataBean because of the casts below. A null or empty list leaves the
            // banner exactly as an earlier bind left it.
            final AdvertisementHolder advertisementHolder = (AdvertisementHolder) viewHolder;
            final List mBannerList = mCarInfoBeans.get(position).getBannerList();
            if (mBannerList != null && mBannerList.size() > 0) {
                advertisementHolder.banner_hall.setBannerData(mBannerList);
                advertisementHolder.banner_hall.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        ImageView imageView = (ImageView) view;
                        final HomeBannerBean.DataBean dataBean = (HomeBannerBean.DataBean) mBannerList.get(position);
                        Glide.with(mContext).load(dataBean.getImgPath())
                                .apply(new RequestOptions().centerCrop())
                                .apply(bitmapTransform(new RoundedCorners(16))).into(imageView);
                    }
                });
                advertisementHolder.banner_hall.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                        HomeBannerBean.DataBean dataBean = (HomeBannerBean.DataBean) model;
                        String hrefPath = dataBean.getHrefPath();//点击链接
                        // A null link does nothing and sends no tracking event. Links starting
                        // with "http" are URL-encoded into the in-app webview route; any other
                        // string is passed to the router unchanged. The single-argument
                        // URLEncoder.encode uses the platform default charset.
                        if (hrefPath != null) {
                            if (hrefPath.startsWith("http")) {
                                hrefPath = "velvimex://open/cypWebview?url=" + URLEncoder.encode(hrefPath);
                            }
                            Router.start(mContext, hrefPath);
                            Map<String, String> param_car = new HashMap<>();
                            param_car.put("advertSort", dataBean.getAdvertSort() + "");
                            param_car.put("advertTitle", dataBean.getAdvertTitle());
                            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_LIST_BANNER", param_car);
                        }
                    }
                });
            }
        }
    }

    /**
     * Asks ActivityManager for the single top task and returns true only when that task's top
     * activity belongs to a different package. A null or empty task list returns false.
     */
    public static boolean isApplicationBroughtToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks != null && !tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Cancels the holder's countdown timer without clearing the field, hides the ended overlay and
     * shows the time layout. Fixed-price cars show the 秒杀中 text in the badge, and every other car
     * shows its status name.
     */
    @Override
    public void setTimeCountDown(final AuctionGoodsRoundVOListBean carInfoBean, final OrganicViewHolder holder) {
        int auctionMode = carInfoBean.getAuctionInfo().getAuctionMode();
        CYPLogger.d(TAG,"setTimeCountDown:"+auctionMode+">"+ CypGlobalBaseInfo.getUserInfo().getBidModel());
        int auctionStatus = carInfoBean.getAuctionInfo().getStatus();
        String auctionStatusName = carInfoBean.getAuctionInfo().getStatusName();
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }

        holder.organic_layout_over_rlyt.setVisibility(View.GONE);
        holder.organic_time_llyt.setVisibility(View.VISIBLE);
        //auctionMode为80时显示秒杀中
        if (auctionMode == Constant.AUCTION_MODE_FIXED_PRICE) {
            holder.organic_hours_tv.setText("秒杀中");
        } else {
            holder.organic_hours_tv.setText(auctionStatusName);
        }

        // The timer line appears only when both the time string and its description are non-empty
        // and the car is not fixed price. For example, "10:00" and "开拍" are joined into "10:00开拍".
        if (!TextUtils.isEmpty(carInfoBean.getAuctionInfo().getTimeStr()) && !TextUtils.isEmpty(carInfoBean.getAuctionInfo().getTimeDesc()) && auctionMode != Constant.AUCTION_MODE_FIXED_PRICE) {
            holder.auction_timer_tv.setVisibility(View.VISIBLE);
            holder.auction_timer_tv.setText(carInfoBean.getAuctionInfo().getTimeStr() + carInfoBean.getAuctionInfo().getTimeDesc());
        } else {
            holder.auction_timer_tv.setVisibility(View.GONE);
        }

        //状态为3、8、9时使用橙色时间样式
        if(auctionStatus == 3|| auctionStatus == 9 || auctionStatus == 8){
            // Status 3, 8 or 9 gets the orange background and text color. Every other status gets
            // the other background with white text.
            holder.organic_time_llyt.setBackground(mContext.getResources().getDrawable(R.mipmap.listcar_time_39_bg));
            holder.auction_timer_tv.setTextColor(CypAppUtils.getContext().getResources().getColor(R.color.cyp_time_FF571A));
            holder.organic_hours_tv.setTextColor(CypAppUtils.getContext().getResources().getColor(R.color.cyp_time_FF571A));
        }else {
            holder.organic_time_llyt.setBackground(mContext.getResources().getDrawable(R.mipmap.listcar_time_yu_bg));
            holder.auction_timer_tv.setTextColor(CypAppUtils.getContext().getResources().getColor(R.color.white));
            holder.organic_hours_tv.setTextColor(CypAppUtils.getContext().getResources().getColor(R.color.white));
        }
    }

    /**
     * Fetches base info by auction id and passes only the data part to the callback. A response
     * without data shows its message as a toast, and a failed request never calls the callback.
     */
    private void getBaseInfo(final AuctionGoodsRoundVOListBean carInfoBean, final Callback<BaseInfoBean.DataBean> callback) {
        CarAuctionModel.getInstance().getBaseInfo(mContext, carInfoBean.getAuctionInfo().getAuctionId(), new Callback<BaseInfoBean>() {
            @Override
            public void onSuccess(BaseInfoBean baseInfoBean) {
                if (baseInfoBean == null || baseInfoBean.data == null) {
                    CYP_ToastUtil.showToast(baseInfoBean.msg);
                    return;
                }
                callback.onSuccess(baseInfoBean.data);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * Asks the server for the car's end state using the "list" source and copies status, status
     * name, pause fields, deposit and bid model into the shared bean. It then repaints price, bid
     * layer and time on the captured holder.
     */
    private void checkCarEnd(final AuctionGoodsRoundVOListBean carInfoBean, final OrganicViewHolder holder) {
        CarAuctionModel.getInstance().checkCarEnd(mContext, "list", carInfoBean.getAuctionInfo().getAuctionId(), new Callback<CarAuctionEnd.DataBean>() {
            @Override
            public void onSuccess(CarAuctionEnd.DataBean dataBean) {
                String lefttime = dataBean.getAuctionLeftTime();
                carInfoBean.getAuctionInfo().setStatus(dataBean.getStatus());
                carInfoBean.getAuctionInfo().setStatusName(dataBean.getStatusName());
                int auctionMode = carInfoBean.getAuctionInfo().getAuctionMode();
                //这几种拍卖模式需要同步暂停状态
                if (auctionMode == Constant.AUCTION_MODE_DAO_DARK || auctionMode== Constant.AUCTION_MODE_LIVE || auctionMode ==Constant.AUCTION_MODE_DAO) {
                    if (dataBean.getStoppingTag() == 1){
                        //暂停中的车辆停止倒计时
                        carInfoBean.getAuctionInfo().setCountDownStatus(0);
                    }else {
                        carInfoBean.getAuctionInfo().setCountDownStatus(1);
                    }
                    carInfoBean.getAuctionInfo().setStoppingTag(dataBean.getStoppingTag());
                    carInfoBean.getAuctionInfo().setPauseLeftTime(dataBean.getPauseLeftTime());
                }
                // Cross-domain users get the no-domain deposit and everyone else gets the domain
                // deposit. An empty server value keeps the current one.
                if (carInfoBean.getAuctionInfo().getIsCrossDomainUser() == 1) {
                    if (!TextUtils.isEmpty(dataBean.getBidDepositNoDomainY())) {
                        carInfoBean.getAuctionInfo().setBidDepositNoDomainY(dataBean.getBidDepositNoDomainY());
                    }
                } else {
                    if (!TextUtils.isEmpty(dataBean.getBidDepositY())) {
                        carInfoBean.getAuctionInfo().setBidDepositY(dataBean.getBidDepositY());
                    }
                }
                CYPLogger.i(TAG,"checkCarEnd:"+mListCarEnum.toString()+" > "+dataBean.toString());

                //auctionMode为1031时同步出价模式
                if (auctionMode == Constant.AUCTION_MODE_EASY_SUPER) {
                    carInfoBean.getAuctionInfo().setAuctionBidModel(dataBean.getAuctionBidModel());
                }

                //lefttime: 00:00:00 或者 0 表示竞价已结束
                if (!lefttime.equals("00:00:00") && !lefttime.equals("0")) {
                    CYPLogger.i(TAG, "processCarEnd: 竞拍正在进行中处理，回秒倒计时---lefttime:" + lefttime);
                    carInfoBean.setEndTimelong(System.currentTimeMillis() + PushCarFilter.timeToMillisecond(lefttime));
                } else {
                    CYPLogger.i(TAG, "checkCarEnd:车辆竞拍已结束处理:" + dataBean.getAuctionBidModel() + " > " + CypGlobalBaseInfo.getUserInfo().getBidModel());
                    carInfoBean.getAuctionInfo().setCountDownStatus(0);
                    //两秒后再查询一次结束状态
                    Flowable.just(carInfoBean.getNeedRefresh())
                            .delay(1000 * 2, TimeUnit.MILLISECONDS)
                            .onBackpressureDrop()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new FlowableSubscriber<Integer>() {
                                @Override
                                public void onSubscribe(Subscription s) {
                                    s.request(Long.MAX_VALUE);
                                }

                                @Override
                                public void onNext(Integer integer) {
                                    CYPLogger.i(TAG, "checkCarEnd:车辆竞拍已结束第二次判断: " + integer);
                                    if (integer == 0) {
                                        carInfoBean.setNeedRefresh(1);
                                        checkCarEnd(carInfoBean, holder);
                                    } else {
                                        carInfoBean.setNeedRefresh(0);
                                    }
                                }

                                @Override
                                public void onError(Throwable t) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                }
                setPrice(carInfoBean, holder);
                setBidUI(carInfoBean, holder);
                setTimeCountDown(carInfoBean, holder);
            }

            @Override
            public void onFailure(Throwable e, String msg) {

            }
        });
    }

    /**
     * The title text is produced entirely by TransactionHallUitls from the bean.
     */
    @Override
    public void setCarModel(AuctionGoodsRoundVOListBean carInfoBean, final OrganicViewHolder holder) {
        TransactionHallUitls.setCarModel(carInfoBean, holder.organic_car_title_tv, mContext);
    }

    /**
     * Chooses the price text through an ordered chain, so status 80 or 8 wins over every mode
     * except 1031. For example, a mode 77 car with status 8 takes the status branch. Every price
     * string must parse as a double; for example "12.3" is formatted as "12.30万起".
     */
    @Override
    public void setPrice(final AuctionGoodsRoundVOListBean carInfoBean, final OrganicViewHolder holder) {
        AuctionInfoBean auctionInfoBean = carInfoBean.getAuctionInfo();
        int mode = auctionInfoBean.getAuctionMode();
        int status = auctionInfoBean.getStatus();
        boolean priceSecret = auctionInfoBean.getIntelligenceRound() == 1 && auctionInfoBean.getIntelligenceBidRight() == 0;
        holder.organic_price_tv.setVisibility(View.VISIBLE);
        holder.tv_dark_my_price.setVisibility(View.GONE);

        // A car in an intelligence round without bid right shows no price at all, matching the
        // click dialog and the early-return check in setBidUI.
        if (priceSecret) {
            //如果是专场车辆，并且没有权限报价
            holder.organic_price_tv.setVisibility(View.GONE);
        } else {
            if (mode == 1031) {
                String orgPrice = String.format("%.2f", Double.parseDouble(auctionInfoBean.getAuctionPriceW())) + "万起";
                holder.organic_price_tv.setText(StringUtils.spannablePrice(orgPrice, 14));
            } else if (status == 80 || status == 8) {
                String orgPrice = TransactionHallUitls.showAuctionPrice(auctionInfoBean) ? String.format("%.2f", Double.parseDouble(auctionInfoBean.getAuctionPriceW())) + "万起" : String.format("%.2f", Double.parseDouble(auctionInfoBean.getPriorityOfferW())) + "万";
                holder.organic_price_tv.setText(StringUtils.spannablePrice(orgPrice, 14));
            } else if (mode == 77 || (mode == 1011 && status == 1) || (mode == 1011 && status == 9) || (mode == 1021 && status == 1) || (mode == 1021 && status == 9)) {
                if (auctionInfoBean.getMyBidStatus() == 1) {
                    String orgPrice = String.format("%.2f", Double.parseDouble(auctionInfoBean.getMyBidPriceW())) + "万";
                    holder.organic_price_tv.setText(StringUtils.spannablePrice(orgPrice, 14));
                } else {
                    String orgPrice = String.format("%.2f", Double.parseDouble(auctionInfoBean.getAuctionPriceW())) + "万起";
                    holder.organic_price_tv.setText(StringUtils.spannablePrice(orgPrice, 14));
                }
            } else if (mode == 80) {
                String orgPrice = "一口价:" + String.format("%.2f", Double.parseDouble(auctionInfoBean.getFinalOfferW())) + "万";
                holder.organic_price_tv.setText(StringUtils.fixedSpannablePrice(orgPrice));
            } else {
                // In the fallback branch, when showAuctionPrice is false an empty priority offer
                // falls back to the auction price, still shown with the plain 万 suffix.
                String orgPrice = TransactionHallUitls.showAuctionPrice(auctionInfoBean) ? String.format("%.2f", Double.parseDouble(auctionInfoBean.getAuctionPriceW())) + "万起" : TextUtils.isEmpty(auctionInfoBean.getPriorityOfferW()) ? String.format("%.2f", Double.parseDouble(auctionInfoBean.getAuctionPriceW())) + "万" : String.format("%.2f", Double.parseDouble(auctionInfoBean.getPriorityOfferW())) + "万";
                holder.organic_price_tv.setText(StringUtils.spannablePrice(orgPrice, 14));
            }
        }
        //加价提示
        holder.tender_display_tv.setVisibility(View.GONE);

        //1031、80模式或无人出价时隐藏出价次数
        boolean isShowTotalBidCount = mode == 1031 || mode == 80 ? true : carInfoBean.getAuctionInfo().getAuctionBidCount() > 0 ? false : true;
        if (isShowTotalBidCount) {
            holder.organic_totalbidcount_tv.setVisibility(View.GONE);
        } else {
            holder.organic_totalbidcount_tv.setVisibility(View.VISIBLE);
            holder.organic_totalbidcount_tv.setText(String.format(CypAppUtils.getContext().getString(R.string.caslist_total_bid_count), carInfoBean.getAuctionInfo().getAuctionBidCount()));
        }
        //auctionMode为80时显示上次底价
        if(mode == 80){
            try {
                //为空时隐藏
                if (!TextUtils.isEmpty(auctionInfoBean.getLastBaseFinalPrice())) {
                    //上次底价（元）高于当前一口价时才显示
                    if(Float.parseFloat(auctionInfoBean.getLastBaseFinalPrice())>Float.parseFloat(carInfoBean.getAuctionInfo().getFinalOfferW())*10000){
                        holder.organic_lastbasefinalprice_tv.setVisibility(View.VISIBLE);
                        holder.organic_lastbasefinalprice_tv.setText(PriceCalculaterUtils.toWanString(Integer.parseInt(auctionInfoBean.getLastBaseFinalPrice())) + "万");
                    } else {
                        holder.organic_lastbasefinalprice_tv.setVisibility(View.GONE);
                    }
                } else {
                    holder.organic_lastbasefinalprice_tv.setVisibility(View.GONE);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }else {
            holder.organic_lastbasefinalprice_tv.setVisibility(View.GONE);
        }

        // Both price icons are always hidden by this method.
        holder.organic_myprice_icon_tv.setVisibility(View.GONE);
        holder.organic_baseprice_icon_tv.setVisibility(View.GONE);
    }

    /**
     * isShow must be a View visibility constant and textColor a resolved color int rather than a
     * resource id.
     */
    private void setPriceLabel(TextView tv, int isShow, String txt, int textColor, int bgResource) {
        tv.setVisibility(isShow);
        tv.setText(txt);
        tv.setTextColor(textColor);
        tv.setBackgroundResource(bgResource);
    }

    /**
     * Converts the priority offer from 万 to yuan, adds the platform and store commissions for the
     * user's domain kind, and converts back. For example, "10.5" with commissions "800" and "200"
     * gives 105000 + 1000 = 106000, returned as "10.6". Dividing by 10000 always ends, so divide
     * never throws here.
     */
    private String sumFinalOffer(AuctionInfoBean auctionInfoBean) {
        BigDecimal divisor = new BigDecimal("10000");
        BigDecimal sum = new BigDecimal("0");
        sum = sum.add(new BigDecimal(auctionInfoBean.getPriorityOfferW()).multiply(divisor));
        if (auctionInfoBean.getIsCrossDomainUser() == 1) {
            sum = sum.add(new BigDecimal(auctionInfoBean.getNoDomainPlatformCommissionY())).add(new BigDecimal(auctionInfoBean.getNoDomainStoreCommissionY()));
        } else {
            sum = sum.add(new BigDecimal(auctionInfoBean.getDomainPlatformCommissionY())).add(new BigDecimal(auctionInfoBean.getDomainStoreCommissionY()));
        }
        sum = sum.divide(divisor);
        return sum.toString();
    }


    /**
     * 竟价组件
     */
    @Override
    public void setBidUI(final AuctionGoodsRoundVOListBean carInfoBean, final OrganicViewHolder holder) {
        holder.animation_llyt.setVisibility(View.GONE);
        int auctionStatus = carInfoBean.getAuctionInfo().getStatus();
        // All of these must be true to return early: the mode is neither recommend list,
        // permissions equal 1, the enquiry tag is not 1, the car is not an intelligence round
        // without bid right, and the status is none of 2, 4, 5, 6, 7, 50 or 51.
        if (mListCarEnum != ListCarEnum.Home_Recommend && mListCarEnum != ListCarEnum.Recommend && carInfoBean.getAuctionInfo().getIsPermissions() == 1 && carInfoBean.getAuctionInfo().getEnquiryTag() != 1 && !(carInfoBean.getAuctionInfo().getIntelligenceRound() == 1 && carInfoBean.getAuctionInfo().getIntelligenceBidRight() == 0) && auctionStatus != 2 && auctionStatus != 7 && auctionStatus != 4 && auctionStatus != 5 && auctionStatus != 51 && auctionStatus != 6 && auctionStatus != 50) {
            return;
        }
        holder.organic_addprice_llyt.setVisibility(View.GONE);
        holder.price_pop_ll.setVisibility(View.GONE);
        holder.highest_price_angle_iv.setVisibility(View.GONE);
    }

    /**
     * Loads the bundled offer resource at high priority with automatic disk caching and an error
     * drawable. Both listener callbacks return false, which leaves Glide to set the resource or
     * the error drawable on the view as usual.
     */
    private void loadGif(ImageView ivGif) {

        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .error(android.R.drawable.stat_notify_error).priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        Glide.with(mContext).load(R.mipmap.hall_offer).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).apply(requestOptions).into(ivGif);
    }

    /**
     * Redraws every row so hosts can refresh times, prices and focus states after their screen
     * resumes.
     */
    public void onResume() {
        CYPLogger.d(TAG, " onResume >");
        notifyDataSetChanged();
    }

    /**
     * Caches a car row's views once per holder so binds do not repeat findViewById. Its private
     * fields stay reachable from the enclosing adapter because it is a nested class. Each holder
     * owns its own two CountDown timers.
     */
    public static class OrganicViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout tradinghall_item_whole_frly;
        public RelativeLayout tradinghall_item_whole_rl;
        private RelativeLayout organic_layout_over_rlyt;
        private TextView organic_layout_over_tv;
        private TextView auction_serial_number_tv, membership_tv;//车辆编号
        private ImageView organic_itemimg_iv;
        private RelativeLayout organic_time_llyt;
        private TextView organic_hours_tv,bargain_timer_tv;
        private TextView organic_car_status_tv;
        private TextView organic_car_title_tv;
        private TextView organic_car_regdate_tv;
        private TextView organic_car_mileage_tv;
        private TextView organic_car_emission_tv;
        private LinearLayout organic_car_lable_llyt;
        private TextView organic_price_tv, tv_dark_my_price;
        private RelativeLayout organic_price_llyt;
        private TextView organic_myprice_icon_tv;
        private ImageView  highest_price_angle_iv;
        private TextView organic_baseprice_icon_tv;
        private ImageView organic_tip_bottom,organic_tip_top,video_iv;
        private TextView tender_display_tv, organic_totalbidcount_tv, organic_lastbasefinalprice_tv;
        private TextView auction_timer_tv;
        private RelativeLayout organic_price_rl;
        private RelativeLayout organic_addprice_llyt;

        /**
         * Cancelled at the start of each setTimeCountDown call but never set to null there.
         */
        private CountDown countDownTimer;
        /**
         * Cancelled and set to null at the start of each full bind.
         */
        private CountDown bargainTimer;
        private ImageView organic_attention_iv;
        private LinearLayout organic_attention_llyt;
        private TextView recommond_foucs_tv;
        private LinearLayout price_pop_ll;
        private LinearLayout final_offer_left_tv;
        private TextView final_offer_tv, car_price_left_tv, car_price_tv;
        private TextView organic_offer_tv, offer_msg_tv;
        private LinearLayout animation_llyt;
        private ImageView animation_iv;
        public Runnable mRunnable;
        private TextView inquiry_tv;
        private RelativeLayout car_reason_rl;
        private RecyclerView car_reason_rv;

        public OrganicViewHolder(View view) {
            super(view);
            tradinghall_item_whole_frly = view.findViewById(R.id.tradinghall_item_whole_frly);
            tradinghall_item_whole_rl=view.findViewById(R.id.tradinghall_item_whole_rl);
            organic_layout_over_rlyt = (RelativeLayout) view.findViewById(R.id.organic_layout_over_rlyt);
            organic_layout_over_tv = (TextView) view.findViewById(R.id.organic_layout_over_tv);
            auction_serial_number_tv = (TextView) view.findViewById(R.id.auction_serial_number_tv);
            organic_itemimg_iv = (ImageView) view.findViewById(R.id.organic_itemimg_iv);
            video_iv = (ImageView) view.findViewById(R.id.video_iv);
            organic_attention_llyt = (LinearLayout) view.findViewById(R.id.organic_attention_llyt);
            organic_attention_iv = (ImageView) view.findViewById(R.id.organic_attention_iv);
            organic_car_status_tv = (TextView) view.findViewById(R.id.organic_car_status_tv);
            organic_car_lable_llyt = (LinearLayout) view.findViewById(R.id.organic_car_lable_llyt);
            organic_time_llyt = (RelativeLayout) view.findViewById(R.id.organic_time_llyt);
            organic_hours_tv = (TextView) view.findViewById(R.id.organic_hours_tv);
            bargain_timer_tv = (TextView) view.findViewById(R.id.bargain_timer_tv);
            organic_car_title_tv = (TextView) view.findViewById(R.id.organic_car_title_tv);
            organic_car_regdate_tv = (TextView) view.findViewById(R.id.organic_car_regdate_tv);
            organic_car_mileage_tv = (TextView) view.findViewById(R.id.organic_car_mileage_tv);
            organic_car_emission_tv = (TextView) view.findViewById(R.id.organic_car_emission_tv);

            final_offer_left_tv = (LinearLayout) view.findViewById(R.id.final_offer_left_tv);
            final_offer_tv = (TextView) view.findViewById(R.id.final_offer_tv);
            car_price_left_tv = (TextView) view.findViewById(R.id.car_price_left_tv);
            car_price_tv = (TextView) view.findViewById(R.id.car_price_tv);
            price_pop_ll = (LinearLayout) view.findViewById(R.id.price_pop_ll);
            organic_price_tv = (TextView) view.findViewById(R.id.organic_price_tv);
            tv_dark_my_price = (TextView)view.findViewById(R.id.tv_dark_my_price);
            organic_price_llyt = (RelativeLayout) view.findViewById(R.id.organic_price_llyt);
            organic_myprice_icon_tv = (TextView) view.findViewById(R.id.organic_myprice_icon_tv);
            highest_price_angle_iv = (ImageView) view.findViewById(R.id.highest_price_angle_iv);
            organic_baseprice_icon_tv = (TextView) view.findViewById(R.id.organic_baseprice_icon_tv);
            //出价构层文字
            tender_display_tv = (TextView) view.findViewById(R.id.tender_display_tv);
            //出价次数
            organic_totalbidcount_tv = (TextView) view.findViewById(R.id.organic_totalbidcount_tv);
            //上次底价
            organic_lastbasefinalprice_tv = (TextView) view.findViewById(R.id.organic_lastbasefinalprice_tv);
            auction_timer_tv = (TextView) view.findViewById(R.id.auction_timer_tv);
            organic_price_rl = (RelativeLayout) view.findViewById(R.id.organic_price_rl);

            organic_offer_tv = (TextView) view.findViewById(R.id.organic_offer_tv);
            offer_msg_tv = (TextView) view.findViewById(R.id.offer_msg_tv);
            animation_llyt = (LinearLayout) view.findViewById(R.id.animation_llyt);
            animation_iv = (ImageView) view.findViewById(R.id.animation_iv);
            organic_addprice_llyt = (RelativeLayout) view.findViewById(R.id.organic_addprice_llyt);
            inquiry_tv = (TextView) view.findViewById(R.id.inquiry_tv);
            recommond_foucs_tv = (TextView) view.findViewById(R.id.recommond_foucs_tv);
            car_reason_rl = (RelativeLayout) view.findViewById(R.id.car_reason_rl);
            car_reason_rv = (RecyclerView) view.findViewById(R.id.car_reason_rv);
            // This field is bound to the view with id organic_fixed_iv.
            organic_tip_bottom = (ImageView) view.findViewById(R.id.organic_fixed_iv);
            organic_tip_top = (ImageView) view.findViewById(R.id.organic_tip_top);
        }
    }

    /**
     * The label strip is rebuilt entirely by TransactionHallUitls from the bean and the activity.
     */
    @Override
    public void setCarLable(AuctionGoodsRoundVOListBean carInfoBean, final OrganicViewHolder holder) {
        TransactionHallUitls.setCarLabel(mContext, carInfoBean, holder.organic_car_lable_llyt);
    }

    /**
     * 设置关注状态
     *
     * @param carInfoBean
     * @param viewholder
     */
    @Override
    public void setFocusFlag(final AuctionGoodsRoundVOListBean carInfoBean, final OrganicViewHolder viewholder) {
        if (mListCarEnum == ListCarEnum.Home_Recommend) {
            viewholder.recommond_foucs_tv.setVisibility(View.GONE);
            viewholder.organic_attention_iv.setVisibility(View.GONE);
            RecyclerView.LayoutParams layoutParamsBid = (RecyclerView.LayoutParams) viewholder.tradinghall_item_whole_frly.getLayoutParams();
            layoutParamsBid.setMargins(0, DensityUtil.dp2px(8.0f), 0, DensityUtil.dp2px(8.0f));
            viewholder.tradinghall_item_whole_frly.setLayoutParams(layoutParamsBid);
        } else if (mListCarEnum == ListCarEnum.Recommend) {
            // showFocusInfo runs after these calls and, in Recommend mode, makes the heart visible
            // again, so both the count text and the heart end up showing.
            viewholder.organic_attention_iv.setVisibility(View.GONE);
            viewholder.recommond_foucs_tv.setVisibility(View.VISIBLE);
            final int isFocus = carInfoBean.getAuctionInfo().getFocusStatus();

            if (1 == isFocus) {
                showFocusInfo(true, viewholder, carInfoBean.getAuctionInfo());
            } else {
                showFocusInfo(false, viewholder, carInfoBean.getAuctionInfo());
            }

            viewholder.recommond_foucs_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    if (mFocusBuryPoint != null) {
                        // The observer receives the focus state captured at bind time, which is
                        // the state before this tap, because the request has not been sent yet.
                        mFocusBuryPoint.onClickFocus(carInfoBean, isFocus == 1);
                    }
                    focusClick(carInfoBean, viewholder, isFocus);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            viewholder.organic_attention_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    if (mFocusBuryPoint != null) {
                        mFocusBuryPoint.onClickFocus(carInfoBean, isFocus == 1);
                    }
                    focusClick(carInfoBean, viewholder, isFocus);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            final int isFocus = carInfoBean.getAuctionInfo().getFocusStatus();
            if (1 == isFocus) {
                showFocusInfo(true, viewholder);
            } else {
                showFocusInfo(false, viewholder);
            }

            viewholder.organic_attention_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    focusClick(carInfoBean, viewholder, isFocus);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

    }

    /**
     * Taps within 1500 ms of an earlier one, as judged by DisplayUtil, are dropped. A logged-out
     * user is sent to the login route, whose result is only logged, so the focus does not toggle
     * after logging in.
     */
    private void focusClick(AuctionGoodsRoundVOListBean carInfoBean, OrganicViewHolder viewholder, int isFocus) {
        if (DisplayUtil.isFastDoubleClick(1500L))
            return;
        Map<String, String> param_car = new HashMap<>();
        param_car.put("auctionId", carInfoBean.getAuctionInfo().getAuctionId());
        if (carInfoBean.getAuctionInfo().getAuctionMode() == Constant.AUCTION_MODE_FIXED_PRICE) {
            CheNiuBuryPointUtils.buryPoint("CYP_APP_DTING_YKJCLGZ", param_car);

        }
        if (CypGlobalBaseInfo.getUserInfo().isLogin())
            foucusRequest(carInfoBean, viewholder);
        else {
            // The first call object created from the login route is used.
            IntellijCall.create("velvimex://loginopen/login")[0].call(mContext, new com.lanvitor.android.router.core.Callback() {
                @Override
                public void onResult(Map<String, Object> results) {
                    CYPLogger.d(TAG, results.toString());
                }
            });
        }
    }

    /**
     * Writes the focus count as plain text, then sets the heart through the two-argument overload.
     */
    private void showFocusInfo(boolean isFocus, OrganicViewHolder viewHolder, AuctionInfoBean auctionInfoBean) {

        viewHolder.recommond_foucs_tv.setText(auctionInfoBean.getFocusCount() + "");

        if (isFocus) {
            showFocusInfo(true, viewHolder);
        } else {
            showFocusInfo(false, viewHolder);
        }
    }

    /**
     * In Recommend mode both the count text and the heart are shown; in other modes the count text
     * is hidden and only the heart shows. The heart icon always reflects isFocus.
     */
    private void showFocusInfo(boolean isFocus, OrganicViewHolder viewHolder) {

        if (mListCarEnum == ListCarEnum.Recommend) {
            viewHolder.organic_attention_iv.setVisibility(View.VISIBLE);
            viewHolder.recommond_foucs_tv.setVisibility(View.VISIBLE);
            if (isFocus) {
                //当前已关注
                viewHolder.organic_attention_iv.setImageResource(R.mipmap.cyp_heart_icon);
            } else {
                //当前未关注
                viewHolder.organic_attention_iv.setImageResource(R.mipmap.cyp_heart_black_icon);
            }
        } else {
            viewHolder.recommond_foucs_tv.setVisibility(View.GONE);
            viewHolder.organic_attention_iv.setVisibility(View.VISIBLE);

            if (isFocus) {
                //当前已关注
                viewHolder.organic_attention_iv.setImageResource(R.mipmap.cyp_heart_icon);
            } else {
                //当前未关注
                viewHolder.organic_attention_iv.setImageResource(R.mipmap.cyp_heart_black_icon);
            }
        }
    }

    /**
     * Uses the plain follow toast rather than the automatic-follow text.
     */
    private void foucusRequest(AuctionGoodsRoundVOListBean carInfoBean, OrganicViewHolder viewholder) {
        foucusRequest(carInfoBean, viewholder, false);
    }

    /**
     * 切换关注状态，成功后刷新列表并广播关注变化
     */
    private void foucusRequest(final AuctionGoodsRoundVOListBean carInfoBean, final OrganicViewHolder viewholder, final boolean isCardClick) {
        final int isFocus = carInfoBean.getAuctionInfo().getFocusStatus();
        String focusStatus = isFocus == 1 ? "0" : "1";
        final String auctionId = carInfoBean.getAuctionInfo().getAuctionId();
        Map<String, String> params = new HashMap<>();
        params.put("auctionId", auctionId);
        params.put("goodsId", carInfoBean.getCarInfo().getGoodsId());
        params.put("focusStatus", focusStatus);
        RetrofitClinetImpl.getInstance(mContext).newRetrofitClient()
                .executePostJson(mContext.getString(R.string.auctionDetailController_addFocus), params, new CoreRetrofitClient.ResponseCallBack<CarDetailFocusBean>() {
                    @Override
                    public void onSucceess(CarDetailFocusBean focusBean) {
                        if (focusBean.code.equals("200")) {
                            CarDetailFocusBean.DataBean data = focusBean.data;
                            if (isFocus == 0) {
                                // Example: a car with 5 followers that this user does not follow
                                // becomes 6 with status 1, and the toast depends on isCardClick.
                                carInfoBean.getAuctionInfo().setFocusCount(carInfoBean.getAuctionInfo().getFocusCount() + 1);
                                carInfoBean.getAuctionInfo().setFocusStatus(1);
                                showFocusInfo(true, viewholder, carInfoBean.getAuctionInfo());
                                CYP_ToastUtil.showToast(isCardClick ? "已为您自动关注" : "关注成功");
                            } else {
                                carInfoBean.getAuctionInfo().setFocusCount(carInfoBean.getAuctionInfo().getFocusCount() - 1);
                                carInfoBean.getAuctionInfo().setFocusStatus(0);
                                carInfoBean.setQuickBidStatus(0);
                                showFocusInfo(false, viewholder, carInfoBean.getAuctionInfo());
                                CYP_ToastUtil.showToast("已取消关注");
                            }
                            // The broadcast event carries a new AuctionInfoBean with the server's
                            // people count, while the local bean keeps its own count adjusted by
                            // one. A 200 response must include data for this line.
                            AuctionInfoBean focusInfo = new AuctionInfoBean(auctionId, carInfoBean.getAuctionInfo().getFocusStatus());
                            focusInfo.setFocusCount(data.getFocusPeopleCount());
                            RxBusOfferEvent event = new RxBusOfferEvent(FlagBase.CAR_FOCUS, focusInfo);
                            RxBus2.get().post(event);
                            // Passing the same list redraws every row, which also rebinds the
                            // focus click listeners with the new status.
                            updateListView(mCarInfoBeans);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        CYP_ToastUtil.showToast(e.getMessage());
                    }
                });
    }

    /**
     * Replaces the list reference without copying it and redraws everything. A null argument is
     * ignored and the current list is kept.
     */
    public void updateListView(List<AuctionGoodsRoundVOListBean> dataBeanList) {
        if (dataBeanList != null) {
            mCarInfoBeans = dataBeanList;
            notifyDataSetChanged();
        }
    }


    /**
     * Also switches the mode. onCreateViewHolder margins apply only to holders created after the
     * switch, while setFocusFlag applies the Home_Recommend margins on every bind.
     */
    public void updateListView(List<AuctionGoodsRoundVOListBean> dataBeanList, ListCarEnum listCarEnum) {
        if (dataBeanList != null) {
            mListCarEnum = listCarEnum;
            mCarInfoBeans = dataBeanList;
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id changes whenever rows are inserted or moved.
        return position;
    }

    /**
     * Empties the list object itself, which is the same object the caller passed in or last set
     * through updateListView.
     */
    public void clear() {
        mCarInfoBeans.clear();
        notifyDataSetChanged();
    }

    /**
     * Declared as an inner class, so each banner holder keeps a reference to its adapter.
     */
    public class AdvertisementHolder extends RecyclerView.ViewHolder {
        XBanner banner_hall;

        public AdvertisementHolder(View itemView) {
            super(itemView);
            banner_hall = itemView.findViewById(R.id.banner_hall);
        }
    }

    /**
     * Reads the size once and cancels every non-null timer by key. The entries stay in the map
     * after being cancelled.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) return;
        CYPLogger.e("TAG", "size : " + countDownMap.size());
        int len = countDownMap.size();
        for (int i = 0; i < len; i++) {
            int key = countDownMap.keyAt(i);
            CountDown timer = countDownMap.get(key);
            if (timer != null)
                timer.cancel();
        }
    }
}
