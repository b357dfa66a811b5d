/*
 * Feeds one of two paged record lists into an XRecyclerView, chosen by style: 1 uses bond records
 * with BondRevenueRecordRecyclerAdapter, 2 uses gold records with
 * GoldRevenueRecordRecyclerAdapter, and any other value does nothing. initRecyclerView has to run
 * first, since it creates the list and adapter for the style and installs the load-more listener;
 * getRecordData then fetches a page and appends it, and resetList empties the list before a fresh
 * first page. The lists, adapters, page counter, style and type are fields shared by these calls
 * and the model callbacks, so one presenter serves one list at a time.
 */
package com.velvimex.ui.mycyp.mvppresenter;

import android.app.Activity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.mycyp.adapters.BondRevenueRecordRecyclerAdapter;
import com.velvimex.ui.mycyp.adapters.GoldRevenueRecordRecyclerAdapter;
import com.velvimex.ui.mycyp.models.MyCYPModel;
import com.velvimex.ui.mycyp.models.bean.BondRevenueRecordBean;
import com.velvimex.ui.mycyp.models.bean.GoldRevenueRecord;
import com.velvimex.ui.mycyp.mvpview.IRevenueRecordView;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

import java.util.ArrayList;
import java.util.List;

public class RevenueRecordPresenter extends CYPBasePresenter<IRevenueRecordView> {

    private Activity mActivity;
    private MyCYPModel myCYPModel;

    public RevenueRecordPresenter(Activity activity) {
        this.mActivity = activity;
        myCYPModel = MyCYPModel.getInstance();
    }

    /**
     * 加载数据
     *
     * @param mRecyclerView
     * @param style
     * @param type
     */
    public void getRecordData(XRecyclerView mRecyclerView, int style, int type, int pageNo) {
        // Storing the page and type lets onLoadMore continue from here: after a call with pageNo
        // 1, the next load-more asks for page 2 with the same type.
        this.style = style;
        this.type = type;
        this.pageIndex = pageNo;
        switch (style) {
            case 1:
                myCYPModel.getBondShouZhiList(mActivity, type, pageNo, new InterfaceManage.CallBackCommon() {
                    @Override
                    public void getCallBackCommon(Object data) {
                        if (data != null) {
                            ArrayList<BondRevenueRecordBean.DataBean> mList = (ArrayList<BondRevenueRecordBean.DataBean>) data;
                            // bondList is null only when initRecyclerView was not run with style
                            // 1; then no rows are kept and the view shows its no-info state.
                            if (bondList != null) {
                                bondList.addAll(mList);
                                if (bondAdapter != null) {
                                    bondAdapter.setGenren_Entities(bondList);
                                }
                                mRecyclerView.loadMoreComplete();
                            } else {
                                mView.setShowHideNoInfo(true);
                            }
                            // The empty state follows the total kept in bondList, not this page
                            // alone, so an empty page 3 after 20 rows still hides the no-info
                            // view.
                            if (bondList != null && bondList.size() > 0) {
                                mView.setShowHideNoInfo(false);
                            } else {
                                mView.setShowHideNoInfo(true);
                            }
                            // An empty first page is not marked as the end; only an empty page
                            // beyond the first sets no-more on the list.
                            if ((mList == null || mList.size() == 0) && pageNo > 1) {
                                mRecyclerView.setNoMore(true);
                            }
                        }
                    }
                });
                break;
            case 2:
                myCYPModel.getDJBShouZhiList(mActivity, type, pageNo, new InterfaceManage.CallBackCommon() {
                    @Override
                    public void getCallBackCommon(Object data) {
                        if (data != null) {
                            List<GoldRevenueRecord> mList = (List<GoldRevenueRecord>) data;
                            // Gold rows are appended, and loadMoreComplete called, only when the
                            // page has rows; an empty page skips both.
                            if (mList != null && mList.size() > 0) {
                                if (goldList != null) {
                                    goldList.addAll(mList);
                                    if (goldAdapter != null) {
                                        goldAdapter.setGenren_Entities(goldList);
                                    }
                                    mRecyclerView.loadMoreComplete();
                                }
                            }
                            if (goldList != null && goldList.size() > 0) {
                                mView.setShowHideNoInfo(false);
                            } else {
                                mView.setShowHideNoInfo(true);
                            }
                            if ((mList == null || mList.size() == 0) && pageNo > 1) {
                                mRecyclerView.setNoMore(true);
                            }
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 清空屏幕数据
     *
     * @param mRecyclerView
     * @param style
     */
    public void resetList(XRecyclerView mRecyclerView, int style) {
        // Clears the end mark that getRecordData may have set, so a new run of pages starts
        // unmarked.
        mRecyclerView.setNoMore(false);
        switch (style) {
            case 1:
                // The list is cleared in place rather than replaced, so the field still refers to
                // the object given to the adapter in initRecyclerView. pageIndex is not reset
                // here; the next getRecordData call sets it from its pageNo.
                if (bondList != null && bondList.size() > 0) {
                    bondList.clear();
                    if (bondAdapter != null) {
                        bondAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 2:
                if (goldList != null && goldList.size() > 0) {
                    goldList.clear();
                    if (goldAdapter != null) {
                        goldAdapter.notifyDataSetChanged();
                    }

                }
                break;
            default:
                break;
        }
    }

    //保证金收支列表Adapter
    private BondRevenueRecordRecyclerAdapter bondAdapter;
    //代金券收支列表Adapter
    private GoldRevenueRecordRecyclerAdapter goldAdapter;
    //保证金收支数据List
    private ArrayList<BondRevenueRecordBean.DataBean> bondList;
    //代金券List
    private ArrayList<GoldRevenueRecord> goldList;
    /**
     * Starts at 1 and is raised by onLoadMore before each fetch; getRecordData overwrites it with
     * the page it was asked for.
     */
    private int pageIndex = 1;
    private int style;
    private int type;

    /**
     * 初始化RecyclerView
     *
     * @param mRecyclerView
     */
    public void initRecyclerView(XRecyclerView mRecyclerView, int mStyle) {
        this.style = mStyle;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setHasFixedSize(true);
        // Pull to refresh is switched off, matching the empty onRefresh below; new rows come only
        // from getRecordData and load-more.
        mRecyclerView.setPullRefreshEnabled(false);
        switch (style) {
            case 1:
                // Calling this again for the same style builds a new empty list and adapter,
                // dropping rows already shown.
                bondList = new ArrayList<>();
                bondAdapter = new BondRevenueRecordRecyclerAdapter(mActivity, bondList);
                mRecyclerView.setAdapter(bondAdapter);
                break;
            case 2:
                goldList = new ArrayList<>();
                goldAdapter = new GoldRevenueRecordRecyclerAdapter(mActivity, goldList);
                mRecyclerView.setAdapter(goldAdapter);
                break;
            default:
                break;
        }
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                pageIndex++;
                // Uses the style captured at init and the type last stored by getRecordData, which
                // is 0 if getRecordData never ran.
                getRecordData(mRecyclerView, mStyle, type, pageIndex);
            }
        });


    }

}
