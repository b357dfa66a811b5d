/*
 * Binds a list of auction entries to a RecyclerView with two row kinds: entries whose type is 0
 * become a start-time header row, and every other entry becomes a full car card. Each car row
 * registers the adapter as a countdown listener for its entry, and every tick rebinds the whole
 * list, so the per-row helpers run again on each tick and must tolerate repeated calls. The row at
 * position 1 also drives the preview-result sequence: a circular countdown, then a result
 * countdown, then either a list reload or a status reset in PreviewListActivity. Two adapter flags
 * and two global Constants flags coordinate those steps. Clicks go to an optional listener along
 * with the row's current adapter position.
 */
package com.velvimex.ui.tradinghall.adapters;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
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
import com.velvimex.ui.basecomponents.application.Constants;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.basecomponents.utils.CircleProgressView;
import com.velvimex.ui.basecomponents.utils.NumberRotate3DAnimation;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountDownEntity;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountUtils;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.publicbusiness.interfaces.IApiListener;
import com.velvimex.ui.tradinghall.activitys.PreviewListActivity;
import com.velvimex.ui.tradinghall.api.CarDetailFocusApi;
import com.velvimex.ui.tradinghall.bean.CarDetailFocusBean;
import com.velvimex.ui.tradinghall.bean.PreviewCarListBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

/**
 * Also acts as the TimeCountDownListener for every car entry it binds, so countdown ticks come
 * back here through timeChanged.
 */
public class PreviewListRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements TimeCountUtils.TimeCountDownListener {

    /**
     * Held by reference rather than copied, so outside changes to the list show after the next
     * notify; a null list is allowed and counts as empty.
     */
    private List<PreviewCarListBean.DataBean.RoomListBean.AuctionListBean> mRoomListBean; // 集合对象
    /**
     * Stays null until setOnItemClickListener is called; until then, clicks on car rows do
     * nothing.
     */
    private RecyclerViewOnItemClickListener mOnItemClickListener = null;
    /**
     * Must be an Activity, not just a Context: it is used for runOnUiThread and is cast to
     * PreviewListActivity to trigger list reloads.
     */
    private Activity mContext;
    /**
     * Only getItemViewType produces these two values, and onCreateViewHolder and onBindViewHolder
     * switch on them, so all three must change together.
     */
    private final int TYPE_ONE = 100; //车辆类型
    private final int TYPE_TWO = 101; //时间类型


    /**
     * Keeps both arguments as given; nothing is bound until the RecyclerView asks for a count and
     * rows.
     */
    public PreviewListRecyclerViewAdapter(Activity context, List<PreviewCarListBean.DataBean.RoomListBean.AuctionListBean> roomListBean) {
        mContext = context;
        mRoomListBean = roomListBean;
    }

    /**
     * Can be replaced at any time, because each click reads the field when it fires and not when
     * the row was bound.
     */
    public void setOnItemClickListener(RecyclerViewOnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // 根据实际情况定位
        int mItemViewType = mRoomListBean.get(position).getType();
        // Only a type of exactly 0 gives a header row; any other value, including negative ones,
        // gives a car card.
        if (mItemViewType == 0) {
            return TYPE_TWO;
        }
        return TYPE_ONE;
    }

    /**
     * The null check matters because the other callbacks read mRoomListBean without one; a count
     * of 0 stops them being called.
     */
    @Override
    public int getItemCount() {
        // 数据集合的SIZE
        return mRoomListBean == null ? 0 : mRoomListBean.size();
    }

