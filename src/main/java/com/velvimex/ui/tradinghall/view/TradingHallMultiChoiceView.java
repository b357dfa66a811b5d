/*
 * Shows a popup list of four fixed labels, each row drawn with a checkbox that mirrors the
 * ListView's own checked state for that position. The data argument plays no part in what is
 * shown: init overwrites mData with the fixed labels and gives the adapter its own list of the
 * same labels. Construction also takes the shared model, hands it the context, and inflates the
 * popup layout with its ok and cancel buttons.
 */
package com.velvimex.ui.tradinghall.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.base.views.BaseListAdapter;
import com.velvimex.ui.mycyp.utils.ViewHolder;
import com.velvimex.ui.tradinghall.adapters.TradingHallTextAdapter;
import com.velvimex.ui.tradinghall.interfaces.ViewBaseAction;
import com.velvimex.ui.tradinghall.models.TransactionHallModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TradingHallMultiChoiceView extends RelativeLayout implements ViewBaseAction {

    private Context mContext;
    private TradingHallTextAdapter adapter;
    private OnSelectListener mOnSelectListener;
    private String[] mData;

    private int currentGroupID = 1;
    private static int tEaraPosition = -1;


    private TransactionHallModel transactionHallModel = null;
    private ListView uiChoices;

    /**
     * Stores data, which init then replaces with the fixed labels.
     */
    public TradingHallMultiChoiceView(Context context, String[] data) {
        super(context);
        mData = data;
        init(context, data);
    }

    /**
     * Inflates the layout into this view, finds the list and fills it through InnerAdapter. The
     * local adapter shadows the field of the same name, which stays null.
     */
    public void init(Context context, String[] data) {
        mContext = context;
        mData = new String[]{"不限", "车易拍", "牛车", "其他"};

        transactionHallModel = transactionHallModel.getInstance();
        transactionHallModel.setmContext(mContext);

        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.popup_filter_car_multi_choice, this, true);

        TextView uiOk = (TextView) findViewById(R.id.txt_popup_filter_car_ok);
        TextView uiCancel = (TextView) findViewById(R.id.txt_popup_filter_car_cancel);
        uiChoices = (ListView) findViewById(R.id.liv_popup_multi_choices);
        ArrayList<String> temp = new ArrayList<>();
        temp.add("不限");
        temp.add("车易拍");
        temp.add("牛车");
        temp.add("其他");
        InnerAdapter adapter = new InnerAdapter(temp, mContext);
        uiChoices.setAdapter(adapter);

        uiOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        uiCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    public interface OnSelectListener {
        public void getValue(ArrayList<HashMap<String, Object>> mMoreData);
    }

    /**
     * Binds each label to a row of the item layout. Checking is tracked by uiChoices, not by the
     * adapter.
     */
    private class InnerAdapter extends BaseListAdapter<String> {

        InnerAdapter(List<String> mData, Context mContext) {
            super(mData, mContext);
        }

        @Override
        protected View inflateView(int position, View convertView, ViewGroup parent) {

            // Reuses a recycled row when one is given; only a null convertView inflates a new one.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_multi_choice_item, null);
            }
            CheckBox ChoiceChecker = ViewHolder.get(convertView, R.id.chb_multi_choice_checker);
            TextView ChoiceName = ViewHolder.get(convertView, R.id.txt_multi_choice_item_name);
            String info = getItem(position);
            // A null item leaves whatever text the row already holds.
            if (info != null) {
                ChoiceName.setText(info);
            }
            // Set on every bind, so a recycled row never keeps the checkbox state of the position
            // it showed before.
            ChoiceChecker.setChecked(uiChoices.isItemChecked(position));

            return convertView;
        }
    }


}
