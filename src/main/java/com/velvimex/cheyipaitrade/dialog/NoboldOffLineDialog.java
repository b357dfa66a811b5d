/*
 * Shows a bottom-sheet dialog with a shop's offline transfer account: account name, bank name with
 * account source, card number and a contact phone row. One shared instance is reused. Each
 * showNoboldDialog call rebuilds the dialog and stores the context, the auction bean and the four
 * account strings in fields, which onClick later reads. The instance is itself the click listener
 * for all six tappable views. A click either closes the dialog, dismisses it and starts a phone
 * call, or copies one stored string to the clipboard and reports a tracking event.
 */
package com.velvimex.cheyipaitrade.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.velvimex.android.sdk.directcall.DirectCall;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.activitys.CarDetailActivity;
import com.velvimex.cheyipaitrade.bean.NoboldOffLineInfoBean;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class NoboldOffLineDialog implements View.OnClickListener {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile NoboldOffLineDialog instance;
    private Dialog dialog;
    private Context mContext;
    /**
     * Used only for the auctionId sent with copy events. It may be null, and onClick checks for
     * that.
     */
    private AuctionInfoBean mAuctionInfoBean;
    private NoboldOffLineDialog() {

    }
    /**
     * Lazily creates the single instance. The second null check inside the lock stops two threads
     * that both saw null from each creating one. The return inside the block and the one after it
     * yield the same field.
     */
    public static NoboldOffLineDialog getInstance(){
        if (instance == null) {
            synchronized (NoboldOffLineDialog.class) {
                if (instance == null) {
                    instance = new NoboldOffLineDialog();
                }
                return instance;
            }
        }
        return instance;
    }
    /**
     * showNoboldDialog sets these four strings, and the copy buttons and the phone row read them,
     * so a click always acts on the values from the latest call.
     */
    private String shopName;
    private String bankName;
    private String bank_number;
    private String phone_number;
    public void showNoboldDialog(Context context, NoboldOffLineInfoBean bean, AuctionInfoBean auctionInfoBean){
        this.mContext = context;
        mAuctionInfoBean = auctionInfoBean;
        // Every call builds a new Dialog and replaces the field. An earlier dialog that is still
        // showing is dismissed first, so it is not left open without a way to close it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new Dialog(mContext, R.style.DialogStyle);
        // Outside taps do not close the dialog. Only the close icon, the dismiss text or the phone
        // row do.
        dialog.setCanceledOnTouchOutside(false);
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.detail_nobold_offline_dialog,null);
        ImageView close_iv = (ImageView)view.findViewById(R.id.nobold_close_iv);
        TextView dismiss = (TextView)view.findViewById(R.id.nobold_dialog_dismiss);
        TextView one_content = (TextView)view.findViewById(R.id.nobold_one_content);

        TextView shop_tv = (TextView)view.findViewById(R.id.nobold_shop_name);
        TextView shop_copy_tv = (TextView)view.findViewById(R.id.nobold_shop_name_copy);
        TextView bank_name_tv = (TextView)view.findViewById(R.id.nobold_bank_name);
        TextView bank_name_copy_tv = (TextView)view.findViewById(R.id.nobold_bank_name_copy);
        TextView card_number_tv = (TextView)view.findViewById(R.id.nobold_bank_card_number);
        TextView bank_number_tv = (TextView)view.findViewById(R.id.nobold_bank_number_copy);
        LinearLayout ll_phone = (LinearLayout) view.findViewById(R.id.nobold_phone);

        SpannableString spannableString = new SpannableString("使用线上转账方式时，请转至以下账户，转账支付时请备注您的姓名、联系电话。");
        ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_8D8E99));
        // Colors the first 18 characters, the opening clause through the second comma, and leaves
        // the rest in the layout's default color.
        spannableString.setSpan(span,0, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        one_content.setText(spannableString);
        // getShopBankInfo is read without a null check, so the bean must carry bank info.
        shop_tv.setText(bean.getShopBankInfo().getAccountName());
        bank_name_tv.setText(bean.getShopBankInfo().getBankName() + " " + bean.getShopBankInfo().getAccountSource());
        card_number_tv.setText(bean.getShopBankInfo().getBankNumber());

        shopName = bean.getShopBankInfo().getAccountName();
        // Built the same way as the bank name text above, so the copied value matches what is
        // shown.
        bankName = bean.getShopBankInfo().getBankName() + " "+ bean.getShopBankInfo().getAccountSource();
        bank_number = bean.getShopBankInfo().getBankNumber();
        phone_number = bean.getShopBankInfo().getContactPhone();

        close_iv.setOnClickListener(this);
        dismiss.setOnClickListener(this);
        shop_copy_tv.setOnClickListener(this);
        bank_name_copy_tv.setOnClickListener(this);
        bank_number_tv.setOnClickListener(this);
        ll_phone.setOnClickListener(this);

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Full width, content height and bottom gravity place the dialog at the screen bottom
            // like a sheet, and the background behind it is dimmed to half.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.setDimAmount(0.5f);
        }
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Every branch falls through to the tracking calls at the end, so the enter and end calls
        // stay paired.
        MethodInfo.onClickEventEnter(v,NoboldOffLineDialog.class);
        int id = v.getId();
        if (id == R.id.nobold_close_iv || id == R.id.nobold_dialog_dismiss) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } else if (id == R.id.nobold_phone) {
            // Dismisses the dialog first, then dials the number stored by the latest
            // showNoboldDialog call.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            DirectCall.callPhone(mContext, phone_number, 0);
        } else if (id == R.id.nobold_shop_name_copy) {
            // The three copy branches differ only in the stored string, the toast text and the map
            // variable. Each copies its value as plain text, confirms with a toast and sends one
            // tracking event with the same event name. The event carries the copied value as
            // content, the store name from CarDetailActivity and, when an auction bean was given,
            // its auctionId.
            ClipboardManager mClipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            //创建一个ClipData对象
            ClipData clipData = ClipData.newPlainText("Label", shopName);
            //添加ClipData对象到剪切板中
            mClipboardManager.setPrimaryClip(clipData);
            Toast.makeText(mContext, "账户名称复制成功", Toast.LENGTH_SHORT).show();
            Map<String, String> pointsBuys = new HashMap<>();
            if (mAuctionInfoBean != null)
                pointsBuys.put("auctionId", mAuctionInfoBean.getAuctionId());
            pointsBuys.put("content", shopName);
            pointsBuys.put("storeName", CarDetailActivity.storeName);
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_XXCZ_FZ", pointsBuys);
        } else if (id == R.id.nobold_bank_name_copy) {
            ClipboardManager mClipboardManager2 = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            //创建一个ClipData对象
            ClipData clipData2 = ClipData.newPlainText("Label", bankName);
            //添加ClipData对象到剪切板中
            mClipboardManager2.setPrimaryClip(clipData2);
            Toast.makeText(mContext, "银行名称复制成功", Toast.LENGTH_SHORT).show();
            Map<String, String> pointsBuys2 = new HashMap<>();
            if (mAuctionInfoBean != null)
                pointsBuys2.put("auctionId", mAuctionInfoBean.getAuctionId());
            pointsBuys2.put("content", bankName);
            pointsBuys2.put("storeName", CarDetailActivity.storeName);
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_XXCZ_FZ", pointsBuys2);
        } else if (id == R.id.nobold_bank_number_copy) {
            ClipboardManager mClipboardManager3 = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            //创建一个ClipData对象
            ClipData clipData3 = ClipData.newPlainText("Label", bank_number);
            //添加ClipData对象到剪切板中
            mClipboardManager3.setPrimaryClip(clipData3);
            Toast.makeText(mContext, "卡号复制成功", Toast.LENGTH_SHORT).show();
            Map<String, String> pointsBuys3 = new HashMap<>();
            if (mAuctionInfoBean != null)
                pointsBuys3.put("auctionId", mAuctionInfoBean.getAuctionId());
            pointsBuys3.put("content", bank_number);
            pointsBuys3.put("storeName", CarDetailActivity.storeName);
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_XXCZ_FZ", pointsBuys3);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        MethodInfo.onClickEventEnd();
    }
}
