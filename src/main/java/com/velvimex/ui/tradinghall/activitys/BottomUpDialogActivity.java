/*
 * Shows an activity as a dialog anchored to the bottom of the screen. onCreate sets the shared
 * dialog_bottom_up layout, makes the window full width and only as tall as its content, and pins
 * it to the bottom. It then finds the header views and the content container, and appends the view
 * the subclass returns from getView.
 */
package com.velvimex.ui.tradinghall.activitys;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;

/**
 * @function：底部弹出框
 */

public abstract class BottomUpDialogActivity extends CYPActivity{
    public ImageView iv_left;
    public TextView tv_title;
    public ImageView iv_right;
    public LinearLayout ll_content;

    /**
     * Package-private so subclasses can inflate their content; it is assigned in onCreate before
     * initView, so it is ready when getView runs.
     */
    LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_bottom_up);
        inflater = LayoutInflater.from(this);
        // Window size and gravity are set after setContentView so the dialog layout is laid out as
        // a full-width bottom sheet rather than a centred dialog.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        initView();

    }

    private void initView(){
        iv_left = (ImageView)findViewById(R.id.dialog_iv_left);
        tv_title = (TextView)findViewById(R.id.dialog_title);
        iv_right = (ImageView)findViewById(R.id.dialog_iv_right);
        ll_content = (LinearLayout)findViewById(R.id.dialog_content);

        // getView is called once per onCreate and its result becomes a child of ll_content, so the
        // returned view must not already have a parent.
        ll_content.addView(getView());
    }

    abstract  View getView();
}
