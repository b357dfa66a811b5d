/*
 * Adapter for a RecyclerView that shows one row per car: status text, a bracketed title built from
 * several fields, registration date, mileage, emission text, a thumbnail and a heart icon whose
 * look follows the bean's isFocus flag. A row click is passed to an outside listener with the bean
 * stored in the row's view tag. A heart click goes through FocusListener, which either opens the
 * login screen with the car's ids or calls setCarFocusInfoApi. The reply to that call sets the
 * bean's isFocus flag and, only while the row still shows that bean, plays the add or cancel
 * animation and swaps the icon. The view tag set in onBindViewHolder is the shared state that both
 * the row click and that row check read.
 */
package com.velvimex.ui.homepage.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
import com.velvimex.ui.publicbusiness.interfaces.IApiListener;
import com.velvimex.ui.tradinghall.api.CarDetailFocusApi;
import com.velvimex.ui.tradinghall.bean.CarDetailFocusBean;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;

import java.util.List;

public class PrereleaseHallRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept as an Activity because it is used to inflate rows, start the login activity and show
     * toasts.
     */
    private Activity mContext;
    /**
     * Rows are read from this list by position; updateListView replaces the reference.
     */
    private List<CarInfoBean> mCarInfoBeans;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Read only by the log line in the focus reply; the adapter never sets it itself.
     */
    private String remark;

    public PrereleaseHallRecyclerAdapter(Activity context, List<CarInfoBean> carInfoBeenList) {
        this.mContext = context;
        this.mCarInfoBeans = carInfoBeenList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row RecyclerView layout params
        // without adding it to the parent here.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.listview_item_prereleasehall, parent, false);
        // Set once per inflated row, not per bind; reading the bean from the tag at click time
        // makes a recycled row report the bean it shows now.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no listener set, row clicks are ignored.
                if (mOnItemClickListener != null) {
                    //注意这里使用getTag方法获取数据
                    mOnItemClickListener.onItemClick(v, (CarInfoBean) v.getTag());
                }
            }
        });

        return new PrereleaseHallViewHolder(itemView);
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mCarInfoBeans == null ? 0 : mCarInfoBeans.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PrereleaseHallViewHolder holder = (PrereleaseHallViewHolder) viewHolder;
        CarInfoBean carInfoBean = mCarInfoBeans.get(position);
        Log.i("prere", "carInfoBean = " + carInfoBean);

        //即将开拍
        holder.prerelease_car_status_tv.setText(carInfoBean.getRankView());
        //奥迪 奥迪A4L 2018款 35 TFSI 百变家享型
        holder.prereleasehall_tv_title.setText("[" + carInfoBean.getRootName() + " " + carInfoBean.getLisence() + "] " + carInfoBean.getBrand() + " " + carInfoBean.getModel());
        //出厂日期:2018.02
        holder.prereleasehall_tv_debutdate.setText(carInfoBean.getRegDate());
        //行驶里程
        holder.prereleasehall_tv_mileage.setText(carInfoBean.getMileage());
        //排放标准:国V
        holder.prereleasehall_tv_emission_standards.setText(carInfoBean.getPaiFangDesc());
        //是否关注
        setAttentionIcon(carInfoBean.getIsFocus() == 1, holder);

        ImageHelper.getInstance().load(carInfoBean.getSmallPhoto(), holder.prerelease_iv_img);
        // A fresh FocusListener is made on every bind, so the heart click always acts on the bean
        // the row currently shows, not on one bound earlier.
        holder.prereleasehall_attention_ll.setOnClickListener(new FocusListener(holder, carInfoBean));

        // The tag doubles as an identity token: setCarFocusInfoApi compares it with == to the bean
        // it sent. For example, if the row showing bean A is scrolled away and rebound to bean B
        // before the reply arrives, the tag is B, so A's flag is updated but no animation runs on
        // B's row.
        holder.itemView.setTag(mCarInfoBeans.get(position));
    }


    /**
     * Filled heart when focused, black heart otherwise; showFocusInfo uses the same mapping.
     */
    private void setAttentionIcon(boolean isFocus, PrereleaseHallViewHolder holder) {
        if (isFocus) {
            holder.prereleasehall_attention_iv.setBackgroundResource(R.mipmap.tradinghall_heart_icon);
        } else {
            holder.prereleasehall_attention_iv.setBackgroundResource(R.mipmap.tradinghall_heart_black_icon);
        }

    }

    private class FocusListener implements View.OnClickListener {
        private PrereleaseHallViewHolder holder;
        private CarInfoBean mCarInfoBean;

        private FocusListener(PrereleaseHallViewHolder holder, CarInfoBean carInfoBean) {
            this.holder = holder;
            this.mCarInfoBean = carInfoBean;
        }

        public void onClick(View v) {
            // Repeated taps close together are dropped before any login check or network call.
            if (DisplayUtil.isFastDoubleClick()) return;
            if (mCarInfoBean != null) {
                boolean isLogin = GlobalConfigHelper.getInstance().isLogin();
                // Without login, the car's ids, its current focus state and its product code are
                // packed for the login screen instead of calling the API.
                if (!isLogin) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, CYPLoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("loginflag", 10099);
                    bundle.putInt("aucId", mCarInfoBean.getAucId());
                    bundle.putInt("carId", mCarInfoBean.getCarId());
                    // orId is held as a String; Integer.parseInt throws NumberFormatException if
                    // it is not a plain integer.
                    bundle.putInt("orId", Integer.parseInt(mCarInfoBean.getOrId()));
                    bundle.putBoolean("isFocus", mCarInfoBean.getIsFocus() == 1);
                    bundle.putString("productCode", mCarInfoBean.getProductCode());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);

                } else {
                    // The current state is sent (true when already focused); what the UI does next
                    // depends on the focusType in the reply, not on this value.
                    PrereleaseHallRecyclerAdapter.this.setCarFocusInfoApi(holder
                            , mCarInfoBean, mCarInfoBean.getIsFocus() == 1);
                }

            }
        }
    }

    /**
     * Looks up every child view once per inflated row so that binding does no findViewById calls.
     */
    private static class PrereleaseHallViewHolder extends RecyclerView.ViewHolder {
        public ImageView prerelease_iv_img;
        public TextView prerelease_car_status_tv;
        public TextView prereleasehall_tv_title;
        public TextView prereleasehall_tv_debutdate;
        public TextView prereleasehall_tv_mileage;
        public TextView prereleasehall_tv_emission_standards;
        public ImageView prereleasehall_attention_iv;
        public LinearLayout prereleasehall_attention_ll;
        /**
         * Overlay image that flies onto the heart in the add animation.
         */
        public ImageView prereleasehall_focus_animal_iv;
        /**
         * Overlay image that spins away in the cancel animation.
         */
        public ImageView prereleasehall_attention_anim_iv;

        public PrereleaseHallViewHolder(View itemView) {
            super(itemView);
            prerelease_iv_img = itemView.findViewById(R.id.prerelease_iv_img);
            prerelease_car_status_tv = itemView.findViewById(R.id.prerelease_car_status_tv);
            prereleasehall_tv_title = itemView.findViewById(R.id.prereleasehall_tv_title);
            prereleasehall_tv_debutdate = itemView.findViewById(R.id.prereleasehall_tv_debutdate);
            prereleasehall_tv_mileage = itemView.findViewById(R.id.prereleasehall_tv_mileage);
            prereleasehall_tv_emission_standards = itemView.findViewById(R.id.prereleasehall_tv_emission_standards);
            prereleasehall_attention_iv = itemView.findViewById(R.id.prereleasehall_attention_iv);
            prereleasehall_attention_ll = itemView.findViewById(R.id.prereleasehall_attention_ll);
            prereleasehall_focus_animal_iv = itemView.findViewById(R.id.prereleasehall_focus_animal_iv);
            prereleasehall_attention_anim_iv = itemView.findViewById(R.id.prereleasehall_attention_anim_iv);
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

    /**
     * 关注
     */
    private void setCarFocusInfoApi(final PrereleaseHallViewHolder holder, final CarInfoBean mCarInfoBean, boolean focusType) {
        String productCode = mCarInfoBean.getProductCode();
        final ImageView prereleasehall_attention_iv = holder.prereleasehall_attention_iv;
        // Built with the Activity, two zeros, the parsed orId, the current focus state and the
        // product code; orId parsing can throw here as in FocusListener.
        CarDetailFocusApi carDetailBaseApi = new CarDetailFocusApi(mContext, 0, 0, Integer.parseInt(mCarInfoBean.getOrId()), focusType, productCode);
        // The reply arrives later, so the captured holder may be showing a different bean by then;
        // hence the tag check below.
        carDetailBaseApi.setCarDetailFocusInfo(new IApiListener() {
            @Override
            public void OnResponse(CYPBaseEntity pData) {
                CarDetailFocusBean carDetailFocusBean = (CarDetailFocusBean) pData;
                CarDetailFocusBean.CarDetailFocusInfo carDetailFocusInfo = carDetailFocusBean.getData();
                // A reply with no data changes nothing and shows no toast.
                if (carDetailFocusInfo != null) {
                    boolean stillBound = holder.itemView.getTag() == mCarInfoBean;
                    // Reply type 1 sets isFocus to 1 with a filled heart, type 2 sets it to 0 with
                    // a black heart; any other type is ignored.
                    if (carDetailFocusInfo.getFocusType() == 1) {
                        Log.i("prereleaseHallAdapter", "prereleaseHallAdapter =" + getRemark());
                        FilePutUtils.writeFile("firstLookCarList_follow_click");
                        if (stillBound) setAddFocusAnimation(holder);
                        // The bean is updated even when the row was recycled, so the next bind of
                        // that bean draws the right icon via setAttentionIcon.
                        mCarInfoBean.setIsFocus(1);
                        if (stillBound) showFocusInfo(prereleasehall_attention_iv, true);
                        Toast.makeText(mContext, "关注成功", Toast.LENGTH_SHORT).show();
                    } else if (carDetailFocusInfo.getFocusType() == 2) {
                        if (stillBound) setCancelFocusAnimation(holder);
                        mCarInfoBean.setIsFocus(0);
                        if (stillBound) showFocusInfo(prereleasehall_attention_iv, false);
                        Toast.makeText(mContext, "已取消关注", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void OnOnNetwork(String errorMsg) {
            }

            // Server errors only show their message; a network failure (OnOnNetwork) shows
            // nothing.
            @Override
            public void OnError(String errorNo, String errorMsg) {
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setAddFocusAnimation(final PrereleaseHallViewHolder holder) {
        holder.prereleasehall_focus_animal_iv.setBackgroundResource(R.mipmap.tradinghall_heart_icon);
        AnimationSet set = new AnimationSet(true);
        int[] endLoacation = new int[2];
        // The overlay moves from its own screen spot to the heart's. Example: heart at (900, 400),
        // overlay at (500, 300) gives a translation of (400, 100).
        holder.prereleasehall_attention_iv.getLocationOnScreen(endLoacation);
        int endX = endLoacation[0];
        int endY = endLoacation[1];
        int[] startLocation = new int[2];
        holder.prereleasehall_focus_animal_iv.getLocationOnScreen(startLocation);
        int startX = startLocation[0];
        int startY = startLocation[1];
        int translateX = endX - startX;
        int translateY = endY - startY;

        // 平移
        TranslateAnimation translate = new TranslateAnimation(0, translateX, 0, translateY);
        translate.setDuration(250);
        translate.setInterpolator(new DecelerateInterpolator());

        // 透明度
        AlphaAnimation alpha = new AlphaAnimation(0.5f, 1.0f);
        alpha.setDuration(250);
        set.addAnimation(alpha);

        // 缩放
        ScaleAnimation scale = new ScaleAnimation(2, 1, 2, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(250);
        set.addAnimation(scale);

        // 旋转
        RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(250);
        set.addAnimation(rotate);

        set.addAnimation(translate);
        // setAnimation attaches the set without starting it at once; it runs from the view's next
        // drawn frame.
        holder.prereleasehall_focus_animal_iv.setAnimation(set);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // During the flight the overlay stands in for the real heart, which is hidden;
                // onAnimationEnd swaps them back.
                holder.prereleasehall_focus_animal_iv.setVisibility(View.VISIBLE);
                holder.prereleasehall_attention_iv.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                holder.prereleasehall_focus_animal_iv.setVisibility(View.INVISIBLE);
                holder.prereleasehall_attention_iv.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showFocusInfo(ImageView iv_attention, boolean isActon) {
        if (isActon) {
            iv_attention.setBackgroundResource(R.mipmap.tradinghall_heart_icon);
        } else {
            iv_attention.setBackgroundResource(R.mipmap.tradinghall_heart_black_icon);
        }
    }

    private void setCancelFocusAnimation(final PrereleaseHallViewHolder holder) {
        // The overlay takes the filled heart so the icon that was on screen seems to spin away
        // while the real heart turns black.
        holder.prereleasehall_attention_anim_iv.setBackgroundResource(R.mipmap.tradinghall_heart_icon);
        AnimationSet set = new AnimationSet(true);

        int[] startLocation = new int[2];
        holder.prereleasehall_focus_animal_iv.getLocationOnScreen(startLocation);
        int startX = startLocation[0];
        int startY = startLocation[1];

        int[] endLocation = new int[2];
        holder.prereleasehall_attention_anim_iv.getLocationOnScreen(endLocation);
        int endX = endLocation[0];
        int endY = endLocation[1];

        // Start minus end moves this overlay from its own spot toward focus_animal_iv. Example:
        // focus_animal_iv at (500, 300) and this overlay at (900, 400) give (-400, -100).
        int translateX = startX - endX;
        int translateY = startY - endY;

        // 平移
        TranslateAnimation translate = new TranslateAnimation(0, translateX, 0, translateY);
        translate.setDuration(250);
        translate.setInterpolator(new DecelerateInterpolator());

        // 透明度
        AlphaAnimation alpha = new AlphaAnimation(1.0f, 0f);
        alpha.setDuration(250);
        set.addAnimation(alpha);

        // 旋转
        RotateAnimation rotate = new RotateAnimation(0f, -720f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(250);
        set.addAnimation(rotate);

        set.addAnimation(translate);
        holder.prereleasehall_attention_anim_iv.setAnimation(set);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                holder.prereleasehall_attention_anim_iv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                holder.prereleasehall_attention_anim_iv.setVisibility(View.INVISIBLE);
            }
        });
        // The real heart fades in over the same 250 ms; showFocusInfo sets it to the black icon
        // right after this method returns.
        AlphaAnimation attentionAlpha = new AlphaAnimation(0f, 1.0f);
        attentionAlpha.setDuration(250);
        holder.prereleasehall_attention_iv.startAnimation(attentionAlpha);
    }


    /***
    使用接口回调获取响应
     **/
    //define interface
    public static interface RecyclerViewOnItemClickListener {
        /**
         * Receives the clicked row view and the bean read from its tag at click time.
         */
        void onItemClick(View view, CarInfoBean data);
    }

    private RecyclerViewOnItemClickListener mOnItemClickListener = null;
    //setter
    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    /**
     * Swaps the whole list and redraws every row; a null list shows zero rows.
     */
    public void updateListView(List<CarInfoBean> data) {
        this.mCarInfoBeans = data;
        notifyDataSetChanged();
    }
}
