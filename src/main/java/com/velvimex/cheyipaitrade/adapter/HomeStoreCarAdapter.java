/*
 * Binds each store entry to a recommended-store tile on the home page, showing its short name,
 * promotion tag and logo, using one fixed item layout and holding no state of its own.
 */
package com.velvimex.cheyipaitrade.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velvimex.cheyipaicommon.recycler.BaseRecyclerAdapter;
import com.velvimex.cheyipaicommon.recycler.RecyclerHolder;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.bean.StoreDetailBean;

import java.util.Collection;

public class HomeStoreCarAdapter extends BaseRecyclerAdapter<StoreDetailBean.DataBean> {

    public HomeStoreCarAdapter(RecyclerView recyclerView, Collection<StoreDetailBean.DataBean> datas) {
        super(recyclerView, datas, R.layout.home_recommend_store_item);
    }

    @Override
    public void convert(RecyclerHolder holder, StoreDetailBean.DataBean itemData, int position, boolean isScrolling) {

        TextView mStoreName = holder.getView(R.id.store_name_tv);
        TextView mStoreLabe = holder.getView(R.id.store_lable_tv);
        ImageView mHeadIv = holder.getView(R.id.store_head_iv);

        mStoreName.setText(itemData.getStoreShortName());
        mStoreLabe.setText(itemData.getPromotionTag());

        // The bundled default store image shows until the logo is loaded; the logo is then fitted
        // and drawn with corners rounded by 8 pixels.
        Glide.with(cxt)
                .load(itemData.getLogoUrl())
                .apply(new RequestOptions().fitCenter()
                        .placeholder(R.mipmap.cyp_store_default_img))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(8))) //圆角
                .into(mHeadIv);

    }


}
