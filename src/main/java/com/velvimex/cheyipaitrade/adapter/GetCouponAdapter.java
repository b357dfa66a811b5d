/*
 * Binds a list of claimable coupons into cards whose background reflects each coupon's acquire
 * status and whose width fits two cards across the screen. onBindViewHolder picks the background,
 * sets the width, formats the amount or discount, and then attaches a click handler through
 * setObtainAction. A click from a logged-in user records a tracking event and sends a claim
 * request through OrganicModel. A successful claim notifies the OnItemClickListener; a logged-out
 * user is routed to the login page instead. updateListView and clear replace or empty the shared
 * list and refresh the whole adapter.
 */
package com.velvimex.cheyipaitrade.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.bean.GetCouponActivityBean;
import com.velvimex.cheyipaitrade.bean.GetCouponBean;
import com.velvimex.cheyipaitrade.models.OrganicModel;
import com.lanvitor.android.jarvis.webview.navigation.util.ScreenUtil;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Acquire-status codes compared as strings against getAcquireStatus() in onBindViewHolder;
     * each of the four codes selects one card background.
     */
    public static final String GRANTSTATUS_VALID = "10";
    public static final String GRANTSTATUS_OBTAINED = "20";
    public static final String GRANTSTATUS_VALID_OVER = "30";
    public static final String GRANTSTATUS_VALID_NO = "40";
    public static final String GRANTSTATUS_VALID_DESC = "立即领取";
    public static final String GRANTSTATUS_OBTAINED_DESC = "已领取";
    public static final String GRANTSTATUS_VALID_OVER_DESC = "已抢完";
    public static final String GRANTSTATUS_VALID_NO_DESC = "已失效";
    private final int TYPE_ONE = 100;
    private final int TYPE_TWO = 101;
    private static final String TAG = "GetCouponAdapter";
    /**
     * Both margins are 42dp converted to pixels, so either width branch in onBindViewHolder gives
     * the same card width of (screen width − 42dp) / 2.
     */
    private int mOnoMargin;
    private int mTwoMargin;
    private Context mContext;
    private int mScreenWidth;//页面宽度
    /**
     * Sent as "activityTitle" both in the tracking event and in the claim request.
     */
    private String mActivityTitle;//埋点页面
    /**
     * This list object is replaced by updateListView and emptied in place by clear.
     */
    public List<GetCouponBean> mGetCouponBeans;//领取数据
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * Screen width and margins are read once here, so every card width is based on the screen
     * width at construction time.
     */
    public GetCouponAdapter(Context context, String activityTitle, List<GetCouponBean> getCouponBeans) {
        mContext = context;
        mActivityTitle = activityTitle;
        mGetCouponBeans = getCouponBeans;
        mScreenWidth = ScreenUtil.getScreenWidth(context);
        mOnoMargin = DeviceUtils.dp2px(mContext,42);
        mTwoMargin = DeviceUtils.dp2px(mContext,42);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an id identifies a slot in the list rather than a
        // particular coupon.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so no binding happens until a list is supplied.
        return mGetCouponBeans == null ? 0 : mGetCouponBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 2 when there is more than one coupon, otherwise 1; onCreateViewHolder ignores
        // viewType, so both types use the same layout.
        if (mGetCouponBeans.size() > 1) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // LayoutInflater.from returns a LayoutInflater, so this test holds whenever the result is
        // non-null and the instrumented inflate is used.
        if (LayoutInflater.from(mContext) instanceof LayoutInflater) {
            view = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.cyp_coupon_item_layout, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.cyp_coupon_item_layout, parent, false);
        }
        return new GetCouponViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        CYPLogger.i(TAG, "onBindViewHolder: 重新绑定数据，position:" + position);
        if (holder instanceof GetCouponViewHolder) {
            GetCouponViewHolder getCouponViewHolder = (GetCouponViewHolder) holder;
            final GetCouponBean getCouponBean = mGetCouponBeans.get(position);
            // A status outside the four codes sets no background, so a recycled card keeps the
            // background of whatever it showed before.
            if (GRANTSTATUS_VALID.equals(getCouponBean.getAcquireStatus())) {
                getCouponViewHolder.get_coupon_item_llyt.setBackgroundResource(R.mipmap.coupon_valid);
            } else if (GRANTSTATUS_OBTAINED.equals(getCouponBean.getAcquireStatus())) {
                getCouponViewHolder.get_coupon_item_llyt.setBackgroundResource(R.mipmap.coupon_obtained);
            } else if (GRANTSTATUS_VALID_NO.equals(getCouponBean.getAcquireStatus())) {
                getCouponViewHolder.get_coupon_item_llyt.setBackgroundResource(R.mipmap.coupon_valid_no);
            } else if (GRANTSTATUS_VALID_OVER.equals(getCouponBean.getAcquireStatus())) {
                getCouponViewHolder.get_coupon_item_llyt.setBackgroundResource(R.mipmap.coupon_valid_over);
            }
            // Example: on a 1080px-wide screen at density 3, 42dp is 126px, so each card is (1080
            // − 126) / 2 = 477px wide.
            if(mGetCouponBeans.size() == 2){
                ViewGroup.LayoutParams linearParams =  getCouponViewHolder.get_coupon_item_llyt.getLayoutParams();
                linearParams.width = (mScreenWidth - mOnoMargin)/2;
                getCouponViewHolder.get_coupon_item_llyt.setLayoutParams(linearParams);
            } else {
                ViewGroup.LayoutParams linearParams =  getCouponViewHolder.get_coupon_item_llyt.getLayoutParams();
                linearParams.width = (mScreenWidth - mTwoMargin)/2;
                getCouponViewHolder.get_coupon_item_llyt.setLayoutParams(linearParams);
            }
            if (getCouponBean != null) {
                // Coupon type 30 is shown as a discount, so the currency sign is hidden and the
                // amount text is built from getCouponDiscount plus the 折 suffix.
                if (getCouponBean.getCouponType() == 30) {//折扣劵
                    ((GetCouponViewHolder) holder).txt_rmb_flag.setVisibility(View.GONE);
                    SpannableStringBuilder couponBuilder;
                    // Example: "8.5" becomes "8.5折" (length 4); the dot is at index 1, so the 15sp
                    // span covers ".5" from index 1 to 3, leaving "8" at the view's own size.
                    if (getCouponBean.getCouponDiscount().indexOf(".") > -1) {
                        String couponDiscount = getCouponBean.getCouponDiscount() + "折";
                        couponBuilder = new SpannableStringBuilder(couponDiscount);
                        couponBuilder.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(15)), couponDiscount.indexOf("."), (couponBuilder.length() - 1), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    } else {
                        String couponDiscount = getCouponBean.getCouponDiscount() + "折";
                        couponBuilder = new SpannableStringBuilder(couponDiscount);
                    }
                    // Always shrinks only the final 折 character to 12sp, whether or not the
                    // discount contains a dot.
                    couponBuilder.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(12)), (couponBuilder.length() - 1), couponBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    ((GetCouponViewHolder) holder).txt_coupon_money.setText(couponBuilder);

                } else {
                    ((GetCouponViewHolder) holder).txt_rmb_flag.setVisibility(View.VISIBLE);
                    ((GetCouponViewHolder) holder).txt_coupon_money.setText(getCouponBean.getCouponPrice() + "");
                }
                ((GetCouponViewHolder) holder).txt_coupon_type.setText(getCouponBean.getPriceText());
                ((GetCouponViewHolder) holder).txt_coupon_valid.setText(getCouponBean.getShortValidTerm() + "有效");
                // The listener is attached on every bind, so a recycled card always claims the
                // coupon it currently shows.
                setObtainAction(getCouponBean, (GetCouponViewHolder) holder);
            }
        }
    }


    private void setObtainAction(final GetCouponBean getCouponBean, GetCouponViewHolder holder) {
        holder.get_coupon_item_llyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, GetCouponAdapter.class);
                // Only logged-in users record the tracking event and send the claim request;
                // others only open the login route.
                if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
                    Map<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("activityTitle", mActivityTitle);
                    paramsMap.put("activityCode", getCouponBean.getActivityCode());
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HDZC_YHQ", paramsMap);
                    getCouponActivity(getCouponBean, mActivityTitle);

                } else {
                    // Uses the first call object that the router builds for the login URI.
                    IntellijCall.create("velvimex://loginopen/login")[0].call(mContext);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    private void getCouponActivity(GetCouponBean getCouponBean, final String activityTitle){
        OrganicModel.getCouponActivity(mContext, getCouponBean.getActivityCode(), activityTitle, new GenericCallback<GetCouponActivityBean>() {
            @Override
            public void onSuccess(GetCouponActivityBean data) {
                // setOnItemClickListener must have been called before a claim succeeds, because
                // the listener is invoked without a null check.
                mOnItemClickListener.onItemClick();
                }

            @Override
            public void onFailure(Throwable e, String message) {
                // A failed claim is only logged; the card and the list are left unchanged.
                CYPLogger.i(TAG, message);
            }
        });
    }

    /**
     * Looks up the card's views once per inflated layout so binding can reuse them without
     * repeated findViewById calls.
     */
    public static class GetCouponViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout get_coupon_item_llyt;
        private TextView txt_coupon_money;
        private TextView txt_rmb_flag;
        private TextView txt_coupon_type;
        private TextView txt_coupon_valid;

        public GetCouponViewHolder(View itemView) {
            super(itemView);
            get_coupon_item_llyt = (LinearLayout) itemView.findViewById(R.id.get_coupon_item_llyt);
            txt_coupon_money = (TextView) itemView.findViewById(R.id.txt_coupon_money);
            txt_rmb_flag = (TextView) itemView.findViewById(R.id.txt_rmb_flag);
            txt_coupon_type = (TextView) itemView.findViewById(R.id.txt_coupon_type);
            txt_coupon_valid = (TextView) itemView.findViewById(R.id.txt_coupon_valid);
        }

    }

    public void updateListView(List<GetCouponBean> getCouponBeans) {
        // A null list is ignored and the current list and display are kept.
        if (getCouponBeans == null) return;
        mGetCouponBeans = getCouponBeans;
        notifyDataSetChanged();

    }

    public void clear() {
        // Empties the held list object itself, which is the same list the caller passed to the
        // constructor or to updateListView.
        mGetCouponBeans.clear();
        notifyDataSetChanged();
    }

    /**
     * Fired after a successful claim, with no arguments, so the receiver must work out for itself
     * what changed.
     */
    public interface OnItemClickListener {
        public void onItemClick();
    }

}
