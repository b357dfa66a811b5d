/*
 * Binds passed-car beans to the rows of a share list. Each row gets a cropped, round-cornered
 * thumbnail of the car's first image, a title, the registration date, the mileage with a unit
 * suffix and the emission standard. All text is set through the holder by view id.
 */
package com.velvimex.cheyipaitrade.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velvimex.cheyipaicommon.recycler.BaseRecyclerAdapter;
import com.velvimex.cheyipaicommon.recycler.RecyclerHolder;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.bean.ShareCarBean;

import java.util.List;

public class ShareCarAdapter extends BaseRecyclerAdapter<ShareCarBean.DataBean.PassCarInfoVOBean> {
    public ShareCarAdapter(RecyclerView recyclerView, List<ShareCarBean.DataBean.PassCarInfoVOBean> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);
    }

    @Override
    public void convert(RecyclerHolder holder, ShareCarBean.DataBean.PassCarInfoVOBean item, int position, boolean isScrolling) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.cyp_hall_default_img);
        // The second apply sets the transformation to a center crop followed by corners rounded
        // with a 6-pixel radius. The placeholder from requestOptions still shows while the image
        // loads.
        Glide.with(cxt).load(item.getFirstImage())
                .apply(requestOptions)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(6))))
                .into((ImageView) holder.getView(R.id.organic_itemimg_iv));
        // The two names are joined with no separator between them.
        holder.setText(R.id.organic_car_title_tv, item.getOffSiteCarName() + item.getCarName());
        holder.setText(R.id.organic_car_regdate_tv, item.getRegistDate());
        String mile = StringUtils.subZeroAndDot(item.getMileage());
        // The suffix is added only to a non-empty value that lacks it. A value such as "3.5"
        // becomes "3.5万公里", and a value that already contains the unit is left as it is.
        if (!StringUtils.strIsNull(mile) && !mile.contains("万公里")) {
            mile = mile + "万公里";
        }
        holder.setText(R.id.organic_car_mileage_tv, mile);
        holder.setText(R.id.organic_car_emission_tv, item.getEmissionStandard());
    }
}
