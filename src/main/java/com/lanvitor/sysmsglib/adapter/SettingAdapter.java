/*
 * Shows a notification settings list: a first row for the system notification permission, then,
 * while notifications are allowed and groups exist, a fixed hint row and one toggle row per
 * subscription group. setSubscriptions stores the groups and fixes mItemCount from the permission
 * state at that moment, while the permission row reads the state again each time it binds.
 * Toggling a group's switch logs an event and calls changeSubscribe; the group's stored value
 * changes only after a successful response, and on failure the switch is flipped back. The
 * position mapping in getItemViewType and onBindViewHolder relies on the row layout that
 * mItemCount sets.
 */
package com.lanvitor.sysmsglib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.sdkbase.AccountInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.utils.ToastUtil;
import com.lanvitor.sysmsglib.R;
import com.lanvitor.sysmsglib.SysMsgSdk;
import com.lanvitor.sysmsglib.entity.msgsettting.Subscription;
import com.lanvitor.sysmsglib.entity.msgsettting.Subscriptions;
import com.lanvitor.sysmsglib.network.ServiceAccessor;
import com.lanvitor.sysmsglib.ui.switchbutton.SwitchButton;
import com.lanvitor.sysmsglib.util.NotificationPageHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.lanvitor.android.sdk.dataupload2.upload.network.entity.StdResponse;

