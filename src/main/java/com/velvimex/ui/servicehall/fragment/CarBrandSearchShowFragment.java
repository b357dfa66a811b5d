/*
 * Shows the car brand search result page, whose only behaviour here is reacting to network state.
 * Both init and a tap on the no-network view check connectivity, setting fragment status 5 when
 * offline and 3 when online. Only the tap also asks the registered IReNetWorkListener to reload,
 * so the host has to do its loading itself.
 */
package com.velvimex.ui.servicehall.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.velvimex.core.base.activity.AbsBaseFragment;
import com.velvimex.core.base.utils.NetUtil;
import com.velvimex.ui.R;

public class CarBrandSearchShowFragment extends AbsBaseFragment {

    private IReNetWorkListener mIReNetWorkListener;

    public void setIReNetWorkListener(IReNetWorkListener iReNetWorkListener) {
        mIReNetWorkListener = iReNetWorkListener;
    }

    public CarBrandSearchShowFragment() {
    }

    public static CarBrandSearchShowFragment newInstance() {
        return new CarBrandSearchShowFragment();
    }

    @Override
    public void setFragmentType(int i) {
    }

    @Override
    protected void init(Bundle bundle, View v) {
        ButterKnife.bind(this, v);

        if (!NetUtil.isConnnected()) {
            setFragmentStatus(5);
        }else{
            setFragmentStatus(3);
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.car_brand_search_show_layout;
    }

    @Override
    protected void onNoNetworkClick(View v) {
        if (!NetUtil.isConnnected()) {
            setFragmentStatus(5);
        }else{
            setFragmentStatus(3);
            // The listener is optional. If none is set, a successful retry only switches the
            // status, and nothing is reloaded.
            if (mIReNetWorkListener != null) {
                mIReNetWorkListener.requestReLoad();
            }
        }
    }

    public interface IReNetWorkListener {
        void requestReLoad();
    }
}
