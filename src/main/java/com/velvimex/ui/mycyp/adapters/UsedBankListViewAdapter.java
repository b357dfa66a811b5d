/*
 * Shows the user's saved bank cards as rows of a check box and a label made of the organisation
 * name, "储蓄卡" and the last four digits of the card number. Check state is kept in the public
 * checkedMap, keyed by position, not in the card beans. The constructor and updateCardList seed
 * that map so position 0 is checked and the rest are unchecked, and getView copies each entry onto
 * the row's check box. Because checkedMap is public, code outside the adapter can read or change
 * the selection.
 */
package com.velvimex.ui.mycyp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.models.bean.cashier.CashiesDataBean;

import java.util.HashMap;
import java.util.List;

public class UsedBankListViewAdapter extends BaseAdapter {


    private Context context;
    private List<CashiesDataBean.CardListBean> mCardListBean;

    /**
     * Maps a position to its checked flag. Every position getView binds needs an entry, because
     * the Boolean is unboxed when passed to setChecked and a missing key throws.
     */
    public HashMap<Integer, Boolean> checkedMap = new HashMap<>();

    public UsedBankListViewAdapter(Context context, final List<CashiesDataBean.CardListBean> cardListBean) {
        this.context = context;
        this.mCardListBean = cardListBean;

        // The list must be non-null here, since size is called on it directly. For three cards the
        // map becomes {0=true, 1=false, 2=false}.
        for (int i = 0; i < mCardListBean.size(); i++) {
            if (i == 0) {
                checkedMap.put(i, true);
            } else {
                checkedMap.put(i, false);
            }
        }

    }

    @Override
    public int getCount() {
        return mCardListBean != null && mCardListBean.size() > 0 ? mCardListBean.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mCardListBean != null && mCardListBean.size() > 0 ? mCardListBean.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.select_bank_card_listitem, null);
            holder = new ViewHolder();
            holder.bankCb = (CheckBox) convertView.findViewById(R.id.card_cb);
            holder.bankNameTv = (TextView) convertView.findViewById(R.id.card_name_tv);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CashiesDataBean.CardListBean cardBean = mCardListBean.get(position);
        if (cardBean != null) {
            // The label takes the last four characters, so a card number shorter than four
            // characters throws here; "6222020200112233" gives "(2233)".
            int length = cardBean.getCardNo().length();
            //重新设置银行卡的文字
            holder.bankNameTv.setText(cardBean.getPayOrgName() + "储蓄卡(" + cardBean.getCardNo().substring(length - 4, length) + ")");

        }
        holder.bankCb.setChecked(checkedMap.get(position));
        return convertView;

    }

    public class ViewHolder {
        public CheckBox bankCb;
        TextView bankNameTv;
    }

    public void updateCardList(List<CashiesDataBean.CardListBean> cardList){
        this.mCardListBean = cardList;
        // The map is rebuilt only when the new list is longer than the map, and the rebuild resets
        // the selection to the first card. A list of equal or smaller size keeps the existing
        // flags, including entries for positions past its end.
        if(cardList.size()>checkedMap.size()){
            for (int i = 0; i < mCardListBean.size(); i++) {
                if (i == 0) {
                    checkedMap.put(i, true);
                } else {
                    checkedMap.put(i, false);
                }
            }
        }

        notifyDataSetChanged();
    }
}
