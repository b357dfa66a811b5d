/*
 * Supplies pages to a ViewPager that shows round entries one at a time. Each page is inflated on
 * demand, its key is the page view itself, and destroyItem removes that same view. The two type
 * constants pick text, colours and button style. setType has to be called before pages are
 * instantiated, because instantiateItem reads mType at that time. With more than one entry, the
 * pager reports a very large count and maps each position back into the list with a modulo, so
 * swiping wraps around. Tapping a page opens the round detail route with that entry's id and sends
 * two tracking events.
 */
package com.velvimex.ui.homepage.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.models.beans.HomeRoundEntity;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 首页滚动Adapter
 */

public class HomePageSmallCircleViewPageAdapter extends PagerAdapter {
    /**
     * Values accepted by setType; any other value leaves the inflated layout's texts and colours
     * unchanged.
     */
    public static final int SMALL_CIRCLE = 1;
    public static final int ROUND = 2;
    private int mType;
    private Context mContext;
    private ArrayList<HomeRoundEntity.DataBean.RoundVOListBean> mData;

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so removing it undoes the addView
        // made there.
        container.removeView((View) object);
    }

    public void setType(int mType) {
        this.mType = mType;
    }

    public int getType() {
        return mType;
    }

    public HomePageSmallCircleViewPageAdapter(Context context, ArrayList<HomeRoundEntity.DataBean.RoundVOListBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    /**
     * Empty or single-entry lists report their real size, so no swiping occurs. Otherwise 32767
     * pages map onto the list by position % size; e.g. with 3 entries, position 4 shows entry 1.
     */
    @Override
    public int getCount() {
        //多于一条时循环滚动
        return mData.size() <= 1 ? mData.size() : 32767;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Inflated without a parent; the view is attached to the container further down and
        // returned as its own page key, which isViewFromObject compares by identity.
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.item_home_page_small_circle_car_recource, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvDes = view.findViewById(R.id.tv_des);
        TextView tvLast = view.findViewById(R.id.tv_last);
        LinearLayout llContent = view.findViewById(R.id.ll_content);
        if (mType == SMALL_CIRCLE) {
            tvLast.setText("诚邀您参拍");
            tvTitle.setText(mData.get(position % mData.size()).getRoundName());
            tvDes.setText(mData.get(position % mData.size()).getProductNum() + "辆好车推荐");
            tvTitle.setTextColor(CypAppUtils.getContext().getResources().getColor(R.color.color_1A1A1A));
            tvDes.setTextColor(CypAppUtils.getContext().getResources().getColor(R.color.color_999999));
            tvLast.setTextColor(CypAppUtils.getContext().getResources().getColor(R.color.color_704419));
            tvLast.setBackground(CypAppUtils.getContext().getResources().getDrawable(R.drawable.exclusive_car_source_btn_bg));
        } else if (mType == ROUND) {
            tvLast.setText("去看看");
            tvTitle.setText(mData.get(position % mData.size()).getRoundName());
            tvDes.setText(mData.get(position % mData.size()).getProductNum() + "辆好车推荐");
            tvTitle.setTextColor(CypAppUtils.getContext().getResources().getColor(R.color.color_3683E8));
            tvDes.setTextColor(CypAppUtils.getContext().getResources().getColor(R.color.color_3683E8));
            tvLast.setTextColor(CypAppUtils.getContext().getResources().getColor(R.color.color_white));
            tvLast.setBackground(CypAppUtils.getContext().getResources().getDrawable(R.drawable.round_bg_blue));
        }
        container.addView(view);
        // The listener keeps the page position and resolves the entry again at click time with the
        // same modulo.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handling is wrapped by the MethodInfo enter and end calls.
                MethodInfo.onClickEventEnter(v, HomePageSmallCircleViewPageAdapter.class);
                //跳转到圈卡卡详情页
                IntellijCall.create("velvimex://open/roundDetail?roundId=" + mData.get(position % mData.size()).getRoundId())[0].call(mContext);
                //圈卡卡点击事件埋点
                Map<String, String> params = new HashMap<>();
                // The round name is sent with the home round-card click event key.
                params.put("roundName", mData.get(position % mData.size()).getRoundName());
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_CJ_QKK", params);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        });
        return view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // When the list has become empty, returning POSITION_NONE makes the ViewPager drop its
        // existing pages on notifyDataSetChanged. Otherwise the default result keeps the current
        // pages.
        if (mData != null && mData.size() == 0) {
            return POSITION_NONE;
        } else {
            return super.getItemPosition(object);
        }
    }

}
