/*
 * Binds one matching car per row inside a subscription: image, model title, registration date,
 * mileage, emission standard, labels and starting price. Model and label views are filled by
 * TransactionHallUitls; the rest comes straight from the car and auction info of each bean.
 */
package com.velvimex.cheyipaitrade.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.recycler.BaseRecyclerAdapter;
import com.velvimex.cheyipaicommon.recycler.RecyclerHolder;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.transactionHall.TransactionHallUitls;

import java.util.List;

public class GatherCarAdapter extends BaseRecyclerAdapter<AuctionGoodsRoundVOListBean> {

    /**
     * The count argument is accepted but not stored; rows come only from the given list.
     */
    public GatherCarAdapter(RecyclerView recyclerView, List<AuctionGoodsRoundVOListBean> datas, int layoutId, final int
            auctionInfoCount) {
        super(recyclerView, datas, layoutId);
    }

    @Override
    public void convert(RecyclerHolder holder, AuctionGoodsRoundVOListBean item, int
            position, boolean isScrolling) {
        String imgurl = item.getCarInfo().getFirstImage();

        RequestOptions options = new RequestOptions();
        options.centerCrop().placeholder(R.mipmap.cyp_hall_default_img);
        // Loads the first car image with a placeholder, centre-cropped, with 6-pixel rounded
        // corners applied to the bitmap.
        Glide.with(cxt).load(imgurl).apply(options).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(6))))
                .into((ImageView) holder.getView(R.id.organic_itemimg_iv));


        TextView carModelTv = (TextView) holder.getView(R.id.organic_car_title_tv);
        TransactionHallUitls.setCarModel(item, carModelTv, cxt);
        holder.setText(R.id.organic_car_regdate_tv, item.getCarInfo().getRegistDate());
        // The unit suffix is added only when it is missing, so 3.5 becomes 3.5 with the suffix and
        // an already suffixed value is kept; a null result is passed on as null.
        String mileage = StringUtils.subZeroAndDot(item.getCarInfo().getMileage());
        if (mileage != null && !mileage.contains("万公里")) {

            mileage += "万公里";
        }
        holder.setText(R.id.organic_car_mileage_tv, mileage);
        holder.setText(R.id.organic_car_emission_tv, item.getCarInfo().getEmissionStandard());
        LinearLayout carLableLlyt = (LinearLayout) holder.getView(R.id.organic_car_lable_llyt);
        TransactionHallUitls.setCarLabel(cxt, item, carLableLlyt);

        TextView priceTv = (TextView) holder.getView(R.id.organic_price_tv);
        // An empty or null price shows as 0 with the starting-price suffix; otherwise the price
        // gets the same suffix, sized through spannablePrice with 14.
        if (TextUtils.isEmpty(item.getAuctionInfo().getAuctionPriceW())) {
            priceTv.setText(StringUtils.spannablePrice("0万起", 14));
        } else {
            priceTv.setText(StringUtils.spannablePrice(item.getAuctionInfo().getAuctionPriceW() + "万起", 14));
        }
    }

}
