/*
 * Shows a list of plain strings in the same chip layout and holder pattern as the label grid,
 * always in the unselected style.
 */
package com.velvimex.ui.mycyp.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvimex.ui.R;

public class AdviserEvaluationStringGridAdapter extends MyBaseAdapter<String> {

    public AdviserEvaluationStringGridAdapter(Context context) {
        super(context);
    }

    @Override
    public View getMyView(int position, View convertView, ViewGroup parent) {
        AdviserEvaluationHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_feebback, parent, false);
            viewHolder = new AdviserEvaluationHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AdviserEvaluationHolder) convertView.getTag();
        }
        String bean = myList.get(position);
        viewHolder.tv_feedback.setText(bean);
        // Styling is reapplied on every bind and there is no selected state, so every cell looks
        // the same whatever view it recycles.
        viewHolder.tv_feedback.setBackgroundResource(R.drawable.bg_unselect);
        viewHolder.tv_feedback.setTextColor(context.getResources().getColor(R.color.grey_title));
        return convertView;
    }

    public static class AdviserEvaluationHolder {
        public View rootView;
        public TextView tv_feedback;


        /**
         * Looks up tv_feedback once, when the cell is inflated, so later binds reuse the cached
         * reference instead of searching again.
         */
        public AdviserEvaluationHolder(View itemView) {
            this.rootView = itemView;
            this.tv_feedback = (TextView) rootView.findViewById(R.id.tv_feedback);
        }

    }
}
