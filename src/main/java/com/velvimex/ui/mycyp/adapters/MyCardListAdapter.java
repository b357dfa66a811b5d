/*
 * Feeds a ListView with one row per bank card from the list given to the constructor, showing the
 * issuer name, the card group, the card number formatted by StringUtils.fourDigitsAddSpace, a
 * starred explanation line and the issuer logo. getView inflates the row layout only when no
 * recycled view is offered and caches its children in a ViewHolder stored as the view's tag.
 * fillData then copies the card at that position into those cached views. The adapter keeps the
 * caller's list rather than a copy, so it reads whatever that list holds when rows are drawn.
 */
package com.velvimex.ui.mycyp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.ui.mycyp.models.bean.mybankcard.MyBankCardListBean;

import java.util.List;

public class MyCardListAdapter extends BaseAdapter {

    private Context mContext;
    private List<MyBankCardListBean.DataBean.PayUserAccountListBean> mPayUserAccountList;

    public MyCardListAdapter(Context mContext, List<MyBankCardListBean.DataBean.PayUserAccountListBean> payUserAccountList) {
        this.mContext = mContext;
        mPayUserAccountList = payUserAccountList;
    }

    @Override
    public int getCount() {
        // The list is read without a null check, so the constructor must be given a non-null list.
        return mPayUserAccountList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so ids do not follow a card if the list order
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means the ListView has no recycled row to offer, so the layout is
        // inflated and its five children are looked up once; recycled rows skip this and reuse the
        // holder from their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_quickpayment_card_list, null);
            holder = new ViewHolder();

            holder.item_quick_payment_card_iv = (ImageView) convertView.findViewById(R.id.item_quick_payment_card_iv);
            holder.item_quick_payment_card_tv = (TextView) convertView.findViewById(R.id.item_quick_payment_card_tv);
            holder.item_quick_payment_card_type_tv = (TextView) convertView.findViewById(R.id.item_quick_payment_card_type_tv);
            holder.quick_payment_card_no_tv = (TextView) convertView.findViewById(R.id.quick_payment_card_no_tv);
            holder.quick_payment_card_state_tv = (TextView) convertView.findViewById(R.id.quick_payment_card_state_tv);

            // Storing the holder as the tag is what lets the recycled branch below avoid repeated
            // findViewById calls.
            convertView.setTag(holder);
        } else {
            holder =(ViewHolder) convertView.getTag();
        }
        // fillData runs for new and recycled rows alike and overwrites every field, so no text
        // from a previous card remains in a reused row.
        fillData(holder, position);
        return convertView;
    }

    private void fillData(ViewHolder holder, int position) {
        MyBankCardListBean.DataBean.PayUserAccountListBean payUserAccount = mPayUserAccountList.get(position);

        holder.item_quick_payment_card_tv.setText(payUserAccount.getPayOrgName());
        holder.item_quick_payment_card_type_tv.setText(payUserAccount.getPayItemGroupName());
        holder.quick_payment_card_no_tv.setText(StringUtils.fourDigitsAddSpace(payUserAccount.getCardNo()));
        // Visibility is forced on every bind, so a recycled row always shows the explanation line.
        holder.quick_payment_card_state_tv.setVisibility(View.VISIBLE);
        // String concatenation is used, so a null explanation would appear as "*null".
        holder.quick_payment_card_state_tv.setText("*" + payUserAccount.getListExplain());

        ImageHelper.getInstance().load(payUserAccount.getPayOrgLogo(), holder.item_quick_payment_card_iv, 0);

    }


    /**
     * Holds the row's four text views and the logo view, found once when the row is inflated.
     */
    public class ViewHolder {
        public TextView item_quick_payment_card_tv, item_quick_payment_card_type_tv, quick_payment_card_no_tv, quick_payment_card_state_tv;
        public ImageView item_quick_payment_card_iv;
    }
}
