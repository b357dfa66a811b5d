/*
 * Shows a fixed message in a titleless dialog: the constructor stores the text, and initData
 * copies it into the layout's content TextView after running the base initData.
 */
package com.velvimex.ui.publicbusiness;

import android.content.Context;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.MyBaseNoTitleDialog;

public class FeedBackDialog extends MyBaseNoTitleDialog {

    private String message;

    private TextView tv_dialog_feedback_content;

    public FeedBackDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_feedback_workday;
    }

    @Override
    protected void initData() {
        super.initData();
        tv_dialog_feedback_content = (TextView) getContentView().findViewById(R.id.tv_dialog_feedback_content);
        tv_dialog_feedback_content.setText(message);
    }
}
