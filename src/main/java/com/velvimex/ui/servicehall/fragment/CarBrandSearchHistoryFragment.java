/*
 * Shows earlier search terms as tappable chips in a flow layout, read from shared preferences
 * under the name "car". init finds the layout and calls requsetHotSearch. That call, like
 * setHotSearchInfo, rebuilds the chips from storage, because setFlowLayout never reads its
 * argument. A tapped chip forwards its text to the OnCarBrandSelectedListener given to the
 * constructor. status records whether chips were built. clearHistory confirms with a dialog, then
 * wipes the stored terms, empties the layout, and tells the host activity to hide the history UI.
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
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.basecomponents.utils.sharedpreferences.SharedPreferencesUtils;
import com.velvimex.ui.basecomponents.view.XCFlowLayout;
import com.velvimex.ui.servicehall.activitys.CarHistorySearchActivity;
import com.velvimex.ui.servicehall.activitys.countcar.CarSourceActivity;
import com.velvimex.ui.servicehall.activitys.countcar.CarSourceSearchActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.Collections;
import java.util.List;

/**
 * @Description: 车型搜索历史搜索词
 */

@SuppressLint("ValidFragment")
public class CarBrandSearchHistoryFragment extends AbsBaseFragment
{


    @Override
    public void setFragmentType(int fragmentType)
    {

    }


    private XCFlowLayout mFlowLayout;

    private IBrandSearchSetHotUiListener mBrandSearchSetHOtUiListener;

    private OnCarBrandSelectedListener listener;


    /**
     * True only after chips were built from a non-empty stored list. It becomes false when storage
     * is empty or the history is cleared.
     */
    private boolean status;

    public boolean isStatus()
    {
        return status;
    }

    public void setStatus(boolean status)
    {
        this.status = status;
    }

    public CarBrandSearchHistoryFragment(OnCarBrandSelectedListener listener)
    {

        this.listener = listener;
    }

    /**
     * With this constructor listener stays null, so tapping a chip does nothing.
     */
    public CarBrandSearchHistoryFragment()
    {

    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView)
    {
        ButterKnife.bind(this, contentView);
        setFragmentStatus(3);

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
        // The argument is null because setFlowLayout reads the terms from storage rather than from
        // its parameter.
        setFlowLayout(null);
    }


    public void setHotSearchInfo(List<String> data)
    {

        setFlowLayout(data);
    }

    public void clearHistory()
    {

        // The first listener belongs to "取消" and only records the click trace. The second, on
        // "确定", does the clearing.
        DialogUtils.showMessageDialog(getActivity(), "", getActivity().getString(R.string.CLEAR_HISTORY_ENSURE), "取消", "确定", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                NBSEventTraceEngine.onClickEventExit();
            }
        }, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Clears the stored preferences under "car", the same name that setFlowLayout
                // reads the history from.
                SharedPreferencesUtils.clearAll("car", CYPApplication.getAppContext());
                status = false;

                mFlowLayout.removeAllViews();
                // Only these three host activity types are told to hide the history UI.
                // CarSourceSearchActivity also hides its history layout. Any other host just sees
                // an empty layout.
                if(getActivity() instanceof CarSourceActivity){
                    ((CarSourceActivity) getActivity()).setUiVisible(false);
                }else if(getActivity() instanceof CarSourceSearchActivity){
                    ((CarSourceSearchActivity) getActivity()).setUiVisible(false);
                    ((CarSourceSearchActivity) getActivity()).hideHistoryLayout();
                }else if(getActivity() instanceof CarHistorySearchActivity){
                    ((CarHistorySearchActivity) getActivity()).setUiVisible(false);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    public void setDataErrorUI()
    {
        // setCarBrandSearchSetHotUiListener must have been called first, since the listener is
        // used without a null check.
        mBrandSearchSetHOtUiListener.setHotSearchVisble(false);
    }


    /**
     * 设置流式布局样式
     */
    private void setFlowLayout(List<String> data)
    {
        // Each chip gets a 20-pixel gap to its right and above it, with no left or bottom margin.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = 0;
        lp.rightMargin = 20;
        lp.topMargin = 20;
        lp.bottomMargin = 0;

        LayoutInflater layoutInflater = LayoutInflater.from(CYPApplication.getAppContext());

        List<String> brandNames = (List<String>) SharedPreferencesUtils.readObject(CYPApplication.getAppContext(), "car");

        // When storage holds nothing, status turns false and any chips already in the layout are
        // left in place.
        if (brandNames == null || brandNames.size() < 1)
        {
            status = false;
            return;
        }
        // The stored list is reversed in place, so stored [A, B, C] is shown as C, B, A.
        Collections.reverse(brandNames);

        // Before init the layout is null, so nothing is built and status keeps its old value.
        if (mFlowLayout != null)
        {
            mFlowLayout.removeAllViews();

            status = true;

            for (int i = 0; i < brandNames.size(); i++)
            {


                TextView textView = (TextView) layoutInflater.inflate(R.layout.car_brand_search_text, null);

                // A final copy is needed so the click listener below can capture this entry's
                // text.
                final String history = brandNames.get(i);

                textView.setText(brandNames.get(i));
                textView.setFocusable(false);
                // With a single float argument, setTextSize uses sp units.
                textView.setTextSize(15);

                textView.setOnClickListener(new View.OnClickListener()
                {

                    @Override
                    public void onClick(View v)
                    {
                        NBSEventTraceEngine.onClickEventEnter(v, this);

                        if (listener != null)
                        {

                            listener.onSelected(history);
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

    }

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
