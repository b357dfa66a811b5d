/*
 * List fragment that shows car series matching a search keyword. init creates
 * CarBrandSearchFragmentPresenter with this fragment as its view. It also hands the presenter the
 * CarBrandSearchShowFragment found in the hosting activity by id. List rows are built from the
 * presenter's selection manager. searchSeriesByKeyWord passes each keyword to the presenter and
 * asks it for a page only when the keyword is not empty. setDataList forwards a list to the base
 * class's setData. The UI listener is only stored here and returned by its getter.
 */
package com.velvimex.ui.servicehall.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.velvimex.core.base.activity.AbsAdapterItem;
import com.velvimex.core.base.activity.AbsBaseListFragment;
import com.velvimex.ui.R;
import com.velvimex.ui.servicehall.activitys.countcar.presenter.CarBrandSearchFragmentPresenter;
import com.velvimex.ui.servicehall.activitys.countcar.presenter.ICarBrandSearch;
import com.velvimex.ui.servicehall.fragment.adapter.CarBrandSearchSeriesAdapterItem;

import java.util.List;

/**
 * @Description: 车型搜索 Fragment
 */

public class CarBrandSearchFragment extends AbsBaseListFragment implements ICarBrandSearch
{

    private CarBrandSearchFragmentPresenter carBrandSearchFragmentPresenter;

    private CarBrandSearchShowFragment      carBrandSearchShowFg;

    private int mPage = 1;
    private String mKeyWord;
    private IBrandSearchSetUiListener mBrandSearchSetUiListener;

    public static CarBrandSearchFragment newInstance()
    {
        return new CarBrandSearchFragment();
    }

    @Override
    public void setFragmentType(int fragmentType)
    {

    }

    /**
     * 没有头
     * @return
     */
    @Override
    protected int getHeaderLayout()
    {
        return 0;
    }

    /**
     * 没有尾
     * @return
     */
    @Override
    protected int getFooterLayout()
    {
        return 0;
    }

    /**
     * 设置item
     * @return
     */
    @Override
    protected AbsAdapterItem getAbsAdapterItem()
    {
        // carBrandSearchFragmentPresenter is set only in init, so building the item relies on init
        // having run first.
        return  new CarBrandSearchSeriesAdapterItem(carBrandSearchFragmentPresenter.getCarBrandSelectManager());
    }


    public void setDataList(List dataList)
    {
        setData(dataList);
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        setFragmentStatus(3);

        carBrandSearchFragmentPresenter = new CarBrandSearchFragmentPresenter(this);
        // The show fragment is looked up in the activity's support fragment manager. If no
        // fragment with that id exists, the presenter receives null, and a fragment of another
        // type would fail the cast.
        carBrandSearchShowFg = (CarBrandSearchShowFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.car_brand_search_show_fg);
        carBrandSearchFragmentPresenter.setCarBrandSearchShowFragment(carBrandSearchShowFg);

        //获取listview并且设置分割线高度为0
        getListView().setDividerHeight(0);

        setFragmentStatus(3);
    }

    @Override
    protected int getContentLayout()
    {
        return R.layout.car_brand_search_list;
    }

    @Override
    protected void onNoNetworkClick(View v)
    {
        super.onNoNetworkClick(v);
        setFragmentStatus(1);
    }

    public void setCarBrandSearchSetUiListener(IBrandSearchSetUiListener boolListener)
    {
        mBrandSearchSetUiListener = boolListener;
    }
    public IBrandSearchSetUiListener getCarBrandSearchSetUiListener(){
        return mBrandSearchSetUiListener;
    }

    /**
     * Only stored and returned by this class; no method here calls it.
     */
    public interface IBrandSearchSetUiListener
    {
        void setUiVisible(boolean isVisible);
        void setListVisible(boolean isVisible);
    }

    public void searchSeriesByKeyWord(String keyWord)
    {
        // Before init the presenter is null, so the search is ignored and mKeyWord is not updated.
        if (carBrandSearchFragmentPresenter != null){
            // The presenter receives the keyword even when it is empty, though no request is sent
            // then.
            carBrandSearchFragmentPresenter.setKeyWord(keyWord);
            mKeyWord = keyWord;
            //调用搜索的结果接口
            if (!TextUtils.isEmpty(mKeyWord)){
                // mPage is never changed in this class, so every search asks for page 1.
                carBrandSearchFragmentPresenter.request(keyWord,mPage);
            }
        }

    }

}
