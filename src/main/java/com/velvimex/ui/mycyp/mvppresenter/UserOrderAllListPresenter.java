/*
 * Loads the paged list of all orders into an XRecyclerView with pull-to-refresh and load-more.
 * initRecyclerView creates the list, adapter and listeners, then triggers a refresh; each listener
 * sets pageIndex and mLoadType before it calls getCarOrderList. Replies are flattened by
 * getUserOrderListFormatting so that multi-product orders become header, body and footer rows. A
 * refresh then replaces mList, while a load-more appends to it. mLoadType is shared state: a reply
 * whose load type no longer matches the current one is dropped.
 */
package com.velvimex.ui.mycyp.mvppresenter;

import android.app.Activity;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.mycyp.adapters.UserOrderCenterRecyclerAdapter;
import com.velvimex.ui.mycyp.bean.UserOrderCenterBean;
import com.velvimex.ui.mycyp.bean.UserOrderProductBean;
import com.velvimex.ui.mycyp.models.UserOrderCenterModel;
import com.velvimex.ui.mycyp.mvpview.IRecyclerListView;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户中心全部订单的Presenter
 */
public class UserOrderAllListPresenter extends CYPBasePresenter<IRecyclerListView> {

    private UserOrderCenterRecyclerAdapter mAdapter;
    private List<UserOrderCenterBean.DataBean> mList;
    /**
     * Next page to request, starting at 1; it is rolled back by one when a load-more reply is
     * null.
     */
    private int pageIndex = 1;
    /**
     * Status filter sent unchanged with every request.
     */
    private String Status = "50";
    private final int pageSize = 10;
    // 50001 刷新，50002 加载更多
    private int mLoadType = 50001;
    private Activity mActivity;
    private IRecyclerListView mIRecyclerListView;
    private UserOrderCenterModel mUserOrderCenterMoel;

    public UserOrderAllListPresenter(Activity mContext, IRecyclerListView iRecyclerListView) {
        this.mActivity = mContext;
        this.mIRecyclerListView = iRecyclerListView;
        mUserOrderCenterMoel = UserOrderCenterModel.getInstance();
    }

