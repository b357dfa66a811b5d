/*
 * Adapts a list of auction-history entries to RecyclerView rows, each showing an image, titles, a
 * price area, an end time or wait hint, a bid rank and a record button. The list comes from the
 * constructor or updateListView, and onBindViewHolder reads each entry's auction info to choose
 * what to show. A packed round shows its round picture and name, and a single car shows its photo
 * and detail fields. The price area and the record button depend on the auction mode, the
 * bright-bid flag, the enquiry tag and the wait hint. Row taps go to itemClickListener, and the
 * record button opens one of two dialogs on the FragmentActivity passed as context.
 */
package com.velvimex.cheyipaitrade.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.recycler.BaseRecyclerAdapter;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.fragments.CarBidHistoryDialog;
import com.velvimex.cheyipaitrade.fragments.ShopRulesDialog;
import com.velvimex.cheyipaitrade.config.Constant;
import com.velvimex.webview.GetH5InfoUtlis;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.List;

@NBSInstrumented
public class HistoryCarRecyclerListAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows and to load images, and cast to FragmentActivity to show dialogs, so it
     * must be an activity of that type.
     */
    private Context context;
    /**
     * May be null, in which case getItemCount reports zero rows; updateListView swaps it for a new
     * reference.
     */
    private List<AuctionGoodsRoundVOListBean> mList;
    /**
     * Called in each row's click handler without a null check, so it has to be set, here or
     * through setOnItemClickListener, before rows can be tapped.
     */
    public BaseRecyclerAdapter.OnItemClickListener itemClickListener;

    /**
     * Entry point RecyclerView calls; it tags the row for list instrumentation first, then
     * delegates to the typed overload, which is safe because onCreateViewHolder only creates this
     * adapter's ViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((ViewHolder) holder, position);
    }

    public HistoryCarRecyclerListAdapter(Context context, List<AuctionGoodsRoundVOListBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item change notification.
     */
    public void updateListView(List<AuctionGoodsRoundVOListBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the layout's params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.historycar_item_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holders are recycled, so each branch below sets both the text and the visibility of the
     * views it touches; a view one branch hides, another branch shows again, so no stale state
     * leaks between rows.
     */
    public void onBindViewHolder(ViewHolder holder, int position) {
        AuctionGoodsRoundVOListBean auctionGoodsRoundVOListBean = mList.get(position);
        AuctionInfoBean itemsBean = auctionGoodsRoundVOListBean.getAuctionInfo();
        // Rebound on every bind, so the listener always carries the entry and position of the
        // row's current data.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                itemClickListener.onItemClick(view, auctionGoodsRoundVOListBean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Only shown when the enquiry tag is 1; otherwise the field is cleared below.
        String effectiveTermDate = itemsBean.getEffectiveTermDate();


        if(itemsBean.getEnquiryTag() == 1){
            if(itemsBean.getEnquiryEffective() == 1){
                holder.enquiry_effective_tv.setText(effectiveTermDate);
            }else {
                // The suffix is a space plus three characters, so for a 10-character date the text
                // is 14 long and the span over 10..14 colors only the suffix, leaving the date in
                // the default color.
                String text = effectiveTermDate+" 已失效";
                SpannableString spannableString = new SpannableString(text);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF571A"));
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span from taking
                // the color.
                spannableString.setSpan(foregroundColorSpan, effectiveTermDate.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.enquiry_effective_tv.setText(spannableString);
            }
        }else {
            holder.enquiry_effective_tv.setText("");
        }

        CYPLogger.i("history","itemsBean.getRoundPackType(): "+itemsBean.getRoundPackType());

        CYPLogger.i("history","RoundInfo name: "+auctionGoodsRoundVOListBean.getRoundInfo().getRoundName());
        CYPLogger.i("history","RoundInfo pic: "+auctionGoodsRoundVOListBean.getRoundInfo().getRoundPic());

        // Round-pack type 1 treats the row as a whole round: picture and name come from RoundInfo,
        // the title may wrap to two lines, and the car detail block and second title row are
        // hidden.
        if(itemsBean.getRoundPackType() == 1){
            // Center-crops and rounds the corners with radius 8, showing the hall default image
            // until the picture loads.
            Glide.with(context).load(auctionGoodsRoundVOListBean.getRoundInfo().getRoundPic())
                    .apply(new RequestOptions().centerCrop()
                            .placeholder(R.mipmap.cyp_hall_default_img))
                    .apply(new RequestOptions()
                            .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(8))))
                    .into(holder.organicItemimgIv);
            holder.organicCarTitleTv.setText((auctionGoodsRoundVOListBean.getRoundInfo().getRoundName()));
            holder.organicCarTitleTv.setMaxLines(2);
            holder.organicConfigureLlyt.setVisibility(View.GONE);
            holder.organicCarTitleTv2.setVisibility(View.GONE);
        }else {

            Glide.with(context).load(auctionGoodsRoundVOListBean.getCarInfo().getFirstImage())
                    .apply(new RequestOptions().centerCrop()
                            .placeholder(R.mipmap.cyp_hall_default_img))
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(8))))
                    .into(holder.organicItemimgIv);
            // In car mode each title row is limited to one line, and the second title and detail
            // block are made visible again because a recycled round row may have hidden them.
            holder.organicCarTitleTv.setMaxLines(1);
            holder.organicCarTitleTv.setText((auctionGoodsRoundVOListBean.getCarInfo().getFirstRowName()));
            holder.organicCarTitleTv2.setText(auctionGoodsRoundVOListBean.getCarInfo().getSecondRowName());
            holder.organicCarTitleTv2.setVisibility(View.VISIBLE);
            holder.organicConfigureLlyt.setVisibility(View.VISIBLE);
            holder.organicCarLicenseTv.setText(auctionGoodsRoundVOListBean.getCarInfo().getLicenseAbbreviation());
            holder.organicCarRegdateTv.setText(auctionGoodsRoundVOListBean.getCarInfo().getRegistDate());
            // This view shows the transfer count description from the car info.
            holder.organicCarEmissionTv.setText(auctionGoodsRoundVOListBean.getCarInfo().getTransferCountDesc());
            //万公里
            String mileage = auctionGoodsRoundVOListBean.getCarInfo().getMileage();
            // A bare number gets the unit appended, so "3.5" becomes "3.5万公里", while a value
            // already holding the unit is kept as is; null or empty gives "里程不详".
            if(mileage != null && !mileage.equals("")){
                if(!mileage.contains("万公里"))
                    mileage = mileage+"万公里";
            }else {
                mileage = "里程不详";
            }
            holder.organicCarMileageTv.setText(mileage);
        }



        // Sealed mode always shows my bid price with the "万" suffix. With enquiry tag 1 the label
        // reads as a quote and the record button appears; otherwise it reads as a bid and the
        // button is hidden.
        if (itemsBean.getAuctionMode() == Constant.AUCTION_MODE_SEALED) {
            String myBidPriceW = itemsBean.getMyBidPriceW();
            String bidPriceW = myBidPriceW+"万";
            holder.organicPriceTv.setVisibility(View.VISIBLE);
            holder.organicPriceTv.setText(StringUtils.spannablePrice(bidPriceW, 14));
            holder.organicMypriceIconTv.setVisibility(View.VISIBLE);
            if(itemsBean.getEnquiryTag() == 1){
                holder.organicMypriceIconTv.setText("我的最高报价");
                holder.priceHistoryTv.setVisibility(View.VISIBLE);
                holder.priceHistoryTv.setText("报价记录");
            }else {
                holder.organicMypriceIconTv.setText("我的最高出价");
                holder.priceHistoryTv.setVisibility(View.GONE);
            }


        } else {
            // In these three modes the price shows only when my bid price is non-empty and the
            // bright-bid flag is non-zero; the label then marks it as a dark-auction bid.
            if (itemsBean.getAuctionMode() == Constant.AUCTION_MODE_DAO || itemsBean.getAuctionMode() == Constant.AUCTION_MODE_DAO_DARK || itemsBean.getAuctionMode() == Constant.AUCTION_MODE_EASY_SUPER) {
                CYPLogger.i("history", "AuctionMode-------itemsBean.getBrightBid(): " + position + " " + itemsBean.getAuctionMode() + " " + itemsBean.getBrightBid());
                String myBidPriceW = itemsBean.getMyBidPriceW();
                if (myBidPriceW != null && !myBidPriceW.equals("")) {
                    String bidPriceW = myBidPriceW+"万";
                    holder.organicPriceTv.setVisibility(View.VISIBLE);
                    holder.organicPriceTv.setText(StringUtils.spannablePrice(bidPriceW, 14));
                    //亮标
                    if (itemsBean.getBrightBid() == 0) {
                        holder.organicPriceTv.setVisibility(View.GONE);
                        holder.organicMypriceIconTv.setVisibility(View.GONE);
                    } else {
                        holder.organicMypriceIconTv.setVisibility(View.VISIBLE);
                        holder.organicMypriceIconTv.setText("我的最高出价（暗拍）");
                    }
                } else {
                    holder.organicPriceTv.setVisibility(View.GONE);
                    holder.organicMypriceIconTv.setVisibility(View.GONE);
                }
                // The text is set here, but the visibility is then decided by the wait hint.
                holder.priceHistoryTv.setVisibility(View.VISIBLE);
                holder.priceHistoryTv.setText("出价记录");

                // An empty wait hint shows the record button and a non-empty one hides it, so rows
                // still waiting have no bid record entry.
                if(TextUtils.isEmpty(auctionGoodsRoundVOListBean.getAuctionWaitHint())){
                    holder.priceHistoryTv.setVisibility(View.VISIBLE);
                }else {
                    holder.priceHistoryTv.setVisibility(View.GONE);
                }
            } else {
                // Any other mode never shows my price; only the record button is offered, under
                // the same wait-hint rule.
                holder.organicPriceTv.setVisibility(View.GONE);
                holder.organicMypriceIconTv.setVisibility(View.GONE);
                holder.priceHistoryTv.setVisibility(View.VISIBLE);
                holder.priceHistoryTv.setText("出价记录");

                if(TextUtils.isEmpty(auctionGoodsRoundVOListBean.getAuctionWaitHint())){
                    holder.priceHistoryTv.setVisibility(View.VISIBLE);
                }else {
                    holder.priceHistoryTv.setVisibility(View.GONE);
                }
            }

        }

        //等待状态时不显示结束时间
        if(TextUtils.isEmpty(auctionGoodsRoundVOListBean.getAuctionWaitHint())){
            holder.timeEndTv.setText("结束时间：" + itemsBean.getEndTime());
        }else {
            holder.timeEndTv.setText(auctionGoodsRoundVOListBean.getAuctionWaitHint());
        }



        // The rank line appears only when the remind flag is 1, e.g. position 3 shows "排名3".
        if (itemsBean.getBidRankRemind() == 1) {
            holder.bid_position_tv.setVisibility(View.VISIBLE);
            holder.bid_position_tv.setText("排名" + itemsBean.getMyBidPosition());
        } else {
            holder.bid_position_tv.setVisibility(View.GONE);
        }

        // Records a tracking point first, then opens one of two bid-record dialogs chosen by the
        // auction mode and the bright-bid flag.
        holder.priceHistoryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_MINE_TAB_JINGJIAJILV");
                // Dark mode with bright bid 0 opens a web page inside ShopRulesDialog; every other
                // case opens the native CarBidHistoryDialog with the auction id and mode.
                if(itemsBean.getAuctionMode() == Constant.AUCTION_MODE_DAO_DARK && itemsBean.getBrightBid() == 0){
                    // For auction id 5 and user code U1 this builds
                    // "auctionId=5&userCode=U1&hiddenTitle=true", appended to the base URL after
                    // "/recordList?".
                    String params = "auctionId=" + itemsBean.getAuctionId() + "&userCode=" + CypGlobalBaseInfo.getUserInfo().getUserCode()+"&hiddenTitle=true";
                    ShopRulesDialog dialog = ShopRulesDialog.newInstance(GetH5InfoUtlis.getBaseUrl()+ "/recordList?" + params,"出价记录");
                    dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "historyRecord");
                }else {

                    CarBidHistoryDialog carBidHistoryDialog = CarBidHistoryDialog.newInstance(itemsBean.getAuctionId(),itemsBean.getAuctionMode());
                    carBidHistoryDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "carbidhistory");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built with null shows no rows instead of
        // failing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Same effect as assigning the public field directly; the last listener set wins.
     */
    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener listener) {
        itemClickListener = listener;

    }

    /**
     * Looks up every child view once per inflated row, so binding never repeats the findViewById
     * calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView timeEndTv;
        TextView enquiry_effective_tv;
        ImageView organicItemimgIv;
        TextView organicCarStatusTv;
        TextView organicCarTitleTv;
        TextView organicCarTitleTv2;
        TextView organicCarLicenseTv;
        TextView organicCarRegdateTv;
        TextView organicCarEmissionTv;
        TextView organicCarMileageTv;
        LinearLayout organicConfigureLlyt;
        TextView organicPriceTv;
        TextView organicMypriceIconTv;
        TextView bid_position_tv;
        TextView priceHistoryTv;
        RelativeLayout organicPriceLlyt;

        public ViewHolder(View itemView) {
            super(itemView);

            timeEndTv = itemView.findViewById(R.id.time_end_tv);
            enquiry_effective_tv = itemView.findViewById(R.id.enquiry_effective_tv);
            organicItemimgIv = itemView.findViewById(R.id.organic_itemimg_iv);
            organicCarStatusTv = itemView.findViewById(R.id.organic_car_status_tv);
            organicCarTitleTv = itemView.findViewById(R.id.organic_car_title_tv);
            organicCarTitleTv2 = itemView.findViewById(R.id.organic_car_title_tv2);
            organicCarLicenseTv = itemView.findViewById(R.id.organic_car_license_tv);
            organicCarRegdateTv = itemView.findViewById(R.id.organic_car_regdate_tv);
            organicCarEmissionTv = itemView.findViewById(R.id.organic_car_emission_tv);
            organicCarMileageTv = itemView.findViewById(R.id.organic_car_mileage_tv);
            organicConfigureLlyt = itemView.findViewById(R.id.organic_configure_llyt);
            organicPriceTv = itemView.findViewById(R.id.organic_price_tv);
            organicMypriceIconTv = itemView.findViewById(R.id.organic_myprice_icon_tv);
            bid_position_tv = itemView.findViewById(R.id.bid_position_tv);
            priceHistoryTv = itemView.findViewById(R.id.price_history_tv);
            organicPriceLlyt = itemView.findViewById(R.id.organic_price_llyt);
        }
    }

}