    /**
     * Picks the layout from the view type, so each holder class always wraps the layout its fields
     * were looked up in.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        if (viewType == TYPE_ONE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.listview_item_preview_hall, parent, false);
            holder = new TransactionHallViewHolder(view);

        } else if (viewType == TYPE_TWO) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.listview_item_preview_hall_time, parent, false);
            holder = new TransactionHallViewTimeHolder(view);
        } else {
            // getItemViewType here yields only TYPE_ONE or TYPE_TWO, so this branch only guards
            // against another type value being added without a matching layout.
            throw new RuntimeException("There is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
        return holder;
    }

    /**
     * Runs for every visible row on each countdown tick, because timeChanged calls
     * notifyDataSetChanged, so everything here is re-applied many times per row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // 数据的绑定
        PreviewCarListBean.DataBean.RoomListBean.AuctionListBean carInfoBean = mRoomListBean.get(position);
        // The type is worked out again from the entry rather than from the holder, so the cast
        // below holds only while the entry's type matches the holder that was created for it.
        int type = getItemViewType(position);
        switch (type) {

            case TYPE_ONE:
                TransactionHallViewHolder holder = (TransactionHallViewHolder) viewHolder;

                String carStatusInfo = carInfoBean.getRankView();
                holder.preview_hall_car_status_tv.setText(carStatusInfo);
                String title = carInfoBean.getModel();
                holder.preview_hall_title_tv.setText(title);
                String debutdate = carInfoBean.getRegDate();
                holder.preview_hall_debutdate_tv.setText(debutdate);
                String mileage = carInfoBean.getMileage();
                holder.preview_hall_mileage_tv.setText(mileage);
                String emission_standards = carInfoBean.getPaiFangDesc();
                holder.preview_hall_emission_standards_tv.setText(emission_standards);
                // Plain string concatenation: a minimum offer of 500 shows as "+500".
                String price = "+" + carInfoBean.getMinOffer();
                holder.preview_hall_bid_tv.setText(price);
                String hall_price = carInfoBean.getFinalOfferDesc();
                // The price string is styled by StringUtils.spannablePrice with 16 as its size
                // argument, not shown as plain text.
                holder.preview_hall_price_tv.setText(StringUtils.spannablePrice(hall_price, 16));
                String preview_hall_time_tv = carInfoBean.getLeftTime();
                holder.preview_hall_time_tv.setText(preview_hall_time_tv);
                // Hides the timer strip, cover and top image first, because recycled holders may
                // still show them from another car; only setPreviewCar for position 1 can make
                // them visible again.
                holder.preview_hall_time_ll.setVisibility(View.GONE);
                holder.preview_hall_cover_layout.setVisibility(View.GONE);
                holder.preview_hall_top_view_iv.setVisibility(View.GONE);

                // Both price views are shown only when the flag is exactly 1 and the reserve
                // string is non-empty; any other combination hides both.
                if (carInfoBean.getShowBasePrice() == 1 && !TextUtils.isEmpty(carInfoBean.getReservePrice())) {
                    holder.preview_hall_base_price_tv.setVisibility(View.VISIBLE);
                    holder.preview_hall_reserved_price_tv.setVisibility(View.VISIBLE);
                    holder.preview_hall_base_price_tv.setText(carInfoBean.getReservePrice());
                } else {
                    holder.preview_hall_base_price_tv.setVisibility(View.GONE);
                    holder.preview_hall_reserved_price_tv.setVisibility(View.GONE);
                }
                // Any value other than 1, including 0 or an unknown value, counts as not followed.
                int Focus = carInfoBean.getIsFocus();
                boolean isFocus = false;
                if (Focus == 1) {
                    isFocus = true;
                } else {
                    isFocus = false;
                }
                //车辆信息状态设置
                setHallIcon(carInfoBean, holder);
                setAttentionIcon(isFocus, holder);
                setHallBenWai(carInfoBean, holder);
                setQuickBidState(carInfoBean, holder);
                setPushBidAnim(carInfoBean, holder);
                // Only the row at adapter position 1 gets the preview-car timer and result
                // overlay; all other car rows keep the hidden state set above.
                if (position == 1) {
                    setPreviewCar(carInfoBean, holder);
                }

                // Called on every bind, so the same entry is registered again each time it is
                // rebound.
                carInfoBean.addLinstener(this);
                // Adds the entry to the shared countdown so its ticks reach timeChanged.
                TimeCountUtils.addTimeCountDown(carInfoBean);

                // Loads the small photo into the row's image with the shared ImageHelper instance.
                ImageHelper.getInstance().load(carInfoBean.getSmallPhoto(), holder.preview_hall_item_iv);


                // The tag is set after the state helpers above, so during those helpers it still
                // holds the entry last bound to this holder.
                holder.itemView.setTag(carInfoBean);

                // The listener captures this holder and the entry just tagged; the position is
                // looked up only when a click happens.
                holder.itemView.setOnClickListener(new PreviewListRecyclerViewAdapter.OnRecyclerAdapterClickListener(viewHolder, (PreviewCarListBean.DataBean.RoomListBean.AuctionListBean) viewHolder.itemView.getTag()));


                break;

            case TYPE_TWO:
                // Header rows only show the room start time and get no countdown registration or
                // click handling.
                TransactionHallViewTimeHolder timeHolder = (TransactionHallViewTimeHolder) viewHolder;
                String time = carInfoBean.getRmStartTime();
                timeHolder.preview_hall_time_item_tv.setText(time);
                break;

            default:
                break;

        }


    }

    /**
     * Each tick from any registered entry rebinds the whole list instead of just the changed row.
     */
    @Override
    public void timeChanged(TimeCountDownEntity info) {
        notifyDataSetChanged();
    }


    /**
     * A true value gives the filled heart and false gives the black heart, set as the background
     * and not as the image source.
     */
    private void setAttentionIcon(boolean isFocus, TransactionHallViewHolder holder) {
        if (isFocus) {

            holder.preview_hall_attention_iv.setBackgroundResource(R.mipmap.tradinghall_heart_icon);

        } else {
            holder.preview_hall_attention_iv.setBackgroundResource(R.mipmap.tradinghall_heart_black_icon);
        }
    }


