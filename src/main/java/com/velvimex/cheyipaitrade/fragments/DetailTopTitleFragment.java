/*
 * Drives the top title bar of a car auction detail screen: back and share buttons, the car name, a
 * focus (follow) heart with its counter, and two text switchers that roll in live bid messages.
 * The host pushes data in through updateCarAuction, setCarInfo, setShareCarStatus and addBarrage,
 * while RxBus2 events from elsewhere keep the focus state in sync and show or hide the whole bar.
 * init must run before any of these setters, because it creates mShareBean, the SoundPool and the
 * switcher view factories they rely on. Clicks either act locally (share dialog, bid history
 * dialog, focus request) or post bus events back to other listeners.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.graphics.Color;
import android.media.SoundPool;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.base.fragments.BaseFragment;
import com.velvimex.cheyipaicommon.interfaces.Callback;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.StatusBarUtil;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.weixinshare.ShareDialog;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.R2;
import com.velvimex.cheyipaitrade.bean.CarBidResult;
import com.velvimex.cheyipaitrade.bean.CarDetailFocusBean;
import com.velvimex.cheyipaitrade.bean.ShareBean;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cheyipaitrade.rxbusevents.CarBidDialogEvent;
import com.velvimex.cheyipaitrade.rxbusevents.CarDetailTitleEvent;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.views.ICarDetailView;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.HashMap;

/**
 * Title bar fragment whose view fields are bound by ButterKnife from R2 ids; the click handler
 * compares against R ids, which hold the same values at runtime.
 */
public class DetailTopTitleFragment extends BaseFragment {
    private static final String TAG = "CarDetailTitleFragment";

    @BindView(R2.id.car_detail_banner_share_llyt)
    LinearLayout carDetailBannerShareLlyt;

    @BindView(R2.id.car_detail_browse_car_name_tv)
    TextView carDetailBrowseCarNameTv;

    @BindView(R2.id.car_detail_banner_title_llyt)
    LinearLayout carDetailBannerTitleLlyt;
    @BindView(R2.id.car_detail_banner_title_bg_llyt)
    LinearLayout car_detail_banner_title_bg_llyt;
    @BindView(R2.id.car_detail_banner_title_bg_iv)
    ImageView car_detail_banner_title_bg_iv;

    @BindView(R2.id.car_detail_banner_bottom_share_llyt)
    LinearLayout car_detail_banner_bottom_share_llyt;

    @BindView(R2.id.car_detail_browse_title_llyt)
    LinearLayout carDetailBrowseTitleLlyt;

    @BindView(R2.id.ui_car_index)
    TextView uiCarIndex;

    @BindView(R2.id.tes_barrage_black)
    TextSwitcher uiBarrageBlack;

    @BindView(R2.id.tes_barrage_grey)
    TextSwitcher uiBarrageGrey;

    @BindView(R2.id.car_detail_default_focus_iv)
    ImageView car_detail_default_focus_iv;
    @BindView(R2.id.car_detail_default_top_focus_rlyt)
    LinearLayout car_detail_default_top_focus_rlyt;

    @BindView(R2.id.car_detail_scroll_focus_iv)
    ImageView car_detail_scroll_focus_iv;

    @BindView(R2.id.car_detail_default_focusnum_tv)
    TextView car_detail_default_focusnum_tv;
    @BindView(R2.id.car_detail_scroll_focusnum_tv)
    TextView car_detail_scroll_focusnum_tv;

    @BindView(R2.id.car_detail_scroll_top_focus_rlyt)
    LinearLayout car_detail_scroll_top_focus_rlyt;
    @BindView(R2.id.detail_title_fg_llyt)
    LinearLayout detail_title_fg_llyt;

    @BindView(R2.id.fake_status_bar)
    View fake_status_bar;
    @BindView(R2.id.fake_status_bar_browse)
    View fake_status_browse_bar;

    /**
     * Text next to the share button; the share branch of onClick hides it once the share-car
     * feature has been used for this auction.
     */
    @BindView(3898)
    TextView share_car_tv;

    /**
     * Current auction data; most click paths and bus handlers dereference it, so it must be set
     * through updateCarAuction before they run.
     */
    private AuctionInfoBean mAuctionInfo;

