/*
 * Drives the main screen's bottom tabs and its back key. initTabLayout fills a ViewPager with
 * fragments from DataGenerator and binds the TabLayout to it. It then adds a listener that loads a
 * GIF icon, posts a TabChangeEvent on RxBus2 and records analytics, and finally installs custom
 * tab views. definedTabView and reSetTabView rewrite those custom views, so they do nothing until
 * initTabLayout has run. A home-tab refresh mode is shared through isHomeRefresh:
 * definedHomeTabRefresh sets it, selecting tab 0 shows the refresh look, and reselecting that look
 * posts a refresh event and clears the flag.
 */
package com.velvimex.ui.homepage.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.rxbusevents.TabChangeEvent;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.adapters.TabFragmentPagerAdapter;
import com.velvimex.ui.homepage.common.DataGenerator;
import com.velvimex.ui.homepage.view.IMainView;
import com.google.android.material.tabs.TabLayout;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.mobstat2.lib.MobStat;
import com.lanvitor.android.sdk.widget.toast.SCToast;

import java.util.HashMap;
import java.util.List;

public class MainPresenter extends CYPBasePresenter<IMainView> implements IMainPresenter {

    /**
     * The constructor overwrites this static field, so getInstance() returns the presenter built
     * most recently, and sContext holds the last activity passed in. Both are cleared when that
     * activity is destroyed.
     */
    private static volatile MainPresenter instance;
    private static FragmentActivity sContext;

    /**
     * Holds the time of the last back press on the home page that showed the exit toast. Its first
     * value is 0, so the first such press always toasts, because the current time minus 0 is far
     * above 2000 ms.
     */
    private long firstclickTime = 0;
    /**
     * These four are set by initTabLayout. definedTabView and reSetTabView return early while
     * mTabLayout or mViewPager is still null.
     */
    private FragmentPagerAdapter mFragmentPagerAdapter;
    private List<Fragment> mFragments;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;

    /**
     * Returns the last position that onTabSelected stored; the value is 0 until a selection
     * arrives.
     */
    public int getSelectIndex() {
        return selectIndex;
    }

    private int selectIndex;
    /**
     * Set by definedHomeTabRefresh. When it is true, selecting tab 0 shows the refresh icon and
     * text instead of the GIF. Reselecting tab 0 while it reads "刷新" sets the flag back to false.
     */
    private boolean isHomeRefresh;
    /**
     * The activity this presenter was built with. It supplies the fragment manager, the Glide
     * context, layout inflation and the preference writes.
     */
    private FragmentActivity mContext;

