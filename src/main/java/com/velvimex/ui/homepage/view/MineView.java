/*
 * Compound row view that inflates item_mine into itself and fills a title, subtitle, divider and
 * right arrow from the MineView styleable attributes. The setters then change the texts, divider
 * visibility, fake-bold title and title size at runtime.
 */
package com.velvimex.ui.homepage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.ui.R;

/**
 * @Description:我的
 */


public class MineView extends RelativeLayout {
    private TextView uiTitle;
    private TextView uiSubTitle;
    private View divider;
    private ImageView mine_right_arrow;

    public MineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_mine, this, true);
        uiTitle = (TextView) findViewById(R.id.txt_title);
        uiSubTitle = (TextView) findViewById(R.id.txt_sub_title);
        divider = findViewById(R.id.viw_divider);
        mine_right_arrow = (ImageView) findViewById(R.id.mine_right_arrow);
        // The attributes are read from the XML attrs of this view, so both flags fall back to
        // their defaults when the layout leaves them out.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MineView);
        // 属性下标：0 分割线，1 右箭头，2 副标题，3 标题
        uiTitle.setText(typedArray.getString(3));
        uiSubTitle.setText(typedArray.getString(2));
        // The default true means the divider and arrow stay visible unless the XML sets the
        // attribute to false.
        divider.setVisibility(typedArray.getBoolean(0, true) ? View.VISIBLE : View.GONE);
        mine_right_arrow.setVisibility(typedArray.getBoolean(1, true) ? View.VISIBLE : View.GONE);
        // The TypedArray is recycled only after all four values are read; reading after recycle is
        // not allowed.
        typedArray.recycle();
    }

    public void setSubTitle(String content) {
        uiSubTitle.setText(content);
    }

    public void setTitle(String content) {
        uiTitle.setText(content);
    }

    public void setDivider(boolean isVisible) {
        if (divider != null) {
            if (isVisible){
                divider.setVisibility(VISIBLE);
            }else {
                divider.setVisibility(GONE);
            }
        }
    }

    public void setBoldText(boolean bold) {
        if (uiTitle != null ) {
            // Fake bold is set on the title's paint, so it applies to all of the title text
            // without changing the typeface.
            TextPaint tp = uiTitle.getPaint();
            if (bold){
                tp.setFakeBoldText(true);
            }else {
                tp.setFakeBoldText(false);
            }
        }
    }

    public void setTextSize(int size){
        // TextView.setTextSize(float) takes sp units, so 16 means 16sp; zero or negative sizes are
        // ignored and the size is left unchanged.
        if (uiTitle != null && size > 0){
            uiTitle.setTextSize(size);
        }
    }
}
