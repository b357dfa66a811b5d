/*
 * Shows a full-screen, dimmed popup that lets the user pick why they dislike a recommended car.
 * The constructor fills up to eight reason TextViews from the car's reason list, stores each
 * reason bean as that view's tag, and sends every view's clicks to onClick. A click reads the tag
 * back, hands it to OnDislikeClickListener, records an analytics event with the auction id and
 * reason key, then dismisses. Callers may set the top padding and the background image before
 * showing it.
 */
package com.velvimex.ui.homepage.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.ui.R;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Dislike弹窗
 */
public class DislikePopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Full-screen root: its top padding positions the visible content, and a tap that reaches it
     * closes the popup.
     */
    private View mRoot;
    private LinearLayout uiBackground;
    private TextView uiSameType;
    private TextView uiBrandSeries;
    private TextView uiCity;
    private TextView uiEmission;
    private TextView uiAgeOld;
    private TextView uiAgeYoung;
    private TextView uiCondition;
    private TextView uiMileage;
    private OnDislikeClickListener mListener;
    /**
     * Supplies the reason list in the constructor and the auction id for analytics in onClick.
     */
    private AuctionGoodsRoundVOListBean mCarInfo;

    public DislikePopupWindow(Activity context, AuctionGoodsRoundVOListBean carInfo, OnDislikeClickListener listener) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        mRoot = XMLParseInstrumentation.inflate(inflater, R.layout.popup_home_dislike, null);
        uiBackground = (LinearLayout) mRoot.findViewById(R.id.lil_background);
        uiSameType = (TextView) mRoot.findViewById(R.id.txt_dislike_same_type);
        uiBrandSeries = (TextView) mRoot.findViewById(R.id.txt_dislike_brand_series);
        uiCity = (TextView) mRoot.findViewById(R.id.txt_dislike_city);
        uiEmission = (TextView) mRoot.findViewById(R.id.txt_dislike_emission);
        uiAgeOld = (TextView) mRoot.findViewById(R.id.txt_dislike_age_old);
        uiAgeYoung = (TextView) mRoot.findViewById(R.id.txt_dislike_age_too_young_too_simple);
        uiCondition = (TextView) mRoot.findViewById(R.id.txt_dislike_condition);
        uiMileage = (TextView) mRoot.findViewById(R.id.txt_dislike_mileage);
        mCarInfo = carInfo;

        // Reasons map to views by position: 0 same type, 1 brand/series, 2 city, 3 emission, 4 age
        // old, 5 age young, 6 condition, 7 mileage. A list of 3 fills only the first three views;
        // the rest keep their layout text and have no tag, so clicking them reports a null reason.
        // Entries past index 7 are ignored.
        List<AuctionGoodsRoundVOListBean.DislikeReasonBean> reasonList = mCarInfo.getReasonList();
        if (reasonList != null) {
            if (reasonList.size() > 0 && reasonList.get(0) != null) {
                // The tag carries the whole bean, so onClick can return it without a lookup.
                uiSameType.setText(reasonList.get(0).value);
                uiSameType.setTag(reasonList.get(0));
            }
            if (reasonList.size() > 1 && reasonList.get(1) != null) {
                uiBrandSeries.setText(reasonList.get(1).value);
                uiBrandSeries.setTag(reasonList.get(1));
            }
            if (reasonList.size() > 2 && reasonList.get(2) != null) {
                uiCity.setText(reasonList.get(2).value);
                uiCity.setTag(reasonList.get(2));
            }
            if (reasonList.size() > 3 && reasonList.get(3) != null) {
                uiEmission.setText(reasonList.get(3).value);
                uiEmission.setTag(reasonList.get(3));
            }
            if (reasonList.size() > 4 && reasonList.get(4) != null) {
                uiAgeOld.setText(reasonList.get(4).value);
                uiAgeOld.setTag(reasonList.get(4));
            }
            if (reasonList.size() > 5 && reasonList.get(5) != null) {
                uiAgeYoung.setText(reasonList.get(5).value);
                uiAgeYoung.setTag(reasonList.get(5));
            }
            if (reasonList.size() > 6 && reasonList.get(6) != null) {
                uiCondition.setText(reasonList.get(6).value);
                uiCondition.setTag(reasonList.get(6));
            }
            if (reasonList.size() > 7 && reasonList.get(7) != null) {
                uiMileage.setText(reasonList.get(7).value);
                uiMileage.setTag(reasonList.get(7));
            }
        }

        // All eight views get listeners even when untagged, so every click still goes through
        // onClick and closes the popup.
        uiSameType.setOnClickListener(this);
        uiBrandSeries.setOnClickListener(this);
        uiCity.setOnClickListener(this);
        uiEmission.setOnClickListener(this);
        uiAgeOld.setOnClickListener(this);
        uiAgeYoung.setOnClickListener(this);
        uiCondition.setOnClickListener(this);
        uiMileage.setOnClickListener(this);

        setContentView(mRoot);
        // Because the root fills the window, a tap that reaches it rather than a reason view
        // closes the popup without notifying the listener.
        mRoot.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 0x66000000 is black at alpha 0x66 (102 of 255, about 40%), which dims the screen behind
        // the content.
        ColorDrawable dw = new ColorDrawable(0x66000000);
        setBackgroundDrawable(dw);
        // Focusable plus outside-touchable lets the window take key events such as Back and close
        // on touches outside it.
        setFocusable(true);
        setOutsideTouchable(true);

        this.mListener = listener;
    }

    /**
     * isUpward true selects the downward image and false the upward one.
     */
    public void setBackground(boolean isUpward) {
        uiBackground.setBackgroundResource(
                isUpward ? R.mipmap.bg_dislike_downward : R.mipmap.bg_dislike_upward
        );
    }

    @Override
    public void onClick(View v) {
        // The enter and end calls bracket the whole handler; any added early return must still
        // reach onClickEventEnd.
        MethodInfo.onClickEventEnter(v, DislikePopupWindow.class);
        AuctionGoodsRoundVOListBean.DislikeReasonBean dislikeReason;
        // Each id reads its own view's tag; an id not listed here, or an untagged view, yields
        // null.
        switch (v.getId()) {
            case R.id.txt_dislike_age_old:
                dislikeReason = (AuctionGoodsRoundVOListBean.DislikeReasonBean) uiAgeOld.getTag();
                break;
            case R.id.txt_dislike_age_too_young_too_simple:
                dislikeReason = (AuctionGoodsRoundVOListBean.DislikeReasonBean) uiAgeYoung.getTag();
                break;
            case R.id.txt_dislike_brand_series:
                dislikeReason = (AuctionGoodsRoundVOListBean.DislikeReasonBean) uiBrandSeries.getTag();
                break;
            case R.id.txt_dislike_city:
                dislikeReason = (AuctionGoodsRoundVOListBean.DislikeReasonBean) uiCity.getTag();
                break;
            case R.id.txt_dislike_condition:
                dislikeReason = (AuctionGoodsRoundVOListBean.DislikeReasonBean) uiCondition.getTag();
                break;
            case R.id.txt_dislike_emission:
                dislikeReason = (AuctionGoodsRoundVOListBean.DislikeReasonBean) uiEmission.getTag();
                break;
            case R.id.txt_dislike_mileage:
                dislikeReason = (AuctionGoodsRoundVOListBean.DislikeReasonBean) uiMileage.getTag();
                break;
            case R.id.txt_dislike_same_type:
                dislikeReason = (AuctionGoodsRoundVOListBean.DislikeReasonBean) uiSameType.getTag();
                break;
            default:
                dislikeReason = null;
                break;
        }
        // The listener is called without a null check, so the constructor's listener must be
        // non-null; it runs before the analytics event and the dismiss.
        mListener.onDislike(dislikeReason);


        Map<String, String> dislikeInfo = new HashMap<>();
        dislikeInfo.put("auctionId", mCarInfo.getAuctionInfo().getAuctionId());
        // Concatenating with an empty string turns a null reason or null key into the text "null";
        // any other key is sent in its string form.
        dislikeInfo.put("reason", (dislikeReason == null ? null : dislikeReason.key) + "");
        CheNiuBuryPointUtils
                .buryPoint("CJCYP_APP_HOME_TJCY_BGXQ", dislikeInfo);

        // Every path through onClick closes the popup, including a null reason.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        MethodInfo.onClickEventEnd();
    }

    public interface OnDislikeClickListener {
        void onDislike(AuctionGoodsRoundVOListBean.DislikeReasonBean dislikeReasonBean);
    }

    /**
     * Sets only the root's top padding, in pixels, pushing the content that many pixels below the
     * window top; the other three sides are reset to 0.
     */
    public void setWindowPosition(int viewTopPadding) {
        mRoot.setPadding(
                0,
                viewTopPadding,
                0,
                0
        );
    }
}
