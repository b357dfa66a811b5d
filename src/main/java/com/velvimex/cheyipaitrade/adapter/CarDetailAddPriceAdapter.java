/*
 * Feeds a RecyclerView of bid-increment buttons from a list of price steps. onBindViewHolder first
 * resets each recycled row, then picks one of three looks by the step's data type. From the step's
 * show flag and the adapter-wide enable switch, it decides whether a tap calls the registered
 * listener, shows a member-level toast, or does nothing. A tap on a plain step locks every row
 * through a shared loading flag and plays an animation, and the caller unlocks and rebinds the
 * rows through updateListView.
 */
package com.velvimex.cheyipaitrade.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.base.beans.carinfo.PriceStepBean;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cypnetwork.retrofit.uitls.CYP_ToastUtil;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.List;

public class CarDetailAddPriceAdapter extends RecyclerView.Adapter<CarDetailAddPriceAdapter.BidHistoryViewHolder> {
    private static final String TAG = "CarDetailAddPriceAdapte";
    /**
     * Set only by updateListView. It gates the custom (type 1) and plain steps but is not checked
     * for type 2 items.
     */
    private boolean mIsEnable = true;//是否能加价
    /**
     * Holds the caller's list directly, so changes to that list appear after a notify call.
     */
    private List<PriceStepBean> mData;
    private Context mContext;
    /**
     * Set true when a plain step is tapped and reset to false only in updateListView. While it is
     * true, every item's listener skips the callback.
     */
    private boolean isLoading;
    /**
     * Divisor for type 2 labels; for example, a step of 25000 becomes 2.5.
     */
    private BigDecimal mUnit = new BigDecimal("10000");

    public CarDetailAddPriceAdapter(Context context, List<PriceStepBean> dataList) {
        mContext = context;
        mData = dataList;
    }

