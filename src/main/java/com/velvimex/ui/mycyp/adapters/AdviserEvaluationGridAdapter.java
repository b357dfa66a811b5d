/*
 * Renders each LabelsModel as a text chip in a grid, with the background and text color showing
 * whether its isSelect flag is set. getMyView builds each cell from the inflater, myList and
 * context it inherits from MyBaseAdapter. A holder cached in each view's tag lets recycled cells
 * skip the id lookup.
 */
package com.velvimex.ui.mycyp.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.models.LabelsModel;

public class AdviserEvaluationGridAdapter extends MyBaseAdapter<LabelsModel> {

    public AdviserEvaluationGridAdapter(Context context) {
        super(context);
    }

    @Override
    public View getMyView(int position, View convertView, ViewGroup parent) {
        AdviserEvaluationHolder viewHolder;
        // A null convertView means no recycled cell is available, so a new one is inflated and its
        // holder is attached as the tag; otherwise the tag already holds the holder set here
        // earlier.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_feebback, parent, false);
            viewHolder = new AdviserEvaluationHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AdviserEvaluationHolder) convertView.getTag();
        }
        LabelsModel bean = myList.get(position);
        viewHolder.tv_feedback.setText(bean.getValue());
        // Both branches set background and text color, because a recycled cell may still carry the
        // other state's styling.
        if (bean.isSelect) {
            viewHolder.tv_feedback.setBackgroundResource(R.drawable.bg_selected_red);
            viewHolder.tv_feedback.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.tv_feedback.setBackgroundResource(R.drawable.bg_unselect);
            viewHolder.tv_feedback.setTextColor(context.getResources().getColor(R.color.grey_title));
        }
        return convertView;
    }

    public static class AdviserEvaluationHolder {
        public View rootView;
        public TextView tv_feedback;


        public AdviserEvaluationHolder(View itemView) {
            this.rootView = itemView;
            this.tv_feedback = (TextView) rootView.findViewById(R.id.tv_feedback);
        }

    }
}
