/*
 * Draws each HotCustomConditionBean as a rounded label chip whose style follows the bean's
 * selected flag. Both branches set stroke, fill, text colour and bold. Because of that, a recycled
 * holder never keeps the previous item's styling.
 */
package com.velvimex.filter.adapters;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.cheyipaicommon.recycler.BaseRecyclerAdapter;
import com.velvimex.cheyipaicommon.recycler.RecyclerHolder;
import com.velvimex.cheyipaicommon.utils.ColorUtils;
import com.velvimex.filter.R;
import com.velvimex.filter.models.bean.HotCustomConditionBean;

import java.util.Collection;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class TableHeaderConditionAdapter extends BaseRecyclerAdapter<HotCustomConditionBean> {

    public TableHeaderConditionAdapter(RecyclerView recyclerView, Collection<HotCustomConditionBean> data, int layoutResId) {
        super(recyclerView, data, layoutResId);
    }

    @Override
    public void convert(RecyclerHolder holder, HotCustomConditionBean item, int position, boolean isScrolling) {
        TextView textView = holder.getView(R.id.item_label);
        // The label's background must be a GradientDrawable; it is edited in place rather than
        // replaced.
        GradientDrawable gradientDrawable = (GradientDrawable) textView.getBackground();
        if (item.isSelected()) {
            // GradientDrawable.setStroke takes its width in pixels, so the border is 1px at every
            // screen density.
            gradientDrawable.setStroke(1, ColorUtils.HextoColor("#FFD0B1"));
            gradientDrawable.setColor(ColorUtils.HextoColor("#FFF6F0"));
            textView.setTextColor(ColorUtils.HextoColor("#FF571A"));
            // Fake bold thickens glyphs through the paint instead of switching to a bold typeface.
            textView.getPaint().setFakeBoldText(true);
        } else {
            gradientDrawable.setStroke(1, ColorUtils.HextoColor("#ffffff"));
            gradientDrawable.setColor(ColorUtils.HextoColor("#ffffff"));
            textView.setTextColor(ColorUtils.HextoColor("#1B1D33"));
            textView.getPaint().setFakeBoldText(false);
        }
        // UIUtil.dip2px turns 16 dp into pixels for the current screen density; the radius is set
        // again on every bind.
        gradientDrawable.setCornerRadius(UIUtil.dip2px(cxt, 16));
        textView.setText(item.getShowText());
    }

}
