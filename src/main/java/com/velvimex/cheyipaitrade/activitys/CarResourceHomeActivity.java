/*
 * Hosts two web-page tabs for car listings in one container and switches between them by showing
 * one fragment and hiding the other, rather than replacing it, so each page keeps its state. The
 * starting tab comes from the intent's tabIndex extra. init wires the header, creates or reuses
 * both fragments, selects the tab, then posts a check that may open a full-screen tip popup for
 * that tab. Each tab has its own popup and its own three preference keys: shown count, last shown
 * day and no-more flag. shouldShowTip reads these before a popup opens, and recordTipShown updates
 * them when the popup's close icon is tapped.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.activitys.BaseActivity;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.fragments.CarResourceWebFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CarResourceHomeActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tab_direct_ll)
    LinearLayout tabDirectLayout;
    @BindView(R.id.tab_platform_ll)
    LinearLayout tabPlatformLayout;
    @BindView(R.id.tab_direct_tv)
    TextView tabDirectText;
    @BindView(R.id.tab_platform_tv)
    TextView tabPlatformText;
    @BindView(R.id.tab_direct_indicator)
    View tabDirectIndicator;
    @BindView(R.id.tab_platform_indicator)
    View tabPlatformIndicator;
    @BindView(R.id.car_resource_fragment_container)
    FrameLayout fragmentContainer;

    /**
     * The tags let initFragments find fragments the FragmentManager has restored, instead of
     * adding a second copy of each page.
     */
    private static final String TAG_DIRECT = "car_resource_direct";
    private static final String TAG_PLATFORM = "car_resource_platform";
    private static final String URL_DIRECT = "https://assets.example//projects/app_wireless/app_f2e/web-app-mini/#/pages/home/index";
    private static final String URL_PLATFORM = "https://auction.example/#/auctioncarsource?isSingePage=1";

    // SharedPreferences key
    private static final String KEY_DIRECT_TIP_COUNT = "car_resource_direct_tip_count";
    private static final String KEY_DIRECT_TIP_LAST_DATE = "car_resource_direct_tip_last_date";
    private static final String KEY_DIRECT_TIP_NO_MORE = "car_resource_direct_tip_no_more";
    private static final String KEY_PLATFORM_TIP_COUNT = "car_resource_platform_tip_count";
    private static final String KEY_PLATFORM_TIP_LAST_DATE = "car_resource_platform_tip_last_date";
    private static final String KEY_PLATFORM_TIP_NO_MORE = "car_resource_platform_tip_no_more";

    /**
     * Set from the intent only in init, and tab clicks don't change it, so the tip check posted
     * from init follows the starting tab.
     */
    private boolean isSelectDirect = true;
    private Fragment directFragment;
    private Fragment platformFragment;
    private String cheniupaiToken;
    private String cheniupaiUserCode;
    /**
     * Each popup field holds the most recently built popup for its tab, and onDestroy dismisses
     * whichever one is still showing.
     */
    private PopupWindow directTipPopup;
    private PopupWindow platformTipPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The token and user code are cached once per activity instance; later changes to the user
        // info are not picked up here.
        cheniupaiToken = CypGlobalBaseInfo.getUserInfo().getCheniupaiToken();
        cheniupaiUserCode = CypGlobalBaseInfo.getUserInfo().getCheniupaiUserCode();
    }

    @Override
    protected void onDestroy() {
        // Popups are dismissed before super.onDestroy so that no popup window stays attached to
        // the finishing activity. This dismissal does not call recordTipShown, so it does not
        // count toward the three-show limit.
        if (directTipPopup != null && directTipPopup.isShowing()) {
            directTipPopup.dismiss();
        }
        if (platformTipPopup != null && platformTipPopup.isShowing()) {
            platformTipPopup.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void init() {
        setToolBarVisible(false);
        Intent intent = getIntent();
        int defaultIndex = 0;
        if (intent != null) {
            // A tabIndex of 0, or a missing extra, picks the direct tab; any other value, such as
            // 1 or 5, picks the platform tab.
            defaultIndex = intent.getIntExtra("tabIndex", 0);
        }
        isSelectDirect = (defaultIndex == 0);

        // The fragments must exist before selectTab runs, because showFragment shows or hides them
        // only when both fields are non-null.
        initHeader();
        initFragments();
        selectTab(isSelectDirect);

        // 通过 post 延后显示弹窗
        if (fragmentContainer != null) {
            // View.post runs the runnable once the container is attached to a window, so
            // showAtLocation has a window to put the popup in.
            fragmentContainer.post(new Runnable() {
                @Override
                public void run() {
                    if (isSelectDirect) {
                        showDirectTipIfNeed();
                    } else {
                        showPlatformTipIfNeed();
                    }
                }
            });
        }
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_car_resource_home;
    }

    private void initHeader() {
        if (ivBack != null) {
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        if (tabDirectLayout != null) {
            tabDirectLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click re-selects the tab and sends its tracking event, even when that
                    // tab is already showing, and then re-checks the tip rules. The once-a-day and
                    // count rules stop repeats.
                    selectTab(true);
                    showDirectTipIfNeed();
                }
            });
        }

        if (tabPlatformLayout != null) {
            tabPlatformLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(false);
                    showPlatformTipIfNeed();
                }
            });
        }
    }

    private void initFragments() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // After a configuration change the FragmentManager restores both tagged fragments, so they
        // are looked up first and only the missing ones are created and added.
        directFragment = fragmentManager.findFragmentByTag(TAG_DIRECT);
        platformFragment = fragmentManager.findFragmentByTag(TAG_PLATFORM);

        if (directFragment == null) {
            String directSpm = "h5_lanvitor_26981#/pages/home/index";
            directFragment = CarResourceWebFragment.newInstance(URL_DIRECT, directSpm);
            transaction.add(R.id.car_resource_fragment_container, directFragment, TAG_DIRECT);
        }

        if (platformFragment == null) {
            String platformSpm = "h5_lanvitor_24330#/auctioncarsource?isSingePage=1";
            platformFragment = CarResourceWebFragment.newInstance(URL_PLATFORM, platformSpm);
            transaction.add(R.id.car_resource_fragment_container, platformFragment, TAG_PLATFORM);
        }

        // Both fragments share one container. The platform one starts hidden, and selectTab,
        // called right after, commits a transaction that sets the final visibility.
        transaction.hide(platformFragment);
        transaction.commit();
    }

    private void selectTab(boolean selectDirect) {
        // If any tab view is unbound, the method returns before showFragment, so no fragment
        // visibility changes and no tracking event is sent.
        if (tabDirectText == null || tabPlatformText == null
                || tabDirectIndicator == null || tabPlatformIndicator == null) {
            return;
        }
        int selectedColor = getResources().getColor(com.velvimex.cheyipaicommon.R.color.stheme_color_text_selected);
        int normalColor = getResources().getColor(com.velvimex.cheyipaicommon.R.color.stheme_color_text_body);

        if (selectDirect) {
            tabDirectText.setTextColor(selectedColor);
            tabPlatformText.setTextColor(normalColor);
            tabDirectIndicator.setVisibility(View.VISIBLE);
            tabPlatformIndicator.setVisibility(View.INVISIBLE);
            // 直连 tab 埋点
            CheNiuBuryPointUtils.buryPoint("CNJP_XCX_HOME_PMMS_MMZL");
            showFragment(true);
        } else {
            tabDirectText.setTextColor(normalColor);
            tabPlatformText.setTextColor(selectedColor);
            tabDirectIndicator.setVisibility(View.INVISIBLE);
            tabPlatformIndicator.setVisibility(View.VISIBLE);
            // 平台优选
            CheNiuBuryPointUtils.buryPoint("CNJP_XCX_HOME__PMMS_PTYX");
            showFragment(false);
        }
    }

    private void showFragment(boolean showDirect) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // If either fragment is null, an empty transaction is committed and visibility stays as it
        // was.
        if (directFragment != null && platformFragment != null) {
            if (showDirect) {
                transaction.show(directFragment);
                transaction.hide(platformFragment);
            } else {
                transaction.hide(directFragment);
                transaction.show(platformFragment);
            }
        }
        transaction.commit();
    }

    /**
     * 判断是否需要显示弹窗提示：
     * 1. 当前 tab 对应的 key 未置"不再提示"
     * 2. 每天只提示一次（上次提示日期与今天不同）
     * 3. 累计次数未达到 3 次
     */
    private boolean shouldShowTip(String countKey, String lastDateKey, String noMoreKey) {
        // 不再提示标志
        boolean noMore = SharedPrefersUtils.getValue(CypAppUtils.getContext(), noMoreKey, false);
        if (noMore) return false;
        // 累计次数达到 3 次后不再弹
        int shownCount = SharedPrefersUtils.getValue(CypAppUtils.getContext(), countKey, 0);
        if (shownCount >= 3) return false;
        // 每天只提示一次
        String todayKey = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        String lastDateKey_ = SharedPrefersUtils.getValue(CypAppUtils.getContext(), lastDateKey, "");
        // The day is formatted with the default time zone, so "today" rolls over at local
        // midnight. Example: no-more is false, the count is 2 and the last day differs, so this
        // returns true. Once the user taps close, the count becomes 3 and every later call returns
        // false at the count check.
        if (todayKey.equals(lastDateKey_)) return false;
        return true;
    }

    /**
     * 记录本次弹窗显示：累计次数 +1，记录今天的日期为最后提示日期
     */
    private void recordTipShown(String countKey, String lastDateKey) {
        // This is called only when the close icon is tapped, so a popup that goes away some other
        // way, such as in onDestroy, can appear again on a later check.
        int shownCount = SharedPrefersUtils.getValue(CypAppUtils.getContext(), countKey, 0);
        SharedPrefersUtils.putValue(CypAppUtils.getContext(), countKey, shownCount + 1);
        String todayKey = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        // The date is stored in the same yyyyMMdd form that shouldShowTip compares against, so
        // both places must keep the same pattern.
        SharedPrefersUtils.putValue(CypAppUtils.getContext(), lastDateKey, todayKey);
    }

    private void showDirectTipIfNeed() {
        if (!shouldShowTip(KEY_DIRECT_TIP_COUNT, KEY_DIRECT_TIP_LAST_DATE, KEY_DIRECT_TIP_NO_MORE)) {
            return;
        }
        // Stops a second popup from stacking on one that is still open, for example when the
        // direct tab is clicked again before its popup is closed; shouldShowTip would still pass,
        // because nothing is recorded until close.
        if (directTipPopup != null && directTipPopup.isShowing()) return;

        // The content view only serves as the anchor that supplies the window. The position comes
        // from Gravity.CENTER with zero offsets.
        View anchor = findViewById(android.R.id.content);
        // Inflated with a null parent because the popup view has no parent; the PopupWindow is
        // given MATCH_PARENT sizes instead.
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_car_resource_tip, null);
        directTipPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ImageView imgBg = popupView.findViewById(R.id.iv_bg);
        imgBg.setImageResource(R.mipmap.buyer_seller);

        final LinearLayout llNoMore = popupView.findViewById(R.id.ll_no_more);
        final ImageView ivCheck = popupView.findViewById(R.id.iv_no_more_check);
        ImageView ivClose = popupView.findViewById(R.id.iv_close);

        // 初始化复选框状态
        boolean noMore = SharedPrefersUtils.getValue(CypAppUtils.getContext(), KEY_DIRECT_TIP_NO_MORE, false);
        // shouldShowTip has just found the flag false, so the box opens unchecked unless the value
        // changed in between.
        ivCheck.setImageResource(noMore ? R.mipmap.ic_car_resource_tip_checked : R.mipmap.ic_car_resource_tip_unchecked);

        llNoMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored value on each tap, so repeated taps toggle true, false, true.
                // Each tap is saved at once and takes effect even if the popup is never closed
                // with the icon.
                boolean current = SharedPrefersUtils.getValue(CypAppUtils.getContext(), KEY_DIRECT_TIP_NO_MORE, false);
                boolean newState = !current;
                SharedPrefersUtils.putValue(CypAppUtils.getContext(), KEY_DIRECT_TIP_NO_MORE, newState);
                ivCheck.setImageResource(newState ? R.mipmap.ic_car_resource_tip_checked : R.mipmap.ic_car_resource_tip_unchecked);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this path records a show; ticking the no-more box alone does not update the
                // count or the date.
                recordTipShown(KEY_DIRECT_TIP_COUNT, KEY_DIRECT_TIP_LAST_DATE);
                if (directTipPopup != null && directTipPopup.isShowing()) {
                    directTipPopup.dismiss();
                }
            }
        });

        ColorDrawable bgDrawable = new ColorDrawable(0xB0000000);
        directTipPopup.setBackgroundDrawable(bgDrawable);
        // With clipping disabled, the full-size popup may extend past the normal screen area, for
        // example over the system bars.
        directTipPopup.setClippingEnabled(false);
        directTipPopup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    /**
     * Same flow as showDirectTipIfNeed, but with the platform keys, popup field and background
     * image, so the two tabs count and suppress their tips independently.
     */
    private void showPlatformTipIfNeed() {
        if (!shouldShowTip(KEY_PLATFORM_TIP_COUNT, KEY_PLATFORM_TIP_LAST_DATE, KEY_PLATFORM_TIP_NO_MORE)) {
            return;
        }
        if (platformTipPopup != null && platformTipPopup.isShowing()) return;

        View anchor = findViewById(android.R.id.content);
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_car_resource_tip, null);
        platformTipPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ImageView imgBg = popupView.findViewById(R.id.iv_bg);
        imgBg.setImageResource(R.mipmap.platform);

        final LinearLayout llNoMore = popupView.findViewById(R.id.ll_no_more);
        final ImageView ivCheck = popupView.findViewById(R.id.iv_no_more_check);
        ImageView ivClose = popupView.findViewById(R.id.iv_close);

        // 初始化复选框状态
        boolean noMore = SharedPrefersUtils.getValue(CypAppUtils.getContext(), KEY_PLATFORM_TIP_NO_MORE, false);
        ivCheck.setImageResource(noMore ? R.mipmap.ic_car_resource_tip_checked : R.mipmap.ic_car_resource_tip_unchecked);

        llNoMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean current = SharedPrefersUtils.getValue(CypAppUtils.getContext(), KEY_PLATFORM_TIP_NO_MORE, false);
                boolean newState = !current;
                SharedPrefersUtils.putValue(CypAppUtils.getContext(), KEY_PLATFORM_TIP_NO_MORE, newState);
                ivCheck.setImageResource(newState ? R.mipmap.ic_car_resource_tip_checked : R.mipmap.ic_car_resource_tip_unchecked);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordTipShown(KEY_PLATFORM_TIP_COUNT, KEY_PLATFORM_TIP_LAST_DATE);
                if (platformTipPopup != null && platformTipPopup.isShowing()) {
                    platformTipPopup.dismiss();
                }
            }
        });

        ColorDrawable bgDrawable = new ColorDrawable(0xB0000000);
        platformTipPopup.setBackgroundDrawable(bgDrawable);
        platformTipPopup.setClippingEnabled(false);
        platformTipPopup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }
}
