/*
 * Static helpers that build and show the app's toasts, confirm and input dialogs, car-condition
 * help dialogs, a loading dialog, a dropdown popup tied to a toggle button, a full-screen "no
 * data" placeholder and a call prompt. Most dialog methods follow one pattern: inflate a layout,
 * look up views by fixed ids, set texts, wrap each caller listener so the dialog dismisses after
 * the listener runs, turn off dismissal on outside touches, then show. The layouts passed in or
 * named here must contain the ids the method looks up. Two static fields are shared across calls:
 * one Toast that is reused for short toasts and one no-data view that is swapped on each call.
 * Nothing is synchronized, so callers are expected to use these methods from the UI thread.
 */
package com.velvimex.ui.basecomponents.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.bigcircle.models.bean.CarDetailResponse;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.interfaces.ViewBaseAction;

import java.util.List;

/**
 * 常用 Toast + Dialog 弹出框
 */
public class DialogUtils {

    /**
     * The single short toast shared by every showToast call. Reusing it means a quick series of
     * calls replaces the visible text instead of queueing one toast after another. It is built
     * from the application context, so this static field does not hold on to an Activity.
     */
    private static Toast mToast = null;

    /**
     * Uses the application's context, so it can be called where no Activity or Context is at hand.
     */
    public static final void showToast(String message) {
        showToast(CYPApplication.getApplication()
                .getApplicationContext(), message);
    }

    /**
     * The last no-data view that showNoDataView added. It is kept so the next call can remove it
     * from the parent before adding a new one.
     */
    private static View mNoDataView = null;

    /**
     * A null message is ignored. The first call creates the shared toast. Later calls only reset
     * its text and its short duration and show it again, so the context passed after the first
     * call is not used for the toast itself.
     */
    public static final void showToast(Context context, String message) {
        if (null != message) {
            if (null == mToast) {
                mToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
            } else {
                mToast.setText(message);
                mToast.setDuration(Toast.LENGTH_SHORT);
            }

            mToast.show();
        }
    }

    /**
     * Same as the two-argument overload, using the application's context.
     */
    public static final void showLongToast(String message) {
        showLongToast(CYPApplication.getApplication()
                .getApplicationContext(), message);
    }