    /**
     * Sends a follow or unfollow request for one car and, on success, updates both the entry's
     * isFocus value and the heart icon, so later rebinds keep the same state. The car, auction and
     * order ids come from the entry.
     */
    private void setCarFocusInfoApi(final TransactionHallViewHolder holder, final PreviewCarListBean.DataBean.RoomListBean.AuctionListBean mCarInfoBean, final boolean isFocus) {
        int carId = mCarInfoBean.getCarId();
        int aucId = mCarInfoBean.getAucId();
        // getOrId is a string; Integer.parseInt throws here if it is null or not a decimal
        // integer, before any request is made.
        int orId = Integer.parseInt(mCarInfoBean.getOrId());

        String productCode = "";
        // Captured before the async call so the callback updates the heart view this holder had
        // when the request began.
        final ImageView tradinghall_attention_iv = holder.preview_hall_attention_iv;
        CarDetailFocusApi carDetailBaseApi = new CarDetailFocusApi(mContext, aucId, carId, orId, isFocus, productCode);
        carDetailBaseApi.setCarDetailFocusInfo(new IApiListener() {
            @Override
            public void OnResponse(CYPBaseEntity data) {
                // The response is cast to CarDetailFocusBean without a check; a null data part
                // skips every UI change.
                CarDetailFocusBean.CarDetailFocusInfo report = ((CarDetailFocusBean) data).getData();
                if (report != null) {
                    // The server's focusType decides the outcome: 1 means now followed and 2 means
                    // now unfollowed; any other value changes nothing.
                    if (report.getFocusType() == 1) { //对应设置关注关注UI
                        FilePutUtils.writeFile("tHallPage_follow_click");
                        mCarInfoBean.setIsFocus(1);
                        showFocusInfo(holder.preview_hall_attention_iv, true);
                        Toast.makeText(mContext, "关注成功", Toast.LENGTH_SHORT).show();

                    } else if (report.getFocusType() == 2) { //取消关注UI
                        mCarInfoBean.setIsFocus(0);
                        showFocusInfo(tradinghall_attention_iv, false, isFocus);
                        Toast.makeText(mContext, "已取消关注", Toast.LENGTH_SHORT).show();
                        FilePutUtils.writeFile("tHallPage_unFollow_click");
                    }
                }
            }

            @Override
            public void OnError(String data, String msg) {
                // The server's own error message is shown as a toast.
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void OnOnNetwork(String msg) {

            }
        });
    }

    /**
     * Picks the heart the same way as the two-argument overload; the third argument has no effect
     * on the result.
     */
    private void showFocusInfo(ImageView tradinghall_attention_iv, boolean bFocus, boolean isFocus) {
        if (bFocus) {
            tradinghall_attention_iv.setBackgroundResource(R.mipmap.tradinghall_heart_icon); //加载关注时UI
        } else {
            tradinghall_attention_iv.setBackgroundResource(R.mipmap.tradinghall_heart_black_icon); //加载取消关注UI
        }
    }


    /**
     * Filled heart for true, black heart for false, matching setAttentionIcon so the two routes
     * never disagree.
     */
    private void showFocusInfo(ImageView tradinghall_attention_iv, boolean bFocus) {
        if (bFocus) {
            tradinghall_attention_iv.setBackgroundResource(R.mipmap.tradinghall_heart_icon); //加载关注时UI
        } else {
            tradinghall_attention_iv.setBackgroundResource(R.mipmap.tradinghall_heart_black_icon); //加载未关注时UI
        }
    }

    //本外地过户规则
    private void setHallBenWai(PreviewCarListBean.DataBean.RoomListBean.AuctionListBean carInfoBean, TransactionHallViewHolder holder) {
        // Maps the transfer tag to a label and to the view's visibility; only 1 and 2 make the
        // label visible.
        String transferType = "";
        int NonlocalTag = carInfoBean.getNonlocalTag();
        // Case 3 and the default give the same result, so a tag of 0 or an unknown value also
        // hides the label.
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
        // The text is set even when hidden, so a recycled view never keeps the previous car's
        // label.
        holder.preview_hall_ben_wai_tv.setText(transferType);

    }

    //价格换算，单位万
    private String setPriceUnit(String price) {
        // Returns an empty string for null or empty input and for anything that does not parse as
        // a base-10 int.
        String newPrice = "";
        if (!TextUtils.isEmpty(price)) {
            // Strips thousands separators first: "123,456" becomes "123456" and then parses to
            // 123456 before conversion by toWanString.
            if (price.contains(",")) {
                price = price.replace(",", "");
            }
            try {
                // Values above Integer.MAX_VALUE or with decimals throw NumberFormatException
                // here, which the catch turns into an empty result.
                int price_count = Integer.parseInt(price, 10);
                newPrice = PriceCalculaterUtils.toWanString(price_count);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return newPrice;
    }

    //推送加价中
    private void setPushBidAnim(PreviewCarListBean.DataBean.RoomListBean.AuctionListBean carInfoBean, TransactionHallViewHolder holder) {
        // A value of 1 asks for the price-flip animation once.
        int status = carInfoBean.getIsShowBidAnim();

        if (status == 1) {
            // Resetting the flag before animating stops the flip replaying on the next tick-driven
            // rebind.
            carInfoBean.setIsShowBidAnim(0);
            showAnimation(holder.preview_hall_car_price_ll);

        } else {
            // Without a pending animation the price block is reset to the white background, which
            // undoes any highlight left on a recycled holder.
            holder.preview_hall_car_price_ll.setBackgroundResource(R.drawable.bg_round_angle_white2);
        }

    }

    /**
     * Flips the price block in 3D around its own centre, showing a highlight background for the
     * first half and the white one after.
     */
    private void showAnimation(RelativeLayout priceRelayout) {

        priceRelayout.setBackgroundResource(R.drawable.bg_round_angle);

        // Half of the current size: a 300 by 120 pixel block rotates around (150, 60); an
        // unmeasured view reports 0 and rotates around its corner.
        final float centerX = priceRelayout.getWidth() / 2.0f;
        final float centerY = priceRelayout.getHeight() / 2.0f;
        NumberRotate3DAnimation rotateAnim = new NumberRotate3DAnimation(centerX, centerY, false);

        NumberRotate3DAnimation.InterpolatedTimeListener mInterpolatedTimeListener = new NumberRotate3DAnimation.InterpolatedTimeListener() {
            @Override
            public void interpolatedTime(float interpolatedTime) {
                CYPLogger.i("interpolatedTime->",interpolatedTime+"");

                // The listener fires many times per run and logs each value; only frames past the
                // midpoint switch back to white, so the switch happens when the block is edge-on.
                if (interpolatedTime > 0.5f){
                    priceRelayout.setBackgroundResource(R.drawable.bg_round_angle_white2);
                }
            }
        };
        rotateAnim.setInterpolatedTimeListener(mInterpolatedTimeListener);

        // Keeps the transform from the last frame after the animation ends instead of snapping
        // back.
        rotateAnim.setFillAfter(true);

        priceRelayout.startAnimation(rotateAnim);

    }

    //快捷出价Button显示
    private void setQuickBidState(PreviewCarListBean.DataBean.RoomListBean.AuctionListBean carInfoBean, TransactionHallViewHolder holder) {
        // Passes the entry's smart-offer value on; all the logic sits in setPriceBtnStyle.
        int myOptimizationOffer = carInfoBean.getMyOptimizationOffer();
        setPriceBtnStyle(myOptimizationOffer, holder, carInfoBean);
    }

    //更新报价显示
    private void setPriceBtnStyle(int myOptimizationOffer, TransactionHallViewHolder holder, PreviewCarListBean.DataBean.RoomListBean.AuctionListBean carInfoBean) {
        // Logged-out users see neither the quick-bid block nor the offer block.
        boolean isLogin = GlobalConfigHelper.getInstance().isLogin();
        if (!isLogin) {
            holder.preview_hall_bid_ll.setVisibility(View.GONE);
            holder.preview_hall_know_ll.setVisibility(View.GONE);
        } else {
            // The quick-bid block is hidden for logged-in users too, so with this method it is
            // never shown.
            holder.preview_hall_bid_ll.setVisibility(View.GONE); //快捷加价按钮隐藏
            // The offer block follows the status groups used elsewhere: 1 hides it, 2 shows the
            // user's own quote if one exists, and 3 to 6 compare the smart offer with the current
            // price.
            int ZljStatus = carInfoBean.getZljStatus(); //预展车对应状态
            if (ZljStatus == 1) {
                holder.preview_hall_know_ll.setVisibility(View.GONE);
            } else if (ZljStatus == 2) {
                int PreviewQuoteOfferDigital = carInfoBean.getPreviewQuoteOfferDigital();
                // A digital quote of 0 or below means no quote, so the block stays hidden.
                if (PreviewQuoteOfferDigital > 0) { //已报价
                    holder.preview_hall_know_ll.setVisibility(View.VISIBLE);
                    holder.preview_hall_know_prompt_tv.setText("我的报价");
                    holder.preview_hall_know_tv.setText(carInfoBean.getPreviewQuoteOffer());
                } else {
                    holder.preview_hall_know_ll.setVisibility(View.GONE);
                }
            } else if (ZljStatus == 3 || ZljStatus == 4 || ZljStatus == 5 || ZljStatus == 6) {
                // Shown when the smart offer is positive and at least the current final offer:
                // with 50000 against 48000 the block shows 50000 converted by setPriceUnit, plus
                // the unit suffix.
                if (myOptimizationOffer > 0 && myOptimizationOffer >= carInfoBean.getFinalOffer()) { //智能报价不低于当前价
                    holder.preview_hall_know_prompt_tv.setText("智能报价");
                    holder.preview_hall_know_tv.setText(setPriceUnit("" + myOptimizationOffer) + "万");
                    holder.preview_hall_know_ll.setVisibility(View.VISIBLE);

                } else if (myOptimizationOffer > 0 && myOptimizationOffer < carInfoBean.getFinalOffer() && holder.preview_hall_know_ll.getVisibility() == View.VISIBLE
                        && holder.itemView.getTag() instanceof PreviewCarListBean.DataBean.RoomListBean.AuctionListBean
                        && ((PreviewCarListBean.DataBean.RoomListBean.AuctionListBean) holder.itemView.getTag()).getCarId() == carInfoBean.getCarId()) { //我的报价被超越
                    // Reached only when this holder was already showing the offer block for the
                    // same car (checked through the previous bind's tag) and the final offer has
                    // since risen above the smart offer, for example 52000 against 50000; hiding
                    // the block stops the toast repeating on the next tick.
                    DialogUtils.showToast(mContext, "您的报价已经被超越！");
                    holder.preview_hall_know_ll.setVisibility(View.GONE);
                } else {
                    holder.preview_hall_know_ll.setVisibility(View.GONE);
                }
            } else { //默认不显示
                holder.preview_hall_know_ll.setVisibility(View.GONE);
            }
        }

    }

    //设置车辆状态显示
    private void setHallIcon(PreviewCarListBean.DataBean.RoomListBean.AuctionListBean carInfoBean, TransactionHallViewHolder holder) {
        // Resets the price-state label, then applies each status group in turn: transfer limit,
        // commission, seller-expectation hint, recommend label, one-shot tag and price-reduction
        // tag.
        int HigHestId = carInfoBean.getHigHestId();
        int Isauctioned = carInfoBean.getIsauctioned();
        // Hidden first and not made visible below, so the text and colour set here stay out of
        // view.
        holder.preview_hall_price_state_tv.setVisibility(View.GONE);
        // A highest-bid id of 0 means the user holds the top price; 1 is split further by whether
        // the user has bid.
        if (HigHestId == 0) {
            holder.preview_hall_price_state_tv.setText("我是最高价");
            holder.preview_hall_price_state_tv.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));

        } else if (HigHestId == 1) {
            // Any other auctioned value leaves the text from an earlier bind.
            if (Isauctioned == 0) {
                holder.preview_hall_price_state_tv.setText("出价被超越");
                holder.preview_hall_price_state_tv.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
            } else if (Isauctioned == 1) {
                holder.preview_hall_price_state_tv.setText("我未出价");
                holder.preview_hall_price_state_tv.setTextColor(mContext.getResources().getColor(R.color.hall_text_light_grey));
            }
        }

        // Same 1 and 2 split as setHallBenWai, but this sets the transfer-limit view instead of
        // the local or out-of-town label.
        int NonlocalTag = carInfoBean.getNonlocalTag();
        if (NonlocalTag == 1) {
            holder.preview_hall_transfer_tv.setVisibility(View.VISIBLE);
            holder.preview_hall_transfer_tv.setText("限本市过户");
        } else if (NonlocalTag == 2) {
            holder.preview_hall_transfer_tv.setVisibility(View.VISIBLE);
            holder.preview_hall_transfer_tv.setText("限外迁过户");

        } else {
            holder.preview_hall_transfer_tv.setVisibility(View.GONE);

        }

        // Both handled values hide the first-auction label; other values leave its visibility as
        // the holder had it.
        int Times = carInfoBean.getTimes();
        if (Times == 0) {

            holder.preview_hall_first_tv.setVisibility(View.GONE);

        } else if (Times == 1) {

            holder.preview_hall_first_tv.setVisibility(View.GONE);


        }

        // Only a commission of exactly 0 shows the no-service-charge label.
        int commission = carInfoBean.getCommission();
        if (commission == 0) {

            holder.preview_hall_free_service_charge_tv.setVisibility(View.VISIBLE);
        } else {
            holder.preview_hall_free_service_charge_tv.setVisibility(View.GONE);
        }

        // Hidden before the switch, so any seller-assistant value other than 0 or 1 leaves the
        // hint hidden.
        holder.preview_hall_expected_tv.setVisibility(View.GONE);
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
        // Status 2 shows the quote label, 3 to 6 the auction label plus the yellow line, and any
        // other value hides both.
        int ZljStatus = carInfoBean.getZljStatus();
        if (ZljStatus == 1) {
            holder.preview_hall_recommend_iv.setVisibility(View.GONE);
            holder.preview_hall_yellow_line_view.setVisibility(View.GONE);
        } else if (ZljStatus == 2) {
            holder.preview_hall_recommend_iv.setVisibility(View.VISIBLE);
            holder.preview_hall_yellow_line_view.setVisibility(View.GONE);
            holder.preview_hall_recommend_iv.setImageResource(R.mipmap.quot_label_img);

        } else if (ZljStatus == 3 || ZljStatus == 4 || ZljStatus == 5 || ZljStatus == 6) {
            holder.preview_hall_recommend_iv.setVisibility(View.VISIBLE);
            holder.preview_hall_yellow_line_view.setVisibility(View.VISIBLE);
            holder.preview_hall_recommend_iv.setImageResource(R.mipmap.auction_label_img);

        } else {
            holder.preview_hall_recommend_iv.setVisibility(View.GONE);
            holder.preview_hall_yellow_line_view.setVisibility(View.GONE);
        }
        // Only exactly 1 shows the one-shot label; the text is set each time it is shown.
        if (carInfoBean.getTakeOnlyOne() == 1) {
            holder.preview_hall_only_onece_tv.setVisibility(View.VISIBLE);
            holder.preview_hall_only_onece_tv.setText("只拍一次");
        } else {
            holder.preview_hall_only_onece_tv.setVisibility(View.GONE);

        }
        // Values other than 0 and 1 leave the reduction tag as the holder had it.
        int modifyType = carInfoBean.getModifyType();
        if (modifyType == 0) {
            holder.preview_hall_price_reduction_iv.setVisibility(View.GONE);
        } else if (modifyType == 1) {
            holder.preview_hall_price_reduction_iv.setVisibility(View.VISIBLE);
        }
    }


    //预展车显示
    private void setPreviewCar(PreviewCarListBean.DataBean.RoomListBean.AuctionListBean carInfoBean, TransactionHallViewHolder holder) {
        // Only statuses 3 to 6 show the timer strip and result overlay; 1, 2 and any other value
        // hide them.
        int ZljStatus = carInfoBean.getZljStatus();

        if (ZljStatus == 1) {
            setPreviewCarGoneInfo(holder);
        } else if (ZljStatus == 2) {
            setPreviewCarGoneInfo(holder);
        } else if (ZljStatus == 3 || ZljStatus == 4 || ZljStatus == 5 || ZljStatus == 6) {
            setPreviewCarShowInfo(carInfoBean, holder);

        } else {
            setPreviewCarGoneInfo(holder);
        }


    }

    /**
     * Shows the timer strip and top image, then picks a style from the seconds left: orange
     * between 1 and 1800, and the result-cover sequence at 0 or below.
     */
    private void setPreviewCarShowInfo(PreviewCarListBean.DataBean.RoomListBean.AuctionListBean carInfoBean, TransactionHallViewHolder holder) {
        holder.preview_hall_time_ll.setVisibility(View.VISIBLE);
        holder.preview_hall_top_view_iv.setVisibility(View.VISIBLE);
        String zljImg = carInfoBean.getZljImg();
        // The third argument picks a load variant of ImageHelper for the top image.
        ImageHelper.getInstance().load(zljImg, holder.preview_hall_top_view_iv, 0);
        int curIntTime = carInfoBean.getTime().getIntTime();
        // Above 1800 seconds the strip keeps whatever background it already had, such as the grey
        // one set by setPreviewCarGoneInfo.
        if (curIntTime <= 1800 && curIntTime > 0) { //30分钟 倒计时
            holder.preview_hall_time_ll.setBackgroundColor(mContext.getResources().getColor(R.color.orange_80ff6600));
            holder.preview_hall_cover_layout.setVisibility(View.GONE);
        }
        // Because each tick rebinds the row, this branch posts a new delayed call on every tick
        // once time runs out; the isRun10Time check in setPreviewCar10Time is what stops repeated
        // timers.
        if (curIntTime <= 0) { //实时呼吸倒计时
            holder.preview_hall_cover_layout.setVisibility(View.VISIBLE);
            // The cut-down time is in seconds; 10 becomes a 10000 ms timer below.
            final int countDownTime = carInfoBean.getPLJCutDowmTime();
            // Handler() binds to the binding thread's looper, so the delayed call runs on the UI
            // thread one second later.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    setPreviewCar10Time(countDownTime * 1000, holder, carInfoBean);
                }
            }, 1000);
        }

    }

    /**
     * Hides every preview-only view and resets the strip background to grey, undoing what
     * setPreviewCarShowInfo may have set on a recycled holder.
     */
    private void setPreviewCarGoneInfo(TransactionHallViewHolder holder) {
        holder.preview_hall_time_ll.setVisibility(View.GONE);
        holder.preview_hall_time_ll.setBackgroundColor(mContext.getResources().getColor(R.color.hall_grey_background));
        holder.preview_hall_cover_layout.setVisibility(View.GONE);
        holder.preview_hall_top_view_iv.setVisibility(View.GONE);
    }

    /**
     * Shared by the whole adapter, not per row; it becomes true at the first tick and only
     * setPreviewCarPushFlagStatus or setRefreshPreviewCarList clear it.
     */
    private boolean isRun10Time = false;

    //预展车结果揭晓呼吸倒计时 动画
    private void setPreviewCar10Time(final int totalTime, final TransactionHallViewHolder holder, final PreviewCarListBean.DataBean.RoomListBean.AuctionListBean carInfoBean) {
        // Shows the circular countdown with the reveal image and hides the numeric countdown, then
        // ticks once a second for totalTime milliseconds.
        if (!isRun10Time) {
            holder.preview_hall_circle_countdown_ll.setVisibility(View.VISIBLE);
            holder.preview_hall_up_text_iv.setImageResource(R.mipmap.preview_action_result_jiexiao_img);
            holder.preview_hall_countdown_ll.setVisibility(View.GONE);


            CountDownTimer countDownTimer = new CountDownTimer(totalTime, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Set on each tick rather than before start, so calls arriving before the
                    // first tick are not blocked by it.
                    isRun10Time = true;

                    // The cast applies before the division, so 7400 ms left becomes 7.
                    holder.preview_hall_circle_progress.setProgress((int) millisUntilFinished / 1000);

                    int ZljStatus = carInfoBean.getZljStatus();
                    // Statuses 4 and 5 end the circle early; other statuses let it run to
                    // onFinish.
                    if (ZljStatus == 4 || ZljStatus == 5) { //成交、流拍
                        cancel();
                        // The global flag decides between playing the result countdown and
                        // reloading the list from the server.
                        if (Constants.PREVIEW_CAR_TRANSACTION_STATUS) { //显示结果倒计时
                            holder.preview_hall_circle_countdown_ll.setVisibility(View.GONE);
                            holder.preview_hall_countdown_ll.setVisibility(View.VISIBLE);
                            setPreviewCar2Time(carInfoBean.getPLJReslutTime() * 1000,holder,carInfoBean);
                        } else { //直接刷新后台数据
                            setRefreshPreviewCarList();
                        }

                    }
                }

                @Override
                public void onFinish() {
                    // onFinish also re-checks PREVIEW_CAR_TRANSACTION_STATUS but not the status,
                    // so a circle that ends naturally still moves on to the result or a reload.
                    cancel();
                    // Waits one second before the next step; runOnUiThread runs the body at once,
                    // since the Handler already posts to the UI thread.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (Constants.PREVIEW_CAR_TRANSACTION_STATUS) {
                                        holder.preview_hall_circle_countdown_ll.setVisibility(View.GONE);
                                        holder.preview_hall_countdown_ll.setVisibility(View.VISIBLE);
                                        setPreviewCar2Time(carInfoBean.getPLJReslutTime() * 1000,holder,carInfoBean);
                                    }else{
                                        setRefreshPreviewCarList();
                                    }
                                }
                            });
                        }
                    }, 1000);

                }
            };

            countDownTimer.start();

        }


    }


    /**
     * Adapter-wide like isRun10Time and cleared in the same two places; it blocks a second result
     * countdown once ticking has started.
     */
    private boolean isRun2Time = false;

    //预展车结果揭晓倒计时 动画
    private void setPreviewCar2Time(final int totalTime, final TransactionHallViewHolder holder, final PreviewCarListBean.DataBean.RoomListBean.AuctionListBean carInfoBean) {


        // Swaps the circle for the numeric countdown and sets the result image from the status
        // before counting down.
        if (!isRun2Time) {
            holder.preview_hall_circle_countdown_ll.setVisibility(View.GONE);
            holder.preview_hall_countdown_ll.setVisibility(View.VISIBLE);
            int busId = 0;
            // busId stays 0 when the user's business id is empty; a non-numeric id throws from
            // Integer.valueOf.
            String mBusId = GlobalConfigHelper.getInstance().getUserInfo().getBusId();
            if (!TextUtils.isEmpty(mBusId)) {
                busId = Integer.valueOf(mBusId);
            }
            //根据状态设置结果图
            int ZljStatus = carInfoBean.getZljStatus();
            // Statuses 1 and 2 keep the reveal image set in setPreviewCar10Time; 3 and 6 set it
            // again.
            if (ZljStatus == 1 || ZljStatus == 2) { //不修改结果图
            } else if (ZljStatus == 3) {
                holder.preview_hall_up_text_iv.setImageResource(R.mipmap.preview_action_result_jiexiao_img);
            } else if (ZljStatus == 4) { //成交
                // The busId > 0 check stops a missing user id matching a winner id of 0; only an
                // exact match shows the user's own deal image.
                if (busId > 0 && carInfoBean.getWinnerId() == busId) { //本人成交
                    holder.preview_hall_up_text_iv.setImageResource(R.mipmap.preview_list_deal_img);
                } else {
                    holder.preview_hall_up_text_iv.setImageResource(R.mipmap.preview_car_deal_img);
                }
            } else if (ZljStatus == 5) { //流拍
                holder.preview_hall_up_text_iv.setImageResource(R.mipmap.preview_car_no_deal_img);
            } else if (ZljStatus == 6) {
                holder.preview_hall_up_text_iv.setImageResource(R.mipmap.preview_action_result_jiexiao_img);

            }

            // Counts down totalTime, in milliseconds, from getPLJReslutTime seconds, updating the
            // text once a second.
            CountDownTimer countDownTimer = new CountDownTimer(totalTime, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    isRun2Time = true;

                    // Whole seconds by integer division, so 2999 ms shows as 2.
                    holder.preview_hall_down_time_text_tv.setText("" + millisUntilFinished / 1000);

                }

                @Override
                public void onFinish() {
                    cancel();
                    // Waits 200 ms after the countdown ends, then either resets the push state or
                    // reloads the list, depending on the global flag.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    if (Constants.PREVIEW_LIST_PUSH_CAR) {
                                        setPreviewCarPushFlagStatus();
                                    } else {
                                        setRefreshPreviewCarList();
                                    }
                                }
                            });
                        }
                    }, 200);

                }
            };

            countDownTimer.start();

        }


    }

    //更新推送的预展车动画倒计时，状态变更
    private void setPreviewCarPushFlagStatus() {
        // Clears both global flags and both adapter flags so the next preview car can start its
        // own circle and result countdowns, then lets the hosting activity update its state.
        Constants.PREVIEW_CAR_TRANSACTION_STATUS = false;
        Constants.PREVIEW_LIST_PUSH_CAR = false;
        isRun10Time = false;
        isRun2Time = false;
        // A non-PreviewListActivity host still gets the flag reset, but nothing is reloaded.
        if (mContext instanceof PreviewListActivity) {
            ((PreviewListActivity) mContext).setStausBeforeCar();
        }
    }

    //刷新预展车列表
    private void setRefreshPreviewCarList() {
        // Clears both run flags before reloading, so the rebinding that follows the reload can
        // start new countdowns.
        isRun10Time = false;
        isRun2Time = false;
        if (mContext instanceof PreviewListActivity) {
            ((PreviewListActivity) mContext).requestPreviewList();
        }

    }


    /**
     * The annotation and the enter and exit trace calls around the body tie each click into the
     * instrumentation library's event tracing.
     */
    @NBSInstrumented
    private class OnRecyclerAdapterClickListener implements View.OnClickListener {
        /**
         * The entry captured at bind time is the one reported, even if the list has been replaced
         * since.
         */
        PreviewCarListBean.DataBean.RoomListBean.AuctionListBean mCarInfoBean;

        RecyclerView.ViewHolder viewholder;


        public OnRecyclerAdapterClickListener(RecyclerView.ViewHolder viewholder, PreviewCarListBean.DataBean.RoomListBean.AuctionListBean mCarInfoBean) {
            this.viewholder = viewholder;
            this.mCarInfoBean = mCarInfoBean;
        }

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // NO_POSITION is returned while the holder is not tied to a current adapter position,
            // such as after removal or before the next layout pass.
            int position = viewholder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                // Re-reads the position instead of reusing the checked value; both reads happen on
                // the UI thread within one click.
                mOnItemClickListener.onItemClick(viewholder.getAdapterPosition(), mCarInfoBean, v);
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }


    // 更新（刷新）数据
    public void updateListView(List<PreviewCarListBean.DataBean.RoomListBean.AuctionListBean> roomListBean) {
        // Replaces the reference without copying, then rebinds every row; a null list is allowed
        // and shows as empty.
        this.mRoomListBean = roomListBean;
        this.notifyDataSetChanged();
    }


    /**
     * Finds every car-row view once when the holder is created, so binds only set values and never
     * search the view tree.
     */
    public static class TransactionHallViewHolder extends RecyclerView.ViewHolder {

        /**
         * Public fields can be reached from outside the adapter; the private ones are only read
         * inside this file.
         */
        public RelativeLayout preview_hall_item_layout;
        public ImageView preview_hall_item_iv;//车辆图片
        private LinearLayout preview_hall_time_ll;//倒计时布局
        private TextView preview_hall_time_tv;//倒计时文本
        private ImageView preview_hall_recommend_iv;//标签图
        private TextView preview_hall_car_status_tv;//车况
        private RelativeLayout preview_hall_over_layout;
        private TextView preview_hall_title_tv;//标题
        private TextView preview_hall_debutdate_tv;//上牌
        private TextView preview_hall_mileage_tv;//公里
        private TextView preview_hall_emission_standards_tv;//排放
        private TextView preview_hall_only_onece_tv;//只拍一次
        private TextView preview_hall_transfer_tv;//限本外迁
        private TextView preview_hall_first_tv;//首拍
        private TextView preview_hall_ben_wai_tv;//本外地过户
        private RelativeLayout preview_hall_car_price_ll;
        private TextView preview_hall_price_tv;//当前价格
        private TextView preview_hall_expected_tv;//车主预期价状态
        private TextView preview_hall_price_state_tv;//出价状态：我是最高价、出价被超越
        private LinearLayout preview_hall_bid_ll;//快捷出价布局
        private TextView preview_hall_bid_tv;//快捷出价按钮
        private LinearLayout preview_hall_know_ll;//报价状态
        private TextView preview_hall_know_prompt_tv;//我的出价状态：我的报价
        private TextView preview_hall_know_tv;//我的出价
        private ImageView preview_hall_attention_iv;//关注Icon
        private LinearLayout preview_hall_attention_ll;//关注布局
        private ImageView preview_hall_focus_animal_iv;//关注动画
        private ImageView preview_hall_attention_anim_iv;//关注动画
        private TextView preview_hall_base_price_tv;//底价
        private ImageView preview_hall_price_reduction_iv;//降价标签
        private TextView preview_hall_reserved_price_tv;//保留价
        private TextView preview_hall_free_service_charge_tv;//免服务费标签
        private RelativeLayout preview_hall_cover_layout;//封面图
        private LinearLayout preview_hall_countdown_ll;
        private ImageView preview_hall_cover_iv;
        private ImageView preview_hall_up_text_iv;
        private TextView preview_hall_down_time_text_tv;
        private TextView preview_hall_down_text_tv;
        private LinearLayout preview_hall_circle_countdown_ll;
        private CircleProgressView preview_hall_circle_progress;
        private ImageView preview_hall_top_view_iv;
        private TextView preview_hall_yellow_line_view;


        /**
         * Each lookup expects the id in listview_item_preview_hall; a missing id leaves that field
         * null.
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
     * Holder for header rows from listview_item_preview_hall_time, holding the one text view that
     * shows the start time.
     */
    public static class TransactionHallViewTimeHolder extends RecyclerView.ViewHolder {

        public TextView preview_hall_time_item_tv;

        public TransactionHallViewTimeHolder(View itemView) {
            super(itemView);

            preview_hall_time_item_tv = itemView.findViewById(R.id.preview_hall_time_item_tv);
        }
    }

    /**
     * Gets the current adapter position, the entry captured at bind time and the clicked view.
     */
    public interface RecyclerViewOnItemClickListener {
        void onItemClick(int position, PreviewCarListBean.DataBean.RoomListBean.AuctionListBean mCarInfoBean, View v);
    }
}
