/*
 * Lists credit products, each row showing the product's full name next to a checkbox. Which
 * checkboxes appear checked comes from checkedMap, keyed by row position, and every entry starts
 * as false. The map is public, so other code can change entries and then refresh the list to move
 * the check.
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
import com.velvimex.ui.mycyp.models.bean.cashier.VoListBean;

import java.util.HashMap;
import java.util.List;

public class NewSelectCreditProductAdapter extends BaseAdapter {

    private List<VoListBean> mFinanceListData;
    private Context context;
    public class ViewHolder{
        public CheckBox bankCb;
        TextView bankNameTv;
    }
    /**
     * Holds keys 0 to size minus 1 of the list given to the constructor.
     */
    public HashMap<Integer,Boolean> checkedMap =new HashMap<>();

    public NewSelectCreditProductAdapter(Context context, List<VoListBean> mFinanceListData) {
        this.context=context;
        this.mFinanceListData=mFinanceListData;
        // The constructor calls size on the list, so it needs a non-null list.
        for (int i = 0; i <mFinanceListData.size() ; i++) {
            checkedMap.put(i,false);
        }
    }

    @Override
    public int getCount() {
        // Both a null list and an empty list give zero rows.
        if (mFinanceListData!=null&&mFinanceListData.size()>0){
            return mFinanceListData.size();
        }else{
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (mFinanceListData!=null&&mFinanceListData.size()>0){
            return mFinanceListData.get(position);
        }else{
            return null;
        }

    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The child views are found once per inflated row and then reused through the holder
            // on recycled rows.
            convertView = LayoutInflater.from(context).inflate(R.layout.select_bank_card_listitem,null);
            holder=new ViewHolder();
            holder.bankCb = (CheckBox) convertView.findViewById(R.id.card_cb);
            holder.bankNameTv=(TextView)convertView.findViewById(R.id.card_name_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VoListBean mFinanceData = mFinanceListData.get(position);

        // A null bean leaves whatever text a recycled row already showed.
        if (mFinanceData!=null){
            holder.bankNameTv.setText(mFinanceData.getProductFullName());
        }

        // The Boolean is unboxed here, so an entry must exist for this position.
        holder.bankCb.setChecked(checkedMap.get(position));
        return convertView;
    }
}
