/*
 * Shows message subscription settings as a flat RecyclerView list in which each group's header row
 * is followed by its toggle rows. setSubscriptions flattens the groups into the subscriptions
 * field, which getItemViewType, onBindViewHolder and getItemCount all read; before that first call
 * the field is null and the count is zero. Turning a row's switch logs an event, then calls
 * changeSubscribe to send the new state over the network. The Subscription's stored value changes
 * only after a successful response, and both outcomes end in notifyDataSetChanged, so switches are
 * redrawn from stored values. Header text color is fixed, while the switch on-color comes from the
 * constructor.
 */
package com.lanvitor.sysmsglib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.lanvitor.sysmsglib.ui.switchbutton.Configuration;
import com.lanvitor.sysmsglib.ui.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.lanvitor.android.sdk.dataupload2.upload.network.entity.StdResponse;

@NBSInstrumented
public class OneLevelSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int ITEM_TYPE_PERMISSION_SWITCH = 1;

    /**
     * View type for group header rows, those whose Subscription has the parent flag set.
     */
    private final int ITEM_TYPE_SUBSCRIPTION_TIPS = 2;

    /**
     * View type for every other row, each of which carries a switch.
     */
    private final int ITEM_TYPE_SUBSCRIPTION_SETTING = 3;

    /**
     * Flattened rows in display order, headers and toggle rows mixed; null until setSubscriptions
     * runs.
     */
    private List<Subscription> subscriptions;

    private Context mContext;

    private String mSubscriptionContent;

    /**
     * Color string for the switch on-state, read by each SubscriptionViewHolder when it is
     * created.
     */
    private final String switchColor;

    public OneLevelSettingAdapter(Context context, String switchColor) {
        super();
        this.mContext = context;
        // Null or empty falls back to the fixed green default; any other value must be a form
        // Color.parseColor accepts, or creating a toggle row throws IllegalArgumentException.
        this.switchColor = TextUtils.isEmpty(switchColor) ? "#14DB67" : switchColor;
    }

    /**
     * Replaces the whole row list on every call. Example: group A with subs a1, a2 and group B
     * with none give rows A, a1, a2, B, B'. B' is a new Subscription carrying only B's code, name
     * and value. getSub() must not return null.
     */
    public void setSubscriptions(@NonNull List<Subscriptions> subscriptions) {
        this.subscriptions = new ArrayList<>();

        for(Subscriptions subscript : subscriptions) {
            Subscription parent = subscript.getParent();
            // Setting the parent flag is what makes getItemViewType render this row as a header.
            parent.setParent(true);
            this.subscriptions.add(parent);

            List<Subscription> subs = subscript.getSub();
            if(subs.size() == 0) {
                // 没有子类别时，用父类别本身作为可切换的子项
                Subscription subscription = new Subscription();
                subscription.setCode(parent.getCode());
                subscription.setName(parent.getName());
                subscription.setValue(parent.getValue());
                this.subscriptions.add(subscription);
            } else {
                // Child rows are appended as given, so they keep the order of getSub() and this
                // code does not mark them as parents.
                this.subscriptions.addAll(subs);
            }
        }
        // Full refresh, since the row count and every position may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        // Decided per row by the parent flag alone, so headers and toggle rows can interleave in
        // whatever pattern the groups produce.
        if (subscriptions.get(position).isParent()) {
            return ITEM_TYPE_SUBSCRIPTION_TIPS;
        } else {
            return ITEM_TYPE_SUBSCRIPTION_SETTING;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_SUBSCRIPTION_TIPS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msgsdk_item_subscription_tips, parent, false);
            return new SubscriptionTipsViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msgsdk_item_subscription, parent, false);
            return new SubscriptionViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Tags the holder with its position for the click instrumentation.
        NBSActionInstrumentation.setRowTagForList(holder, position);

        if (holder instanceof SubscriptionTipsViewHolder) {
            ((SubscriptionTipsViewHolder) holder).tips.setText(subscriptions.get(position).getName());
        } else if (holder instanceof SubscriptionViewHolder) {
            final SubscriptionViewHolder viewHolder = ((SubscriptionViewHolder) holder);
            final Subscription subscription = subscriptions.get(position);
            final String subscriptionName = subscription.getName();

            // Tapping the row slides the switch to the opposite of the stored value, not of the
            // switch's current look; the slide is expected to reach the checked listener below,
            // which logs and sends the request.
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
            // A new listener is attached on every bind, replacing the one from the holder's
            // previous row, so the callbacks capture this position's Subscription.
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
                    // Only the switch has moved at this point; the Subscription keeps its old
                    // value until onResponse succeeds.
                    changeSubscribe(subscription.getCode(), isChecked, new Callback<StdResponse<Void>>() {
                        @Override
                        public void onResponse(Call<StdResponse<Void>> call, Response<StdResponse<Void>> response) {
                            // An HTTP status outside 200 to 299 is sent down the failure path with
                            // a null throwable, which onFailure does not read.
                            if (!response.isSuccessful()) {
                                onFailure(call, null);
                                return;
                            }
                            ToastUtil.show(isChecked ? "已开启" : "已关闭");
                            // The stored value is updated first, so the rebind that follows draws
                            // this row's switch in the new state.
                            subscription.setValue(isChecked);
                            notifyDataSetChanged();

                        }

                        @Override
                        public void onFailure(Call<StdResponse<Void>> call, Throwable t) {
                            ToastUtil.show(mContext.getString(R.string.network_request_failed_please_retry));
                            // The stored value is unchanged, so the rebind turns this row's switch
                            // back without a callback, even if its holder now shows another row.
                            notifyDataSetChanged();
                        }
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                }
            });
            viewHolder.title.setText(subscriptionName);
            // Set after the listener is attached, through the setter meant not to fire it, so
            // binding a row is not treated as a user toggle.
            viewHolder.switchButton.setCheckedWithoutCallback(subscription.getValue());
        }
    }

    /**
     * 修改消息订阅设置的网络请求
     */
    private void changeSubscribe(String messsageId, boolean isChecked, Callback<StdResponse<Void>> callback) {
        // Sends the current account's user id, the host app name, the subscription code, and 1 for
        // on or 0 for off; enqueue runs the call asynchronously and reports to the given callback.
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
        // Zero before setSubscriptions, so RecyclerView never calls the methods that read the null
        // list.
        return subscriptions == null ? 0 : subscriptions.size();
    }

    /**
     * Holder for header rows; it shows the group name in a fixed grey that is set once at
     * creation.
     */
    private class SubscriptionTipsViewHolder extends RecyclerView.ViewHolder {

        TextView tips;

        public SubscriptionTipsViewHolder(View itemView) {
            super(itemView);
            tips = itemView.findViewById(R.id.tips);
            tips.setTextColor(itemView.getResources().getColor(R.color.color_5E5E66));
        }
    }


    /**
     * Holder for toggle rows; the switch on-color is applied once here, so a holder reused for
     * other rows keeps it.
     */
    private class SubscriptionViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        SwitchButton switchButton;

        public SubscriptionViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_setting_title);
            switchButton = itemView.findViewById(R.id.sb_switch);

            Configuration configuration = switchButton.getConfiguration();
            configuration.setOnColor(Color.parseColor(switchColor));
            switchButton.setConfiguration(configuration);

        }
    }
}
