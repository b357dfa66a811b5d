/*
 * Binds ReportItemBean.DataBean entries from the inherited myList into grid cells that show each
 * entry's report content. Entries whose isSelect is true get the red selected background with
 * white text, and all others get the unselected background with grey text. Cells are reused
 * through a ReportComplaintHolder kept in the view tag. The state is read from the bean at bind
 * time, so a change to isSelect shows after the grid rebinds.
 */
package com.velvimex.ui.tradinghall.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.adapters.MyBaseAdapter;
import com.velvimex.ui.mycyp.bean.ReportItemBean;

public class ReportComplaintGridAdapter extends MyBaseAdapter<ReportItemBean.DataBean> {
    public ReportComplaintGridAdapter(Context context) {
        super(context);
    }

    @Override
    public View getMyView(int position, View convertView, ViewGroup parent) {
        ReportComplaintHolder viewHolder;
        if (convertView == null) {
            // Inflated against the parent without attaching it, so the cell's layout params are
            // resolved for the grid.
            convertView = inflater.inflate(R.layout.item_feebback, parent, false);
            viewHolder = new ReportComplaintHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ReportComplaintHolder) convertView.getTag();
        }
        ReportItemBean.DataBean dataBean = myList.get(position);
        viewHolder.tv_feedback.setText(dataBean.getReportContent());
        // Both branches set background and color because a recycled cell may still carry the other
        // state.
        if (dataBean.isSelect) {
            viewHolder.tv_feedback.setBackgroundResource(R.drawable.bg_selected_red);
            viewHolder.tv_feedback.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.tv_feedback.setBackgroundResource(R.drawable.bg_unselect);
            viewHolder.tv_feedback.setTextColor(context.getResources().getColor(R.color.grey_title));
        }
        return convertView;
    }

    public static class ReportComplaintHolder {

        public View rootView;
        public TextView tv_feedback;

        public ReportComplaintHolder(View rootView) {
            this.rootView = rootView;
            this.tv_feedback = ((TextView) rootView.findViewById(R.id.tv_feedback));
        }
    }
}