    /**
     * 初始化条目
     */
    public void initRecyclerView(final XRecyclerView mRecyclerView, final String selectValue) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        //设置固定大小
        mRecyclerView.setHasFixedSize(true);
        // mList and mAdapter are created here, so getCarOrderList depends on initRecyclerView
        // having run first.
        mList = new ArrayList<>();
        mAdapter = new UserOrderCenterRecyclerAdapter(mActivity, mList);
        mRecyclerView.setAdapter(mAdapter);
        //下拉刷新
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from page 1.
                pageIndex = 1;
                mLoadType = 50001;
                getCarOrderList(pageIndex, mRecyclerView, selectValue);
            }

            @Override
            public void onLoadMore() {
                // The page advances before the request and moves back when the request fails.
                pageIndex++;
                mLoadType = 50002;
                getCarOrderList(pageIndex, mRecyclerView, selectValue);
            }
        });
        // Triggers onRefresh, so the first page loads as soon as the view is set up.
        mRecyclerView.refresh();
    }

    /**
     * 获取刷新的集合
     */
    public void getCarOrderList(int pageIndex, final XRecyclerView mRecyclerView, final String selectValue) {
        // Captures the load type at request time so the callback can tell whether a newer request
        // has replaced this one.
        final int loadType = mLoadType;
        mUserOrderCenterMoel.getCarOrderList(mActivity, pageIndex, pageSize, Status, 0, selectValue, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object result) {
                // Example: a load-more (50002) is pending when the user pulls to refresh, which
                // sets mLoadType to 50001. The late load-more reply then compares 50002 with 50001
                // and is ignored.
                if (loadType != mLoadType) {
                    return;
                }
                if (result != null) {
                    //清除状态视图
                    mView.resetView();
                    ArrayList<UserOrderCenterBean.DataBean> userOrderProductBean = getUserOrderListFormatting(result);
                    // For a refresh the formatted page replaces mList outright and an empty page
                    // also shows the empty view. For a load-more the page is appended, and an
                    // empty page marks the list as having no more data.
                    List<UserOrderCenterBean.DataBean> list = userOrderProductBean;
                    //下拉刷新赛数据并刷新完成
                    if (mLoadType == 50001) {
                        //赋值mList
                        mList = list;
                        //判断集合是否为空
                        if (mList.size() > 0 && mList != null) {
                            //刷新UI
                            if (mAdapter != null) {
                                mAdapter.updateListView(mList);
                            }
                            //刷新完毕
                            mRecyclerView.refreshComplete();
                        } else {
                            //显示暂无数据
                            if (mAdapter != null) {
                                mAdapter.updateListView(mList);
                            }
                            mRecyclerView.refreshComplete();
                            mView.setNullView();
                        }
                        //加载更多的时候
                    } else {
                        //当有数据的时候继续加载
                        if (list.size() > 0 && list != null) {
                            //给mList再添加数据刷新UI
                            mList.addAll(list);
                            //刷新UI
                            if (mAdapter != null) {
                                mAdapter.updateListView(mList);
                            }
                            //刷新完毕
                            mRecyclerView.loadMoreComplete();
                        } else {
                            //没有更多数据了
                            mRecyclerView.setNoMore(true);
                        }
                    }
                } else if (loadType == 50002) {
                    // The parameter pageIndex shadows the field, so the field is reached through
                    // the outer instance. Example: page 3 fails, pageIndex goes back to 2, and the
                    // next load-more asks for page 3 again.
                    UserOrderAllListPresenter.this.pageIndex--;
                    mRecyclerView.loadMoreComplete();
                } else {
                    //显示暂无数据
                    mView.setNullView();
                }
            }
        });
    }

    /**
     * 根据传过来的排序值获取选中的值
     */
    public String getOrderTypeValues(String[] orderTypes, String[] orderTypeValues, String selectType) {
        // Finds selectType in orderTypes and returns the entry at the same index of
        // orderTypeValues, so orderTypeValues must be at least as long. Example: types {"A","B"}
        // with values {"1","2"} and "B" gives "2". Empty arrays, an empty selectType or no match
        // give "".
        if (orderTypes.length != 0 && orderTypeValues.length != 0 && !TextUtils.isEmpty(selectType)) {
            for (int i = 0; i < orderTypes.length; i++) {
                if (selectType.equals(orderTypes[i])) {
                    return orderTypeValues[i];
                }
            }
        }
        return "";
    }

    /**
     * 格式化数据集合，用来判断是标题还是条目还是尾部
     * @param result
     * @return
     */
    private ArrayList<UserOrderCenterBean.DataBean> getUserOrderListFormatting(Object result) {

        // The unchecked cast requires the result to be a list of DataBean or null.
        ArrayList<UserOrderCenterBean.DataBean> list = (ArrayList<UserOrderCenterBean.DataBean>) result;
        //创建一个新的集合来装处理过的数据
        ArrayList<UserOrderCenterBean.DataBean> listResult = new ArrayList<>();
        if (list != null && list.size() != 0) {
            //遍历for循环，传过来的集合
            for (UserOrderCenterBean.DataBean dataBean : list) {
                // 判断字段 标记车型，如果为200，是多商品订单，需要做下处理
                if (dataBean.getActionMode() == 200) {
                    // An order with action mode 200 expands into one header clone, one body clone
                    // per commodity carrying that commodity's image, price, name, subhead and
                    // model, and one footer clone. Example: two commodities give four rows. Other
                    // orders are added unchanged.
                    try {
                        //克隆dataBean
                        UserOrderCenterBean.DataBean dataBeanHead = dataBean.clone();
                        dataBeanHead.setHeader(true);
                        //添加标题头到新的集合中
                        listResult.add(dataBeanHead);
                        //获取商品集合
                        ArrayList<UserOrderProductBean> listCommodity = dataBean.getListCommodity();
                        //遍历商品集合
                        for (UserOrderProductBean userOrderProductBean : listCommodity) {
                            //克隆dataBean
                            UserOrderCenterBean.DataBean dataBeanBody = dataBean.clone();
                            dataBeanBody.setCarFirstImg(userOrderProductBean.getCarFirstImg());
                            dataBeanBody.setProductPrice("" + userOrderProductBean.getProductPrice());
                            dataBeanBody.setProductName(userOrderProductBean.getProductName());
                            dataBeanBody.setSubHead(userOrderProductBean.getSubHead());
                            dataBeanBody.setModel(userOrderProductBean.getModel());
                            dataBeanBody.setBody(true);
                            listResult.add(dataBeanBody);
                        }
                        //克隆dataBean
                        UserOrderCenterBean.DataBean dataBeanFooter = dataBean.clone();
                        dataBeanFooter.setFooter(true);
                        //添加到新的集合中
                        listResult.add(dataBeanFooter);
                    } catch (CloneNotSupportedException e) {
                        // If a clone fails, rows already added for that order stay and the
                        // remainder of that order is skipped.
                        e.printStackTrace();
                    }
                } else {
                    listResult.add(dataBean);
                }
            }
        } else {
            // Null or empty input is returned as is, so null stays null.
            listResult = (ArrayList<UserOrderCenterBean.DataBean>) result;
        }
        return listResult;
    }


}
