/*
 * Popup that shows a navigation list for a car's details. The constructor stores the data and the
 * activity's support FragmentManager, then init inflates the layout, looks up the
 * CarConfigListFragment by R.id.config_list_fragment and hands it the data. show toggles the popup
 * under an anchor view and records a click first.
 */
package com.velvimex.ui.tradinghall.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.ui.tradinghall.bean.CarReport;
import com.velvimex.ui.tradinghall.fragments.CarConfigListFragment;

import java.util.List;

public class CarDetailsNavWindow extends PopupWindow {

    /**
     * Held per instance. getFragment returns the fragment found when this window was built.
     */
    private View conentView;

    private FragmentActivity mContext;

    private LayoutInflater mLayoutInflater;
    private CarConfigListFragment fragment;

    private List<CarReport.CarBaseInfo> data;

    private FragmentManager fragmentManager;


    /**
     * The list is kept and passed on to the fragment during init, so it must be ready before
     * construction.
     */
    public CarDetailsNavWindow(List<CarReport.CarBaseInfo> list, final FragmentActivity context) {

        this.data = list;
        this.mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        fragmentManager = mContext.getSupportFragmentManager();

        init(mLayoutInflater);
    }

    private void init(LayoutInflater layoutInflater) {
        conentView = layoutInflater.inflate(R.layout.car_detail_nav_window, null);
        setContentView(conentView);

        fragment = (CarConfigListFragment) fragmentManager.findFragmentById(R.id.config_list_fragment);
        // When no fragment is found, the data is not delivered and no width or height is set.
        if (fragment != null) {
            fragment.setNavData(data);

            setWidth(DeviceUtils.dpTopx(mContext,158));
            setHeight(DeviceUtils.dpTopx(mContext,310));
        }
        // Below API 19 the popup is made focusable and given a background drawable. From API 19 on
        // it keeps the defaults.
        if (Build.VERSION.SDK_INT < 19) {
            setFocusable(true);

            setBackgroundDrawable(new BitmapDrawable());

        }
        this.setOutsideTouchable(false);
        this.update();
    }

    public CarConfigListFragment getFragment() {
        return fragment;
    }

    public void show(View v) {

        // The click is recorded on every call, both when opening and when closing.
        FilePutUtils.writeFile("carDetailNavigation_click");

        int[] location = new int[2];
        v.getLocationOnScreen(location);

        // Calling show again while the popup is open closes it.
        if (isShowing()) {
            dismiss();
        } else {
            // The showAsDropDown overload that takes a gravity exists only from API 19, hence the
            // branch. Both branches shift -80 raw pixels horizontally and 10 dp down.
            if (Build.VERSION.SDK_INT >= 19) {
                showAsDropDown(v, -80, DeviceUtils.dpTopx(mContext, 10),Gravity.CENTER);
            } else {
                showAsDropDown(v,-80,DeviceUtils.dpTopx(mContext,10));

            }
        }
    }

}
