/*
 * Shows a navigation list of CarReport.CarBaseInfo items and reports taps through EventBus.
 * setNavData removes untitled items and passes the rest to the base list. A tap on the last item
 * posts a CarConfigSelectEvent with 2. Any other tap sets CarDetailInfoActivity.mClickEvent, marks
 * that item as the only selected one, redraws the list and posts the event with 1.
 */
package com.velvimex.ui.tradinghall.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.velvimex.core.base.activity.AbsAdapterItem;
import com.velvimex.core.base.activity.AbsBaseListFragment;
import com.velvimex.ui.R;
import com.velvimex.ui.tradinghall.activitys.CarDetailInfoActivity;
import com.velvimex.ui.tradinghall.bean.CarConfigNavItem;
import com.velvimex.ui.tradinghall.bean.CarConfigSelectEvent;
import com.velvimex.ui.tradinghall.bean.CarReport;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class CarConfigListFragment extends AbsBaseListFragment {
    /**
     * Holds the filtered list last given to setData, so positions from the list index straight
     * into it.
     */
    List<CarReport.CarBaseInfo> data = new ArrayList<>();

    @Override
    protected int getHeaderLayout() {
        return 0;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.car_config_list;
    }

    @Override
    protected int getFooterLayout() {
        return 0;
    }

    @Override
    protected AbsAdapterItem getAbsAdapterItem() {
        return new CarConfigNavItem();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setFragmentStatus(3);
    }

    public void setNavData(List<CarReport.CarBaseInfo> data) {
        this.data = filterData(data);
        setData(this.data);
        setFragmentStatus(3);
    }

    /**
     * 预处理，删除标题为空的项
     */
    private List<CarReport.CarBaseInfo> filterData(List<CarReport.CarBaseInfo> data) {
        List<CarReport.CarBaseInfo> dataList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (!"".equals(data.get(i).getTitle())) dataList.add(data.get(i));
        }
        return dataList;
    }

    @Override
    public void setFragmentType(int fragmentType) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        super.onItemClick(parent, view, position, id);
        // With 5 items, tapping position 4 posts (4, 2) and leaves the selection as it was, while
        // tapping position 1 selects item 1 and posts (1, 1).
        if (position == data.size() - 1) {
            EventBus.getDefault().post(new CarConfigSelectEvent(position, 2));
        } else {
            // The static flag is set before posting, so any subscriber that reads it sees true.
            CarDetailInfoActivity.mClickEvent = true;
            processSelectedItem(position);
            EventBus.getDefault().post(new CarConfigSelectEvent(position, 1));
        }
        NBSEventTraceEngine.onItemClickExit();
    }

    public void processSelectedItem(final int pos) {
        if (null != data) {
            boolean flag = false;
            // Every item's status is rewritten, so when pos is in range exactly one item ends up
            // true.
            for (int i = 0; i < data.size(); i++) {
                if (pos == i) {
                    data.get(pos).setStatus(true);
                    flag = true;
                } else {
                    data.get(i).setStatus(false);
                }
            }
            // flag stays false only when pos lies outside 0..size-1; item 0 is then selected,
            // which needs a non-empty list.
            if (!flag) {
                //若没有一个选中，默认选中第一个
                data.get(0).setStatus(true);

            }
            // Going back through setNavData filters and rebinds the list, so the new status flags
            // are shown.
            setNavData(data);
            // setSelection is posted to a Handler on the current looper instead of being called
            // directly, so it runs in a later message after setData has refreshed the list.
            new Handler().postAtTime(new Runnable() {
                @Override
                public void run() {
                    getListView().setSelection(pos);
                }
            }, 1000L);
        }
    }
}
