/*
 * Binds a list of auction car entries to rows of a special-car list screen, showing each car's
 * price, reserve price, rank, top-bidder marker and countdown, and lets a logged-in user open a
 * quick-bid dialog. Data enters through addCar, appendData, appendDataTop and the push handler
 * updatePrice, and most changes end with update(), which makes the list call getCount and getView
 * again. getView binds a row, then registers the car with TimeCountUtils and this adapter as its
 * listener. timeChanged then rewrites the countdown in every created row whose boundCar is the
 * ticking entity. A tap on the bid button reads the row position from the button tag and opens a
 * CarInfoBaseBidC dialog, and onResponse merges the bid result back into the matching rows.
 */
package com.velvimex.ui.homepage.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountDownEntity;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountUtils;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.homepage.mvpactivity.SpecialCarListActivity;
import com.velvimex.ui.homepage.utils.CarInfoBaseBidC;
import com.velvimex.ui.publicbusiness.TradingHallPopView;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.velvimex.ui.tradinghall.bean.PushPriceInfo;
import com.velvimex.ui.tradinghall.utils.Sift;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@NBSInstrumented
public class SpecialAdapter extends BaseAdapter implements TimeCountUtils.TimeCountDownListener, View.OnClickListener, InterfaceManage.UICallBack {

    /**
     * Used to inflate rows, to own the bid dialog and to host the subsidy popup; getCount casts it
     * to SpecialCarListActivity on every call, so another CYPActivity would throw
     * ClassCastException there.
     */
    private final CYPActivity context;
    private final LayoutInflater mInflater;
    /**
     * The list belongs to this adapter instance, so clear() empties only its own rows.
     */
    private ArrayList<CarInfoBean> myList = new ArrayList<>();
    /**
     * Holds the row most recently bound in getView. setIsFoucs and the subsidy popup use this
     * row, not the row of the item they concern.
     */
    private Holder holder = null;
    /**
     * Every Holder created for an inflated row, kept for the adapter's lifetime; timeChanged scans
     * it to find rows showing a ticking car.
     */
    private final List<Holder> holders = new ArrayList<>();
    /**
     * Re-read from global config in each getView before setFlag and setQuickBid read it.
     */
    private boolean isLogin = false;
    /**
     * Replaced by a new controller on each bid tap.
     */
    private CarInfoBaseBidC bidController = null;


    /**
     * The user's bus id, parsed lazily from global user info; while it stays 0 (not yet read or
     * not a number) the parse is retried on the next addCar or updatePrice.
     */
    private int busId = 0;

