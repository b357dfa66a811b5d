/*
 * Shows four swipeable car-picture pages under four tab labels with a sliding underline. init
 * binds views, then initTab measures the screen to place the underline, initAdapter fills the
 * ViewPager, and initIntentData jumps to the page the launching intent asks for. That order
 * matters: changeTab needs the tab array and offsets, and setCurrentItem needs the adapter. Tab
 * clicks and swipes both go through changeTab, then ask the host activity to refresh its title.
 */
package com.velvimex.ui.tradinghall.fragments;

import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvimex.core.base.activity.AbsBaseFragment;
import com.velvimex.core.base.log.L;
import com.velvimex.ui.R;
import com.velvimex.ui.tradinghall.activitys.CarPictureDetailesActivity;
import com.velvimex.ui.tradinghall.adapters.CarPagePictureAdapter;
import com.velvimex.ui.tradinghall.adapters.CarViewPagerAdapter;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;

@NBSInstrumented
public class CarPictureDetailesFragment extends AbsBaseFragment implements ViewPager.OnPageChangeListener {
    @BindView(R.id.tab_left_tv)
    TextView basicTv;
    @BindView(R.id.tab_center_left_tv)
    TextView accidentTv;
    @BindView(R.id.tab_center_right_tv)
    TextView appeaeanceTv;
    @BindView(R.id.tab_right_tv)
    TextView enviormentTv;
    @BindView(R.id.tab_iv_line)
    ImageView tabIvLine;
    @BindView(R.id.car_vp)
    ViewPager vp;
    /**
     * Tab labels in page order, so an array index equals a ViewPager position and changeTab can
     * recolor by index.
     */
    private TextView[] tabTvArray = new TextView[4];
    /**
     * Left margin that centers the underline bitmap inside one quarter of the screen width.
     */
    private int offset = 0;
    private int bmpW;
    private int oneOffset = 0;
    /**
     * Tab the underline currently sits on; changeTab uses it as the animation's start point.
     */
    private int currIndex = 0;
    private ArrayList<Fragment> fragmentList;
    private int currentIndex;
    Fragment btFragment;
    Fragment secondFragment;
    Fragment thirdFragment;
    Fragment fourthFragment;
    private int mType;
    /**
     * Values of the intent's "type" extra; they do not follow page order (appearance is 1 but page
     * 2, basic is 2 but page 0).
     */
    public static final int IMAGETYPE_APPEARANCE = 1;
    public static final int IMAGETYPE_BASIC = 2;
    public static final int IMAGETYPE_ACCIDENT = 3;
    public static final int IMAGETYPE_ENVIORMENT = 4;

