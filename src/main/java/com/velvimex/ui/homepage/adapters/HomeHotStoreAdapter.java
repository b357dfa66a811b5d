/*
 * Shows a row of store cells on the home page, each a quarter of the screen width less 32 dp.
 * convert runs for each bound cell and does four things. It sizes the cell and shortens the store
 * name. It then picks a status label, where "followed" wins over a promotion tag and neither
 * leaves the label hidden. Last, it loads the store logo with rounded corners or shows a default
 * image. The caller supplies the item layout id, which must contain the four view ids looked up
 * here.
 */
package com.velvimex.ui.homepage.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.recycler.BaseRecyclerAdapter;
import com.velvimex.cheyipaicommon.recycler.RecyclerHolder;
import com.velvimex.cheyipaitrade.bean.StoreDetailBean;
import com.velvimex.ui.R;

import java.util.Collection;

/**
 * 首页店铺adapter
 */

public class HomeHotStoreAdapter extends BaseRecyclerAdapter<StoreDetailBean.DataBean> {

    public HomeHotStoreAdapter(RecyclerView recyclerView, Collection<StoreDetailBean.DataBean> data, int itemLayoutId) {
        super(recyclerView, data, itemLayoutId);
    }

    @Override
    public void convert(RecyclerHolder viewHolder, final StoreDetailBean.DataBean item, final int position, boolean selected) {
        LinearLayout linearLayout = viewHolder.getView(R.id.home_hotshop_item_llyt);
        TextView storeNameTv = viewHolder.getView(R.id.home_hotshop_name_tv);
        TextView state = viewHolder.getView(R.id.home_hotshop_state_tv);
        ImageView imageView = viewHolder.getView(R.id.home_hotshop_iv);
        WindowManager wm = (WindowManager) viewHolder.itemView.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // Four cells share the screen width minus 32 dp of margin; e.g. a 1080 px screen where 32
        // dp is 96 px gives 984 px, so each cell is 246 px wide.
        int width = displayMetrics.widthPixels - DensityUtil.dp2px(32);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width / 4, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(params);

        String storeName = item.getStoreShortName();
        // The short name must be non-null, and it is trimmed before measuring so surrounding
        // spaces do not count toward the limit.
        storeName = storeName.trim();
        // Names of up to 6 characters stay whole; longer ones keep 5 characters plus an ellipsis,
        // e.g. "ABCDEFGH" becomes "ABCDE...".
        if (storeName.length() > 6) {
            storeName = storeName.substring(0, 5) + "...";
        }
        storeNameTv.setText(storeName);

        // The label is reset on every bind because holders are recycled. INVISIBLE rather than
        // GONE keeps its space, so cells with and without a label stay the same height.
        state.setVisibility(View.INVISIBLE);

        // An attention mark of 1 takes precedence over any promotion tag. The background is
        // cleared because a recycled cell may still carry the promotion background.
        if (item.getAttentionMark() == 1) {
            state.setVisibility(View.VISIBLE);
            state.setText("已关注");
            state.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_6D7278));
            state.setBackground(null);
        } else if (!TextUtils.isEmpty(item.getPromotionTag())) {
            state.setVisibility(View.VISIBLE);
            state.setText(item.getPromotionTag());
            state.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.round_jp_sold));
            state.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_FF7847));
        }

        if (!TextUtils.isEmpty(item.getLogoUrl())) {
            Glide.with(CypAppUtils.getContext())
                    .load(item.getLogoUrl())
                    .apply(new RequestOptions().fitCenter().placeholder(R.mipmap.cyp_store_default_img))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(6)))
                    .into(imageView);
        } else {
            // Clearing cancels any pending logo request on this recycled view, so a late load
            // cannot overwrite the default image set next.
            Glide.with(CypAppUtils.getContext()).clear(imageView);
            imageView.setImageResource(R.mipmap.cyp_store_default_img);
        }
    }
}
