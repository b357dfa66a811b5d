/*
 * Shows a row of brand logos from image URL strings, capped at eight cells. getItemCount limits
 * the row, and convert uses the cell position and the full list size to decide whether the last
 * cell shows a logo or an overflow icon, sizing each image to match.
 */
package com.velvimex.cheyipaitrade.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.cheyipaicommon.recycler.BaseRecyclerAdapter;
import com.velvimex.cheyipaicommon.recycler.RecyclerHolder;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.cheyipaitrade.R;

import java.util.Collection;

public class RoundCarLogoAdapter extends BaseRecyclerAdapter<String> {

    public RoundCarLogoAdapter(RecyclerView recyclerView, Collection<String> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);
    }

    @Override
    public void convert(RecyclerHolder holder, String item, int position, boolean isScrolling) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_brand_logo);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The first seven cells show a logo at 17dp. Sizes are set on every bind because a
        // recycled view may still carry the 20dp size of the overflow cell.
        if (position < 7) {
            ImageHelper.getInstance().load(item, imageView, R.mipmap.cyp_hall_default_img);
            layoutParams.width = DeviceUtils.dp2px(cxt, 17);
            layoutParams.height = DeviceUtils.dp2px(cxt, 17);
        } else if (position == 7) {
            // With 12 URLs, getItemCount returns 8, so cell 7 shows the overflow icon at 20dp in
            // place of the eighth logo. With exactly 8 URLs, cell 7 shows the eighth logo.
            if (realDatas.size() > 8) {
                imageView.setImageResource(R.mipmap.cyp_round_brand_leave_out);
                layoutParams.width = DeviceUtils.dp2px(cxt, 20);
                layoutParams.height = DeviceUtils.dp2px(cxt, 20);
            } else {
                ImageHelper.getInstance().load(item, imageView, R.mipmap.cyp_hall_default_img);
                layoutParams.width = DeviceUtils.dp2px(cxt, 17);
                layoutParams.height = DeviceUtils.dp2px(cxt, 17);
            }
        }
        imageView.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        if (realDatas != null && realDatas.size() > 8) {
            return 8;
        }
        return super.getItemCount();
    }
}
