/*
 * Shows a bottom-anchored sheet that loads a bidding-rules web page in a JarvisWebview, with an
 * optional title heading. One of three newInstance factories packs the URL and title into the
 * arguments. onAttach keeps the context that onCreateDialog then uses to build the dialog, decode
 * the URL, append the user's token and size the window. While the dialog exists it is subscribed
 * on RxBus2, so either a DialogFragmentEvent with id 0 or a tap on either close view dismisses it,
 * and onDestroy drops the subscription. The remaining lifecycle overrides only call super between
 * monitoring and tracking hooks.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.bonree.sdk.agent.engine.external.ActivityInfo;
import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.rxbusevents.DialogFragmentEvent;
import com.lanvitor.android.jarvis.webview.core.widget.webview.JarvisWebview;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.net.URLDecoder;

public class CarBidCostH5Dialog extends DialogFragment implements View.OnClickListener {

    /**
     * These argument keys are shared by the newInstance factories and onCreateDialog; renaming one
     * side alone makes the lookups return null.
     */
    private static final String INTENT_KEY_URL = "Url";
    private static final String INTENT_KEY_TITLE = "title";
    private Context mContext;
    private JarvisWebview car_detail_bid_cost_wv;
    private String mUrl;
    private TextView rule_title_tv;
    /**
     * Passes an empty Bundle so getArguments() in onCreateDialog is non-null; with no URL or title
     * the web view loads nothing and the layout's own heading stays.
     */
    public static CarBidCostH5Dialog newInstance() {
        CarBidCostH5Dialog carBidCostH5Dialog = new CarBidCostH5Dialog();
        Bundle data = new Bundle();
        carBidCostH5Dialog.setArguments(data);
        return carBidCostH5Dialog;
    }

    public static CarBidCostH5Dialog newInstance(String url,String title) {
        CarBidCostH5Dialog carBidCostH5Dialog = new CarBidCostH5Dialog();
        Bundle data = new Bundle();
        data.putString(INTENT_KEY_URL,url);
        data.putString(INTENT_KEY_TITLE,title);
        carBidCostH5Dialog.setArguments(data);
        return carBidCostH5Dialog;
    }

    public static CarBidCostH5Dialog newInstance(String url) {
        CarBidCostH5Dialog carBidCostH5Dialog = new CarBidCostH5Dialog();
        Bundle data = new Bundle();
        data.putString(INTENT_KEY_URL,url);
        carBidCostH5Dialog.setArguments(data);
        return carBidCostH5Dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // mContext is only set in onAttach, which the fragment lifecycle runs before
        // onCreateDialog.
        Dialog carBidCostH5Dialog=new Dialog(mContext, R.style.DialogStyle);
        // Registration happens here and onDestroy undoes it after checking hasRegistered, so a
        // fragment whose dialog was never built is not unregistered.
        RxBus2.get().register(this);
        carBidCostH5Dialog.setCancelable(true);
        carBidCostH5Dialog.setCanceledOnTouchOutside(true);
        View carBidCostView = XMLParseInstrumentation.inflate(mContext, R.layout.detail_car_bid_cost_h5_dialog, null);
        ImageView uiClose = carBidCostView.findViewById(R.id.imv_close);
        TextView car_detail_bid_cost_close_tv = carBidCostView.findViewById(R.id.car_detail_bid_cost_close_tv);
        car_detail_bid_cost_wv = (JarvisWebview) carBidCostView.findViewById(R.id.car_detail_bid_cost_wv);
        rule_title_tv = carBidCostView.findViewById(R.id.rule_title_tv);
        mUrl = getArguments().getString(INTENT_KEY_URL);
        if (mUrl != null) {
            // The argument arrives URL-encoded. The token is then joined with '&', which presumes
            // the decoded URL already carries a '?' query: a URL ending in '?id=5' ends in
            // '?id=5&token=' followed by the token.
            mUrl= URLDecoder.decode(mUrl);
            CYPLogger.d(">>>>url",mUrl);
            mUrl+="&token="+ CypGlobalBaseInfo.getUserInfo().getToken();
            if (!TextUtils.isEmpty(mUrl)) {
                car_detail_bid_cost_wv.loadUrl(mUrl);
            }
        }
        String title = getArguments().getString(INTENT_KEY_TITLE);
        if (!TextUtils.isEmpty(title)){
            // A title 'A' gives the heading '【A】竞拍规则'; an empty or missing title keeps the text
            // set in the layout.
            rule_title_tv.setText(String.format("【%s】竞拍规则",title));
        }
        uiClose.setOnClickListener(this);
        car_detail_bid_cost_close_tv.setOnClickListener(this);
        carBidCostH5Dialog.setContentView(carBidCostView);
        Window dialogWindow = carBidCostH5Dialog.getWindow();
        if (dialogWindow != null){
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The sheet spans the full screen width and is 400dp tall, converted to pixels for the
            // display. It is pinned to the bottom edge with the background dimmed by half.
            lp.height = DeviceUtils.dp2px(mContext,400);
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
            dialogWindow.setDimAmount(0.5f);
        }
        return carBidCostH5Dialog;
    }

    /**
     * 收到 id 为 0 的弹窗事件时关闭当前弹窗
     */
    @Subscribe
    public void onRxBusCarDetailEvent(DialogFragmentEvent obj) {
        if (obj!=null){
            CYPLogger.i("dd","onRxBusCarDetailEvent: 关闭出价页面器");
            // Any non-null event is logged, but only id 0 closes this dialog; other ids leave it
            // open.
            if (obj.getId()==0){
                dismiss();
            }
        }

    }

    @Override
    public void onClick(View v) {
        // The MethodInfo enter and end calls bracket the whole handler, and trackViewOnClick runs
        // for every click, including ones that do not dismiss.
        MethodInfo.onClickEventEnter(v, this);
        int id = v.getId();
        if (id == R.id.imv_close || id == R.id.car_detail_bid_cost_close_tv) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        MethodInfo.onClickEventEnd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(RxBus2.get().hasRegistered(this)) {
            RxBus2.get().unregister(this);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for onCreateDialog, which builds the Dialog and inflates the layout with this
        // context.
        mContext=context;
    }

    private void BidHistoryDialog() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override from here on only forwards to super; the ActivityInfo start and
        // end calls wrap that super call so the monitoring hooks see when it begins and ends.
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the base DialogFragment view unchanged; the sheet's content comes from
        // setContentView in onCreateDialog.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ActivityInfo.startOnHiddenChanged(getActivity(), this, hidden);
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(), this, hidden);
    }

    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(getActivity(), this);
        super.onPause();
        SensorsDataAutoTrackHelper.trackFragmentPause(this);
        ActivityInfo.endOnPauseFragment(getActivity(), this);
    }

    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(), this);
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
        ActivityInfo.endOnResumeFragment(getActivity(), this);
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }

}
