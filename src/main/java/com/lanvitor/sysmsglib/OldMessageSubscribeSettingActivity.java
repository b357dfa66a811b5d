/*
 * Shows the user's message-subscription switches in an expandable list and sends every switch
 * change to the settings service. onCreate wires the views, then setting() fetches the groups into
 * mGroups, and SwitchesAdapter renders them. A toggle first moves a SwitchButton; its
 * checked-change listener sends the change and writes the new value into mGroups only after a
 * successful response. notifyDataSetChanged then expands groups that are on, collapses the rest,
 * and resizes the list. A header row reflects whether notifications are enabled and is refreshed
 * on every resume.
 */
package com.lanvitor.sysmsglib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.sdkbase.AccountInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.utils.ToastUtil;
import com.lanvitor.sysmsglib.entity.SubscribeSettingsEntity;
import com.lanvitor.sysmsglib.entity.msgsettting.Subscription;
import com.lanvitor.sysmsglib.entity.msgsettting.Subscriptions;
import com.lanvitor.sysmsglib.network.ServiceAccessor;
import com.lanvitor.sysmsglib.ui.switchbutton.Configuration;
import com.lanvitor.sysmsglib.ui.switchbutton.SwitchButton;
import com.lanvitor.sysmsglib.util.DensityUtils;
import com.lanvitor.sysmsglib.util.NotificationPageHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.lanvitor.android.sdk.dataupload2.upload.network.entity.StdResponse;

/**
 * Implements the click listeners itself so the back view, the retry text and list rows all route
 * to this one activity. The overridden lifecycle and input methods wrap their super calls in
 * paired begin and end hooks.
 */
@NBSInstrumented
public class OldMessageSubscribeSettingActivity extends Activity implements View.OnClickListener, ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener {
  /**
   * Shared by the adapter, the click handlers and the network callbacks; it is refilled in place
   * and never reassigned, so the adapter always reads this same list.
   */
  private List<Subscriptions> mGroups = new ArrayList<>();
  private ExpandableListView mListView;
  private SwitchesAdapter mAdapter;
  private TextView tvLoading;
  private View vBack;
  private TextView tvPermissionOpen;
  private View rightArrow;
  private View layoutPermissionItem;
  /**
   * Hex color string applied to each switch's "on" state when its view holder is built; it falls
   * back to a fixed green when the launch intent has no value.
   */
  private String switchColor;

  /**
   * Starts the screen with no color extra, so onCreate uses the default switch color; it behaves
   * the same as open(Context).
   */
  public static void start(Context context) {
    Intent intent = new Intent(context, OldMessageSubscribeSettingActivity.class);
    context.startActivity(intent);
  }

  public static void open(Context context) {
    Intent i = new Intent(context, OldMessageSubscribeSettingActivity.class);
    context.startActivity(i);
  }

