/*
 * Builds and shows auction result and bid-confirmation dialogs through one shared singleton that
 * holds a single Dialog at a time. The result methods inflate the shared result layout only when
 * no dialog or view is held. On every call they then set texts, images, listeners and visibility
 * on that same view and send a tracking event through buryPoint. The light and dark variants place
 * the layout as the header of a recycler list, which can show recommended cars with a footer
 * button that forwards to the main button. The centre methods swap in their own content and clear
 * the shared view, so the next result call rebuilds. Most buttons and the back key end in
 * dismissDialog, which releases mDialog, and user choices reach the caller only through
 * AuctionDialogCallBack.
 */
package com.velvimex.cheyipaitrade.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.OrientationHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velvimex.android.sdk.directcall.DirectCall;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.timecountdown.TimeUtils;
import com.velvimex.cheyipaicommon.recycler.LoadingMoreFooter;
import com.velvimex.cheyipaicommon.recycler.WrapperLinearLayoutManager;
import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.adapter.ListCarRecyclerViewAdapter;
import com.velvimex.cheyipaitrade.bean.CarBidResult;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.config.Constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 竞拍结果弹窗工具类
 */
public class ResultDialogUtils {

    /**
     * All show methods share one Dialog through this singleton. A call made while a dialog is up
     * rebinds the existing content instead of opening a second window. The fields below hold that
     * dialog's views between calls. A centre dialog puts its own content in and clears `view`, so
     * the next result call closes it and builds its views again.
     */
    private static final String TAG = "ResultDialogUtils";
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * object. Once set it is never cleared, so the dialog and views kept in the fields below,
     * along with the Context they were inflated with, stay reachable until a later build replaces
     * them.
     */
    private static volatile ResultDialogUtils instance;
    /**
     * The one dialog that every show method reuses. It is set to null only inside dismissDialog,
     * after a successful dismiss or an exception, and is replaced whenever a result method takes
     * its rebuild path.
     */
    private Dialog mDialog;
    /**
     * Result layout inflated from auction_dialog_layout. In the light and dark variants it is the
     * recycler's header, and in the other result methods it is the dialog's content. Together with
     * mDialog, whether it is null decides if a call rebuilds or only rebinds.
     */
    private View view;
    /**
     * Outer layout of the light and dark variants, holding the top close button and the
     * recommendation recycler; it is what those variants pass to setContentView.
     */
    private View viewTop;
    private View viewBottom;
    /**
     * Vertical list of recommended cars; the result layout sits at its top as a header, so result
     * and list scroll as one.
     */
    private XRecyclerView mXRecyclerView;
    /**
     * Footer under the recommendation list; its button copies the main button's label and forwards
     * clicks to it.
     */
    private LoadingMoreFooter mViewFooter;

    /**
     * Created with an empty list at build time and filled through updateListView once
     * recommendations arrive.
     */
    private ListCarRecyclerViewAdapter mRecommendAdapter;
    /**
     * Starts as an empty list, then is replaced by the list object taken from the result data
     * rather than filled in place.
     */
    private List<AuctionGoodsRoundVOListBean> mListCars=new ArrayList<>();
    private LinearLayout auction_dialog_result_bg_top_llyt;
    /**
     * Title row of the recommendation section, looked up from the result view each time
     * recommendations are bound.
     */
    private LinearLayout auction_dialog_recommend_title_ly;


    //懒加载单例模式
    public static ResultDialogUtils getInstance(){
        // The outer test skips the lock once the instance exists. The inner test, made while
        // holding the class lock, stops two threads that both saw null from each creating an
        // instance.
        if(instance==null){
            synchronized (ResultDialogUtils.class){
                if(instance==null){
                    instance=new ResultDialogUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so the only instance is the one getInstance creates.
     */
    private ResultDialogUtils() {
        ResultDialogUtils instance = new HashMap<String, ResultDialogUtils>().get("");
    }

    /**
     * 普通竞拍结果弹窗
     *
     * @param context 上下文
     * @param status  status=""或者null 表示正常结果  status="1" 正在获取结果  status="2" 获取结果失败
     * @param result  正常结果时: result="1" 拍卖成功 result="2" 很遗憾 result="3" 已流拍
     */
    public void showLightAuctionSuccessful(Context context, String status, String result, AuctionDialogCallBack auctionDialogCallBack, AuctionInfoBean auctionInfoBean, TradingHallCarEntity data) {
        // A null context, or an Activity that is destroyed or finishing, turns the whole call into
        // a no-op: nothing is built, rebound or tracked.
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        // The dialog and its views are built only on the first call, after dismissDialog
        // cleared mDialog, or after a centre dialog cleared `view` (that dialog is closed first).
        // Later calls skip this block and only rebind text, visibility and listeners on the
        // existing `view`.
        if (mDialog == null || view == null) {
            // Closes any dialog still showing before a new one replaces it in mDialog. For
            // example, a centre dialog may have swapped the content and cleared the view, and it
            // must be closed first.
            dismissDialog();
            // Built with the dialog style on the given Context, which must be the Activity that
            // will host the window.
            mDialog = new Dialog(context, R.style.dialog);
            // Cancel goes through dismissDialog so that mDialog is released instead of left
            // pointing at a closed window. Taps outside are turned off below, so this mainly
            // covers a back-key cancel.
            mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override //点击物理按键时 触发
                public void onCancel(DialogInterface dialogInterface) {
                    dismissDialog();
                }
            });

            // Outer layout, inflated with no parent. Its top close button only dismisses and does
            // not notify the callback.
            viewTop = LayoutInflater.from(context).inflate(R.layout.auction_dialog_with_listcar_out_layout, null);
            viewTop.findViewById(R.id.auction_dialog_status_delete_top).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissDialog();
                }
            });
            // The recycler gets a vertical linear layout manager, and pull-to-refresh is switched
            // off because the list is filled once per result.
            mXRecyclerView = (XRecyclerView) viewTop.findViewById(R.id.result_dialog_recommand_rv);
            WrapperLinearLayoutManager layoutManager = new WrapperLinearLayoutManager(context, OrientationHelper.VERTICAL, false);
            mXRecyclerView.setLayoutManager(layoutManager);
            mXRecyclerView.setPullRefreshEnabled(false);
            // The cast needs the context to be a FragmentActivity, and any other Context type
            // throws ClassCastException here. The adapter starts with an empty list in its
            // detail-recommendation mode.
            mRecommendAdapter = new ListCarRecyclerViewAdapter((FragmentActivity) context, new ArrayList(), ListCarRecyclerViewAdapter.ListCarEnum.Detail_Recommend);
            mXRecyclerView.setAdapter(mRecommendAdapter);
            // Clicks on recommended cars are accepted but do nothing in this dialog.
            mRecommendAdapter.setOnItemClickListener(new ListCarRecyclerViewAdapter.RecyclerViewOnItemClickListener() {
                @Override
                public void onItemClick(int position, AuctionGoodsRoundVOListBean model, View view) {
                }
            });

            // The result layout is stored in the view field, and its failure-section close button
            // is hidden at build time. The layout is then added as the recycler header so that the
            // rebind code below reaches it through view.
            view = LayoutInflater.from(context).inflate(R.layout.auction_dialog_layout, null);
            ImageView deleteView = view.findViewById(R.id.auction_dialog_result_delete);
            if (deleteView != null) {
                view.findViewById(R.id.auction_dialog_result_delete).setVisibility(View.GONE);
            }
            mXRecyclerView.addHeaderView(view);

            // Footer inflated from its own layout with an empty no-more hint, so only its button
            // shows once the footer is displayed.
            mViewFooter = (LoadingMoreFooter) LayoutInflater.from(context).inflate(R.layout.auction_dialog_footer_layout, null);
            mViewFooter.setNoMoreHint("");
            mXRecyclerView.setFootView(mViewFooter);
            //默认false
            mXRecyclerView.setNoMore(false);

            // The content is the outer layout, not view. Touching outside does not close the
            // dialog, which leaves the buttons, back key and cancel as the ways to close it.
            mDialog.setContentView(viewTop);
            mDialog.setCanceledOnTouchOutside(false);
            setDialogBack();

            // A freshly created dialog is never already showing, so this really tests whether the
            // FragmentActivity is finishing. If it is, the method returns before any binding and
            // logs whether the activity is also destroyed.
            if (!((FragmentActivity) context).isFinishing() && !mDialog.isShowing()) {
                mDialog.show();
                CYPLogger.i(TAG, "dddxx: 正常 ");
            }else {
                CYPLogger.i(TAG, "dddxx: context已销毁 ,destroyed:"+((FragmentActivity) context).isDestroyed());
                return;
            }
        }