    public SpecialAdapter(CYPActivity context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * push 推送到 update 这里的方法
     **/
    private void pushUpdateData(CarInfoBean data) {
        // Null entries are skipped, and nothing calls notifyDataSetChanged here, so the new row
        // shows only after a later update().
        if (data != null) {
            myList.add(data);
        }
    }

    /**
     * 加车
     */
    public void addCar(CarInfoBean mCarInfoBean) {
        // Example: a bus id string "57" gives busId 57; a non-numeric string throws
        // NumberFormatException, which is caught, leaving busId at 0.
        if (busId == 0) {
            String busIdStr = GlobalConfigHelper.getInstance().getUserInfo().getBusId();
            try {
                busId = Integer.valueOf(busIdStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The bean's HigHestId is compared with the user's id and then overwritten with a flag: 0
        // means this user holds the top bid, 1 means someone else does. With busId 57 and
        // HigHestId 57 the bean gets 0, and setFlag shows the marker.
        if (busId > 0 && busId == mCarInfoBean.getHigHestId()) {
            mCarInfoBean.setHigHestId(0);
        } else {
            mCarInfoBean.setHigHestId(1);
        }
        pushUpdateData(mCarInfoBean);
    }

    /**
     * 装载数据
     */
    public void appendData(List<CarInfoBean> data) {
        // New rows go after the existing ones; a null list changes nothing and skips the refresh.
        if (data != null) {
            myList.addAll(data);
            update();
        }
    }

    /**
     * 在头部插入数据
     */
    public void appendDataTop(List<CarInfoBean> data) {
        // The new rows come first: old [A, B] plus data [C] become [C, A, B]. The merged copy is
        // built before myList is cleared, since clearing first would drop the old rows.
        if (data != null) {
            List<CarInfoBean> tempList = new ArrayList<>();
            tempList.addAll(data);
            tempList.addAll(myList);
            if (myList != null) {
                myList.clear();
                myList.addAll(tempList);
            }
            update();
        }
    }

    /**
     * 刷新界面
     */
    public void update() {
        // Makes the attached list call getCount and getView again, so the side effects in both run
        // on every refresh.
        notifyDataSetChanged();
    }

    /**
     * Updates every row whose auction id equals the pushed one, copying the price description,
     * final offer, top-bidder flag and remaining time, then refreshes once after the loop even
     * when no row matched.
     */
    public void updatePrice(PushPriceInfo mPushPriceInfo) {
        int mPushPriceAucId = mPushPriceInfo.getAucId();
        for (int i = 0; i < myList.size(); i++) {
            int aucId = myList.get(i).getAucId();
            if (mPushPriceAucId == aucId) {
                CYPLogger.d("BSM SpecialAdapter updatePrice", "" + aucId);
                if (busId == 0) {
                    String busIdStr = GlobalConfigHelper.getInstance().getUserInfo().getBusId();
                    try {
                        busId = Integer.valueOf(busIdStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                CarInfoBean mCarInfoBean = myList.get(i);
                mCarInfoBean.setFinalOfferDesc(mPushPriceInfo.getFinalOfferDesc());
                mCarInfoBean.setFinalOffer(mPushPriceInfo.getFinalOffer());
                // The busId > 0 check keeps an unread busId of 0 from matching a push whose
                // HigHestId is 0.
                if (busId > 0 && busId == mPushPriceInfo.getHigHestId()) {
                    mCarInfoBean.setHigHestId(0);
                } else {
                    mCarInfoBean.setHigHestId(1);
                }
                mCarInfoBean.setLeftTime(mPushPriceInfo.getLeftTime());
            }
        }
        update();
    }

    /**
     * 清除集合
     */
    public void clear() {
        // No refresh follows, so the list keeps its old rows on screen until the next update().
        myList.clear();
    }

    /**
     * Besides the row count, this toggles the activity's subscribe entry and its footer's no-more
     * state. Empty list with Auction "1": subscribe hidden, footer set to no-more, count 0. Empty
     * list otherwise: subscribe shown, footer not no-more, count 0. Non-empty: subscribe hidden,
     * footer no-more, count is the list size.
     */
    @Override
    public int getCount() {
        int size;
        if (myList == null || myList.size() == 0) {
            //当前为空时按竞拍标记决定是否显示订阅入口
            if ("1".equals(((SpecialCarListActivity) context).Auction)) {
                ((SpecialCarListActivity) context).ll_subscribe.setVisibility(View.GONE);
                ((SpecialCarListActivity) context).setFooterLoadNoMore(true);
                size = myList.size();
            } else {
                ((SpecialCarListActivity) context).ll_subscribe.setVisibility(View.VISIBLE);
                ((SpecialCarListActivity) context).setFooterLoadNoMore(false);
                size = 0;
            }
        } else {
            ((SpecialCarListActivity) context).ll_subscribe.setVisibility(View.GONE);
            ((SpecialCarListActivity) context).setFooterLoadNoMore(true);
            size = myList.size();
        }
        return size;
    }

    @Override
    public Object getItem(int position) {
        // A position at or past the list size gives null instead of an exception.
        if (myList != null && position < myList.size()) {
            return myList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when rows are inserted at the top or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view gets a new Holder, which also joins holders so countdown ticks can reach
        // it; recycled views reuse the Holder stored in their tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.lv_item_special, null);
            holder = new Holder(convertView);
            holders.add(holder);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        //给控件设置属性值
        CarInfoBean specialEntity = myList.get(position);
        // Links the row to its car by reference, which is how timeChanged finds the row for a
        // ticking entity.
        holder.boundCar = specialEntity;
        //设置车辆图片
        String carFirstImg = specialEntity.getSmallPhoto();
        ImageHelper.getInstance().load(carFirstImg, holder.img);

        // Read per bind so that login changes show on the next refresh.
        isLogin = GlobalConfigHelper.getInstance().isLogin();

        //设置车辆标题
        holder.item_todaysp_cartitle_tv.setText(specialEntity.getModel());
        //设置上牌时间
        holder.item_todaysp_dedate_tv.setText(specialEntity.getRegDate());
        //设置公里数
        String mileage = StringUtils.subZeroAndDot(specialEntity.getMileage()) + "万公里";
        // When the mileage text already carries the unit, appending it again doubles it, so the
        // doubled suffix is cut back to a single one.
        if (mileage != null && mileage.contains("万公里万公里")) {
            mileage = mileage.replace("万公里万公里", "万公里");
        }
        holder.item_todaysp_distance_tv.setText(mileage);
        //设置排放
        holder.item_todaysp_emission_tv.setText(specialEntity.getPaiFangDesc());
        //设置所在地信息
        String rootName = specialEntity.getRootName();
        // Shows the location as "name(licence)", for example a root name and plate prefix joined
        // in one label.
        holder.item_todaysp_location_tv.setText(String.format("%s(%s)", rootName, specialEntity.getLisence()));
        //设置倒计时
        holder.hall_hours_tv.setText(getHour(specialEntity.getLeftTime()));
        // The tag on the hours view holds the row position.
        holder.hall_hours_tv.setTag(position);
        holder.hall_minute_tv.setText(getMinute(specialEntity.getLeftTime()));
        holder.hall_second_tv.setText(getSeconds(specialEntity.getLeftTime()));
        //移除结束的车辆
        removeEndCar(specialEntity, position);
        //标志
        setFlag(holder, specialEntity);
        //出价,显示本市价,拍卖价格
        setPrice(specialEntity, holder);
        //快捷出价
        setQuickBid(specialEntity, holder, position);
        //设置保价
        setReservePrice(specialEntity, holder);
        //设置评级
        setRank(holder, specialEntity.getRankView());
        //计时器
        specialEntity.addLinstener(this);
        // Each bind registers the car for countdown ticks, with this adapter as the listener that
        // receives them.
        TimeCountUtils.addTimeCountDown(specialEntity);
        return convertView;
    }

    /**
     * 设置保价
     */
    private void setReservePrice(CarInfoBean specialEntity, Holder holder) {
        String reservePrice = specialEntity.getReservePrice();
        // Null or empty hides the reserve block. setPrice made it visible earlier in the same
        // getView, so a recycled row only stays hidden when this row has no reserve. Example:
        // "12.5万" becomes "12.5 " and then "12.5".
        if (!"".equals(reservePrice) && reservePrice != null) {
            reservePrice = reservePrice.replace("万", " ").trim();
            holder.item_todaysp_bao.setText(reservePrice);
        } else {
            holder.ll_bao.setVisibility(View.GONE);
        }
    }

    /**
     * 设置价格
     *
     * @param specialEntity
     * @param holder
     */
    private void setPrice(CarInfoBean specialEntity, Holder holder) {
        // Tag 1 and any unknown value show the local-price label, tag 2 the relocation-price
        // label, tag 3 the auction-price label.
        int NonlocalTag = specialEntity.getNonlocalTag();//1本地车,2随车进城,3异地车
        // Both blocks are made visible on every bind because a recycled row may still carry the
        // GONE set by setReservePrice for an earlier car.
        holder.ll_ben.setVisibility(View.VISIBLE);
        holder.ll_bao.setVisibility(View.VISIBLE);
        String finalOfferdesc = "";
        try {
            finalOfferdesc = specialEntity.getFinalOfferDesc();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String str_ben;
        switch (NonlocalTag) {
            case 1:
                str_ben = "本市价:";
                break;
            case 2:
                str_ben = "外迁价:";
                break;
            case 3:
                str_ben = "竞拍价:";
                break;
            default:
                str_ben = "本市价:";
                break;
        }

        holder.tv_ben.setText(str_ben);
        holder.item_todaysp_ben.setText(StringUtils.spannablePrice(finalOfferdesc, 19));

    }

    /**
     * 快捷出价功能
     *
     * @param specialEntity 实体类
     * @param holder        控件
     */
    private void setQuickBid(CarInfoBean specialEntity, Holder holder, int position) {
        // Not logged in hides the button. A smart offer above 0 that is at least the current top
        // offer shows a green, unclickable "智:" button with the top-bidder marker. Any other case
        // goes to setIsFoucs. Example: smart 50000 and top 48000 give the green button; smart
        // 40000 and top 48000 go to setIsFoucs.
        int isFocus = specialEntity.getIsFocus();// 是否上架,1是上架,0 失效,-1 本人寄售
        int promiseTag = specialEntity.getPromiseTag(); // 1 可短信 0可提醒,-1 不可提醒
        int myOptimizationOffer = specialEntity.getMyOptimizationOffer();//自优价
        int minOffer = specialEntity.getMinOffer();//商户最小加价价格
        int finalOffer = specialEntity.getFinalOffer();//最高价

        // onClick reads this tag to find the car to bid on.
        holder.item_todaysp_btn.setTag(position);
        if (!isLogin) {
            holder.item_todaysp_btn.setVisibility(View.INVISIBLE);
        } else if (myOptimizationOffer > 0) {
            if (myOptimizationOffer >= finalOffer) {
                holder.item_todaysp_btn.setVisibility(View.VISIBLE);
                holder.item_todaysp_btn.setText("智:" + myOptimizationOffer);
                holder.item_todaysp_btn.setBackgroundResource(R.drawable.button_greed_selector);
                holder.item_todaysp_btn.setOnClickListener(null);
                // This overrides the marker state that setFlag set earlier in the same bind.
                holder.iv_flag.setVisibility(View.VISIBLE);
            } else {
                setIsFoucs(isFocus, minOffer, promiseTag);
            }
        } else {
            setIsFoucs(isFocus, minOffer, promiseTag);
        }
    }

    //设置是否上架
    private void setIsFoucs(int isFocus, int minOffer, int promiseTag) {
        // Acts on the holder field, which getView has just pointed at the row being bound, so it
        // gives correct results only when called during that bind. The click listener is attached
        // first and removed only for promiseTag -1. isFocus 0 or -1 hides the button; any other
        // value shows "+minOffer", for example "+200". promiseTag 0 or 1 gives orange, while other
        // values keep whatever background the recycled row had.
        holder.item_todaysp_btn.setOnClickListener(this);
        if (isFocus == 0) {//消失
            holder.item_todaysp_btn.setVisibility(View.INVISIBLE);
        } else if (isFocus == -1) {//本人寄售
            holder.item_todaysp_btn.setVisibility(View.INVISIBLE);
        } else {
            //上架
            holder.item_todaysp_btn.setVisibility(View.VISIBLE);
            holder.item_todaysp_btn.setText("+" + minOffer);//显示出价
            if (promiseTag == -1) {
                holder.item_todaysp_btn.setBackgroundResource(R.drawable.button_gray_selector);
                holder.item_todaysp_btn.setOnClickListener(null);
            } else if (promiseTag == 0) {
                holder.item_todaysp_btn.setBackgroundResource(R.drawable.button_orange_selector);
            } else if (promiseTag == 1) {
                holder.item_todaysp_btn.setBackgroundResource(R.drawable.button_orange_selector);
            }

        }
    }

    /**
     * 设置最高价标志
     *
     * @param holder
     * @param carInfoBean
     */
    private void setFlag(Holder holder, CarInfoBean carInfoBean) {
        // The marker is shown only for a logged-in user and HigHestId 0, the value addCar and
        // updatePrice set when this user holds the top bid.
        holder.iv_flag.setVisibility(View.INVISIBLE);
        if (isLogin) {
            int HigHestId = carInfoBean.getHigHestId();
            if (HigHestId == 0) {
                holder.iv_flag.setVisibility(View.VISIBLE);
            } else {
                holder.iv_flag.setVisibility(View.INVISIBLE);
            }
        } else {//没有登录
            holder.iv_flag.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置评级
     *
     * @param holder
     * @param rank
     */
    private void setRank(Holder holder, String rank) {
        if (rank != null) {
            // A rank that starts with a digit is only upper-cased, e.g. "4a" becomes "4A". Any
            // other rank is mapped through Sift.getRank. A null rank clears the row's text.
            if (isFirstNum(rank)) {//第一个是数字,就不处理
                holder.tv_rank.setText(rank.toUpperCase());
            } else {
                holder.tv_rank.setText(Sift.getRank(rank));//重新映射
            }
        } else {
            holder.tv_rank.setText("");
        }
    }

    private boolean isFirstNum(String rank) {
        // The pattern needs at least one leading digit, so "4a" matches and "a4" does not; it is
        // compiled again on every call.
        Pattern pattern = Pattern.compile("^(\\d+)(.*)");
        Matcher matcher = pattern.matcher(rank);
        return matcher.matches();
    }

    /**
     * Caches the views of one inflated row so that binding does not search the layout again.
     */
    class Holder {

        private ImageView img;
        TextView item_todaysp_cartitle_tv;
        TextView tv_ben;
        TextView item_todaysp_ben;
        LinearLayout ll_ben;
        TextView item_todaysp_bao;
        LinearLayout ll_bao;
        TextView item_todaysp_dedate_tv;
        TextView item_todaysp_distance_tv;
        TextView item_todaysp_emission_tv;
        TextView item_todaysp_location_tv;
        Button item_todaysp_btn;
        TextView tv_rank;
        ImageView iv_flag;
        TextView hall_hours_tv;
        TextView hall_minute_tv;
        TextView hall_second_tv;
        /**
         * Typed as Object and compared by reference with the TimeCountDownEntity passed to
         * timeChanged.
         */
        Object boundCar;


        public Holder(View convertView) {
            img = (ImageView) convertView.findViewById(R.id.item_todaysp_icon_iv);
            item_todaysp_cartitle_tv = (TextView) convertView.findViewById(R.id.item_todaysp_cartitle_tv);
            tv_ben = (TextView) convertView.findViewById(R.id.tv_ben);
            item_todaysp_ben = (TextView) convertView.findViewById(R.id.item_todaysp_ben);
            ll_ben = (LinearLayout) convertView.findViewById(R.id.ll_ben);
            item_todaysp_bao = (TextView) convertView.findViewById(R.id.item_todaysp_bao);
            ll_bao = (LinearLayout) convertView.findViewById(R.id.ll_bao);
            item_todaysp_dedate_tv = (TextView) convertView.findViewById(R.id.item_todaysp_dedate_tv);
            item_todaysp_distance_tv = (TextView) convertView.findViewById(R.id.item_todaysp_distance_tv);
            item_todaysp_emission_tv = (TextView) convertView.findViewById(R.id.item_todaysp_emission_tv);
            item_todaysp_location_tv = (TextView) convertView.findViewById(R.id.item_todaysp_location_tv);
            item_todaysp_btn = (Button) convertView.findViewById(R.id.item_todaysp_btn);
            tv_rank = (TextView) convertView.findViewById(R.id.tv_rank);
            iv_flag = (ImageView) convertView.findViewById(R.id.iv_flag);
            hall_hours_tv = (TextView) convertView.findViewById(R.id.hall_hours_tv);
            hall_minute_tv = (TextView) convertView.findViewById(R.id.hall_minute_tv);
            hall_second_tv = (TextView) convertView.findViewById(R.id.hall_second_tv);
        }


    }

    /**
     * Expects leftTime as "HH:MM:SS", where "01:02:03" gives "01". Null, empty or colon-free text
     * gives "00"; getMinute and getSeconds take the fields at index 1 and 2 in the same way.
     */
    private String getHour(String leftTime) {
        String hour = "00";
        if (!TextUtils.isEmpty(leftTime) && leftTime.contains(":")) {
            hour = leftTime.split(":")[0];
        }
        return hour;
    }

    private String getMinute(String leftTime) {
        String min = "00";
        if (!TextUtils.isEmpty(leftTime) && leftTime.contains(":")) {
            min = leftTime.split(":")[1];
        }
        return min;

    }

    private String getSeconds(String leftTime) {
        String seconds = "00";
        if (!TextUtils.isEmpty(leftTime) && leftTime.contains(":")) {
            seconds = leftTime.split(":")[2];
        }
        return seconds;
    }

    /**
     * 移除过期的车
     **/

    public void removeEndCar(CarInfoBean specialEntity, int position) {
        // Runs during getView. A remaining time of zero or less removes the entry at the given
        // position and refreshes, which starts another layout pass over the shortened list.
        int curIntTime = specialEntity.getTime().getIntTime();
        if (curIntTime <= 0) {
            if (myList != null && myList.size() > 0) {
                myList.remove(position);
            }
            update();
        }
    }


    /**
     * Every holder bound to the ticking entity gets its hour, minute and second text rewritten,
     * and then the whole list refreshes.
     */
    @Override
    public void timeChanged(TimeCountDownEntity info) {
        //倒计时的回调
        for (Holder h : holders) {
            if (h.boundCar == info) {
                h.hall_hours_tv.setText(info.getTime().getHour());
                h.hall_minute_tv.setText(info.getTime().getMinute());
                h.hall_second_tv.setText(info.getTime().getSecond());
            }
        }
        update();
    }


    /**
     * 出价
     */
    @Override
    public void onClick(View v) {
        // Tracing enter and exit are paired, so the early return below also calls exit.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        //判断权限
        boolean userPermissions1 = GlobalConfigHelper.getInstance().getUserPermissions();
        // Without bid permission the user sees a toast and no dialog opens.
        if (!userPermissions1) {
            DialogUtils.showToast(CYPApplication.getAppContext().getResources().getString(R.string.userPermissions_price));
            NBSEventTraceEngine.onClickEventExit();
            return;
        }

        // The position comes from the tag set in setQuickBid during the last bind of this button.
        int position = (Integer) v.getTag();
        CarInfoBean info = myList.get(position);

        // A new controller is made per tap; the car's minimum increment is passed to the dialog.
        bidController = new CarInfoBaseBidC(context, info, this);
        bidController.showBidDialog(info.getMinOffer(), 1);
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onResponse(int resId, Object obj) {
        // Only response id 9 is handled. Its object is cast to CarInfoBean, and its offer, smart
        // offer and remaining time are copied into every row with the same auction id.
        if (resId == 9) {
            CarInfoBean bidInfo = (CarInfoBean) obj;
            int mAucId = bidInfo.getAucId();
            for (int i = 0; i < myList.size(); i++) {
                int aucId = myList.get(i).getAucId();
                if (mAucId == aucId) {
                    CarInfoBean mCarInfoBean = myList.get(i);
                    mCarInfoBean.setFinalOffer(bidInfo.getFinalOffer());
                    mCarInfoBean.setMyOptimizationOffer(bidInfo.getMyOptimizationOffer());
                    mCarInfoBean.setLeftTime(bidInfo.getLeftTime());
                }
            }

            update();

            String promotionPrice = ((CarInfoBean) obj).getPromotionPrice();
            // A non-empty promotion price shows a subsidy popup, anchored to the image of the
            // last-bound row, that states the amount in yuan.
            if (!TextUtils.isEmpty(promotionPrice)) {
                new TradingHallPopView(context).showServicePop("车易拍补贴您" + promotionPrice + "元", holder.img);

            }
        }
    }
}
