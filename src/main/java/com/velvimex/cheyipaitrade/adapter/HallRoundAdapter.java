/*
 * Binds auction-round cards inside a BaseRecyclerAdapter. Each card shows a logo, a name, a
 * city/mode/vehicle-count line, a status coloured by round status, an optional start time and up
 * to three vehicle thumbnails sized to a 4:3 ratio across the screen width. The context cxt comes
 * from the base adapter and is used for image loading, colours, routing, and for choosing which
 * tracking event a click records. A click opens the round detail route for that round's id and
 * then records a tracking event. storeName is only used when the host is a StoreDetailActivity.
 */
package com.velvimex.cheyipaitrade.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.recycler.BaseRecyclerAdapter;
import com.velvimex.cheyipaicommon.recycler.RecyclerHolder;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.activitys.HistoryRoundListActivity;
import com.velvimex.cheyipaitrade.activitys.StoreDetailActivity;
import com.velvimex.cheyipaitrade.bean.NewRoundBean;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HallRoundAdapter extends BaseRecyclerAdapter<NewRoundBean.DataBean.RoundListBean> {

    /**
     * Only sent with the click event when the host is a StoreDetailActivity; it stays null when
     * the two-argument constructor is used.
     */
    private String storeName;

    public HallRoundAdapter(RecyclerView recyclerView, Collection<NewRoundBean.DataBean.RoundListBean> data) {
        super(recyclerView, data, R.layout.cyp_item_expand_round_sub);
    }

    public HallRoundAdapter(RecyclerView recyclerView, Collection<NewRoundBean.DataBean.RoundListBean> data , String storeName) {
        super(recyclerView, data, R.layout.cyp_item_expand_round_sub);
        this.storeName = storeName;
    }


    @Override
    public void convert(RecyclerHolder holderIMB, final NewRoundBean.DataBean.RoundListBean subItem, int position, boolean isScrolling) {
        ImageView mIvLogo = holderIMB.getView(R.id.iv_logo);
        TextView mTvNmae = holderIMB.getView(R.id.tv_title);
        TextView mTvTag = holderIMB.getView(R.id.invite_round_tv);
        TextView mTvRoundInfo = holderIMB.getView(R.id.tv_address_and_ModeName);
        TextView mTvRoundStatus = holderIMB.getView(R.id.tv_round_status_desc);
        ImageView mAuctionIv1 = holderIMB.getView(R.id.auction_iv1);
        ImageView mAuctionIv2 = holderIMB.getView(R.id.auction_iv2);
        ImageView mAuctionIv3 = holderIMB.getView(R.id.auction_iv3);
        RelativeLayout mAuctionTimeRlyt = holderIMB.getView(R.id.auction_time_rlyt);
        TextView mAuctionTimeTv = holderIMB.getView(R.id.auction_time_tv);
        // The row's own bean is stored on the item view so it can be read back from the view.
        holderIMB.itemView.setTag(subItem);
        // Hides the whole start-time row when there is no display time, so a recycled card does
        // not show an old time.
        if(!TextUtils.isEmpty(subItem.getShowStartTime())){
            mAuctionTimeRlyt.setVisibility(View.VISIBLE);
            mAuctionTimeTv.setText(subItem.getShowStartTime());
        } else {
            mAuctionTimeRlyt.setVisibility(View.GONE);
        }
        // The logo is loaded with rounded corners of 8 pixels, and a placeholder is shown until
        // the image arrives.
        Glide.with(cxt).load(subItem.getRoundPic())
                .apply(new RequestOptions().fitCenter().placeholder(R.mipmap.round_logo_defult)).apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                .into(mIvLogo);
        mTvNmae.setText(subItem.getRoundName());
        // Without a city the line reads " | <mode> | 共<n>辆"; with a city, the city is inserted as
        // its own segment first.
        if (StringUtils.strIsNull(subItem.getCity())) {
            mTvRoundInfo.setText(" | " + subItem.getAuctionModeName() + " | 共" + subItem.getProductNum() + "辆");
        } else {
            mTvRoundInfo.setText(" | " + subItem.getCity() + " | " + subItem.getAuctionModeName() + " | 共" + subItem.getProductNum() + "辆");
        }
        // Formatting with %s turns a null status description into the text "null" rather than
        // throwing.
        mTvRoundStatus.setText(String.format("%s", subItem.getRoundStatusDesc()));
        // Round status 2 is shown in the primary theme colour; every other status uses the caption
        // colour.
        if (subItem.getRoundStatus() == 2) {
            mTvRoundStatus.setTextColor(cxt.getResources().getColor(R.color.stheme_color_primary));
        } else {
            mTvRoundStatus.setTextColor(cxt.getResources().getColor(R.color.stheme_color_text_caption));
        }
        // The tag view is shown or hidden here but its text is not set by this method; a null type
        // name would throw on equals.
        if (subItem.getRoundTypeName().equals("")) {
            mTvTag.setVisibility(View.GONE);
        } else {
            mTvTag.setVisibility(View.VISIBLE);
        }
        // Example: a 1080px screen at density 3 loses 162px to the 54dp gap, giving 306px per
        // image; 306 / 4 = 76 after integer division, times 3 gives a height of 228px.
        int imageViewWidth = (DensityUtil.getScreenWidth(cxt) - DensityUtil.dp2px(54)) / 3;
        int imageHeight = imageViewWidth / 4 * 3;
        ViewGroup.LayoutParams linearParamsIv1 = mAuctionIv1.getLayoutParams();
        linearParamsIv1.height = imageHeight;
        mAuctionIv1.setLayoutParams(linearParamsIv1);
        ViewGroup.LayoutParams linearParamsIv2 = mAuctionIv2.getLayoutParams();
        linearParamsIv2.height = imageHeight;
        mAuctionIv2.setLayoutParams(linearParamsIv2);
        ViewGroup.LayoutParams linearParamsIv3 = mAuctionIv3.getLayoutParams();
        linearParamsIv3.height = imageHeight;
        mAuctionIv3.setLayoutParams(linearParamsIv3);
        // Visibility follows the highest index reached, so n entries show the first min(n, 3)
        // slots. Entries past index 2 are ignored, and INVISIBLE keeps the unused slots' space in
        // the row. A null or empty list hides all three.
        List<NewRoundBean.DataBean.RoundListBean.RoundAuctionListBean> roundAuctionList = subItem.getRoundAuctionList();
        if (roundAuctionList != null && !roundAuctionList.isEmpty()) {
            for (int i = 0; i < roundAuctionList.size(); i++) {
                if (i == 0) {
                    Glide.with(cxt).load(roundAuctionList.get(i).getFirstImage())
                            .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.cyp_hall_default_img)).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(8))))
                            .into(mAuctionIv1);
                    mAuctionIv1.setVisibility(View.VISIBLE);
                    mAuctionIv2.setVisibility(View.INVISIBLE);
                    mAuctionIv3.setVisibility(View.INVISIBLE);
                } else if (i == 1) {
                    Glide.with(cxt).load(roundAuctionList.get(i).getFirstImage())
                            .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.cyp_hall_default_img)).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(8))))
                            .into(mAuctionIv2);
                    mAuctionIv1.setVisibility(View.VISIBLE);
                    mAuctionIv2.setVisibility(View.VISIBLE);
                    mAuctionIv3.setVisibility(View.INVISIBLE);
                } else if (i == 2) {
                    Glide.with(cxt).load(roundAuctionList.get(i).getFirstImage())
                            .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.cyp_hall_default_img)).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(8))))
                            .into(mAuctionIv3);
                    mAuctionIv1.setVisibility(View.VISIBLE);
                    mAuctionIv2.setVisibility(View.VISIBLE);
                    mAuctionIv3.setVisibility(View.VISIBLE);
                }
            }
        } else {
            mAuctionIv1.setVisibility(View.GONE);
            mAuctionIv2.setVisibility(View.GONE);
            mAuctionIv3.setVisibility(View.GONE);
        }

        // The click handler captures this row's bean, so rebinding a recycled view replaces it
        // with the current round.
        holderIMB.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, HallRoundAdapter.class);
                // Navigation happens before tracking, using the first call object built for the
                // round-detail URI with this round's id.
                IntellijCall.create("velvimex://open/roundDetail?roundId=" + subItem.getRoundId())[0].call(cxt);
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("phoneNum", CypGlobalBaseInfo.getUserInfo().getUserPhone());
                paramsMap.put("roundName", subItem.getRoundName());
                // The event depends on the host activity: history list and store detail have their
                // own events, and store detail sends only the store name, not the phone or round
                // name.
                if (cxt instanceof HistoryRoundListActivity) {
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HISTORY_CARDCLICK", paramsMap);
                } else if (cxt instanceof StoreDetailActivity){
                    HashMap<String,String> buryMap = new HashMap<>();
                    buryMap.put("dianpuname",storeName);
                    CheNiuBuryPointUtils.buryPoint("CJCYP_DIANPU_DETAIL_CHANGCLICK", buryMap);
                } else {
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CHANGCI_CARDCLICK", paramsMap);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        });
    }

}
