/*
 * Supplies the list cells for alternative payment methods, each showing an image loaded from the
 * bean's URL and the bean's name. The data list comes from the constructor and can be replaced
 * through updateListView, which makes the attached view redraw. Cells are recycled, and a
 * ViewHolder is stored as each cell's tag.
 */
package com.velvimex.ui.mycyp.activitys.cashierpay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.models.bean.cashier.VoListBean;

import java.util.ArrayList;
import java.util.List;

public class CashierOtherWayPayAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The empty default is replaced by the constructor argument, which may be null; getCount
     * treats null as zero rows.
     */
    private List<VoListBean> voListBeanList = new ArrayList<VoListBean>();
    private final LayoutInflater mInflater;

    public CashierOtherWayPayAdapter(Context context, List<VoListBean> payWalyCountList) {
        this.context = context;
        this.voListBeanList = payWalyCountList;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return (voListBeanList == null ? 0 : voListBeanList.size());
    }

    @Override
    public Object getItem(int position) {
        return voListBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    public void updateListView(List<VoListBean> voListBeanList) {
        this.voListBeanList = voListBeanList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the item root's layout params are ignored.
            convertView = mInflater.inflate(R.layout.cashier_other_pay_gv_item, null);
            holder = new ViewHolder();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // These lookups run on every call, for new and recycled cells alike, so the holder always
        // points at this cell's own views.
        holder.cashier_pay_way_iv = (ImageView) convertView.findViewById(R.id.cashier_pay_way_iv);
        holder.cashier_pay_way_tv = (TextView) convertView.findViewById(R.id.cashier_pay_way_tv);

        VoListBean payData = voListBeanList.get(position);
        //图片加载
        ImageHelper.getInstance().load(payData.getImageUrl(), holder.cashier_pay_way_iv, 0);
        // A recycled cell gets both its image and its text rewritten here, so no content from an
        // earlier position remains.
        holder.cashier_pay_way_tv.setText(payData.getName());
        return convertView;
    }

    class ViewHolder {
        ImageView cashier_pay_way_iv;
        TextView cashier_pay_way_tv;
    }
}
