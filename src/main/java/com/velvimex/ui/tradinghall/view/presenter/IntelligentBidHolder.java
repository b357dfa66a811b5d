/*
 * Wraps the intelligent-bid input area, tying the bid button's look and the hint line to the input
 * field's contents. A TextWatcher attached in the constructor turns the button green while the
 * field has text and gray when it is empty. Clearing the field also restores the default gray hint
 * and icon. setPrompt turns the hint orange with a red icon, and that message stays until the
 * field is emptied.
 */
package com.velvimex.ui.tradinghall.view.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;

/**
 * 智能加价Holder
 */
public class IntelligentBidHolder {
    private TextView tv_add_price;
    private TextView tv_zhi_note;
    private ImageView iv_prompt;
    public EditText et_zhi_input;
    public TextView tv_zhi_bid;

    public IntelligentBidHolder(View convertView) {
        tv_add_price = (TextView) convertView.findViewById(R.id.tv_add_price);
        tv_zhi_note = (TextView) convertView.findViewById(R.id.tv_zhi_note);
        et_zhi_input = (EditText) convertView.findViewById(R.id.et_zhi_input);
        tv_zhi_bid = (TextView) convertView.findViewById(R.id.tv_zhi_bid);
        iv_prompt = (ImageView) convertView.findViewById(R.id.iv_prompt);

        // The watcher is attached once here, so each text change, including ones set in code,
        // restyles the button.
        et_zhi_input.addTextChangedListener(textWatcher);
    }

    public void init(View.OnClickListener onClick,int minPrice) {
        tv_zhi_bid.setOnClickListener(onClick);

        // findViewById returns null when the layout has no such id, so the step label is optional.
        if (null != tv_add_price) {
            // A minPrice of 100 yields "每次加价100元".
            tv_add_price.setText(String.format("每次加价%d元", minPrice));
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The non-empty branch only restyles the button and leaves the hint alone, so a
            // message from setPrompt survives typing.
            if (s.toString().length() > 0) {
                tv_zhi_bid.setBackgroundResource(R.drawable.button_greed_selector);
                tv_zhi_bid.setTextColor(
                        CYPApplication.getAppContext().getResources().getColor(R.color.white));
            } else {
                // An empty field resets the button, the hint text, its color and the icon to their
                // gray defaults.
                tv_zhi_bid.setBackgroundResource(R.drawable.button_gray_e3e3e3_selector);
                tv_zhi_bid.setTextColor(
                        CYPApplication.getAppContext().getResources().getColor(R.color.hall_gray_text));
                tv_zhi_note.setText("请填写智能加价全额上限");
                tv_zhi_note.setTextColor(
                        CYPApplication.getAppContext().getResources().getColor(R.color.hall_gray_text));
                iv_prompt.setBackgroundResource(R.mipmap.prompt_gray);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Shows a caller-supplied message in orange with a red icon; it is not cleared until the input
     * becomes empty.
     */
    public void setPrompt(String msgPrompt) {
        tv_zhi_note.setText(msgPrompt);
        tv_zhi_note.setTextColor(CYPApplication.getAppContext().getResources().getColor(R.color.orange_ff6600));
        tv_zhi_note.setTextColor(CYPApplication.getAppContext().getResources().getColor(R.color.orange_ff6600));
        iv_prompt.setBackgroundResource(R.mipmap.prompt_red);
    }
}
