/*
 * Pull-to-refresh header that shows a title and one of four loading indicators, chosen once from
 * JarvisWebviewConfig.getDefault(): a fresh instance of the configured animation view, an icon
 * with a view animation, an animation-list drawable, or the built-in ProgressLoadingView. The
 * constructor inflates the layout, reads the config in initData and picks the mode in initView.
 * startAnimation and stopAnimation test the same conditions in the same order, so all three must
 * change together. onStateChanged, driven by the refresh layout, swaps the title text and runs the
 * indicator only while refreshing.
 */
package com.lanvitor.android.jarvis.webview.core.widget.refreshview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.jarvis.webview.R;
import com.lanvitor.android.jarvis.webview.connectors.JarvisWebviewConfig;
import com.lanvitor.android.sdk.smartrefresh.layout.api.RefreshHeader;
import com.lanvitor.android.sdk.smartrefresh.layout.api.RefreshKernel;
import com.lanvitor.android.sdk.smartrefresh.layout.api.RefreshLayout;
import com.lanvitor.android.sdk.smartrefresh.layout.constant.RefreshState;
import com.lanvitor.android.sdk.smartrefresh.layout.constant.SpinnerStyle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class CustomRefreshHeader extends FrameLayout implements RefreshHeader {


    private ImageView mIvRefresh;
    private ProgressLoadingView mProcessLoading;
    private TextView mTvTitle;
    private String mStrPullToRefresh;
    private String mStrReleaseToRefresh;
    private String mStrRefreshing;
    private int mRefreshIconResId;
    private int mRefreshAnimationResId;
    /**
     * 用户自定义的view
     */
    private View mConfigView;
    /**
     * Used only in custom-view mode, where the header starts and stops the configured view through
     * this callback.
     */
    private JarvisWebviewConfig.AnimationCallback mAnimationCallback;
    private LinearLayout mAnimContainer;
    /**
     * 用户自定义的刷新icon 需要一个过程动画
     */
    private int mRefreshIconAnimationResId;
    private Animation mIvRefreshIconAnimation;


    public CustomRefreshHeader(Context context) {
        this(context, null);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflation must come first because initView looks up its children by id; initData must
        // run before initView because the mode choice reads the fields it sets.
        inflate(context, R.layout.jarvis_webview_refresh_head, this);
        initData(context);
        initView();
    }

    private void initData(Context context) {
        JarvisWebviewConfig defaultConfig = JarvisWebviewConfig.getDefault();
        try {
            // Only the class of the configured view is used: a new instance is built through its
            // public (Context) constructor, so this header holds its own view object.
            Class<? extends View> animationViewClazz = defaultConfig.getAnimationView() != null
                ? defaultConfig.getAnimationView().getClass() : null;

            Constructor<? extends View> constructor = animationViewClazz != null ?
                animationViewClazz.getConstructor(Context.class) : null;

            if (constructor != null) {
                mConfigView = constructor.newInstance(context);
            } else {
                // Without a configured view, mConfigView stays null so the other modes can apply.
                mConfigView = null;
            }
        } catch (NoSuchMethodException e) {
            // Any reflection failure is printed and leaves mConfigView null, so the header falls
            // back to the other modes.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        mRefreshIconResId = defaultConfig.getRefreshLoadingIcon();
        mRefreshAnimationResId = defaultConfig.getRefreshAnimationListId();
        mStrPullToRefresh = defaultConfig.getPullRefreshText();
        // Each text falls back to its string resource when the config returns null or an empty
        // string.
        mStrPullToRefresh = TextUtils.isEmpty(mStrPullToRefresh) ? getResources().getText(R.string.jarvis_webview_refresh_pull_down).toString() : mStrPullToRefresh;
        mStrRefreshing = defaultConfig.getRefreshingText();
        mStrRefreshing = TextUtils.isEmpty(mStrRefreshing) ? getResources().getText(R.string.jarvis_webview_refresh_refresh).toString() : mStrRefreshing;
        mStrReleaseToRefresh = defaultConfig.getLoosenRefreshText();
        mStrReleaseToRefresh = TextUtils.isEmpty(mStrReleaseToRefresh) ? getResources().getText(R.string.jarvis_webview_refresh_loosen).toString() : mStrReleaseToRefresh;
        mAnimationCallback = defaultConfig.getAnimationCallback();
        mRefreshIconAnimationResId = defaultConfig.getRefreshIconAnimationSetId();
        mIvRefreshIconAnimation = null;
        try {
            // A zero or unknown animation id makes loadAnimation throw; the exception is printed
            // and the field stays null.
            mIvRefreshIconAnimation = AnimationUtils.loadAnimation(getContext(), mRefreshIconAnimationResId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        mProcessLoading = (ProgressLoadingView) findViewById(R.id.process_load_jarvis_refresh_head);
        mIvRefresh = (ImageView) findViewById(R.id.iv_jarvis_refresh_head_icon);
        mTvTitle = (TextView) findViewById(R.id.tv_jarvis_refresh_head_title);
        // mConfigView is null when no view is configured or the reflection in initData threw.
        if (mConfigView != null) {
            mProcessLoading.setVisibility(GONE);
            mIvRefresh.setVisibility(GONE);
            mAnimContainer = (LinearLayout) findViewById(R.id.ll_jarvis_refresh_head_animation);
            addCustomAnimView();
        } else if (mRefreshIconResId != 0 && mRefreshIconAnimationResId != 0) {
            // 优先资源ICon
            mProcessLoading.setVisibility(GONE);
            mIvRefresh.setVisibility(VISIBLE);
            // This mode needs both the icon and its animation id; an icon alone falls through to
            // the animation-list or default mode.
            mIvRefresh.setImageResource(mRefreshIconResId);
        } else if (mRefreshAnimationResId != 0) {
            // 这里给出这个方案　是当明只有动画的动画的时候才使用
            Drawable drawable = null;
            try {
                drawable = getContext().getResources().getDrawable(mRefreshAnimationResId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If the id does not resolve to an AnimationDrawable, no image is set and both views
            // keep the visibility the layout gives them.
            if (drawable instanceof AnimationDrawable) {
                mIvRefresh.setImageDrawable(drawable);
                mProcessLoading.setVisibility(GONE);
                mIvRefresh.setVisibility(VISIBLE);
            }
        } else {
            // Default mode, used when there is no custom view, no icon with an animation, and no
            // animation list.
            mProcessLoading.setVisibility(VISIBLE);
            mIvRefresh.setVisibility(GONE);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        // Asks the refresh kernel to paint the header's background area in color_F2F3F5.
        kernel.requestDrawBackgroundFor(this, getResources().getColor(R.color.color_F2F3F5));
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // None, PullDownToRefresh and ReleaseToRefresh set their text and stop the indicator,
        // while Refreshing starts it; any other state leaves the text and indicator unchanged.
        switch (newState) {
            case None:
                mTvTitle.setText(mStrPullToRefresh);
                stopAnimation();
                break;
            case PullDownToRefresh: // 下拉刷新
                mTvTitle.setText(mStrPullToRefresh);
                stopAnimation();
                break;
            case ReleaseToRefresh: // 释放刷新
                mTvTitle.setText(mStrReleaseToRefresh);
                stopAnimation();
                break;
            case Refreshing: // 执行刷新动作
                mTvTitle.setText(mStrRefreshing);
                startAnimation();
                break;
            default:
                break;
        }
    }


    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    /**
     * The branches follow the display mode, checked in the same order as initView.
     */
    private void startAnimation() {
        if (mConfigView != null) {
            if (mAnimationCallback != null) {
                mAnimationCallback.startAnimation();
            }
        } else if (mRefreshIconResId != 0 && mRefreshIconAnimationResId != 0) {
            mIvRefresh.startAnimation(mIvRefreshIconAnimation);
        } else if (mRefreshAnimationResId != 0) {
            // 有动画列表 就使用动画列表
            AnimationDrawable animationDrawable = (AnimationDrawable) mIvRefresh.getDrawable();
            if (animationDrawable != null) {
                // The frames resume from wherever the drawable rests, which is frame 0 after
                // stopAnimation.
                animationDrawable.start();
            }
        } else {
            mProcessLoading.startAnimator();
        }
    }

    private void stopAnimation() {
        if (mConfigView != null) {
            if (mAnimationCallback != null) {
                mAnimationCallback.stopAnimation();
            }
        } else if (mRefreshIconResId != 0 && mRefreshIconAnimationResId != 0) {
            mIvRefresh.clearAnimation();
        } else if (mRefreshAnimationResId != 0) {
            // 暂时停止动画
            AnimationDrawable animationDrawable = (AnimationDrawable) mIvRefresh.getDrawable();
            if (animationDrawable != null) {
                // Rewinds to the first frame before stopping, so the resting header shows frame 0
                // and the next start begins there.
                animationDrawable.selectDrawable(0);
                animationDrawable.stop();
            }
        } else {
            mProcessLoading.stopAnimator();
        }
    }

    public void removeCustomAnimView() {
        // Returns early outside custom-view mode, because initView looks up mAnimContainer only in
        // that mode.
        if (mAnimContainer == null || mConfigView == null) {
            return;
        }
        mAnimContainer.removeView(mConfigView);
    }

    public void addCustomAnimView() {
        if (mAnimContainer == null || mConfigView == null) {
            return;
        }
        // Android refuses to add a view that already has a parent, so call removeCustomAnimView
        // before adding again; initView performs the first add.
        mAnimContainer.addView(mConfigView);
    }
}
