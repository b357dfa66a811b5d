/*
 * Binds the bid panel of a layout: a grid of fixed price-step buttons, a field for a custom amount
 * and a submit button. The constructor looks up the views and attaches the text watcher. init then
 * gives one click listener to the submit button and to every grid button, and loads the step list
 * into the grid. The watcher and setPrompt both restyle the same label and icon, so a prompt set
 * by setPrompt stays until the input is cleared.
 */
package com.velvimex.ui.tradinghall.view.presenter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.adapters.MyBaseAdapter;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;

import java.util.List;

public class BidHolder {
    public TextView tv_custom_bid, tv_bid;
    public GridView gv_bid;
    public EditText et_input;
    private Context context;
    private View.OnClickListener click;
    public ImageView iv_prompt;

    public BidHolder(View view, Context context) {
        tv_custom_bid = (TextView) view.findViewById(R.id.tv_custom_bid);
        et_input = (EditText) view.findViewById(R.id.et_input);
        tv_bid = (TextView) view.findViewById(R.id.tv_bid);
        gv_bid = (GridView) view.findViewById(R.id.gv_bid);
        iv_prompt = (ImageView) view.findViewById(R.id.iv_prompt);
        this.context = context;
        // textWatcher is a field initializer, so it has already run when this constructor body
        // starts and the watcher passed here is not null.
        et_input.addTextChangedListener(textWatcher);
    }

    /**
     * One listener serves tv_bid and each grid button; it is stored in the field before the
     * adapter exists so that getMyView can attach it to every cell.
     */
    public void init(final View.OnClickListener click, List<CarDetailBaseInfoBean.CarDetailBaseInfo.PriceStepBean> list) {
        this.click = click;
        tv_bid.setOnClickListener(click);
        MyGridViewAdapter adapte = new MyGridViewAdapter(context);
        gv_bid.setAdapter(adapte);
        adapte.appendData(list, true);
        adapte.update();
    }

    class MyGridViewAdapter extends MyBaseAdapter<CarDetailBaseInfoBean.CarDetailBaseInfo.PriceStepBean> {

        public MyGridViewAdapter(Context context) {
            super(context);
        }

        @Override
        public View getMyView(final int position, View convertView, ViewGroup parent) {
            HolderView holderView;
            // Inflates a cell only when the grid offers no recycled view; otherwise the HolderView
            // kept in the tag saves the lookup.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.gridview_item_button, null);
                holderView = new HolderView(convertView);
                convertView.setTag(holderView);
            } else {
                holderView = (HolderView) convertView.getTag();
            }
            // A step of 200 is shown as "+200".
            holderView.button.setText("+" + myList.get(position).getStep());
            //根据返回值是否显示,true，颜色正常
            if (myList.get(position).isShow()) {
                holderView.button.setBackgroundResource(R.drawable.buttom_radius_red_select);
                holderView.button.setTextColor(context.getResources().getColor(R.color.orange_ff6600));
                // An enabled cell carries its step in the tag and a disabled one carries 0, so a
                // listener reading the tag gets 0 for a greyed step; for example, a hidden step of
                // 500 still reads "+500" but its tag is 0.
                holderView.button.setTag(myList.get(position).getStep());
            } else {
                holderView.button.setBackgroundResource(R.drawable.buttom_radius_gray_select);
                holderView.button.setTextColor(context.getResources().getColor(R.color.color_b3b3b3));
                holderView.button.setTag(0);
            }
            // Set on every bind, so a recycled cell always has the listener passed to init.
            holderView.button.setOnClickListener(click);
            return convertView;
        }

    }

    /**
     * 自定义出价文字描述，
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        // Any non-empty text lights up tv_bid. Only an empty field resets the custom-bid label,
        // its colour and the icon, so typing does not undo a prompt from setPrompt.
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            //设置自定义出价文字描述
            if (charSequence.toString().length() > 0) {
                tv_bid.setBackgroundResource(R.drawable.button_orange_selector);
                tv_bid.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                tv_bid.setBackgroundResource(R.drawable.button_gray_e3e3e3_selector);
                tv_bid.setTextColor(context.getResources().getColor(R.color.hall_gray_text));
                tv_custom_bid.setText("自定义出价（请填写全额价格）");
                tv_custom_bid.setTextColor(context.getResources().getColor(R.color.hall_gray_text));
                iv_prompt.setBackgroundResource(R.mipmap.prompt_gray);
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * Holds the single button of a grid cell so a recycled view skips findViewById.
     */
    static class HolderView {
        Button button;

        public HolderView(View view) {
            button = (Button) view.findViewById(R.id.btn_200);
        }
    }

    /**
     * Shows the message in orange with the red icon on the custom-bid label; it lasts until the
     * input next becomes empty, when onTextChanged restores the grey default.
     */
    public void setPrompt(String eggMessage) {
        tv_custom_bid.setText(eggMessage);
        tv_custom_bid.setTextColor(context.getResources().getColor(R.color.orange_ff6600));
        iv_prompt.setBackgroundResource(R.mipmap.prompt_red);
    }
}
