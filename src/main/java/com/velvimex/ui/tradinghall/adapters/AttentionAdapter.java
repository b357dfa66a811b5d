/*
 * Binds a list of auction car records to a list view in one of two row layouts: records with an
 * empty product code get the full bidding row, and the rest get a simpler row with car details and
 * a focus heart. For bidding rows, getView fills the text, then helper methods set the countdown
 * text, badges, quick-bid or offer box and a one-shot price flip, and it registers the record with
 * TimeCountUtils, whose ticks call timeChanged to rebind every visible row. A heart tap passes a
 * shared two-second click guard, then either sends a focus toggle request, or opens the login
 * screen when the user is not logged in. The request's reply flips the record's flag, animates the
 * heart and copies the change into the host MyFocusLvActivity's list. A quick-bid tap registers an
 * observer and opens the bid dialog activity; results coming back through that observer are
 * written into the record and the activity's list.
 */
package com.velvimex.ui.tradinghall.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.ui.basecomponents.utils.NumberRotate3DAnimation;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountDownEntity;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountUtils;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
import com.velvimex.ui.publicbusiness.TradingHallPopView;
import com.velvimex.ui.publicbusiness.bid.ToBidDialogManager;
import com.velvimex.ui.publicbusiness.interfaces.IApiListener;
import com.velvimex.ui.tradinghall.activitys.MyFocusLvActivity;
import com.velvimex.ui.tradinghall.activitys.TallBidDialogActivity;
import com.velvimex.ui.tradinghall.api.CarDetailFocusApi;
import com.velvimex.ui.tradinghall.bean.BidInfoBean;
import com.velvimex.ui.tradinghall.bean.CarDetailFocusBean;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.velvimex.ui.tradinghall.observer.DetailsObserver;
import com.velvimex.ui.tradinghall.observer.ObserverManager;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;
import java.util.Observable;

/**
 * Implements the countdown listener so that TimeCountUtils can call timeChanged for records this
 * adapter registered in getView.
 */
public class AttentionAdapter extends BaseAdapter implements TimeCountUtils.TimeCountDownListener {
    /**
     * Kept as an Activity rather than a plain Context because the click handlers call
     * startActivity on it and several paths check whether it is a MyFocusLvActivity.
     */
    private Activity mContext;
    /**
     * The caller's list itself, not a copy; getCount, getItem, getItemViewType and getView all
     * read it, and updateListView swaps it.
     */
    private List<CarInfoBean> mCarInfoBeans;
    /**
     * Set to true when a price flip starts and cleared the first time that flip passes its halfway
     * point, so the background is reset once per flip; it is one field shared by the whole
     * adapter, not one per row.
     */
    private boolean enableRefresh = false;

    /**
     * Page mark set by the host through setPageMark; BidListener forwards it as FROMFLAG and
     * writes an extra log line when it equals 20029.
     */
    private int markFlag = 0;
    //1-第一个列表的布局
    private final int TYPE_ONE = 0;
    //2-第二个列表的布局
    private final int TYPE_TWO = 1;

    /**
     * Must equal the number of distinct values getItemViewType can return (TYPE_ONE and TYPE_TWO),
     * so the list view keeps a separate pool of recycled rows for each layout.
     */
    private final int TYPE_COUNT = 2;

    /**
     * Stores the activity and the list reference as given; a null list is allowed and shows zero
     * rows until updateListView supplies one.
     */
    public AttentionAdapter(Activity context, List<CarInfoBean> carInfoBeenList) {
        this.mContext = context;
        this.mCarInfoBeans = carInfoBeenList;
    }

    /**
     * Only stores the mark; it affects bid clicks that happen after the call, not rows already
     * bound.
     */
    public void setPageMark(int mark) {
        this.markFlag = mark;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view never asks for rows and the unguarded get
        // calls below are not reached.
        return mCarInfoBeans == null ? 0 : mCarInfoBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return mCarInfoBeans != null ? mCarInfoBeans.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so IDs follow row order rather than the car, and change
        // when the list is replaced.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    /**
     * Decides the layout from the product code alone: null or "" gives TYPE_ONE (full bidding
     * row), any non-empty code gives TYPE_TWO (simple row), e.g. a record with productCode "" maps
     * to 0 and one with a code maps to 1.
     */
    @Override
    public int getItemViewType(int position) {
        CarInfoBean carInfoBean = mCarInfoBeans.get(position);
        String productCode = carInfoBean.getProductCode();
        if (TextUtils.isEmpty(productCode)) {
            return TYPE_ONE;
        } else {
            return TYPE_TWO;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only the holder matching this row's type gets set; the other stays null and is never
        // touched in the switch below.
        HallViewHolder1 holder1 = null;
        HallViewHolder2 holder2 = null;
        int type = getItemViewType(position);
        // A fresh row is inflated, its child views are looked up once into a holder, and the
        // holder is stored as the view's tag so later binds skip findViewById.
        if (convertView == null) {
            switch (type) {
                case TYPE_ONE:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_item_new_tradinghall, null);
                    holder1 = new HallViewHolder1();
                    hallHolderView1(holder1, convertView);
                    convertView.setTag(holder1);
                    break;
                case TYPE_TWO:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_item_prereleasehall, null);
                    holder2 = new HallViewHolder2();
                    hallHolderView2(holder2, convertView);
                    convertView.setTag(holder2);
                    break;
            }
        } else {
            // A recycled view comes from the pool of the same view type, which is what makes the
            // tag cast to that type's holder hold.
            switch (type) {
                case TYPE_ONE:
                    holder1 = (HallViewHolder1) convertView.getTag();
                    break;
                case TYPE_TWO:
                    holder2 = (HallViewHolder2) convertView.getTag();
                    break;
            }
        }
        // Binding runs on every call, including the redraw triggered by each countdown tick, so
        // every setter below must leave the row fully defined for this record.
        final CarInfoBean carInfoBean = mCarInfoBeans.get(position);
        switch (type) {
            case TYPE_ONE:
                holder1.tradinghall_car_status_tv.setText(carInfoBean.getRankView());
                holder1.tradinghall_tv_title.setText(carInfoBean.getModel());
                holder1.tradinghall_tv_debutdate.setText(carInfoBean.getRegDate());
                holder1.tradinghall_tv_mileage.setText(carInfoBean.getMileage());
                holder1.tradinghall_tv_emission_standards.setText(carInfoBean.getPaiFangDesc());
                // Shows the minimum raise with a plus sign, e.g. a minimum offer of 200 displays
                // "+200"; setQuickBidState may overwrite this same text for followed rows.
                holder1.tradinghall_bid_tv.setText("+" + carInfoBean.getMinOffer());
                holder1.tradinghall_price_tv.setText(StringUtils.spannablePrice(carInfoBean.getFinalOfferDesc(),
                        16));
                // Focus state captured at bind time; it is handed to FocusListener, which sends it
                // with the request when the heart is tapped.
                boolean isFocus;
                if (carInfoBean.getIsFocus() == 1) {
                    isFocus = true;
                } else {
                    isFocus = false;
                }
                // The helpers each own separate views of the row: countdown text, badges and price
                // state, heart icon, transfer label, quick-bid or offer box, and the price flip.
                setListTime(carInfoBean, holder1);
                setHallIcon(carInfoBean, holder1);
                setAttentionIcon(isFocus, holder1);
                setHallBenWai(carInfoBean, holder1);
                setQuickBidState(carInfoBean, holder1);
                setPushBidAnim(carInfoBean, holder1.tradinghall_ll_carprice);
                // Runs on every bind, so the same record is handed to addLinstener and
                // TimeCountUtils on each redraw; how repeats are handled rests with CarInfoBean
                // and TimeCountUtils.
                carInfoBean.addLinstener(this);
                TimeCountUtils.addTimeCountDown(carInfoBean);
                //车辆图片
                ImageHelper.getInstance().load(carInfoBean.getSmallPhoto(), holder1.tradinghall_iv_itemimg);
                // Listeners are rebuilt on each bind so a recycled row always acts on the record
                // it currently shows, not the one it showed before.
                holder1.tradinghall_ll_bid.setOnClickListener(new BidListener(holder1.tradinghall_ll_carprice, carInfoBean));
                holder1.tradinghall_attention_ll.setOnClickListener(new FocusListener(holder1, carInfoBean, isFocus));
                break;
            case TYPE_TWO:
                Log.i("prere", "carInfoBean = " + carInfoBean);
                holder2.prerelease_car_status_tv.setText(carInfoBean.getRankView());
                // Title layout, e.g. root name "A", lisence "B", brand "C" and model "D" give "[A
                // B] C D".
                holder2.prereleasehall_tv_title.setText("[" + carInfoBean.getRootName() + " " + carInfoBean.getLisence() + "] " +
                        carInfoBean.getBrand() + " " + carInfoBean.getModel());
                holder2.prereleasehall_tv_debutdate.setText(carInfoBean.getRegDate());
                holder2.prereleasehall_tv_mileage.setText(carInfoBean.getMileage());
                holder2.prereleasehall_tv_emission_standards.setText(carInfoBean.getPaiFangDesc());
                // Unlike the bidding row, the heart here is set straight from the record's flag,
                // and FocusListener2 reads the flag again at click time.
                setAttentionIcon2(carInfoBean.getIsFocus() == 1, holder2);
                ImageHelper.getInstance().load(carInfoBean.getSmallPhoto(), holder2.prerelease_iv_img);
                holder2.prereleasehall_attention_ll.setOnClickListener(new FocusListener2(holder2, carInfoBean));
                break;
        }
        // Copies this record's remaining time into every entry of the host activity's own list
        // with the same auction ID, keeping that list in step with what the adapter shows.
        if (mContext instanceof MyFocusLvActivity) {
            MyFocusLvActivity tradingHallAttentionActivity = (MyFocusLvActivity) mContext;
            if (tradingHallAttentionActivity != null && tradingHallAttentionActivity.mCarInfoList != null && tradingHallAttentionActivity.mCarInfoList.size() > 0) {
                for (int i = 0; i < tradingHallAttentionActivity.mCarInfoList.size(); i++) {
                    if (tradingHallAttentionActivity.mCarInfoList.get(i).getAucId() == carInfoBean.getAucId()) {
                        tradingHallAttentionActivity.mCarInfoList.get(i).setLeftTime(carInfoBean.getLeftTime());
                    }
                }
            }
        }
        return convertView;
    }

