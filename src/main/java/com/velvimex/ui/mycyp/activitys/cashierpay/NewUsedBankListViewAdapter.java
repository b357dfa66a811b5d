/*
 * Lists saved bank cards, each row showing the card's organisation name and bank description next
 * to a checkbox. Checked states are kept by position in checkedMap, and at first only the first
 * card is checked. updateCardList swaps in a new list, rebuilds the flags only when the new list
 * is longer than the map, and then refreshes the view.
 */
package com.velvimex.ui.mycyp.activitys.cashierpay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.models.bean.cashier.FastDebitUserCardsList;

import java.util.HashMap;
import java.util.List;

public class NewUsedBankListViewAdapter extends BaseAdapter {

    private List<FastDebitUserCardsList> mCardListBean;
    private Context context;
    /**
     * Public, so other code can change which row is checked before refreshing.
     */
    public HashMap<Integer,Boolean> checkedMap =new HashMap<>();
    public NewUsedBankListViewAdapter(Context context, List<FastDebitUserCardsList> mCardListBean) {
        this.context=context;
        this.mCardListBean=mCardListBean;
        // For example, three cards give {0:true, 1:false, 2:false}; the constructor calls size, so
        // the list must not be null.
        for (int i = 0; i <mCardListBean.size() ; i++) {
            if(i==0){
                checkedMap.put(i,true);
            }else{
                checkedMap.put(i,false);
            }

        }
    }

    @Override
    public int getCount() {
        if (mCardListBean!=null&&mCardListBean.size()>0){
            return mCardListBean.size();
        }else{
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (mCardListBean!=null&&mCardListBean.size()>0){
            return mCardListBean.get(position);
        }else{
            return null;
        }

    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id.
        return position;
    }

    public class ViewHolder{
        public CheckBox bankCb;
        TextView bankNameTv;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.select_bank_card_listitem,null);
            holder=new ViewHolder();
            holder.bankCb = (CheckBox) convertView.findViewById(R.id.card_cb);
            holder.bankNameTv=(TextView)convertView.findViewById(R.id.card_name_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FastDebitUserCardsList cardBean=mCardListBean.get(position);

        if (cardBean!=null){
            // The two strings are joined with no separator.
            holder.bankNameTv.setText(cardBean.getOrgName()+cardBean.getBankdesc());
        }

        // Unboxing needs an entry for this position.
        holder.bankCb.setChecked(checkedMap.get(position));
        return convertView;

    }


    /**
     * 更新数据源方法
     * @param cardList
     */
    public void updateCardList(List<FastDebitUserCardsList> cardList) {
        this.mCardListBean=cardList;
        // For example, with a map of size 2 and a new list of 3, all flags are rebuilt as {0:true,
        // 1:false, 2:false}, which moves the check back to the first card. A new list of the same
        // length or shorter keeps the existing flags.
        if (cardList.size()>checkedMap.size()){
            for (int i = 0; i <mCardListBean.size() ; i++) {
                if(i==0){
                    checkedMap.put(i,true);
                }else{
                    checkedMap.put(i,false);
                }

            }
        }
        // Redraws the rows from the new list and the flags.
        this.notifyDataSetChanged();
    }
}