  /**
   * The extra key here must match the key read in onCreate, or the color is silently replaced by
   * the default.
   */
  public static void open(Context context, String switchColor) {
    Intent i = new Intent(context, OldMessageSubscribeSettingActivity.class);
    i.putExtra("__swithColor__", switchColor);
    context.startActivity(i);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    NBSAppInstrumentation.activityCreateBeginIns(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.msgsdk_old_activity_message_subscribe_setting);
    SysMsgSdk.getMsgSDKListener().onLog(this,"MSGCENTER_SUBSCRIBE_SETTINGS_ENTRANCE",null);
    Intent intent = getIntent();
    if(intent != null){
      switchColor = intent.getStringExtra("__swithColor__");
      // An empty or missing extra both fall back to the default color.
      if(TextUtils.isEmpty(switchColor)) {
        switchColor = "#14DB67";
      }
    }
    vBack = findViewById(R.id.v_back);
    vBack.setOnClickListener(this);
    tvLoading = (TextView) findViewById(R.id.tv_loading);
    tvLoading.setOnClickListener(this);
    mListView = (ExpandableListView) findViewById(R.id.elv_switches);
    tvPermissionOpen = findViewById(R.id.tv_permission_open);
    rightArrow = findViewById(R.id.right_arrow);
    layoutPermissionItem = findViewById(R.id.layout_permission_item);

    // The adapter is attached before setting() runs, so it starts with an empty mGroups and is
    // filled when the fetch returns.
    mAdapter = new SwitchesAdapter();
    mListView.setAdapter(mAdapter);
    mListView.setDivider(null);
    mListView.setOnGroupClickListener(this);
    mListView.setOnChildClickListener(this);
    setting();
    NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * 初始化设置信息
   */
  private void setting() {
    // Hides the list behind the loading text until data arrives; the same text doubles as the
    // retry button, because onClick calls setting() again.
    mListView.setVisibility(View.GONE);
    tvLoading.setVisibility(View.VISIBLE);
    checkNotifyPermission();

    AccountInfo accountInfo = Sdk.getLazyPattern().getAccountInfo();
    String appName = Sdk.getHostInfo().getAppName();
    // Asynchronous request keyed by the current user id and host app name; the screen stays in its
    // loading state until one of the two callbacks runs.
    ServiceAccessor.getSettingsService().getMessageSubscribeSettings(accountInfo.getUserId(), appName).enqueue(new Callback<StdResponse<SubscribeSettingsEntity>>() {
      @Override
      public void onResponse(Call<StdResponse<SubscribeSettingsEntity>> call, Response<StdResponse<SubscribeSettingsEntity>> response) {
        // A missing body or data leaves the list hidden and turns the loading text into the retry
        // message.
        if (response.body() == null || response.body().getData() == null) {
          tvLoading.setText(R.string.no_subscribe_please_retry);
          return;
        }
        List<Subscriptions> sub = response.body().getData().settings;
        // An empty settings list is treated like a failure: the retry message is shown and the
        // list stays hidden.
        if(sub == null || sub.size() == 0) {
          tvLoading.setVisibility(View.VISIBLE);
          mListView.setVisibility(View.GONE);
          tvLoading.setText(R.string.no_subscribe_please_retry);
          return;
        }
        // Clears and refills the existing list instead of replacing it, because the adapter and
        // the switch listeners all read mGroups directly.
        mGroups.clear();
        mGroups.addAll(sub);
        mListView.setVisibility(View.VISIBLE);
        tvLoading.setVisibility(View.GONE);
        // The adapter's override also expands groups that are on and recomputes the list height,
        // so this single call lays out the fresh data.
        mAdapter.notifyDataSetChanged();
      }

      @Override
      public void onFailure(Call<StdResponse<SubscribeSettingsEntity>> call, Throwable t) {
        // Only the label changes; the text stays visible and tapping it retries.
        tvLoading.setText(R.string.no_subscribe_please_retry);
      }
    });
  }


  @Override
  protected void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(this);
    super.onResume();
    // Re-checked here so the label and click action are current after the user returns from the
    // system notification page.
    checkNotifyPermission();
    NBSAppInstrumentation.activityResumeEndIns();
  }
  /**
   * Reads the notification state once and builds a fresh click listener each call, so the listener
   * closes over the state seen at that moment.
   */
  private void checkNotifyPermission() {
    final boolean notifyEnable = NotificationManagerCompat.from(this).areNotificationsEnabled();
    if (notifyEnable) {
      tvPermissionOpen.setText("已开启");
      rightArrow.setVisibility(View.GONE);
      tvPermissionOpen.setTextColor(Color.parseColor("#AFB2BA"));
    } else {
      tvPermissionOpen.setText("去开启");
      rightArrow.setVisibility(View.VISIBLE);
      tvPermissionOpen.setTextColor(Color.parseColor("#FF571A"));
    }
    // Replaces any earlier listener; when notifications are already on, a tap only records the
    // click and opens nothing.
    layoutPermissionItem.setOnClickListener( new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        if(!notifyEnable){
          SysMsgSdk.getMsgSDKListener().onLog(OldMessageSubscribeSettingActivity.this,"SC_MESSAGE_SETTING_TURN_ON",null);
          NotificationPageHelper.open(OldMessageSubscribeSettingActivity.this);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }


  /**
   * 设置ListView根据其子项动态修改高度
   */
  public void setListViewHeightBasedOnChildren() {
    // Sets an explicit list height from the model instead of measuring rows, using fixed dp sizes
    // for the group row, the child row and the gap.
    if (mListView == null) {
      return;
    }
    SwitchesAdapter listAdapter = mAdapter;
    if (listAdapter == null) {
      // pre-condition
      return;
    }
    int height = 0;
    // Each dp value is converted to pixels separately and the pixel values are summed.
    int groupHeight = DensityUtils.dip2px(this, 76.0f);
    int childHeight = DensityUtils.dip2px(this, 49.0f);
    int gap = DensityUtils.dip2px(this, 16.0f);
    for (int i = 0; i < listAdapter.getGroupCount(); i++) {
      // Every group adds its row plus the gap, whether or not it is on or null.
      height = height + gap + groupHeight;
      Subscriptions group = listAdapter.getGroup(i);
      if (group == null) {
        continue;
      }
      // Children count only for groups that are on, matching notifyDataSetChanged, which expands
      // exactly those groups. Example: two groups with the first on and holding 3 children gives 2
      // × (16 + 76) + 3 × 49 = 331 dp.
      if (!group.getValue()) {
        continue;
      }
      List<Subscription> children = group.getSub();
      if (children == null) {
        continue;
      }
      for (int j = 0; j < children.size(); j++) {
        height += childHeight;
      }
    }
    ViewGroup.LayoutParams params = mListView.getLayoutParams();
    params.height = height;
    mListView.setLayoutParams(params);
  }

  @Override
  public void onClick(View view) {
    NBSActionInstrumentation.onClickEventEnter(view);
    int id = view.getId();
    // Dispatches on view id; the loading text is the retry control for a failed or empty fetch.
    if (id == R.id.v_back) {
      finish();
    } else if (id == R.id.tv_loading) {
      setting();
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
    NBSActionInstrumentation.onClickEventExit();
  }

  @Override
  public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
    // Reads mGroups directly; a position past its size throws IndexOutOfBoundsException before any
    // null check.
    Subscriptions group = mGroups.get(groupPosition);
    if (group == null) {
      SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, v, groupPosition);
      return true;
    }
    // Only computes the opposite of the stored value and slides the switch. The request itself is
    // sent only from the checked-change listener installed in getGroupView.
    Boolean newValue = !group.getValue();
    SwitchesAdapter.GroupViewHolder holder = (SwitchesAdapter.GroupViewHolder) v.getTag();
    if (holder != null && holder.sbGroup != null) {
      holder.sbGroup.slideToChecked(newValue);
    }
    SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, v, groupPosition);
    // Returning true consumes the click, so the list never expands or collapses a group on its
    // own; expansion follows the stored value in notifyDataSetChanged.
    return true;
  }

