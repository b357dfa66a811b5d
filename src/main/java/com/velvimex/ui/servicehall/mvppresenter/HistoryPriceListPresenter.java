/*
 * Drives four filter drop-downs on a history price search list (location, transmission, year and
 * displacement) and turns a choice in any of them into a fresh search request to the view. The
 * constructor builds the four filter views and fixes their order in mViewArray. initData pairs
 * them with tab titles on a HallExpandTabView, initDataList fills each with the display texts of
 * its entity list, and setOperListener installs the selection handlers. Each handler maps the
 * chosen text back to an entity value, stores it in a shared filter field, sets mserarchType to 1
 * and calls requestApi with every current filter. clear resets those fields and the views'
 * selections.
 */
package com.velvimex.ui.servicehall.mvppresenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.ui.servicehall.activitys.HistoryPriceSearchListActivity;
import com.velvimex.ui.servicehall.models.bean.CarFilterEntity;
import com.velvimex.ui.servicehall.view.HistoryPriceFilterView;
import com.velvimex.ui.servicehall.view.HistoryPriceFilterViewCity;
import com.velvimex.ui.tradinghall.view.HallExpandTabView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HistoryPriceListPresenter extends CYPBasePresenter<HistoryPriceListPresenter.IHistoryPriceList> {
    /**
     * Null until initData runs; three of the handlers do nothing while it is still null.
     */
    private HallExpandTabView hallExpandTabView;
    //历史价格列表搜索关键字
    private String mKeyWord;

    /**
     * Despite its name, this view serves the transmission tab at index 1.
     */
    protected HistoryPriceFilterViewCity mEmissionView;


    /**
     * Serves the location tab at index 0; it is the only filter of type HistoryPriceFilterView, so
     * its listener interface differs from the other three.
     */
    protected HistoryPriceFilterView mRootNameView;

    /**
     * Serves the year tab at index 2.
     */
    protected HistoryPriceFilterViewCity mYearView;

    /**
     * Serves the displacement tab at index 3.
     */
    protected HistoryPriceFilterViewCity mSweptView;
    /**
     * Position i in this list is the drop-down shown under tab i, so its order must match the
     * label order in initData.
     */
    protected final ArrayList<View> mViewArray = new ArrayList<>();

    /**
     * The four filter values start empty and are only changed by a matching selection, a setter or
     * clear; each request always sends all four of them together.
     */
    public String mOrid = "";
    public String mYear = "";
    public String mSwept = "";
    public String mTransmission = "";
    /**
     * 0 at start and after clear, set to 1 by any successful filter selection, and passed
     * unchanged to requestApi.
     */
    public int mserarchType = 0;

    /**
     * Filled by initDataList; the handlers search these lists to turn a chosen text into its item
     * value, so initDataList must run before any selection.
     */
    List<CarFilterEntity> cityList;
    List<CarFilterEntity> transmissionList;
    List<CarFilterEntity> regYearList;
    List<CarFilterEntity> sweptVolumeList;


    public HistoryPriceListPresenter(Context context) {
        super(context);
        // All four views are built from the context held in the base presenter's weak reference.
        mEmissionView = new HistoryPriceFilterViewCity(contextWeakReference.get());
        mRootNameView = new HistoryPriceFilterView(contextWeakReference.get());
        mYearView = new HistoryPriceFilterViewCity(contextWeakReference.get());
        mSweptView = new HistoryPriceFilterViewCity(contextWeakReference.get());
        initExpandValue();
    }

    private void initExpandValue() {
        mViewArray.add(mRootNameView);
        mViewArray.add(mEmissionView);
        mViewArray.add(mYearView);
        mViewArray.add(mSweptView);
    }

    /**
     * Labels are added in the same order as mViewArray, and each setTitle call writes the default
     * label back at its tab index.
     */
    public void initData(HallExpandTabView carHistoryPriceExpandtabView) {
        this.hallExpandTabView = carHistoryPriceExpandtabView;
        ArrayList<String> mTextArray = new ArrayList<>();
        mTextArray.add("所在地");
        mTextArray.add("变速箱");
        mTextArray.add("年限");
        mTextArray.add("排量");
        carHistoryPriceExpandtabView.setValue(mTextArray, mViewArray);
        carHistoryPriceExpandtabView.setTitle("所在地", 0);
        carHistoryPriceExpandtabView.setTitle("变速箱", 1);
        carHistoryPriceExpandtabView.setTitle("年限", 2);
        carHistoryPriceExpandtabView.setTitle("排量", 3);
    }


    /**
     * The context must be a HistoryPriceSearchListActivity, since it is cast to that type for each
     * view. Each view's text array keeps its list's order, so item i in a drop-down matches entity
     * i.
     */
    public void initDataList(List<CarFilterEntity> cityList, List<CarFilterEntity> transmissionList, List<CarFilterEntity> regYearList, List<CarFilterEntity> sweptVolumeList) {
        this.cityList = cityList;
        this.transmissionList = transmissionList;
        this.regYearList = regYearList;
        this.sweptVolumeList = sweptVolumeList;

        String[] mRootNameLiveValue = getValue(cityList);
        String[] mEmissionValue = getValue(transmissionList);
        String[] mYearValue = getValue(regYearList);
        String[] mSweptValue = getValue(sweptVolumeList);

        mRootNameView.init((HistoryPriceSearchListActivity) contextWeakReference.get(), mRootNameLiveValue);
        mEmissionView.init((HistoryPriceSearchListActivity) contextWeakReference.get(), mEmissionValue);
        mYearView.init((HistoryPriceSearchListActivity) contextWeakReference.get(), mYearValue);
        mSweptView.init((HistoryPriceSearchListActivity) contextWeakReference.get(), mSweptValue);
    }

    public void setmKeyWord(String mKeyWord) {
        this.mKeyWord = mKeyWord;
    }


    /**
     * Copies each entity's display text in order; for example, two entities give a two-element
     * array. A null or empty list gives a zero-length array, so a view is never initialized with
     * null.
     */
    private String[] getValue(List<CarFilterEntity> list) {
        String[] value;
        if (list != null && list.size() > 0) {
            value = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                String text = list.get(i).getItemText();
                value[i] = text;
            }
        } else {
            value = new String[0];
        }
        return value;
    }


    /**
     * Call after initData and initDataList: the handlers read hallExpandTabView and the four
     * entity lists.
     */
    public void setOperListener() {
        mRootNameView.setOnSelectListener(new HistoryPriceFilterView.OnSelectListener() {

            @Override
            public void getValue(final ArrayList<HashMap<String, Object>> showText) {
                if (hallExpandTabView != null) {
                    hallExpandTabView.onPressBack();
                }

                FilePutUtils.writeFile("search_YJG_City_click");
                // Only the first entry of the selection is used, read through its "showContent"
                // key.
                String showContent = showText.get(0).get("showContent").toString();
                if (!TextUtils.isEmpty(showContent)) {
                    // For "不限" (any), the tab returns to its default label instead of showing the
                    // choice, but the loop below still runs, so an entity whose text is "不限" still
                    // sets its value and sends a request.
                    if ("不限".equals(showContent)) {
                        hallExpandTabView.setTitle("所在地", 0);
                    } else {
                        hallExpandTabView.setTitle(showContent, 0);
                    }
                    // Each entity whose text matches updates mOrid and sends a request. With
                    // duplicate texts the request fires once per match and the last match's value
                    // stays; with no match nothing is sent and mOrid keeps its old value.
                    for (CarFilterEntity entity : cityList) {
                        if (entity.getItemText().equals(showContent)) {
                            mOrid = entity.getItemValue();
                            mserarchType = 1;
                            if (mView != null) {
                                // All current filters are sent, so choices made earlier in other
                                // tabs stay in effect.
                                mView.requestApi(mKeyWord, mOrid, mYear, mSwept, mTransmission, mserarchType);
                            }
                        }
                    }
                }
            }
        });

        mEmissionView.setOnSelectListener(new HistoryPriceFilterViewCity.OnSelectListener() {
            @Override
            public void getValue(ArrayList<HashMap<String, Object>> showText) {
                // This handler and the two after it do nothing at all, not even onPressBack, when
                // the selection is empty or the tab view is not set.
                if (showText != null && showText.size() > 0 && hallExpandTabView != null) {
                    hallExpandTabView.onPressBack();
                    FilePutUtils.writeFile("search_YJG_Box_click");
                    String showContent = showText.get(0).get("showContent").toString();
                    if (!TextUtils.isEmpty(showContent)) {
                        if ("不限".equals(showContent)) {
                            hallExpandTabView.setTitle("变速箱", 1);
                        } else {
                            hallExpandTabView.setTitle(showContent, 1);
                        }
                        // Same matching as the location handler, except that the matched value
                        // goes to mTransmission.
                        for (CarFilterEntity entity : transmissionList) {
                            if (entity.getItemText().equals(showContent)) {
                                mTransmission = entity.getItemValue();
                                mserarchType = 1;
                                if (mView != null) {
                                    mView.requestApi(mKeyWord, mOrid, mYear, mSwept, mTransmission, mserarchType);
                                }
                            }
                        }
                    }
                }
            }
        });

        mYearView.setOnSelectListener(new HistoryPriceFilterViewCity.OnSelectListener() {
            @Override
            public void getValue(ArrayList<HashMap<String, Object>> showText) {
                if (showText != null && showText.size() > 0 && hallExpandTabView != null) {
                    hallExpandTabView.onPressBack();
                    FilePutUtils.writeFile("search_YJG_Year_click");
                    String showContent = showText.get(0).get("showContent").toString();
                    if (!TextUtils.isEmpty(showContent)) {
                        if ("不限".equals(showContent)) {
                            hallExpandTabView.setTitle("年限", 2);
                        } else {
                            hallExpandTabView.setTitle(showContent, 2);
                        }
                        // Same matching rule; the matched value is stored in mYear.
                        for (CarFilterEntity entity : regYearList) {
                            if (entity.getItemText().equals(showContent)) {
                                mYear = entity.getItemValue();
                                mserarchType = 1;
                                if (mView != null) {
                                    mView.requestApi(mKeyWord, mOrid, mYear, mSwept, mTransmission, mserarchType);
                                }
                            }
                        }
                    }
                }
            }
        });

        mSweptView.setOnSelectListener(new HistoryPriceFilterViewCity.OnSelectListener() {

            @Override
            public void getValue(ArrayList<HashMap<String, Object>> showText) {
                if (showText != null && showText.size() > 0 && hallExpandTabView != null) {
                    hallExpandTabView.onPressBack();
                    FilePutUtils.writeFile("search_YJG_displacement_click");
                    String showContent = showText.get(0).get("showContent").toString();
                    if (!TextUtils.isEmpty(showContent)) {
                        if ("不限".equals(showContent)) {
                            hallExpandTabView.setTitle("排量", 3);
                        } else {
                            hallExpandTabView.setTitle(showContent, 3);
                        }
                        // Same matching rule; the matched value is stored in mSwept.
                        for (CarFilterEntity entity : sweptVolumeList) {
                            if (entity.getItemText().equals(showContent)) {
                                mSwept = entity.getItemValue();
                                mserarchType = 1;
                                if (mView != null) {
                                    mView.requestApi(mKeyWord, mOrid, mYear, mSwept, mTransmission, mserarchType);
                                }
                            }
                        }
                    }
                }
            }
        });


    }

    //重置筛选条件和各筛选视图的选中项
    public void clear() {
        // Restores the initial filter state but sends no request itself; the caller must ask for a
        // new search if the list should reflect the reset.
        mserarchType = 0;
        mOrid = "";
        mYear = "";
        mSwept = "";
        mTransmission = "";
        mSweptView.clearSelectPosition();
        mRootNameView.clearSelectPosition();
        mYearView.clearSelectPosition();
        mEmissionView.clearSelectPosition();
    }

    /**
     * The getters and setters let callers read or preset the filter state; a value set here is
     * sent with the next request a handler triggers.
     */
    public String getmOrid() {
        return mOrid;
    }

    public void setmOrid(String mOrid) {
        this.mOrid = mOrid;
    }

    public String getmYear() {
        return mYear;
    }

    public void setmYear(String mYear) {
        this.mYear = mYear;
    }

    public String getmSwept() {
        return mSwept;
    }

    public void setmSwept(String mSwept) {
        this.mSwept = mSwept;
    }

    public String getmTransmission() {
        return mTransmission;
    }

    public void setmTransmission(String mTransmission) {
        this.mTransmission = mTransmission;
    }

    /**
     * The type flag passed to requestApi, as described on the field.
     */
    public int getMserarchType() {
        return mserarchType;
    }

    public void setMserarchType(int mserarchType) {
        this.mserarchType = mserarchType;
    }

    /**
     * Implemented by the view; it receives the keyword and the current filters in this fixed order
     * every time a selection matches.
     */
    public interface IHistoryPriceList {
        void requestApi(String mKeyWord, String mOrid, String mYear, String mSwept, String mTransmission, int mserarchType);

    }
}