        // Set on every call, replacing the listener from any earlier call. Back closes through
        // dismissDialog, and since false is returned for every key the dialog's own key handling
        // still runs afterwards.
        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {//点击返回键操作
                    CYPLogger.i(TAG, "onKey: 返回了，销毁弹窗1");
                    dismissDialog();
                } else {
                    return false;
                }
                return false;
            }
        });

        // Picks the section from status before any text is set: "1" shows loading, "2" shows
        // failure, and anything else shows the normal result section.
        setLayoutVisibility(view, status);

        // Every lookup goes through the reused view, so a rebind hits the same widgets. setText
        // overwrites old text, but a widget hidden by one branch stays hidden until some later
        // code makes it visible again.
        ImageView delete = view.findViewById(R.id.auction_dialog_status_delete);
        ImageView resultDeleteView = view.findViewById(R.id.auction_dialog_result_delete);
        ImageView icon = view.findViewById(R.id.auction_dialog_icon);
        TextView title = view.findViewById(R.id.auction_dialog_title);
        LinearLayout subtitle_layout = view.findViewById(R.id.auction_dialog_subtitle_layout);
        TextView subtitle = view.findViewById(R.id.auction_dialog_subtitle);
        Button jump_button = view.findViewById(R.id.auction_dialog_button);
        TextView auction_dialog_result_faile_phone = view.findViewById(R.id.auction_dialog_result_faile_phone);
        ImageView auction_dialog_result_loading = view.findViewById(R.id.auction_dialog_result_loading);
        // The waiting animation is loaded only for status "1"; other statuses leave that image as
        // it was.
        if ("1".equals(status)) {
            loadImageGif(context, R.mipmap.result_waiting, auction_dialog_result_loading);
        }

        // The status-section close button is always hidden in this variant, so its listener below
        // only matters if something else makes it visible.
        delete.setVisibility(View.GONE);
        //status=null 正常状态下
        if (TextUtils.isEmpty(status)) {
            // The icon defaults to the success image, and results "2" to "5" switch it to the
            // regret image. A result outside "1" to "5" keeps the success image and leaves title,
            // subtitle and button text as the layout or a previous bind left them.
            int resId = R.mipmap.result_succuss;
            if ("1".equals(result)) {
                title.setText("恭喜，竞拍成功！");
                subtitle.setText("客服会在2小时内电话联系您\n请耐心等待");
                jump_button.setText("查看订单");
            } else if ("2".equals(result)) {
                resId = R.mipmap.result_regret;
                title.setText("很遗憾，您未竞得此车");
                subtitle_layout.setVisibility(View.GONE);
                jump_button.setText("看看其他车");
            } else if ("3".equals(result)) {
                resId = R.mipmap.result_regret;
                title.setText("竞拍结束，车辆已流拍");
                subtitle_layout.setVisibility(View.GONE);
                jump_button.setText("看看其他车");
            } else if ("4".equals(result)) {
                resId = R.mipmap.result_regret;
                title.setText("竞拍结束，请等待卖家确认结果");
                // Result "4" blanks the subtitle text but keeps its layout, unlike results "2",
                // "3" and "5", which hide the whole subtitle layout.
                subtitle.setText("");
                jump_button.setText("查看订单");
            } else if ("5".equals(result)) {
                resId = R.mipmap.result_regret;
                title.setText("竞拍结束，您未对此车出价");
                subtitle_layout.setVisibility(View.GONE);
                jump_button.setText("看看其他车");
            }
            // Only one image load is made per call, after the branch has settled the image.
            // loadImageGif skips it for a finishing Activity.
            loadImageGif(context, resId, icon);
        }
        // Both close buttons dismiss first and then call onCloseClick, skipping the call when no
        // callback was given.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                if (auctionDialogCallBack != null) {
                    auctionDialogCallBack.onCloseClick();
                }
            }
        });
        resultDeleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                if (auctionDialogCallBack != null) {
                    auctionDialogCallBack.onCloseClick();
                }
            }
        });
        // Order on click: dismiss, then onBtnClick, then a click event. The event reads the title
        // and button text at click time, so it reports what the user saw. The footer forwards
        // through performClick, so footer clicks give the same callback and event. auctionInfoBean
        // must be non-null when the click happens.
        jump_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                if (auctionDialogCallBack != null) {
                    auctionDialogCallBack.onBtnClick();
                }

                Map<String, String> map = new HashMap<>();
                map.put("auctionId", auctionInfoBean.getAuctionId());
                // resultContent is added only when the title's own visibility flag is VISIBLE and
                // its text is non-empty. For example, after result "2" the map holds auctionId,
                // the not-won title and the other-cars button label.
                if (title.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(title.getText())) {
                    map.put("resultContent", title.getText().toString());
                }
                if (jump_button != null && jump_button.getText() != null) {
                    map.put("buttonContent", jump_button.getText().toString());
                }
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_JJJGFC_CZAN", map);

            }
        });
        // Phone link in the failure section: the dialog closes before DirectCall dials
        // Constant.CUSTOMER_SERVICE_TELEPHONE.
        auction_dialog_result_faile_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                DirectCall.callPhone(context, Constant.CUSTOMER_SERVICE_TELEPHONE, 0);
            }
        });

        // Impression event for every status except "1", so a failure status "2" sends one too, and
        // every rebind sends again. In this variant auctionId is added only together with
        // resultContent, so a hidden or empty title sends an empty map.
        if (!"1".equals(status)) {
            Map<String, String> map = new HashMap<>();
            if (title.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(title.getText())) {
                map.put("auctionId", auctionInfoBean.getAuctionId());
                map.put("resultContent", title.getText().toString());
            }

            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_JJJGFC", map);

        }

        // Recommendations are bound only when data, its inner data and a callback are present and
        // the car list is non-empty. The list itself must not be null, because size() is called on
        // it. Non-null data with an empty list touches neither the buttons nor the footer, leaving
        // them as an earlier call set them.
        if (data != null) {
            TradingHallCarEntity.DataBean data1 = data.getData();
            if (data1 != null) {
                List<AuctionGoodsRoundVOListBean> auctionGoodsRoundVOList = data1.getAuctionGoodsRoundVOList();
                if (auctionDialogCallBack != null && auctionGoodsRoundVOList.size() > 0) {
                    // Stores the list object from the result data itself; the same object goes to
                    // the adapter below.
                    mListCars = data.getData().getAuctionGoodsRoundVOList();
                    if (mViewFooter != null) {
                        // The footer button takes the label just bound to jump_button, such as the
                        // other-cars label for result "2". Its click runs jump_button's listener,
                        // which dismisses, calls back and tracks.
                        Button mTvFootHintView = mViewFooter.findViewById(R.id.auction_dialog_footer_button);
                        mTvFootHintView.setText(jump_button.getText());
                        mTvFootHintView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                jump_button.performClick();

                            }
                        });
                    }

                    // The footer gets a fixed height of 64 dp, converted to pixels by DensityUtil,
                    // so the forwarded button has room below the list.
                    ViewGroup.LayoutParams p = mViewFooter.getLayoutParams();
                    p.height = DensityUtil.dp2px(64);
                    mViewFooter.setLayoutParams(p);
                    // Switched from the false set at build time to true only once recommendations
                    // are bound, just before the adapter receives mListCars.
                    mXRecyclerView.setNoMore(true);
                    mRecommendAdapter.updateListView(mListCars);

                    //推荐埋点
                    Map<String, String> map = new HashMap<>();
                    map.put("auctionId", auctionInfoBean.getAuctionId());
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_JPJS_TJCL_PV", map);
                    // The main button is hidden, so the footer copy of it is the only action under
                    // the list.
                    jump_button.setVisibility(View.GONE);

                    // When the title row exists, the status section gets 10 dp bottom padding and
                    // the title row a 10 dp top margin before it is shown, spacing the result from
                    // the list.
                    auction_dialog_recommend_title_ly = view.findViewById(R.id.auction_dialog_recommend_title_ly);
                    if (auction_dialog_recommend_title_ly != null) {
                        RelativeLayout auction_dialog_status_layout = view.findViewById(R.id.auction_dialog_status_layout);
                        if (auction_dialog_status_layout != null) {
                            auction_dialog_status_layout.setPadding(0, 0, 0, DensityUtil.dp2px(10));
                        }

                        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) auction_dialog_recommend_title_ly.getLayoutParams();
                        linearParams.setMargins(0, DensityUtil.dp2px(10), 0, 0);
                        auction_dialog_recommend_title_ly.setVisibility(View.VISIBLE);
                    }

                    // Exposure event carrying the IDs of the recommended cars; uploadExposure
                    // builds the comma-joined ID string.
                    uploadExposure("CJCYP_WEB_CARDETAIL_RECOMMENDCARPV", auctionInfoBean.getAuctionId(), mListCars);
                }
            }
        } else {
            // With no data at all, the status close stays hidden and the main button is made
            // visible again, undoing a hide from an earlier recommendation bind on the same view.
            delete.setVisibility(View.GONE);
            jump_button.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加载gif图
     */
    private void loadImageGif(Context context, int resId, ImageView auction_dialog_icon) {
        // Skips the load for a null context or for an Activity that is destroyed or finishing,
        // because Glide.with throws for a destroyed Activity.
        if (context == null) {
            return;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }

        // Both listener callbacks return false, so Glide keeps its normal handling and puts the
        // loaded drawable, or its failure handling, into the ImageView.
        Glide.with(context).load(resId).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(auction_dialog_icon);
    }

    /**
     * 暗拍竞拍结果弹窗
     *
     * @param context                   上下文
     * @param status                    status=""或者null 表示正常结果  status="1" 正在获取结果  status="2" 获取结果失败
     * @param result                    正常结果时: result="1" 拍卖成功 result="2" 很遗憾 result="3" 已流拍
     * @param auctionDialogCallBack     回调
     * @param auction_dialog_sub_status 排名，正常状态下 result="2"未竞得时，展示排名
     */
    public void showDarkAuctionSuccessful(Context context, String status, String result, String auction_dialog_sub_status, AuctionDialogCallBack auctionDialogCallBack, AuctionInfoBean auctionInfoBean, TradingHallCarEntity data) {
        // Same guards as the light variant: a null context or a dead Activity means nothing
        // happens.
        if (context == null) {
            return;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }

        // Rebuilds on the same test and builds the same recycler, header and footer as the light
        // variant. Here no cancel listener is set, and a finishing activity only stops show()
        // while binding continues.
        if (mDialog == null || view == null) {
            dismissDialog();
            mDialog = new Dialog(context, R.style.dialog);
            // The top close button of the outer layout only dismisses and does not notify the
            // callback.
            viewTop = LayoutInflater.from(context).inflate(R.layout.auction_dialog_with_listcar_out_layout, null);
            viewTop.findViewById(R.id.auction_dialog_status_delete_top).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissDialog();
                }
            });
            mXRecyclerView = (XRecyclerView) viewTop.findViewById(R.id.result_dialog_recommand_rv);
            WrapperLinearLayoutManager layoutManager = new WrapperLinearLayoutManager(context, OrientationHelper.VERTICAL, false);
            mXRecyclerView.setLayoutManager(layoutManager);
            mXRecyclerView.setPullRefreshEnabled(false);
            mRecommendAdapter = new ListCarRecyclerViewAdapter((FragmentActivity) context, new ArrayList(), ListCarRecyclerViewAdapter.ListCarEnum.Detail_Recommend);
            mXRecyclerView.setAdapter(mRecommendAdapter);
            mRecommendAdapter.setOnItemClickListener(new ListCarRecyclerViewAdapter.RecyclerViewOnItemClickListener() {
                @Override
                public void onItemClick(int position, AuctionGoodsRoundVOListBean model, View view) {
                }
            });

            view = LayoutInflater.from(context).inflate(R.layout.auction_dialog_layout, null);
            ImageView deleteView = view.findViewById(R.id.auction_dialog_result_delete);
            if (deleteView != null) {
                view.findViewById(R.id.auction_dialog_result_delete).setVisibility(View.GONE);
            }
            mXRecyclerView.addHeaderView(view);

            mViewFooter = (LoadingMoreFooter) LayoutInflater.from(context).inflate(R.layout.auction_dialog_footer_layout, null);
            mViewFooter.setNoMoreHint("");
            mXRecyclerView.setFootView(mViewFooter);
            //默认false
            mXRecyclerView.setNoMore(false);

            mDialog.setContentView(viewTop);
            mDialog.setCanceledOnTouchOutside(false);
            setDialogBack();

            // When the activity is finishing the dialog is not shown, but unlike the light variant
            // the method goes on to bind and track.
            if (!((FragmentActivity) context).isFinishing() && !mDialog.isShowing()) {
                mDialog.show();
            }
        }

        // Replaces any earlier key listener; back closes through dismissDialog, and false lets the
        // dialog's own handling continue.
        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {//点击返回键操作
                    CYPLogger.i(TAG, "onKey: 返回了，销毁弹窗2");
                    dismissDialog();
                } else {
                    return false;
                }
                return false;
            }
        });

        // Section choice from status, as in the light variant.
        setLayoutVisibility(view, status);

        ImageView delete = view.findViewById(R.id.auction_dialog_status_delete);
        ImageView resultDeleteView = view.findViewById(R.id.auction_dialog_result_delete);
        ImageView auction_dialog_icon = view.findViewById(R.id.auction_dialog_icon);
        // icon here is the small image beside the subtitle. The result image goes to
        // auction_dialog_icon instead.
        ImageView icon = view.findViewById(R.id.auction_dialog_subtitle_icon);
        TextView title = view.findViewById(R.id.auction_dialog_title);
        LinearLayout subtitle_layout = view.findViewById(R.id.auction_dialog_subtitle_layout);
        TextView subtitle = view.findViewById(R.id.auction_dialog_subtitle);
        Button jump_button = view.findViewById(R.id.auction_dialog_button);
        TextView auction_dialog_result_faile_phone = view.findViewById(R.id.auction_dialog_result_faile_phone);
        ImageView auction_dialog_result_loading = view.findViewById(R.id.auction_dialog_result_loading);
        if ("1".equals(status)) {
            loadImageGif(context, R.mipmap.result_waiting, auction_dialog_result_loading);
        }
        //status=null 正常状态下
        if (TextUtils.isEmpty(status)) {
            // Same result-to-image mapping as the light variant. The difference is the subtitle
            // icon, which is hidden for results "1" and "4" and depends on the rank for result
            // "2".
            int resId = R.mipmap.result_succuss;
            if ("1".equals(result)) {
                title.setText("恭喜，竞拍成功！");
                icon.setVisibility(View.GONE);
                subtitle.setText("客服会在2小时内电话联系您\n请耐心等待");
                jump_button.setText("查看订单");
            } else if ("2".equals(result)) {
                resId = R.mipmap.result_regret;
                title.setText("很遗憾，您未竞得此车");
                icon.setVisibility(View.VISIBLE);
                // Result "2" shows the rank only when auction_dialog_sub_status is non-empty. For
                // example, "3" makes the subtitle read the rank prefix followed by 3, with its
                // icon visible. An empty value hides both the icon and the subtitle.
                if (TextUtils.isEmpty(auction_dialog_sub_status)) {
                    icon.setVisibility(View.GONE);
                    subtitle.setVisibility(View.GONE);
                } else {
                    CYPLogger.i("", "showDarkAuctionSuccessful: 不是最高价，开启了排名");
                    icon.setVisibility(View.VISIBLE);
                    subtitle.setVisibility(View.VISIBLE);
                    subtitle.setText("您的报价排名：" + auction_dialog_sub_status);
                }
                jump_button.setText("看看其他车");
            } else if ("3".equals(result)) {
                resId = R.mipmap.result_regret;
                title.setText("竞拍结束，车辆已流拍");
                subtitle_layout.setVisibility(View.GONE);
                jump_button.setText("看看其他车");
            } else if ("4".equals(result)) {
                resId = R.mipmap.result_regret;
                title.setText("竞拍结束，请等待卖家确认结果");
                icon.setVisibility(View.GONE);
                subtitle.setText("");
                jump_button.setText("查看订单");
            } else if ("5".equals(result)) {
                resId = R.mipmap.result_regret;
                title.setText("竞拍结束，您未对此车出价");
                subtitle_layout.setVisibility(View.GONE);
                jump_button.setText("看看其他车");
            }
            loadImageGif(context, resId, auction_dialog_icon);
        }
        // In this variant the close buttons only dismiss; the callback is not told.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        resultDeleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        jump_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                if (auctionDialogCallBack != null) {
                    auctionDialogCallBack.onBtnClick();
                }

                Map<String, String> map = new HashMap<>();
                map.put("auctionId", auctionInfoBean.getAuctionId());
                if (title.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(title.getText())) {
                    map.put("resultContent", title.getText().toString());
                }
                if (jump_button != null && jump_button.getText() != null) {
                    map.put("buttonContent", jump_button.getText().toString());
                }
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_JJJGFC_CZAN", map);
            }
        });
        auction_dialog_result_faile_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                DirectCall.callPhone(context, Constant.CUSTOMER_SERVICE_TELEPHONE, 0);
            }
        });

        // Impression event for every status except "1". Unlike the light variant, auctionId is
        // always included, and resultContent only when the title is visible and non-empty.
        if (!"1".equals(status)) {
            Map<String, String> map = new HashMap<>();
            map.put("auctionId", auctionInfoBean.getAuctionId());
            if (title.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(title.getText())) {
                map.put("resultContent", title.getText().toString());
            }

            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_JJJGFC", map);

        }

        if (data != null) {
            TradingHallCarEntity.DataBean data1 = data.getData();
            if (data1 != null) {
                List<AuctionGoodsRoundVOListBean> auctionGoodsRoundVOList = data1.getAuctionGoodsRoundVOList();
                // Same binding condition as the light variant: data, inner data and a callback
                // present, a non-null and non-empty list.
                if (auctionDialogCallBack != null && auctionGoodsRoundVOList.size() > 0) {
                    mListCars = data.getData().getAuctionGoodsRoundVOList();
                    if (mViewFooter != null) {
                        Button mTvFootHintView = mViewFooter.findViewById(R.id.auction_dialog_footer_button);
                        mTvFootHintView.setText(jump_button.getText());
                        mTvFootHintView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                jump_button.performClick();
                            }
                        });
                    }

                    ViewGroup.LayoutParams p = mViewFooter.getLayoutParams();
                    p.height = DensityUtil.dp2px(64);
                    mViewFooter.setLayoutParams(p);
                    mXRecyclerView.setNoMore(true);
                    mRecommendAdapter.updateListView(mListCars);

                    //推荐埋点
                    Map<String, String> map = new HashMap<>();
                    map.put("auctionId", auctionInfoBean.getAuctionId());
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_JPJS_TJCL_PV", map);
                    if (auction_dialog_result_bg_top_llyt != null) {
                        auction_dialog_result_bg_top_llyt.setVisibility(View.VISIBLE);
                    }
                    // Both the status close and the main button are hidden, so the footer copy is
                    // the only action under the list.
                    delete.setVisibility(View.GONE);
                    jump_button.setVisibility(View.GONE);

                    auction_dialog_recommend_title_ly = view.findViewById(R.id.auction_dialog_recommend_title_ly);
                    if (auction_dialog_recommend_title_ly != null) {
                        RelativeLayout auction_dialog_status_layout = view.findViewById(R.id.auction_dialog_status_layout);
                        if (auction_dialog_status_layout != null) {
                            auction_dialog_status_layout.setPadding(0, 0, 0, DensityUtil.dp2px(10));
                        }

                        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) auction_dialog_recommend_title_ly.getLayoutParams();
                        linearParams.setMargins(0, DensityUtil.dp2px(10), 0, 0);
                        // setLayoutParams re-applies the changed margins and asks for a new layout
                        // pass before the title row is shown.
                        auction_dialog_recommend_title_ly.setLayoutParams(linearParams);
                        auction_dialog_recommend_title_ly.setVisibility(View.VISIBLE);
                    }
                    uploadExposure("CJCYP_WEB_CARDETAIL_RECOMMENDCARPV", auctionInfoBean.getAuctionId(), mListCars);
                }
            }
        } else {
            // With no data the status close stays hidden and the main button is shown again on the
            // reused view.
            delete.setVisibility(View.GONE);
            jump_button.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 询价结果弹窗
     *
     * @param context                   上下文
     * @param status                    status=""或者null 表示正常结果  status="1" 正在获取结果  status="2" 获取结果失败
     * @param result                    正常结果时: result="3" 报价结束 result="5" 报价结束且未参与报价
     * @param auction_dialog_sub_status 排名
     * @param auctionDialogCallBack     回调
     */
    public void showEnquirySuccessful(Context context, String status, String result, String auction_dialog_sub_status, AuctionDialogCallBack auctionDialogCallBack, AuctionInfoBean auctionInfoBean,String timer) {
        // Guards as in the other result methods: a null context or a dead Activity means nothing
        // happens.
        if (context == null) {
            return;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }

        // Builds a plain dialog whose content is view itself, with no recycler. Only mDialog and
        // view are tested, so if a light or dark call built the current view, that recycler header
        // is rebound here instead.
        if (mDialog == null || view == null) {
            dismissDialog();
            mDialog = new Dialog(context, R.style.dialog);

            view = LayoutInflater.from(context).inflate(R.layout.auction_dialog_layout, null);
            mDialog.setContentView(view);
            mDialog.setCanceledOnTouchOutside(false);
            setDialogBack();
            if (!((FragmentActivity) context).isFinishing() && !mDialog.isShowing()) {
                mDialog.show();
            }
        }

        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {//点击返回键操作
                    CYPLogger.i(TAG, "onKey: 返回了，销毁弹窗2");
                    dismissDialog();
                } else {
                    return false;
                }
                return false;
            }
        });

        setLayoutVisibility(view, status);

        ImageView delete = view.findViewById(R.id.auction_dialog_status_delete);
        ImageView resultDeleteView = view.findViewById(R.id.auction_dialog_result_delete);
        ImageView auction_dialog_icon = view.findViewById(R.id.auction_dialog_icon);
        ImageView icon = view.findViewById(R.id.auction_dialog_subtitle_icon);
        TextView title = view.findViewById(R.id.auction_dialog_title);
        LinearLayout subtitle_layout = view.findViewById(R.id.auction_dialog_subtitle_layout);
        TextView subtitle = view.findViewById(R.id.auction_dialog_subtitle);
        Button jump_button = view.findViewById(R.id.auction_dialog_button);
        TextView auction_dialog_result_faile_phone = view.findViewById(R.id.auction_dialog_result_faile_phone);
        TextView auction_dialog_timer=view.findViewById(R.id.auction_dialog_timer);
        //自定义文字字体加粗
        subtitle.setTypeface(subtitle.getTypeface(),Typeface.BOLD);
        // On every call the subtitle is made bold and given a fixed dark colour, read through
        // CypAppUtils' context from another module's colour resources.
        subtitle.setTextColor(CypAppUtils.getContext().getColor(com.velvimex.filter.R.color.color_1A1A1A));
        // The main button is made INVISIBLE for every enquiry result, so it keeps its space. Its
        // listener below is still set.
        jump_button.setVisibility(View.INVISIBLE);
        //status=null 正常状态下
        if (TextUtils.isEmpty(status)) {
            // Result "5": regret image and title, plus a subtitle that names the first-place offer
            // only when getShowHighestPrice() is 1 and getPriorityOfferW() is neither "0.00" nor
            // "0". For example, "12.5" gives the first-place line with 12.5 and the ten-thousand
            // unit, then the not-participated line. "0" gives only a line break and the
            // not-participated line.
            if ("5".equals(result)) {
                loadImageGif(context, R.mipmap.result_regret, auction_dialog_icon);
                title.setText("报价结束");
                subtitle_layout.setVisibility(View.VISIBLE);
                if (auctionInfoBean.getShowHighestPrice() == 1 && !"0.00".equals(auctionInfoBean.getPriorityOfferW()) && !"0".equals(auctionInfoBean.getPriorityOfferW())) {
                    subtitle.setText("第1名报价 " + auctionInfoBean.getPriorityOfferW() + "万\n 您未参与报价");
                } else {
                    subtitle.setText("\n 您未参与报价");
                }
            }

            // Result "3" builds the first-place line under the same test and appends the current
            // rank on the second line when auction_dialog_sub_status is non-empty, for example
            // "2". Results other than "3" and "5" set no text, leaving what the layout or a
            // previous bind had.
            if ("3".equals(result)) {
                loadImageGif(context, R.mipmap.result_regret, auction_dialog_icon);
                title.setText("报价结束");

                subtitle_layout.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(auction_dialog_sub_status)) {
                    if (auctionInfoBean.getShowHighestPrice() == 1 && !"0.00".equals(auctionInfoBean.getPriorityOfferW()) && !"0".equals(auctionInfoBean.getPriorityOfferW())) {
                        subtitle.setText("第1名报价 " + auctionInfoBean.getPriorityOfferW() + "万\n ");
                    } else {
                        subtitle.setText("\n ");
                    }
                } else {
                    if (auctionInfoBean.getShowHighestPrice() == 1 && !"0.00".equals(auctionInfoBean.getPriorityOfferW()) && !"0".equals(auctionInfoBean.getPriorityOfferW())) {
                        subtitle.setText("第1名报价 " + auctionInfoBean.getPriorityOfferW() + "万\n 您当前排名 " + auction_dialog_sub_status);
                    } else {
                        subtitle.setText("\n 您当前排名 " + auction_dialog_sub_status);
                    }

                }

                // The timer text is shown, with 30 dp side padding, only when timer is non-empty.
                // An empty timer leaves its visibility unchanged.
                if(!TextUtils.isEmpty(timer)){
                    auction_dialog_timer.setVisibility(View.VISIBLE);
                    auction_dialog_timer.setText(timer);
                    auction_dialog_timer.setPadding(DeviceUtils.dp2px(CypAppUtils.getContext(),30),0,DeviceUtils.dp2px(CypAppUtils.getContext(),30),0);
                }
                // The grey timer colour is applied for result "3" whether or not any timer text
                // was given.
                auction_dialog_timer.setTextColor(CypAppUtils.getContext().getColor(com.velvimex.filter.R.color.color_999999));

            }
        }
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        resultDeleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        // Same dismiss, callback and click-tracking order as the other result methods, though the
        // button stays invisible in this dialog.
        jump_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                if (auctionDialogCallBack != null) {
                    auctionDialogCallBack.onBtnClick();
                }
                Map<String, String> map = new HashMap<>();
                map.put("auctionId", auctionInfoBean.getAuctionId());
                if (title.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(title.getText())) {
                    map.put("resultContent", title.getText().toString());
                }
                if (jump_button != null && jump_button.getText() != null) {
                    map.put("buttonContent", jump_button.getText().toString());
                }
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_JJJGFC_CZAN", map);
            }
        });
        auction_dialog_result_faile_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                DirectCall.callPhone(context, Constant.CUSTOMER_SERVICE_TELEPHONE, 0);
            }
        });

        // Impression for every status but "1", always with auctionId and with resultContent when
        // the title is visible and non-empty.
        if (!"1".equals(status)) {
            Map<String, String> map = new HashMap<>();
            map.put("auctionId", auctionInfoBean.getAuctionId());
            if (title.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(title.getText())) {
                map.put("resultContent", title.getText().toString());
            }

            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_JJJGFC", map);

        }
    }
    /**
     * 预展竞拍结果弹窗
     *
     * @param context                   上下文
     * @param status                    status=""或者null 表示正常结果  status="1" 正在获取结果  status="2" 获取结果失败
     * @param result                    正常结果时: result="1" 拍卖成功 result="2" 很遗憾 result="3" 已流拍
     * @param auction_dialog_timer      倒计时
     * @param auction_has               是否有其他场次继续竞拍
     * @param networkError              断网
     * @param auctionDialogCallBack     回调
     */
    public void showOtherThreeAuctionSuccessful(Context context, String status, String result, String auction_dialog_timer,boolean auction_has,boolean action_fiya, boolean networkError,AuctionDialogCallBack auctionDialogCallBack, AuctionInfoBean auctionInfoBean) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        CYPLogger.i("1122334", "showOtherThreeAuctionSuccessful: " + TimeUtils.getNow()+"||上下文:"+context.getClass().getSimpleName());
        // Builds a plain dialog with view as content, on the same rebuild test as the others. A
        // finishing activity only stops show(), and the logs record whether the dialog ended up
        // showing.
        if (mDialog == null || view == null) {
            dismissDialog();
            mDialog = new Dialog(context, R.style.dialog);

            view = LayoutInflater.from(context).inflate(R.layout.auction_dialog_layout, null);
            mDialog.setContentView(view);
            mDialog.setCanceledOnTouchOutside(false);
            setDialogBack();
            if (!((FragmentActivity) context).isFinishing() && !mDialog.isShowing()) {
                mDialog.show();
            }
            CYPLogger.i("1122334", "showOtherThreeAuctionSuccessful: ==null "+mDialog.isShowing()+TimeUtils.getNow());
        }else {
            CYPLogger.i("1122334", "showOtherThreeAuctionSuccessful: !=null  "+mDialog.isShowing());
        }

        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {//点击返回键操作
                    CYPLogger.i(TAG, "onKey: 返回了，销毁弹窗3");
                    dismissDialog();
                } else {
                    return false;
                }
                return false;
            }
        });


        // Section choice from status, as in the other result methods.
        setLayoutVisibility(view, status);

        ImageView delete = view.findViewById(R.id.auction_dialog_status_delete);
        ImageView resultDeleteView = view.findViewById(R.id.auction_dialog_result_delete);
        ImageView icon = view.findViewById(R.id.auction_dialog_icon);
        TextView title = view.findViewById(R.id.auction_dialog_title);
        LinearLayout subtitle_layout =  view.findViewById(R.id.auction_dialog_subtitle_layout);
        TextView subtitle = view.findViewById(R.id.auction_dialog_subtitle);
        Button jump_button = view.findViewById(R.id.auction_dialog_button);
        // The refresh button is only made visible by the network-error branch below.
        Button refresh_button = view.findViewById(R.id.auction_dialog_refresh);
        TextView timer = view.findViewById(R.id.auction_dialog_timer);
        TextView auction_dialog_result_faile_phone = view.findViewById(R.id.auction_dialog_result_faile_phone);
        ImageView auction_dialog_result_loading = view.findViewById(R.id.auction_dialog_result_loading);
        if ("1".equals(status)) {
            loadImageGif(context, R.mipmap.result_waiting, auction_dialog_result_loading);
        }
        //status=null 正常状态下
        if (TextUtils.isEmpty(status)) {
            // For each result the image and title are set first. Then setThreeButtonVIsibility
            // chooses between the other-session button, the countdown text, or neither. Result "4"
            // inlines the same three-way choice.
            if ("1".equals(result)) {
                loadImageGif(context,R.mipmap.result_succuss, icon);
                title.setText("恭喜，竞拍成功！");
                subtitle.setText("客服会在2小时内电话联系您\n请耐心等待");

                setThreeButtonVIsibility(auction_has, jump_button, timer, auction_dialog_timer,action_fiya);
            }else if ("2".equals(result)) {
                loadImageGif(context,R.mipmap.result_regret, icon);
                title.setText("很遗憾，您未竞得此车");
                subtitle_layout.setVisibility(View.GONE);

                setThreeButtonVIsibility(auction_has, jump_button, timer, auction_dialog_timer,action_fiya);
            }else if ("3".equals(result)) {
                loadImageGif(context,R.mipmap.result_regret, icon);
                title.setText("竞拍结束，车辆已流拍");
                subtitle_layout.setVisibility(View.GONE);

                setThreeButtonVIsibility(auction_has, jump_button, timer, auction_dialog_timer,action_fiya);
            }else if ("4".equals(result)) {
                loadImageGif(context,R.mipmap.result_regret, icon);
                title.setText("竞拍结束，请等待卖家确认结果");
                subtitle.setText("");
                if(action_fiya){
                    jump_button.setVisibility(View.GONE);
                    timer.setVisibility(View.GONE);
                }else if(auction_has){
                    //展示继续竞拍
                    jump_button.setVisibility(View.VISIBLE);
                    jump_button.setText("场次已结束，看看其他场次");
                    timer.setVisibility(View.GONE);
                }else {
                    jump_button.setVisibility(View.GONE);
                    timer.setVisibility(View.VISIBLE);
                    // The countdown text is the raw timer string followed by the
                    // seconds-to-next-car suffix; for example, "5" shows 5 and the suffix.
                    timer.setText(auction_dialog_timer+"S后自动进入下一辆");
                }
            }else if ("5".equals(result)) {
                loadImageGif(context,R.mipmap.result_regret, icon);
                title.setText("竞拍结束，您未对此车出价");
                subtitle_layout.setVisibility(View.GONE);
                setThreeButtonVIsibility(auction_has, jump_button, timer, auction_dialog_timer,action_fiya);
            }
        }
        //断网提示
        if(networkError){
            // A network error overrides the buttons chosen above: the subtitle is forced visible
            // with the network message, refresh is shown, and the main button and countdown are
            // hidden.
            subtitle.setVisibility(View.VISIBLE);
            subtitle.setText("网络好像有点问题");
            refresh_button.setVisibility(View.VISIBLE);
            jump_button.setVisibility(View.GONE);
            timer.setVisibility(View.GONE);
        }

        // The handler uses the main looper, so no thread is started per call and handleMessage
        // runs on the main thread.
        final Handler handler =new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // what 0, posted by the status close button, dismisses again and calls
                // onCloseClick. what 1, the countdown, only calls onBtnClick and does not dismiss,
                // leaving that to the callback.
                if(msg.what==0){
                    dismissDialog();
                    if(auctionDialogCallBack!=null){
                        auctionDialogCallBack.onCloseClick();
                    }
                }else if(msg.what==1){
                    if (auctionDialogCallBack!=null){
                        auctionDialogCallBack.onBtnClick();
                    }
                }
            }
        };
        // Schedules the auto-advance only when the countdown text is what the bind above chose to
        // show: normal status, no other session, not fixed, no network error. The delay is the
        // timer string read as seconds: "5" gives 5 × 1000 = 5000 ms. The string must parse as a
        // decimal integer, or parseInt throws NumberFormatException.
        if(TextUtils.isEmpty(status)&&!auction_has&&!action_fiya&&!networkError){
            CYPLogger.i(TAG, "showOtherThreeAuctionSuccessful: 11111");
            handler.sendEmptyMessageDelayed(1,Integer.parseInt(auction_dialog_timer)*1000);
        }

        // Dismisses at once, then posts what 0 so that onCloseClick runs from the handler on a
        // later main-loop turn. The second dismissDialog there finds mDialog already null and does
        // nothing.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                CYPLogger.i(TAG, "showOtherThreeAuctionSuccessful: 444444");
                //msg.what==0,默认结束关闭竞拍结果弹窗，点击返回，关闭弹窗，执行上一级操作
                handler.sendEmptyMessage(0);
            }
        });
        // Failure-section close: dismisses and calls onCloseClick directly, so a callback must
        // have been passed.
        resultDeleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                auctionDialogCallBack.onCloseClick();
            }
        });
        jump_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                if (auctionDialogCallBack!=null){
                    CYPLogger.i(TAG, "showOtherThreeAuctionSuccessful: 333333");
                    auctionDialogCallBack.onBtnClick();
                }
                Map<String, String> map = new HashMap<>();
                map.put("auctionId", auctionInfoBean.getAuctionId());
                if (title.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(title.getText())) {
                    map.put("resultContent", title.getText().toString());
                }
                if (jump_button != null && jump_button.getText() != null) {
                    map.put("buttonContent", jump_button.getText().toString());
                }
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_JJJGFC_CZAN", map);
            }
        });
        //网络异常监听
        refresh_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh leaves the dialog open and reports through onBtnClick, the same callback
                // as the main button and the countdown. Its tracking event carries the refresh
                // button's own text as buttonContent.
                if (auctionDialogCallBack!=null){
                    CYPLogger.i(TAG, "showOtherThreeAuctionSuccessful: 22222");
                    auctionDialogCallBack.onBtnClick();
                }
                Map<String, String> map = new HashMap<>();
                map.put("auctionId", auctionInfoBean.getAuctionId());
                if (title.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(title.getText())) {
                    map.put("resultContent", title.getText().toString());
                }
                if (refresh_button != null && refresh_button.getText() != null) {
                    map.put("buttonContent", refresh_button.getText().toString());
                }
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_JJJGFC_CZAN", map);
            }
        });
        // Phone link dismisses before dialling Constant.CUSTOMER_SERVICE_TELEPHONE through
        // DirectCall.
        auction_dialog_result_faile_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                DirectCall.callPhone(context, Constant.CUSTOMER_SERVICE_TELEPHONE, 0);
            }
        });

        // Impression for every status but "1", with auctionId always and resultContent when the
        // title is visible and non-empty.
        if (!"1".equals(status)) {
            Map<String, String> map = new HashMap<>();
            map.put("auctionId", auctionInfoBean.getAuctionId());
            if (title.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(title.getText())) {
                map.put("resultContent", title.getText().toString());
            }

            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_JJJGFC",map);

        }
    }

    /**
     * 整场次结束后轮车提示弹窗
     * @param context
     * @param auction_has  是否有其他场次继续竞拍
     * @param status
     * @param auctionDialogCallBack
     * @param auctionInfoBean
     */
    public void showRoundCarEnd(Context context,boolean auction_has,String status,  AuctionDialogCallBack auctionDialogCallBack, AuctionInfoBean auctionInfoBean){
        // Guards as in the result methods: a null context or a dead Activity means nothing
        // happens.
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        CYPLogger.i("1122334", "showOtherThreeAuctionSuccessful: " + TimeUtils.getNow());
        if (mDialog == null || view == null) {
            dismissDialog();
            mDialog = new Dialog(context, R.style.dialog);

            view = LayoutInflater.from(context).inflate(R.layout.auction_dialog_layout, null);
            mDialog.setContentView(view);
            mDialog.setCanceledOnTouchOutside(false);
            setDialogBack();
            if (!((FragmentActivity) context).isFinishing() && !mDialog.isShowing()) {
                mDialog.show();
            }
            CYPLogger.i("1122334", "showOtherThreeAuctionSuccessful: ==null "+mDialog.isShowing()+TimeUtils.getNow());
        }else {
            CYPLogger.i("1122334", "showOtherThreeAuctionSuccessful: !=null  "+mDialog.isShowing());
        }

        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {//点击返回键操作
                    CYPLogger.i(TAG, "onKey: 返回了，销毁弹窗4");
                    dismissDialog();
                } else {
                    return false;
                }
                return false;
            }
        });


        // No setLayoutVisibility call is made here, so the sections keep the visibility they were
        // inflated with, or whatever an earlier bind of the same view left.
        ImageView delete = view.findViewById(R.id.auction_dialog_status_delete);
        ImageView resultDeleteView = view.findViewById(R.id.auction_dialog_result_delete);
        ImageView icon = view.findViewById(R.id.auction_dialog_icon);
        TextView title = view.findViewById(R.id.auction_dialog_title);
        LinearLayout subtitle_layout =  view.findViewById(R.id.auction_dialog_subtitle_layout);
        TextView subtitle = view.findViewById(R.id.auction_dialog_subtitle);
        Button jump_button = view.findViewById(R.id.auction_dialog_button);
        Button refresh_button = view.findViewById(R.id.auction_dialog_refresh);
        TextView timer = view.findViewById(R.id.auction_dialog_timer);
        TextView auction_dialog_result_faile_phone = view.findViewById(R.id.auction_dialog_result_faile_phone);
        ImageView auction_dialog_result_loading = view.findViewById(R.id.auction_dialog_result_loading);
        // The FragmentActivity cast needs that type. Binding, listeners and the impression event
        // all happen only when the activity is not finishing.
        if (context != null && !((FragmentActivity) context).isFinishing()) {
            // The loading animation is loaded straight through Glide into the loading image,
            // whichever section is visible.
            Glide.with(context).load(R.mipmap.dialog_loading).into(auction_dialog_result_loading);
            // Regret image and hidden subtitle layout are the defaults. Status "1" then loads the
            // success image into the same ImageView, and Glide's second into() on a view replaces
            // the first request.
            loadImageGif(context, R.mipmap.result_regret, icon);
            subtitle_layout.setVisibility(View.GONE);

            // Here status carries the result code "1" to "5", not the loading or failure status
            // used by the other methods, so "1" means success rather than loading.
            if ("1".equals(status)) {
                title.setText("恭喜，竞拍成功！");
                loadImageGif(context, R.mipmap.result_succuss, icon);
                subtitle.setText("客服会在2小时内电话联系您\n请耐心等待");
                CYPLogger.i(TAG, "showRoundCarEnd: 显示");
                subtitle.setVisibility(View.VISIBLE);
                subtitle_layout.setVisibility(View.VISIBLE);

            } else if ("2".equals(status)) {
                title.setText("很遗憾，您未竞得此车");
            } else if ("3".equals(status)) {
                title.setText("竞拍结束，车辆已流拍");

            } else if ("4".equals(status)) {
                title.setText("竞拍结束，请等待卖家确认结果");

            } else if ("5".equals(status)) {
                title.setText("竞拍结束，您未对此车出价");

            }
            // With no other session the button is INVISIBLE, keeping its space; otherwise it shows
            // the session-over label.
            if(auction_has){
                //展示继续竞拍
                jump_button.setVisibility(View.VISIBLE);
                jump_button.setText("场次已结束，看看其他场次");
            }else {
                jump_button.setVisibility(View.INVISIBLE);
            }

            // Refresh is always hidden in this dialog.
            refresh_button.setVisibility(View.GONE);

            // Status close dismisses and calls onCloseClick directly, so a callback must be given.
            // The failure-section close and phone link get no new listener here and keep any set
            // by an earlier bind of the same view.
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                    auctionDialogCallBack.onCloseClick();
                }
            });
            jump_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                    if (auctionDialogCallBack != null) {
                        auctionDialogCallBack.onBtnClick();
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("auctionId", auctionInfoBean.getAuctionId());
                    if (title.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(title.getText())) {
                        map.put("resultContent", title.getText().toString());
                    }
                    if (jump_button != null && jump_button.getText() != null) {
                        map.put("buttonContent", jump_button.getText().toString());
                    }
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_JJJGFC_CZAN", map);
                }

            });


            // Impression event sent once per call, always with auctionId and with resultContent
            // when the title is visible and non-empty.
            Map<String, String> map = new HashMap<>();
            map.put("auctionId", auctionInfoBean.getAuctionId());
            if (title.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(title.getText())) {
                map.put("resultContent", title.getText().toString());
            }

            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_JJJGFC", map);
        }
    }

    /**
     * 控制三合一竞拍结果底部按钮的显示
     *
     * @param hasOption
     * @param jumpBtn
     * @param timer
     * @param second
     */
    public void setThreeButtonVIsibility(boolean hasOption, Button jumpBtn, TextView timer, String second,boolean action_fixation) {
        // action_fixation takes priority over hasOption and hides both the button and the
        // countdown. Otherwise, when another session exists the button shows its session-over
        // label, and when none exists the countdown shows; for example, second "10" reads 10
        // followed by the seconds suffix. second is used only as text here, never parsed.
        if(action_fixation){
            jumpBtn.setVisibility(View.GONE);
            timer.setVisibility(View.GONE);
        }else{
            if (hasOption) {
                //展示继续竞拍
                jumpBtn.setVisibility(View.VISIBLE);
                jumpBtn.setText("场次已结束，看看其他场次");
                timer.setVisibility(View.GONE);
            } else {
                jumpBtn.setVisibility(View.GONE);
                timer.setVisibility(View.VISIBLE);
                timer.setText(second + "S后自动进入下一辆");
            }
        }
    }

    /**
     * 控制竞拍结果布局的显示隐藏
     *
     * @param status
     */
    public void setLayoutVisibility(View view, String status) {
        // All four sections must exist in the given view. Exactly one content state results: "1"
        // shows the result section with its loading part, "2" shows it with its failure part, and
        // anything else, including null and "", shows the status section and hides the rest.
        RelativeLayout status_layout = view.findViewById(R.id.auction_dialog_status_layout);
        RelativeLayout result_layout = view.findViewById(R.id.auction_dialog_result_layout);
        LinearLayout result_loading_layout =  view.findViewById(R.id.auction_dialog_result_loading_layout);
        RelativeLayout result_faile_layout = view.findViewById(R.id.auction_dialog_result_faile_layout);
        if ("1".equals(status)) {
            status_layout.setVisibility(View.GONE);
            result_layout.setVisibility(View.VISIBLE);
            result_loading_layout.setVisibility(View.VISIBLE);
            result_faile_layout.setVisibility(View.GONE);
        } else if ("2".equals(status)) {
            status_layout.setVisibility(View.GONE);
            result_layout.setVisibility(View.VISIBLE);
            result_loading_layout.setVisibility(View.GONE);
            result_faile_layout.setVisibility(View.VISIBLE);
        } else {
            status_layout.setVisibility(View.VISIBLE);
            result_layout.setVisibility(View.GONE);
            result_loading_layout.setVisibility(View.GONE);
            result_faile_layout.setVisibility(View.GONE);
        }
    }

    /**
     * 直接一口价成交
     */
    public void showFinalPriceDialog(Context context, String status, String result, AuctionDialogCallBack auctionDialogCallBack, AuctionInfoBean auctionInfoBean) {
        // Guards as in the other result methods: a null context or a dead Activity means nothing
        // happens.
        if (context == null) {
            return;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }

        // Same build path as the enquiry method, plus a cancel listener that routes through
        // dismissDialog.
        if (mDialog == null || view == null) {
            dismissDialog();
            mDialog = new Dialog(context, R.style.dialog);
            mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override //点击物理按键时 触发
                public void onCancel(DialogInterface dialogInterface) {
                    dismissDialog();
                }
            });

            view = LayoutInflater.from(context).inflate(R.layout.auction_dialog_layout, null);
            mDialog.setContentView(view);
            mDialog.setCanceledOnTouchOutside(false);
            setDialogBack();
            if (!((FragmentActivity) context).isFinishing() && !mDialog.isShowing()) {
                mDialog.show();
            }
        }

        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {//点击返回键操作
                    CYPLogger.i(TAG, "onKey: 返回了，销毁弹窗1");
                    dismissDialog();
                } else {
                    return false;
                }
                return false;
            }
        });

        setLayoutVisibility(view, status);

        ImageView delete = view.findViewById(R.id.auction_dialog_status_delete);
        ImageView resultDeleteView = view.findViewById(R.id.auction_dialog_result_delete);
        ImageView icon = view.findViewById(R.id.auction_dialog_icon);
        TextView title = view.findViewById(R.id.auction_dialog_title);
        LinearLayout subtitle_layout =  view.findViewById(R.id.auction_dialog_subtitle_layout);
        TextView subtitle = view.findViewById(R.id.auction_dialog_subtitle);
        Button jump_button = view.findViewById(R.id.auction_dialog_button);
        TextView auction_dialog_result_faile_phone = view.findViewById(R.id.auction_dialog_result_faile_phone);
        ImageView auction_dialog_result_loading = view.findViewById(R.id.auction_dialog_result_loading);
        if ("1".equals(status)) {
            // The loading image is loaded directly through Glide rather than through loadImageGif;
            // the check at the top already rejected a finishing Activity.
            Glide.with(context).load(R.mipmap.dialog_loading).into(auction_dialog_result_loading);
        }

        //status=null 正常状态下
        if (TextUtils.isEmpty(status)) {
            // Icons are set with setImageResource, not Glide. Result "1" takes its subtitle from
            // getYkjDealContent(), and results outside "1" to "3" change no text or image.
            if ("1".equals(result)) {
                icon.setImageResource(R.mipmap.dialog_successful_icon);
                title.setText("已确认购买！");
                subtitle.setText(auctionInfoBean.getYkjDealContent());
                jump_button.setText("查看订单");
            } else if ("2".equals(result)) {
                icon.setImageResource(R.mipmap.dialog_end_icon);
                title.setText("很遗憾，您未竞得此车");
                subtitle_layout.setVisibility(View.GONE);
                jump_button.setText("看看其他车");
            } else if ("3".equals(result)) {
                icon.setImageResource(R.mipmap.dialog_end_icon);
                title.setText("竞拍结束，车辆已流拍");
                subtitle_layout.setVisibility(View.GONE);
                jump_button.setText("看看其他车");
            }
        }
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                if (auctionDialogCallBack != null) {
                    auctionDialogCallBack.onCloseClick();
                }
            }
        });
        resultDeleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                if (auctionDialogCallBack != null) {
                    auctionDialogCallBack.onCloseClick();
                }
            }
        });
        jump_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                if (auctionDialogCallBack != null) {
                    auctionDialogCallBack.onBtnClick();
                }
                Map<String, String> map = new HashMap<>();
                map.put("auctionId", auctionInfoBean.getAuctionId());
                if (title.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(title.getText())) {
                    map.put("resultContent", title.getText().toString());
                }
                if (jump_button != null && jump_button.getText() != null) {
                    map.put("buttonContent", jump_button.getText().toString());
                }
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_JJJGFC_CZAN", map);
            }
        });
        auction_dialog_result_faile_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                DirectCall.callPhone(context, Constant.CUSTOMER_SERVICE_TELEPHONE, 0);
            }
        });

        // As in the light variant, auctionId is added only together with resultContent, so a
        // hidden or empty title sends an empty map.
        if (!"1".equals(status)) {
            Map<String, String> map = new HashMap<>();
            if (title.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(title.getText())) {
                map.put("auctionId", auctionInfoBean.getAuctionId());
                map.put("resultContent", title.getText().toString());
            }
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_JJJGFC", map);
        }
    }

    /**
     * 中间弹窗--暗拍提交竞价弹窗
     *
     * @param result 暗拍竞得？
     * @param tiems  剩余机会
     */
    public void showCenterDarkAuctionSuccessful(Context context, boolean result, boolean winning,Integer tiems, AuctionDialogCallBack auctionDialogCallBack) {
        // Guards as in the result methods: a null context or a dead Activity means nothing
        // happens.
        if (context == null) {
            return;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }

        // Reuses whatever dialog is held, even one currently showing a result layout, and creates
        // one only when none exists. The content is swapped at the end.
        if (mDialog == null) {
            mDialog = new Dialog(context, R.style.dialog);
            setDialogBack();
            CYPLogger.i(TAG, "showCenterDarkAuctionSuccessful: 44444");
        } else {
            CYPLogger.i(TAG, "showCenterDarkAuctionSuccessful: 55555");
        }
        // The local view shadows the field and is a fresh inflate of the centre layout on every
        // call. The field is cleared below through this.view.
        View view = LayoutInflater.from(context).inflate(R.layout.auction_dialog_center_layout, null);
        ImageView delete = view.findViewById(R.id.auction_center_dialog_delete);
        TextView title = view.findViewById(R.id.auction_center_dialog_title);
        TextView subtitle = view.findViewById(R.id.auction_center_dialog_subtitle);
        Button jump_button = view.findViewById(R.id.auction_center_dialog_button);
        ImageView auction_center_dialog_icon = view.findViewById(R.id.auction_center_dialog_icon);
        loadImageGif(context, R.mipmap.result_succuss, auction_center_dialog_icon);

        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {//点击返回键操作
                    CYPLogger.i(TAG, "onKey: 返回了，销毁弹窗5");
                    dismissDialog();
                } else {
                    return false;
                }
                return false;
            }
        });

        if (winning) {
            title.setText("投标成功，您是最高价");
            // tiems is unboxed here, so it must be non-null. The prefix is three characters (two
            // characters and a space), so for 12 the span runs from 3 to 2 + 3 = 5 and colours
            // exactly the digits.
            if (tiems > 0) {
                SpannableString spannableString = new SpannableString("剩余 " + tiems + " 次投标机会");
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.stheme_color_primary)), 3, tiems.toString().length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                subtitle.setText(spannableString);
            } else {
                subtitle.setText("投标机会已用完");
            }
            jump_button.setText("我知道了");
        } else {
            title.setText("投标成功，您不是最高价");
            if (tiems > 0) {
                SpannableString spannableString = new SpannableString("剩余 " + tiems + " 次投标机会");
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.stheme_color_primary)), 3, tiems.toString().length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                subtitle.setText(spannableString);
                jump_button.setText("继续投标");
            } else {
                subtitle.setText("投标机会已用完");
                jump_button.setText("看看其他车");
            }
        }

        // A false result overrides the title and button chosen above but keeps the subtitle. For
        // example, winning false with tiems 0 ends with the plain success title, the got-it button
        // and the chances-used-up subtitle.
        if(!result){
            title.setText("投标成功");
            jump_button.setText("我知道了");
        }

        // Close dismisses and then calls onCloseClick directly, so a callback must be passed.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                auctionDialogCallBack.onCloseClick();
            }
        });
        jump_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                if (auctionDialogCallBack != null) {
                    auctionDialogCallBack.onBtnClick();
                }
            }
        });

        // The content is set only after all texts and listeners are bound. Clearing the field
        // makes the next result call rebuild rather than bind into a view that is no longer the
        // content.
        mDialog.setContentView(view);
        this.view = null;
        mDialog.setCanceledOnTouchOutside(false);
        // Shown only while the activity is not finishing. A reused dialog that is already showing
        // keeps showing with the new content.
        if (!((FragmentActivity) context).isFinishing()) {
            mDialog.show();
        }
    }

    /**
     * 中间弹窗--询价报价成功弹窗
     *
     * @param tiems 剩余机会
     */
    public void showCenterDarkAuctionSuccessfulEnquiry(Context context, Integer tiems, AuctionDialogCallBack auctionDialogCallBack) {
        // Guards as in the other methods: a null context or a dead Activity means nothing happens.
        if (context == null) {
            return;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        // Same reuse-or-create rule for the shared dialog as the other centre dialogs.
        if (mDialog == null) {
            mDialog = new Dialog(context, R.style.dialog);
            setDialogBack();
            CYPLogger.i(TAG, "showCenterDarkAuctionSuccessful: 44444");
        } else {
            CYPLogger.i(TAG, "showCenterDarkAuctionSuccessful: 55555");
        }
        View view = LayoutInflater.from(context).inflate(R.layout.auction_dialog_center_layout, null);
        ImageView delete = view.findViewById(R.id.auction_center_dialog_delete);
        TextView title = view.findViewById(R.id.auction_center_dialog_title);
        TextView subtitle = view.findViewById(R.id.auction_center_dialog_subtitle);
        Button jump_button = view.findViewById(R.id.auction_center_dialog_button);
        ImageView auction_center_dialog_icon = view.findViewById(R.id.auction_center_dialog_icon);
        loadImageGif(context, R.mipmap.result_succuss, auction_center_dialog_icon);

        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {//点击返回键操作
                    CYPLogger.i(TAG, "onKey: 返回了，销毁弹窗5");
                    dismissDialog();
                } else {
                    return false;
                }
                return false;
            }
        });

        title.setText("报价成功");
        // The prefix here is also three characters, so the span starts at 3 and covers the digits.
        // For example, 2 colours index 3 up to 4.
        if (tiems > 0) {
            SpannableString spannableString = new SpannableString("还有 " + tiems + " 次报价机会");
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.stheme_color_primary)), 3, tiems.toString().length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            subtitle.setText(spannableString);
            jump_button.setText("继续报价");
        } else {
            // With no quotes left the subtitle is blanked and the button reads got-it.
            subtitle.setText("");
            jump_button.setText("我知道了");
        }


        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                auctionDialogCallBack.onCloseClick();
            }
        });
        jump_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                // Only the continue-quoting label, set when tiems is above zero, leads to
                // onBtnClick; with the got-it label a click only dismisses. The test compares the
                // button's current text, so the label string set above and this check must change
                // together.
                if ("继续报价".equals(jump_button.getText())) {
                    if (auctionDialogCallBack != null) {
                        auctionDialogCallBack.onBtnClick();
                    }
                }
            }
        });

        mDialog.setContentView(view);
        this.view = null;
        mDialog.setCanceledOnTouchOutside(false);
        if (!((FragmentActivity) context).isFinishing()) {
            mDialog.show();
        }
    }

    /**
     * 中间弹窗--预展竞拍结果弹窗
     *
     * @param context
     * @param result                出价结果
     * @param auctionDialogCallBack
     */
    public void showCenterPreviewSuccessful(Context context, CarBidResult.DataBean result, AuctionDialogCallBack auctionDialogCallBack) {
        // Guards as in the other methods: a null context or a dead Activity means nothing happens.
        if (context == null) {
            return;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }

        if (mDialog == null) {
            mDialog = new Dialog(context, R.style.dialog);
            setDialogBack();
            CYPLogger.i(TAG, "showCenterDarkAuctionSuccessful: 44444");
        } else {
            CYPLogger.i(TAG, "showCenterDarkAuctionSuccessful: 55555");
        }
        View view = LayoutInflater.from(context).inflate(R.layout.auction_dialog_center_layout, null);
        ImageView delete = view.findViewById(R.id.auction_center_dialog_delete);
        TextView title = view.findViewById(R.id.auction_center_dialog_title);
        TextView subtitle = view.findViewById(R.id.auction_center_dialog_subtitle);
        TextView sub = view.findViewById(R.id.auction_center_dialog_sub);
        Button jump_button = view.findViewById(R.id.auction_center_dialog_button);
        ImageView auction_center_dialog_icon = view.findViewById(R.id.auction_center_dialog_icon);
        loadImageGif(context, R.mipmap.result_succuss, auction_center_dialog_icon);

        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // onCloseClick runs only for the back key, once on its first key-down event.
                if (keyCode == KeyEvent.KEYCODE_BACK) {//点击返回键操作
                    if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                        auctionDialogCallBack.onCloseClick();
                    }
                    CYPLogger.i(TAG, "onKey: 返回了，销毁弹窗5");
                    // dismissDialog runs on every back event. After the first, mDialog is null and
                    // the later calls do nothing.
                    dismissDialog();
                } else {
                    return false;
                }
                return false;
            }
        });
        // result and its remaining count must be non-null, since the count is unboxed. The
        // coloured remaining-bid line appears only when the count is above zero; otherwise sub
        // keeps its layout visibility.
        Integer tiems = result.getRemainPreviewQuoteCount();
        if (tiems > 0) {
            SpannableString spannableString = new SpannableString("剩余 " + tiems + " 次出价机会");
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.stheme_color_primary)), 3, tiems.toString().length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sub.setText(spannableString);
            sub.setVisibility(View.VISIBLE);
        }

        // Three cases, checked in this order: insufficient deposit, then an unverified user
        // (getIsAuth() not 1), then plain success. The first two show getErrMsg() as subtitle and
        // send their own tracking event. For example, getNeedDepositY() of "500" makes the button
        // read the recharge label with 500 and the yuan unit. getUserInfo() must return non-null
        // when the deposit is sufficient.
        boolean isDepositNotWorth = result.isDepositNotWorth();//保证金不足
        if (isDepositNotWorth) {
            title.setText("出价成功");
            subtitle.setText(result.getErrMsg());
            jump_button.setText("充值" + result.getNeedDepositY() + "元");
            Map<String, String> map = new HashMap<>();
            map.put("auctionId", result.getAuctionId());
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CXQ_YZCJ_TK_QCZ", map);
        } else if (CypGlobalBaseInfo.getUserInfo().getIsAuth() != 1) {//是否实名
            title.setText("出价成功");
            subtitle.setText(result.getErrMsg());
            jump_button.setText("去实名");
            Map<String, String> map = new HashMap<>();
            map.put("auctionId", result.getAuctionId());
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CXQ_YZCJ_TK_QSM", map);
        } else {//出价成功
            title.setText("出价成功");
            subtitle.setText("");
            // The label depends on the remaining count, but either label leads to onBtnClick, so
            // the callback must tell the cases apart itself.
            if (tiems > 0) {
                jump_button.setText("继续出价");
            } else {
                jump_button.setText("我知道了");
            }
        }


        // Close dismisses and then calls onCloseClick directly, so a callback must be passed.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                auctionDialogCallBack.onCloseClick();
            }
        });
        jump_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                if (auctionDialogCallBack != null) {
                    auctionDialogCallBack.onBtnClick();
                }
            }
        });

        mDialog.setContentView(view);
        this.view = null;
        mDialog.setCanceledOnTouchOutside(false);
        if (!((FragmentActivity) context).isFinishing()) {
            mDialog.show();
        }
    }

    /**
     * 关闭竞拍结果弹窗
     */
    public void dismissDialog() {
        // Only mDialog is released here. The view, recycler, footer and list fields are left as
        // they are, so the next result call rebuilds only because mDialog is null.
        CYPLogger.i("xxxttt", "关闭对话框");
        // Dismisses and forgets the dialog only if it is showing; a dialog that exists but is not
        // showing stays in mDialog and is reused by the next call. If dismiss throws, the stack
        // trace is printed and mDialog is still cleared.
        try {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
                mDialog = null;
                CYPLogger.i("xxxttt", "关闭对话框111");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            mDialog = null;
        }
    }

    private void setDialogBack() {
    }

    /**
     * Static, so callers can use it without the singleton. It sends eventId with the current
     * auction ID and a comma-joined ID list, skipping entries that are null or have no auction
     * info. For example, IDs "101", a null info and "103" give "101,103". A null or empty list
     * sends nothing, while a list whose entries are all skipped still sends, with an empty ID
     * string.
     */
    public static void uploadExposure(String eventId, String currentAuctionIds, List<AuctionGoodsRoundVOListBean> totalItems) {
        Map<String, String> map = new HashMap<>();
        if (totalItems != null && totalItems.size() != 0) {
            String auctionIdlist = "";
            for (int i = 0; i < totalItems.size(); i++) {
                AuctionGoodsRoundVOListBean model = totalItems.get(i);
                if (model != null && model.getAuctionInfo() != null) {
                    // A comma is added only before an ID that follows another, so the result has
                    // no leading or trailing comma.
                    if (auctionIdlist.length() > 0) {
                        auctionIdlist += ",";
                    }
                    auctionIdlist += model.getAuctionInfo().getAuctionId();
                }
            }
            map.put("auctionId", currentAuctionIds);
            map.put("auctionIdlist", auctionIdlist);
            CYPLogger.i(TAG, "uploadExposure: 推荐埋点曝光,currentAuctionId:" + currentAuctionIds + "||auctionIdlist:" + auctionIdlist);
            CheNiuBuryPointUtils.buryPoint(eventId, map);
        }
    }

    /**
     * 弹窗回调
     */
    public interface AuctionDialogCallBack {
        /**
         * Fired by most close buttons, by the handler message that follows the status close, and
         * by back in the preview centre dialog. Not every close path fires it: the top close
         * button and the dark and enquiry close buttons only dismiss.
         */
        void onCloseClick();    //关闭按钮点击时回调

        /**
         * Fired by the main button, the footer button that forwards to it, refresh, the countdown
         * message and the centre dialogs' buttons. Most paths dismiss first, while refresh and the
         * countdown leave the dialog open.
         */
        void onBtnClick();      //按钮点击时回调，如查看订单，看看其他车等
    }

}
