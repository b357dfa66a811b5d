/*
 * Shows a bottom-anchored dialog that loads an auction rules page in a web view and, on confirm,
 * tells other listeners to open bidding. A caller builds it through one of the newInstance
 * factories, which store an optional url and title in the arguments. onAttach saves the context,
 * and onCreateDialog then reads those arguments, appends the user's token to the url, sets the
 * heading and sizes the window. The close controls only dismiss, while the confirm control
 * dismisses and posts an RxBusOfferEvent with the CAR_DETAIL_OPEN_BID flag on RxBus2. The dialog
 * registers itself on RxBus2 when the dialog is created and unregisters in onDestroy; the
 * remaining lifecycle overrides wrap the framework calls with monitoring and tracking hooks.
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

import androidx.fragment.app.DialogFragment;

import com.bonree.sdk.agent.engine.external.ActivityInfo;
import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.lanvitor.android.jarvis.webview.core.widget.webview.JarvisWebview;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

public class EnquiryRulesDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Set in onAttach and used by onCreateDialog to build and inflate the dialog, so it is
     * non-null only once the fragment is attached.
     */
    private Context mContext;
    /**
     * Argument keys shared by the factories and onCreateDialog; the writer and the reader must use
     * the same constants.
     */
    private static final String INTENT_KEY_URL = "Url";
    private static final String INTENT_KEY_TITLE = "title";
    /**
     * After onCreateDialog runs with a non-empty url, this holds the url actually loaded,
     * including the appended token.
     */
    private String mUrl;

    private JarvisWebview car_detail_enquiry_rule_wv;
    private TextView rule_title_tv;


    /**
     * Even with no url, each factory sets a Bundle, so getArguments() in onCreateDialog is
     * non-null for dialogs made this way.
     */
    public static EnquiryRulesDialog newInstance() {
        EnquiryRulesDialog dialog = new EnquiryRulesDialog();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    public static EnquiryRulesDialog newInstance(String url) {
        EnquiryRulesDialog dialog = new EnquiryRulesDialog();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_KEY_URL, url);
        dialog.setArguments(bundle);
        return dialog;
    }
    public static EnquiryRulesDialog newInstance(String url, String title) {
        EnquiryRulesDialog dialog = new EnquiryRulesDialog();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_KEY_URL, url);
        bundle.putString(INTENT_KEY_TITLE,title);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the dialog from mContext rather than from the activity, which depends on onAttach
        // having run first. Registration on RxBus2 happens here and is paired with the conditional
        // unregister in onDestroy.
        Dialog dialog = new Dialog(mContext,R.style.DialogStyle);
        RxBus2.get().register(this);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.detail_enquiry_rule_dialog,null);
        ImageView nobold_close_iv = (ImageView) view.findViewById(R.id.nobold_close_iv);
        TextView car_detail_rule_close_tv = (TextView) view.findViewById(R.id.car_detail_rule_close_tv);
        TextView car_bottom_dialog_confirm_tv =(TextView) view.findViewById(R.id.car_bottom_dialog_confirm_tv);
        rule_title_tv = (TextView) view.findViewById(R.id.rule_title_tv);
        car_detail_enquiry_rule_wv = (JarvisWebview) view.findViewById(R.id.car_detail_enquiry_rule_wv);
        // A null or empty url leaves the web view unloaded. Otherwise the token is joined with an
        // ampersand, which expects the url to already carry a query string: a url ending in ?id=5
        // becomes ?id=5&token=T for a user token T.
        mUrl=getArguments().getString(INTENT_KEY_URL);
        CYPLogger.d(">>>>url", mUrl);
        if(!TextUtils.isEmpty(mUrl)){
            mUrl = mUrl+"&token="+CypGlobalBaseInfo.getUserInfo().getToken();
            car_detail_enquiry_rule_wv.loadUrl(mUrl);
        }
        // A title equal to the store_rule string is shown unchanged. Any other non-empty title,
        // for example Audi, becomes 【Audi】竞拍规则. A null or empty title leaves rule_title_tv with
        // whatever text the layout gives it.
        String title=getArguments().getString(INTENT_KEY_TITLE);
        if(!TextUtils.isEmpty(title)&&title.equals(getString(R.string.store_rule))){
            rule_title_tv.setText(title);
        }
        else if(!TextUtils.isEmpty(title)){
            rule_title_tv.setText("【"+title+"】"+"竞拍规则");
        }

        nobold_close_iv.setOnClickListener(this);
        car_detail_rule_close_tv.setOnClickListener(this);
        car_bottom_dialog_confirm_tv.setOnClickListener(this);
        dialog.setContentView(view);
        // getWindow can return null, in which case sizing is skipped. Otherwise the dialog spans
        // the full width, is 400dp tall (converted to pixels by DeviceUtils.dp2px), sits at the
        // bottom, and dims what is behind it by half.
        Window window = dialog.getWindow();
        if(window!=null){
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = DeviceUtils.dp2px(this.mContext, 400);
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
            window.setDimAmount(0.5f);
        }
        return dialog;
    }

    @Override
    public void onClick(View v) {
        // Every click is bracketed by the MethodInfo enter and end calls and reported to
        // SensorsDataAutoTrackHelper, including clicks whose id matches no branch.
        MethodInfo.onClickEventEnter(v, this);
        int id = v.getId();
        if (id == R.id.nobold_close_iv || id == R.id.car_detail_rule_close_tv) {
            dismiss();
        } else if (id == R.id.car_bottom_dialog_confirm_tv) {
            //确认按钮
            dismiss();
            // Dismissal is requested before the event is posted. RxBus2 subscribers then receive
            // an RxBusOfferEvent carrying the CAR_DETAIL_OPEN_BID flag.
            RxBusOfferEvent  rxBusOfferEvent=new RxBusOfferEvent(FlagBase.CAR_DETAIL_OPEN_BID);
            RxBus2.get().post(rxBusOfferEvent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        MethodInfo.onClickEventEnd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering an instance that never reached onCreateDialog, such as
        // one destroyed before its dialog was built.
        if(RxBus2.get().hasRegistered(this)) {
            RxBus2.get().unregister(this);
        }
    }




    //竞拍记录
    private void BidHistoryDialog(){

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext=context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override from here on calls the framework method between ActivityInfo
        // start and end hooks, with SensorsDataAutoTrackHelper reporting where present, so the
        // hooks bracket exactly the super call.
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
