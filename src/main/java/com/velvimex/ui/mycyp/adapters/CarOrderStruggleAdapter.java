/*
 * Shows the disputes of a car order in a ListView, one card per dispute with a numbered title, the
 * reason, the handling and the result, each with its time. getView joins each dispute's content
 * items and its check results into single strings, and falls back to placeholder text when either
 * is empty. The list is kept by reference. Views are reused through a holder stored in each row's
 * tag.
 */
package com.velvimex.ui.mycyp.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.bean.UserOrderStruggleBean;

import java.util.List;

public class CarOrderStruggleAdapter extends BaseAdapter {

    private Context mContext=null;
    private LayoutInflater minflater;
    private List<UserOrderStruggleBean.DataBean.DisputeBean.OrderDisputeListBean> mlist=null;

    public CarOrderStruggleAdapter(Context context,List<UserOrderStruggleBean.DataBean.DisputeBean.OrderDisputeListBean> list)
    {
        this.mContext = context;
        this.minflater = LayoutInflater.from(context);
        mlist=list;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold viewHold;
        // New rows inflate the layout and cache all seven text views in the holder; recycled rows
        // take the holder back from the tag.
        if(convertView==null)
        {
            viewHold=new ViewHold();
            convertView=minflater.inflate(R.layout.carorderstruggleitem, null);
            viewHold.car_order_struggle_item_title=(TextView)convertView.findViewById(R.id.car_order_struggle_item_title);

            viewHold.car_order_struggle_item_reason_tv=(TextView)convertView.findViewById(R.id.car_order_struggle_item_reason_tv);
            viewHold.car_order_struggle_item_reason_time_tv=(TextView)convertView.findViewById(R.id.car_order_struggle_item_reason_time_tv);

            viewHold.car_order_struggle_item_handle_tv=(TextView)convertView.findViewById(R.id.car_order_struggle_item_handle_tv);
            viewHold.car_order_struggle_item_handle_time_tv=(TextView)convertView.findViewById(R.id.car_order_struggle_item_handle_time_tv);

            viewHold.car_order_struggle_item_result_tv=(TextView)convertView.findViewById(R.id.car_order_struggle_item_result_tv);
            viewHold.car_order_struggle_item_result_time_tv=(TextView)convertView.findViewById(R.id.car_order_struggle_item_result_time_tv);
            convertView.setTag(viewHold);
        }
        else
        {
            viewHold=(ViewHold)convertView.getTag();
        }

        if(mlist!=null){
            UserOrderStruggleBean.DataBean.DisputeBean.OrderDisputeListBean entity=mlist.get(position);
            // The title is the fixed prefix plus position+1, so the first dispute (position 0) is
            // numbered 1.
            viewHold.car_order_struggle_item_title.setText("争议"+(position+1));

            // Each content item is followed by a full-width semicolon, and the last one is cut off
            // afterwards. Items "A" and "B" build "A；B；", which ends as "A；B". With no items the
            // string stays empty and the placeholder text is shown instead.
            String content="";
            if(entity.getDisputeContent().size()>0){
                for (int i = 0; i <entity.getDisputeContent().size() ; i++) {
                    String string=entity.getDisputeContent().get(i).getContent()+"；";
                    content+=string;
                }
                //去掉末尾的分隔符
                content=content.substring(0,content.length()-1);
            }
            viewHold.car_order_struggle_item_reason_tv.setText(TextUtils.isEmpty(content)?"待确认":content);
            viewHold.car_order_struggle_item_reason_time_tv.setText(entity.getTranDisputeTime());
            // Each check result becomes item（result） followed by a full-width comma, and the
            // trailing comma is then removed. ("Brakes","OK") and ("Tires","Worn") give
            // "Brakes（OK），Tires（Worn）". No results leave the string empty, so the placeholder text
            // appears.
            String Check="";
            List<UserOrderStruggleBean.DataBean.DisputeBean.OrderDisputeListBean.CheckResultBean> list=entity.getCheckResult();
            if (list.size()>0) {
                for (int i = 0; i < list.size(); i++) {
                    String string=list.get(i).getCheckItem()+"（"+list.get(i).getCheckResult()+"），";
                    Check+=string;
                }
                //去掉末尾的分隔符
                Check=Check.substring(0,Check.length()-1);
            }
            viewHold.car_order_struggle_item_handle_tv.setText(TextUtils.isEmpty(Check)?"处理中":Check);
            viewHold.car_order_struggle_item_handle_time_tv.setText(entity.getCheckItemTime());
            // The result and its time are shown as received, with no placeholder when empty.
            viewHold.car_order_struggle_item_result_tv.setText(entity.getSolveType());
            viewHold.car_order_struggle_item_result_time_tv.setText(entity.getSolveCreated());
        }
        return convertView;
    }

    /**
     * Being static, a holder keeps no reference to the adapter; each inflated row gets one
     * instance that holds its seven text views.
     */
    private static final class ViewHold
    {
        TextView car_order_struggle_item_title;

        TextView car_order_struggle_item_reason_tv;
        TextView car_order_struggle_item_reason_time_tv;

        TextView car_order_struggle_item_handle_tv;
        TextView car_order_struggle_item_handle_time_tv;

        TextView car_order_struggle_item_result_tv;
        TextView car_order_struggle_item_result_time_tv;
    }

}
