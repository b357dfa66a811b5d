/*
 * Builds the app's shared dialogs, wires EditText listeners that toggle a clear icon and enable or
 * recolor a submit button, and loads remote images into ImageViews. Instance methods use the
 * Context given to the constructor and store each new dialog in showdialog, replacing the
 * reference to the previous one. The static EditText helpers keep their focus flags in static
 * fields, so every field wired through the same helper writes one shared flag, and setEdittext and
 * setEdittext2 share isFocus. setagree changes a static flag that setEdittext2 reads on each text
 * change. showImage fetches and decodes on a new thread and posts the result to the Handler's
 * thread.
 */
package com.velvimex.ui.publicbusiness;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NewViewTools {

    /**
     * Focus flag shared by setEdittext and setEdittext2; each call resets it to false and the
     * focus listener keeps it current.
     */
    private static boolean isFocus;
    private static boolean isFocus_phone;
    private static boolean isFocus_change_tvcolor;

    /**
     * Starts true, so setEdittext2 enables its button on filled fields alone until setagree(false)
     * is called.
     */
    private static boolean isagress = true;

    /**
     * Static, so it holds the ImageView from the most recent showImage call on any instance;
     * handleMessage draws into it.
     */
    public  static ImageView mydialog_layout_code_wb;
    /**
     * Written by the loader thread with the last decoded bitmap and read by handleMessage.
     */
    Bitmap bitmap;
    InputStream inputStream;
    Context context;
    public Dialog showdialog;

    public NewViewTools(Context context) {
        this.context = context;
    }

    /**
     * Only stores the flag; a setEdittext2 button is re-evaluated on the next text change of its
     * watched field, not here.
     */
    public static void setagree(boolean b){

        isagress = b;

    }

    /**
     * 加载网络图片
     * @param urlPic
     * @param imageView
     */
    public void showImage(final String urlPic,final ImageView imageView){
        // Stored before the thread starts. The posted Runnable uses the parameter and its own
        // bitmap, so each call updates the view it was given.
        mydialog_layout_code_wb = imageView;
        // Each call starts its own thread; there is no queue or cancellation, so overlapping calls
        // for one view finish in any order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream in = null;
                try {
                    in = getImageViewInputStream(urlPic);
                    final Bitmap bmp = NBSBitmapFactoryInstrumentation.decodeStream(in);
                    bitmap = bmp;
                    handler.post((new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the Handler's thread because views may only be touched on
                            // the UI thread; the bitmap is set as the background, not as the image
                            // source.
                            imageView.setBackgroundDrawable(new BitmapDrawable(bmp));
                        }
                    }));
                } catch (IOException e) {
                    // Covers malformed URLs, connect timeouts and read failures; the view is left
                    // unchanged.
                    e.printStackTrace();
                } finally {
                    // Closed in finally so the connection's stream is released on both the success
                    // and the failure path.
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * 加载网络图片后
     */
    Handler handler = new Handler(){
        // Handler() binds to the Looper of the thread that constructs this object, so that thread
        // must have one, normally the main thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs only for messages sent to this handler; Runnables passed to post() skip
            // handleMessage, so showImage does not reach this line.
            mydialog_layout_code_wb.setImageBitmap(bitmap);
        }
    };


    /**
     * 从网络加载图片
     *
     * @return
     * @throws java.io.IOException
     */
    public static InputStream getImageViewInputStream(String URL_PATH) throws IOException {
        // Opens a GET connection and returns its body stream on HTTP 200, or null otherwise; the
        // caller must close a non-null stream.
        InputStream inputStream = null;
        URL url = new URL(URL_PATH);
        if(url != null){
            HttpURLConnection httpURLConnection = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());
            // Limits only the connect phase to 3000 ms; no read timeout is set here.
            httpURLConnection.setConnectTimeout(3000);
            httpURLConnection.setRequestMethod("GET");
            httpURLConnection.setDoInput(true);
            // getResponseCode sends the request and blocks, so this must run off the UI thread.
            if(httpURLConnection.getResponseCode() == 200){
                inputStream = httpURLConnection.getInputStream();
            }
        }
        return inputStream;
    }


    /*金融超市申请贷款成功*/
    public void yjrApplyDialog(final View.OnClickListener onclickOK) {
        // Style R.style.dialog; the dialog cannot be closed by back or outside touches, so with a
        // null onclickOK no code here dismisses it.
        showdialog = new Dialog(context, R.style.dialog);
        View layout = LayoutInflater.from(context).inflate(R.layout.finance_apply_success_dialog, null);
        TextView yjr_apply_dialog_success_tv = (TextView) layout.findViewById(R.id.yjr_apply_dialog_success_tv);
        if (onclickOK != null) {
            yjr_apply_dialog_success_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // showdialog is read at click time, so this dismisses whichever dialog this
                    // instance created last; it closes before the callback runs.
                    showdialog.dismiss();
                    onclickOK.onClick(v);
                }
            });
        }
        showdialog.setContentView(layout);
        showdialog.setCanceledOnTouchOutside(false);
        showdialog.setCancelable(false);
        showdialog.show();

    }

    /*交易中心提交评价成功*/
    public void tradingCenterRateDialog(String message, final View.OnClickListener onclickOK) {
        // Same shape as yjrApplyDialog but with a caller-supplied message line.
        showdialog = new Dialog(context, R.style.dialog);
        View layout = LayoutInflater.from(context).inflate(R.layout.trading_center_rate_success_dialog, null);

        TextView trading_center_rate_dialog_message_tv = (TextView)layout.findViewById(R.id.trading_center_rate_dialog_message_tv);
        trading_center_rate_dialog_message_tv.setText(message);
        TextView trading_center_rate_dialog_tv = (TextView) layout.findViewById(R.id.trading_center_rate_dialog_tv);
        if (onclickOK != null) {
            trading_center_rate_dialog_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads showdialog at click time, like yjrApplyDialog.
                    showdialog.dismiss();
                    onclickOK.onClick(v);
                }
            });
        }
        showdialog.setContentView(layout);
        showdialog.setCanceledOnTouchOutside(false);
        showdialog.setCancelable(false);
        showdialog.show();

    }



    /**
     * EditText使用情况
     *
     * @param context
     * @param myEditText 当前处理的EditText
     * @param edittext   需要监听输入的EditText
     * @param delete     需要相应的符合期望的操作
     * @return 返回构造好的searchEditText
     */
    public static EditText setEdittext(final Context context, final EditText myEditText, final EditText[] edittext, final ImageView delete, final View.OnClickListener onClickListener, final TextView btn, final int layoutIdEmpty, final int layoutIdEnable) {
        // Resets the shared flag, so wiring a new field clears focus state left by a field wired
        // earlier.
        isFocus = false;
        myEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isFocus = true;
                    // The clear icon appears on focus only if the field already has text.
                    if (!TextUtils.isEmpty(myEditText.getText())) {
                        delete.setVisibility(View.VISIBLE);
                    }
                } else {
                    isFocus = false;
                    // INVISIBLE keeps the icon's layout space, unlike GONE in the phone helpers
                    // below.
                    delete.setVisibility(View.INVISIBLE);
                }
            }
        });
        myEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while focused and non-empty; clearing the text hides
                // it.
                if (isFocus && !TextUtils.isEmpty(s)) {

                    delete.setVisibility(View.VISIBLE);
                } else {
                    delete.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Checks every field in edittext, not just myEditText. Example: two fields, the
                // first filled and the second empty, sets isEmpty and disables the button.
                boolean isEmpty = false;
                for (int i = 0; i < edittext.length; i++) {

                    int itest = edittext[i].getId();
                    // Logs each field's id on every text change.
                    CYPLogger.i("d", "itest:" + itest);

                    if (TextUtils.isEmpty(edittext[i].getText())) {
                        isEmpty = true;
                    }

                    // The password field counts as empty below 6 characters: "12345" disables the
                    // button, "123456" passes.
                    if (edittext[i].getId() == R.id.login_password_et) {
                        if (edittext[i].getText().length() < 6) {
                            isEmpty = true;
                        }
                    }
                    // Stops at the first failing field since one failure decides the result.
                    if(isEmpty){
                        break;
                    }
                }

                // The button is recomputed only when myEditText changes, so its state before the
                // first edit is whatever the caller set.
                if (isEmpty) {
                    btn.setEnabled(false);
                    btn.setBackgroundResource(layoutIdEmpty);
                } else {
                    btn.setEnabled(true);
                    btn.setBackgroundResource(layoutIdEnable);
                }
            }
        });
        // The caller's listener decides what tapping the icon does; this helper does not clear the
        // text itself.
        delete.setOnClickListener(onClickListener);

        return myEditText;
    }

    /**
     * EditText使用情况
     *
     * @param context
     * @param myEditText 当前处理的EditText
     * @param edittext   需要监听输入的EditText
     * @param delete     需要相应的符合期望的操作
     * @return 返回构造好的searchEditText
     */
    public static EditText setEdittext2(final Context context, final EditText myEditText, final EditText[] edittext, final ImageView delete, final View.OnClickListener onClickListener, final TextView btn, final int layoutIdEmpty, final int layoutIdEnable) {
        // Same as setEdittext, without the password length rule, and it also requires isagress.
        isFocus = false;
        myEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isFocus = true;
                    if (!TextUtils.isEmpty(myEditText.getText())) {
                        delete.setVisibility(View.VISIBLE);
                    }
                } else {
                    isFocus = false;
                    delete.setVisibility(View.INVISIBLE);
                }
            }
        });
        myEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isFocus && !TextUtils.isEmpty(s)) {

                    delete.setVisibility(View.VISIBLE);
                } else {
                    delete.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any empty field in edittext fails the check; an empty array passes.
                boolean isEmpty = false;
                for (int i = 0; i < edittext.length; i++) {

                    int itest = edittext[i].getId();
                    CYPLogger.i("d", "itest:" + itest);

                    if (TextUtils.isEmpty(edittext[i].getText())) {
                        isEmpty = true;
                    }


                    if(isEmpty){
                        break;
                    }
                }

                // Example: all fields filled but setagree(false) was called, so the button stays
                // disabled.
                if (isEmpty || !isagress) {

                    btn.setEnabled(false);
                    btn.setBackgroundResource(layoutIdEmpty);
                } else {
                    btn.setEnabled(true);
                    btn.setBackgroundResource(layoutIdEnable);
                }
            }
        });
        // The caller's listener handles taps on the clear icon.
        delete.setOnClickListener(onClickListener);

        return myEditText;
    }
    /**
     * 判断手机是否正确
     *
     * @param myEditText
     * @param onClickListener
     * @return
     */
    public static EditText setPhoneIstrueEditText(final Context context, final EditText myEditText,
                                                  final ImageView delete, final View.OnClickListener onClickListener,
                                                  final TextView btn, final int[] btnImg) {
        // Uses its own flag isFocus_phone, shared by every field wired through this helper.
        isFocus_phone = false;
        myEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isFocus_phone = true;
                    if (!TextUtils.isEmpty(myEditText.getText())) {
                        delete.setVisibility(View.VISIBLE);
                    }
                } else {
                    isFocus_phone = false;
                    // GONE removes the icon's layout space.
                    delete.setVisibility(View.GONE);
                }
            }
        });
        myEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isFocus_phone && !TextUtils.isEmpty(s)) {
                    delete.setVisibility(View.VISIBLE);
                } else {
                    delete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // btnImg needs two resource ids: btnImg[0] for valid input and btnImg[1] for empty
                // or invalid. Only the background changes; enabled state is untouched.
                if (TextUtils.isEmpty(myEditText.getText().toString())) {
                    btn.setBackgroundResource(btnImg[1]);
                } else {
                    //如果为图片验证码
                    if (myEditText.getId() == R.id.yjr_apply_img_ver_code_et) {
                        // The image verification field accepts any non-empty text, so the phone
                        // check below is skipped for it.
                        btn.setBackgroundResource(btnImg[0]);
                        return;
                    }
                    // Other fields must pass DisplayUtil.checkPhoneNum to get the valid
                    // background.
                    if (DisplayUtil.checkPhoneNum(myEditText.getText().toString())) {
                        btn.setBackgroundResource(btnImg[0]);
                    } else {
                        btn.setBackgroundResource(btnImg[1]);
                    }

                }
            }
        });
        delete.setOnClickListener(onClickListener);
        return myEditText;
    }

    /**
     * edittext输入改变按钮颜色
     *
     * @param context
     * @param myEditText
     * @param edittext
     * @param delete
     * @param onClickListener
     * @param btn
     * @param btnImg
     * @return
     */
    public static EditText changeTvColor(final Context context, final EditText myEditText, final EditText[] edittext, final ImageView delete, final View.OnClickListener onClickListener, final TextView btn, final int[] btnImg) {
        // Uses its own flag isFocus_change_tvcolor, shared by every field wired through this
        // helper.
        isFocus_change_tvcolor = false;
        myEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isFocus_change_tvcolor = true;
                    if (!TextUtils.isEmpty(myEditText.getText())) {
                        delete.setVisibility(View.VISIBLE);
                    }
                } else {
                    isFocus_change_tvcolor = false;
                    delete.setVisibility(View.GONE);
                }
            }
        });
        myEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isFocus_change_tvcolor && !TextUtils.isEmpty(s)) {
                    delete.setVisibility(View.VISIBLE);
                } else {
                    delete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // edittext[0] must exist and holds the phone number; the button turns btnImg[0]
                // only when that number passes checkPhoneNum and myEditText is non-empty,
                // otherwise btnImg[1].
                if (DisplayUtil.checkPhoneNum(edittext[0].getText().toString())) {
                    if (!TextUtils.isEmpty(myEditText.getText().toString())) {
                        // btnImg holds color ints here, not resource ids, since they go to
                        // setTextColor.
                        btn.setTextColor(btnImg[0]);
                    } else {
                        btn.setTextColor(btnImg[1]);
                    }
                } else {
                    btn.setTextColor(btnImg[1]);
                }
            }
        });
        // Tap handling for the clear icon comes from the caller.
        delete.setOnClickListener(onClickListener);

        return myEditText;
    }


    /**
     * 提示对话框
     *
     * @param carName:标题
     * @param onLeftCancel:点击左边按钮的逻辑
     * @param onRightOk:点击右边按钮的逻辑
     */
    public void dialog(String carName, Spanned promiseTxt,
                       final View.OnClickListener onLeftCancel,
                       final View.OnClickListener onRightOk) {
        // Shows a title, a styled message and up to two buttons; each listener runs before its
        // dialog closes.
        showdialog = new Dialog(context, R.style.dialog);
        // Captured so the click handlers dismiss this dialog even after showdialog is replaced by
        // a later one.
        final Dialog current = showdialog;
        View layout = LayoutInflater.from(context).inflate(R.layout.mydialog, null);

        LinearLayout ll_dialog_title = (LinearLayout) layout.findViewById(R.id.ll_common_dialog_title);
        ll_dialog_title.setVisibility(View.VISIBLE);
        TextView title = (TextView) layout.findViewById(R.id.mydialog_tv_title);
        title.setText(carName);

        TextView yjr_cancel_tx_dialog_tv = (TextView) layout.findViewById(R.id.mydialog_tv_message);
        yjr_cancel_tx_dialog_tv.setVisibility(View.VISIBLE);
        yjr_cancel_tx_dialog_tv.setText(promiseTxt);
        // setTextSize(float) uses sp units, so this is 16sp.
        yjr_cancel_tx_dialog_tv.setTextSize(16);

        TextView leftButton = (TextView) layout.findViewById(R.id.mydialog_tv_left);
        TextView rightButton = (TextView) layout.findViewById(R.id.mydialog_tv_right);
        View viewLine =  layout.findViewById(R.id.mydialog_xian_shu);
        // A null listener hides its button and the divider between the buttons; with both null the
        // dialog shows no buttons.
        if (onLeftCancel != null) {
            leftButton.setTextColor(context.getResources().getColor(R.color.black3));
            leftButton.setText(context.getString(R.string.dialog_btn_no));
            leftButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onLeftCancel.onClick(v);
                    // Dismiss follows the callback, so the callback still sees the dialog open.
                    current.dismiss();
                }
            });
        } else {
            leftButton.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }

        if (onRightOk != null) {
            rightButton.setText(context.getString(R.string.dialog_btn_yes));
            rightButton.setTextColor(context.getResources().getColor(R.color.orange_ff6600));
            rightButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onRightOk.onClick(v);
                    current.dismiss();
                }
            });
        } else {
            rightButton.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }

        showdialog.setContentView(layout);
        // Outside touches are ignored, but setCancelable is not called, so the back key still
        // cancels the dialog.
        showdialog.setCanceledOnTouchOutside(false);
        showdialog.show();
    }


    /*竞价弹窗*/
    public void bidDialog(int bidType, int policyType, int myIntelligent, String leftTimes, String carModel, int carPrice, final View.OnClickListener onclickLeft, final View.OnClickListener onclickRight) {
        // Confirms a bid for a car model and price; back and outside touches are disabled, so only
        // the two buttons close it.
        showdialog = new Dialog(context, R.style.dialog);
        final Dialog current = showdialog;
        showdialog.setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.bid_dialog, null);
        TextView tv_dialog_title = (TextView) view.findViewById(R.id.tv_dialog_title);
        TextView tv_message1 = (TextView) view.findViewById(R.id.tv_message1);
        TextView tv_message21 = (TextView) view.findViewById(R.id.tv_message21);
        TextView tv_message22 = (TextView) view.findViewById(R.id.tv_message22);
        TextView tv_dialog_left = (TextView) view.findViewById(R.id.tv_dialog_left);
        TextView tv_dialog_right = (TextView) view.findViewById(R.id.tv_dialog_right);


        //提价区
        LinearLayout ll_message3 = (LinearLayout) view.findViewById(R.id.ll_message3);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_use_intelligent);


        tv_message1.setText(carModel);
        // carPrice is formatted by PriceCalculaterUtils.toWanString with the "万" unit appended.
        tv_message22.setText(PriceCalculaterUtils.toWanString(carPrice) + "万");
        // bidType 1 uses the fixed-price title and message and hides the reminder row; any other
        // value shows leftTimes as the title and picks the message from policyType.
        if (bidType == 1) {
            tv_dialog_title.setText(context.getString(R.string.bid_sure));
            tv_message21.setText(context.getString(R.string.fixed_price));
            ll_message3.setVisibility(View.GONE);
        } else {
            tv_dialog_title.setText(leftTimes);
            // policyType 1 or 2 selects a message text, 3 hides the line; any other value leaves
            // the layout's text as is.
            switch (policyType) {
                case 1:
                    tv_message21.setText(context.getString(R.string.price_finalOffer));
                    break;
                case 2:
                    tv_message21.setText(context.getString(R.string.price_finalOffernonlocal));
                    break;
                case 3:
                    tv_message21.setVisibility(View.GONE);
                    break;
            }
            //智能出价大于0，则不显示提醒栏目
            if (myIntelligent > 0) {
                ll_message3.setVisibility(View.GONE);
            } else {
                //未开启，则显示提示框，且设置第一次不选中
                ll_message3.setVisibility(View.VISIBLE);
                checkBox.setChecked(false);
            }
        }
        //选中后的操作
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });

        tv_dialog_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listeners are called without a null check, so callers must pass non-null
                // ones.
                onclickLeft.onClick(v);
                current.dismiss();
            }
        });
        tv_dialog_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclickRight.onClick(v);
                current.dismiss();
            }
        });
        showdialog.setContentView(view);
        showdialog.setCanceledOnTouchOutside(false);
        showdialog.show();
    }
}
