/*
 * Shows a bottom-anchored dialog whose body is a web view loading a rules page. A factory stores
 * the URL and optional title in the arguments Bundle. onAttach keeps the Context that
 * onCreateDialog later uses to build the Dialog, inflate the layout, append the user token to the
 * URL, load it and size the window. Two close views route through onClick to dismiss. The dialog
 * registers on RxBus2 while it is built and unregisters in onDestroy, and the remaining lifecycle
 * overrides only forward to tracking helpers.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.lanvitor.android.jarvis.webview.core.widget.webview.JarvisWebview;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

/**
 * 底部弹出、用网页展示规则的对话框
 */
@NBSInstrumented
public class ShopRulesDialog extends DialogFragment implements View.OnClickListener {
    private static final String INTENT_KEY_TITLE = "title";
    private static final String INTENT_KEY_URL = "Url";
    private Context mContext;
    private TextView rule_title_tv;
    private JarvisWebview car_detail_shop_rule_wv;
    private String mUrl;

    /**
     * Arguments are set even when empty, so getArguments() in onCreateDialog is non-null. With no
     * URL or title, the web view loads nothing and the title keeps its layout text.
     */
    public static ShopRulesDialog newInstance() {
        final ShopRulesDialog shopRulesDialog = new ShopRulesDialog();
        shopRulesDialog.setArguments(new  Bundle());
        return shopRulesDialog;
    }


    public static ShopRulesDialog newInstance(String Url) {
        final ShopRulesDialog shopRulesDialog = new ShopRulesDialog();
        final Bundle bundle = new  Bundle();
        bundle.putString(INTENT_KEY_URL, Url);
        shopRulesDialog.setArguments(bundle);
        return shopRulesDialog;
    }

    /**
     * Stores both values; onCreateDialog uses the title to choose the heading text.
     */
    public static ShopRulesDialog newInstance(String Url, String title) {
        final ShopRulesDialog shopRulesDialog = new ShopRulesDialog();
        final Bundle bundle = new  Bundle();
        bundle.putString(INTENT_KEY_URL, Url);
        bundle.putString(INTENT_KEY_TITLE, title);
        shopRulesDialog.setArguments(bundle);
        return shopRulesDialog;
    }

    private void BidHistoryDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // mContext comes from onAttach, which the fragment lifecycle runs before onCreateDialog,
        // so it is already set here.
        final Dialog dlg = new Dialog(mContext, R.style.DialogStyle);
        // This registration is balanced by the guarded unregister in onDestroy.
        RxBus2.get().register(this);
        dlg.setCancelable(true);
        dlg.setCanceledOnTouchOutside(true);
        final View inflate = View.inflate(mContext, R.layout.detail_shop_rule_dialog, null);
        final ImageView nobold_close_iv = (ImageView) inflate.findViewById(R.id.nobold_close_iv);
        final TextView car_detail_rule_close_tv = (TextView) inflate.findViewById(R.id.car_detail_rule_close_tv);
        rule_title_tv = (TextView) inflate.findViewById(R.id.rule_title_tv);
        car_detail_shop_rule_wv = (JarvisWebview) inflate.findViewById(R.id.car_detail_shop_rule_wv);
        mUrl = getArguments().getString(INTENT_KEY_URL);
        CYPLogger.d(">>>>url", mUrl);
        // The token is joined with '&', so a URL ending in ?id=5 becomes ...?id=5&token=T. A null
        // or empty URL skips both this step and the load below.
        if (!TextUtils.isEmpty(mUrl)) {
            mUrl += "&token=" + CypGlobalBaseInfo.getUserInfo().getToken();
        }
        if (!TextUtils.isEmpty(mUrl)){
             NBSWebLoadInstrument.loadUrl(car_detail_shop_rule_wv, mUrl);
        }
        final String title = getArguments().getString(INTENT_KEY_TITLE);
        // Titles equal to the history_record or store_rule strings are shown unchanged. Any other
        // non-empty title is wrapped, so Sedan becomes 【Sedan】竞拍规则, and a null or empty title
        // leaves the layout's own text.
        if (!TextUtils.isEmpty(title) && title.equals(getString(R.string.history_record))) {
            rule_title_tv.setText(title);
        } else if (!TextUtils.isEmpty(title) && title.equals(getString(R.string.store_rule))) {
            rule_title_tv.setText(title);
        } else if (!TextUtils.isEmpty(title)) {
            rule_title_tv.setText(String.format("【%s】竞拍规则", title));
        }

        nobold_close_iv.setOnClickListener(this);
        car_detail_rule_close_tv.setOnClickListener(this);
        dlg.setContentView(inflate);
        // getWindow() can return null, so sizing is guarded. Otherwise the dialog spans the full
        // width, is 600dp tall converted to pixels for this device, and sits at the bottom over a
        // half-strength dim.
        final Window window = dlg.getWindow();
        if (null != window) {
            final WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = DeviceUtils.dp2px(mContext, 600);
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
            window.setDimAmount(0.5f);
        }
        return dlg;
    }

    @Override
    public void onClick(View view) {
        // The enter and exit calls bracket the handler for click instrumentation. Clicks on views
        // other than the two close views still pass through tracking but do not dismiss.
        NBSActionInstrumentation.onClickEventEnter(view);
        final int i = view.getId();
        if (i == R.id.nobold_close_iv || i == R.id.car_detail_rule_close_tv) {
            dismiss();

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check lets onDestroy run safely whether or not the registration in onCreateDialog
        // took place.
        if (RxBus2.get().hasRegistered(this)) {
            RxBus2.get().unregister(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for onCreateDialog, which builds the Dialog and inflates the layout with it.
        this.mContext = context;
    }

    /**
     * This and the lifecycle overrides below call super first and then report the event to the
     * tracking helpers; they change no dialog state.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {

        super.onPause();
        SensorsDataAutoTrackHelper.trackFragmentPause(this);
        FragmentTrackHelper.trackFragmentPause(this);

    }

    @Override
    public void onResume() {

        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