@NBSInstrumented
public class SettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int ITEM_TYPE_PERMISSION_SWITCH = 1;

    private final int ITEM_TYPE_SUBSCRIPTION_TIPS = 2;

    private final int ITEM_TYPE_SUBSCRIPTION_SETTING = 3;

    /**
     * Groups as given by the caller; only each group's parent Subscription is shown, and children
     * are not read here.
     */
    private List<Subscriptions> subscriptions;

    private Context mContext;

    /**
     * Row count, set only by setSubscriptions and 0 until its first call.
     */
    private int mItemCount = 0;

    private String mSubscriptionContent;

    public SettingAdapter(Context context) {
        super();
        this.mContext = context;
    }

    public void setSubscriptions(List<Subscriptions> subscriptions) {
        this.subscriptions = subscriptions;
        // Permission is read once here; if it changes elsewhere, the count stays as set until
        // setSubscriptions runs again.
        boolean isNotificationEnable = NotificationManagerCompat.from(mContext).areNotificationsEnabled();

        // Example: with permission on and 3 groups there are 5 rows, with the switch at 0, the
        // hint at 1 and the groups at 2 to 4; with permission off there is 1 row, whatever the
        // groups.
        if (isNotificationEnable) {
            //默认为1（展示第一个Item，即提供一个开关）
            if (this.subscriptions == null || this.subscriptions.isEmpty()) {
                mItemCount = 1;
            } else {
                //第一个Item是开关，第二个Item是文字提示Item
                mItemCount = subscriptions.size() + 2;
            }
        } else {
            //通知未开启时只显示第一个Item，即开关
            mItemCount = 1;
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Decided by position alone, so it matches only the row layout that mItemCount describes.
        switch (position) {
            case 0:
                return ITEM_TYPE_PERMISSION_SWITCH;
            case 1:
                return ITEM_TYPE_SUBSCRIPTION_TIPS;
            default:
                return ITEM_TYPE_SUBSCRIPTION_SETTING;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_PERMISSION_SWITCH) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msgsdk_item_permission, parent, false);
            return new PermissionSwitchViewHolder(view);
        } else if (viewType == ITEM_TYPE_SUBSCRIPTION_TIPS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msgsdk_item_subscription_tips, parent, false);
            return new SubscriptionTipsViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msgsdk_item_subscription, parent, false);
            return new SubscriptionViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        /**
         * 第一个Item为通知开关：未开启时可点击跳转到系统通知设置页；
         * 开启后依次显示提示Item和各消息类别，每个类别用switchButton控制订阅的开启和关闭
         */
        NBSActionInstrumentation.setRowTagForList(holder, position);

        if (holder instanceof PermissionSwitchViewHolder) {
            // Read again at bind time, so the row text and click target follow the current
            // permission even if mItemCount was set under a different state.
            boolean isNotificationEnable = NotificationManagerCompat.from(mContext).areNotificationsEnabled();
            if (isNotificationEnable) {
                ((PermissionSwitchViewHolder) holder).item.setOnClickListener(null);
                // Group names are joined with 、, so groups A and B give 若关闭通知，您将错过A、B推送消息; with
                // null subscriptions no names appear.
                StringBuilder stringBuilder = new StringBuilder("若关闭通知，您将错过");
                if (subscriptions != null) {
                    for (int i = 0; i < subscriptions.size(); i++) {
                        stringBuilder.append(subscriptions.get(i).getName());
                        if (i != subscriptions.size() - 1) {
                            stringBuilder.append("、");
                        }
                    }
                }
                stringBuilder.append("推送消息");
                ((PermissionSwitchViewHolder) holder).tips.setText(stringBuilder);
                ((PermissionSwitchViewHolder) holder).notification.setText("已开启");
                ((PermissionSwitchViewHolder) holder).rightArrow.setVisibility(View.GONE);
                ((PermissionSwitchViewHolder) holder).notification
                        .setTextColor(Color.parseColor("#AFB2BA"));
            } else {
                ((PermissionSwitchViewHolder) holder).item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        // With notifications off, tapping the row logs the event with no extra
                        // fields and then opens the system notification page.
                        SysMsgSdk.getMsgSDKListener().onLog(mContext,"SC_MESSAGE_SETTING_TURN_ON",null);
                        NotificationPageHelper.open(mContext);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                // Same joining rule as above, with the prompt wording for turning notifications
                // on.
                StringBuilder stringBuilder = new StringBuilder("开启通知将为您推送");
                if (subscriptions != null) {
                    for (int i = 0; i < subscriptions.size(); i++) {
                        stringBuilder.append(subscriptions.get(i).getName());
                        if (i != subscriptions.size() - 1) {
                            stringBuilder.append("、");
                        }
                    }
                }
                stringBuilder.append("消息");
                ((PermissionSwitchViewHolder) holder).tips.setText(stringBuilder);
                ((PermissionSwitchViewHolder) holder).notification.setText("去开启");
                ((PermissionSwitchViewHolder) holder).rightArrow.setVisibility(View.VISIBLE);
                ((PermissionSwitchViewHolder) holder).notification
                        .setTextColor(Color.parseColor("#FF571A"));
            }
        } else if (holder instanceof SubscriptionTipsViewHolder) {
            // 提示Item无需绑定数据
        } else if (holder instanceof SubscriptionViewHolder) {
            final SubscriptionViewHolder viewHolder = ((SubscriptionViewHolder) holder);
            // Groups start at position 2, so position - 2 is the group index; position 2 maps to
            // group 0.
            final Subscription subscription = subscriptions.get(position - 2).getParent();
            final String subscriptionName = subscription.getName();

            // Tapping the row slides the switch to the inverse of the stored value; the slide is
            // expected to reach the checked listener below.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    boolean isChecked = !subscription.getValue();
                    viewHolder.switchButton.slideToChecked(isChecked);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            // Replaced on every bind, so the callbacks capture this position's group.
            viewHolder.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                    Map<String,String> tracker =  new HashMap<>();
                    final SysMsgSdk.MsgSDKListener msgSDKListener = SysMsgSdk.getMsgSDKListener();
                    tracker.put("MessageType",subscriptionName);
                    tracker.put("Turn",isChecked ? "1" :"0");
                    // Logged before the equality check, so a change that matches the stored value
                    // is still recorded.
                    msgSDKListener.onLog(mContext,"SC_MESSAGE_SETTING_SWITCH",tracker);
                    //如果请求前switch的状态和得到的msg状态值原本就一样，则不请求数据，直接退出
                    if (subscription.getValue() == isChecked) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                        return;
                    }
                    // The stored value stays unchanged until the server accepts the change.
                    changeSubscribe(subscription.getCode(), isChecked, new Callback<StdResponse<Void>>() {
                        @Override
                        public void onResponse(Call<StdResponse<Void>> call, Response<StdResponse<Void>> response) {
                            // A status outside 200 to 299 takes the failure path with a null
                            // throwable.
                            if (!response.isSuccessful()) {
                                onFailure(call, null);
                                return;
                            }
                            ToastUtil.show(isChecked ? "已开启" : "已关闭");
                            // The stored value is updated first, then a full rebind redraws the
                            // switches and refreshes the permission row text.
                            subscription.setValue(isChecked);
                            notifyDataSetChanged();

                        }

                        @Override
                        public void onFailure(Call<StdResponse<Void>> call, Throwable t) {
                            ToastUtil.show(mContext.getString(R.string.network_request_failed_please_retry));
                            // The switch already shows isChecked, so it is set back to !isChecked;
                            // if this re-enters the listener, the stored value already equals
                            // !isChecked, and the early return prevents a second request.
                            buttonView.setChecked(!isChecked);
                        }
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                }
            });
            viewHolder.title.setText(subscriptionName);
            // Set after the listener is attached, through the setter meant not to fire it, so
            // binding is not treated as a user toggle.
            viewHolder.switchButton.setCheckedWithoutCallback(subscription.getValue());
        }
    }

    /**
     * 修改消息订阅设置的网络请求
     */
    private void changeSubscribe(String messsageId, boolean isChecked, Callback<StdResponse<Void>> callback) {
        // Sends the current account's user id, the host app name, the group code, and 1 or 0; the
        // callback receives the result asynchronously.
        AccountInfo sdkAccountInfo = Sdk.getLazyPattern().getAccountInfo();
        String appId = Sdk.getHostInfo().getAppName();
        ServiceAccessor.getSettingsService().modifyMessageSubscribeSettings(
                sdkAccountInfo.getUserId(),
                appId,
                messsageId,
                isChecked ? 1 : 0).enqueue(callback);
    }

    @Override
    public int getItemCount() {
        // Taken from setSubscriptions rather than from the list, so the count and the list must be
        // changed together through that method.
        return mItemCount;
    }

    /**
     * Holder for the permission row; item is the clickable area, and rightArrow is shown only
     * while notifications are off.
     */
    private class PermissionSwitchViewHolder extends RecyclerView.ViewHolder {

        View item;
        TextView tips;
        TextView notification;
        View rightArrow;

        public PermissionSwitchViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.layout_permission_item);
            tips = itemView.findViewById(R.id.tv_permission_tips);
            notification = itemView.findViewById(R.id.tv_permission_open);
            rightArrow = itemView.findViewById(R.id.right_arrow);
        }
    }

    /**
     * The hint row's content comes from its layout, so there is nothing to bind.
     */
    private class SubscriptionTipsViewHolder extends RecyclerView.ViewHolder {

        public SubscriptionTipsViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Holder for group toggle rows; no on-color is set on the switch here.
     */
    private class SubscriptionViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        SwitchButton switchButton;

        public SubscriptionViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_setting_title);
            switchButton = itemView.findViewById(R.id.sb_switch);
        }
    }
}
