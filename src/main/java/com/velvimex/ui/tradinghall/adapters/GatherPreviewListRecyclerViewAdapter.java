/*
 * Binds a list of auction car entries to rows inflated from one item layout, showing model, dates,
 * prices, status labels and countdown times, and passes row taps to an optional item-click
 * listener along with the tapped entry. onBindViewHolder first hides a few shared views, then runs
 * a fixed chain of helpers: time text, status labels, focus heart, local/non-local tag, quote box,
 * price flip animation and the preview-state block. Each helper reads one entry and sets
 * visibility and text. Every bind registers this adapter on the entry and adds the entry to
 * TimeCountUtils, and each timeChanged callback calls notifyDataSetChanged, so the whole chain
 * reruns on every tick. The item view's tag carries the bound entry between binds and is read back
 * both by the click listener and by the quote check in setPriceBtnStyle.
 */
package com.velvimex.ui.tradinghall.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.basecomponents.utils.CircleProgressView;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.ui.basecomponents.utils.NumberRotate3DAnimation;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountDownEntity;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountUtils;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeUtils;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.publicbusiness.interfaces.IApiListener;
import com.velvimex.ui.tradinghall.api.CarDetailFocusApi;
import com.velvimex.ui.tradinghall.bean.CarDetailFocusBean;
import com.velvimex.ui.tradinghall.bean.GatherPreviewCarListBean;
import com.velvimex.ui.tradinghall.bean.PreviewCarListBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

/**
 * The adapter is its own TimeCountDownListener, which is how countdown callbacks reach timeChanged
 * and force a rebind of every row.
 */
public class GatherPreviewListRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements TimeCountUtils.TimeCountDownListener {

    /**
     * Activity used to inflate rows, resolve colours, convert dp, show toasts and build the focus
     * API; it is held for the adapter's lifetime.
     */
    private Activity mContext;
    /**
     * Backing list, which may be null, in which case getItemCount reports zero and no bind runs.
     * The field holds the caller's list reference, so changes the caller makes appear on the next
     * notify.
     */
    private List<GatherPreviewCarListBean.DataBean.AuctionListBean> mRoomListBean;

    /**
     * Stores the context and list reference as given; nothing is bound until the RecyclerView asks
     * for rows.
     */
    public GatherPreviewListRecyclerViewAdapter(Activity context, List<GatherPreviewCarListBean.DataBean.AuctionListBean> roomListBean) {
        this.mContext = context;
        this.mRoomListBean = roomListBean;
    }

    /**
     * Optional; while it is null, taps on rows do nothing beyond the trace enter and exit calls.
     */
    private RecyclerViewOnItemClickListener mOnItemClickListener = null;

    /**
     * Can be set or replaced at any time, because the click listeners read this field at tap time,
     * so rows already bound use the new listener.
     */
    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * A null list counts as empty, which keeps onBindViewHolder from ever reading through a null
     * list.
     */
    @Override
    public int getItemCount() {
        return mRoomListBean == null ? 0 : mRoomListBean.size();
    }

    /**
     * There is a single view type: every row, whatever its viewType, uses the preview hall layout
     * and TransactionHallViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.listview_item_preview_hall, parent, false);
        return new TransactionHallViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        GatherPreviewCarListBean.DataBean.AuctionListBean carInfoBean = mRoomListBean.get(position);

        // This cast holds because onCreateViewHolder creates no other holder type.
        TransactionHallViewHolder holder = (TransactionHallViewHolder) viewHolder;
        holder.preview_hall_car_status_tv.setText(carInfoBean.getRankView());
        holder.preview_hall_title_tv.setText(carInfoBean.getModel());
        holder.preview_hall_debutdate_tv.setText(carInfoBean.getRegDate());
        holder.preview_hall_mileage_tv.setText(carInfoBean.getMileage());
        holder.preview_hall_emission_standards_tv.setText(carInfoBean.getPaiFangDesc());

        // The minimum offer is shown with a leading plus sign, e.g. a minimum offer of 200
        // displays as "+200".
        holder.preview_hall_bid_tv.setText("+" + carInfoBean.getMinOffer());
        holder.preview_hall_price_tv.setText(StringUtils.spannablePrice(carInfoBean.getFinalOfferDesc(), 16));
        // These views are reset on every bind because the holder may be recycled. setPreviewCar
        // below sets the time container visible again on all of its paths, and shows the top image
        // only for statuses 3 to 6.
        holder.preview_hall_time_ll.setVisibility(View.GONE);
        holder.preview_hall_cover_layout.setVisibility(View.GONE);
        holder.preview_hall_top_view_iv.setVisibility(View.GONE);
        //是否显示起拍价
        if (carInfoBean.getShowBasePrice() == 1 && !TextUtils.isEmpty(carInfoBean.getReservePrice())) {
            // Both price views are shown or hidden together. Showing needs the flag to be exactly
            // 1 and a non-empty reserve price; for example, flag 1 with an empty reserve price
            // hides both.
            holder.preview_hall_base_price_tv.setVisibility(View.VISIBLE);
            holder.preview_hall_reserved_price_tv.setVisibility(View.VISIBLE);
            holder.preview_hall_base_price_tv.setText(carInfoBean.getReservePrice());
        } else {
            holder.preview_hall_base_price_tv.setVisibility(View.GONE);
            holder.preview_hall_reserved_price_tv.setVisibility(View.GONE);
        }

        boolean isFocus = false;

        // Only a focus value of exactly 1 counts as focused; 0, 2 or any other value gives the
        // outline heart.
        int Focus = carInfoBean.getIsFocus();

        if (Focus == 1) {
            isFocus = true;
        } else {
            isFocus = false;
        }

        //设置列表时间显示
        setListTime(carInfoBean, holder);

        //设置列表展示车辆状态ICON
        setHallIcon(carInfoBean, holder);

        //设置关注状态
        setAttentionIcon(isFocus, holder);

        //设置是否本地
        setHallBenWai(carInfoBean, holder);

        //设置按钮显示状态
        setQuickBidState(carInfoBean, holder);

        //设置价格跳动效果
        setPushBidAnim(carInfoBean, holder);

        //预览车消息提示
        setPreviewCar(carInfoBean, holder);

        // Registration runs on every bind, including the rebinds that each tick triggers, so the
        // countdown of each bound entry stays tied to this adapter's timeChanged.
        carInfoBean.addLinstener(this);
        TimeCountUtils.addTimeCountDown(carInfoBean);

        //设置图片
        ImageHelper.getInstance().load(carInfoBean.getSmallPhoto(),holder.preview_hall_item_iv);
        // The tag is set after the helpers have run. While setPriceBtnStyle executes, the tag
        // therefore still holds the entry this holder showed on its previous bind; the click
        // listener below reads the new tag.
        holder.itemView.setTag(carInfoBean);

        // The listener receives the entry just bound, read back from the tag, together with the
        // holder so the position can be looked up at tap time.
        holder.itemView.setOnClickListener(new OnRecyclerAdapterClickListener(viewHolder, (GatherPreviewCarListBean.DataBean.AuctionListBean) viewHolder.itemView.getTag()));
    }


    /**
     * A tick from any single entry rebinds every row and reruns the whole helper chain. The
     * one-off effects, the bid flip and the overtaken toast, each clear their own trigger so later
     * ticks do not repeat them.
     */
    @Override
    public void timeChanged(TimeCountDownEntity info) {
        notifyDataSetChanged();
    }

