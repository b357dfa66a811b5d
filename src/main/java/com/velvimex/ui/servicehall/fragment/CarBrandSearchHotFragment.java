/*
 * Shows popular search terms as tappable chips in a flow layout. init creates a
 * CarBrandLikeRequest bound to this fragment, finds the layout, and immediately requests terms for
 * CarSourceActivity.mCity. setHotSearchInfo takes a list of terms and rebuilds the chips only when
 * the list is non-null and non-empty. A tapped chip passes its text to the
 * OnCarBrandSelectedListener given at construction. setDataErrorUI hides the hot section through
 * the listener stored by setCarBrandSearchSetHotUiListener.
 */
package com.velvimex.ui.servicehall.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvimex.core.base.activity.AbsBaseFragment;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.basecomponents.view.XCFlowLayout;
import com.velvimex.ui.servicehall.activitys.countcar.CarSourceActivity;
import com.velvimex.ui.servicehall.activitys.countcar.api.CarBrandLikeRequest;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

/**
 * @Description: 车型搜索热门搜索词
 */

@SuppressLint("ValidFragment")
public class CarBrandSearchHotFragment extends AbsBaseFragment
{

    @Override
    public void setFragmentType(int fragmentType)
    {

    }

    //热门搜索 车型搜索Fragment

    private XCFlowLayout mFlowLayout;

    private IBrandSearchSetHotUiListener mBrandSearchSetHOtUiListener;

    private CarBrandLikeRequest           carBrandLikeRequest;

    /**
     * Package-private. It stays null with the no-argument constructor, so tapping a chip then does
     * nothing.
     */
    OnCarBrandSelectedListener listener;

    public CarBrandSearchHotFragment(OnCarBrandSelectedListener listener)
    {

        this.listener = listener;
    }

    public CarBrandSearchHotFragment()
    {

    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView)
    {
        ButterKnife.bind(this, contentView);
        setFragmentStatus(3);

        // requsetHotSearch uses this request, so calling it before init would hit a null field.
        carBrandLikeRequest = new CarBrandLikeRequest(this);

        mFlowLayout = (XCFlowLayout) contentView.findViewById(R.id.car_brand_search_flowlayout);

        requsetHotSearch();
    }

    @Override
    protected int getContentLayout()
    {
        return R.layout.car_brand_search_hot_fg;
    }


    public void requsetHotSearch()
    {

        // The static city is read when this is called, so each new request uses the current value.
        carBrandLikeRequest.requestBrandLike(CarSourceActivity.mCity);
    }


    public void setHotSearchInfo(List<String> data)
    {

        // A null list is ignored and the existing chips stay.
        if (data != null)
        {

            setFlowLayout(data);
        }


    }


    public void setDataErrorUI()
    {
        // The listener must have been set beforehand, as it is used without a null check.
        mBrandSearchSetHOtUiListener.setHotSearchVisble(false);
    }


    /**
     * 设置流式布局样式
     */
    private void setFlowLayout(List<String> data)
    {
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = 0;
        lp.rightMargin = 20;
        lp.topMargin = 20;
        lp.bottomMargin = 0;

        LayoutInflater layoutInflater = LayoutInflater.from(CYPApplication.getAppContext());

        List<String> brandNames = data;

        // An empty list returns before removeAllViews, so the old chips stay. Only a non-empty
        // list replaces them.
        if (brandNames == null || brandNames.size() < 1)
        {
            return;
        }

        mFlowLayout.removeAllViews();

        for (int i = 0; i < brandNames.size(); i++)
        {

            // Final so the click listener below can capture this term.
            final String brand = brandNames.get(i);
            View test = layoutInflater.inflate(R.layout.car_brand_search_text, null);

            TextView textView = (TextView) test;
            textView.setText(brand);
            textView.setFocusable(false);
            textView.setTextSize(15);
            textView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if (listener != null)
                    {
                        listener.onSelected(brand);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            // setBackground exists only from API 16. Older versions use the deprecated
            // setBackgroundDrawable with the same drawable.
            if (Build.VERSION.SDK_INT >= 16)
            {
                textView.setBackground(CYPApplication.getAppContext().getResources().getDrawable(R.drawable.car_brand_search_textview_press));
            } else
            {
                textView.setBackgroundDrawable(CYPApplication.getAppContext().getResources().getDrawable(R.drawable.car_brand_search_textview_press));
            }

            mFlowLayout.addView(textView, lp);
        }


    }

    /**
     * 热门搜索界面显示监听
     *
     * @param boolListener
     */
    public void setCarBrandSearchSetHotUiListener(IBrandSearchSetHotUiListener boolListener)
    {
        mBrandSearchSetHOtUiListener = boolListener;
    }


    public interface IBrandSearchSetHotUiListener
    {
        void setHotSearchVisble(boolean isVisible);
    }

    public interface OnCarBrandSelectedListener
    {

        void onSelected(String value);
    }
}
