/*
 * Abstract base activity that installs a shared shell layout holding a toolbar, a normal content
 * frame and an alternate state frame, then places each subclass's layout inside the normal frame.
 * onCreate follows a fixed order: shell layout, resize listener, view lookups, subclass layout,
 * view binding and subclass init, then toolbar setup, status bar and background. Because
 * setToolBar runs after init, toolbar settings made in init take effect at creation, but later
 * changes to them are not applied again. The state methods swap the normal frame for a layout
 * inflated into the other frame, and setContentVisible switches back. The class also pins font
 * scale to its default and owns a loading dialog that is dismissed on destroy.
 */
package com.velvimex.cheyipaicommon.base.activitys;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.R;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.StatusBarUtil;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.widget.dialog.widget.SCLoadingDialog;

/**
 * 项目基类
 */
@NBSInstrumented
public abstract class BaseActivity extends AppCompatActivity {

    private static final String TAG = "BaseActivity";

    //UMENG埋点名字
    private String ACTIVITY_NAME_UMENG = "";
    //根容器（fragment容器），即一根树的树干部分，下面就可以开始枝繁叶茂了
    protected FrameLayout rootContent;
    //normal_root_layout
    private FrameLayout rootContentNormal;
    /**
     * Holds whichever state layout is shown (empty, load error, no authority, network error). It
     * is visible only while rootContentNormal is hidden.
     */
    private FrameLayout rootContentOther;
    private TextView errorTry;
    private Toolbar toolbar;
    private LinearLayout toolbarRightrlyt;
    private View toolbarGroupView;
    private TextView toolbarTitleRightTv;
    private TextView toolbarTitleTv;
    protected ImageView toolbarRightIv;
    protected ImageView toolbar_right_iv2;
    /**
     * For the right icon and the right text colour, zero means not set, and setToolBar then skips
     * applying them.
     */
    private String toobarRightText;
    private int toobarRightTextColor;
    private int toolbarRightIcon;
    private int toolbarLeftIcon;
    /**
     * 是否显示titleBar
     */
    private boolean isShowToolBar = true;
    /**
     * 是否显示titlebar左返回按钮
     */
    private boolean isShowBack = true;

    //Loading圈
    private SCLoadingDialog mLoadingDialog = null;
    /**
     * Filled by ButterKnife.bind in onCreate, so it is null before that call; setToolBar checks it
     * for null.
     */
    @BindView(R.id.toolbar_bottom_line_llyt)
    protected LinearLayout toolbar_bottom_line_llyt;
    Window window;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CYPLogger.i(TAG, "onCreate: 11111");
        super.onCreate(savedInstanceState);