    /**
     * 设置是否关注
     *
     * @param isFocus
     * @param holder
     */
    private void setAttentionIcon(boolean isFocus, TransactionHallViewHolder holder) {
        // Filled heart when focused, outline heart otherwise; the icon is applied as the
        // background, not as the image source.
        if (isFocus) {
            holder.preview_hall_attention_iv.setBackgroundResource(R.mipmap.tradinghall_heart_icon);
        } else {
            holder.preview_hall_attention_iv.setBackgroundResource(R.mipmap.tradinghall_heart_black_icon);
        }
    }

    /**
     * 关注接口
     *
     * @param holder
     * @param isFocus
     */
    private void setCarFocusInfoApi(final TransactionHallViewHolder holder, final PreviewCarListBean.DataBean.RoomListBean.AuctionListBean mCarInfoBean, final boolean isFocus) {

        // The ids come from a PreviewCarListBean entry, a different bean type from the list this
        // adapter holds. orId is parsed from a string, so an empty or non-numeric value makes
        // Integer.parseInt throw NumberFormatException before the request is built.
        final int carId = mCarInfoBean.getCarId();
        final int aucId = mCarInfoBean.getAucId();
        final int orId = Integer.parseInt(mCarInfoBean.getOrId());
        // The request is always built with an empty product code.
        String productCode = "";
        // Kept as a final local so the callback can still reach this heart view after the method
        // returns.
        final ImageView tradinghall_attention_iv = holder.preview_hall_attention_iv;
        // isFocus goes to the API unchanged; the icon drawn afterwards depends on focusType in the
        // reply, not on this flag.
        CarDetailFocusApi carDetailBaseApi = new CarDetailFocusApi(mContext, aucId, carId, orId, isFocus, productCode);

        carDetailBaseApi.setCarDetailFocusInfo(new IApiListener() {
            @Override
            public void OnResponse(CYPBaseEntity data) {

                // The response is cast to CarDetailFocusBean; a null data payload skips every
                // update without any message.
                CarDetailFocusBean carDetailOtherBean = (CarDetailFocusBean) data;
                CarDetailFocusBean.CarDetailFocusInfo report = carDetailOtherBean.getData();
                if (report != null) {

                    //点击关注
                    if (report.getFocusType() == 1) {
                        // focusType 1 marks the car as followed. A follow event is written to
                        // file, the bean flag becomes 1 so later binds draw the filled heart, and
                        // the heart updates at once.
                        FilePutUtils.writeFile("tHallPage_follow_click");
                        mCarInfoBean.setIsFocus(1);
                        showFocusInfo(holder.preview_hall_attention_iv, true);
                        Toast.makeText(mContext, "关注成功", Toast.LENGTH_SHORT).show();
                    }
                    //取消关注
                    else if (report.getFocusType() == 2) {
                        // focusType 2 sets the flag to 0 so the outline heart survives later
                        // rebinds; any other focusType changes nothing.
                        mCarInfoBean.setIsFocus(0);
                        showFocusInfo(tradinghall_attention_iv, false, isFocus);
                        Toast.makeText(mContext, "已取消关注", Toast.LENGTH_SHORT).show();
                        FilePutUtils.writeFile("tHallPage_unFollow_click");
                    }

                }

            }

            @Override
            public void OnError(String data, String msg) {
                // An error reply shows its message as a short toast; the bean and icon stay as
                // they were.
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void OnOnNetwork(String msg) {

            }
        });

    }

    /**
     * 显示关注状态
     *
     * @param tradinghall_attention_iv
     * @param bFocus
     */
    private void showFocusInfo(ImageView tradinghall_attention_iv, boolean bFocus, boolean isFocus) {
        // Picks the same icon as the two-argument overload: filled heart for true, outline heart
        // for false.
        if (bFocus) {
            tradinghall_attention_iv.setBackgroundResource(R.mipmap.tradinghall_heart_icon);
        } else {
            tradinghall_attention_iv.setBackgroundResource(R.mipmap.tradinghall_heart_black_icon);
        }
    }

    /**
     * 显示关注状态
     *
     * @param tradinghall_attention_iv
     * @param bFocus
     */
    private void showFocusInfo(ImageView tradinghall_attention_iv, boolean bFocus) {
        // Updates a single heart icon directly, without waiting for a full rebind.
        if (bFocus) {
            tradinghall_attention_iv.setBackgroundResource(R.mipmap.tradinghall_heart_icon);
        } else {
            tradinghall_attention_iv.setBackgroundResource(R.mipmap.tradinghall_heart_black_icon);
        }
    }

    /**
     * 设置本地或外地
     *
     * @param carInfoBean
     * @param holder
     */
    private void setHallBenWai(GatherPreviewCarListBean.DataBean.AuctionListBean carInfoBean, TransactionHallViewHolder holder) {
        // Values 1 and 2 show the tag with the matching text. Value 3 and every other value clear
        // the text and hide the tag, so a recycled row never keeps an older tag.
        int NonlocalTag = carInfoBean.getNonlocalTag();
        String transferType = "";
        switch (NonlocalTag) {
            case 1:
                transferType = "本市";
                holder.preview_hall_ben_wai_tv.setVisibility(View.VISIBLE);
                break;
            case 2:
                transferType = "外迁";
                holder.preview_hall_ben_wai_tv.setVisibility(View.VISIBLE);
                break;
            case 3:
                transferType = "";
                holder.preview_hall_ben_wai_tv.setVisibility(View.GONE);
                break;
            default:
                transferType = "";
                holder.preview_hall_ben_wai_tv.setVisibility(View.GONE);
                break;
        }
        holder.preview_hall_ben_wai_tv.setText(transferType);
    }

    /**
     * 格式化车辆价格
     *
     * @param price
     * @return
     */
    private String setPriceUnit(String price) {
        // Returns "" for null or empty input. It also returns "" for anything Integer.parseInt
        // rejects, such as values beyond the int range or non-digit characters, because the
        // exception is caught and only printed.
        String newPrice = "";
        if (!TextUtils.isEmpty(price)) {
            if (price.contains(",")) {
                // Thousands separators are removed before parsing, e.g. "123,456" becomes "123456"
                // and is passed as 123456 to toWanString.
                price = price.replace(",", "");
            }
            try {
                // Explicit radix 10, so a leading zero such as "0800" parses as 800.
                newPrice = PriceCalculaterUtils.toWanString(Integer.parseInt(price, 10));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return newPrice;
    }

    /**
     * 设置出价动画
     */
    private void setPushBidAnim(GatherPreviewCarListBean.DataBean.AuctionListBean carInfoBean, TransactionHallViewHolder holder) {

        //出动画
        if (carInfoBean.getIsShowBidAnim() == 1) {
            // The flag is cleared before the animation starts so the next bind, such as one from a
            // countdown tick, draws the plain background instead of replaying the flip.
            carInfoBean.setIsShowBidAnim(0);
            //动画
            showAnimation(holder.preview_hall_car_price_ll);
        }
        //正常
        else {
            // Resets the background, since a recycled row may still carry the highlight from an
            // earlier flip.
            holder.preview_hall_car_price_ll.setBackgroundResource(R.drawable.bg_round_angle_white2);
        }
    }

    /**
     * 显示动画
     */
    private void showAnimation(final RelativeLayout priceRelayout) {

        // Highlighted background for the first half of the flip; the listener swaps it back to
        // white later.
        priceRelayout.setBackgroundResource(R.drawable.bg_round_angle);

        // The pivot is the price box's size at call time; a box of 200 by 80 px pivots at (100,
        // 40). A box not yet laid out has width and height 0, which puts the pivot at its top-left
        // corner.
        final float centerX = priceRelayout.getWidth() / 2.0f;
        final float centerY = priceRelayout.getHeight() / 2.0f;

        NumberRotate3DAnimation rotateAnim = new NumberRotate3DAnimation(centerX, centerY, false);

        final NumberRotate3DAnimation.InterpolatedTimeListener mInterpolatedTimeListener = new NumberRotate3DAnimation.InterpolatedTimeListener() {
            @Override
            public void interpolatedTime(float interpolatedTime) {
                CYPLogger.i("interpolatedTime->", "" + interpolatedTime);
                // Called on each animation frame. Once progress passes 0.5, e.g. at 0.6, the white
                // background is set, and it is set again on every later frame.
                if (interpolatedTime > 0.5f) {
                    priceRelayout.setBackgroundResource(R.drawable.bg_round_angle_white2);
                }
            }
        };

        rotateAnim.setInterpolatedTimeListener(mInterpolatedTimeListener);
        // Keeps the end-state transform once the animation finishes instead of snapping back.
        rotateAnim.setFillAfter(true);
        priceRelayout.startAnimation(rotateAnim);
    }

    /**
     * 设置报价状态
     *
     * @param holder
     * @param carInfoBean
     */
    private void setQuickBidState(GatherPreviewCarListBean.DataBean.AuctionListBean carInfoBean, TransactionHallViewHolder holder) {

        //智能出价
        int myOptimizationOffer = carInfoBean.getMyOptimizationOffer();
        //修改出价
        setPriceBtnStyle(myOptimizationOffer, holder, carInfoBean);

    }

    /**
     * 设置出价按钮
     *
     * @param holder
     */
    private void setPriceBtnStyle(int myOptimizationOffer, TransactionHallViewHolder holder, GatherPreviewCarListBean.DataBean.AuctionListBean carInfoBean) {

        // Login state is read from global config on every bind, so a login change shows on the
        // next rebind.
        boolean isLogin = GlobalConfigHelper.getInstance().isLogin();
        //没有登录
        if (!isLogin) {
            // Logged-out users see neither the bid box nor the quote box.
            holder.preview_hall_bid_ll.setVisibility(View.GONE);
            holder.preview_hall_know_ll.setVisibility(View.GONE);
        }
        //已经登录
        else {

            // The bid box stays hidden for logged-in users as well, whatever the status.
            holder.preview_hall_bid_ll.setVisibility(View.GONE);
            int ZljStatus = carInfoBean.getZljStatus();
            //专辑未开始
            if (ZljStatus == 1) {
                // Status 1 hides the quote box.
                holder.preview_hall_know_ll.setVisibility(View.GONE);
            }
            //专辑预展中
            else if (ZljStatus == 2) {
                // In status 2 the box shows the "my quote" text with the preview quote string only
                // when the numeric quote is positive; a value of 0 or below hides it.
                int PreviewQuoteOfferDigital = carInfoBean.getPreviewQuoteOfferDigital();
                if (PreviewQuoteOfferDigital > 0) {
                    holder.preview_hall_know_ll.setVisibility(View.VISIBLE);
                    holder.preview_hall_know_prompt_tv.setText("我的报价");
                    holder.preview_hall_know_tv.setText(carInfoBean.getPreviewQuoteOffer());
                } else {
                    holder.preview_hall_know_ll.setVisibility(View.GONE);
                }
            }
            //专辑拍卖中 专辑已结束  专辑拍卖场次中、
            else if (ZljStatus == 3 || ZljStatus == 4 || ZljStatus == 5 || ZljStatus == 6) {
                //如果我的智能值大于0，并且大于目前最高出价，显示智能报价
                if (myOptimizationOffer > 0 && myOptimizationOffer >= carInfoBean.getFinalOffer()) {
                    // The smart offer is shown when it is positive and at least the final offer,
                    // ties included. For example, 50000 against 48000 shows setPriceUnit("50000")
                    // followed by the wan unit.
                    holder.preview_hall_know_prompt_tv.setText("智能报价");
                    holder.preview_hall_know_tv.setText(setPriceUnit(myOptimizationOffer + "") + "万");
                    holder.preview_hall_know_ll.setVisibility(View.VISIBLE);
                }
                //如果我的智能值大于0，并且小于目前最高出价，隐藏智能值，并提示报价已被超越
                else if (myOptimizationOffer > 0 && myOptimizationOffer < carInfoBean.getFinalOffer()
                        && holder.itemView.getTag() instanceof GatherPreviewCarListBean.DataBean.AuctionListBean
                        && ((GatherPreviewCarListBean.DataBean.AuctionListBean) holder.itemView.getTag()).getCarId() == carInfoBean.getCarId()
                        && holder.preview_hall_know_ll.getVisibility() == View.VISIBLE) {
                    // Fires only when the smart offer has dropped below the final offer, the tag
                    // (still from this holder's last bind) names the same car, and the quote box
                    // is still visible. Hiding the box right after keeps later ticks from
                    // repeating the toast: offer 50000 against final 52000 toasts once, then stays
                    // hidden.
                    DialogUtils.showToast(mContext, "您的报价已经被超越！");
                    holder.preview_hall_know_ll.setVisibility(View.GONE);
                } else {
                    // Covers a zero or negative smart offer, and an overtaken offer on a holder
                    // that has just switched cars or has already hidden the box.
                    holder.preview_hall_know_ll.setVisibility(View.GONE);
                }
            } else {
                // Statuses outside 1 to 6 hide the quote box.
                holder.preview_hall_know_ll.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 设置时间
     *
     * @param carInfoBean
     * @param holder
     */
    private void setListTime(GatherPreviewCarListBean.DataBean.AuctionListBean carInfoBean, TransactionHallViewHolder holder) {

        //专辑状态
        int zljStatus = carInfoBean.getZljStatus();
        // A fresh LayoutParams is built on each bind, so the margin from an earlier status never
        // carries over once a status 1 to 6 branch applies it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //专辑未开始、预展中
        if (zljStatus == 1 || zljStatus == 2) {
            // Statuses 1 and 2 show the start time with a 10 dp left margin. Any status outside 1
            // to 6 leaves both text and layout params as the recycled holder had them.
            holder.preview_hall_time_tv.setText(carInfoBean.getAuctionBeginTime());
            layoutParams.setMargins(DeviceUtils.dp2px(mContext, 10), 0, 0, 0);
            holder.preview_hall_time_tv.setLayoutParams(layoutParams);

        } else if (zljStatus == 3 || zljStatus == 4 || zljStatus == 5 || zljStatus == 6) {
            // Statuses 3 to 6 show the remaining time with a 25 dp margin; the text refreshes on
            // each countdown rebind.
            holder.preview_hall_time_tv.setText(carInfoBean.getLeftTime());
            layoutParams.setMargins(DeviceUtils.dp2px(mContext, 25), 0, 0, 0);
            holder.preview_hall_time_tv.setLayoutParams(layoutParams);
        }
    }

    /**
     * 设置列表展示车辆状态ICON
     *
     * @param carInfoBean
     * @param holder
     */
    private void setHallIcon(GatherPreviewCarListBean.DataBean.AuctionListBean carInfoBean, TransactionHallViewHolder holder) {

        //拍卖排名
        //0--最高价
        //1--非最高价
        int HigHestId = carInfoBean.getHigHestId();
        //拍卖排名
        //0--出价被超越
        //1--我未出价
        int Isauctioned = carInfoBean.getIsauctioned();

        // Hidden first, and nothing in this method shows it again; the branches below change only
        // its text and colour.
        holder.preview_hall_price_state_tv.setVisibility(View.GONE);
        // HigHestId 0 gives the highest-bid text in orange, and HigHestId 1 takes its text from
        // Isauctioned. Other values, or an Isauctioned value other than 0 or 1, leave the text the
        // recycled row had.
        if (HigHestId == 0) {
            holder.preview_hall_price_state_tv.setText("我是最高价");
            holder.preview_hall_price_state_tv.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));

        } else if (HigHestId == 1) {
            if (Isauctioned == 0) {
                holder.preview_hall_price_state_tv.setText("出价被超越");
                holder.preview_hall_price_state_tv.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
            } else if (Isauctioned == 1) {
                holder.preview_hall_price_state_tv.setText("我未出价");
                holder.preview_hall_price_state_tv.setTextColor(mContext.getResources().getColor(R.color.hall_text_light_grey));
            }
        }

        //限本市过户
        //1--限本市过户
        //2--限外迁过户
        //3--无限
        int NonlocalTag = carInfoBean.getNonlocalTag();
        // Values 1 and 2 show the matching transfer-limit text; 3 and every other value hide it.
        if (NonlocalTag == 1) {
            holder.preview_hall_transfer_tv.setVisibility(View.VISIBLE);
            holder.preview_hall_transfer_tv.setText("限本市过户");

        } else if (NonlocalTag == 2) {
            holder.preview_hall_transfer_tv.setVisibility(View.VISIBLE);
            holder.preview_hall_transfer_tv.setText("限外迁过户");

        } else {
            holder.preview_hall_transfer_tv.setVisibility(View.GONE);
        }

        //首付款
        //0--之前已有车辆竞拍付过定金
        //1-首次竞拍需支付定金
        int Times = carInfoBean.getTimes();
        // Both listed values hide the first-bid deposit label; any other value leaves its
        // visibility as the recycled row had it.
        if (Times == 0) {
            holder.preview_hall_first_tv.setVisibility(View.GONE);

        } else if (Times == 1) {
            holder.preview_hall_first_tv.setVisibility(View.GONE);
        }

        //免佣金 Commission
        //0--免佣车辆
        //1--标准车辆
        int commission = carInfoBean.getCommission();
        // Only commission 0 shows the free service charge label; every other value hides it.
        if (commission == 0) {
            holder.preview_hall_free_service_charge_tv.setVisibility(View.VISIBLE);
        } else {
            holder.preview_hall_free_service_charge_tv.setVisibility(View.GONE);
        }

        //实时价
        //0--达到预期价
        //1--低于预期价
        //-1-非实时价预期价
        holder.preview_hall_expected_tv.setVisibility(View.GONE);
        // The label was hidden just above, so values other than 0, 1 and -1 keep it hidden. 0
        // shows the reached-expected text in orange, and 1 shows the below-expected text in grey.
        int SellerAssistant = carInfoBean.getSellerAssistant();
        if (SellerAssistant == 0) {
            holder.preview_hall_expected_tv.setVisibility(View.VISIBLE);
            holder.preview_hall_expected_tv.setText("（达到车主预期价）");
            holder.preview_hall_expected_tv.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
        } else if (SellerAssistant == 1) {
            holder.preview_hall_expected_tv.setVisibility(View.VISIBLE);
            holder.preview_hall_expected_tv.setText("（低于车主预期价）");
            holder.preview_hall_expected_tv.setTextColor(mContext.getResources().getColor(R.color.color_black_ff666666));
        } else if (SellerAssistant == -1) {
            holder.preview_hall_expected_tv.setVisibility(View.GONE);
        }

        //专辑状态标签
        int ZljStatus = carInfoBean.getZljStatus();
        // Status 1 and unknown statuses hide both the label and the yellow line. Status 2 shows
        // the quote label image without the line, and statuses 3 to 6 show the auction label image
        // with the line.
        if (ZljStatus == 1) {
            holder.preview_hall_recommend_iv.setVisibility(View.GONE);
            holder.preview_hall_yellow_line_view.setVisibility(View.GONE);
        } else if (ZljStatus == 2) {
            holder.preview_hall_recommend_iv.setVisibility(View.VISIBLE);
            holder.preview_hall_yellow_line_view.setVisibility(View.GONE);
            holder.preview_hall_recommend_iv.setImageResource(R.mipmap.quot_label_img);
        }
        //专辑拍卖中 专辑已结束  专辑拍卖场次中
        else if (ZljStatus == 3 || ZljStatus == 4 || ZljStatus == 5 || ZljStatus == 6) {
            holder.preview_hall_recommend_iv.setVisibility(View.VISIBLE);
            holder.preview_hall_yellow_line_view.setVisibility(View.VISIBLE);
            holder.preview_hall_recommend_iv.setImageResource(R.mipmap.auction_label_img);
        } else {
            holder.preview_hall_recommend_iv.setVisibility(View.GONE);
            holder.preview_hall_yellow_line_view.setVisibility(View.GONE);
        }

        //只拍一次  IsOnce  0 不是  1 是
        int IsOnce = carInfoBean.getTakeOnlyOne();
        // Only 1 shows the text; 0 and any other value hide it.
        if (IsOnce == 1) {
            holder.preview_hall_only_onece_tv.setVisibility(View.VISIBLE);
            holder.preview_hall_only_onece_tv.setText("只拍一次");
        } else {
            holder.preview_hall_only_onece_tv.setVisibility(View.GONE);
        }

        //降加价
        //0--普通车辆
        //1--降加价车辆
        int modifyType = carInfoBean.getModifyType();
        // Values other than 0 and 1 leave the icon as the recycled row had it.
        if (modifyType == 0) {
            holder.preview_hall_price_reduction_iv.setVisibility(View.GONE);
        } else if (modifyType == 1) {
            holder.preview_hall_price_reduction_iv.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 设置预览车状态显示
     *
     * @param carInfoBean
     * @param holder
     */
    private void setPreviewCar(GatherPreviewCarListBean.DataBean.AuctionListBean carInfoBean, TransactionHallViewHolder holder) {

        //专辑状态
        int ZljStatus = carInfoBean.getZljStatus();
        //专辑未开始
        if (ZljStatus == 1) {
            // Statuses 1 and 2 and unknown statuses share the hidden layout; only statuses 3 to 6
            // get the countdown block. Because this call runs after the resets in
            // onBindViewHolder, it decides the final visibility of the time container, which ends
            // up visible on every path.
            setPreviewCarGoneInfo(holder);
        }
        //专辑预展中
        else if (ZljStatus == 2) {
            setPreviewCarGoneInfo(holder);
        }
        //专辑拍卖中 专辑已结束  专辑拍卖场次中、
        else if (ZljStatus == 3 || ZljStatus == 4 || ZljStatus == 5 || ZljStatus == 6) {
            //显示车辆信息
            setPreviewCarShowInfo(carInfoBean, holder);
        } else {
            setPreviewCarGoneInfo(holder);
        }
    }

    /**
     * 设置预览车显示信息
     *
     * @param carInfoBean
     * @param holder
     */
    private void setPreviewCarShowInfo(GatherPreviewCarListBean.DataBean.AuctionListBean carInfoBean, TransactionHallViewHolder holder) {
        //时间容器
        holder.preview_hall_time_ll.setVisibility(View.VISIBLE);
        //顶图
        holder.preview_hall_cover_layout.setVisibility(View.GONE);

        //预览拾取图片显示
        holder.preview_hall_top_view_iv.setVisibility(View.VISIBLE);
        // The album image is loaded into the top view on each bind, including every countdown
        // rebind.
        ImageHelper.getInstance().load(carInfoBean.getZljImg(), holder.preview_hall_top_view_iv, 0);

        //剩余时间不超过1800时高亮时间容器
        TimeUtils time = carInfoBean.getTime();
        // The entry's TimeUtils must be non-null here, since getIntTime is called on it directly.
        int curIntTime = time.getIntTime();
        // The highlight range is 1 to 1800 inclusive. 1800 gets the orange background, while 1801,
        // 0 and anything below 0 get grey.
        if (curIntTime <= 1800 && curIntTime > 0) {
            holder.preview_hall_time_ll.setBackgroundColor(mContext.getResources().getColor(R.color.orange_80ff6600));
        } else {
            holder.preview_hall_time_ll.setBackgroundColor(mContext.getResources().getColor(R.color.hall_grey_background));
        }

        //车辆状态
        if (curIntTime <= 0) {
            // A time of 0 or below shows the ended overlay; a positive time hides it, so a
            // recycled row drops an old overlay.
            holder.preview_hall_over_layout.setVisibility(View.VISIBLE);
        } else {
            holder.preview_hall_over_layout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置预览车隐藏
     *
     * @param holder
     */
    private void setPreviewCarGoneInfo(TransactionHallViewHolder holder) {
        //时间容器
        holder.preview_hall_time_ll.setVisibility(View.VISIBLE);
        //时间容器背景
        holder.preview_hall_time_ll.setBackgroundColor(mContext.getResources().getColor(R.color.hall_grey_background));
        //顶图
        holder.preview_hall_cover_layout.setVisibility(View.GONE);
        //预览拾取图片
        holder.preview_hall_top_view_iv.setVisibility(View.GONE);
        //车辆状态
        holder.preview_hall_over_layout.setVisibility(View.GONE);
    }

    /**
     * Replaces the held reference with the given list and rebinds every row; passing null empties
     * the list.
     */
    public void updateListView(List<GatherPreviewCarListBean.DataBean.AuctionListBean> roomListBean) {
        mRoomListBean = roomListBean;
        notifyDataSetChanged();
    }

    /**
     * Each instance is tied to one holder and to the entry bound when it was created; every rebind
     * installs a new instance.
     */
    @NBSInstrumented
    private class OnRecyclerAdapterClickListener implements View.OnClickListener {

        RecyclerView.ViewHolder viewholder;
        GatherPreviewCarListBean.DataBean.AuctionListBean mCarInfoBean;


        public OnRecyclerAdapterClickListener(RecyclerView.ViewHolder viewholder, GatherPreviewCarListBean.DataBean.AuctionListBean carInfoBean) {
            this.viewholder = viewholder;
            this.mCarInfoBean = carInfoBean;
        }

        @Override
        public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            // The position is read at tap time, so inserts or removals since binding are
            // reflected. NO_POSITION, e.g. while the row is being removed, skips the callback.
            int position = viewholder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                // The position is read a second time for the call. The entry passed is the one
                // captured at bind time, not one looked up by position.
                mOnItemClickListener.onItemClick(viewholder.getAdapterPosition(), mCarInfoBean, view);
            }
            // Runs whether or not the callback fires, pairing with the enter call at the top.
            NBSEventTraceEngine.onClickEventExit();
        }

    }


    /**
     * Callback for row taps, receiving the adapter position, the bound entry and the tapped view.
     */
    public interface RecyclerViewOnItemClickListener {
        void onItemClick(int position, GatherPreviewCarListBean.DataBean.AuctionListBean carInfoBean, View view);
    }


    /**
     * Looks up each child view once per holder, so binds only set text, images and visibility. Its
     * private fields are reachable from the outer adapter because the class is nested.
     */
    public static class TransactionHallViewHolder extends RecyclerView.ViewHolder {

        //item_layout
        public RelativeLayout preview_hall_item_layout;
        //车辆图标
        public ImageView preview_hall_item_iv;

        //车辆时间
        private LinearLayout preview_hall_time_ll;
        //拍卖时间
        private TextView preview_hall_time_tv;
        //专辑图标
        private ImageView preview_hall_recommend_iv;
        //列表车状态信息（新能源、超新星、外迁等）
        private TextView preview_hall_car_status_tv;
        //预览车结束层
        private RelativeLayout preview_hall_over_layout;
        //车辆描述
        private TextView preview_hall_title_tv;
        //上牌时间
        private TextView preview_hall_debutdate_tv;
        //公里数
        private TextView preview_hall_mileage_tv;
        //排放标准
        private TextView preview_hall_emission_standards_tv;
        //只拍一次
        private TextView preview_hall_only_onece_tv;
        //限本市和外迁
        private TextView preview_hall_transfer_tv;
        //首次竞拍需要定金
        private TextView preview_hall_first_tv;
        //本市 外迁
        private TextView preview_hall_ben_wai_tv;

        //价格容器
        private RelativeLayout preview_hall_car_price_ll;
        //车辆竞拍价格
        private TextView preview_hall_price_tv;
        //达到车主期望值/未达车主期望值
        private TextView preview_hall_expected_tv;
        //我是最高价/被超越/我还没竞拍
        private TextView preview_hall_price_state_tv;

        //加价按钮
        private LinearLayout preview_hall_bid_ll;
        //提示加价金额
        private TextView preview_hall_bid_tv;

        //我的报价提示
        private LinearLayout preview_hall_know_ll;
        //我的报价/智能报价
        private TextView preview_hall_know_prompt_tv;
        //我的报价智能报价金额
        private TextView preview_hall_know_tv;

        //车辆关注
        private ImageView preview_hall_attention_iv;
        //车辆关注背景
        private LinearLayout preview_hall_attention_ll;
        //车辆关注动画背景
        private ImageView preview_hall_focus_animal_iv;
        //车辆关注动画
        private ImageView preview_hall_attention_anim_iv;

        //起拍价
        private TextView preview_hall_base_price_tv;
        //降加价
        private ImageView preview_hall_price_reduction_iv;
        //无底价
        private TextView preview_hall_reserved_price_tv;
        //0服务费
        private TextView preview_hall_free_service_charge_tv;

        //预览车遮层
        private RelativeLayout preview_hall_cover_layout;
        //时间容器
        private LinearLayout preview_hall_countdown_ll;
        //预展车背景
        private ImageView preview_hall_cover_iv;
        //预览车信息
        private ImageView preview_hall_up_text_iv;
        //预览车倒计时
        private TextView preview_hall_down_time_text_tv;
        //预览车时间
        private TextView preview_hall_down_text_tv;
        //圆形时间
        private LinearLayout preview_hall_circle_countdown_ll;
        //圆形动画
        private CircleProgressView preview_hall_circle_progress;
        //顶图
        private ImageView preview_hall_top_view_iv;

        //专场
        private TextView preview_hall_yellow_line_view;

        /**
         * Every lookup runs against listview_item_preview_hall as inflated in onCreateViewHolder.
         */
        public TransactionHallViewHolder(View itemView) {
            super(itemView);
            preview_hall_item_layout = itemView.findViewById(R.id.preview_hall_item_layout);
            preview_hall_item_iv = itemView.findViewById(R.id.preview_hall_item_iv);
            preview_hall_time_ll = itemView.findViewById(R.id.preview_hall_time_ll);
            preview_hall_time_tv = itemView.findViewById(R.id.preview_hall_time_tv);
            preview_hall_recommend_iv = itemView.findViewById(R.id.preview_hall_recommend_iv);
            preview_hall_car_status_tv = itemView.findViewById(R.id.preview_hall_car_status_tv);
            preview_hall_over_layout = itemView.findViewById(R.id.preview_hall_over_layout);
            preview_hall_title_tv = itemView.findViewById(R.id.preview_hall_title_tv);
            preview_hall_debutdate_tv = itemView.findViewById(R.id.preview_hall_debutdate_tv);
            preview_hall_mileage_tv = itemView.findViewById(R.id.preview_hall_mileage_tv);
            preview_hall_emission_standards_tv = itemView.findViewById(R.id.preview_hall_emission_standards_tv);
            preview_hall_only_onece_tv = itemView.findViewById(R.id.preview_hall_only_onece_tv);
            preview_hall_transfer_tv = itemView.findViewById(R.id.preview_hall_transfer_tv);
            preview_hall_first_tv = itemView.findViewById(R.id.preview_hall_first_tv);
            preview_hall_ben_wai_tv = itemView.findViewById(R.id.preview_hall_ben_wai_tv);
            preview_hall_car_price_ll = itemView.findViewById(R.id.preview_hall_car_price_ll);
            preview_hall_price_tv = itemView.findViewById(R.id.preview_hall_price_tv);
            preview_hall_expected_tv = itemView.findViewById(R.id.preview_hall_expected_tv);
            preview_hall_price_state_tv = itemView.findViewById(R.id.preview_hall_price_state_tv);
            preview_hall_bid_ll = itemView.findViewById(R.id.preview_hall_bid_ll);
            preview_hall_bid_tv = itemView.findViewById(R.id.preview_hall_bid_tv);
            preview_hall_know_ll = itemView.findViewById(R.id.preview_hall_know_ll);
            preview_hall_know_prompt_tv = itemView.findViewById(R.id.preview_hall_know_prompt_tv);
            preview_hall_know_tv = itemView.findViewById(R.id.preview_hall_know_tv);
            preview_hall_attention_iv = itemView.findViewById(R.id.preview_hall_attention_iv);
            preview_hall_attention_ll = itemView.findViewById(R.id.preview_hall_attention_ll);
            preview_hall_focus_animal_iv = itemView.findViewById(R.id.preview_hall_focus_animal_iv);
            preview_hall_attention_anim_iv = itemView.findViewById(R.id.preview_hall_attention_anim_iv);

            preview_hall_base_price_tv = itemView.findViewById(R.id.preview_hall_base_price_tv);
            preview_hall_price_reduction_iv = itemView.findViewById(R.id.preview_hall_price_reduction_iv);
            preview_hall_reserved_price_tv = itemView.findViewById(R.id.preview_hall_reserved_price_tv);
            preview_hall_free_service_charge_tv = itemView.findViewById(R.id.preview_hall_free_service_charge_tv);

            preview_hall_cover_layout = itemView.findViewById(R.id.preview_hall_cover_layout);
            preview_hall_countdown_ll = itemView.findViewById(R.id.preview_hall_countdown_ll);
            preview_hall_cover_iv = itemView.findViewById(R.id.preview_hall_cover_iv);
            preview_hall_up_text_iv = itemView.findViewById(R.id.preview_hall_up_text_iv);
            preview_hall_down_time_text_tv = itemView.findViewById(R.id.preview_hall_down_time_text_tv);
            preview_hall_down_text_tv = itemView.findViewById(R.id.preview_hall_down_text_tv);
            preview_hall_circle_countdown_ll = itemView.findViewById(R.id.preview_hall_circle_countdown_ll);
            preview_hall_circle_progress = itemView.findViewById(R.id.preview_hall_circle_progress);
            preview_hall_top_view_iv = itemView.findViewById(R.id.preview_hall_top_view_iv);

            preview_hall_yellow_line_view = itemView.findViewById(R.id.preview_hall_yellow_line_view);
        }
    }

    /**
     * Holder with a single time text view, looked up once when constructed.
     */
    public static class TransactionHallViewTimeHolder extends RecyclerView.ViewHolder {

        public TextView preview_hall_time_item_tv;

        public TransactionHallViewTimeHolder(View itemView) {
            super(itemView);
            preview_hall_time_item_tv = itemView.findViewById(R.id.preview_hall_time_item_tv);
        }
    }


}