    /**
     * Focus toggle for the simple row: sends auction ID 0 and car ID 0 with the parsed orId and
     * the product code; orId must be a decimal integer string, since Integer.parseInt throws on
     * anything else before the request is built.
     */
    private void setCarFocusInfoApi2(final HallViewHolder2 holder, final CarInfoBean mCarInfoBean, boolean isFocus) {
        int carId = 0;
        int orId = Integer.parseInt(mCarInfoBean.getOrId());
        String productCode = mCarInfoBean.getProductCode();
        final ImageView prereleasehall_attention_iv = holder.prereleasehall_attention_iv;
        // isFocus is the current state sent to the server; the direction actually shown is taken
        // from the reply's focusType, not from this flag.
        CarDetailFocusApi carDetailBaseApi = new CarDetailFocusApi(mContext, 0, carId, orId, isFocus, productCode);
        carDetailBaseApi.setCarDetailFocusInfo(new IApiListener() {
            @Override
            public void OnResponse(CYPBaseEntity data) {
                CarDetailFocusBean carDetaiInfoBean = (CarDetailFocusBean) data;
                final CarDetailFocusBean.CarDetailFocusInfo report = carDetaiInfoBean.getData();
                // A null data object changes nothing; focusType 1 means now followed, 2 means no
                // longer followed, and any other value is ignored.
                if (report != null) {
                    if (report.getFocusType() == 1) {
                        // The animation is started before the flag and icon change; the heart icon
                        // is set again by showFocusInfo right after.
                        setAddFocusAnimation2(holder);
                        mCarInfoBean.setIsFocus(1);
                        showFocusInfo(holder.prereleasehall_attention_iv, true);
                        DialogUtils.showToast(mContext, "关注成功!");
                    } else if (report.getFocusType() == 2) {
                        setCancelFocusAnimation2(holder);
                        mCarInfoBean.setIsFocus(0);
                        showFocusInfo(prereleasehall_attention_iv, false);
                        DialogUtils.showToast(mContext, "已取消关注!");
                    }
                }
            }

            @Override
            public void OnError(String data, String msg) {
                // The server's message is shown as is; the record's flag and icon stay unchanged.
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void OnOnNetwork(String msg) {

            }
        });
    }

    /**
     * Unfollow effect for the simple row: a copy of the red heart flies from the heart's own spot
     * toward the other overlay image while fading from 1 to 0 and spinning, and the real icon
     * fades in at the same time, all over 250 ms.
     */
    private void setCancelFocusAnimation2(final HallViewHolder2 holder) {
        holder.prereleasehall_attention_anim_iv.setBackgroundResource(R.mipmap.tradinghall_heart_icon);
        AnimationSet set = new AnimationSet(true);
        // getLocationOnScreen fills the array with absolute x then y; the translation is target
        // minus start, e.g. target at (300, 500) and start at (260, 520) moves the copy by (40,
        // -20).
        int[] location2 = new int[2];
        holder.prereleasehall_focus_animal_iv.getLocationOnScreen(location2);
        int x2 = location2[0];//控件2的x坐标
        int y2 = location2[1];//控件2的y坐标

        int[] location = new int[2];
        holder.prereleasehall_attention_anim_iv.getLocationOnScreen(location);//声明一个长度为2的整型数组后，则该数组的值便是该控件的绝对坐标。
        int x = location[0];//控件1的x坐标
        int y = location[1];//控件1的y坐标

        int rowX = x2 - x;//行进的距离x
        int rowY = y2 - y;//行进距离Y
        TranslateAnimation translateAnimation = new TranslateAnimation(0, rowX, 0, rowY);
        translateAnimation.setDuration(250);
        translateAnimation.setInterpolator(new DecelerateInterpolator());

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(250);
        set.addAnimation(alphaAnimation);

        // -720 degrees is two full counter-clockwise turns about the image's own centre (0.5, 0.5
        // relative to itself).
        RotateAnimation rotateAnimation = new RotateAnimation(0, -720f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(250);
        set.addAnimation(rotateAnimation);
        set.addAnimation(translateAnimation);
        // The set is attached with setAnimation, and the listener added just after still takes
        // effect because the set only begins on a later frame; the listener shows the flying copy
        // at start and hides it at the end.
        holder.prereleasehall_attention_anim_iv.setAnimation(set);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                holder.prereleasehall_attention_anim_iv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                holder.prereleasehall_attention_anim_iv.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Fades the real heart in from 0 to 1 over the same 250 ms while the copy fades out.
        AlphaAnimation alphaAnim = new AlphaAnimation(0, 1);
        alphaAnim.setDuration(250);
        holder.prereleasehall_attention_iv.startAnimation(alphaAnim);
    }

    /**
     * Follow effect for the simple row: a red heart starts at the overlay image and flies onto the
     * real heart icon, shrinking from twice size to normal, fading from 0.5 to 1 and making one
     * turn, all in 250 ms.
     */
    private void setAddFocusAnimation2(final HallViewHolder2 holder) {
        holder.prereleasehall_focus_animal_iv.setBackgroundResource(R.mipmap.tradinghall_heart_icon);
        AnimationSet set = new AnimationSet(true);
        int[] location2 = new int[2];
        holder.prereleasehall_attention_iv.getLocationOnScreen(location2);//声明一个长度为2的整型数组后，则该数组的值便是该控件的绝对坐标。
        int x2 = location2[0];//控件2的x坐标
        int y2 = location2[1];//控件2的y坐标

        int[] location = new int[2];
        holder.prereleasehall_focus_animal_iv.getLocationOnScreen(location);//声明一个长度为2的整型数组后，则该数组的值便是该控件的绝对坐标。
        int x = location[0];//控件1的x坐标
        int y = location[1];//控件1的y坐标

        int rowX = x2 - x;//行进的距离x
        int rowY = y2 - y;//行进距离Y

        TranslateAnimation translateAnimation = new TranslateAnimation(0, rowX, 0, rowY);
        translateAnimation.setDuration(250);
        translateAnimation.setInterpolator(new DecelerateInterpolator());

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1f);
        alphaAnimation.setDuration(250);
        set.addAnimation(alphaAnimation);

        ScaleAnimation scaleAnimation = new ScaleAnimation(2.0f, 1.0f, 2.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(250);
        set.addAnimation(scaleAnimation);

        RotateAnimation rotateAnimation = new RotateAnimation(0, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(250);
        set.addAnimation(rotateAnimation);
        // Children are added in alpha, scale, rotate, translate order; the same positions computed
        // above give the travel, e.g. icon at (300, 500) and overlay at (340, 470) give (-40, 30).
        set.addAnimation(translateAnimation);
        holder.prereleasehall_focus_animal_iv.setAnimation(set);

        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // While the copy flies, the real icon is hidden so only one heart is seen; both
                // are swapped back when the set ends.
                holder.prereleasehall_focus_animal_iv.setVisibility(View.VISIBLE);
                holder.prereleasehall_attention_iv.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                holder.prereleasehall_focus_animal_iv.setVisibility(View.INVISIBLE);
                holder.prereleasehall_attention_iv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Red heart when followed, black heart otherwise; used when binding the bidding row.
     */
    private void setAttentionIcon(boolean isFocus, HallViewHolder1 holder) {
        if (isFocus) {
            holder.tradinghall_attention_iv.setBackgroundResource(R.mipmap.tradinghall_heart_icon);
        } else {
            holder.tradinghall_attention_iv.setBackgroundResource(R.mipmap.tradinghall_heart_black_icon);
        }
    }

    /**
     * Same red or black choice as setAttentionIcon, applied to the simple row's heart.
     */
    private void setAttentionIcon2(boolean isFocus, HallViewHolder2 holder) {
        if (isFocus) {
            holder.prereleasehall_attention_iv.setBackgroundResource(R.mipmap.tradinghall_heart_icon);
        } else {
            holder.prereleasehall_attention_iv.setBackgroundResource(R.mipmap.tradinghall_heart_black_icon);
        }
    }

    /**
     * Focus toggle for the bidding row: sends auction ID, car ID, parsed orId and an empty product
     * code, plus the bind-time focus state; a non-numeric orId makes Integer.parseInt throw before
     * the request is sent.
     */
    private void setCarFocusInfoApi(final HallViewHolder1 holder, final CarInfoBean mCarInfoBean, final boolean isFocus) {
        int carId = mCarInfoBean.getCarId();
        final int aucId = mCarInfoBean.getAucId();
        int orId = Integer.parseInt(mCarInfoBean.getOrId());
        String productCode = "";
        final ImageView tradinghall_attention_iv = holder.tradinghall_attention_iv;
        CarDetailFocusApi carDetailBaseApi = new CarDetailFocusApi(mContext, aucId, carId, orId, isFocus, productCode);
        carDetailBaseApi.setCarDetailFocusInfo(new IApiListener() {
            @Override
            public void OnResponse(CYPBaseEntity data) {
                CarDetailFocusBean carDetaiInfoBean = (CarDetailFocusBean) data;
                final CarDetailFocusBean.CarDetailFocusInfo report = carDetaiInfoBean.getData();
                if (report != null) {
                    if (report.getFocusType() == 1) {
                        // Writes a named event string through FilePutUtils before the animation
                        // and state change.
                        FilePutUtils.writeFile("tHallPage_follow_click");
                        setAddFocusAnimation(holder, mCarInfoBean, isFocus);
                        mCarInfoBean.setIsFocus(1);
                        showFocusInfo(holder.tradinghall_attention_iv, true);
                        Toast.makeText(mContext, "关注成功", Toast.LENGTH_SHORT).show();
                        // Mirrors the new followed state into every host-list entry with the same
                        // auction ID, so the activity's own list agrees with the record.
                        if (mContext instanceof MyFocusLvActivity) {
                            MyFocusLvActivity tradingHallAttentionActivity = (MyFocusLvActivity) mContext;
                            if (tradingHallAttentionActivity != null && tradingHallAttentionActivity.mCarInfoList != null && tradingHallAttentionActivity.mCarInfoList.size() > 0) {
                                for (int i = 0; i < tradingHallAttentionActivity.mCarInfoList.size(); i++) {
                                    if (tradingHallAttentionActivity.mCarInfoList.get(i).getAucId() == aucId) {
                                        tradingHallAttentionActivity.mCarInfoList.get(i).setIsFocus(1);
                                    }
                                }
                            }
                        }
                    } else if (report.getFocusType() == 2) {
                        // Unfollow path: same order as the follow path, logging, animation, record
                        // flag 0, black icon, toast, then the host list update.
                        FilePutUtils.writeFile("tHallPage_unFollow_click");
                        setCancelFocusAnimation(holder);
                        mCarInfoBean.setIsFocus(0);
                        showFocusInfo(tradinghall_attention_iv, false, isFocus);
                        Toast.makeText(mContext, "已取消关注", Toast.LENGTH_SHORT).show();
                        if (mContext instanceof MyFocusLvActivity) {
                            MyFocusLvActivity tradingHallAttentionActivity = (MyFocusLvActivity) mContext;
                            if (tradingHallAttentionActivity != null && tradingHallAttentionActivity.mCarInfoList != null && tradingHallAttentionActivity.mCarInfoList.size() > 0) {
                                for (int i = 0; i < tradingHallAttentionActivity.mCarInfoList.size(); i++) {
                                    if (tradingHallAttentionActivity.mCarInfoList.get(i).getAucId() == aucId) {
                                        tradingHallAttentionActivity.mCarInfoList.get(i).setIsFocus(0);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void OnError(String data, String msg) {
                // Shows the server's message; the record and icon keep their old state.
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void OnOnNetwork(String msg) {

            }
        });
    }

    /**
     * Sets the red heart when bFocus is true and the black heart otherwise on the given image.
     */
    private void showFocusInfo(ImageView tradinghall_attention_iv, boolean bFocus, boolean isFocus) {
        if (bFocus) {
            tradinghall_attention_iv.setBackgroundResource(R.mipmap.tradinghall_heart_icon);
        } else {
            tradinghall_attention_iv.setBackgroundResource(R.mipmap.tradinghall_heart_black_icon);
        }
    }

    /**
     * Two-argument form used by the simple-row path and the follow branch; same red or black
     * choice.
     */
    private void showFocusInfo(ImageView focusImage, boolean bFocus) {
        if (bFocus) {
            focusImage.setBackgroundResource(R.mipmap.tradinghall_heart_icon);
        } else {
            focusImage.setBackgroundResource(R.mipmap.tradinghall_heart_black_icon);
        }
    }

    /**
     * Called on each countdown change; it ignores which record changed and redraws the whole list,
     * so each visible row is rebound and its time text, time-based colours and button states are
     * recomputed in getView.
     */
    @Override
    public void timeChanged(TimeCountDownEntity info) {
        String time = info.getTime().getHour() + ":" + info.getTime().getMinute() + ":" + info.getTime().getSecond();
        notifyDataSetChanged();
    }

    /**
     * Static, so one timestamp is shared by every adapter instance and by both focus listeners.
     */
    private static long lastClickTime;

    /**
     * Returns true if less than 2000 ms passed since the last accepted click, without updating the
     * stamp; e.g. accepted click at 10000, a click at 11500 is blocked, a click at 12100 passes
     * and becomes the new stamp. The first click ever passes since the stamp starts at 0.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 2000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    //    增加关注
    private void setAddFocusAnimation(final HallViewHolder1 holder, CarInfoBean mCarInfoBean, boolean isFocus) {
        holder.tradinghall_focus_animal_iv.setBackgroundResource(R.mipmap.tradinghall_heart_icon);
        AnimationSet set = new AnimationSet(true);
        int[] location2 = new int[2];
        holder.tradinghall_attention_iv.getLocationOnScreen(location2);//声明一个长度为2的整型数组后，则该数组的值便是该控件的绝对坐标。
        int x2 = location2[0];//控件2的x坐标
        int y2 = location2[1];//控件2的y坐标

        int[] location = new int[2];
        holder.tradinghall_focus_animal_iv.getLocationOnScreen(location);//声明一个长度为2的整型数组后，则该数组的值便是该控件的绝对坐标。
        int x = location[0];//控件1的x坐标
        int y = location[1];//控件1的y坐标

        // Travel is target minus start in screen pixels, e.g. heart icon at (300, 500) and overlay
        // at (340, 470) give a move of (-40, 30).
        int rowX = x2 - x;//行进的距离x
        int rowY = y2 - y;//行进距离Y

        TranslateAnimation translateAnimation = new TranslateAnimation(0, rowX, 0, rowY);
        translateAnimation.setDuration(250);
        translateAnimation.setInterpolator(new DecelerateInterpolator());

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1f);
        alphaAnimation.setDuration(250);
        set.addAnimation(alphaAnimation);

        ScaleAnimation scaleAnimation = new ScaleAnimation(2.0f, 1.0f, 2.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(250);
        set.addAnimation(scaleAnimation);

        RotateAnimation rotateAnimation = new RotateAnimation(0, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(250);
        set.addAnimation(rotateAnimation);
        set.addAnimation(translateAnimation);

        // Attached with setAnimation, so it begins on a later frame, after the listener below is
        // set.
        holder.tradinghall_focus_animal_iv.setAnimation(set);

        set.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                holder.tradinghall_focus_animal_iv.setVisibility(View.VISIBLE);
                holder.tradinghall_attention_iv.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                holder.tradinghall_focus_animal_iv.setVisibility(View.INVISIBLE);
                holder.tradinghall_attention_iv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    //    取消关注
    private void setCancelFocusAnimation(final HallViewHolder1 holder) {
        // Unfollow effect for the bidding row: a red heart copy flies from its own spot toward the
        // overlay image, fading out and spinning two turns backwards, while the real icon fades in
        // over the same 250 ms.
        holder.tradinghall_attention_anim_iv.setBackgroundResource(R.mipmap.tradinghall_heart_icon);
        AnimationSet set = new AnimationSet(true);
        int[] location2 = new int[2];
        holder.tradinghall_focus_animal_iv.getLocationOnScreen(location2);//声明一个长度为2的整型数组后，则该数组的值便是该控件的绝对坐标。
        int x2 = location2[0];//控件2的x坐标
        int y2 = location2[1];//控件2的y坐标

        int[] location = new int[2];
        holder.tradinghall_attention_anim_iv.getLocationOnScreen(location);//声明一个长度为2的整型数组后，则该数组的值便是该控件的绝对坐标。
        int x = location[0];//控件1的x坐标
        int y = location[1];//控件1的y坐标

        int rowX = x2 - x;//行进的距离x
        int rowY = y2 - y;//行进距离Y
        TranslateAnimation translateAnimation = new TranslateAnimation(0, rowX, 0, rowY);
        translateAnimation.setDuration(250);
        translateAnimation.setInterpolator(new DecelerateInterpolator());

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(250);
        set.addAnimation(alphaAnimation);

        RotateAnimation rotateAnimation = new RotateAnimation(0, -720f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(250);
        set.addAnimation(rotateAnimation);
        set.addAnimation(translateAnimation);
        // The flying copy is shown only for the life of the set and hidden again at its end,
        // leaving the real icon, already set to black by the caller, as the visible heart.
        holder.tradinghall_attention_anim_iv.setAnimation(set);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                holder.tradinghall_attention_anim_iv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                holder.tradinghall_attention_anim_iv.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        AlphaAnimation alphaAnim = new AlphaAnimation(0, 1);
        alphaAnim.setDuration(250);
        holder.tradinghall_attention_iv.startAnimation(alphaAnim);
    }

    /**
     * Transfer label from the nonlocal tag: 1 and 2 show a short label, while 3 and any other
     * value hide the view and blank its text, so a recycled row never keeps an old label.
     */
    private void setHallBenWai(CarInfoBean carInfoBean, HallViewHolder1 holder) {
        String transferType;
        switch (carInfoBean.getNonlocalTag()) {
            case 1:
                transferType = "本市";
                holder.tradinghall_benwai_tv.setVisibility(View.VISIBLE);
                break;
            case 2:
                transferType = "外迁";
                holder.tradinghall_benwai_tv.setVisibility(View.VISIBLE);
                break;
            case 3:
                transferType = "";
                holder.tradinghall_benwai_tv.setVisibility(View.GONE);
                break;
            default:
                transferType = "";
                holder.tradinghall_benwai_tv.setVisibility(View.GONE);
                break;
        }
        holder.tradinghall_benwai_tv.setText(transferType);
    }

    /**
     * Turns a price string into the form from PriceCalculaterUtils.toWanString: commas are
     * removed, then the text is parsed as base 10. Null, empty, non-numeric or out-of-int-range
     * input returns "" after printing the stack trace; e.g. "12,345" is parsed as 12345.
     */
    private String setPriceUnit(String str) {
        String newPrice = "";
        if (!TextUtils.isEmpty(str)) {
            if (str.contains(",")) {
                str = str.replace(",", "");
            }
            try {
                newPrice = PriceCalculaterUtils.toWanString(Integer.parseInt(str, 10));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return newPrice;
    }

    /**
     * One-shot flip: the record's flag is cleared before the animation starts, so the rebind on
     * the next countdown tick takes the else branch and does not replay it; that branch resets the
     * background to transparent.
     */
    private void setPushBidAnim(CarInfoBean carInfoBean, RelativeLayout priceRelayout) {
        if (carInfoBean.getIsShowBidAnim() == 1) {
            carInfoBean.setIsShowBidAnim(0);
            showAnimation(priceRelayout);
        } else {
            priceRelayout.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
        }
    }

    /**
     * Chooses between the quick-bid button and the offer box. Logged out hides both. If my offer
     * is positive and at least the current final offer, the green box shows it and the tag is
     * cleared. Otherwise an outbid warning may run, then followed rows get the bid button or box
     * by auction status, and unfollowed rows hide both. Example: final 50000, my offer 52000 shows
     * the green box; when final reaches 53000 the outbid path runs.
     */
    private void setQuickBidState(CarInfoBean carInfoBean, HallViewHolder1 holder) {
        int curIntTime = carInfoBean.getTime().getIntTime();
        boolean isLogin = GlobalConfigHelper.getInstance().isLogin();
        int isFocus = carInfoBean.getIsFocus();
        int promiseTag = carInfoBean.getPromiseTag();
        int myOptimizationOffer = carInfoBean.getMyOptimizationOffer();
        int minOffer = carInfoBean.getMinOffer();
        int auctionStatus = carInfoBean.getAuctionStatus();
        if (!isLogin) {
            holder.tradinghall_ll_bid.setVisibility(View.GONE);
            holder.tradinghall_ll_know.setVisibility(View.GONE);
        } else if (myOptimizationOffer > 0 && myOptimizationOffer >= carInfoBean.getFinalOffer()) {
            if (auctionStatus == 2) {
                holder.trading_hall_know_tv.setText("我的报价");
            } else {
                holder.trading_hall_know_tv.setText("智能报价");
            }
            // The box shows the offer through setPriceUnit plus the suffix, e.g. 52000 is passed
            // as "52000".
            holder.tradinghall_know_tv.setText(setPriceUnit("" + myOptimizationOffer) + "万");
            holder.tradinghall_ll_know.setVisibility(View.VISIBLE);
            holder.tradinghall_ll_know.setBackgroundResource(R.drawable.bg_green_round_angle);
            holder.tradinghall_ll_know.setTag(null);
            holder.tradinghall_ll_bid.setVisibility(View.GONE);
        } else {
            // Outbid check relies on the box still being visible from this row's previous bind;
            // the tag on the box records that the warning toast was already shown, so it appears
            // only once while the tag stays set.
            if (myOptimizationOffer > 0 && myOptimizationOffer < carInfoBean.getFinalOffer() && holder.tradinghall_ll_know.getVisibility() == View.VISIBLE) {
                if (holder.tradinghall_ll_know.getTag() == null) {
                    DialogUtils.showToast(mContext, "您的报价已经被超越！");
                }
                // Status 2 keeps a grey box and marks the tag TRUE, which silences the toast on
                // later rebinds; other statuses hide the box and bring back the bid button with a
                // green background ready for next time.
                if (auctionStatus == 2) {
                    holder.tradinghall_ll_know.setTag(Boolean.TRUE);
                    holder.tradinghall_ll_know.setVisibility(View.VISIBLE);
                    holder.tradinghall_ll_know.setBackgroundResource(R.drawable.bg_grey_round_angle);
                    holder.tradinghall_ll_bid.setVisibility(View.GONE);
                } else {
                    holder.tradinghall_ll_know.setVisibility(View.GONE);
                    holder.tradinghall_ll_know.setBackgroundResource(R.drawable.bg_green_round_angle);
                    holder.tradinghall_ll_bid.setVisibility(View.VISIBLE);
                }
            }
            if (isFocus == 1) {
                // Followed and status 2: the offer box rules apply again; the bid button is hidden
                // in every branch here.
                if (auctionStatus == 2) {
                    if (myOptimizationOffer > 0 && myOptimizationOffer >= carInfoBean.getFinalOffer()) {
                        if (auctionStatus == 2) {
                            holder.trading_hall_know_tv.setText("我的报价");
                        } else {
                            holder.trading_hall_know_tv.setText("智能报价");
                        }
                        holder.tradinghall_know_tv.setText(setPriceUnit("" + myOptimizationOffer) + "万");
                        holder.tradinghall_ll_know.setVisibility(View.VISIBLE);
                        holder.tradinghall_ll_know.setBackgroundResource(R.drawable.bg_green_round_angle);
                        holder.tradinghall_ll_bid.setVisibility(View.GONE);
                    } else if (myOptimizationOffer > 0 && myOptimizationOffer < carInfoBean.getFinalOffer() && holder.tradinghall_ll_know.getVisibility() == View.VISIBLE) {
                        // When the block above has just run for a status-2 row, it already set the
                        // tag to TRUE, so this toast does not fire a second time in the same bind.
                        if (holder.tradinghall_ll_know.getTag() == null) {
                            DialogUtils.showToast(mContext, "您的报价已经被超越！");
                        }
                        if (auctionStatus == 2) {
                            holder.tradinghall_ll_know.setVisibility(View.VISIBLE);
                            holder.tradinghall_ll_know.setBackgroundResource(R.drawable.bg_grey_round_angle);
                            holder.tradinghall_ll_bid.setVisibility(View.GONE);
                        } else {
                            holder.tradinghall_ll_know.setVisibility(View.GONE);
                            holder.tradinghall_ll_know.setBackgroundResource(R.drawable.bg_green_round_angle);
                            holder.tradinghall_ll_bid.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.tradinghall_ll_bid.setVisibility(View.GONE);
                        holder.tradinghall_ll_know.setVisibility(View.GONE);
                    }
                } else {
                    // Followed with any status other than 2: the box is hidden and the bid button
                    // shows "+minOffer", e.g. "+200".
                    holder.tradinghall_ll_know.setVisibility(View.GONE);
                    holder.tradinghall_ll_bid.setVisibility(View.VISIBLE);
                    holder.tradinghall_bid_tv.setText("+" + minOffer);
                    // promiseTag -1 gives a grey, disabled button, and 0 or 1 give a red, enabled
                    // one; other values leave the background and enabled state the recycled view
                    // already had.
                    if (promiseTag == -1) {
                        holder.tradinghall_ll_bid.setBackgroundResource(R.drawable.bg_grey_round_angle);
                        holder.tradinghall_ll_bid.setEnabled(false);
                    } else if (promiseTag == 0) {
                        holder.tradinghall_ll_bid.setBackgroundResource(R.drawable.bg_red_round_angle);
                        holder.tradinghall_ll_bid.setEnabled(true);
                    } else if (promiseTag == 1) {
                        holder.tradinghall_ll_bid.setBackgroundResource(R.drawable.bg_red_round_angle);
                        holder.tradinghall_ll_bid.setEnabled(true);
                    }
                    // A finished countdown (0 or less) overrides the promise tag and always leaves
                    // the button grey and disabled.
                    if (curIntTime <= 0) {
                        holder.tradinghall_ll_bid.setBackgroundResource(R.drawable.bg_grey_round_angle);
                        holder.tradinghall_ll_bid.setEnabled(false);
                    }
                }
            } else {
                holder.tradinghall_ll_bid.setVisibility(View.GONE);
                holder.tradinghall_ll_know.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the text before the first colon, e.g. "12:05:09" gives "12"; null, empty or
     * colon-free input gives "00".
     */
    private String getHour(String time) {
        String hour = "00";
        if (!TextUtils.isEmpty(time) && time.contains(":")) {
            String[] split = time.split(":");
            hour = split[0];
        }
        return hour;
    }

    /**
     * Returns the second colon-separated part, e.g. "12:05:09" gives "05"; input without a colon
     * gives "00", and a colon with nothing after the first part makes split[1] throw.
     */
    private String getMinute(String time) {
        String min = "00";
        if (!TextUtils.isEmpty(time) && time.contains(":")) {
            String[] split = time.split(":");
            min = split[1];
        }
        return min;
    }

    /**
     * Returns the third colon-separated part, e.g. "12:05:09" gives "09"; once a colon is present
     * the text needs three parts, since "12:05" makes split[2] throw.
     */
    private String getSeconds(String time) {
        String seconds = "00";
        if (!TextUtils.isEmpty(time) && time.contains(":")) {
            String[] split = time.split(":");
            seconds = split[2];
        }
        return seconds;
    }

    /**
     * Heart tap on the bidding row; the focus state it sends is the one captured when the row was
     * bound. Every exit path, including the early return, closes the event bracket opened at its
     * start.
     */
    @NBSInstrumented
    private class FocusListener implements View.OnClickListener {
        private HallViewHolder1 holder;
        private CarInfoBean mCarInfoBean;
        private boolean isFocus;

        private FocusListener(HallViewHolder1 holder, CarInfoBean carInfoBean, boolean isFocus) {
            this.holder = holder;
            this.mCarInfoBean = carInfoBean;
            this.isFocus = isFocus;
        }

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            if (isFastDoubleClick()) {
                NBSEventTraceEngine.onClickEventExit();
                return;
            }
            // A logged-in user sends the toggle at once; otherwise the login screen is opened with
            // the car's auction ID, car ID, orId and focus state, the same values the request
            // would have used.
            if (mCarInfoBean != null) {
                boolean isLogin = GlobalConfigHelper.getInstance().isLogin();
                if (isLogin) {
                    Log.i("isFocus", "isFocusisFocusisFocusisFocus = " + isFocus);
                    setCarFocusInfoApi(holder, mCarInfoBean, isFocus);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(mContext, CYPLoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("loginflag", 10099);
                    bundle.putInt("aucId", mCarInfoBean.getAucId());
                    bundle.putInt("carId", mCarInfoBean.getCarId());
                    // Integer.parseInt runs here too, so a non-numeric orId throws on this path
                    // before the login screen opens.
                    bundle.putInt("orId", Integer.parseInt(mCarInfoBean.getOrId()));
                    bundle.putBoolean("isFocus", isFocus);
                    bundle.putString("productCode", "");
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    /**
     * Heart tap on the simple row; unlike FocusListener it reads the record's focus flag at click
     * time and passes the record's product code.
     */
    @NBSInstrumented
    private class FocusListener2 implements View.OnClickListener {
        private HallViewHolder2 holder;
        private CarInfoBean mCarInfoBean;

        private FocusListener2(HallViewHolder2 holder, CarInfoBean carInfoBean) {
            this.holder = holder;
            this.mCarInfoBean = carInfoBean;
        }

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            if (isFastDoubleClick()) {
                NBSEventTraceEngine.onClickEventExit();
                return;
            }
            if (mCarInfoBean != null) {
                boolean isLogin = GlobalConfigHelper.getInstance().isLogin();
                if (isLogin) {
                    // The flag is read at click time, so a follow that already succeeded on this
                    // record is reflected even if the row was not rebound yet.
                    setCarFocusInfoApi2(holder, mCarInfoBean, mCarInfoBean.getIsFocus() == 1 ? true : false);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(mContext, CYPLoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("loginflag", 10099);
                    bundle.putInt("aucId", mCarInfoBean.getAucId());
                    bundle.putInt("carId", mCarInfoBean.getCarId());
                    bundle.putInt("orId", Integer.parseInt(mCarInfoBean.getOrId()));
                    bundle.putBoolean("isFocus", mCarInfoBean.getIsFocus() == 1 ? true : false);
                    bundle.putString("productCode", mCarInfoBean.getProductCode());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    /**
     * Status 2 shows the auction begin time with a 10 dp left margin; any other status shows the
     * remaining time with 25 dp. New layout params are built on every bind, so any width or height
     * set in the layout file is replaced by wrap_content.
     */
    private void setListTime(CarInfoBean carInfoBean, HallViewHolder1 holder) {
        int auctionStatus = carInfoBean.getAuctionStatus();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (auctionStatus == 2) {
            holder.tradinghall_hours_tv.setText(carInfoBean.getAuctionBeginTime());
            layoutParams.setMargins(DeviceUtils.dp2px(mContext, 10), 0, 0, 0);
            holder.tradinghall_hours_tv.setLayoutParams(layoutParams);
        } else {
            holder.tradinghall_hours_tv.setText(carInfoBean.getLeftTime());
            layoutParams.setMargins(DeviceUtils.dp2px(mContext, 25), 0, 0, 0);
            holder.tradinghall_hours_tv.setLayoutParams(layoutParams);
        }
    }

    /**
     * Sets the row's badges from the record: reserve price, price state, auction status label,
     * transfer label, first-time, free-charge and seller-expectation labels, end overlay and time
     * background. Codes not matched by a branch leave the view as the recycled row had it, e.g.
     * HigHestId 2 keeps the previous price-state text.
     */
    private void setHallIcon(CarInfoBean carInfoBean, HallViewHolder1 holder) {
        // The reserve price and its caption show only when the flag is 1 and the price text is
        // non-empty; both are hidden together otherwise.
        if (carInfoBean.getShowBasePrice() == 1 && !TextUtils.isEmpty(carInfoBean.getReservePrice())) {
            holder.tradinghall_base_price_tv.setVisibility(View.VISIBLE);
            holder.tradinghall_tv_price.setVisibility(View.VISIBLE);
            holder.tradinghall_base_price_tv.setText(carInfoBean.getReservePrice());
        } else {
            holder.tradinghall_base_price_tv.setVisibility(View.GONE);
            holder.tradinghall_tv_price.setVisibility(View.GONE);
        }
        boolean isLogin = GlobalConfigHelper.getInstance().isLogin();
        int HigHestId = carInfoBean.getHigHestId();
        int Isauctioned = carInfoBean.getIsauctioned();
        String promotionId = carInfoBean.getPromotionId();
        // HigHestId 0 means this user holds the top price (orange); 1 splits on Isauctioned: 0
        // means outbid (orange), 1 means no bid yet (grey).
        if (HigHestId == 0) {
            holder.tradinghall_price_state_tv.setText("我是最高价");
            holder.tradinghall_price_state_tv.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
        } else if (HigHestId == 1) {
            if (Isauctioned == 0) {
                holder.tradinghall_price_state_tv.setText("出价被超越");
                holder.tradinghall_price_state_tv.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
            } else if (Isauctioned == 1) {
                holder.tradinghall_price_state_tv.setText("我未出价");
                holder.tradinghall_price_state_tv.setTextColor(mContext.getResources().getColor(R.color.hall_text_light_grey));
            }
        }
        if (carInfoBean.getAuctionStatus() == 2) {
            holder.trading_hall_quote_tv.setVisibility(View.VISIBLE);
        } else {
            holder.trading_hall_quote_tv.setVisibility(View.GONE);
        }
        int NonlocalTag = carInfoBean.getNonlocalTag();
        if (NonlocalTag == 1) {
            holder.tradinghall_transfer_tv.setVisibility(View.VISIBLE);
            holder.tradinghall_transfer_tv.setText("限本市过户");

        } else if (NonlocalTag == 2) {
            holder.tradinghall_transfer_tv.setVisibility(View.VISIBLE);
            holder.tradinghall_transfer_tv.setText("限外迁过户");

        } else {
            holder.tradinghall_transfer_tv.setVisibility(View.GONE);
        }
        int Times = carInfoBean.getTimes();
        if (Times == 0) {
            holder.tradinghall_first_tv.setVisibility(View.VISIBLE);
        } else if (Times == 1) {
            holder.tradinghall_first_tv.setVisibility(View.GONE);
        }
        int commission = carInfoBean.getCommission();
        if (commission == 0) {
            holder.tradinghall_free_service_charge_tv.setVisibility(View.VISIBLE);
        } else {
            holder.tradinghall_free_service_charge_tv.setVisibility(View.GONE);
        }
        // SellerAssistant 0 shows the reached-expectation note in orange, 1 shows the
        // below-expectation note in grey, -1 hides it, and other values leave it unchanged.
        int SellerAssistant = carInfoBean.getSellerAssistant();
        if (SellerAssistant == 0) {
            holder.trading_hall_expected_tv.setVisibility(View.VISIBLE);
            holder.trading_hall_expected_tv.setText("（达到车主预期价）");
            holder.trading_hall_expected_tv.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
        } else if (SellerAssistant == 1) {
            holder.trading_hall_expected_tv.setVisibility(View.VISIBLE);
            holder.trading_hall_expected_tv.setText("（低于车主预期价）");
            holder.trading_hall_expected_tv.setTextColor(mContext.getResources().getColor(R.color.color_black_ff666666));
        } else if (SellerAssistant == -1) {
            holder.trading_hall_expected_tv.setVisibility(View.GONE);
        }

        // A countdown at 0 or below shows the end overlay and hides the recommend and promotion
        // icons; otherwise the recommend icon follows IsRecommend, and the promotion icon needs a
        // login and a non-empty promotion ID.
        int curIntTime = carInfoBean.getTime().getIntTime();
        if (curIntTime <= 0) {
            holder.tradinghall_layout_over.setVisibility(View.VISIBLE);
            holder.tradinghall_iv_recommend.setVisibility(View.GONE);
            holder.tradinghall_iv_now_less.setVisibility(View.GONE);
        } else {
            holder.tradinghall_layout_over.setVisibility(View.GONE);
            int IsRecommend = carInfoBean.getIsRecommend();
            if (IsRecommend == 0) {
                holder.tradinghall_iv_recommend.setVisibility(View.VISIBLE);
            } else if (IsRecommend == 1) {
                holder.tradinghall_iv_recommend.setVisibility(View.GONE);
            }
            if (!isLogin) {
                holder.tradinghall_iv_now_less.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(promotionId)) {
                    holder.tradinghall_iv_now_less.setVisibility(View.VISIBLE);
                } else {
                    holder.tradinghall_iv_now_less.setVisibility(View.GONE);
                }
            }
        }
        // Red time background only while 1 to 30 seconds remain, both ends included, e.g. 30 is
        // red, 31 is grey and 0 is grey.
        if (curIntTime <= 30 && curIntTime > 0) {
            holder.tradinghall_ll_time.setBackgroundColor(mContext.getResources().getColor(R.color.hall_red_background));
        } else {
            holder.tradinghall_ll_time.setBackgroundColor(mContext.getResources().getColor(R.color.hall_grey_background));
        }
    }

    /**
     * Price flip: the price area gets a highlighted background and starts a 3D rotation about its
     * centre. The listener fades it out over the first half and in over the second, e.g. t=0.25
     * gives alpha 0.5, t=0.5 gives 0 and t=0.75 gives 0.5. Past the halfway point the background
     * turns transparent once. If the layout has not been measured yet, its width and height are 0,
     * so the centre is (0, 0).
     */
    private void showAnimation(final RelativeLayout priceRelayout) {
        enableRefresh = true;
        priceRelayout.setBackgroundResource(R.drawable.bg_round_angle);
        float centerX = priceRelayout.getWidth() / 2.0f;
        float centerY = priceRelayout.getHeight() / 2.0f;
        NumberRotate3DAnimation rotateAnim = new NumberRotate3DAnimation(centerX, centerY, false);
        if (rotateAnim != null) {
            NumberRotate3DAnimation.InterpolatedTimeListener mInterpolatedTimeListener = new NumberRotate3DAnimation.InterpolatedTimeListener() {
                @Override
                public void interpolatedTime(float interpolatedTime) {
                    if (enableRefresh && interpolatedTime > 0.5f) {
                        enableRefresh = false;
                        priceRelayout.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
                    }
                    if (interpolatedTime > 0.5f) {
                        priceRelayout.setAlpha((interpolatedTime - 0.5f) * 2);
                    } else {
                        priceRelayout.setAlpha(1 - interpolatedTime * 2);
                    }
                }
            };
            rotateAnim.setInterpolatedTimeListener(mInterpolatedTimeListener);
            // Keeps the end state of the rotation after it finishes instead of snapping back.
            rotateAnim.setFillAfter(true);
            priceRelayout.startAnimation(rotateAnim);
        }
    }

    /**
     * Quick-bid tap: needs bid permission, logs events, registers this listener's observer with
     * ObserverManager, then opens the bid dialog activity with the car and promotion values as
     * extras.
     */
    @NBSInstrumented
    private class BidListener implements View.OnClickListener {

        private RelativeLayout mPriceRelayout;
        private CarInfoBean mCarInfoBean;

        private BidListener(RelativeLayout priceRelayout, CarInfoBean carInfoBean) {
            mPriceRelayout = priceRelayout;
            mCarInfoBean = carInfoBean;
        }

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            if (mCarInfoBean != null) {
                // Only the page whose mark is 20029 writes this extra log line; the two log lines
                // below are written for every page.
                if(markFlag == 20029){
                    FilePutUtils.writeFile("Watchlist_fastRaisePrice_click");
                }
                boolean userPermissions = GlobalConfigHelper.getInstance().getUserPermissions();
                // Without bid permission a toast is shown and the click ends before any observer
                // is registered or screen opened.
                if (!userPermissions) {
                    DialogUtils.showToast(CYPApplication.getAppContext().getResources().getString(R.string.userPermissions_price));
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                FilePutUtils.writeFile("fastRaisePriceLayer_bid_click");
                FilePutUtils.writeFile("searchPage_fastRaisePrice_click");
                // The observer is registered before the dialog opens so that bid results sent
                // through ObserverManager reach updateData below.
                ObserverManager.getInstance().addDetailsObserver(mDetailsObserver);
                Intent intent = new Intent();
                intent.setClass(mContext, TallBidDialogActivity.class);
                Bundle bundle = new Bundle();
                // The page mark is forwarded so the dialog knows which list opened it; the offer
                // values are those in the record when the tap happened.
                bundle.putInt("FROMFLAG", markFlag);
                bundle.putInt("AucId", mCarInfoBean.getAucId());
                bundle.putInt("CarId", mCarInfoBean.getCarId());
                bundle.putInt("FinalOffer", mCarInfoBean.getFinalOffer());
                bundle.putInt("MinOffer", mCarInfoBean.getMinOffer());
                bundle.putInt("NonlocalTag", mCarInfoBean.getNonlocalTag());
                bundle.putInt("HigHestId", mCarInfoBean.getHigHestId());
                bundle.putString("promotionId", mCarInfoBean.getPromotionId());
                bundle.putString("promotionMessage", mCarInfoBean.getPromotionTip());
                bundle.putString("promotionPrice", mCarInfoBean.getPromotionPrice());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
            NBSEventTraceEngine.onClickEventExit();
        }

        /**
         * Receives bid results for this listener's record. A CarInfoBean result may show a subsidy
         * popup anchored on the price area, then copies final offer, my offer and remaining time
         * into the record and into matching host-list entries; a BidInfoBean result shows the
         * error prompt with its type and reason. The row shows the new values when it is next
         * rebound, such as on the next countdown tick.
         */
        private DetailsObserver mDetailsObserver = new DetailsObserver() {
            @Override
            protected void updateData(Observable o, Object data) {
                if (data instanceof CarInfoBean) {
                    final String promotionPrice = ((CarInfoBean) data).getPromotionPrice();
                    // The popup appears only for a non-empty promotion price; the amount is
                    // inserted as text, e.g. "200" becomes part of the message as given.
                    if (!TextUtils.isEmpty(promotionPrice)) {
                        new TradingHallPopView(mContext)
                                .showServicePop("示例平台补贴您" + promotionPrice + "元", mPriceRelayout);
                    }
                    CarInfoBean bidInfo = (CarInfoBean) data;
                    mCarInfoBean.setFinalOffer(bidInfo.getFinalOffer());
                    mCarInfoBean.setMyOptimizationOffer(bidInfo.getMyOptimizationOffer());
                    mCarInfoBean.setLeftTime(bidInfo.getLeftTime());
                    if (mContext instanceof MyFocusLvActivity) {
                        MyFocusLvActivity tradingHallAttentionActivity = (MyFocusLvActivity) mContext;
                        if (tradingHallAttentionActivity != null && tradingHallAttentionActivity.mCarInfoList != null && tradingHallAttentionActivity.mCarInfoList.size() > 0) {
                            for (int i = 0; i < tradingHallAttentionActivity.mCarInfoList.size(); i++) {
                                if (tradingHallAttentionActivity.mCarInfoList.get(i).getAucId() == mCarInfoBean.getAucId()) {
                                    tradingHallAttentionActivity.mCarInfoList.get(i).setFinalOffer(bidInfo.getFinalOffer());
                                    tradingHallAttentionActivity.mCarInfoList.get(i).setMyOptimizationOffer(bidInfo.getMyOptimizationOffer());
                                    tradingHallAttentionActivity.mCarInfoList.get(i).setLeftTime(bidInfo.getLeftTime());
                                }
                            }
                        }
                    }
                } else if (data instanceof BidInfoBean) {
                    BidInfoBean mBidInfo = (BidInfoBean) data;
                    ToBidDialogManager.showpromptUser(mContext, mBidInfo.getErrorType(), mBidInfo.getErrorReason());
                }
            }
        };
    }

    /**
     * Replaces the data with the given list, which may be null (zero rows), and redraws at once.
     */
    public void updateListView(List<CarInfoBean> carInfoBeans) {
        this.mCarInfoBeans = carInfoBeans;
        this.notifyDataSetChanged();
    }

    /**
     * Cached child views of the bidding row, filled once by hallHolderView1 when the row is
     * inflated and reused on every later bind of that view.
     */
    public class HallViewHolder1 {
        public ImageView tradinghall_iv_itemimg;
        private LinearLayout tradinghall_ll_time;
        private TextView tradinghall_hours_tv;
        private ImageView tradinghall_iv_recommend;
        private ImageView tradinghall_iv_now_less;
        private TextView tradinghall_car_status_tv;
        private RelativeLayout tradinghall_layout_over;
        private TextView tradinghall_tv_title;
        private TextView tradinghall_tv_debutdate;
        private TextView tradinghall_tv_mileage;
        private TextView tradinghall_tv_emission_standards;
        private TextView trading_hall_quote_tv;
        private TextView tradinghall_transfer_tv;
        private TextView tradinghall_first_tv;
        private TextView tradinghall_benwai_tv;
        private RelativeLayout tradinghall_ll_carprice;
        private TextView tradinghall_price_tv;
        private TextView trading_hall_expected_tv;
        private TextView tradinghall_price_state_tv;
        private LinearLayout tradinghall_ll_bid;
        private TextView tradinghall_bid_tv;
        private LinearLayout tradinghall_ll_know;
        private TextView trading_hall_know_tv;
        private TextView tradinghall_know_tv;
        private TextView tradinghall_base_price_tv;
        private ImageView tradinghall_attention_iv;
        private LinearLayout tradinghall_attention_ll;
        private ImageView tradinghall_focus_animal_iv;
        private ImageView tradinghall_attention_anim_iv;
        private TextView tradinghall_tv_price;
        private TextView tradinghall_free_service_charge_tv;
    }

    /**
     * Cached child views of the simple row, filled once by hallHolderView2; the two heart overlays
     * serve the follow and unfollow effects.
     */
    public class HallViewHolder2 {
        public ImageView prerelease_iv_img;
        private TextView prerelease_car_status_tv;
        private TextView prereleasehall_tv_title;
        private TextView prereleasehall_tv_debutdate;
        private TextView prereleasehall_tv_mileage;
        private TextView prereleasehall_tv_emission_standards;
        private ImageView prereleasehall_attention_iv;
        private LinearLayout prereleasehall_attention_ll;
        private ImageView prereleasehall_focus_animal_iv;
        private ImageView prereleasehall_attention_anim_iv;
    }

    /**
     * Each ID must exist in listview_item_new_tradinghall; findViewById returns null for an ID it
     * cannot find, and binding on that field would then fail in getView.
     */
    private void hallHolderView1(HallViewHolder1 holder1, View convertView) {
        holder1.tradinghall_iv_itemimg = (ImageView) convertView.findViewById(R.id.tradinghall_iv_itemimg);
        holder1.tradinghall_ll_time = (LinearLayout) convertView.findViewById(R.id.tradinghall_ll_time);
        holder1.tradinghall_hours_tv = (TextView) convertView.findViewById(R.id.tradinghall_hours_tv);
        holder1.tradinghall_iv_recommend = (ImageView) convertView.findViewById(R.id.tradinghall_iv_recommend);
        holder1.tradinghall_iv_now_less = (ImageView) convertView.findViewById(R.id.tradinghall_iv_now_less);
        holder1.tradinghall_car_status_tv = (TextView) convertView.findViewById(R.id.tradinghall_car_status_tv);
        holder1.tradinghall_layout_over = (RelativeLayout) convertView.findViewById(R.id.tradinghall_layout_over);
        holder1.tradinghall_tv_title = (TextView) convertView.findViewById(R.id.tradinghall_tv_title);
        holder1.tradinghall_tv_debutdate = (TextView) convertView.findViewById(R.id.tradinghall_tv_debutdate);
        holder1.tradinghall_tv_mileage = (TextView) convertView.findViewById(R.id.tradinghall_tv_mileage);
        holder1.tradinghall_tv_emission_standards = (TextView) convertView.findViewById(R.id.tradinghall_tv_emission_standards);
        holder1.trading_hall_quote_tv = (TextView) convertView.findViewById(R.id.trading_hall_quote_tv);
        holder1.tradinghall_transfer_tv = (TextView) convertView.findViewById(R.id.tradinghall_transfer_tv);
        holder1.tradinghall_first_tv = (TextView) convertView.findViewById(R.id.tradinghall_first_tv);
        holder1.tradinghall_benwai_tv = (TextView) convertView.findViewById(R.id.tradinghall_benwai_tv);
        holder1.tradinghall_ll_carprice = (RelativeLayout) convertView.findViewById(R.id.tradinghall_ll_carprice);
        holder1.tradinghall_price_tv = (TextView) convertView.findViewById(R.id.tradinghall_price_tv);
        holder1.trading_hall_expected_tv = (TextView) convertView.findViewById(R.id.trading_hall_expected_tv);
        holder1.tradinghall_price_state_tv = (TextView) convertView.findViewById(R.id.tradinghall_price_state_tv);
        holder1.tradinghall_ll_bid = (LinearLayout) convertView.findViewById(R.id.tradinghall_ll_bid);
        holder1.tradinghall_bid_tv = (TextView) convertView.findViewById(R.id.tradinghall_bid_tv);
        holder1.tradinghall_ll_know = (LinearLayout) convertView.findViewById(R.id.tradinghall_ll_know);
        holder1.trading_hall_know_tv = (TextView) convertView.findViewById(R.id.trading_hall_know_tv);
        holder1.tradinghall_know_tv = (TextView) convertView.findViewById(R.id.tradinghall_know_tv);
        holder1.tradinghall_attention_iv = (ImageView) convertView.findViewById(R.id.tradinghall_attention_iv);
        holder1.tradinghall_attention_ll = (LinearLayout) convertView.findViewById(R.id.tradinghall_attention_ll);
        holder1.tradinghall_focus_animal_iv = (ImageView) convertView.findViewById(R.id.tradinghall_focus_animal_iv);
        holder1.tradinghall_attention_anim_iv = (ImageView) convertView.findViewById(R.id.tradinghall_attention_anim_iv);
        holder1.tradinghall_base_price_tv = (TextView) convertView.findViewById(R.id.tradinghall_base_price_tv);
        holder1.tradinghall_tv_price = (TextView) convertView.findViewById(R.id.tradinghall_tv_price);
        holder1.tradinghall_free_service_charge_tv = (TextView) convertView.findViewById(R.id.tradinghall_free_service_charge_tv);
    }

    /**
     * Looks up the simple row's views from listview_item_prereleasehall; the same rule holds: a
     * missing ID leaves its field null.
     */
    private void hallHolderView2(HallViewHolder2 holder2, View convertView) {
        holder2.prerelease_iv_img = (ImageView) convertView.findViewById(R.id.prerelease_iv_img);
        holder2.prerelease_car_status_tv = (TextView) convertView.findViewById(R.id.prerelease_car_status_tv);
        holder2.prereleasehall_tv_title = (TextView) convertView.findViewById(R.id.prereleasehall_tv_title);
        holder2.prereleasehall_tv_debutdate = (TextView) convertView.findViewById(R.id.prereleasehall_tv_debutdate);
        holder2.prereleasehall_tv_mileage = (TextView) convertView.findViewById(R.id.prereleasehall_tv_mileage);
        holder2.prereleasehall_tv_emission_standards = (TextView) convertView.findViewById(R.id.prereleasehall_tv_emission_standards);
        holder2.prereleasehall_attention_iv = (ImageView) convertView.findViewById(R.id.prereleasehall_attention_iv);
        holder2.prereleasehall_attention_ll = (LinearLayout) convertView.findViewById(R.id.prereleasehall_attention_ll);
        holder2.prereleasehall_focus_animal_iv = (ImageView) convertView.findViewById(R.id.prereleasehall_focus_animal_iv);
        holder2.prereleasehall_attention_anim_iv = (ImageView) convertView.findViewById(R.id.prereleasehall_attention_anim_iv);
    }
}
