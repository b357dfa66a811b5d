/*
 * Shows a dealer's profile screen. init reads the store code from the launching intent, wires the
 * certificate and follow buttons, then asks the presenter for store details. The presenter answers
 * through initStoreInfos, which fills the views and caches the name, licence image URL and follow
 * mark in fields, and those fields drive both click handlers. After a follow or unfollow request
 * succeeds, initStoreFocusStatus flips the cached mark and shows either a toast or a notice
 * dialog.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velvimex.cheyipaicommon.base.activitys.BaseMvpActivity;
import com.velvimex.cheyipaicommon.utils.NoticeUtils;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.R2;
import com.velvimex.cheyipaitrade.bean.StoreDetailBean;
import com.velvimex.cheyipaitrade.fragments.ShopFocusNoticeDialog;
import com.velvimex.cheyipaitrade.presenter.StoreDetailPresenter;
import com.velvimex.cheyipaitrade.views.IStoreDetailView;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

/**
 * 描述：经销商信息
 */
public class StoreInfoActivity extends BaseMvpActivity<IStoreDetailView,StoreDetailPresenter> implements
        IStoreDetailView {

    @BindView(R2.id.store_head_img)
    ImageView store_head_img;

    @BindView(R2.id.store_name_tv)
    TextView store_name_tv;

    @BindView(R2.id.store_focus_tv)
    TextView store_focus_tv;

    @BindView(R2.id.tv_lable)
    TextView tv_lable;

    @BindView(R2.id.item_name_tv)
    TextView item_name_tv;

    @BindView(R2.id.detail_tv)
    TextView detail_tv;  //商家证照

    @BindView(R2.id.location_tv) TextView location_tv;

    /**
     * Read from the intent extra "storeCode". It stays null if the extra is absent and is passed
     * unchanged to both presenter calls.
     */
    private String storeCode;

    /**
     * Set only when details arrive. Both click handlers check it, so taps do nothing before the
     * first successful load.
     */
    private String storeName;

    /**
     * The click handler sends the opposite of this value, and initStoreFocusStatus flips it after
     * each request.
     */
    private int attentionMark;  //关注状态 0未关注 1已关注

    /**
     * Business licence image URL from the loaded details. A null value is sent as an empty string
     * in the certificate route.
     */
    private String storeCertificateUrl;
    private StoreDetailBean.DataBean dataBean;

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_store_info;
    }

    @Override
    protected void init() {
        setToolBarTitle("经销商信息");
        Intent intent = getIntent();
        if (intent!= null){
            storeCode = intent.getStringExtra("storeCode");
        }
        detail_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, StoreInfoActivity.class);
                if (!StringUtils.strIsNull(storeName)) {
                    // Both query values are URI-encoded, so spaces or ampersands in the store name
                    // cannot break the route's query string.
                    Router.start(StoreInfoActivity.this, "velvimex://open/storeCertificate?storeName=" + Uri.encode(storeName) + "&storeCertificateUrl=" + Uri.encode(storeCertificateUrl == null ? "" : storeCertificateUrl));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        });

        store_focus_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, StoreInfoActivity.class);
                if (!StringUtils.strIsNull(storeName)) {
                    // Requests the opposite of the cached mark: a mark of 1 asks for 0 (unfollow),
                    // and any other value asks for 1 (follow).
                    presenter.requestFoucusStore(storeCode, attentionMark==1? 0 : 1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        });
        // Runs after both listeners are attached; the result comes back through initStoreInfos.
        presenter.getStoreInfo(storeCode);
    }

    @Override
    public StoreDetailPresenter initPresenter() {
        return new StoreDetailPresenter(this);
    }

    @Override
    public void initStoreInfos(StoreDetailBean storeDetailBean) {
        // A null response or missing data leaves the screen and the cached fields unchanged, so
        // the buttons stay inert.
        if (storeDetailBean == null || storeDetailBean.data == null) {
            return;
        }
        dataBean = storeDetailBean.data;
        storeName = dataBean.getStoreShortName();

        // Loads the logo fit-centred with a placeholder, then applies an 8-pixel corner radius as
        // a second option set.
        Glide.with(this).load(dataBean.getLogoUrl())
                .apply(new RequestOptions().fitCenter().placeholder(R.mipmap.cyp_store_default_img))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                .into(store_head_img);
        String prometionTag = dataBean.getPromotionTag();
        if (StringUtils.strIsNull(prometionTag)) {
            tv_lable.setVisibility(View.GONE);
        } else {
            tv_lable.setVisibility(View.VISIBLE);
            tv_lable.setText(prometionTag);
        }
        store_name_tv.setText(storeName);
        item_name_tv.setText(storeName);
        location_tv.setText(dataBean.getProvinceName() + dataBean.getCityName());
        storeCertificateUrl = dataBean.getBusinessLicensePic();
        // The server's follow mark replaces any locally flipped value each time details load.
        attentionMark = dataBean.getAttentionMark();
        store_focus_tv.setText(attentionMark == 1 ? "已关注" : "+ 关注");
    }

    @Override
    public void initStoreFocusStatus(Boolean isFocus) {
        // The new state comes from flipping the cached mark, not from the Boolean argument, so
        // each successful request must cause exactly one call. For example, 0 becomes 1 and the
        // label switches to the followed text.
        attentionMark = attentionMark == 1 ? 0 : 1;
        store_focus_tv.setText(attentionMark == 1 ? "已关注" : "+ 关注");
        // After following, a dialog about enabling notifications appears only when they are turned
        // off; otherwise a short toast confirms the follow.
        if (attentionMark == 1){
            boolean isNotificationEnabled = NoticeUtils.isNotificationEnabled(this);
            if (!isNotificationEnabled) {
                ShopFocusNoticeDialog singleButtonDialog = ShopFocusNoticeDialog.newInstance("open");
                singleButtonDialog.show(getSupportFragmentManager(), "shopnotice");
            }else {
                Toast.makeText(StoreInfoActivity.this,"成功关注店铺",Toast.LENGTH_SHORT).show();
            }
        }else {
            // Unfollowing always shows the dialog in its close mode, under the same fragment tag
            // as the open mode.
            ShopFocusNoticeDialog singleButtonDialog = ShopFocusNoticeDialog.newInstance("close");
            singleButtonDialog.show(getSupportFragmentManager(),"shopnotice");
        }
    }
}
