/*
 * Binds home-screen activity entries into a RecyclerView whose single item layout holds two
 * alternative containers, a large card and a small card, and convert makes one of them visible and
 * hides the other on every bind. When the adapter is built with showBig true, row 0 gets the large
 * card, which shows up to two auction entries with their status badge, images and styled prices.
 * Every other row uses the small card. The small card is either a plain banner image from
 * getPreUrl or, for content type "3001" and for every small row of a showBig adapter, an activity
 * summary built from the first auction entry.
 */
package com.velvimex.cheyipaitrade.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velvimex.cheyipaicommon.recycler.BaseRecyclerAdapter;
import com.velvimex.cheyipaicommon.recycler.RecyclerHolder;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.bean.HomeHotAndActivityBean;

import java.util.Collection;
import java.util.List;

public class HomeRoundAdapter extends BaseRecyclerAdapter<HomeHotAndActivityBean.DataBean> {


    /**
     * Set once at construction and never changed afterwards; when true, position 0 uses the large
     * card and every other position skips the banner-only path, so those rows always render as
     * activity summaries.
     */
    private boolean showBig =false;

    public HomeRoundAdapter(RecyclerView recyclerView, Collection<HomeHotAndActivityBean.DataBean> datas) {
        super(recyclerView, datas, R.layout.home_round_item);
    }

    /**
     * Uses the same item layout as the two-argument constructor; only this constructor can switch
     * on the large first card.
     */
    public HomeRoundAdapter(RecyclerView recyclerView, Collection<HomeHotAndActivityBean.DataBean> datas, boolean showBig) {
        super(recyclerView, datas, R.layout.home_round_item);
        this.showBig = showBig;
    }

