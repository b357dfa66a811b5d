/*
 * Shows an optional activity banner image above a horizontal list of coupons, all inflated from
 * one layout into this RelativeLayout. Each constructor stores its arguments first and then calls
 * init, which builds the list adapter from the title, coupon list and click listener held at that
 * moment, so those fields must be set before init runs. Afterwards callers push new data through
 * updateListView and updateBanner, which swap the stored beans and show or hide the list, the
 * banner and its divider line. A banner tap routes to the banner's jump address and records a
 * tracking event tagged with the activity title.
 */
package com.velvimex.cheyipaitrade.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.adapter.GetCouponAdapter;
import com.velvimex.cheyipaitrade.bean.ActivityBannerBean;
import com.velvimex.cheyipaitrade.bean.GetCouponBean;
import com.lanvitor.android.router.core.Router;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetCouponView extends RelativeLayout {

    private RecyclerView mRecyclerView;
    private Context mContext;
    private List<GetCouponBean> mGetCouponBeans;
    private ActivityBannerBean mActivityBannerBean;
    private GetCouponAdapter adapter;
    /**
     * Passed to the adapter in init and also reused as the "activityTitle" value of the banner
     * click event.
     */
    private String mActivityTitle;
    private GetCouponAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * acBanner and coupon_line_view are shown or hidden together by updateBanner.
     */
    private ImageView acBanner;
    private View coupon_line_view;

    /**
     * Leaves the list, title and listener null, so init builds the adapter with no data, title or
     * listener.
     */
    public GetCouponView(Context context) {
        super(context);
        this.mContext = context;
        init(mContext);
    }

    public GetCouponView(Context context, List<GetCouponBean> getCouponBeanList, String mActivityTitle, GetCouponAdapter.OnItemClickListener onItemClickListener) {
        super(context);
        this.mContext = context;
        this.mGetCouponBeans = getCouponBeanList;
        this.mActivityTitle = mActivityTitle;
        this.mOnItemClickListener = onItemClickListener;
        init(mContext);
    }

    public GetCouponView(Context context, ActivityBannerBean mActivityBannerBean, List<GetCouponBean> getCouponBeanList, String mActivityTitle, GetCouponAdapter.OnItemClickListener onItemClickListener) {
        super(context);
        this.mContext = context;
        this.mActivityBannerBean = mActivityBannerBean;
        this.mGetCouponBeans = getCouponBeanList;
        this.mActivityTitle = mActivityTitle;
        this.mOnItemClickListener = onItemClickListener;
        init(mContext);
    }

    /**
     * A non-null list, even an empty one, replaces the stored list and shows the RecyclerView;
     * null hides it and leaves the previous list in the adapter.
     */
    public void updateListView(List<GetCouponBean> list){
        if (list!=null) {
            this.mGetCouponBeans = list;
            adapter.updateListView(mGetCouponBeans);
            // getAdapter() returns the adapter installed in init, so this refreshes the same
            // instance updated on the line above.
            mRecyclerView.getAdapter().notifyDataSetChanged();
            mRecyclerView.setVisibility(VISIBLE);
        } else {
            mRecyclerView.setVisibility(GONE);
        }
    }

    /**
     * A null bean hides banner and line; a bean whose data is null leaves their visibility as it
     * was; otherwise a non-empty image URL shows both and a null or empty one hides both.
     */
    public void updateBanner(ActivityBannerBean activityBannerBean) {
        if (activityBannerBean != null) {
            this.mActivityBannerBean = activityBannerBean;
            if (mActivityBannerBean.data != null) {
                String imgUrl = mActivityBannerBean.data.getImgUrl();
                if (imgUrl != null && !imgUrl.isEmpty()) {
                    Glide.with(mContext).load(imgUrl)
                            .apply(new RequestOptions().centerCrop())
                            .into(acBanner);
                    // The listener reads mActivityBannerBean when tapped, not when attached, so a
                    // later updateBanner call changes the jump target.
                    acBanner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String bannerUrl = mActivityBannerBean.data != null ? mActivityBannerBean.data.getJumpUrl() : null;
                            if (bannerUrl != null) {
                                // Any address starting with "http", which also covers "https", is
                                // URL-encoded into the url parameter of the cypWebview route so
                                // its own '?', '&' and '/' cannot split the outer address; other
                                // addresses reach Router unchanged.
                                if (bannerUrl.startsWith("http")) {
                                    bannerUrl = "velvimex://open/cypWebview?url=" + URLEncoder.encode(bannerUrl);
                                }
                                Router.start(getContext(), bannerUrl);
                                // 埋点
                                Map<String, String> map = new HashMap<>();
                                // 活动标题
                                map.put("activityTitle", mActivityTitle);
                                //当前时间
                                map.put("currentTime", String.valueOf(System.currentTimeMillis()));
                                // The event is sent only when a jump address exists, and only
                                // after Router.start has returned.
                                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HDZC_BANNER", map);
                            }
                        }
                    });
                    acBanner.setVisibility(VISIBLE);
                    coupon_line_view.setVisibility(VISIBLE);
                } else {
                    acBanner.setVisibility(GONE);
                    coupon_line_view.setVisibility(GONE);
                }

            }
        } else {
            acBanner.setVisibility(GONE);
            coupon_line_view.setVisibility(GONE);
        }
    }

    /**
     * Inflating with this as the root attaches the layout's views to this view, which is why the
     * findViewById calls below find them.
     */
    private void init(Context context) {
        View.inflate(context, R.layout.cyp_get_coupon_layout, this);
        mRecyclerView = findViewById(R.id.organic_coupon_hrv);
        acBanner = findViewById(R.id.activity_banner);
        coupon_line_view = findViewById(R.id.coupon_line_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Horizontal orientation lays coupons side by side, while the decoration added next still
        // reserves space and draws its line along each item's bottom edge.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new SimpleDividerHallDecoration(mContext));
        // When called from a constructor the adapter is still null, so this branch creates it,
        // binds the listener and installs it.
        if (adapter == null) {
            adapter = new GetCouponAdapter(mContext,mActivityTitle, mGetCouponBeans);
            adapter.setOnItemClickListener(mOnItemClickListener);
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.updateListView(mGetCouponBeans);
        }
    }
}
