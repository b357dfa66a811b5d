/*
 * Shows a full-screen drop-down popup under an anchor view that lists sort choices and reports the
 * picked one through OnSortListener. The constructor builds the window once, and its ViewInterface
 * callback receives the content view, attaches a SortAdapter to the list and wires the clicks.
 * mSelection is the shared state: show() sets it from the current choice, an item click or reset()
 * changes it, and convert() reads it to mark one row. Because the dismiss listener reports null,
 * an item click produces two callbacks: first the chosen pair, then null.
 */
package com.velvimex.filter.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.cheyipaicommon.base.views.popupwindow.CommonPopupWindow;
import com.velvimex.cheyipaicommon.recycler.BaseRecyclerAdapter;
import com.velvimex.cheyipaicommon.recycler.RecyclerHolder;
import com.velvimex.filter.R;
import com.velvimex.filter.models.bean.FilterConfigurationBean;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collection;

public class SortPopHelper {

    private boolean istest;
    private Context mContext;
    private OnSortListener mSortListener;

    private View mArchor;
    /**
     * Adapter position of the highlighted row. It starts at 1 when istest is set and 0 otherwise,
     * and show() leaves it unchanged when no choice matches.
     */
    private int mSelection;
    private RecyclerView uiSort;
    private CommonPopupWindow popupWindow;
    private SortAdapter mAdapter;
    /**
     * show() searches this list by index and the adapter is built from it, so list indices must
     * line up with row positions.
     */
    private ArrayList<FilterConfigurationBean.DataBean.ConfigurationPair> mChoices;


    public SortPopHelper(Context mContext, View archor, boolean istest, ArrayList<FilterConfigurationBean.DataBean.ConfigurationPair>
            mChoices, OnSortListener listener) {
        this.mContext = mContext;
        this.istest = istest;
        this.mSortListener = listener;
        this.mChoices = mChoices;
        this.mArchor = archor;
        // popLitener is a field initializer, which Java runs before this constructor body, so it
        // is already set when it is passed to the builder.
        if (popupWindow == null) {

            popupWindow = new CommonPopupWindow.Builder(mContext)
                    .setView(R.layout.filter_cyp_sort_select)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setViewOnclickListener(popLitener)
                    .setOutsideTouchable(true)
                    .setAnimationStyle(R.style.filter_PopupWindowAnimation)
                    .create();
            // The window gets a background drawable so that the outside touches enabled above can
            // dismiss it on platform versions that require a background for that.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // Every dismissal reports null to the listener, whether it comes from an outside
            // touch, a tap on the backdrop or the item-click path below.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (null != mSortListener) {
                        mSortListener.onSorted(null);
                    }
                }
            });
            mSelection = istest ? 1 : 0;
        }
    }

    private CommonPopupWindow.ViewInterface popLitener = new CommonPopupWindow.ViewInterface() {

        // Binds the list inside the content view. mAdapter exists only after this runs, which is
        // why show() checks it for null.
        @Override
        public void getChildView(View view, int layoutResId) {
            uiSort = (RecyclerView) view.findViewById(R.id.sort);
            uiSort.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new SortAdapter(uiSort, mChoices, R.layout.filter_cyp_list_item_sort);
            uiSort.setAdapter(mAdapter);
            // The layout fills the screen, so a tap that reaches the root view closes the popup.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    popupWindow.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, Object bean, int position) {
                    // The position is stored before the redraw so the check mark moves to the
                    // tapped row before the listener and the dismissal run.
                    mSelection = position;
                    mAdapter.notifyDataSetChanged();
                    if (null != mSortListener) {
                        mSortListener.onSorted((FilterConfigurationBean.DataBean.ConfigurationPair) bean);
                    }
                    popupWindow.dismiss();
                }
            });
        }
    };

    /**
     * Highlights the matching row before showing. A null current matches the first choice whose
     * value is null; otherwise the first choice whose key equals current.key wins. For example,
     * choices keyed "a", "b", "c" with current keyed "b" give mSelection 1.
     */
    public void show(FilterConfigurationBean.DataBean.ConfigurationPair current) {
        if (null != mAdapter && null != mChoices) {
            for (int i = 0; i < mChoices.size(); i++) {
                FilterConfigurationBean.DataBean.ConfigurationPair src = mChoices.get(i);
                if (current == null && src.value == null || null != current && current.key.equals(src.key)) {
                    mSelection = i;
                    break;
                }
            }
            mAdapter.notifyDataSetChanged();
            popupWindow.showAsDropDown(mArchor, 0, 0);
        } else {
            // Until the content view is bound there is no adapter to refresh, so the popup is
            // shown as it is.
            popupWindow.showAsDropDown(mArchor, 0, 0);
        }
    }

    public void reset() {
        mSelection = 0;
        mAdapter.notifyDataSetChanged();
    }

    private class SortAdapter extends BaseRecyclerAdapter<FilterConfigurationBean.DataBean.ConfigurationPair> {

        public SortAdapter(RecyclerView recyclerView, Collection<FilterConfigurationBean.DataBean.ConfigurationPair> datas, int itemLayoutId) {
            super(recyclerView, datas, itemLayoutId);
        }

        @Override
        public void convert(RecyclerHolder holder, FilterConfigurationBean.DataBean.ConfigurationPair item, int position, boolean isScrolling) {
            TextView tv = holder.getView(R.id.tv);
            tv.setText(item.value);


            // Compares the holder's adapter position, not the position argument, with mSelection.
            // The selected row gets a right-hand check icon and the primary color. Other rows have
            // both reset because recycled views may still carry them.
            if (holder.getAdapterPosition() == mSelection) {
                tv.setCompoundDrawablesWithIntrinsicBounds(0,
                        0, R.mipmap.cyp_list_ic_selected_orange, 0);
                tv.setTextColor(mContext.getResources().getColor(R.color.stheme_color_primary));
            } else {
                tv.setCompoundDrawablesWithIntrinsicBounds(0,
                        0, 0, 0);
                tv.setTextColor(mContext.getResources().getColor(R.color.color_1A1A1A));
            }

        }
    }

    public interface OnSortListener {
        void onSorted(FilterConfigurationBean.DataBean.ConfigurationPair sort);
    }
}