    /**
     * Picks the container first, then fills it; the auction list may be null or empty, and each
     * branch checks for that before reading entries 0 and 1.
     */
    @Override
    public void convert(RecyclerHolder holder, HomeHotAndActivityBean.DataBean itemData, int position, boolean isScrolling) {


        RelativeLayout mRoundLl =  holder.getView(R.id.home_round_ll);
        RelativeLayout mBigRoundLl =  holder.getView(R.id.home_round_big_ll);

        List<HomeHotAndActivityBean.DataBean.AuctionInfoDTOSBean> auctionInfoDTOS = itemData.getAuctionInfoDTOS();
        String activityName = itemData.getActivityName();

        // Only the first row of a showBig adapter takes this path; the large card shows up to two
        // auction entries side by side in the car_iv1 and car_iv2 slots.
        if (showBig && position==0 ){
            mRoundLl.setVisibility(View.GONE);
            mBigRoundLl.setVisibility(View.VISIBLE);

            TextView mInviteTv = holder.getView(R.id.invite_big_round_tv);
            TextView mTvStatus = holder.getView(R.id.status_big_tv);
            TextView mTvTime = holder.getView(R.id.time_big_tv);
            TextView mRoundNameTv = holder.getView(R.id.round_name_big_tv);
            TextView mRoundMsgTv = holder.getView(R.id.round_msg_big_tv);
            LinearLayout mLlStatus = holder.getView(R.id.status_big_ll);

            TextView mTvCar1 = holder.getView(R.id.car_name_big_tv);
            TextView mTvPrcie1 = holder.getView(R.id.car_price_big_tv);

            TextView mTvCar2 = holder.getView(R.id.car_name_big_tv2);
            TextView mTvPrcie2 = holder.getView(R.id.car_price_big_tv2);

            if (itemData.getInvitedActivity() == 1){
                //是否展示活动标识
                mInviteTv.setVisibility(View.VISIBLE);
            }else {
                mInviteTv.setVisibility(View.GONE);
            }


            mRoundNameTv.setText(activityName);
            mRoundMsgTv.setText(itemData.getActivityDesc());


            // With no auction entries the large card shows the activity's default image as its
            // banner instead of car tiles; the status badge is hidden further below.
            if (auctionInfoDTOS==null || auctionInfoDTOS.size()==0){
                Glide.with(cxt)
                        .load(itemData.getDefaultActivityImage())
                        .apply(new RequestOptions().fitCenter())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8))) //圆角
                        .into((ImageView) holder.getView(R.id.banner_round_bg_iv));
            }else if (auctionInfoDTOS.size()>1){
                // With two or more entries only the first two are shown, each with image, name and
                // a styled price; any further entries are ignored.
                HomeHotAndActivityBean.DataBean.AuctionInfoDTOSBean auctionInfoDTOSBean = auctionInfoDTOS.get(0);

                // The badge holds the begin time and the status name; it is hidden only when both
                // are missing, and a missing time alone hides just the time text.
                if (auctionInfoDTOSBean.getBeginTimeStr()==null && auctionInfoDTOSBean.getAuctionStatusName()==null){
                    mLlStatus.setVisibility(View.GONE);
                }else {
                    if (auctionInfoDTOSBean.getBeginTimeStr() != null ) {
                        mTvTime.setText(auctionInfoDTOSBean.getBeginTimeStr());
                    }else {
                        mTvTime.setVisibility(View.GONE);
                    }
                    mTvStatus.setText(auctionInfoDTOSBean.getAuctionStatusName());
                    mLlStatus.setVisibility(View.VISIBLE);
                }

                //状态为3时使用橙色样式
                if (auctionInfoDTOSBean.getAuctionStatus()==3){
                    // Status value 3 switches the badge border, status background and time colour
                    // to the orange set, and any other value uses the blue set; both branches set
                    // all three so a recycled view never keeps the other palette.
                    mLlStatus.setBackgroundResource(R.drawable.bg_round_stroke_orange);
                    mTvStatus.setBackgroundResource(R.drawable.bg_round_left_orange);
                    mTvTime.setTextColor(cxt.getColor(R.color.stheme_color_primary_text));
                }else {
                    mLlStatus.setBackgroundResource(R.drawable.bg_round_stroke_blue);
                    mTvStatus.setBackgroundResource(R.drawable.bg_round_left_blue);
                    mTvTime.setTextColor(cxt.getColor(R.color.color_4977F5));
                }

                Glide.with(cxt)
                        .load(auctionInfoDTOSBean.getFirstImage())
                        .apply(new RequestOptions().fitCenter())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8))) //圆角
                        .into((ImageView) holder.getView(R.id.car_iv1));
                mTvCar1.setText(auctionInfoDTOSBean.getGoodsName());

                // The span covers all but the last two characters, so for a six-character price
                // the first four are drawn at 16dp bold and the last two keep the TextView's own
                // size and weight; this needs a non-null price of at least two characters for the
                // span end to be valid.
                String auctionPrice1 = auctionInfoDTOSBean.getAuctionPrice();
                SpannableString spannableString1 = new SpannableString(auctionPrice1);
                //拦截最后两位元特殊样式
                spannableString1.setSpan(new AbsoluteSizeSpan(16,true),0,auctionPrice1.length()-2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString1.setSpan(new StyleSpan(Typeface.BOLD),0,auctionPrice1.length()-2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mTvPrcie1.setText(spannableString1);

                // Entry 1 fills the second slot with the same image and price styling as entry 0.
                auctionInfoDTOSBean =  itemData.getAuctionInfoDTOS().get(1);

                Glide.with(cxt)
                        .load(auctionInfoDTOSBean.getFirstImage())
                        .apply(new RequestOptions().fitCenter())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8))) //圆角
                        .into((ImageView) holder.getView(R.id.car_iv2));
                mTvCar2.setText(auctionInfoDTOSBean.getGoodsName());
                // Black is set here because the one-entry branch turns this view grey for its
                // placeholder text, and a recycled view would otherwise keep that grey.
                mTvCar2.setTextColor(cxt.getColor(R.color.black));

                String auctionPrice2 = auctionInfoDTOSBean.getAuctionPrice();
                SpannableString spannableString2 = new SpannableString(auctionPrice2);
                //拦截最后两位元特殊样式
                spannableString2.setSpan(new AbsoluteSizeSpan(16,true),0,auctionPrice2.length()-2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString2.setSpan(new StyleSpan(Typeface.BOLD),0,auctionPrice2.length()-2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mTvPrcie2.setText(spannableString2);
            }else if (auctionInfoDTOS.size()==1){
                // A single entry fills the first slot, and the second slot becomes a placeholder
                // tile.
                HomeHotAndActivityBean.DataBean.AuctionInfoDTOSBean auctionInfoDTOSBean = auctionInfoDTOS.get(0);

                if (auctionInfoDTOSBean.getBeginTimeStr()==null && auctionInfoDTOSBean.getAuctionStatusName()==null){
                    mLlStatus.setVisibility(View.GONE);
                }else {
                    if (auctionInfoDTOSBean.getBeginTimeStr() != null ) {
                        mTvTime.setText(auctionInfoDTOSBean.getBeginTimeStr());
                    }else {
                        mTvTime.setVisibility(View.GONE);
                    }
                    mTvStatus.setText(auctionInfoDTOSBean.getAuctionStatusName());
                    mLlStatus.setVisibility(View.VISIBLE);
                }

                if (auctionInfoDTOSBean.getAuctionStatus()==3){
                    mLlStatus.setBackgroundResource(R.drawable.bg_round_stroke_orange);
                    mTvStatus.setBackgroundResource(R.drawable.bg_round_left_orange);
                    mTvTime.setTextColor(cxt.getColor(R.color.stheme_color_primary_text));
                }else {
                    mLlStatus.setBackgroundResource(R.drawable.bg_round_stroke_blue);
                    mTvStatus.setBackgroundResource(R.drawable.bg_round_left_blue);
                    mTvTime.setTextColor(cxt.getColor(R.color.color_4977F5));
                }
                Glide.with(cxt)
                        .load(auctionInfoDTOSBean.getFirstImage())
                        .apply(new RequestOptions().fitCenter())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8))) //圆角
                        .into((ImageView) holder.getView(R.id.car_iv1));
                mTvCar1.setText(auctionInfoDTOSBean.getGoodsName());

                // Unlike the two-entry case, this price is set as plain text with no size or bold
                // span.
                mTvPrcie1.setText(auctionInfoDTOSBean.getAuctionPrice());

                // The second image slot shows the activity's default car image, loaded without the
                // fit and rounded-corner options used for real entries.
                Glide.with(cxt)
                        .load(itemData.getDefaultCarImage())
                        .into((ImageView) holder.getView(R.id.car_iv2));

                // Grey two-line text stands in for a second car, and the price is cleared so a
                // recycled view shows no stale price.
                mTvCar2.setText("更多车源\n敬请期待");
                mTvCar2.setTextColor(cxt.getColor(R.color.color_8A8B99));
                mTvPrcie2.setText("");
            }

            // Second pass over the first entry for every non-empty list: it repeats the badge and
            // colour binding and the car_iv1 load, and unlike the branches above it also makes the
            // time visible again.
            if (auctionInfoDTOS!=null && auctionInfoDTOS.size()>0 ){
                HomeHotAndActivityBean.DataBean.AuctionInfoDTOSBean auctionInfoDTOSBean = auctionInfoDTOS.get(0);

                if (auctionInfoDTOSBean.getBeginTimeStr()==null && auctionInfoDTOSBean.getAuctionStatusName()==null){
                    mLlStatus.setVisibility(View.GONE);
                }else {
                    if (auctionInfoDTOSBean.getBeginTimeStr() != null ) {
                        mTvTime.setText(auctionInfoDTOSBean.getBeginTimeStr());
                        // The branches above only ever hide the time, so without this a recycled
                        // row whose earlier item had no begin time would keep the time hidden.
                        mTvTime.setVisibility(View.VISIBLE);
                    }else {
                        mTvTime.setVisibility(View.GONE);
                    }
                    mTvStatus.setText(auctionInfoDTOSBean.getAuctionStatusName());
                    mLlStatus.setVisibility(View.VISIBLE);
                }

                //状态为3时使用橙色样式
                if (auctionInfoDTOSBean.getAuctionStatus()==3){
                    mLlStatus.setBackgroundResource(R.drawable.bg_round_stroke_orange);
                    mTvStatus.setBackgroundResource(R.drawable.bg_round_left_orange);
                    mTvTime.setTextColor(cxt.getColor(R.color.stheme_color_primary_text));
                }else {
                    mLlStatus.setBackgroundResource(R.drawable.bg_round_stroke_blue);
                    mTvStatus.setBackgroundResource(R.drawable.bg_round_left_blue);
                    mTvTime.setTextColor(cxt.getColor(R.color.color_4977F5));
                }

                Glide.with(cxt)
                        .load(auctionInfoDTOSBean.getFirstImage())
                        .apply(new RequestOptions().fitCenter())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8))) //圆角
                        .into((ImageView) holder.getView(R.id.car_iv1));

            }else {
                // An empty or null list always leaves the large card without a status badge.
                mLlStatus.setVisibility(View.GONE);
            }

            // Loads the second entry's image into car_iv2 again whenever at least two entries
            // exist.
            if (auctionInfoDTOS!=null && auctionInfoDTOS.size()>1 ){
                HomeHotAndActivityBean.DataBean.AuctionInfoDTOSBean auctionInfoDTOSBean =  itemData.getAuctionInfoDTOS().get(1);

                Glide.with(cxt)
                        .load(auctionInfoDTOSBean.getFirstImage())
                        .apply(new RequestOptions().fitCenter())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8))) //圆角
                        .into((ImageView) holder.getView(R.id.car_iv2));

            }

        }else {
            // The small card is used for all rows when showBig is false, and for rows after the
            // first when it is true.
            mRoundLl.setVisibility(View.VISIBLE);
            mBigRoundLl.setVisibility(View.GONE);

            // Banner-only rendering applies when the content type is absent or anything other than
            // "3001", and never in a showBig adapter; for example, a row with content type "3001",
            // or any small row under showBig, falls through to the activity summary.
            if ((itemData.getContentType()==null || !itemData.getContentType().equals("3001")) && !showBig ){
                Glide.with(cxt)
                        .load(itemData.getPreUrl())
                        .apply(new RequestOptions().fitCenter())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8))) //圆角
                        .into((ImageView) holder.getView(R.id.round_bg_iv));
            }else {
                // Activity summary: the invite tag, status badge and title image come from the
                // first auction entry, and the name and description come from the activity itself.
                TextView mInviteTv = holder.getView(R.id.invite_round_tv);
                LinearLayout mLlStatus = holder.getView(R.id.status_ll);
                TextView mTvStatus = holder.getView(R.id.status_tv);
                TextView mTvTime = holder.getView(R.id.time_tv);
                TextView mRoundNameTv = holder.getView(R.id.round_name_tv);
                TextView mRoundMsgTv = holder.getView(R.id.round_msg_tv);
                ImageView mTitleIv = holder.getView(R.id.car_iv);
                if (itemData.getInvitedActivity() == 1){
                    //是否展示活动标识
                    mInviteTv.setVisibility(View.VISIBLE);
                }else {
                    mInviteTv.setVisibility(View.GONE);
                }

                if (auctionInfoDTOS!=null && auctionInfoDTOS.size()>0 ){
                    HomeHotAndActivityBean.DataBean.AuctionInfoDTOSBean auctionInfoDTOSBean = auctionInfoDTOS.get(0);

                    if (auctionInfoDTOSBean.getBeginTimeStr()==null && auctionInfoDTOSBean.getAuctionStatusName()==null){
                        // INVISIBLE rather than GONE is used here, so the badge's space stays
                        // reserved in the small card's layout.
                        mLlStatus.setVisibility(View.INVISIBLE);
                    }else {
                        if (auctionInfoDTOSBean.getBeginTimeStr() != null ) {
                            mTvTime.setText(auctionInfoDTOSBean.getBeginTimeStr());
                            mTvTime.setVisibility(View.VISIBLE);
                        }else {
                            mTvTime.setVisibility(View.GONE);
                        }
                        mTvStatus.setText(auctionInfoDTOSBean.getAuctionStatusName());
                        mLlStatus.setVisibility(View.VISIBLE);
                    }

                    //状态为3时使用橙色样式
                    if (auctionInfoDTOSBean.getAuctionStatus()==3){
                        mLlStatus.setBackgroundResource(R.drawable.bg_round_stroke_orange);
                        mTvStatus.setBackgroundResource(R.drawable.bg_round_left_orange);
                        mTvTime.setTextColor(cxt.getColor(R.color.stheme_color_primary_text));
                    }else {
                        mLlStatus.setBackgroundResource(R.drawable.bg_round_stroke_blue);
                        mTvStatus.setBackgroundResource(R.drawable.bg_round_left_blue);
                        mTvTime.setTextColor(cxt.getColor(R.color.color_4977F5));
                    }

                    Glide.with(cxt)
                            .load(auctionInfoDTOSBean.getFirstImage())
                            .apply(new RequestOptions().fitCenter())
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(8))) //圆角
                            .into(mTitleIv);

                }else {
                    mLlStatus.setVisibility(View.INVISIBLE);

                    // Without entries the title image falls back to the default car image, and the
                    // badge stays invisible.
                    Glide.with(cxt)
                            .load(itemData.getDefaultCarImage())
                            .into(mTitleIv);

                }

                // A missing activity name shows the look-more label instead and leaves the name
                // and description views as they were.
                if (activityName==null ){
                    holder.getView(R.id.look_more_tv).setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.look_more_tv).setVisibility(View.GONE);

                    mRoundNameTv.setText(activityName);
                    mRoundMsgTv.setText(itemData.getActivityDesc());

                }
            }

        }

    }
}
