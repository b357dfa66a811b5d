/*
 * Lists inspectors, one row each, with name and phone number on two lines and a badge picked by
 * the inspector's inner tag. getView reuses the ViewHolder stored in each recycled row's tag and
 * then calls processViewDisplay to fill the row from the list. updataData replaces the list
 * reference and redraws.
 */
package com.velvimex.ui.mycyp.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.models.bean.MyInspectorDataBean;

import java.util.List;

public class InspectorListAdapter<T> extends BaseAdapter {
    private Context context;
    private List<MyInspectorDataBean.DataBean> inspectorList;

    public InspectorListAdapter(Context context, List<MyInspectorDataBean.DataBean> inspectorList) {
        this.context = context;
        this.inspectorList = inspectorList;
    }
    @Override
    public int getCount() {
        // There is no null check here, so inspectorList must be non-null whenever the list is
        // drawn.
        return inspectorList.size();
    }

    @Override
    public Object getItem(int i) {
        return inspectorList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Only newly inflated rows build a ViewHolder. Recycled rows reuse the holder kept in
        // their tag, which avoids repeating the view lookups.
        if (convertView == null) {
            convertView = LinearLayout.inflate(context, R.layout.my_inspector_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        processViewDisplay(position, holder);
        return convertView;
    }

    private void processViewDisplay(int position, ViewHolder holder) {
        MyInspectorDataBean.DataBean data = inspectorList.get(position);
        holder.inspector_info_tv.setText(data.getUserName()+"\n"+data.getUMobile());
        // An inner tag of 1 selects icon_inner_simple, and any other value, including 0, selects
        // the outsourcing icon. Because the badge is set on every bind, a recycled row always gets
        // the icon for its current inspector.
        if (data.getInnerTag() == 1) {
            holder.inspector_character_iv.setBackgroundResource(R.mipmap.icon_inner_simple);
        } else {
            holder.inspector_character_iv.setBackgroundResource(R.mipmap.icon_outsourcing_simple);
        }
    }

    public void updataData(List<MyInspectorDataBean.DataBean> inspectorList) {
        // The list is stored by reference, not copied.
        this.inspectorList = inspectorList;
        notifyDataSetChanged();
    }

    class ViewHolder{
        TextView inspector_info_tv;
        ImageView inspector_photo_iv;
        ImageView inspector_character_iv;

        public ViewHolder(View view) {
            inspector_info_tv = (TextView) view.findViewById(R.id.inspector_info_tv);
            inspector_photo_iv = (ImageView) view.findViewById(R.id.inspector_photo_iv);
            inspector_character_iv = (ImageView) view.findViewById(R.id.inspector_character_iv);
        }
    }
}
