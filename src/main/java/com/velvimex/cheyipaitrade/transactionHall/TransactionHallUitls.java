/*
 * Static helpers for the auction hall list. One estimates a RecyclerView's scroll offset from its
 * first visible row. Two decide, from the global user balances, whether an auction's deposit is
 * covered and what showAuctionPrice returns. One uploads exposure tracking for a 1-based range of
 * list rows. Two bind a row's car title and label chips. showAuctionPrice calls depositEnough, and
 * both read the shared user info from CypGlobalBaseInfo. The binding methods only change the views
 * passed in and keep no state of their own.
 */
package com.velvimex.cheyipaitrade.transactionHall;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.UserInfo;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.CarLabelInfo;
import com.velvimex.cheyipaicommon.base.beans.carinfo.CarMarktingLabel;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.ColorUtils;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.config.Constant;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransactionHallUitls {
    private static final String TAG = "TransactionHallUitls";

    /**
     * 获取当前滚动距离Y轴位置
     *
     * @param linearLayoutManager
     * @return
     */
    public static int getScollYDistance(LinearLayoutManager linearLayoutManager) {
        // The offset is estimated as rows above times the first row's height, plus how far that
        // row has scrolled off the top. It is exact only when all rows share one height. Example:
        // position 3, height 200, top -50 gives 3*200 - (-50) = 650.
        int position = linearLayoutManager.findFirstVisibleItemPosition();
        View firstVisibleChildView = linearLayoutManager.findViewByPosition(position);
        // findViewByPosition returns null when nothing is laid out, for example an empty list, so
        // the offset falls back to 0.
        if (firstVisibleChildView == null) {
            return 0;
        }
        int itemHeight = firstVisibleChildView.getHeight();
        return (position) * itemHeight - firstVisibleChildView.getTop();
    }

    /**
     * 是否显示人民币定金和出价金额
     *
     * @param auctionInfoBean
     */
    public static boolean showAuctionPrice(AuctionInfoBean auctionInfoBean) {
        boolean showBidPrice = false;
        if (auctionInfoBean != null) {
            // The store code of the auction itself is passed as the tenant code, so only a balance
            // account tied to that store can cover the deposit.
            boolean isDomainEnough = depositEnough(auctionInfoBean.getStoreCode(), auctionInfoBean);
            //保证金不够
            if (!isDomainEnough) {
                showBidPrice = true;
            } else {
                if (auctionInfoBean.getIsPermissions() == 0) {  //没有跨域权限隐藏人民币出价和保证金
                    showBidPrice = true;
                } else {
                    // && binds tighter than ||. This is true for status 1 or 2 in any mode, for
                    // sealed mode while myBidStatus is 0, and for status 9 while myBidStatus is 0.
                    // Any other case with enough deposit and permission returns false.
                    if (auctionInfoBean.getStatus() == 1
                            || auctionInfoBean.getStatus() == 2
                            || auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_SEALED && auctionInfoBean.getMyBidStatus() == 0
                            || auctionInfoBean.getStatus() == 9 && auctionInfoBean.getMyBidStatus() == 0) {
                        showBidPrice = true;
                    } else {
                        showBidPrice = false;
                    }
                }
            }
        }
        return showBidPrice;
    }

    /**
     * 先判断人民币账户保证金是否够，
     * 不够时再判断对应余额账户是否够
     *
     * @param type
     * @param auctionInfoBean
     * @return
     */
    public static boolean depositEnough(String type, AuctionInfoBean auctionInfoBean) {
        boolean isDeposit = false;
        if (auctionInfoBean != null) {
            //大于等于最低保证金，则显示出价金额
            String totalMoneyY = CypGlobalBaseInfo.getUserInfo().getTotalMoneyY();
            String bidDepositY = auctionInfoBean.getBidDepositY();
            String bidDepositNoDomainY = auctionInfoBean.getBidDepositNoDomainY();
            boolean isCrossDomainUser = auctionInfoBean.getIsCrossDomainUser() == 1;//是否为跨域

            // The threshold depends on the user kind. An ordinary user is checked against
            // bidDepositY, a cross-domain user (flag 1) against bidDepositNoDomainY.
            if (isCrossDomainUser == false) {//人民币用户
                if (Double.parseDouble(totalMoneyY) >= Double.parseDouble(bidDepositY)) {
                    isDeposit = true;
                }
            } else {//跨域用户
                if (Double.parseDouble(totalMoneyY) >= Double.parseDouble(bidDepositNoDomainY)) {//人民币账户保证金够
                    isDeposit = true;
                }
            }
            // Fallback: scan the balance accounts for the one whose tenant code equals type. Its
            // totalY is compared with bidDepositY even for cross-domain users. Example:
            // totalMoneyY "500", bidDepositY "1000" fails first, then a matching account with
            // totalY "1200" makes the result true.
            if (!isDeposit) {//人民币账户保证金不够
                List<UserInfo.BalanceAccountVO> balanceAccountList = CypGlobalBaseInfo.getUserInfo().getBalanceAccountList();
                if (balanceAccountList != null && balanceAccountList.size() > 0) {
                    for (int i = 0, lenth = balanceAccountList.size(); i < lenth; i++) {
                        UserInfo.BalanceAccountVO balanceAccountVO = balanceAccountList.get(i);
                        if (balanceAccountVO != null) {
                            String tenantCod = balanceAccountVO.getTenantCode();
                            if (!TextUtils.isEmpty(tenantCod)) {
                                if (tenantCod.equals(type)) {
                                    if (Double.parseDouble(balanceAccountVO.getTotalY()) >= Double.parseDouble(bidDepositY)) {//勾选的余额账户大于人民币账户
                                        isDeposit = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }

        return isDeposit;
    }

    /**
     * 埋点数据上传
     *
     * @param typeId
     * @param list
     * @param startP
     * @param endP
     * @param extra
     */
    public static void uploadExposure(String typeId, List<AuctionGoodsRoundVOListBean> list, int startP, int endP, HashMap extra) {
        // startP and endP are 1-based and inclusive. An inverted range, a start below 1 or an end
        // past the list size makes the call return without tracking anything.
        if (startP > endP || startP < 1) {
            return;
        }
        if (list.size() < endP) {
            return;
        }
        if (list.size() < startP) {
            return;
        }
        Map buryPointParams = new HashMap();
        String CarId = "";
        String AucId = "";
        String CarPosition = "";
        String requestId = "";
        // Converts to 0-based indices. Values are concatenated with no separator, and CarPosition
        // records the 0-based index. Example: startP 2, endP 3 reads indices 1 and 2, so
        // CarPosition becomes "12".
        for (int i = startP - 1; i <= endP - 1; i++) {
            AuctionGoodsRoundVOListBean auctionGoodsRoundVOListBean = list.get(i);
            if (list != null) {
                if (i == endP) {
                    CarId += auctionGoodsRoundVOListBean.getCarInfo().getGoodsId();
                    CarPosition += String.valueOf(i);
                    AucId += auctionGoodsRoundVOListBean.getAuctionInfo().getAuctionId();
                } else {
                    CarId += auctionGoodsRoundVOListBean.getCarInfo().getGoodsId();
                    CarPosition += String.valueOf(i);
                    AucId += auctionGoodsRoundVOListBean.getAuctionInfo().getAuctionId();
                }
            }
        }


        buryPointParams.put("CarId", CarId);
        buryPointParams.put("AucId", AucId);
        buryPointParams.put("CarPosition", CarPosition);
        if (!TextUtils.isEmpty(requestId)) {
            buryPointParams.put("requestId", requestId);
        }
        // extra must not be null. Its non-null entries are stringified and copied last, so a key
        // such as "CarId" in extra replaces the computed value.
        for (Object key : extra.keySet()) {
            if (key != null) {
                if (extra.get(key) != null) {
                    buryPointParams.put(key.toString(), extra.get(key).toString());
                }
            }
        }
        CYPLogger.i(TAG, "uploadExposure: typeId:" + typeId + "//buryPointParams:" + buryPointParams.toString());
        CheNiuBuryPointUtils.buryPoint(typeId, buryPointParams);
    }

    public static void setCarModel(AuctionGoodsRoundVOListBean auctionGoodsRoundVOListBean, TextView tv_model, Context context) {
        // The auction id is stored as the view's tag so that the asynchronous icon callback can
        // tell whether this TextView has since been rebound to another car.
        final Object auctionId = auctionGoodsRoundVOListBean.getAuctionInfo().getAuctionId();
        tv_model.setTag(auctionId);
        String offLineCarName = auctionGoodsRoundVOListBean.getCarInfo().getOffSiteCarName();
        String carName = auctionGoodsRoundVOListBean.getCarInfo().getCarName();
        String space = "";
        // When getMembershipMarkupRights() is 2, a padding prefix is placed before the name and
        // included in the bold range.
        if (auctionGoodsRoundVOListBean.getAuctionInfo().getMembershipMarkupRights() == 2) {
            space = "　　 ";
        }
        final SpannableStringBuilder builder = new SpannableStringBuilder(space + offLineCarName + carName);
        //StyleSpan 将前半部分设为粗体
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, (space + offLineCarName).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_model.setText(builder);
        if (auctionGoodsRoundVOListBean.getMarketingTag() != null) {
            for (CarMarktingLabel carMarktingLabel : auctionGoodsRoundVOListBean.getMarketingTag()) {
                // Only marketing tags with displayPosition 2 supply an icon for the title. Each
                // such tag starts its own Glide load.
                if (carMarktingLabel.getDisplayPosition() == 2) {
                    Glide.with(CypAppUtils.getContext())
                            .load(carMarktingLabel.getIcon())
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    Object currentTag = tv_model.getTag();
                                    // Compares the captured id with the current tag, treating two
                                    // nulls as equal, and drops the icon if the row now shows
                                    // another auction.
                                    boolean sameCar = auctionId == null ? currentTag == null : auctionId.equals(currentTag);
                                    if (resource != null && sameCar) {
                                        try {
                                            //ImageSpan 为文字添加图片
                                            builder.insert(0, " ");
                                            final int paddingPx = DensityUtil.dp2px((float) 51);
                                            final int dHeight = DensityUtil.dp2px(16);
                                            resource.setBounds(0, 0, paddingPx, dHeight);
                                            ImageSpan imageSpan = new ImageSpan(resource, DynamicDrawableSpan.ALIGN_BOTTOM);
                                            builder.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            tv_model.setText(builder);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                            });

                }
            }
        }

    }

    public static void setCarLabel(Context context, AuctionGoodsRoundVOListBean auctionGoodsRoundVOListBean, LinearLayout ll_tag) {
        // The chip row may use the screen width minus 190dp. Example: a 1080px screen at density 3
        // gives 1080 - 570 = 510px.
        int screenWidth = DeviceUtils.getScreenWidth(context);
        int itemMaxWidth = screenWidth - DensityUtil.dp2px(190);

        int addWidth = 0;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Clears chips from a previous binding, so a recycled row does not accumulate labels.
        ll_tag.removeAllViews();
        List<CarLabelInfo> auctionTagList = auctionGoodsRoundVOListBean.getAuctionTagList();
        if (auctionTagList != null && auctionTagList.size() > 0) {
            for (int i = 0; i < auctionTagList.size(); i++) {
                TextView carLableView = (TextView) inflater.inflate(R.layout.cyp_listcar_lable_textview, ll_tag, false);
                CarLabelInfo carLabelInfo = auctionTagList.get(i);
                carLableView.setTag(carLabelInfo.getlT());
                String labelName = carLabelInfo.getlN();
                carLableView.setText(labelName);
                Paint textPaint = carLableView.getPaint();
                //在未渲染控件之前获取宽高计算，否则获得总LinearLayout的宽高都是0,margin值+文字宽度
                int curItemWidth = (int) (textPaint.measureText(labelName) + 4) + DensityUtil.dp2px(10);
                addWidth += curItemWidth;
                // Chips stop at the first one that pushes the total to the limit, and all later
                // labels are dropped too. Example: widths 200, 200 and 150 against 510 give totals
                // 200, 400 and 550, so only two chips are shown.
                if (addWidth >= itemMaxWidth) //如果当前标签显示不全就舍弃当前标签及之后的标签
                    break;
                // The cast requires the inflated label layout's background to be a
                // GradientDrawable. Its border, fill and text colours come from hex strings on the
                // label.
                GradientDrawable drawable = (GradientDrawable) carLableView.getBackground();
                drawable.setStroke(DensityUtil.dp2px(0.5f), ColorUtils.HextoColor(carLabelInfo.getbC()));
                //设置填充色
                drawable.setColor(ColorUtils.HextoColor(carLabelInfo.getBgC()));
                carLableView.setTextColor(ColorUtils.HextoColor(carLabelInfo.getfC()));
                drawable.setCornerRadius(4);
                ll_tag.addView(carLableView);
            }
        }
        TextUtils.isEmpty(auctionGoodsRoundVOListBean.getAuctionInfo().getFrozenDepositY());
    }
}
