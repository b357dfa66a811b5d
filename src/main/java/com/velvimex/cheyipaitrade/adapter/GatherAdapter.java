/*
 * Lists a user's saved car subscriptions, each row showing its matching cars in a nested list, or
 * an empty notice. The row holds buttons to see all matches, edit the subscription or delete it.
 * Deleting asks for confirmation, calls the shared GatherModel and, on success, removes the row
 * from realDatas and tells GatherActivity to redraw with the shorter list. The click handlers cast
 * the context to Activity or GatherActivity, so the adapter must be hosted by a GatherActivity.
 */
package com.velvimex.cheyipaitrade.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.interfaces.InterfaceManage;
import com.velvimex.cheyipaicommon.recycler.BaseRecyclerAdapter;
import com.velvimex.cheyipaicommon.recycler.RecyclerHolder;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.activitys.GatherActivity;
import com.velvimex.filter.activitys.UserSubscriptionActivity;
import com.velvimex.filter.models.GatherModel;
import com.velvimex.filter.models.bean.GatherNewBean;
import com.velvimex.filter.models.bean.SimpleResponse;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.widget.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.widget.dialog.widget.SCDialog;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GatherAdapter extends BaseRecyclerAdapter<GatherNewBean.DataBean.ItemsBean> {
    /**
     * Shared instance used only by the delete confirmation to send the removal request.
     */
    private GatherModel mGatherModel;

    public GatherAdapter(RecyclerView recyclerView, Collection<GatherNewBean.DataBean.ItemsBean> datas, int layoutId) {
        super(recyclerView, datas, layoutId);
        mGatherModel = GatherModel.getInstance();
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null root, so the row is not attached here; the RecyclerHolder wraps the
        // view for the base adapter's convert.
        View layout = XMLParseInstrumentation.inflate(LayoutInflater.from(viewGroup.getContext()), mItemLayoutId, null);
        return new RecyclerHolder(layout);
    }

    @Override
    public void convert(final RecyclerHolder holder, final GatherNewBean.DataBean.ItemsBean
            item, final int position, boolean isScrolling) {
        // An empty or null subscription title is shown as an empty string.
        holder.setText(R.id.tv_subscribe_list, TextUtils.isEmpty(item.getMsgCustomizationVO().getCustomization()) ? ""
                : item.getMsgCustomizationVO().getCustomization());
        final int auctionInfoCount = item.getAuctionInfoCount();
        final RecyclerView rlhasCar = (RecyclerView) holder.getView(R.id.rl_gather_car);
        // A positive match count shows the nested car list and bottom bar and hides the empty
        // notice; zero or less does the reverse. Both branches set all three views because rows
        // are recycled.
        if (auctionInfoCount > 0) {
            rlhasCar.setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_filter_no_cars_are_available).setVisibility(View.GONE);
            holder.getView(R.id.rl_item_bottom_has_car).setVisibility(View.VISIBLE);
            // The nested list is rebuilt with a new adapter and layout manager on each bind, and
            // only when the server sent a car list; nested scrolling is off so the outer list
            // scrolls as one.
            if (item.getAuctionGoodsRoundVOList() != null) {
                rlhasCar.setNestedScrollingEnabled(false);
                final List<AuctionGoodsRoundVOListBean> carList = item.getAuctionGoodsRoundVOList();
                GatherCarAdapter rlCarAdapter = new GatherCarAdapter(rlhasCar,
                        carList, R.layout.cyp_listcar_common_item, auctionInfoCount);
                LinearLayoutManager layoutManager = new LinearLayoutManager(cxt);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rlhasCar.setLayoutManager(layoutManager);
                rlhasCar.setAdapter(rlCarAdapter);
                rlhasCar.setNestedScrollingEnabled(false);
                rlhasCar.setItemAnimator(null);
                rlCarAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, Object result, int position) {
                        // Looks up the tapped car by its nested position, opens its detail route
                        // by auction id and records a click event carrying the same id.
                        AuctionGoodsRoundVOListBean item = carList.get(position);
                        Router.start(cxt, "velvimex://open/cypcarDetail?auctionId=" + item.getAuctionInfo().getAuctionId());
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("auctionId", item.getAuctionInfo().getAuctionId());
                        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_MINESUB_CARCLICK", hashMap);
                    }
                });
            }
            // Read tag 0 shows the new-car badge and 1 hides it; any other value leaves the badge
            // as the recycled row had it.
            if (item.getMsgCustomizationVO().getReadTag().equals("0")) {
                holder.getView(R.id.iv_new_car).setVisibility(View.VISIBLE);
            } else if (item.getMsgCustomizationVO().getReadTag().equals("1")) {
                holder.getView(R.id.iv_new_car).setVisibility(View.GONE);
            }
        } else {
            rlhasCar.setVisibility(View.GONE);
            holder.getView(R.id.rl_item_bottom_has_car).setVisibility(View.GONE);
            holder.getView(R.id.tv_filter_no_cars_are_available).setVisibility(View.VISIBLE);
        }
        // Each click handler is bracketed by the enter and end monitoring calls and a view-click
        // tracking call.
        holder.getView(R.id.tv_see_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, GatherAdapter.class);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("key", item.getMsgCustomizationVO().getCustomization());
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_MINESUB_ALL", hashMap);
                // Opens the subscription car list route by customization id; its result callback
                // removes this row using the bound position.
                IntellijCall.create("velvimex://open/subscribeCarList?customizationId=" +
                        item.getMsgCustomizationVO().getId())[0].call(cxt, new Callback() {
                    @Override
                    public void onResult(Map<String, Object> map) {
                        realDatas.remove(position);
                        // Adapter positions are notified one above the list index: removing index
                        // 2 notifies removal at 3 and a change from 3 over size minus 2 rows.
                        notifyItemRemoved(position + 1);
                        notifyItemRangeChanged(position + 1, realDatas.size() - position);
                        ((GatherActivity) cxt).setLayout(realDatas, true);
                    }
                });
                // The subscription is marked read locally and the badge hidden at once, without
                // waiting for the opened screen to return.
                item.getMsgCustomizationVO().setReadTag("1");
                holder.getView(R.id.iv_new_car).setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        });
        holder.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, GatherAdapter.class);
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_MINESUB_ADIT");
                // Passes the subscription id and the host's simple class name as the source
                // screen; the context must be an Activity.
                UserSubscriptionActivity.startThisActivity((Activity) cxt,
                        item.getMsgCustomizationVO().getId(),
                        cxt.getClass().getSimpleName());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        });
        holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, GatherAdapter.class);
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_MINESUB_DEL");
                // The bound position is handed on, but the confirmation path removes by looking
                // the item up instead.
                deleteDialog(item, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * Builds and shows a two-button confirmation; cancel only closes it, confirm closes it and
     * then asks the server to delete the subscription. An empty id closes the dialog without
     * sending anything.
     */
    public void deleteDialog(final GatherNewBean.DataBean.ItemsBean item, final int
            position) {
        final SCDialog dialog = new SCDialog(cxt);
        dialog.withContent(cxt.getResources().getString(R.string.filter_del_subscribe_item))
                .withLeftButton(cxt.getResources().getString(R.string.cancel),
                        new OnButtonClickListener() {
                            @Override
                            public void onButtonClick() {
                                dialog.dismiss();
                            }
                        })
                .withRightButton(cxt.getResources().getString(R.string.ssl_confirm),
                        new OnButtonClickListener() {
                            @Override
                            public void onButtonClick() {
                                dialog.dismiss();
                                String id = item.getMsgCustomizationVO().getId();
                                if (!TextUtils.isEmpty(id)) {
                                    mGatherModel.retrofitDeleteSubScriptionInterface(cxt, id, new InterfaceManage.GenericCallback<SimpleResponse>() {
                                        @Override
                                        public void onSuccess(SimpleResponse simpleResponse) {
                                            // The index is found again because the list may have
                                            // shifted since binding; if the item is gone nothing
                                            // is changed.
                                            int index = realDatas.indexOf(item);
                                            if (index < 0) {
                                                return;
                                            }
                                            realDatas.remove(index);
                                            // Same one-higher offset as the see-all path: index 0
                                            // notifies removal at 1 and a change from 1 over the
                                            // remaining rows.
                                            notifyItemRemoved(index + 1);
                                            notifyItemRangeChanged(index + 1, realDatas.size() - index);
                                            ((GatherActivity) cxt).setLayout(realDatas, true);
                                        }

                                        @Override
                                        public void onFailure(Throwable t, String result) {
                                        }
                                    });
                                }
                            }
                        }).show();

    }
}
