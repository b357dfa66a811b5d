/*
 * Shows the service fees paid on a user's order as a two-level expandable list. Each group row is
 * one fee record with its status and total amount. Its children are that record's fee items, each
 * shown as a name and value pair. Groups and children inflate the same user_order_service_item
 * layout but use different holders: groups show the expand arrow on white, while children hide it
 * on a grey background and show a divider under the last child. The list given to the constructor
 * or to updateList is read directly on every call, so each record's getFeeItem must be non-null.
 */
package com.velvimex.ui.mycyp.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.bean.UserOrderServiceBean;

import java.util.List;

/**
 * 获取用户已交服务费信息适配器：一级显示服务费汇总，展开显示各服务费项目
 */

public class UserOrderServiceChargeRecordAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<UserOrderServiceBean.DataBean> list;

    public UserOrderServiceChargeRecordAdapter(Context mContext, List<UserOrderServiceBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Replaces the whole list and asks the expandable list to redraw. No per-row state is kept, so
     * nothing else needs resetting.
     */
    public void updateList(List<UserOrderServiceBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    /**
     * 获取group的数量,即一级bean的数量
     */
    @Override
    public int getGroupCount() {
        return list.size();
    }

    /**
     * 获取child的数量,即二级bean的数量
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // A group's child count is the size of its fee item list; an empty list gives a group that
        // expands to nothing.
        return list.get(groupPosition).getFeeItem().size();
    }

    /**
     * 获取group对象
     */
    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    /**
     * 获取child对象
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getFeeItem().get(childPosition);
    }

    /**
     * 获取group的id
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * 获取child的id
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Returns the group position, so every child of one group has the same id.
        return groupPosition;
    }


    /**
     * 此id，是否引用一些稳定对象
     */
    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they do not follow a record when updateList changes the
        // order.
        return false;
    }

    /**
     * 获取group的view
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderGroup holderGroup;
        // A recycled group view carries a ViewHolderGroup in its tag. The cast relies on the
        // expandable list returning group views only to getGroupView and child views only to
        // getChildView.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.user_order_service_item, parent, false);
            holderGroup = new ViewHolderGroup();
            holderGroup.user_order_service_item_rl = (RelativeLayout) convertView.findViewById(R.id.user_order_service_item_rl);
            holderGroup.user_order_service_item_tv_left = (TextView) convertView.findViewById(R.id.user_order_service_item_tv_left);
            holderGroup.user_order_service_item_tv_right = (TextView) convertView.findViewById(R.id.user_order_service_item_tv_right);
            holderGroup.user_order_service_item_iv_up_down = (ImageView) convertView.findViewById(R.id.user_order_service_item_iv_up_down);
            convertView.setTag(holderGroup);
        } else {
            holderGroup = (ViewHolderGroup) convertView.getTag();
        }

        holderGroup.user_order_service_item_iv_up_down.setVisibility(View.VISIBLE);
        holderGroup.user_order_service_item_iv_up_down.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        // The arrow follows the expansion state passed in, shouqi when open and xiala when closed.
        // It is made visible again on each bind because the same layout hides it for children.
        if (isExpanded == true) {
            holderGroup.user_order_service_item_iv_up_down.setImageResource(R.mipmap.shouqi);
        } else {
            holderGroup.user_order_service_item_iv_up_down.setImageResource(R.mipmap.xiala);
        }
        UserOrderServiceBean.DataBean dataBean = list.get(groupPosition);
        //设置背景色
        holderGroup.user_order_service_item_rl.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        //左边设置:
        holderGroup.user_order_service_item_tv_left.setText("服务费:");
        //右边设置:
        String service_money = " ¥ " + String.format("%,d", dataBean.getAmount());
        // The amount is formatted with %,d, so getAmount must be integral; 5000 becomes " ¥ 5,000"
        // in a locale that groups with commas.
        String service_status = "";
        // Status 25 shows "待确认" and every other status shows "已支付". The status and the amount are
        // then joined as HTML so that each is drawn in its own font colour.
        if (dataBean.getStatus() == 25) {
            service_status = "待确认";
        } else {
            service_status = "已支付";
        }
        //设置显示文字
        holderGroup.user_order_service_item_tv_right.setText(Html.fromHtml("<font color='#454545'>" + service_status + "</font>" + "<font color='#ff6600'>" + service_money + "</font>"));
        return convertView;
    }

    /**
     * 获取child的view
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderItem holderItem;
        // Child rows get their own holder type, which also carries the divider view that only
        // children use.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.user_order_service_item, parent, false);
            holderItem = new ViewHolderItem();
            holderItem.user_order_service_item_rl = (RelativeLayout) convertView.findViewById(R.id.user_order_service_item_rl);
            holderItem.user_order_service_item_tv_left = (TextView) convertView.findViewById(R.id.user_order_service_item_tv_left);
            holderItem.user_order_service_item_tv_right = (TextView) convertView.findViewById(R.id.user_order_service_item_tv_right);
            holderItem.user_order_service_item_iv_up_down = (ImageView) convertView.findViewById(R.id.user_order_service_item_iv_up_down);
            holderItem.user_order_service_item_view_line = convertView.findViewById(R.id.user_order_service_item_view_line);
            convertView.setTag(holderItem);
        } else {
            holderItem = (ViewHolderItem) convertView.getTag();
        }

        //隐藏倒三角
        holderItem.user_order_service_item_iv_up_down.setVisibility(View.GONE);
        //左边显示设置
        UserOrderServiceBean.DataBean.FeeItemBean feeItemBean = list.get(groupPosition).getFeeItem().get(childPosition);
        //背景色
        holderItem.user_order_service_item_rl.setBackgroundColor(mContext.getResources().getColor(R.color.gray_f0f0f0));
        // Child text is taken as-is from getServiceName and getServiceValue, without the number
        // formatting applied to the group amount.
        holderItem.user_order_service_item_tv_left.setText(feeItemBean.getServiceName());
        //右边显示设置
        holderItem.user_order_service_item_tv_right.setText(feeItemBean.getServiceValue());
        //最下边显示灰色分割线，来与一级服务费区别
        if (childPosition == list.get(groupPosition).getFeeItem().size() - 1) {//显示
            holderItem.user_order_service_item_view_line.setVisibility(View.VISIBLE);
        } else {//隐藏
            holderItem.user_order_service_item_view_line.setVisibility(View.GONE);
        }
        return convertView;
    }


    /**
     * 指定位置上的子元素是否可选中
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are display-only and cannot be selected.
        return false;
    }

    /**
     * Holder for group rows; it has no divider field because group binding never touches the
     * divider.
     */
    private static class ViewHolderGroup {
        private RelativeLayout user_order_service_item_rl;
        private ImageView user_order_service_item_iv_up_down;
        private TextView user_order_service_item_tv_left;
        private TextView user_order_service_item_tv_right;
    }

    /**
     * Holder for child rows, adding the divider that marks the end of a group's items.
     */
    private static class ViewHolderItem {
        private RelativeLayout user_order_service_item_rl;
        private ImageView user_order_service_item_iv_up_down;
        private TextView user_order_service_item_tv_left;
        private TextView user_order_service_item_tv_right;
        private View user_order_service_item_view_line;
    }
}
