/*
 * Loads a car's inspection pictures and sets up the full-screen picture pager.
 * requestInformationApi shows a loading dialog and calls CarPictureApi. It then toggles the grid
 * and no-network views and passes the result to whichever of the four picture fragments made the
 * request. initPictureData binds a ViewPager that loops: the pages before the first real picture
 * and after the last are placeholders, and the listener jumps past them once scrolling stops. The
 * static CAR_PICTURE_POSITION is shared by every pager this class sets up.
 */
package com.velvimex.ui.tradinghall.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.velvimex.core.base.log.L;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.CYPLoadingDialog;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.publicbusiness.interfaces.IApiListener;
import com.velvimex.ui.tradinghall.activitys.CarPictureDetailesActivity;
import com.velvimex.ui.tradinghall.adapters.CarPagePictureAdapter;
import com.velvimex.ui.tradinghall.api.CarPictureApi;
import com.velvimex.ui.tradinghall.bean.CarData;
import com.velvimex.ui.tradinghall.bean.CarPictureBean;
import com.velvimex.ui.tradinghall.fragments.CarAccidentFragment;
import com.velvimex.ui.tradinghall.fragments.CarAppearanceFragment;
import com.velvimex.ui.tradinghall.fragments.CarBasicFragment;
import com.velvimex.ui.tradinghall.fragments.CarEnviormentFragment;

import java.util.List;

public class CarPictureHelper {

    private static final String TAG = "CarPictureHelper";
    /**
     * Last page chosen in the pager, placeholders included, so that the idle-state handler knows
     * whether to jump; being static, it is shared by all pagers set up here.
     */
    public static int CAR_PICTURE_POSITION = 0;

    /**
     * Each of the three callbacks cancels the dialog created below, so the dialog closes on
     * success, error and no-network alike.
     */
    public static void requestInformationApi(final Fragment fragment, final Activity context, String tradeCode, int type, final GridView gridview, final LinearLayout noNetWorkLlyt) {
        CYPLogger.i(TAG, "logo:fragment" + fragment);
        final CYPLoadingDialog mLoadingDialog = DialogUtils.showLoadingDialog(context, context.getString(R.string.common_loading_loadingmsg));
        CYPLogger.i(TAG, "logo:请求车辆图片Api........");
        CarPictureApi carPictureApi = new CarPictureApi(context, tradeCode, type);
        carPictureApi.getCarPictureInfo(new IApiListener() {
            @Override
            public void OnResponse(CYPBaseEntity data) {
                mLoadingDialog.cancel();
                // On success the grid is shown and the no-network layout hidden before the data is
                // handed to the fragment.
                gridview.setVisibility(View.VISIBLE);
                noNetWorkLlyt.setVisibility(View.GONE);
                // The cast assumes the picture API always returns a CarPictureBean to this
                // listener.
                CarPictureBean carPictureBean = (CarPictureBean) data;
                L.i("logo:carPictureBean.getData():" + carPictureBean.getData());
                // Dispatch by fragment type; a fragment of any other type gets no data, though the
                // dialog is still closed.
                if (fragment instanceof CarBasicFragment) {
                    ((CarBasicFragment) fragment).setCarBasicData(carPictureBean);
                } else if (fragment instanceof CarAccidentFragment) {
                    ((CarAccidentFragment) fragment).setCarAccidentData(carPictureBean);
                } else if (fragment instanceof CarAppearanceFragment) {
                    ((CarAppearanceFragment) fragment).setCarAppearanceData(carPictureBean);
                } else if (fragment instanceof CarEnviormentFragment) {
                    ((CarEnviormentFragment) fragment).setCarEnviormentData(carPictureBean);
                }

            }

            @Override
            public void OnError(String code, String message) {
                // An error leaves the grid and no-network views in whatever state they already
                // had.
                mLoadingDialog.cancel();

            }

            @Override
            public void OnOnNetwork(String message) {
                mLoadingDialog.cancel();
                // With no network the retry layout replaces the grid.
                noNetWorkLlyt.setVisibility(View.VISIBLE);
                gridview.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Page numbering assumed here: page 0 and page list.size()+1 are placeholders, and real item k
     * sits on page k+1. The context must be a CarPictureDetailesActivity, because it is cast to
     * that type.
     */
    public static void initPictureData(final Context context, CarPagePictureAdapter mCarPagePictureAdapter, final ViewPager vp, final List<CarData> list, int position, GridView gridView) {
        int index = position;
        vp.setAdapter(mCarPagePictureAdapter);
        // The +1 skips the leading placeholder, so tapping item 0 opens page 1; the title gets
        // that same 1-based number.
        vp.setCurrentItem(index + 1);
        ((CarPictureDetailesActivity) context).setTitlePosition(index + 1, list.size());
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stored before the placeholder check so that onPageScrollStateChanged also sees
                // when a placeholder page was reached.
                CAR_PICTURE_POSITION = position;
                //首尾两页为循环用的占位页，不更新标题
                if (position == list.size() + 1 || position == 0) {
                    return;
                }
                int mPosition = 0;
                // Maps a page to a 0-based item, e.g. for 3 items pages 1, 2 and 3 give items 0, 1
                // and 2, and the title shows mPosition+1 of 3.
                if (position == list.size()) {
                    mPosition = list.size() - 1;
                } else {
                    mPosition = position - 1;

                }

                ((CarPictureDetailesActivity) context).setTitlePosition(mPosition + 1, list.size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 0 is ViewPager.SCROLL_STATE_IDLE, so the jump happens only after the swipe
                // has settled. With 3 items, landing on page 4 jumps to page 1 and landing on page
                // 0 jumps to page 3; passing false skips the animation, so the loop looks
                // seamless.
                switch (state) {
                    case 0:
                        if (CAR_PICTURE_POSITION == list.size() + 1) {
                            vp.setCurrentItem(1, false);
                        } else if (CAR_PICTURE_POSITION == 0) {
                            vp.setCurrentItem(list.size(), false);
                        }
                        break;
                }
            }
        });
        // Opening the pager hides the thumbnail grid it was opened from.
        vp.setVisibility(View.VISIBLE);
        gridView.setVisibility(View.GONE);
        ((CarPictureDetailesActivity) context).setCarBack(2);
    }

}
