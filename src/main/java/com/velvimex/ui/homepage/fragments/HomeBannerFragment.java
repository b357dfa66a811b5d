/*
 * Fragment that shows the home carousel from server data and handles taps on it.
 * showHomeBannerInfo copies the beans into mBannerList, and initBanner hands that list to the
 * XBanner, then registers an image loader and a click handler that both look up the bean by
 * position. A tap opens the bean's link through the router and records a tracking event.
 */
package com.velvimex.ui.homepage.fragments;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.cheyipaitrade.bean.HomeBannerBean;
import com.velvimex.cheyipaicommon.base.fragments.BaseFragment;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.lanvitor.android.router.core.Router;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeBannerFragment extends BaseFragment {


    @BindView(R.id.home_xbanner)
    XBanner banner;


    /**
     * Shared by the banner callbacks, which read it by position, so it must stay the list that was
     * last handed to setBannerData.
     */
    private List<HomeBannerBean.DataBean> mBannerList;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_home_banner;
    }

    @Override
    protected void init() {
        // ButterKnife binding must run after the content view exists, or the banner field stays
        // null.
        ButterKnife.bind(this, getContentView());
    }

    /**
     * 展示服务器返回的轮播图数据
     */
    public void showHomeBannerInfo(HomeBannerBean homeBannerBean) {
        //初始化轮播图
        if (homeBannerBean != null) {
            List<HomeBannerBean.DataBean> homeBannerData = homeBannerBean.data;
            if (homeBannerData != null && homeBannerData.size() > 0) {
                mBannerList = new ArrayList<HomeBannerBean.DataBean>();
                if (mBannerList.size() > 0) {
                    mBannerList.clear();
                }
                mBannerList.addAll(homeBannerData);
                initBanner();
            } else {//服务器返回无数据时，清空轮播图
                // The list is created on demand so that the clear and initBanner below never work
                // on null; an empty server result therefore empties the carousel, while a null
                // bean leaves it untouched.
                if (mBannerList == null) {
                    mBannerList = new ArrayList<HomeBannerBean.DataBean>();
                }
                mBannerList.clear();
                initBanner();
            }

        }
    }

    private void initBanner() {
        //指示器位置
        banner.setPointPosition(2);
        //banner数据
        banner.setBannerData(mBannerList);
        // With zero or one image the indicator points are hidden, and they show from two images
        // up.
        if (mBannerList.size() <= 1) {
            banner.setPointsIsVisible(false);
        } else {
            banner.setPointsIsVisible(true);
        }
        //加载图片方法
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView = (ImageView) view;
                HomeBannerBean.DataBean dataBean = mBannerList.get(position);
                ImageHelper.getInstance().load(dataBean.getHeadImgPath(), imageView, 0);
            }
        });
        //实现轮播图点击事件
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                HomeBannerBean.DataBean adBean = mBannerList.get(position);
                final String link = adBean.getHrefPath();
                if (link != null) {

                    // Links that start with "http" (which includes https) are encoded and opened
                    // in the in-app web view route, and any other link is passed to the router as
                    // is.
                    if (link.startsWith("http")) {
                        Router.start(getContext(), "velvimex://open/cypWebview?url=" + Uri.encode(link));
                    } else {
                        Router.start(getContext(), link);
                    }
                }

                //埋点
                Map<String, String> map = new HashMap<>();
                map.put("advertTitle", adBean.getAdvertTitle());
                map.put("id", adBean.getId());
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_BANNER", map);
            }
        });
    }

}