  @Override
  public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
    Subscription child = mAdapter.getChild(groupPosition, childPosition);
    if (child == null) {
      SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
      // A null child returns false and leaves the click to the list's default handling.
      return false;
    }
    // Like onGroupClick, this only moves the row's switch; the change is sent by the listener set
    // in getChildView.
    boolean newValue = !child.getValue();
    SwitchesAdapter.ChildViewHolder holder = (SwitchesAdapter.ChildViewHolder) v.getTag();
    if (holder != null && holder.sbChild != null) {
      holder.sbChild.slideToChecked(newValue);
      SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
      return true;
    }
    SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
    return true;
  }

  /**
   * Encodes the boolean as 1 or 0 for the modify call and hands the caller's callback straight to
   * the async request.
   */
  private void changeSubscribe(String code, boolean value, Callback<StdResponse<Void>> callback) {
    AccountInfo accountInfo = Sdk.getLazyPattern().getAccountInfo();
    String appName = Sdk.getHostInfo().getAppName();
    ServiceAccessor.getSettingsService().modifyMessageSubscribeSettings(accountInfo.getUserId(), appName, code, value ? 1 : 0).enqueue(callback);
  }

  /**
   * Inner class so it reads mGroups, mListView and switchColor from the activity. Ids pack the
   * position pair as groupPosition × 1000 + childPosition, and the switch listeners decode that
   * value back from the switch's tag.
   */
  private class SwitchesAdapter extends BaseExpandableListAdapter {

    @Override
    public int getGroupCount() {
      return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
      if (mGroups == null) {
        return 0;
      }
      // Out-of-range positions throw instead of returning 0, unlike a null list or a null group.
      if (groupPosition >= mGroups.size()) {
        throw new IndexOutOfBoundsException("mGroups.size() is no larger than index." + mGroups.size() + " <= " + groupPosition);
      }
      Subscriptions group = mGroups.get(groupPosition);
      if (group == null) {
        return 0;
      }
      List<Subscription> children = group.getSub();
      return children == null ? 0 : children.size();
    }

    @Override
    public Subscriptions getGroup(int groupPosition) {
      if (mGroups == null) {
        return null;
      }
      if (groupPosition >= mGroups.size()) {
        throw new IndexOutOfBoundsException("mGroups.size() is no larger than index." + mGroups.size() + " <= " + groupPosition);
      }
      return mGroups.get(groupPosition);
    }

    @Override
    public Subscription getChild(int groupPosition, int childPosition) {
      Subscriptions group = getGroup(groupPosition);
      if (group == null) {
        return null;
      }
      List<Subscription> children = group.getSub();
      if (children == null) {
        return null;
      }
      if (childPosition >= children.size()) {
        throw new IndexOutOfBoundsException("children.size() is no larger than index." + children.size() + " <= " + childPosition);
      }
      return children.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
      // The multiplication is done in int and then widened. Child ids add the child index, so
      // group 2, child 5 becomes 2005.
      return groupPosition * 1000;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
      return getGroupId(groupPosition) + childPosition;
    }

    @Override
    public boolean hasStableIds() {
      // Ids derive only from positions, so they stay constant only while the list keeps its order.
      return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
      GroupViewHolder holder;
      // Rows are recycled, so a reused view keeps its holder in the tag, including the switch
      // color applied when that holder was created.
      if (convertView == null) {
        convertView = LayoutInflater.from(OldMessageSubscribeSettingActivity.this).inflate(R.layout.msgsdk_item_ex_group, parent, false);
        holder = new GroupViewHolder(convertView);
        // 缓存数据结构：该View缓存的是其子view控件
        convertView.setTag(holder);
      } else {
        holder = (GroupViewHolder) convertView.getTag();
      }
      Subscriptions group = getGroup(groupPosition);
      // Null groups and empty names throw, so the service data must name every group.
      if (group == null) {
        throw new RuntimeException("mGroup[" + groupPosition + "] == null.");
      }
      String name = group.getName();
      if (TextUtils.isEmpty(name)) {
        throw new RuntimeException("mGroup[" + groupPosition + "].getName() == " + name + ".");
      }
      /*
         * 此处特别注意：
         * 由于ListView对Item有缓存功能，getGroupView()和getChildView()中的View可能会被复用，
         * 因此使用setOnCheckedChangeListener()时，
         * 应每次都重新使之使用新的OnCheckedChangeListener()以覆盖之前缓存的。
         * 监听中用到的groupPosition和childPosition从SwitchButton的tag成员中读取。
         */
      holder.sbGroup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
          Object tag = buttonView.getTag();
          // The tag holds the boxed id set below, which is a Long because getGroupId returns long.
          if (tag == null || !(tag instanceof Long || tag instanceof Integer)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            return;
          }
          // Dividing by 1000 recovers the group index, for example 2000 gives group 2.
          long position = (Long) tag;
          final int groupPosition = (int) (position / 1000);
          if (mGroups == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            return;
          }
          if (groupPosition >= mGroups.size()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            return;
          }
          Subscriptions group = mGroups.get(groupPosition);
          if (group == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            return;
          }
          // Groups whose getParent() is null are ignored and send nothing.
          if (group.getParent() == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            return;
          }
          // Stops a change that already matches the model. This covers the revert in onFailure,
          // which sets the switch back to the stored value and would otherwise send a second
          // request.
          if (group.getValue().booleanValue() == isChecked) {
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            return;
          }
          changeSubscribe(group.getCode(), isChecked, new Callback<StdResponse<Void>>() {
            @Override
            public void onResponse(Call<StdResponse<Void>> call, Response<StdResponse<Void>> response) {
              // A response that is not successful is handled as a failure with a null Throwable: a
              // toast is shown and the switch is reverted.
              if (!response.isSuccessful()) {
                onFailure(call, null);
                return;
              }
              ToastUtil.show(isChecked ? "已开启" : "已关闭");
              // The model changes only after success. The adapter refresh then expands or
              // collapses this group and enables or disables its child switches.
              mGroups.get(groupPosition).setValue(isChecked);
              notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<StdResponse<Void>> call, Throwable t) {
              ToastUtil.show(getString(R.string.network_request_failed_please_retry));
              // Moving the switch back fires this listener again, but the equality check above
              // returns early because the model was never changed.
              buttonView.setChecked(!isChecked);
            }
          });
          SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        }
      });
      holder.tvGroup.setText(name);
      // The tag has to be refreshed on every bind, because a recycled switch may still hold
      // another row's id.
      holder.sbGroup.setTag(getGroupId(groupPosition));
      // Setting the state without the callback keeps binding from being mistaken for a user toggle
      // that would send a request.
      holder.sbGroup.setCheckedWithoutCallback(group.getValue());
      return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
      ChildViewHolder holder;
      if (convertView == null) {
        convertView = LayoutInflater.from(OldMessageSubscribeSettingActivity.this).inflate(R.layout.msgsdk_item_ex_child, parent, false);
        holder = new ChildViewHolder(convertView);
        // 缓存数据结构：该View缓存的是其子view控件
        convertView.setTag(holder);
      } else {
        holder = (ChildViewHolder) convertView.getTag();
      }
      Subscription child = getChild(groupPosition, childPosition);
      if (child == null) {
        throw new RuntimeException("child(" + groupPosition + ", " + childPosition + ") == null.");
      }
      String name = child.getName();
      if (TextUtils.isEmpty(name)) {
        throw new RuntimeException("child(" + groupPosition + ", " + childPosition + ").getName() == " + name + ".");
      }
      /*
         * 此处特别注意：
         * 由于ListView对Item有缓存功能，getGroupView()和getChildView()中的View可能会被复用，
         * 因此使用setOnCheckedChangeListener()时，
         * 应每次都重新使之使用新的OnCheckedChangeListener()以覆盖之前缓存的。
         * 监听中用到的groupPosition和childPosition从SwitchButton的tag成员中读取。
         */
      holder.sbChild.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
          Object tag = buttonView.getTag();
          if (tag == null || !(tag instanceof Long || tag instanceof Integer)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            return;
          }
          long position = (Long) tag;
          // Decodes the packed child id, for example 2005 becomes group 2, child 5; this only
          // recovers the pair while the child index stays below 1000.
          final int groupPosition = (int) (position / 1000);
          final int childPosition = (int) (position % 1000);
          if (mGroups == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            return;
          }
          if (groupPosition >= mGroups.size()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            return;
          }
          Subscriptions group = mGroups.get(groupPosition);
          if (group == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            return;
          }
          List<Subscription> children = group.getSub();
          if (children == null || children.size() == 0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            return;
          }
          if (childPosition >= children.size()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            return;
          }
          Subscription child = children.get(childPosition);
          if (child == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            return;
          }
          // Same guard as for groups: a change that matches the stored value, including the
          // failure revert, sends nothing.
          if (child.getValue().booleanValue() == isChecked) {
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            return;
          }
          changeSubscribe(child.getCode(), isChecked, new Callback<StdResponse<Void>>() {
            @Override
            public void onResponse(Call<StdResponse<Void>> call, Response<StdResponse<Void>> response) {
              if (!response.isSuccessful()) {
                onFailure(call, null);
                return;
              }
              ToastUtil.show(isChecked ? "已开启" : "已关闭");
              // Walks the same indices decoded from the tag to update the stored child value after
              // success.
              mGroups.get(groupPosition).getSub().get(childPosition).setValue(isChecked);
              notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<StdResponse<Void>> call, Throwable t) {
              ToastUtil.show(getString(R.string.network_request_failed_please_retry));
              buttonView.setChecked(!isChecked);
            }
          });
          SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        }
      });
      holder.tvChild.setText(name);
      holder.sbChild.setTag(getChildId(groupPosition, childPosition));
      holder.sbChild.setCheckedWithoutCallback(child.getValue());
      // Child switches can be toggled only while their group is on; isChildSelectable applies the
      // same rule to row clicks.
      boolean enable = getGroup(groupPosition).getValue();
      holder.sbChild.setEnabled(enable);
      holder.sbChild.setClickable(enable);
      return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
      Subscriptions group = getGroup(groupPosition);
      if (group == null) {
        return false;
      }
      return group.getValue();
    }

    @Override
    public void notifyDataSetChanged() {
      super.notifyDataSetChanged();
      // Brings expansion in line with the model after each data change: groups that are on are
      // expanded, and groups that are off or null are collapsed.
      for (int i = 0; i < mGroups.size(); i++) {
        Subscriptions group = getGroup(i);
        if (group != null) {
          if (group.getValue()) {
            if (!mListView.isGroupExpanded(i)) {
              mListView.expandGroup(i);
            }
          } else {
            if (mListView.isGroupExpanded(i)) {
              mListView.collapseGroup(i);
            }
          }
        } else {
          if (mListView.isGroupExpanded(i)) {
            mListView.collapseGroup(i);
          }
        }
      }
      // Runs after the expansion changes so the computed height matches the rows that are now
      // visible.
      setListViewHeightBasedOnChildren();
    }

    private class GroupViewHolder {
      public TextView tvGroup;
      public SwitchButton sbGroup;

      GroupViewHolder(View v) {
        this.tvGroup = (TextView) v.findViewById(R.id.tv_group);
        this.sbGroup = (SwitchButton) v.findViewById(R.id.sb_group);

        // The parsed color replaces the on-color in the switch's configuration; the configuration
        // is set back so the switch uses it.
        Configuration c = sbGroup.getConfiguration();
        c.setOnColor( Color.parseColor(switchColor));
        sbGroup.setConfiguration(c);
      }
    }

    private class ChildViewHolder {
      public TextView tvChild;
      public SwitchButton sbChild;

      ChildViewHolder(View v) {
        this.tvChild = (TextView) v.findViewById(R.id.tv_child);
        this.sbChild = (SwitchButton) v.findViewById(R.id.sb_child);
        // Same color setup as the group holder, so group and child switches match.
        Configuration c = sbChild.getConfiguration();
        c.setOnColor(Color.parseColor(switchColor));
        sbChild.setConfiguration(c);
      }
    }

  }

    /**
     * Hands each touch event to the gesture hook before normal dispatch, and the return value
     * stays the one from super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key code and then keeps the default key handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle overrides, this one has a single hook that runs before super,
        // with no end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