    /**
     * Unlike showToast, this creates a new Toast on every call with the given context, so long
     * toasts queue up rather than replacing each other. A null message shows nothing.
     */
    public static final void showLongToast(Context context,
                                           String message) {
        if (null != message) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows a dialog with a text field prefilled with content, for entering a name. The right
     * button's listener gets the text only after it passes three checks, and the dialog stays open
     * when a check fails. If a listener argument is null, that button gets no click handler at all
     * and does nothing. Since outside touches do not close the dialog, the user must use a wired
     * button or the Back key.
     */
    public static final void showInputDialog(final Context context,
                                             String content,
                                             String leftContet,
                                             String rightContent,
                                             View.OnClickListener leftOnClick,
                                             final SureBtnOnClickListener rightOnClick) {
        final Dialog mDialog = new Dialog(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_add_gather, null);
        final EditText contentEdt = (EditText) view
                .findViewById(R.id.dialog_edt_content);
        contentEdt.setText(content);
        TextView leftButton = (TextView) view.findViewById(R.id.dialog_tv_left);
        TextView rightButton = (TextView) view.findViewById(R.id.dialog_tv_right);

        contentEdt.setGravity(Gravity.LEFT);
        // Focus is put in the field so the user can type at once.
        contentEdt.requestFocus();
        leftButton.setText(leftContet);
        rightButton.setText(rightContent);
        rightButton.setTextColor(context.getResources().getColor(R.color.orange_ff6600));

        // The caller's listener runs before the dismiss, so it can still read state from the
        // dialog's views.
        if (leftOnClick != null) {
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    leftOnClick.onClick(v);
                    if (null != mDialog) {
                        mDialog.dismiss();
                    }
                }
            });
        }
        if (rightOnClick != null) {
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Emptiness is tested on the trimmed text, so input made only of spaces counts
                    // as empty and shows the "please enter a name" toast.
                    if (!TextUtils.isEmpty(contentEdt.getText().toString().trim())) {
                        // The length limit counts the untrimmed text, spaces included. For example
                        // "  abcdefghi" has 11 characters and is rejected, even though it has only
                        // 9 letters.
                        if (contentEdt
                                .getText()
                                .toString()
                                .length() > 10) {
                            showToast(context, context.getString(R.string.gather_enther_up));
                            return;
                        }

                        // Which characters are allowed is decided by
                        // DisplayUtil.checkEnterLetNumBlank. A false result shows the
                        // no-special-characters toast and leaves the dialog open.
                        if (DisplayUtil.checkEnterLetNumBlank(contentEdt.getText().toString())) {

                            // The callback gets the untrimmed text as typed, then the dialog
                            // closes.
                            rightOnClick.onClick(v,
                                    contentEdt.getText().toString());
                            if (null != mDialog) {
                                mDialog.dismiss();
                            }
                        } else {
                            showToast(context, context.getString(R.string.no_enter_special_char));
                        }

                    } else {
                        showToast(context, context.getString(R.string.please_enter_custom_name));
                    }
                }
            });
        }

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * Two-button message dialog on a layout chosen by the caller. The layout must contain the
     * title, message, left and right ids, or the lookups return null and the setText calls below
     * fail. The title is set as given, even when empty, which differs from the fixed-layout
     * overload further down.
     */
    public static final void showMessageDialog(final Context context,
                                               int layoutid,
                                               String title,
                                               String message,
                                               String leftContet,
                                               String rightContent,
                                               View.OnClickListener leftOnClick,
                                               View.OnClickListener rightOnClick) {
        final Dialog mDialog = new Dialog(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(layoutid, null);

        TextView tvTitle = (TextView) view.findViewById(R.id.dialog_tv_title);
        tvTitle.setText(title);
        TextView messageTv = (TextView) view.findViewById(R.id.dialog_tv_message);
        TextView leftButton = (TextView) view.findViewById(R.id.dialog_tv_left);
        TextView rightButton = (TextView) view.findViewById(R.id.dialog_tv_right);

        leftButton.setText(leftContet);
        rightButton.setText(rightContent);
        messageTv.setVisibility(View.VISIBLE);
        // The size is in scaled pixels (sp), the TextView default unit.
        messageTv.setTextSize(15);
        messageTv.setText(message);
        // A null listener leaves that button without a handler, so it neither acts nor closes the
        // dialog.
        if (leftOnClick != null) {
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    leftOnClick.onClick(v);
                    mDialog.dismiss();
                }
            });
        }
        if (rightOnClick != null) {
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rightOnClick.onClick(v);
                    mDialog.dismiss();
                }
            });
        }

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * 带有拨打电话的
     */
    public static final void showMessageDialogWithPhone(final Context context,
                                                        int layoutid,
                                                        String title,
                                                        String message,
                                                        String leftContet,
                                                        String rightContent,
                                                        String phone,
                                                        View.OnClickListener leftOnClick,
                                                        View.OnClickListener rightOnClick) {
        final Dialog mDialog = new Dialog(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(layoutid, null);

        TextView tvTitle = (TextView) view.findViewById(R.id.dialog_tv_title);
        tvTitle.setText(title);
        TextView messageTv = (TextView) view.findViewById(R.id.dialog_tv_message);
        TextView leftButton = (TextView) view.findViewById(R.id.dialog_tv_left);
        TextView rightButton = (TextView) view.findViewById(R.id.dialog_tv_right);
        TextView carSourceCustomerPhoneTv = (TextView) view.findViewById(R.id.car_source_customer_phone_tv);
        carSourceCustomerPhoneTv.setText(phone);
        leftButton.setText(leftContet);
        rightButton.setText(rightContent);
        messageTv.setVisibility(View.VISIBLE);
        messageTv.setTextSize(15);
        messageTv.setText(message);
        if (leftOnClick != null) {
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    leftOnClick.onClick(v);
                    mDialog.dismiss();
                }
            });
        }
        if (rightOnClick != null) {
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rightOnClick.onClick(v);
                    mDialog.dismiss();
                }
            });
        }

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * Message Dialog
     */
    public static final void showMessageDialog(final Context context,
                                               String title,
                                               String message,
                                               String leftContet,
                                               String rightContent,
                                               View.OnClickListener leftOnClick,
                                               View.OnClickListener rightOnClick) {
        final Dialog mDialog = new Dialog(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(
                R.layout.common_dialog_layout, null);

        TextView tvTitle = (TextView) view.findViewById(R.id.dialog_tv_title);
        View line = view.findViewById(R.id.view_line);
        // A null or empty title hides both the title and its divider line, so a dialog with only a
        // message has no blank header.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        TextView messageTv = (TextView) view.findViewById(R.id.dialog_tv_message);
        TextView leftButton = (TextView) view.findViewById(R.id.dialog_tv_left);
        TextView rightButton = (TextView) view.findViewById(R.id.dialog_tv_right);

        leftButton.setText(leftContet);
        rightButton.setText(rightContent);
        rightButton.setTextColor(context.getResources().getColor(R.color.orange_ff6600));
        messageTv.setVisibility(View.VISIBLE);
        messageTv.setTextSize(15);
        messageTv.setTextColor(context.getResources().getColor(R.color.black3));
        messageTv.setText(message);
        if (leftOnClick != null) {
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    leftOnClick.onClick(v);
                    if (null != mDialog) {
                        mDialog.dismiss();
                    }
                }
            });
        }
        if (rightOnClick != null) {
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rightOnClick.onClick(v);
                    if (null != mDialog) {
                        mDialog.dismiss();
                    }
                }
            });
        }

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * Single-button variant: the center button runs the caller's listener and then closes the
     * dialog. With a null listener the button does nothing.
     */
    public static final void showMessageDialogWithOneButtton(final Context context,
                                                             String title,
                                                             String message,
                                                             String centerText,
                                                             View.OnClickListener centerOnClick) {
        final Dialog mDialog = new Dialog(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(
                R.layout.common_dialog_layout_onebutton, null);

        TextView tvTitle = (TextView) view.findViewById(R.id.dialog_tv_title);
        tvTitle.setText(title);
        TextView messageTv = (TextView) view.findViewById(R.id.dialog_tv_message);
        TextView centerButton = (TextView) view.findViewById(R.id.dialog_tv_center);

        centerButton.setText(centerText);
        messageTv.setVisibility(View.VISIBLE);
        messageTv.setTextSize(15);
        messageTv.setText(message);
        if (centerOnClick != null) {
            centerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    centerOnClick.onClick(v);
                    if (null != mDialog) {
                        mDialog.dismiss();
                    }
                }
            });
        }

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * 显示 发起签约 消息提示dialog
     */
    public static final void showSignDialog(final Context context, String message, String centerText, View.OnClickListener centerOnClick) {
        final Dialog mDialog = new Dialog(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(
                R.layout.common_message_dialog, null);
        TextView messageTv = (TextView) view.findViewById(R.id.dialog_tv_message);
        TextView centerButton = (TextView) view.findViewById(R.id.dialog_tv_center);

        centerButton.setText(centerText);
        messageTv.setVisibility(View.VISIBLE);
        messageTv.setTextSize(15);
        messageTv.setText(message);
        if (centerOnClick != null) {
            centerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    centerOnClick.onClick(v);
                    if (null != mDialog) {
                        mDialog.dismiss();
                    }
                }
            });
        }

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * 竞卖 点击 拍卖标识 弹出提示框
     */
    public static final View showDialog(Context ctx, int resource) {
        View view = LayoutInflater.from(ctx).inflate(resource, null);

        Dialog mDialog = new Dialog(ctx, R.style.FullScreenDialog);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setContentView(view);
        mDialog.show();
        return view;
    }

    /**
     * Two-button dialog on the myguwendialog layout, using its own view ids (mydialog_*). It shows
     * the horizontal block that holds the message, which suggests that block is hidden in the
     * layout by default.
     */
    public static final void showGuwenMessageDialog(final Context context,
                                                    String message,
                                                    String leftContet,
                                                    String rightContent,
                                                    View.OnClickListener leftOnClick,
                                                    View.OnClickListener rightOnClick) {
        final Dialog mDialog = new Dialog(context, R.style.dialog);

        View view = LayoutInflater.from(context).inflate(
                R.layout.myguwendialog, null);


        TextView messageTv = (TextView) view
                .findViewById(R.id.mydialog_tv_message_heng_1);
        messageTv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        messageTv.setTextSize(35);

        TextView leftButton = (TextView) view.findViewById(R.id.mydialog_tv_left);
        TextView rightButton = (TextView) view.findViewById(R.id.mydialog_tv_right);

        leftButton.setText(leftContet);
        rightButton.setText(rightContent);
        rightButton.setTextColor(context.getResources().getColor(R.color.orange_ff6600));
        LinearLayout layoutHeng = (LinearLayout) view
                .findViewById(R.id.mydialog_layout_heng);
        // The horizontal container is made visible here, so the message text inside it can show.
        layoutHeng.setVisibility(View.VISIBLE);
        messageTv.setVisibility(View.VISIBLE);
        messageTv.setTextSize(15);
        messageTv.setText(message);
        if (leftOnClick != null) {
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    leftOnClick.onClick(v);
                    if (null != mDialog) {
                        mDialog.dismiss();
                    }
                }
            });
        }
        if (rightOnClick != null) {
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rightOnClick.onClick(v);
                    if (null != mDialog) {
                        mDialog.dismiss();
                    }
                }
            });
        }

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();

    }

    /**
     * 竞卖 点击 拍卖标识 弹出提示框
     *
     * @param ctx
     * @param customView
     */
    public static final void showAlertDialog(Context ctx,
                                             int customView) {
        // 根据自定义的Layout来构造一个视图
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View view = inflater.inflate(customView, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        // 最终显示自定义的Dialog
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        // The four zeros set the spacing around the custom view, so the layout fills the dialog's
        // content area.
        alertDialog.setView(view, 0, 0, 0, 0); // 设置边距为0
        alertDialog.show();

    }

    /**
     * @param context        当前activity
     * @param popupWindow    当前popWindow
     * @param tView          popWindow 的 layout
     * @param mToggleButton  当前 按钮
     */
    public static void closePopupWindow(Context context,
                                        PopupWindow popupWindow, View tView, ToggleButton mToggleButton) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            if (tView != null)
                hideView(tView);
            if (mToggleButton != null)
                mToggleButton.setChecked(false);
        }
    }

    /**
     * Applies the toggle's checked state to the popup: checked and hidden shows it; checked and
     * showing closes it and hides the layout; unchecked closes it if it is showing. The context
     * must be an Activity, because it is cast to read the display size, and the toggle must be
     * non-null.
     */
    public static void operaPopupWindow(final Context context,
                                        final PopupWindow popupWindow, final View tView, final ToggleButton mToggleButton) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int displayWidth = dm.widthPixels;
        int displayHeight = dm.heightPixels;
        // The popup is resized to the full display on every call, so changes in the display size
        // are picked up the next time it opens.
        popupWindow.setWidth(displayWidth);
        popupWindow.setHeight(displayHeight);
        popupWindow
                .setBackgroundDrawable(context.getResources().getDrawable(R.color.popup_main_background));
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        // A non-focusable popup with outside touches enabled closes when the user taps outside it,
        // without taking key focus.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);// 是否允许在外点击消失
        if (mToggleButton.isChecked()) {
            if (!popupWindow.isShowing()) {
                showPopup(popupWindow, tView, mToggleButton);
            } else {
                // Setting this listener replaces any dismiss listener set earlier, so no earlier
                // callback runs on the dismiss that follows.
                popupWindow
                        .setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                            }
                        });
                popupWindow.dismiss();
                hideView(tView);
            }
        } else {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                hideView(tView);
            }
        }
    }

    /**
     * 显示 popWindow
     *
     * @param popupWindow   当前 popWindow
     * @param tView         popWindow 的 layout
     * @param mToggleButton 当前 按钮
     */
    private static void showPopup(final PopupWindow popupWindow, View tView,
                                  final ToggleButton mToggleButton) {

        if ((tView instanceof ViewBaseAction)) {
            ViewBaseAction viewBaseAction = (ViewBaseAction) tView;
            viewBaseAction.show();
        }
        if (popupWindow.getContentView() != tView) {
            popupWindow.setContentView(tView);
        }
        // The popup is anchored below the toggle, moved down 15 pixels; the offset is in raw
        // pixels, not dp.
        popupWindow.showAsDropDown(mToggleButton, 0, 15);
    }

    /**
     * 隐藏 tView
     *
     * @param tView popWindow 的 layout
     */
    private static void hideView(View tView) {
        if ((tView instanceof ViewBaseAction)) {
            ViewBaseAction viewBaseAction = (ViewBaseAction) tView;
            viewBaseAction.hide();
        }
    }

    /**
     * 显示 Loading dialog
     *
     * @param context 当前context
     * @return Dialog
     */
    public static CYPLoadingDialog showLoadingDialog(Context context, String myMessage) {
        CYPLoadingDialog mLoadingDialog = null;
        if (null == mLoadingDialog) {
            mLoadingDialog = new CYPLoadingDialog(context, myMessage);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }

        return mLoadingDialog;
    }

    /**
     * 隐藏 Loading dialog
     *
     * @param mLoadingDialog 当前 LoadingDialog
     */
    public static void dismissLoadingDialog(CYPLoadingDialog mLoadingDialog) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 展示车辆车况
     */
    public static final void showCarStatusWhole(Context context, CarDetailBaseInfoBean.CarDetailBaseInfo carDetailBaseInfo) {

        // The four id arrays map list positions to rows: index 0 goes to the A row, index 4 to E.
        // The arrays must stay in the same order as the list entries.
        int[] numberLevelViews = new int[]{R.id.car_detail_number_level_A, R.id.car_detail_number_level_B, R.id.car_detail_number_level_C, R.id.car_detail_number_level_D, R.id.car_detail_number_level_E};
        int[] numberLevelDescViews = new int[]{R.id.car_detail_number_level_A_desc, R.id.car_detail_number_level_B_desc, R.id.car_detail_number_level_C_desc, R.id.car_detail_number_level_D_desc, R.id.car_detail_number_level_E_desc};
        int[] letterLevelViews = new int[]{R.id.car_detail_letter_level_A, R.id.car_detail_letter_level_B, R.id.car_detail_letter_level_C, R.id.car_detail_letter_level_D};
        int[] letterLevelDescViews = new int[]{R.id.car_detail_letter_level_A_desc, R.id.car_detail_letter_level_B_desc, R.id.car_detail_letter_level_C_desc, R.id.car_detail_letter_level_D_desc};


        View view = LayoutInflater.from(context).inflate(R.layout.car_detail_base_whole_layout, null);

        // The theme wrapper gives the AlertDialog the app's dialog style without a theme argument
        // to the builder.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.dialog));
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);	//设定点击外部区域Dialog消失
        alertDialog.setView(view, 0, 0, 0, 0); //设置边距为0
        alertDialog.show();

        if (carDetailBaseInfo != null) {
            List<CarDetailBaseInfoBean.CarDetailBaseInfo.NumericalDescListBean> numericalDescList = carDetailBaseInfo.getNumericalDescList();
            // Rows are filled only when the list has at least 5 entries. For example, with 5 or
            // more entries, indices 0 to 4 go to rows A to E and any extra entries are ignored.
            // With 4 or fewer entries, all five rows keep the text from the layout.
            if (numericalDescList.size() > 4) {
                for (int i = 0; i < numberLevelViews.length; i++) {
                    TextView carDetailNumberLevel = (TextView) view.findViewById(numberLevelViews[i]);
                    carDetailNumberLevel.setText(numericalDescList.get(i).getNumerical());
                    TextView carDetailNumberLevelDesc = (TextView) view.findViewById(numberLevelDescViews[i]);
                    carDetailNumberLevelDesc.setText(numericalDescList.get(i).getNumerical_desc());
                }
            }


            List<CarDetailBaseInfoBean.CarDetailBaseInfo.LetterDescListBean> letterDescList = carDetailBaseInfo.getLetterDescList();
            // The same rule with four rows: 4 or more entries fill A to D, and 3 or fewer leave
            // the layout's text.
            if (letterDescList.size() > 3) {
                for (int i = 0; i < letterLevelViews.length; i++) {
                    TextView carDetailLetterLevel = (TextView) view.findViewById(letterLevelViews[i]);
                    carDetailLetterLevel.setText(letterDescList.get(i).getLetter());
                    TextView carDetailLetterLevelDesc = (TextView) view.findViewById(letterLevelDescViews[i]);
                    carDetailLetterLevelDesc.setText(letterDescList.get(i).getLetter_desc());
                }
            }
        }

        // Despite its name, this view is the OK button. Clicking it closes the dialog; it does not
        // show a message.
        TextView messageTv = (TextView) view.findViewById(R.id.car_detail_status_whole_ok_tv);
        messageTv.setTextSize(15);
        messageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button dismisses the dialog; outside touches close it as well.
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 圈子 车辆详情综合说明
     */
    public static void showBigCircleComprehensiveHelp(
            Context context,
            CarDetailResponse.DataBean.AuctionModelBean info) {
        // The index order must match the data: position i of each list fills row i of the matching
        // id array.
        int[] numberLevelViews = new int[]{
                R.id.car_detail_number_level_A,
                R.id.car_detail_number_level_B,
                R.id.car_detail_number_level_C,
                R.id.car_detail_number_level_D,
                R.id.car_detail_number_level_E
        };
        int[] numberLevelDescViews = new int[]{
                R.id.car_detail_number_level_A_desc,
                R.id.car_detail_number_level_B_desc,
                R.id.car_detail_number_level_C_desc,
                R.id.car_detail_number_level_D_desc,
                R.id.car_detail_number_level_E_desc
        };
        int[] letterLevelViews = new int[]{
                R.id.car_detail_letter_level_A,
                R.id.car_detail_letter_level_B,
                R.id.car_detail_letter_level_C,
                R.id.car_detail_letter_level_D
        };
        int[] letterLevelDescViews = new int[]{
                R.id.car_detail_letter_level_A_desc,
                R.id.car_detail_letter_level_B_desc,
                R.id.car_detail_letter_level_C_desc,
                R.id.car_detail_letter_level_D_desc
        };


        View view = LayoutInflater.from(context).inflate(R.layout.car_detail_base_whole_layout, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.dialog));
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);    //设定点击外部区域Dialog消失
        alertDialog.setView(view, 0, 0, 0, 0); //设置边距为0
        alertDialog.show();

        if (info != null) {
            List<CarDetailResponse.DataBean.AuctionModelBean.
                    NumericalDescListBean> numericalDescList = info.NumericalDescList;
            // Needs 5 or more entries; a shorter list leaves every numeric row as the layout
            // defines it.
            if (numericalDescList.size() > 4) {
                for (int i = 0; i < numberLevelViews.length; i++) {
                    TextView carDetailNumberLevel = (TextView) view.findViewById(numberLevelViews[i]);
                    carDetailNumberLevel.setText(numericalDescList.get(i).numerical);
                    TextView carDetailNumberLevelDesc = (TextView) view.findViewById(numberLevelDescViews[i]);
                    carDetailNumberLevelDesc.setText(numericalDescList.get(i).numerical_desc);
                }
            }


            List<CarDetailResponse.DataBean.AuctionModelBean.
                    LetterDescListBean> letterDescList = info.LetterDescList;
            // Needs 4 or more entries, matching the four letter rows.
            if (letterDescList.size() > 3) {
                for (int i = 0; i < letterLevelViews.length; i++) {
                    TextView carDetailLetterLevel = (TextView) view.findViewById(letterLevelViews[i]);
                    carDetailLetterLevel.setText(letterDescList.get(i).letter);
                    TextView carDetailLetterLevelDesc = (TextView) view.findViewById(letterLevelDescViews[i]);
                    carDetailLetterLevelDesc.setText(letterDescList.get(i).letter_desc);
                }
            }
        }

        // Tapping OK closes the dialog; an outside touch closes it too.
        TextView messageTv = (TextView) view.findViewById(R.id.car_detail_status_whole_ok_tv);
        messageTv.setTextSize(15);
        messageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 显示 无数据页面
     *
     * @param context       当前 context
     * @param parentView    父布局
     * @param noDataInfo    提示 信息
     * @param isShowNoDataView 是否显示
     */
    public static void showNoDataView(Context context,
                                      ViewGroup parentView,
                                      String noDataInfo,
                                      boolean isShowNoDataView) {
        if (null != parentView) {

            // Only the given parent is searched. If the previous view was added to another parent,
            // it stays there, and the field then points to the new view instead.
            if (null != mNoDataView)
                parentView.removeView(mNoDataView);

            //获取当前的宽
            DisplayMetrics mDisplay = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(mDisplay);
            mNoDataView = LayoutInflater.from(context).inflate(R.layout.common_no_data_view, null);
            // The width is the full screen width. The height is the screen height minus 80,
            // converted by DeviceUtils.dp2px, which leaves room for content the placeholder should
            // not cover.
            mNoDataView.setLayoutParams(
                    new ViewGroup.LayoutParams(
                            mDisplay.widthPixels,
                            mDisplay.heightPixels - DeviceUtils.dp2px(context, 80)));
            TextView mNoDataTv = (TextView) mNoDataView.findViewById(R.id.common_no_data_tv);
            mNoDataTv.setText(noDataInfo);
            if (isShowNoDataView) {

                mNoDataView.setVisibility(View.VISIBLE);
            } else {
                mNoDataView.setVisibility(View.GONE);
            }
            // It is inserted as the first child, ahead of the parent's existing children.
            parentView.addView(mNoDataView, 0);
        }
    }

    /**
     * 显示 拨打电话 弹出框
     *
     * @param activity    当前 activity
     * @param phoneNumber 待 拨号的电话号码
     */
    public static void showCallDialog(final Activity activity,
                                      final String phoneNumber) {
        final Dialog mCallDialog = new Dialog(activity, R.style.dialog);
        View view = LayoutInflater.from(activity).inflate(
                R.layout.common_call_dialog_layout, null);

        TextView titleTv = (TextView) view.findViewById(R.id.call_dialog_tv_title);
        TextView leftButton = (TextView) view.findViewById(R.id.call_dialog_tv_left);
        TextView rightButton = (TextView) view.findViewById(R.id.call_dialog_tv_right);
        TextView contentTv = (TextView) view.findViewById(R.id.call_dialog_tv_message);

        titleTv.setText(activity.getString(R.string.call));
        contentTv.setText(phoneNumber);

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mCallDialog) {
                    mCallDialog.dismiss();
                }
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the call activity starts, so it is not left open when
                // the user returns.
                if (null != mCallDialog) {
                    mCallDialog.dismiss();
                }
                // The number is joined into a tel: URI as given; characters such as spaces are not
                // removed first.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
                // NEW_TASK lets the call screen start in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        });

        mCallDialog.setContentView(view);

        mCallDialog.setCanceledOnTouchOutside(false);
        mCallDialog.show();
    }

    /**
     * 判断当前网络错误 提示信息
     * @param context 当前 Context
     * @param defaultMessage 当前 默认网络错误信息
     * @param errorMessage 当前请求结果中返回的提示信息
     */
    public static void showNetErrorToast(Context context, String defaultMessage, String errorMessage){
        if (!TextUtils.isEmpty(errorMessage)){
            showToast(context, errorMessage);
        }else {
            showToast(context, defaultMessage);
        }
    }

    /**
     * Callback for the input dialog's confirm button. content is the untrimmed text and is passed
     * only after it is non-blank, 10 characters or fewer, and accepted by the character check.
     */
    public interface SureBtnOnClickListener {
        void onClick(View v, String content);
    }
}