        // Goes through the delegate so the shell becomes the real window content. The overridden
        // setContentView below would instead inflate into rootContentNormal, which does not exist
        // yet at this point.
        getDelegate().setContentView(R.layout.activity_base);
        // Attached to the platform content view, so the whole shell is resized to the visible
        // window bottom.
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));
        //初始化TooBar布局
        initToolBarViews();
        // A positive value other than 1111 is inflated into rootContentNormal; zero or a negative
        // value shows empty_layout instead.
        int layoutId = bindLayoutID();
        if (layoutId > 0 && layoutId != 1111) {
            // This is the overridden setContentView, so the subclass layout is inflated into
            // rootContentNormal under the toolbar.
            setContentView(layoutId);
        } else if (layoutId == 1111) {
            //1111 表示不设置内容布局
        } else {
            setContentView(R.layout.empty_layout);
        }
        // Binding must come after both the shell and subclass layouts are inflated. init runs
        // after binding so that bound fields are ready to use.
        ButterKnife.bind(this);
        init();
        //设置ToolBar，默认有
        setToolBar();
        //设置状态栏颜色
        setStatusBar();
        //Activity 背景色
        setBackgroundColor();

    }

    protected void setBackgroundColor() {
        rootContent.setBackgroundColor(ContextCompat.getColor(this, R.color.stheme_color_white));
    }

    /**
     * 设置状态栏颜色
     */
    protected void setStatusBar() {
        //设置状态栏颜色
        StatusBarUtil.setColor(this, getResources().getColor(R.color.stheme_color_white), 0);
        //设置状态栏字体颜色
        StatusBarUtil.setLightMode(this);
    }



    protected abstract int bindLayoutID();

    protected abstract void init();


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item);
        // The home item finishes the activity, but the event is still passed to super and tracked
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        boolean result = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return result;
    }

    /**
     * 初始化TollBar布局
     */
    private void initToolBarViews() {
        //获取根布局
        rootContent = (FrameLayout) getWindow().getDecorView().findViewById(R.id.content);
        //获取内容布局
        rootContentNormal = (FrameLayout) getWindow().getDecorView().findViewById(R.id.content_normal);
        //获取"网络异常"布局
        rootContentOther = (FrameLayout) getWindow().getDecorView().findViewById(R.id.content_other);
        //获取titleBar
        window = getWindow();
        // Every toolbar child is looked up inside toolbar_flyt, so the shell layout must contain
        // it.
        toolbarGroupView = window.findViewById(R.id.toolbar_flyt);
        toolbar = (Toolbar) toolbarGroupView.findViewById(R.id.toolbar);
        toolbarTitleTv = (TextView) toolbarGroupView.findViewById(R.id.toolbar_title_tv);
        //获取顶部工具栏右侧按钮
        toolbarTitleRightTv = (TextView) toolbarGroupView.findViewById(R.id.toolbar_title_right_tv);
        //获取顶部工具栏右侧图标
        toolbarRightIv = (ImageView) toolbarGroupView.findViewById(R.id.toolbar_right_iv);
        toolbar_right_iv2 = (ImageView) toolbarGroupView.findViewById(R.id.toolbar_right_iv2);
        toolbarRightrlyt = (LinearLayout) toolbarGroupView.findViewById(R.id.rl_toolbar_right_iv);
    }

    /**
     * 初始化TollBar配置数据
     */
    private void setToolBar() {

        // Reads the configuration fields that subclasses set during init. Calling the setters
        // after onCreate does not run this again.
        if (toolbar != null) {
            //左侧返回键
            if (getToolBarBackShow()) {
                // A zero or unset left icon falls back to the default back arrow in
                // getToolbarLeftIcon.
                toolbar.setNavigationIcon(getToolbarLeftIcon());
            }
            //设置右侧icon 判断是否需要隐藏
            if (getToolbarRightIcon() > 0) {
                // The icon and its surrounding container both forward to onClickToolbarRightIcon,
                // so a tap on either area triggers the same callback.
                toolbarRightIv.setImageResource(getToolbarRightIcon());
                toolbarRightIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        onClickToolbarRightIcon();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                toolbarRightrlyt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        onClickToolbarRightIcon();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            } else {
                // With no icon configured, the whole right container is hidden, including
                // toolbar_right_iv2.
                toolbarRightrlyt.setVisibility(View.GONE);
            }

            //点击左侧返回键
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    onClickToolbarLeft();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            //添加文字右侧功能
            if (!TextUtils.isEmpty(getToobarRightText())) {
                // The text view is shown only when the text is non-empty; TextUtils.isEmpty treats
                // null as empty.
                toolbarTitleRightTv.setVisibility(View.VISIBLE);
                toolbarTitleRightTv.setText(getToobarRightText());
                //0 表示未设置颜色
                if (toobarRightTextColor != 0) {
                    toolbarTitleRightTv.setTextColor(toobarRightTextColor);
                }
                toolbarTitleRightTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view);
                        onClickToolbarRightText();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
        }

        //判断隐藏ToolBar
        if (toolbar != null && !getToolBarVisible()) {
            // Hides only the Toolbar widget and the bottom line; toolbarGroupView itself stays
            // visible.
            toolbar.setVisibility(View.GONE);
            if (toolbar_bottom_line_llyt != null) {
                toolbar_bottom_line_llyt.setVisibility(View.GONE);
            }
        }
    }



    /**
     * 返回toolbar是否显示
     */
    protected boolean getToolBarVisible() {
        return isShowToolBar;
    }

    /**
     * 设置toolbar显示或者隐藏
     */
    protected void setToolBarVisible(boolean isShowToolBar) {
        this.isShowToolBar = isShowToolBar;
    }

    /**
     * 获取返回箭头是否显示
     */
    protected boolean getToolBarBackShow() {
        return isShowBack;
    }


    public void setToolBarBackShow(boolean isShowBack){
        this.isShowBack = isShowBack;
    }

    /**
     * 获取toolbar右侧按钮配置:默认是隐藏的
     */
    protected int getToolbarRightIcon() {
        return toolbarRightIcon;

    }

    /**
     * 获取toolbar左侧按钮配置：默认是back
     */

    private int getToolbarLeftIcon() {
        // Any value of zero or below uses icon_black_back. For example, 0 gives the default arrow,
        // while a positive id is used as given.
        return toolbarLeftIcon > 0 ? toolbarLeftIcon : R.mipmap.icon_black_back;
    }

    /**
     * 设置toolbar左侧按钮配置
     */
    protected void setToolbarLeftIcon(int resId) {
        toolbarLeftIcon = resId;
    }

    /**
     * 设置toolbar右侧按钮配置
     */

    public void setToolbarRightIcon(int resId) {
        // Takes effect only if called before setToolBar runs, that is, during init.
        toolbarRightIcon = resId;
    }

    /**
     * 获得toolbar右侧文字配置
     */
    public String getToobarRightText() {
        return toobarRightText;
    }

    /**
     * 获得toolbar右侧文字颜色配置
     */
    public int getToobarRightTextColor() {
        return toobarRightTextColor;
    }

    /**
     * 设置toolbar右侧文字配置
     */
    protected void setToobarRightText(String text) {
        // Like the icon setter, this must be called during init. An empty or null text leaves the
        // right text view unconfigured.
        toobarRightText = text;
    }

    /**
     * 设置toolbar右侧文字颜色配置
     */
    protected void setToobarRightTextColor(int color) {
        // Zero is treated as "no colour", so fully transparent black (0x00000000) cannot be
        // applied through this setter.
        toobarRightTextColor = color;
    }




    //---------------------------Toolbar操作--------------------------------------------------------------
    /**
     * @param title
     * @Description: 从String中设置标题栏的文字
     */
    public void setToolBarTitle(CharSequence title) {
        if (toolbarTitleTv != null) {
            toolbarTitleTv.setText(title);
        }
    }

    /**
     * @param textId
     * @Description: 从资源文件设置文字title
     */
    protected void setToolBarTitle(int textId) {
        if (toolbarTitleTv != null) {
            toolbarTitleTv.setText(textId);
        }
    }

    /**
     * 设置标题文字颜色
     *
     * @param color
     */
    public void setToolBarTitleColor(int color) {
        if (toolbarTitleTv != null) {
            toolbarTitleTv.setTextColor(color);
        }
    }

    /**
     * 设置titlebar背景
     *
     * @Description:
     */
    protected void setToolBarBackground(int resId) {
        toolbar.setBackground(getDrawable(resId));
    }

    /**
     * @Description: 设置标题图标
     */
    protected void setToolBarTitleIcon(int resId) {
        if (toolbarTitleTv != null) {
            // The 10dp gap is converted to pixels and placed between the title text and an icon
            // drawn at its end.
            toolbarTitleTv.setCompoundDrawablePadding(DensityUtil.dp2px(10f));
            toolbarTitleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
        }
    }


    /**
     * @Description: 设置ToolbarTitle点击事件监听器
     */
    protected void setToolBarTitleClickListenrer(View.OnClickListener clickListenrer) {
        toolbarTitleTv.setOnClickListener(clickListenrer);
    }

    /**
     * 获取Toolbar
     */
    protected Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * @Description: 设置右侧文字是否可见
     */
    protected void setRightViewStatus(boolean showRight) {
        // Only toggles visibility. The click listener is attached in setToolBar, and only when
        // right text was configured at creation.
        if (showRight) {
            toolbarTitleRightTv.setVisibility(View.VISIBLE);
        } else {
            toolbarTitleRightTv.setVisibility(View.GONE);
        }
    }



    //------------------------------------------一些点击事件-----------------------------------------------------

    /**
     * @Description: 右侧图标的方法
     */
    protected void onClickToolbarRightIcon() {
        // Placeholder behaviour; subclasses that configure a right icon are expected to override
        // it.
        Toast.makeText(CypAppUtils.getContext(), "右侧图标点击", Toast.LENGTH_SHORT).show();
    }

    /**
     * @Description: 右侧文字
     */
    protected void onClickToolbarRightText() {
        Toast.makeText(CypAppUtils.getContext(), "右侧点击", Toast.LENGTH_SHORT).show();
    }

    /**
     * @Description: 左侧返回
     */
    protected void onClickToolbarLeft() {
        // The default action is to close this activity; the navigation listener is installed even
        // when the back icon is hidden.
        this.finish();
    }

    //---------------为各种情况设置不同的布局Start---------------------------------


    /**
     * 设置无数据状态
     *
     * @Description:
     */
    protected void setEmptyView() {
        // Removing old views first keeps repeated state calls from stacking layouts. Inflating
        // with attach set to true adds the result directly to rootContentOther.
        rootContentOther.removeAllViews();
        setContentVisible(false);
        getLayoutInflater().inflate(R.layout.empty_layout, rootContentOther, true);
    }

    /**
     * 空数据，空网络定制页面
     */
    protected void setEmptyDefine(int layoutResID) {
        rootContentOther.removeAllViews();
        setContentVisible(false);
        // Accepts any layout resource id, which is inflated into the state frame in place of the
        // default empty layout.
        getLayoutInflater().inflate(layoutResID, rootContentOther, true);
    }

    /**
     * 设置加载出错状态
     *
     * @Description:
     */

    protected void setLoadErrorView() {
        setContentVisible(false);
        rootContentOther.removeAllViews();
        getLayoutInflater().inflate(R.layout.cyp_load_error_layout, rootContentOther, true);
        //重试操作
        if (rootContentOther != null) {
            // The retry view is looked up inside the freshly inflated error layout. If that layout
            // lacks the id, no listener is attached.
            TextView errorTry = (TextView) rootContentOther.findViewById(R.id.load_error_try_again_tv);
            if (errorTry != null) {
                errorTry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        // Normal content is shown before onClickTryAgain runs. The error layout
                        // stays in the hidden frame until the next state call removes it.
                        setContentVisible(true);
                        onClickTryAgain();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
        }
    }

    //重试回调，子类按需重写
    protected void onClickTryAgain() {
    }


    /**
     * 设置无权限状态
     *
     * @Description:
     */
    protected void setNoAuthrityView() {
        setContentVisible(false);
        rootContentOther.removeAllViews();
        getLayoutInflater().inflate(R.layout.cyp_no_authority_layout, rootContentOther, true);
    }


    /**
     * 设置网络错误状态
     *
     * @Description:
     */
    protected void setNetErrorView() {
        setContentVisible(false);
        rootContentOther.removeAllViews();
        getLayoutInflater().inflate(R.layout.cyp_network_error_layout, rootContentOther, true);
        //网络设置操作
        if (rootContentOther != null) {
            // Despite the variable name, this is the network-settings view from the network error
            // layout.
            TextView errorTry = (TextView) rootContentOther.findViewById(R.id.network_error_setting_tv);
            if (errorTry != null) {
                errorTry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        new AlertDialog.Builder(BaseActivity.this)
                                .setTitle(getString(R.string.network_setting))
                                .setMessage(getString(R.string.network_setting_content))
                                .setCancelable(false)//点击返回键失效

                                .setPositiveButton(getString(R.string.ssl_confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // The confirm button closes this activity first, then
                                        // opens system settings in a new task. Any failure to
                                        // start the intent is caught and printed.
                                        finish();//关闭当前Activity
                                        //系统设置界面
                                        try {
                                            Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                            startActivity(intent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                })
                                .setNegativeButton(getString(R.string.exit), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Exit finishes this activity and then kills the whole app
                                        // process by its own pid.
                                        finish();
                                        int pid = android.os.Process.myPid();
                                        android.os.Process.killProcess(pid);
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                }).show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
        }
    }


    /**
     * 隐藏除了ToolBar和Fragment容器以外的所有控件
     *
     * @param visible true or false
     */
    protected void setContentVisible(boolean visible) {
        // Exactly one of the two frames is visible after either branch.
        if (visible) {
            rootContentNormal.setVisibility(View.VISIBLE);
            rootContentOther.setVisibility(View.GONE);
        } else {
            rootContentNormal.setVisibility(View.GONE);
            rootContentOther.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 重写隐藏向上引用后的，无法隐藏和设置网络异常的问题（转发）
     */
    @Override
    public void setContentView(int layoutResID) {
        // clearContentView only resets visibility and does not remove views. Each call therefore
        // adds another inflated layout on top of earlier ones in rootContentNormal.
        clearContentView();
        getLayoutInflater().inflate(layoutResID, rootContentNormal, true);
    }

    @Override
    public void setContentView(View rView) {
        // A view passed without params fills its parent in both directions.
        setContentView(rView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        clearContentView();
        // The view goes into rootContent, not rootContentNormal, so setContentVisible(false) and
        // the state layouts do not hide it.
        rootContent.addView(view, params);
    }

    /**
     * 显示内容布局，隐藏其他状态布局
     */
    private void clearContentView() {
        rootContentNormal.setVisibility(View.VISIBLE);
        rootContentOther.setVisibility(View.GONE);
    }


    //---------------为各种情况设置不同的布局End-----------------------------------
    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed before super.onDestroy, while its window still exists.
        dialogDismiss();
        super.onDestroy();
        //注销RxBus2
        if (RxBus2.get().hasRegistered(this)) {
            RxBus2.get().unregister(this);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // getResources is called here for its side effect of resetting the font scale; its return
        // value is ignored.
        if (newConfig.fontScale != 1)
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources()//还原字体大小
    {
        // Any non-default fontScale, such as 1.3, is replaced on each access. Only fontScale is
        // checked, but setToDefaults applies a whole default configuration, so text sizes ignore
        // the system font setting.
        Resources res = super.getResources();
        //非默认值
        if (res.getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    //------------------------------------------Loading等dialog----------------------

    protected void dialogShow() {
        // The dialog is created once and reused, and a second show is skipped while it is already
        // showing.
        if (mLoadingDialog == null) {
            mLoadingDialog = new SCLoadingDialog(this, getString(R.string.common_loading_loadingmsg));
        }
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * 关闭dialog
     */
    protected void dialogDismiss() {
        // Safe to call when no dialog was ever created or when it is already hidden.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

}
