/*
 * Fetches one page of historical car price results and hands it back to a price search list
 * fragment. requestHistoryPriceList fills the inherited parameter map, with the page size fixed at
 * 30 and spaces stripped from the keyword, then sends it with request(map). The outcome arrives in
 * the overridden onSuccess or onFailure hooks along with the fragment reference. Both hooks end
 * the fragment's pull-to-refresh first. Success then pushes the filter data and the result list,
 * and failure pushes a null list.
 */
package com.velvimex.ui.servicehall.api;

import android.app.Activity;
import android.util.Log;

import com.velvimex.core.base.activity.AbsBaseFragment;
import com.velvimex.core.base.log.L;
import com.velvimex.ui.servicehall.activitys.countcar.api.BaseRetrofitRequest;
import com.velvimex.ui.servicehall.fragment.CarHistoryPriceSearchListFragment;
import com.velvimex.ui.servicehall.models.bean.CarHistoryPriceListInfo;

public class CarHistoryPriceListRequest extends BaseRetrofitRequest<CarHistoryPriceSearchListFragment, CarHistoryPriceListInfo>
{
    public CarHistoryPriceListRequest(AbsBaseFragment mReference)
    {
        super(mReference);
    }

    protected CarHistoryPriceListRequest(Activity mReference)
    {
        super(mReference);
    }

    @Override
    protected Class getDataType()
    {
        return CarHistoryPriceListInfo.class;
    }

    @Override
    protected String getAction()
    {
        return "PriceSearch/GetPriceFilter";
    }

    @Override
    protected void onSuccess(CarHistoryPriceSearchListFragment mReference, CarHistoryPriceListInfo data)
    {
        L.i("", "CarHistoryPriceListRequest:onSuccess");
        // The fragment reference may already be null, in which case the result is dropped.
        if (mReference != null)
        {
            mReference.pullComplete();
            // Only the inner payload is null-checked, not data itself. When the payload is null,
            // the refresh still ends but the shown list is left unchanged.
            if (data.getData() != null)
            {
                mReference.setFilterData(data.getData());
                mReference.setCarHistoryPriceData(data.getData().getPriceSearchModelList());
            }
        }

    }

    @Override
    protected void onFailure(CarHistoryPriceSearchListFragment mReference, String msg)
    {
        L.i("", "CarHistoryPriceListRequest:onFailure");
        if (mReference != null)
        {
            mReference.pullComplete();
            // The failure is reported to the fragment as a null list. msg does not reach the
            // fragment.
            mReference.setCarHistoryPriceData(null);
        }
    }

    @Override
    protected BaseRetrofitRequest getReqtestInstance()
    {
        return this;
    }


    /**
     * @param page          页码
     * @param keyWord       搜索关键字
     * @param orid          品牌值
     * @param year          年代
     * @param swept         排量
     * @param transmission  变速箱
     * @param serarchType   搜索方式
     */
    public void requestHistoryPriceList(int page, String keyWord, String orid, String year, String swept, String transmission, int serarchType)
    {

        // keyWord must not be null, since replace is called on it. All spaces are removed, not
        // just the ends, so "A 4 L" becomes "A4L".
        String mKeword = keyWord.replace(" ", "");

        // The page size is fixed at 30. page is sent as the page index exactly as given.
        putParam("pageSize", "30");
        putParam("pageIndex", page + "");
        putParam("whereStr", mKeword);
        putParamWithNull("orid", orid);
        putParamWithNull("year", year);
        putParamWithNull("swept", swept);
        putParamWithNull("transmission", transmission);
        // serarchType is turned into a string here, so this value is never null.
        putParamWithNull("serarchType", serarchType + "");

        Log.i("PriceListRequest","mKeyword = "+(mKeword)+", Orid = "+(orid)+", Year = "+(year)+", Swept = "+ (swept) +", Transmission = "+(transmission)+", serarchType = " +(serarchType));

        // map is the inherited parameter map that the putParam calls above filled.
        request(map);
    }

}
