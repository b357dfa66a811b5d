/*
 * Home-page notice dialog filled from a NoticeInfo bean. The constructor inflates the layout,
 * fills title and HTML content, fixes the window at 320x400 dp, then attaches the caller's confirm
 * listener; nothing here dismisses the dialog, so that listener has to.
 */
package com.velvimex.ui.publicbusiness;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.ui.homepage.models.bean.HomeNoticeEntity;

/**
 * 首页通知Dialog
 */

public class PopNoticeDialog extends Dialog {
    private final Context context;
    private HomeNoticeEntity.NoticeInfo noticeInfo;
    /**
     * May be null; then the confirm text has no click handler.
     */
    private View.OnClickListener onclickRight; //确定按钮
    private View view;//弹出的View

    /*按钮*/
    public LinearLayout notice_dialog_title_right_ll;

    /*内容*/
    private TextView notice_dialog_right_tv;
    private TextView notice_content_tv;
    private TextView notice_title;

    public PopNoticeDialog(Context context, HomeNoticeEntity.NoticeInfo noticeInfo, View.OnClickListener onclickRight) {
        super(context, R.style.ProgressHUD1);
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.notice_dialog, null);
        this.noticeInfo = noticeInfo;
        this.onclickRight = onclickRight;
        init();
        setListener();
    }

    private void init() {
        notice_dialog_title_right_ll = view.findViewById(R.id.notice_dialog_title_right_ll);
        notice_content_tv = view.findViewById(R.id.notice_content_tv);
        notice_dialog_right_tv = view.findViewById(R.id.notice_dialog_right_tv);
        notice_title = view.findViewById(R.id.notice_title);

        // An empty title or empty content keeps the layout's own text.
        if (!TextUtils.isEmpty(noticeInfo.getTitle())) {
            notice_title.setText(noticeInfo.getTitle());
        }
        if (!TextUtils.isEmpty(noticeInfo.getContents())) {
            // Html.fromHtml renders the notice's markup as styled text.
            notice_content_tv.setText(Html.fromHtml(noticeInfo.getContents()));
        }
        // Size is given in dp and converted to pixels for this device.
        setContentView(view, new RelativeLayout.LayoutParams(DeviceUtils.dp2px(context, 320), DeviceUtils.dp2px(context, 400)));
        setCanceledOnTouchOutside(false);
    }

    private void setListener() {
        if (onclickRight != null)
            notice_dialog_right_tv.setOnClickListener(onclickRight);
    }


}
