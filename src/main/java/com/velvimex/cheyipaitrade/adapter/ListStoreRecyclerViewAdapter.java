/*
 * Binds a list of store entries into card rows, each showing a logo, a short name, an optional
 * promotion tag, up to three car pictures and a follow button. onCreateViewHolder inflates one
 * card layout into a ShopViewHolder, and onBindViewHolder fills it through setStoreCarInfo and
 * setFocusFlag. Tapping follow checks login first, then foucusRequest sends a tracking event and
 * calls StoreModel.storeFocus. On success it restyles the button and writes the new attention mark
 * back into the bean. The adapter and its caller share the bean list. ListStoreEnum decides
 * whether the follow button appears and which event names are sent.
 */
package com.velvimex.cheyipaitrade.adapter;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.NoticeUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.bean.StoreDetailBean;
import com.velvimex.cheyipaitrade.fragments.ShopFocusNoticeDialog;
import com.velvimex.cheyipaitrade.models.StoreModel;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapter holds the FragmentActivity because the follow flow needs its support fragment
 * manager to show dialogs, not just a plain Context.
 */
@SuppressLint("LongLogTag")
public class ListStoreRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ListStoreRecyclerViewAdapter";
    /**
     * 取消关注
     */
    public static final int FOCUS_UN = 0;
    /**
     * 关注
     */
    public static final int FOCUS = 1;
    private RecyclerViewOnItemClickListener mOnItemClickListener = null;
    /**
     * This is the caller's own list reference, not a copy, so any change the caller makes to it
     * shows on the next bind or notify.
     */
    public List<StoreDetailBean.DataBean> mStoreInfoBeans;//店铺list
    private FragmentActivity mContext;
    private ListStoreEnum mListStoreEnum;

    /**
     * The list may be null; getItemCount then reports 0 rows, and enums selects the follow-button
     * behaviour used throughout binding.
     */
    public ListStoreRecyclerViewAdapter(FragmentActivity context, List<StoreDetailBean.DataBean> infos, ListStoreEnum enums) {
        mContext = context;
        mStoreInfoBeans = infos;
        mListStoreEnum = enums;
    }


    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     * When the list is null this returns a new empty synchronized list that is not stored, so
     * items added to it never reach the adapter.
     */
    public List<StoreDetailBean.DataBean> getCarInfoBeans() {
        return mStoreInfoBeans == null ? Collections.synchronizedList(new ArrayList<StoreDetailBean.DataBean>()) : mStoreInfoBeans;
    }


    @Override
    public int getItemCount() {
        return mStoreInfoBeans == null ? 0 : mStoreInfoBeans.size();
    }


    /**
     * One layout serves every row; viewType is ignored here even though getItemViewType returns a
     * distinct value per position.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View rootView = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.cyp_liststore_common_item,
                parent, false);
        return new ShopViewHolder(rootView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CYPLogger.i(TAG, "onBindViewHolder: 刷新" + position);
        if (holder instanceof ShopViewHolder) {
            // A null bean ends binding early, so the recycled row keeps whatever it showed for its
            // previous item.
            final StoreDetailBean.DataBean bean = mStoreInfoBeans.get(position);
            if (bean == null) {
                return;
            }
            ShopViewHolder shopViewHolder = (ShopViewHolder) holder;
            // The logo is loaded only for a non-empty URL, fit-centered with 8px rounded corners;
            // otherwise no load starts and the image view is left as it is.
            if (!TextUtils.isEmpty(bean.getLogoUrl())) {
                Glide.with(CypAppUtils.getContext()).load(bean.getLogoUrl())
                        .apply(new RequestOptions().fitCenter().placeholder(R.mipmap.cyp_store_default_img))
                        .apply( RequestOptions.bitmapTransform(new RoundedCorners(8)))
                        .into(shopViewHolder.shop_listitem_logo_iv);
            }
            shopViewHolder.shop_listitem_shopname_tv.setText(bean.getStoreShortName());
            // The tag is GONE rather than INVISIBLE when empty, so it takes no room next to the
            // name.
            if (!TextUtils.isEmpty(bean.getPromotionTag())) {
                shopViewHolder.shop_listitem_shoplable_tv.setVisibility(View.VISIBLE);
                shopViewHolder.shop_listitem_shoplable_tv.setText(bean.getPromotionTag());
            } else {
                shopViewHolder.shop_listitem_shoplable_tv.setVisibility(View.GONE);
            }

            setStoreCarInfo(bean, shopViewHolder);
            setFocusFlag(bean, shopViewHolder);
            ((ShopViewHolder) holder).itemView.setOnClickListener(new OnRecyclerAdapterClickListener(holder, bean));

        }

    }

    /**
     * The picture count picks the layout. With 0 pictures it shows the fixed no-cars text, 1 shows
     * only the first image, 2 shows two, and 3 or more shows exactly three, ignoring the rest.
     */
    private void setStoreCarInfo(StoreDetailBean.DataBean bean, ShopViewHolder holder) {
        List<String> carMainPicList = bean.getCarMainPicList();
        LinearLayout.LayoutParams carbrandlayoutparams = (LinearLayout.LayoutParams) holder.shop_listitem_carbrand_desc_tv.getLayoutParams();
        // A null list and an empty list are handled the same way.
        if (carMainPicList == null || carMainPicList.size() == 0) {
            holder.shop_listitem_nocar_llyt.setVisibility(View.GONE);
            holder.shop_listitem_car_llyt.setVisibility(View.GONE);
            holder.shop_listitem_auciton_desc_tv.setText("");
            //不显示上拍文字，拍车源文字后面边距置为0
            carbrandlayoutparams.setMargins(0, 0, 0, 0);
            holder.shop_listitem_carbrand_desc_tv.setText("暂无上拍车源，关注经销商有车通知您");
        } else {
            // When auction text is present, a 3dp gap separates it from the brand text.
            carbrandlayoutparams.setMargins(DensityUtil.dp2px(3), 0, 0, 0);
            holder.shop_listitem_nocar_llyt.setVisibility(View.GONE);
            holder.shop_listitem_car_llyt.setVisibility(View.VISIBLE);
            holder.shop_listitem_nocar_llyt.setVisibility(View.GONE);
            holder.shop_listitem_car_llyt.setVisibility(View.VISIBLE);
            holder.shop_listitem_auciton_desc_tv.setText(bean.getAuctionDocument());
            holder.shop_listitem_carbrand_desc_tv.setText(bean.getCarBrandDocument());
            holder.shop_listitem_car1_iv.setVisibility(View.VISIBLE);
            // Three pictures share the screen width minus 58dp, and each gets a 4:3 height. For
            // example, with a 1080px screen and 3x density: (1080 - 174) / 3 = 302, then 302 / 4 *
            // 3 = 75 * 3 = 225px, because integer division truncates before the multiply.
            int itemImg53Row1 = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dp2px(58)) / 3;
            int itemImgHeightRow1 = itemImg53Row1 / 4 * 3;
            //更改照片的高度
            ViewGroup.LayoutParams carImgViewParams;
            carImgViewParams = holder.shop_listitem_car1_iv.getLayoutParams();
            carImgViewParams.height = itemImgHeightRow1;
            holder.shop_listitem_car1_iv.setLayoutParams(carImgViewParams);

            carImgViewParams = holder.shop_listitem_car2_iv.getLayoutParams();
            carImgViewParams.height = itemImgHeightRow1;
            holder.shop_listitem_car2_iv.setLayoutParams(carImgViewParams);

            carImgViewParams = holder.shop_listitem_car3_iv.getLayoutParams();
            carImgViewParams.height = itemImgHeightRow1;
            holder.shop_listitem_car3_iv.setLayoutParams(carImgViewParams);
            Glide.with(mContext).load(carMainPicList.get(0))
                    .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.cyp_hall_default_img))
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(8)))).into(holder.shop_listitem_car1_iv);

            // Unused slots are set INVISIBLE, not GONE, so the visible pictures keep their
            // one-third width positions.
            if (carMainPicList.size() > 2) {
                holder.shop_listitem_car2_iv.setVisibility(View.VISIBLE);
                holder.shop_listitem_car3_iv.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(carMainPicList.get(1))
                        .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.cyp_hall_default_img))
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(8)))).into(holder.shop_listitem_car2_iv);
                Glide.with(mContext).load(carMainPicList.get(2))
                        .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.cyp_hall_default_img))
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(8)))).into(holder.shop_listitem_car3_iv);
            } else if (carMainPicList.size() == 2) {
                holder.shop_listitem_car2_iv.setVisibility(View.VISIBLE);
                holder.shop_listitem_car3_iv.setVisibility(View.INVISIBLE);
                Glide.with(mContext).load(carMainPicList.get(1))
                        .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.cyp_hall_default_img))
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(8)))).into(holder.shop_listitem_car2_iv);
            } else {
                holder.shop_listitem_car2_iv.setVisibility(View.INVISIBLE);
                holder.shop_listitem_car3_iv.setVisibility(View.INVISIBLE);
            }

        }

    }

    /**
     * 设置关注标志
     *
     * @param stroeBean
     * @param shopViewHolder
     */
    public void setFocusFlag(final StoreDetailBean.DataBean stroeBean, final ShopViewHolder shopViewHolder) {
        // INVISIBLE keeps the button's space in the layout. Only ListStore and Home rows get the
        // follow state and click handler.
        if (mListStoreEnum == ListStoreEnum.Focus_Recommend) {//关注或推荐的店铺 隐藏关注按钮
            shopViewHolder.shop_listitem_focus_tv.setVisibility(View.INVISIBLE);
        } else {//店铺 列表 显示关注
            showFocusInfo(stroeBean.getAttentionMark(), shopViewHolder);
            shopViewHolder.shop_listitem_focus_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, ListStoreRecyclerViewAdapter.class);
                    // A repeat tap within the 1500 ms window is dropped, but the tracking and
                    // end-of-click calls still run before returning.
                    if (DisplayUtil.isFastDoubleClick(1500)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        MethodInfo.onClickEventEnd();
                        return;
                    }
                    // A logged-in user goes straight to the request. Otherwise the login route
                    // opens, and the request continues only if it returns a non-empty result map.
                    if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
                        foucusRequest(stroeBean, shopViewHolder);
                    } else {
                        IntellijCall.create("velvimex://loginopen/login")[0].call(mContext, new Callback() {
                            @Override
                            public void onResult(Map<String, Object> map) {
                                // A null or empty map is treated as a login that did not complete,
                                // so nothing is requested and only a log line is written.
                                if (map == null || map.size() == 0) {
                                    CYPLogger.i(TAG, "onResult: 无数据返回");
                                } else {
                                    foucusRequest(stroeBean, shopViewHolder);
                                }
                            }
                        });
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    MethodInfo.onClickEventEnd();
                }
            });
        }


    }

    /**
     * 处理关注信息的展示
     * 关注 未关注
     *
     * @param attentionMark
     * @param shopViewHolder
     */
    private void showFocusInfo(int attentionMark, ShopViewHolder shopViewHolder) {
        // Only the value 1 counts as followed; any other mark shows the "+关注" style. foucusRequest
        // reuses this by passing FOCUS (1) or FOCUS_UN (0).
        if (attentionMark == 1) {//已关注
            shopViewHolder.shop_listitem_focus_tv.setText("已关注");

            shopViewHolder.shop_listitem_focus_tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_D7D7DB));
            shopViewHolder.shop_listitem_focus_tv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.cyp_listcar_common_bg_label_grey_radius50));


        } else {//未关注
            shopViewHolder.shop_listitem_focus_tv.setText("+关注");
            shopViewHolder.shop_listitem_focus_tv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.cyp_common_gray_border_radius50));

            shopViewHolder.shop_listitem_focus_tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF4B0A));
        }
    }


    //判断是否在后台运行
    public static boolean isApplicationBroughtToBackground(final Context context) {
        // Only the single top task is inspected. If its top activity belongs to another package
        // the result is true, and a null or empty task list gives false.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks != null && !tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Rebinds every row from the current beans, so any attention marks changed on them since the
     * last bind are shown.
     */
    public void onResume() {
        CYPLogger.d(TAG, " onResume >");
        notifyDataSetChanged();
    }


    /**
     * Captures the holder and the bean at bind time. The position is looked up only when the click
     * happens.
     */
    private class OnRecyclerAdapterClickListener implements View.OnClickListener {

        StoreDetailBean.DataBean mCarInfoBean;
        RecyclerView.ViewHolder viewholder;

        public OnRecyclerAdapterClickListener(RecyclerView.ViewHolder viewholder, StoreDetailBean.DataBean carinfo) {
            this.viewholder = viewholder;
            this.mCarInfoBean = carinfo;

        }


        @Override
        public void onClick(View view) {
            MethodInfo.onClickEventEnter(view, ListStoreRecyclerViewAdapter.class);
            // The position is re-read at click time. NO_POSITION, which occurs when the row is no
            // longer attached to adapter data, skips the callback.
            int positon = viewholder.getAdapterPosition();
            if (mOnItemClickListener != null && (positon != RecyclerView.NO_POSITION)) {
                mOnItemClickListener.onItemClick(viewholder.getAdapterPosition(), mCarInfoBean, view);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            MethodInfo.onClickEventEnd();
        }
    }

    /**
     * Toggles the follow state. The request type is the opposite of the bean's current mark, and
     * the bean is updated only after the server reports success.
     */
    private void foucusRequest(final StoreDetailBean.DataBean stroeBean, final ShopViewHolder shopViewHolder) {

        // Mark 1 (followed) sends FOCUS_UN (0); any other mark sends FOCUS (1).
        final int requestFocus = (stroeBean.getAttentionMark() == 1) ? FOCUS_UN : FOCUS;
        HashMap<String, String> param = new HashMap<>();
        param.put("storeCode", stroeBean.getStoreCode());
        param.put("storeShortName", stroeBean.getStoreShortName());
        // One of four tracking events is chosen by direction (follow or unfollow) and by whether
        // the list is the Home list. Both storeCode and storeShortName are attached as parameters.
        if (requestFocus == FOCUS) {
            if (mListStoreEnum == ListStoreEnum.Home) {
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_HZJXSJXS_GZDJ", param);
            } else {
                CheNiuBuryPointUtils.buryPoint("CJCYP_DIANPU_LIST_CARDGZ", param);
            }
        } else {
            if (mListStoreEnum == ListStoreEnum.Home) {
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_HZJXSJXS_QXGZDJ", param);
            } else {
                CheNiuBuryPointUtils.buryPoint("CJCYP_DIANPU_LIST_CARDQG", param);
            }
        }


        // The button and bean change only in onSuccess, so a failed request leaves both the
        // displayed state and the mark untouched.
        StoreModel.getInstance().storeFocus(mContext, stroeBean.getStoreCode(), requestFocus, new com.velvimex.cheyipaicommon.interfaces.Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                showFocusInfo(requestFocus, shopViewHolder);
                // After a follow, a dialog asks the user to enable notifications if they are off;
                // otherwise a short success toast is shown. An unfollow always shows the "close"
                // variant of the same dialog.
                if (requestFocus == 1) {
                    if (!NoticeUtils.isNotificationEnabled(ListStoreRecyclerViewAdapter.this.mContext)) {
                        ShopFocusNoticeDialog shopFocusNoticeDialog = ShopFocusNoticeDialog.newInstance("open");
                        shopFocusNoticeDialog.show(ListStoreRecyclerViewAdapter.this.mContext.getSupportFragmentManager(), "shopnotice");
                    } else {
                        Toast.makeText(ListStoreRecyclerViewAdapter.this.mContext, "成功关注店铺", Toast.LENGTH_SHORT).show();
                    }
                    stroeBean.setAttentionMark(1);
                } else {
                    stroeBean.setAttentionMark(0);

                    ShopFocusNoticeDialog shopFocusNoticeDialog = ShopFocusNoticeDialog.newInstance("close");

                    shopFocusNoticeDialog.show(ListStoreRecyclerViewAdapter.this.mContext.getSupportFragmentManager(), "shopnotice");
                }
            }

            // Failure only shows a toast. The button keeps its previous look, so the user can tap
            // again to retry.
            @Override
            public void onFailure(Throwable error, String content) {
                Toast.makeText(ListStoreRecyclerViewAdapter.this.mContext, "关注请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The id is the position itself, so ids are not tied to a particular store and shift when
     * items move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes every row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Receives the click-time adapter position, the bean captured when the row was bound, and the
     * clicked view.
     */
    public interface RecyclerViewOnItemClickListener {
        void onItemClick(int position, StoreDetailBean.DataBean carinfo, View view);
    }


    /**
     * Looks each child view up once by id when the holder is created, so binding works only with
     * these cached references.
     */
    public static class ShopViewHolder extends RecyclerView.ViewHolder {
        ImageView shop_listitem_logo_iv;
        TextView shop_listitem_shopname_tv;
        TextView shop_listitem_shoplable_tv;
        TextView shop_listitem_focus_tv;
        TextView shop_listitem_auciton_desc_tv;
        TextView shop_listitem_carbrand_desc_tv;
        ImageView shop_listitem_car1_iv;
        ImageView shop_listitem_car2_iv;
        ImageView shop_listitem_car3_iv;
        LinearLayout shop_listitem_nocar_llyt;
        LinearLayout shop_listitem_car_llyt;

        public ShopViewHolder(View itemView) {
            super(itemView);
            shop_listitem_logo_iv = (ImageView) itemView.findViewById(R.id.shop_listitem_logo_iv);
            shop_listitem_shopname_tv = (TextView) itemView.findViewById(R.id.shop_listitem_shopname_tv);
            shop_listitem_shoplable_tv = (TextView) itemView.findViewById(R.id.shop_listitem_shoplable_tv);
            shop_listitem_focus_tv = (TextView) itemView.findViewById(R.id.shop_listitem_focus_tv);
            shop_listitem_auciton_desc_tv = (TextView) itemView.findViewById(R.id.shop_listitem_auciton_desc_tv);
            shop_listitem_carbrand_desc_tv = (TextView) itemView.findViewById(R.id.shop_listitem_carbrand_desc_tv);
            shop_listitem_car1_iv = (ImageView) itemView.findViewById(R.id.shop_listitem_car1_iv);
            shop_listitem_car2_iv = (ImageView) itemView.findViewById(R.id.shop_listitem_car2_iv);
            shop_listitem_car3_iv = (ImageView) itemView.findViewById(R.id.shop_listitem_car3_iv);
            shop_listitem_nocar_llyt = (LinearLayout) itemView.findViewById(R.id.shop_listitem_nocar_llyt);
            shop_listitem_car_llyt = (LinearLayout) itemView.findViewById(R.id.shop_listitem_car_llyt);


        }
    }


    /**
     * A null list is ignored and the previous data is kept. Otherwise the reference replaces the
     * current list and all rows are rebound.
     */
    public void updateListView(List<StoreDetailBean.DataBean> newDataList) {
        if (newDataList != null) {
            this.mStoreInfoBeans = newDataList;
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the shared list in place, which also empties the caller's list, then rebinds.
     */
    public void clear() {
        mStoreInfoBeans.clear();
        notifyDataSetChanged();
    }

    /**
     * Focus_Recommend hides the follow button. Home picks the home-page tracking events, and
     * ListStore uses the store-list events.
     */
    public enum ListStoreEnum {
        /**
         * 店铺列表
         */
        ListStore,
        /**
         * 店铺关注
         */
        Focus_Recommend,
        /**
         * 首页
         */
        Home
    }
}