    /**
     * Stores the bean and refreshes both counters and both heart icons; a focus status of 1 means
     * followed, anything else counts as not followed.
     */
    public void updateCarAuction(AuctionInfoBean auctionInfo){
        mAuctionInfo = auctionInfo;
        car_detail_scroll_focusnum_tv.setText("" + mAuctionInfo.getFocusCount());
        car_detail_default_focusnum_tv.setText("" + mAuctionInfo.getFocusCount());
        showFocus(auctionInfo.getFocusStatus() == 1);
    }

    /**
     * One handler serves nine views; branches are chosen by view id, and every branch that does
     * not return early ends by reporting the click to the analytics auto-tracker.
     */
    @OnClick({R2.id.car_detail_banner_back_llyt, R2.id.car_detail_browse_car_name_tv, R2.id.car_detail_browse_back_llyt, R2.id.car_detail_banner_share_llyt, R2.id.car_detail_banner_bottom_share_llyt, R2.id.tes_barrage_black, R2.id.tes_barrage_grey,R2.id.car_detail_default_top_focus_rlyt,R2.id.car_detail_scroll_top_focus_rlyt})
    public void onClick(View view) {
        // Both back buttons, on the banner bar and on the browse bar, delegate to the host, which
        // must implement ICarDetailView or the cast fails.
        if (view.getId() == R.id.car_detail_banner_back_llyt || view.getId() == R.id.car_detail_browse_back_llyt) {
            ((ICarDetailView) getActivity()).goBack();
        } else if (view.getId() == R.id.car_detail_banner_share_llyt || view.getId() == R.id.car_detail_banner_bottom_share_llyt) {
            // The share analytics point is recorded before the double-click check, so it fires
            // even for a tap that is then ignored.
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_FX");
            // A fast repeat tap is only tracked and then dropped, so no second dialog or route is
            // opened and no CarBidDialogEvent is posted.
            if (DisplayUtil.isFastDoubleClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Two share paths: when custom sharing is enabled, the share fields are packed into
            // the query string of a route URI handed to Router; otherwise the in-app ShareDialog
            // is shown.
            if(CypAppUtils.isDefinedShare()){
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("velvimex://share/cyp_bidDetail");
                stringBuilder.append("?" + "carName" + "=" + mShareBean.getCarName());
                stringBuilder.append("&" + "registDate" + "=" + mShareBean.getRegistDate());
                stringBuilder.append("&" + "emissionStandard" + "=" + mShareBean.getEmissionStandard());
                stringBuilder.append("&" + "mileage" + "=" + mShareBean.getMileage());
                stringBuilder.append("&" + "firstImage" + "=" + mShareBean.getFirstImage());
                stringBuilder.append("&" + "auctionId" + "=" + mShareBean.getAuctionId());
                Router.start(mContext, stringBuilder.toString());
            }
            else{
                // Builds a three-line description from registration date, emission standard and
                // mileage, each after its label, for use as the dialog's body text.
                String orderContent = "上牌时间:" + mShareBean.getRegistDate() + "\n排放标准:" + mShareBean.getEmissionStandard() + "\n行驶里程:" + mShareBean.getMileage();
                ShareDialog.newInstance(mShareBean.getCarName(), orderContent, mShareBean.getFirstImage(), mShareBean.getShareUrl(), mShareBean.getTradeCode(), switchStatus).show(mContext.getSupportFragmentManager(), "share");
                // switchStatus 1 means the share-car feature is on; the dialog also receives the
                // status so it can behave accordingly.
                if(1 == switchStatus) {
                    /**
                     * 开启了分享车源功能，点击“分享”按钮（包含：分享图标，分享文案），即执行下面逻辑
                     */
                    CYPLogger.e(TAG,"showedShareCarIcon" + mShareBean.getAuctionId());
                    // The flag is keyed per auction id, so hiding the share text for one car does
                    // not affect others.
                    SharedPrefersUtils.putValue(CypAppUtils.getContext(), "showedShareCarIcon" + mShareBean.getAuctionId(), true);
                    share_car_tv.setVisibility(View.GONE);

                }
            }

            // Posted after either share path so listeners for CarBidDialogEvent id 0 can react to
            // the share screen opening.
            CarBidDialogEvent carBidDialogEvent = new CarBidDialogEvent();
            carBidDialogEvent.setId(0);
            RxBus2.get().post(carBidDialogEvent);
        } else if (view.getId() == R.id.car_detail_default_top_focus_rlyt || view.getId() == R.id.car_detail_scroll_top_focus_rlyt) {
            // The analytics point reflects the state before the tap: 0 logs a follow, any other
            // status logs an unfollow.
            if (mAuctionInfo.getFocusStatus() == 0) {
                //如果是未关注
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_GZ");
            } else {
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_QXGZ");
            }

            // The model sends the toggle request; the new state comes only from the server reply,
            // not from inverting the local status.
            CarAuctionModel.getInstance().requestFocus(mContext, mAuctionInfo, new Callback<CarDetailFocusBean>() {
                @Override
                public void onSuccess(CarDetailFocusBean response) {
                    // A reply with no data leaves all state and icons untouched.
                    CarDetailFocusBean.DataBean data = response.getData();
                    if (data == null) {
                        return;
                    }
                    mAuctionInfo.setFocusStatus(data.getFocusStatus());

                    // A fresh bean carries the server's status and people count, so other screens
                    // receive absolute values rather than a delta.
                    AuctionInfoBean auctionInfoBean = new AuctionInfoBean();
                    auctionInfoBean.setAuctionId(mAuctionInfo.getAuctionId());
                    auctionInfoBean.setFocusStatus(data.getFocusStatus());
                    auctionInfoBean.setFocusCount(data.getFocusPeopleCount());
                    // Broadcast as CAR_FOCUS so every subscriber, including
                    // onRxBusTradingHallEvent below, can sync the same auction.
                    RxBusOfferEvent rxBusOfferEvent = new RxBusOfferEvent(FlagBase.CAR_FOCUS, auctionInfoBean);
                    RxBus2.get().post(rxBusOfferEvent);
                    //根据服务器返回的 关注状态 判断
                    if (data != null) {
                        // Local count is adjusted by one from its previous value; for example 10
                        // becomes 11 when the server reports status 1, or 9 when it reports
                        // anything else.
                        if (data.getFocusStatus() == 1) {
                            //当前已关注，当前状态是未关注时的 点击事件 处理逻辑
                            mAuctionInfo.setFocusCount(mAuctionInfo.getFocusCount() + 1);
                            showFocus(true);
                        } else {
                            //当前未关注，当前状态是已关注时的 点击事件 处理逻辑

                            mAuctionInfo.setFocusCount(mAuctionInfo.getFocusCount() - 1);
                            showFocus(false);
                        }
                    }
                }

                @Override
                public void onFailure(Throwable error, String errorInfo) {
                    // On failure only the server's message is shown; focus status, count and icons
                    // stay as they were.
                    Toast.makeText(mContext, errorInfo, Toast.LENGTH_SHORT).show();
                }
            });
        } else if (view.getId() == R.id.tes_barrage_black || view.getId() == R.id.tes_barrage_grey) {
            // Barrage taps record an analytics point tagged with the auction id from the share
            // bean.
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("auctionId", mShareBean.getAuctionId());
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_DM", map);
            //打开 出价记录dialog
            CarBidHistoryDialog carBidHistoryDialog = CarBidHistoryDialog.newInstance(mAuctionId, 0, mAuctionInfo.getBuyerBidHistoryClose(), mAuctionInfo.getEnquiryTag());
            carBidHistoryDialog.show(mContext.getSupportFragmentManager(), "carbidhistory");
            // Same CarBidDialogEvent id 0 as the share path, letting listeners treat the history
            // dialog like other overlays.
            CarBidDialogEvent carBidDialogEvent = new CarBidDialogEvent();
            carBidDialogEvent.setId(0);
            RxBus2.get().post(carBidDialogEvent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Share data created empty in init and then filled field by field by setCarInfo.
     */
    private ShareBean mShareBean;

    /**
     * Copies each field into the existing bean instead of replacing it, so references obtained
     * earlier through getShareBean see the update; a null argument skips the copy but still
     * refreshes the title.
     */
    public void setCarInfo(ShareBean shareBean) {
        if (shareBean != null) {
            mShareBean.setRoundPic(shareBean.getRoundPic());
            mShareBean.setFirstImage(shareBean.getFirstImage());
            mShareBean.setRoundName(shareBean.getRoundName());
            mShareBean.setOffsiteCar(shareBean.getOffsiteCar());
            mShareBean.setProductNum(shareBean.getProductNum());
            mShareBean.setIsRedName(shareBean.getIsRedName());
            mShareBean.setStartTime(shareBean.getStartTime());
            mShareBean.setCarName(shareBean.getCarName());
            mShareBean.setStoreName(shareBean.getStoreName());
            mShareBean.setRegistDate(shareBean.getRegistDate());
            mShareBean.setEmissionStandard(shareBean.getEmissionStandard());
            mShareBean.setMileage(shareBean.getMileage());
            mShareBean.setAuctionId(shareBean.getAuctionId());
            mShareBean.setTradeCode(shareBean.getTradeCode());
        }
        // For offsite cars (flag 1) the name goes through StringUtils.spannableStrings with the
        // red-name flag; all other values show the plain name.
        if (mShareBean.getOffsiteCar() == 1) {
            carDetailBrowseCarNameTv.setText(StringUtils.spannableStrings(mShareBean.getCarName(), mShareBean.getIsRedName()));
        } else {
            carDetailBrowseCarNameTv.setText(mShareBean.getCarName());
        }

        // Re-applies a share status that arrived before this call; -1 means none has been received
        // yet.
        if (switchStatus != -1) {
            setShareCarStatus(switchStatus, mShareBean.getAuctionId());
        }
    }

    /**
     * Share-car switch from the host: -1 unset, 1 enables hiding the share text after a share.
     */
    private int switchStatus = -1;
    /**
     * Only the tag is stored; the auction id argument is not kept.
     */
    public void setShareCarStatus(int tag, String auctionId) {
        switchStatus = tag;
    }

    /**
     * Before init has created the bean, callers get a new empty ShareBean instead of null.
     */
    public ShareBean getShareBean() {
        return mShareBean == null ? new ShareBean() : mShareBean;
    }

    /**
     * Followed shows the same heart on both bars; not followed uses a white heart on the default
     * bar and a black one on the scroll bar. Counts are then reread from mAuctionInfo, so callers
     * update the count first.
     */
    private void showFocus(boolean show) {
        if (show) {
            car_detail_default_focus_iv.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.cyp_heart_icon));
            car_detail_scroll_focus_iv.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.cyp_heart_icon));
        } else {
            car_detail_default_focus_iv.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.cyp_detail_heart_white));
            car_detail_scroll_focus_iv.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.cyp_heart_black_icon));
        }
        car_detail_scroll_focusnum_tv.setText(mAuctionInfo.getFocusCount() + "");
        car_detail_default_focusnum_tv.setText(mAuctionInfo.getFocusCount() + "");
    }

    /**
     * Bid sound preference read once in init, defaulting to on.
     */
    private boolean mBarrageSound;
    private SoundPool mSoundPool;
    private int mSoundId;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.detail_title_fg;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks the fragment as stopped so incoming bids stay silent while it is not visible.
        isStop = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Cleared on start so bid sounds play again once the fragment is visible.
        isStop = false;

    }

    @Override
    public void onDestroyView() {
        // Releases the native sound resources with the view and nulls the field so no later call
        // reuses a released pool.
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
        super.onDestroyView();
    }

    /**
     * Shows one barrage message; the auction id is stored even for empty content so a later
     * barrage tap opens the right history.
     */
    public void addBarrage(final String content, boolean isTrigger, String auctionId) {
        mAuctionId = auctionId;
        // Empty or null content switches the bar back to the car name and index and hides both
        // switchers.
        if (TextUtils.isEmpty(content)) {
            carDetailBrowseCarNameTv.setVisibility(View.VISIBLE);
            uiCarIndex.setVisibility(View.VISIBLE);
            uiBarrageBlack.setVisibility(View.GONE);
            uiBarrageGrey.setVisibility(View.GONE);
            return;
        }
        carDetailBrowseCarNameTv.setVisibility(View.GONE);
        uiCarIndex.setVisibility(View.GONE);
        uiBarrageBlack.setVisibility(View.VISIBLE);
        uiBarrageGrey.setVisibility(View.VISIBLE);

        // The bid sound plays only when the caller marks this as a new bid, the user has sound
        // enabled, and the fragment is started.
        if (isTrigger && mBarrageSound && !isStop) {
            //出价播放音效
            mSoundPool.play(mSoundId, 1f, 1f, 0, 0, 1);
        }
        //“加价”及其后的文字高亮
        if (content.contains("加价")) {
            // Colors from the last occurrence of the marker to the end; for "xx加价200" (7 chars)
            // lastIndexOf gives 2, so chars 2 to 6 turn orange. Earlier occurrences stay
            // uncolored.
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8F38")), content.lastIndexOf("加价"), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Both switchers get the same text so whichever one the layout shows is current; each
            // setText animates the old line out and the new one in.
            uiBarrageBlack.setText(spannableString);
            uiBarrageGrey.setText(spannableString);
        } else {

            uiBarrageBlack.setText(content);
            uiBarrageGrey.setText(content);
        }
    }
    /**
     * True between onStop and onStart; gates the bid sound in addBarrage.
     */
    private boolean isStop = false;

    @Override
    protected void init() {
        // Creates the share bean here, so setCarInfo called before init would fail on the null
        // field.
        mShareBean = new ShareBean();
        mBarrageSound = SharedPrefersUtils.getValue(CypAppUtils.getContext(), "sound", true);
        // Pool allows up to five simultaneous streams; the bid sound is loaded once and its id
        // kept for play calls.
        mSoundPool = new SoundPool(5, 3, 0);
        mSoundId = mSoundPool.load(getActivity(), R.raw.cyp_sound_bid, 1);
        // One LayoutParams instance, set to the system status bar height, is shared by both fake
        // status bars so the banner and browse bars start below it.
        ViewGroup.LayoutParams layoutParams = fake_status_bar.getLayoutParams();
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(getContext());
        layoutParams.height = statusBarHeight;
        fake_status_bar.setLayoutParams(layoutParams);
        fake_status_browse_bar.setLayoutParams(layoutParams);

        // Initial state shows the banner bar and hides the browse bar and the car index.
        carDetailBannerTitleLlyt.setVisibility(View.VISIBLE);
        carDetailBrowseTitleLlyt.setVisibility(View.GONE);
        uiCarIndex.setVisibility(View.GONE);
        // Deferred until after layout, when the container has a real height; the background image
        // is sized to match, and the height is saved under "cardetail_top_height" for other code
        // to read.
        car_detail_banner_title_bg_llyt.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) car_detail_banner_title_bg_iv.getLayoutParams();
                layoutParams.height = car_detail_banner_title_bg_llyt.getHeight();
                CYPLogger.i(TAG, "init: " + car_detail_banner_title_bg_llyt.getHeight());
                SharedPrefersUtils.put(CypAppUtils.getContext(), "cardetail_top_height", car_detail_banner_title_bg_llyt.getHeight());
                car_detail_banner_title_bg_iv.setLayoutParams(layoutParams);

            }
        });
        // Registration enables the two @Subscribe handlers below.
        RxBus2.get().register(this);
        // Both switchers animate new lines in from the bottom and old lines out at the top.
        uiBarrageBlack.setInAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.cyp_barrage_anim_bottom_in));
        uiBarrageBlack.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.cyp_barrage_anim_top_out));
        uiBarrageGrey.setInAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.cyp_barrage_anim_bottom_in));
        uiBarrageGrey.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.cyp_barrage_anim_top_out));
        // A TextSwitcher needs its factory before setText is called, so addBarrage depends on init
        // having run. The black variant shows white text on a black bordered background.
        uiBarrageBlack.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(getActivity());
                textView.setSingleLine();
                textView.setTextSize(12);
                textView.setTextColor(Color.WHITE);
                textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                textView.setSingleLine();
                textView.setGravity(Gravity.CENTER);
                int padding = DeviceUtils.dp2px(getActivity(), 5);
                textView.setPadding(padding, padding, DeviceUtils.dp2px(getActivity(), 12), padding);
                textView.setCompoundDrawablePadding(padding);
                textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.cyp_ic_barrage, 0, 0, 0);
                textView.setBackgroundResource(R.drawable.cyp_bg_barrage_round_black_border);
                return textView;
            }

        });
        // The grey variant matches the black one except for dark text on a grey bordered
        // background.
        uiBarrageGrey.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(getActivity());
                textView.setSingleLine();
                textView.setTextSize(12);
                textView.setTextColor(Color.parseColor("#1A1A1A"));
                textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                textView.setSingleLine();
                textView.setGravity(Gravity.CENTER);
                int padding = DeviceUtils.dp2px(getActivity(), 5);
                textView.setPadding(padding, padding, DeviceUtils.dp2px(getActivity(), 12), padding);
                textView.setCompoundDrawablePadding(padding);
                textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.cyp_ic_barrage, 0, 0, 0);
                textView.setBackgroundResource(R.drawable.cyp_bg_barrage_round_grey_border);

                return textView;

            }

        });
    }

    /**
     * Auction id from the most recent addBarrage call, used when opening the bid history dialog.
     */
    private String mAuctionId;

    @Subscribe
    public void onRxBusTradingHallEvent(RxBusOfferEvent tradingHallEvent) {
        // Events with id 0 are ignored; otherwise the id selects the branch.
        if (null != tradingHallEvent && tradingHallEvent.getId() != 0) {
            switch (tradingHallEvent.getId()) {
                case FlagBase.CAR_FOCUS:
                    CYPLogger.i(TAG, "onRxBusSignalrEvent: 关注");
                    AuctionInfoBean auctionInfoBean = tradingHallEvent.getAuctionInfoBean();
                    // Only events for the same auction as mAuctionInfo update it; a missing
                    // auction id on either side is skipped.
                    if (mAuctionInfo.getAuctionId() != null && auctionInfoBean != null) {
                        if (mAuctionInfo.getAuctionId().equals(auctionInfoBean.getAuctionId())) {
                            mAuctionInfo.setFocusStatus(auctionInfoBean.getFocusStatus());
                            mAuctionInfo.setFocusCount(auctionInfoBean.getFocusCount());
                            // Reuses updateCarAuction so the counters and icons follow the
                            // received status and count.
                            updateCarAuction(mAuctionInfo);
                        }
                    }
                    break;
                case FlagBase.CAR_OFFER_SELF:
                    //出价成功后 自动关注
                    CarBidResult.DataBean carBidResult = tradingHallEvent.getCarBidResult();
                    // Handles a bid placed by this user: the auction is marked followed, and the
                    // count rises only when it was not followed before, e.g. 5 becomes 6, while an
                    // already followed car stays at 5.
                    String auctionId = mAuctionInfo.getAuctionId();
                    if (carBidResult != null && auctionId.equals(carBidResult.getAuctionId())) {
                        //出价成功后 都设置成 关注，未关注时关注数加一
                        if (mAuctionInfo.getFocusStatus() == 0) {
                            mAuctionInfo.setFocusCount(mAuctionInfo.getFocusCount() + 1);
                        }
                        mAuctionInfo.setFocusStatus(1);

                        // The new state is rebroadcast as CAR_FOCUS so other screens show the
                        // automatic follow too.
                        AuctionInfoBean auctionInfoBean1 = new AuctionInfoBean(mAuctionInfo.getAuctionId(), mAuctionInfo.getFocusStatus());
                        auctionInfoBean1.setFocusCount(mAuctionInfo.getFocusCount());
                        RxBusOfferEvent rxBusOfferEvent1 = new RxBusOfferEvent(FlagBase.CAR_FOCUS, auctionInfoBean1);
                        RxBus2.get().post(rxBusOfferEvent1);
                        showFocus(true);
                    }

                    break;
            }
        }
    }

    @Subscribe
    public void onRxBusCarDetailEvent(CarDetailTitleEvent auctionBean) {
        if (null != auctionBean) {
            // Id 0 hides the whole title layout; any other id shows it again.
            if (auctionBean.getId() == 0) {
                CYPLogger.i(TAG, "onRxBusCarDetailEvent: 111111");
                detail_title_fg_llyt.setVisibility(View.GONE);
            } else {
                CYPLogger.i(TAG, "onRxBusCarDetailEvent: 222222");
                detail_title_fg_llyt.setVisibility(View.VISIBLE);

            }
        }
    }


}
