/*
 * Shows each special activity as an expandable group: a header with a title and a tappable link,
 * plus exactly one child holding a grid of that activity's cars. The child view gives a new
 * HomeSpecialEventAdapter the shared list and the group index, so both adapters read the same
 * list. Tapping the link writes a tracking event. Unless the activity type is "2", it then builds
 * a deep-link URI from the activity's fields and hands it to IntentUtil for routing.
 */
package com.velvimex.ui.homepage.adapters;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.cheyipaicommon.base.views.BaseGridView;
import com.velvimex.ui.homepage.models.bean.SpecialRevisionBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

/**
 * 主页特邀赛
 */
public class HomeSpecialEventExpandableAdapter extends BaseExpandableListAdapter {
    private Activity mContext;
    /**
     * Shared with each child grid adapter; the group positions here are the indices those adapters
     * read.
     */
    private List<SpecialRevisionBean> mSpecialRevisionBeanList;

    public HomeSpecialEventExpandableAdapter(Activity mContext, List<SpecialRevisionBean> specialRevisionBeanList) {
        this.mContext = mContext;
        mSpecialRevisionBeanList = specialRevisionBeanList;
    }


    @Override
    public int getGroupCount() {
        return mSpecialRevisionBeanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has a single child, the grid, however many cars the activity holds.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mSpecialRevisionBeanList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mSpecialRevisionBeanList.get(groupPosition).getThematicCars().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are the plain group and child positions.
        return true;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderFather viewHolderFather;
        if (convertView == null) {
            viewHolderFather = new ViewHolderFather();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_item_home_special_event_father, null);
            viewHolderFather.home_special_event_father_title_layout = (RelativeLayout) convertView.findViewById(R.id.home_special_event_father_title_layout);
            viewHolderFather.home_special_event_father_title_tv = (TextView) convertView.findViewById(R.id.home_special_event_father_title_tv);
            viewHolderFather.home_special_event_father_right_tv = (TextView) convertView.findViewById(R.id.home_special_event_father_right_tv);
            convertView.setTag(viewHolderFather);
        } else {
            viewHolderFather = (ViewHolderFather) convertView.getTag();
        }
        //特邀赛大标题
        viewHolderFather.home_special_event_father_title_tv.setText(mSpecialRevisionBeanList.get(groupPosition).getActivityTitle());
        // The listener is re-created on every bind so it captures the current groupPosition when a
        // header view is recycled for another group.
        viewHolderFather.home_special_event_father_right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (mSpecialRevisionBeanList != null && mSpecialRevisionBeanList.size() > 0) {
                    FilePutUtils.writeFile("indexSpecilList_click");
                    String activityType = mSpecialRevisionBeanList.get(groupPosition).getActivityType();
                    SpecialRevisionBean mSpecialRevisionBean = mSpecialRevisionBeanList.get(groupPosition);
                    // Same rule as the car grid: only a type of exactly "2" suppresses navigation.
                    if (!(!TextUtils.isEmpty(activityType) && activityType.equals("2"))) {
                        startSpecialActivity(mSpecialRevisionBean);
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.include_home_special_event_gv, null);
            holder.home_special_event_bgv = (BaseGridView) convertView.findViewById(R.id.home_special_event_bgv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.home_special_event_bgv = (BaseGridView) convertView.findViewById(R.id.home_special_event_bgv);
        // A new grid adapter is built on every bind. This way a child view recycled from another
        // group still shows the cars of the group now being bound.
        HomeSpecialEventAdapter mHomeSpecialEventAdapter = new HomeSpecialEventAdapter(mContext, mSpecialRevisionBeanList, groupPosition);

        holder.home_special_event_bgv.setAdapter(mHomeSpecialEventAdapter);
        return convertView;
    }

    /**
     * 跳转 更多活动
     */
    private void startSpecialActivity(SpecialRevisionBean mSpecialRevisionBean) {
        // Title and banner image are percent-encoded. A null getter result appears as the literal text "null"
        // in the query.
        String activityUrl = "velvimex://m.velvimex.com/activity/activity_ordinary_car_list?" +
                "activityCode=" + mSpecialRevisionBean.getActivityCode() +
                "&activityTitle=" + Uri.encode(mSpecialRevisionBean.getActivityTitle()) +
                "&activityImg=" + Uri.encode(mSpecialRevisionBean.getAppBannerImg()) +
                "&BidLimit=" + mSpecialRevisionBean.isBidLimit() +
                "&createType=" + mSpecialRevisionBean.getCreateType() +
                "&activityType=" + mSpecialRevisionBean.getActivityType() +
                "&SaleActivityRule=" + mSpecialRevisionBean.getSaleActivityRule();
        // The other query values (code, access flag, creation type, type and sale rule) are
        // concatenated without encoding; for example, an isBidLimit of false appears as
        // BidLimit=false.
        IntentUtil.aRouterUriIntent(mContext, activityUrl);
    }

    /**
     * Holder for the group header views, stored in the view tag on first inflation.
     */
    private class ViewHolderFather {
        private RelativeLayout home_special_event_father_title_layout;
        private TextView home_special_event_father_title_tv;
        private TextView home_special_event_father_right_tv;
    }

    /**
     * Holder for the child row's grid.
     */
    private class ViewHolder {
        private BaseGridView home_special_event_bgv;
    }

}
