/*
 * Abstract dialog shell with a title bar, a content area, a divider and left/right buttons. The
 * constructor keeps an inflater and a default style. onCreate builds the frame, wires both buttons
 * to this class, adds the subclass layout from getLayoutId(), and only then applies the style.
 * Style changes made through setDialogStytle or setRightTextStr must therefore happen before the
 * first show. Button taps go to MyBaseDialogClickCallBack and do not dismiss the dialog by
 * themselves.
 */
package com.velvimex.ui.basecomponents.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public abstract class MyBaseDialog extends Dialog implements View.OnClickListener {
    protected Context context;
    protected LayoutInflater inflater = null;
    protected LinearLayout dialog_base_ll_title;
    protected TextView dialog_base_tv_title;// 中间标题

    protected LinearLayout dialog_base_ll_content;//用于这是具体类实体的展示布局
    protected View dialog_base_xian_heng;// 横线
    protected TextView dialog_base_tv_left;// 左边按钮
    protected View dialog_base_xian_shu;// 竖线
    protected TextView dialog_base_tv_right;// 右边按钮

    protected View contentView = null;// 加载自己布局的usercomponentview，供子类使用它
    private MyBaseDialogClickCallBack callBack = null;// 设置点击监听
    private MyBaseDialogStytle stytle;//dialog样式


    /**
     * @param context 获取上下文对象
     */
    public MyBaseDialog(Context context) {
        // The default style is created here, so setRightTextStr can be called before show()
        // without a null style.
        super(context, R.style.dialog);
        this.context = context;
        inflater = LayoutInflater.from(context);
        stytle = new MyBaseDialogStytle();
    }

    /**
     * 显示dialog样式，具体的样式详见dialog_base.xml
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android refuses window features requested after content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去除标题栏
        setContentView(R.layout.dialog_base);
        initView();
        // The subclass layout is inflated by getView() and placed inside the base frame's content
        // area before the style is applied.
        dialog_base_ll_content.addView(getView());
        initData();
    }

    /**
     * 初始化数据
     */
    protected void initData() {
        initDialogStytle(stytle);
    }

    public View getView() {
        // Inflates a new view on each call and overwrites contentView, so getContentView() returns
        // the view from the most recent call.
        contentView = inflater.inflate(getLayoutId(), null);
        return contentView;
    }

    /**
     * 用于子类选择使用相关布局样式
     *
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * 用于子类使用自己的布局，然后再加载到当前dialog之中
     *
     * @return
     */
    public View getContentView() {
        return contentView;
    }

    /**
     * 外部调用此方法，给自己的dialog实现和相应的回调
     *
     * @param c
     */
    public void setClickCallBack(MyBaseDialogClickCallBack c) {
        callBack = c;
    }

    private void initView() {
        dialog_base_tv_title = (TextView) findViewById(R.id.dialog_base_tv_title);
        dialog_base_ll_title = (LinearLayout) findViewById(R.id.dialog_base_ll_title);

        dialog_base_ll_content = (LinearLayout) findViewById(R.id.dialog_base_ll_content);

        dialog_base_xian_heng = findViewById(R.id.dialog_base_xian_heng);
        dialog_base_tv_left = (TextView) findViewById(R.id.dialog_base_tv_left);
        dialog_base_xian_shu = findViewById(R.id.dialog_base_xian_shu);
        dialog_base_tv_right = (TextView) findViewById(R.id.dialog_base_tv_right);

        // Both buttons share this class's onClick, which dispatches on the view id.
        dialog_base_tv_left.setOnClickListener(this);
        dialog_base_tv_right.setOnClickListener(this);
    }

    /**
     * 初始化dialog的样式，允许子类自定义
     *
     * @param stytle
     */
    private void initDialogStytle(MyBaseDialogStytle stytle) {
        dialog_base_tv_left.setTextColor(stytle.leftTextColor);
        dialog_base_tv_left.setText(stytle.leftTextStr);
        dialog_base_tv_right.setTextColor(stytle.rightTextColor);
        dialog_base_tv_right.setText(stytle.rightTextStr);
        // Any value other than 2 hides the left button and its divider; for example 1 leaves only
        // the right button.
        if (stytle.bottom_button != 2) {
            hideLeftText();
        }

    }

    public void setDialogStytle(MyBaseDialogStytle stytle) {
        this.stytle = stytle;
    }


    public void setRightTextStr(String textStr) {
        // Changes the current style object in place; it is only applied in initData, so calling
        // this after the dialog is created has no visible effect.
        stytle.rightTextStr = textStr;
    }

    /**
     * 隐藏左边按钮和竖线
     */
    public void hideLeftText() {
        dialog_base_tv_left.setVisibility(View.GONE);
        dialog_base_xian_shu.setVisibility(View.GONE);
    }

    public interface MyBaseDialogClickCallBack {
        public void onLeftClick();

        public void onRightClick();
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Neither branch dismisses the dialog; the callback decides, and with no callback set a
        // tap does nothing.
        switch (v.getId()) {
            case R.id.dialog_base_tv_left://取消
                if (callBack != null) {
                    callBack.onLeftClick();
                }
                break;
            case R.id.dialog_base_tv_right://确定
                if (callBack != null) {
                    callBack.onRightClick();
                }
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
