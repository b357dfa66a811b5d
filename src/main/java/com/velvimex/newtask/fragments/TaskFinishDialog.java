/*
 * Shows a centered dialog announcing that a task level is done, with the coupon amount and a list
 * of the coupons won. Its buttons act according to the big button's text. newInstance stores the
 * title, amount, button text and coupons (as JSON) in the arguments. onCreateDialog parses the
 * coupons back with Gson, fills the texts, picks the button mode and hands the list to
 * RewardAdapter. When the text is "查看优惠券", the big button opens the coupon web page and the
 * separate coupons link is hidden; otherwise the big button notifies the listener and closes the
 * dialog.
 */
package com.velvimex.newtask.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.velvimex.cheyipaicommon.base.views.BaseListAdapter;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.ViewHolder;
import com.velvimex.newtask.R;
import com.velvimex.newtask.RookieTaskBean;
import com.velvimex.webview.GetH5InfoUtlis;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

@NBSInstrumented
public class TaskFinishDialog extends DialogFragment {

    /**
     * Argument keys: newInstance writes each value under its key and onCreateDialog reads it back
     * under the same one.
     */
    private static final String INTENT_KEY_TITLE = "title";
    private static final String INTENT_KEY_COUPONS = "coupons";
    private static final String INTENT_KEY_BIG_BUTTON_TEXT = "big_button_text";
    /**
     * Set in onAttach, before onCreateDialog uses it for the dialog, dp conversion and routing.
     */
    private Context mContext;
    private static final String INTENT_KEY_AMOUNT = "amount";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * couponsJson must be a JSON array of objects whose keys match CouponInfosBean's fields, since
     * it is parsed back into that type.
     */
    public static TaskFinishDialog newInstance(String title, int amount, String bigBtnText, String couponsJson) {
        TaskFinishDialog finishDialog = new TaskFinishDialog();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_KEY_TITLE, title);
        bundle.putString(INTENT_KEY_BIG_BUTTON_TEXT,bigBtnText);
        bundle.putString(INTENT_KEY_COUPONS,couponsJson);
        bundle.putInt(INTENT_KEY_AMOUNT, amount);
        finishDialog.setArguments(bundle);
        return finishDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstance) {
        // This RxBus2 registration is undone in onDestroyView.
        final Dialog dialog = new Dialog(mContext, R.style.DialogStyle);
        RxBus2.get().register(this);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(getActivity(), R.layout.newtask_dialog_task_finish, null);
        TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
        TextView txtSubTitle = (TextView) view.findViewById(R.id.txt_sub_title);
        View viwRewardBackground = view.findViewById(R.id.viw_reward_background);
        ListView liwRewards = (ListView) view.findViewById(R.id.liv_rewards);
        TextView txtLookCoupons = (TextView) view.findViewById(R.id.txt_big_button);

        TextView txtCoupon = (TextView) view.findViewById(R.id.txt_coupons);

        // Without arguments, the dialog is returned with no content view, texts or listeners.
        if (getArguments()==null){
            return dialog;
        }
        String strCoupons = getArguments().getString(INTENT_KEY_COUPONS);
        int amount = getArguments().getInt(INTENT_KEY_AMOUNT);
        // The TypeToken carries the generic list type, which a plain class literal cannot. A
        // missing or null JSON string yields a null list.
        List<RookieTaskBean.DataBean.TaskListBean.CouponInfosBean> rewards = new Gson().fromJson(strCoupons, new TypeToken<List<RookieTaskBean.DataBean.TaskListBean.CouponInfosBean>>() {
        }.getType());

        String title = getArguments().getString(INTENT_KEY_TITLE);
        txtTitle.setText(title + "任务已完成");
        // For example, an amount of 30 reads 恭喜您获得30元优惠券.
        txtSubTitle.setText("恭喜您获得" + amount + "元优惠券");

        String bigBtnText = getArguments().getString(INTENT_KEY_BIG_BUTTON_TEXT);
        // Only the exact text "查看优惠券" selects the coupon-viewing mode; any other text, including
        // null, selects the continue-and-close mode.
        if ("查看优惠券".equals(bigBtnText)) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) txtLookCoupons.getLayoutParams();
            // In this mode the coupons link is hidden, so the big button gets a 16dp bottom margin
            // in its place.
            lp.bottomMargin = DeviceUtils.dp2px(mContext, 16);
            txtLookCoupons.setLayoutParams(lp);
            txtCoupon.setVisibility(View.GONE);
            txtLookCoupons.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("taskName",getArguments().getString(INTENT_KEY_TITLE));
                    CheNiuBuryPointUtils.buryPoint("CYP_APP_XSRW_RWWCTC_CKYHQ", map);
                    // The coupon page URL is the H5 base URL plus /coupon, percent-encoded into
                    // the url parameter of the in-app web route.
                    String baseUrl = GetH5InfoUtlis.getBaseUrl() + "/coupon";
                    String bundle = URLEncoder.encode("h5_lanvitor_24330#/coupon");
                    // When GetH5InfoUtlis.onLine() is true, the bundleName parameter is sent
                    // empty; otherwise it carries a fixed encoded bundle name.
                    if (GetH5InfoUtlis.onLine()) {
                        bundle = "";
                    }
                    String url = "velvimex://open/cypWebTrade?" +
                            "nav[enable]=false" +
                            "&nav[translucentStatusAndTitle]=true" +
                            "&nav[needlogin]=true" +
                            "&url=" + URLEncoder.encode(baseUrl)+
                            "&bundleName=" + bundle;
                    // Unlike the coupons link below, this button opens the page without dismissing
                    // the dialog.
                    Router.start(mContext, url);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            txtLookCoupons.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("taskName",getArguments().getString(INTENT_KEY_TITLE));
                    CheNiuBuryPointUtils.buryPoint("CYP_APP_XSRW_RWWCTC_KQRW", map);
                    // The listener hears of the close before dismiss runs.
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                    }

                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
        // The button shows the same text that chose its mode.
        txtLookCoupons.setText(bigBtnText);

        // With two or more coupons, the reward background grows to 142dp; with zero or one, it
        // keeps the height from the layout.
        if (rewards != null && rewards.size() > 1) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) viwRewardBackground.getLayoutParams();
            lp.height = DeviceUtils.dp2px(mContext, 142);
            viwRewardBackground.setLayoutParams(lp);
        }

        //关闭按钮点击
        View dismiss = view.findViewById(R.id.imv_close);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                // In coupon-viewing mode the close button skips the listener, so the caller is
                // notified only in the other mode. The analytics event and dismiss happen in both
                // modes.
                if (dismissListener != null && !"查看优惠券".equals(bigBtnText)) {
                    dismissListener.onDismiss();
                }
                /**
                 * CYP_APP_XSRW_RWWCTC_GB	新手任务列表页任务完成弹窗点击关闭
                 */
                HashMap<String, String> map = new HashMap<>();
                map.put("taskName",getArguments().getString(INTENT_KEY_TITLE));
                CheNiuBuryPointUtils.buryPoint("CYP_APP_XSRW_RWWCTC_GB", map);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Opens the same coupon page as the big button does in coupon-viewing mode, but also
        // closes the dialog. This link is only visible in the other mode.
        txtCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                HashMap<String, String> map = new HashMap<>();
                map.put("taskName",getArguments().getString(INTENT_KEY_TITLE));
                CheNiuBuryPointUtils.buryPoint("CYP_APP_XSRW_RWWCTC_CKYHQ", map);
                String baseUrl = GetH5InfoUtlis.getBaseUrl() + "/coupon";
                String bundle = URLEncoder.encode("h5_lanvitor_24330#/coupon");
                if (GetH5InfoUtlis.onLine()) {
                    bundle = "";
                }
                String url = "velvimex://open/cypWebTrade?" +
                        "nav[enable]=false" +
                        "&nav[translucentStatusAndTitle]=true" +
                        "&nav[needlogin]=true" +
                        "&url=" + URLEncoder.encode(baseUrl) +
                        "&bundleName=" + bundle;
                Router.start(mContext, url);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        BaseListAdapter<RookieTaskBean.DataBean.TaskListBean.CouponInfosBean> rewardAdapter = new RewardAdapter(rewards, getActivity());
        liwRewards.setAdapter(rewardAdapter);

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Full width, wrap-content height, centered, with the content behind it dimmed to half.
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.gravity = Gravity.CENTER;
            window.setAttributes(attributes);
            window.setDimAmount(0.5f);
        }
        return dialog;
    }


    /**
     * Optional; each use checks it for null.
     */
    private OnRookieTaskFinishDialogDismissListener dismissListener;

    public interface OnRookieTaskFinishDialogDismissListener {
        void onDismiss();

    }

    /**
     * Renders each coupon as a row with an enlarged amount in the title and the description below
     * it.
     */
    private class RewardAdapter extends BaseListAdapter<RookieTaskBean.DataBean.TaskListBean.CouponInfosBean> {


        RewardAdapter(List<RookieTaskBean.DataBean.TaskListBean.CouponInfosBean> data, Context contexts) {
            super(data, contexts);
        }

        @Override
        protected View inflateView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as given; only when none is passed is a fresh one inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.newtask_item_rookie_task_finish, parent,false);
            }
            TextView txtTitle = ViewHolder.get(convertView, R.id.txt_title);
            TextView txtDesc = ViewHolder.get(convertView, R.id.txt_desc);
            RookieTaskBean.DataBean.TaskListBean.CouponInfosBean couponInfosBean = getItem(position);
            // A null item leaves the row's texts unchanged, so a recycled row keeps what it showed
            // before.
            if (couponInfosBean != null) {
                SpannableString spanTitle = new SpannableString("￥" + couponInfosBean.couponFigure + couponInfosBean.couponName);
                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.7f);
                // The span covers only the digits after the currency sign. For couponFigure 50 the
                // title is ￥50 followed by the name, and indices 1 to 3 cover "50", drawn 1.7
                // times larger. A negative figure's minus sign falls inside the span too, because
                // toString counts it.
                spanTitle.setSpan(sizeSpan, 1, Integer.toString(couponInfosBean.couponFigure).length() + 1
                        , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                txtTitle.setText(spanTitle);
                txtDesc.setText(couponInfosBean.couponDesc);
            }
            return convertView;
        }
    }

    public void setOnDialogDismissListener(OnRookieTaskFinishDialogDismissListener listener) {
        this.dismissListener = listener;
    }

    /**----------------神策数据埋点-----------------**/
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        SensorsDataAutoTrackHelper.trackFragmentPause(this);
        FragmentTrackHelper.trackFragmentPause(this);
    }

    /**
     * Resume is reported to the Sensors helper only, while pause and the other events go to both
     * helpers.
     */
    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateDialog.
        RxBus2.get().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
    }
    /**----------------神策数据埋点-----------------**/
}