    @Override
    public BidHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View mView = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.cyp_bid_addlist_item, parent, false);
        return new BidHistoryViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final BidHistoryViewHolder holder, final int position) {
        // The listeners below capture this bound position, so a click reports the index the row
        // had when it was bound.
        final PriceStepBean mPriceStepBean = mData.get(position);
        // A recycled holder may still show the animation or member badge from an earlier item, so
        // these are hidden before any branch runs; a null item keeps this reset state.
        holder.imv_animation.setVisibility(View.GONE);
        holder.bid_add_price_member_flyt.setVisibility(View.INVISIBLE);
        holder.bid_add_price_member_iv.setVisibility(View.INVISIBLE);
        if (mPriceStepBean == null) {
            return;
        }
        // Data type 1 is the custom-amount button, type 2 is an amount labelled in ten-thousands,
        // and any other value is a plain +step increment.
        if (mPriceStepBean.getDataType() == 1) {
            holder.bid_add_price_tv.setText("自定义");
            holder.bid_add_price_tv.setTextSize(15);
            // The custom button is clickable only when the step is shown (show == 1) and the
            // adapter is enabled.
            if (mPriceStepBean.getShow() == 1 && mIsEnable) {
                //可点击
                holder.bid_add_price_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_yellow_bg_radius));
                holder.bid_add_price_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_white));
                holder.bid_add_price_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, CarDetailAddPriceAdapter.class);
                        // Unlike a plain step, tapping here neither sets isLoading nor starts the
                        // animation.
                        if (mOnItemClickListener != null && !isLoading) {
                            mOnItemClickListener.onItemClick(position, v);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        MethodInfo.onClickEventEnd();
                    }
                });
            } else {
                //不可点击
                holder.bid_add_price_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_car_detail_offer_btn_grey_bg));
                holder.bid_add_price_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.white));
                // The listener must be cleared because a recycled holder may still carry one from
                // a clickable item.
                holder.bid_add_price_tv.setOnClickListener(null);
            }
        } else if (mPriceStepBean.getDataType() == 2) {
            holder.bid_add_price_tv.setTextSize(12);
            // Example: a step of 25000 divided by 10000 gives 2.5, so s is "2.5万\n诚意出价" and
            // widanIndex is 3. The division has no scale, but dividing by 10000 always yields a
            // terminating decimal, so it cannot throw.
            String s = new BigDecimal(mPriceStepBean.getStep()).divide(mUnit) + "万\n诚意出价";
            int widanIndex = s.indexOf("万");
            //设置不同的字体大小
            SpannableString span = new SpannableString(s);
            // The number is drawn at 15dp, the unit character at 14dp and the rest at 11dp, all in
            // bold. With widanIndex 3, these spans cover 0 to 3, 3 to 4, and 4 to the end.
            span.setSpan(new AbsoluteSizeSpan(15, true), 0, widanIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(14, true), widanIndex, widanIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(11, true), widanIndex + 1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.bid_add_price_tv.setText(span);
            // This branch checks only the show flag, so type 2 items stay clickable even when
            // mIsEnable is false.
            if (mPriceStepBean.getShow() == 1) {
                //可点击
                holder.bid_add_price_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_common_primary_btn_gradient_bg_selector));
                holder.bid_add_price_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_white));
                holder.bid_add_price_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, CarDetailAddPriceAdapter.class);
                        if (mOnItemClickListener != null && !isLoading) {
                            mOnItemClickListener.onItemClick(position, v);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        MethodInfo.onClickEventEnd();
                    }
                });
            } else {
                //不可点击
                holder.bid_add_price_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_car_detail_offer_btn_grey_bg));
                holder.bid_add_price_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.white));
                holder.bid_add_price_tv.setOnClickListener(null);
            }
        } else {
            holder.bid_add_price_tv.setTextSize(18);
            // Plain steps show the raw step value with a leading plus sign.
            holder.bid_add_price_tv.setText("+" + mPriceStepBean.getStep());
            holder.bid_add_price_member_flyt.setVisibility(View.INVISIBLE);
            holder.bid_add_price_member_iv.setVisibility(View.INVISIBLE);
            if (mIsEnable) {
                //所有的加价可以为加价和禁止加价
                if (mPriceStepBean.getShow() == 1) {
                    holder.bid_add_price_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_common_primary_btn_gradient_bg_selector));
                    holder.bid_add_price_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_white));
                    holder.bid_add_price_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodInfo.onClickEventEnter(v, CarDetailAddPriceAdapter.class);
                            // The callback fires first. The row then locks all clicks through
                            // isLoading, blanks its text and plays the animation in place until
                            // updateListView rebinds it.
                            if (mOnItemClickListener != null && !isLoading) {
                                mOnItemClickListener.onItemClick(position, v);
                                isLoading = true;
                                holder.imv_animation.setVisibility(View.VISIBLE);
                                holder.bid_add_price_tv.setText("");
                                //加载GIF动画
                                loadGif(holder.imv_animation);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            MethodInfo.onClickEventEnd();
                        }
                    });
                } else {
                    //禁止加价判断限制
                    holder.bid_add_price_member_iv.setVisibility(View.VISIBLE);
                    holder.bid_add_price_member_flyt.setVisibility(View.VISIBLE);
                    holder.bid_add_price_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_car_detail_offer_btn_grey_bg));
                    holder.bid_add_price_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.white));
                    int level = mPriceStepBean.getNumberGrade();
                    //等级为0时不显示等级标签
                    if (level == 0) {
                        holder.bid_add_price_member_flyt.setVisibility(View.INVISIBLE);
                        holder.bid_add_price_member_iv.setVisibility(View.INVISIBLE);
                        holder.bid_add_price_tv.setOnClickListener(null);
                        return;
                    }
                    // The badge icon resource is looked up by level from the model singleton.
                    int iconResId = CarAuctionModel.getInstance().getMemberLevelPng(level);
                    // An empty grade name falls back to the default label.
                    String gradeName = TextUtils.isEmpty(mPriceStepBean.getNumberGradeName()) ? "普通" : mPriceStepBean.getNumberGradeName();
                    holder.bid_add_price_member_flyt.setVisibility(View.VISIBLE);
                    holder.bid_add_price_member_iv.setBackground(ContextCompat.getDrawable(mContext, iconResId));
                    holder.bid_add_price_member_tv.setText(gradeName);
                    // Level 5 uses a different badge text colour from every other level.
                    if (level == 5){
                        holder.bid_add_price_member_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_F1C397));
                    }else {
                        holder.bid_add_price_member_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_5E5E66));
                    }
                    holder.bid_add_price_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodInfo.onClickEventEnter(v, CarDetailAddPriceAdapter.class);
                            // Tapping a restricted step shows the toast text supplied with the
                            // step, or nothing if that text is empty. It never calls the item
                            // listener.
                            if (!TextUtils.isEmpty(mPriceStepBean.getNumberGradeToast())) {
                                CYP_ToastUtil.showToast(mPriceStepBean.getNumberGradeToast());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            MethodInfo.onClickEventEnd();
                        }
                    });
                }
            } else {
                //不可点击
                holder.bid_add_price_member_flyt.setVisibility(View.INVISIBLE);
                holder.bid_add_price_member_iv.setVisibility(View.INVISIBLE);
                holder.bid_add_price_tv.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.cyp_car_detail_offer_btn_grey_bg));
                holder.bid_add_price_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.white));
                holder.bid_add_price_tv.setOnClickListener(null);
            }
        }
    }


    /**
     * Plays the offer animation resource centre-cropped at high priority, and shows the platform
     * error icon if loading fails. Both listener callbacks return false, so Glide still sets the
     * image or the error drawable itself.
     */
    private void loadGif(ImageView imv) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(android.R.drawable.stat_notify_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(mContext)
                .load(R.mipmap.hall_offer)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }

                })
                .apply(options)
                .into(imv);
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero items.
        if (mData != null && mData.size() > 0) {
            return mData.size();
        } else {
            return 0;
        }
    }

    /**
     * Holds the five child views found by id in the row layout, so binding does not search for
     * them each time.
     */
    class BidHistoryViewHolder extends RecyclerView.ViewHolder {
        TextView bid_add_price_tv;
        ImageView imv_animation;
        ImageView bid_add_price_member_iv;
        TextView bid_add_price_member_tv;
        FrameLayout bid_add_price_member_flyt;

        public BidHistoryViewHolder(View itemView) {
            super(itemView);
            bid_add_price_member_flyt = (FrameLayout) itemView.findViewById(R.id.bid_add_price_member_flyt);
            bid_add_price_tv = (TextView) itemView.findViewById(R.id.bid_add_price_tv);
            imv_animation = (ImageView) itemView.findViewById(R.id.imv_animation);
            bid_add_price_member_iv = itemView.findViewById(R.id.bid_add_price_member_iv);
            bid_add_price_member_tv = itemView.findViewById(R.id.bid_add_price_member_tv);
        }
    }

    /**
     * Call this after a bid finishes or when the enable rule changes. It sets the switch, unlocks
     * clicks and rebinds every row, and rebinding also hides any running animation.
     */
    public void updateListView(boolean isEnable) {
        mIsEnable = isEnable;
        //恢复成false状态
        isLoading = false;
        notifyDataSetChanged();
    }

    /**
     * Optional; while it is null, taps on enabled items only run the tracking calls.
     */
    private RecyclerViewOnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface RecyclerViewOnItemClickListener {
        void onItemClick(int position, View view);
    }

}