    @Override
    public void setFragmentType(int fragmentType) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.car_picture_detailes_fg;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        initTab();
        initAdapter();
        initIntentData();
        setFragmentStatus(3);
    }

    private void initIntentData() {
        // A missing extra yields 0, which matches no case, so the pager stays on page 0 and
        // changeTab is not called, leaving the underline at its initial matrix offset and the
        // labels in their layout colors.
        mType = getActivity().getIntent().getIntExtra("type", 0);
        switch (mType) {
            case IMAGETYPE_APPEARANCE:
                changeTab(2);
                vp.setCurrentItem(2);
                break;
            case IMAGETYPE_BASIC:
                changeTab(0);
                vp.setCurrentItem(0);
                break;
            case IMAGETYPE_ACCIDENT:
                changeTab(1);
                vp.setCurrentItem(1);
                break;
            case IMAGETYPE_ENVIORMENT:
                changeTab(3);
                vp.setCurrentItem(3);
                break;
            default:
                break;
        }
    }

    private void initAdapter() {
        fragmentList = new ArrayList<>();
        btFragment = new CarBasicFragment();
        secondFragment = new CarAccidentFragment();
        thirdFragment = new CarAppearanceFragment();
        fourthFragment = new CarEnviormentFragment();
        fragmentList.add(btFragment);
        fragmentList.add(secondFragment);
        fragmentList.add(thirdFragment);
        fragmentList.add(fourthFragment);
        // Fragments are added in the same order as tabTvArray, so pager position n belongs to tab
        // n.
        vp.setAdapter(new CarViewPagerAdapter(getActivity().getSupportFragmentManager(), fragmentList));
        // A limit of 3 with four pages keeps every page's fragment retained whichever page is
        // showing.
        vp.setOffscreenPageLimit(3);
        vp.setOnPageChangeListener(this);
    }

    private void initTab() {
        basicTv.setText("基本");
        accidentTv.setText("事故");
        appeaeanceTv.setText("外观");
        enviormentTv.setText("缺陷");
        tabTvArray[0] = basicTv;
        tabTvArray[1] = accidentTv;
        tabTvArray[2] = appeaeanceTv;
        tabTvArray[3] = enviormentTv;
        initTabImage();
    }

    /**
     * 通过wm获取屏幕宽度，计算每个标签的长度
     */
    private void initTabImage() {
        DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕分辨率
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;
        bmpW = BitmapFactory.decodeResource(getResources(), R.mipmap.tab_line).getWidth();
        // Example: screenW 1080 and bmpW 100 give a quarter of 270, offset (270 - 100) / 2 = 85
        // and oneOffset 85 * 2 + 100 = 270, so one tab step is a quarter of the screen, less any
        // pixel lost to integer division.
        offset = (screenW / 4 - bmpW) / 2;
        oneOffset = offset * 2 + bmpW;
        Matrix matrix = new Matrix();
        // The start position under tab 0 lives in the image matrix; later TranslateAnimation
        // deltas are applied on top of this offset.
        matrix.postTranslate(offset, 0);
        tabIvLine.setImageMatrix(matrix);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        L.i("logo:posion:" + position);
        currentIndex = position;
        changeTab(currentIndex);
        ((CarPictureDetailesActivity) getActivity()).setCarTitle();
        CarPagePictureAdapter.hideViewPager();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Each tab runs the same four steps with its own index: move the underline, switch the page,
     * refresh the activity title and call CarPagePictureAdapter.hideViewPager.
     */
    @OnClick({R.id.tab_left_tv, R.id.tab_center_left_tv, R.id.tab_center_right_tv, R.id.tab_right_tv})
    public void onSubscribeClick(View view) {
        switch (view.getId()) {
            case R.id.tab_left_tv:
                changeTab(0);
                vp.setCurrentItem(0);
                ((CarPictureDetailesActivity) getActivity()).setCarTitle();
                CarPagePictureAdapter.hideViewPager();
                break;
            case R.id.tab_center_left_tv:
                changeTab(1);
                vp.setCurrentItem(1);
                ((CarPictureDetailesActivity) getActivity()).setCarTitle();
                CarPagePictureAdapter.hideViewPager();
                break;
            case R.id.tab_center_right_tv:
                changeTab(2);
                vp.setCurrentItem(2);
                ((CarPictureDetailesActivity) getActivity()).setCarTitle();
                CarPagePictureAdapter.hideViewPager();
                break;
            case R.id.tab_right_tv:
                changeTab(3);
                vp.setCurrentItem(3);
                ((CarPictureDetailesActivity) getActivity()).setCarTitle();
                CarPagePictureAdapter.hideViewPager();
                break;
        }
    }

    /**
     * 设置横竖灰线动画，和切换文本字体颜色
     */
    private void changeTab(int tabNumber) {
        // Slides from the old tab's x (currIndex * oneOffset) to the new one; e.g. tab 1 to tab 3
        // with oneOffset 270 moves from 270 to 810 pixels.
        Animation animation = new TranslateAnimation(currIndex * oneOffset, oneOffset * tabNumber, 0, 0);
        // Updating currIndex here makes the next call start from where this animation ends.
        currIndex = tabNumber;
        // Keeps the underline at the end position after 300 ms; without it the line would snap
        // back to tab 0's matrix position.
        animation.setFillAfter(true);
        animation.setDuration(300);
        tabIvLine.startAnimation(animation);
        // Only the selected label turns orange; every other label is reset to black.
        for (int index = 0; index < tabTvArray.length; index++) {
            if (tabNumber == index) {
                tabTvArray[index].setTextColor(getResources().getColor(R.color.orange_ff6600));
            } else {
                tabTvArray[index].setTextColor(getResources().getColor(R.color.black));
            }
        }
    }
}