    /**
     * Registers itself as the static instance at once, then watches the activity's lifecycle. On
     * ON_DESTROY the observer removes itself and clears each static only if it still points at
     * this presenter or this activity. A newer presenter's values are therefore left intact.
     */
    public MainPresenter(FragmentActivity context) {
        super(context);
        mContext = context;
        sContext = context;
        instance = this;
        // With a null activity no observer is attached, so the lifecycle never clears the statics
        // set above.
        if (context != null) {
            context.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        // Uses the same class lock as getInstance, so clearing the statics and
                        // lazy creation cannot interleave.
                        synchronized (MainPresenter.class) {
                            if (instance == MainPresenter.this) {
                                instance = null;
                            }
                            if (sContext == mContext) {
                                sContext = null;
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Double-checked locking on a volatile field. Because the constructor also assigns instance,
     * the lazy branch runs only if no presenter is currently held.
     */
    public static MainPresenter getInstance() {
        if (instance == null) {
            synchronized (MainPresenter.class) {
                if (instance == null) {
                    // If sContext is also null at this point, the new presenter gets no activity
                    // and attaches no lifecycle observer.
                    instance = new MainPresenter(sContext);
                }
            }
        }
        return instance;
    }

    @Override
    public void initTabLayout(ViewPager viewPager, TabLayout tabLayout) {
        mViewPager = viewPager;
        mTabLayout = tabLayout;
        mFragments = DataGenerator.getTabFragments();
        //total fragment size
        final int finalTabCount = mFragments.size();
        mFragmentPagerAdapter = new TabFragmentPagerAdapter(mContext.getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(mFragmentPagerAdapter);
        // The offscreen limit equals the fragment count. Every page's fragment is therefore kept
        // alive once created instead of being destroyed when it scrolls away; with four fragments
        // the limit is 4.
        viewPager.setOffscreenPageLimit(mFragments.size());
        // setupWithViewPager creates the tabs from the adapter. That is why setupTabIcons runs at
        // the end, once tabs exist.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                selectIndex = position;
                CYPLogger.i("TAG111", "onRxBusGuideEvent: selectIndex:" + selectIndex);
                View view = tab.getCustomView();
                ImageView icon = view.findViewById(R.id.home_tab_item_iv);
                TextView title = view.findViewById(R.id.tab_item_tv);
                title.getPaint().setFakeBoldText(true);
                TabChangeEvent tabChangeEvent = new TabChangeEvent(position);
                // Tab 0 in refresh mode takes the refresh icon and text through definedTabView.
                // Every other selection plays that tab's GIF once through loadGif.
                if (position == 0 && isHomeRefresh) {
                    TextView mHomeHallTV = view.findViewById(R.id.tab_item_tv);
                    if (mHomeHallTV != null) {
                        definedTabView(0, true);
                        CYPLogger.i("HomeH5Fragment", "置为刷新");
                    }
                } else {
                    loadGif(icon, position);
                }

                // Keeps the pager and the view's stored index in step with the selected tab.
                viewPager.setCurrentItem(position);
                mView.setSelectIndex(position);
                // Only when the app code is "350" does the event for tab 1 carry secondId 1. In
                // every other case secondId is not set.
                if (CypAppUtils.getAppCode().equals("350")) {
                    if (position == 1) {
                        tabChangeEvent.setSecondId(1);
                    }
                }
                CYPLogger.i("HomeH5Fragment", "onTabSelected: 抛出事件" + tabChangeEvent.getIsRefresh());
                RxBus2.get().post(tabChangeEvent);
                // Leaving tab 0 hides the view's top image. Selecting the last tab, index count
                // minus 1 (for example 3 of 4), closes the voucher-out tip.
                if (position != 0) {
                    mView.goneTopImage();
                }

                if (position == finalTabCount - 1) {
                    mView.voucherOutTipsClose();
                }

                // Maps a position to an analytics title. A position above 3 adds no title, but the
                // event is still reported under CYP_APP_TAB.
                HashMap<String, String> param = new HashMap<>();
                switch (position) {
                    case 0:
                        param.put("title", "首页");
                        break;
                    case 1:
                        param.put("title", "拍场");
                        break;
                    case 2:
                        param.put("title", "关注");
                        break;
                    case 3:
                        param.put("title", "我的");
                        break;

                }
                CheNiuBuryPointUtils.buryPoint("CYP_APP_TAB", param);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the tab's normal icon and text through definedTabView, so a tab 0 left
                // in refresh look reverts when another tab is picked. It then removes bold and
                // sets the title again; a five-character title goes through
                // StringUtils.spannableSpace first.
                if (tab != null) {
                    View view = tab.getCustomView();
                    int position = tab.getPosition();
                    definedTabView(position, false);
                    TextView title = view.findViewById(R.id.tab_item_tv);
                    title.getPaint().setFakeBoldText(false);
                    CYPLogger.i("HomeH5Fragment", "onTabUnselected: " + title.getText());
                    if (title.getText() != null && title.getText().toString().length() == 5) {
                        CYPLogger.i("TAG", ": dssfsdfsf 1111");
                        CharSequence title1 = StringUtils.spannableSpace(title.getText().toString());
                        title.setText(title1);
                    } else {
                        CYPLogger.i("TAG", ": dssfsdfsf 2222");
                        title.setText(title.getText().toString());
                    }

                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                CYPLogger.i("HomeH5Fragment", "onTabReselected: 2222" + tab.getPosition() + tab.getText());
                // Reselecting posts the tab's event again. Only when tab 0 currently reads "刷新",
                // the text definedTabView writes, is the event marked as a refresh and refresh
                // mode turned off.
                TabChangeEvent tabChangeEvent = new TabChangeEvent(tab.getPosition());
                if (CypAppUtils.getAppCode().equals("350")) {
                    if (tab.getPosition() == 1) {
                        tabChangeEvent.setSecondId(1);
                    }
                }
                if (tab.getPosition() == 0) {
                    View view = tab.getCustomView();
                    TextView textView = view.findViewById(R.id.tab_item_tv);
                    if (textView != null && "刷新".equals(textView.getText())) {
                        CYPLogger.i("HomeH5Fragment", "onTabReselected: 刷新------");
                        tabChangeEvent.setIsRefresh(1);//是刷新
                        isHomeRefresh = false;
                    }
                }
                RxBus2.get().post(tabChangeEvent);
            }
        });

        // Must follow setupWithViewPager so that getTabAt returns the tabs it created.
        setupTabIcons(tabLayout);
    }

    /**
     * Returns without loading when tabGifs has no entry at this position, for example position 4
     * with four GIFs. Otherwise Glide loads the GIF at 36x40 dp, skips the memory cache and caches
     * on disk. onResourceReady sets the loop count to 1, so the animation plays once and stops.
     * Both listener methods return false, so Glide still applies the result or handles the failure
     * itself.
     */
    private void loadGif(ImageView icon, int position) {
        if (DataGenerator.tabGifs.length <= position) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .centerCrop()
                .encodeFormat(Bitmap.CompressFormat.WEBP)
                .encodeQuality(10)
                .priority(Priority.HIGH)
                .override(DensityUtil.dp2px(36), DensityUtil.dp2px(40))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).asGif().load(DataGenerator.tabGifs[position]).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean
                    isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource
                    dataSource, boolean isFirstResource) {
                resource.setLoopCount(1);
                return false;
            }
        }).apply(options).into(icon);
    }

    /**
     * Returns true on every path, so any key passed in is reported as consumed. On the back key
     * away from page 0, it moves the pager, the view and the tab to index 0. On page 0, a second
     * press within 2000 ms uploads stats, clears the spm and sharerUserid preferences and exits;
     * otherwise it shows a toast and records the time.
     */
    @Override
    public boolean goBack(int keyCode, KeyEvent event) {
        long secondTime = System.currentTimeMillis();
        TabLayout tabLayout = mView.getTabLayout();
        final ViewPager viewPager = mView.getViewPager();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            CYPLogger.i("goBack", "goBack: 返回键");
            Object keyDownIntercept = SharedPrefersUtils.getValue(CypAppUtils.getContext(),
                    "keyDownIntercept", false);
            CYPLogger.i("goBack", "onCallBack: keyDownIntercept:" + keyDownIntercept);
            CYPLogger.i("goBack", "onCallBack: viewPager.getCurrentItem():" + viewPager.getCurrentItem());
            // 非首页tab先回到首页，首页两秒内再按一次退出APP
            if (viewPager != null) {
                //viewpager 索引 0、1、 2、3...
                if (viewPager.getCurrentItem() != 0) {
                    viewPager.setCurrentItem(0, true);
                    mView.setSelectIndex(0);
                    tabLayout.getTabAt(0).select();
                    return true;
                } else {
                    // Example: presses at 10000 and 11500 ms exit, because 1500 is below 2000.
                    // Presses at 10000 and 12500 ms toast twice, because the gap is 2500 and the
                    // second press restarts the window.
                    if (secondTime - firstclickTime < 2000) {
                        MobStat.uploadData();
                        SharedPrefersUtils.putValue(mContext, "spm", "");
                        SharedPrefersUtils.putValue(mContext, "sharerUserid", "");
                        CypAppUtils.exitApp();
                    } else {
                        SCToast.toast(mContext, "", "再次点击退出程序", 0);
                        firstclickTime = System.currentTimeMillis();
                    }
                }
            }
        }
        CYPLogger.i("ddd", "goBack: tttt");
        return true;
    }

    /**
     * 设置icon
     *
     * @param tabLayout
     */
    private void setupTabIcons(TabLayout tabLayout) {
        // Expects a tab at every fragment index, as setupWithViewPager creates from the adapter.
        int count = mFragments.size();

        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(getTabView(i));
        }
    }

    /**
     * Inflates a new tab item with no parent and sets its icon and title from DataGenerator at
     * this index. A five-character title goes through StringUtils.spannableSpace; any other title
     * is set as it is. Only position 0 starts bold.
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_tab_item, null);
        ImageView icon = view.findViewById(R.id.home_tab_item_iv);
        TextView title = view.findViewById(R.id.tab_item_tv);
        icon.setImageResource(DataGenerator.tabIcons[position]);
        if (DataGenerator.tabText[position] != null && DataGenerator.tabText[position].toString().length() == 5) {
            CYPLogger.i("TAG", ": dssfsdfsf");
            CharSequence title1 = StringUtils.spannableSpace(DataGenerator.tabText[position]);
            title.setText(title1);//五字内容
        } else {
            CYPLogger.i("TAG", ": dssfsdfsf dsdsdfsfs");
            title.setText(DataGenerator.tabText[position]);
        }
        if (position == 0) {
            title.getPaint().setFakeBoldText(true);
        } else {
            title.getPaint().setFakeBoldText(false);
        }
        return view;
    }

    /**
     * Only records the flag. The home tab's look changes at the next onTabSelected for position 0,
     * not at this call.
     */
    public void definedHomeTabRefresh(boolean isRefresh) {
        isHomeRefresh = isRefresh;

    }

    /**
     * Switches a tab's custom view between the refresh icon with the text "刷新" and its own
     * DataGenerator icon and text. onTabReselected detects refresh mode by that exact text. It
     * returns early before initTabLayout, for a missing tab, or when either child view is not
     * found.
     */
    public void definedTabView(int position, boolean isRefresh) {
        if (mTabLayout == null || mViewPager == null) {
            return;
        }
        TabLayout.Tab tab = mTabLayout.getTabAt(position);
        if (tab == null) {
            return;
        }
        View view = tab.getCustomView();
        ImageView ivIcon = view.findViewById(R.id.home_tab_item_iv);
        TextView tvTitle = view.findViewById(R.id.tab_item_tv);
        if (ivIcon == null || tvTitle == null) {
            return;
        }
        CYPLogger.i("HomeH5Fragment", "definedTabView: isRefresh:" + position + isRefresh);
        if (isRefresh) {
            ivIcon.setImageResource(R.mipmap.tab_hall_refresh);
            tvTitle.setText("刷新");
        } else {
            ivIcon.setImageResource(DataGenerator.tabIcons[position]);
            tvTitle.setText(DataGenerator.tabText[position]);
        }
    }

    /**
     * type = 0 重置标题文字
     * type = 1 重置图标
     */
    public void reSetTabView(int type, int position) {
        // Returns early before initTabLayout, or when the position is not below the tab count, for
        // example position 4 with 4 tabs. Type 0 restores the DataGenerator title and type 1
        // restores the icon; any other type changes nothing.
        if (mTabLayout == null || mViewPager == null) {
            return;
        }
        if (mTabLayout.getTabCount() <= position) {
            return;
        }
        TabLayout.Tab tab = mTabLayout.getTabAt(position);
        if (tab == null) {
            return;
        }
        View view = tab.getCustomView();
        ImageView ivIcon = view.findViewById(R.id.home_tab_item_iv);
        TextView tvTitle = view.findViewById(R.id.tab_item_tv);
        if (type == 0 && ivIcon != null) {
            tvTitle.setText(DataGenerator.tabText[position]);
        }
        if (type == 1 && tvTitle != null) {
            ivIcon.setImageResource(DataGenerator.tabIcons[position]);
        }
    }

    /**
     * Sends a GET with no parameters to the path held in the getHaveNewByBuyerCode string
     * resource, with retrofit loading set to false. When the response data is true, the view shows
     * a red dot on tab 2. A failure is only logged.
     */
    public void getHaveNewByBuyerCode(final Context context) {
        HashMap<String, String> param = new HashMap<>();
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
                .executeGet(context.getString(R.string.getHaveNewByBuyerCode), param,
                        new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity<Boolean>>() {
                            @Override
                            public void onSucceess(CYPBaseEntity<Boolean> responseBean) {
                                CYPLogger.i("TAG", " getHaveNewByBuyerCode 》》》》》》》》》》。 " + responseBean);
                                // selectIndex is read when the response arrives. If the user
                                // reached tab 2 before then, no dot is shown.
                                if (responseBean.data && selectIndex != 2) {// 如果不在第三个Tab页面
                                    mView.showRedDot(2);
                                }
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                if (e != null) {
                                    CYPLogger.i(context, e.getMessage());
                                }
                            }
                        });

    }

}
