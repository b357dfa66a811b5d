/*
 * Shows one task level: a header list of coupon rewards for the level, and under it a list of
 * tasks whose action button depends on each task's status. newInstance stores the level bean as a
 * serializable argument, and onCreateView reads it back. It then gives the header list a
 * RewardAdapter and the task list a TaskAdapter, and sizes the task list to the screen. Tapping an
 * incomplete task follows its router address; for the auction-rules task it also reports
 * completion through TaskModel. The Context captured in onAttach is used by TaskAdapter for
 * dimensions, colors, routing and the completion call.
 */
package com.velvimex.newtask.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.velvimex.cheyipaicommon.base.fragments.BaseFragment;
import com.velvimex.cheyipaicommon.base.views.BaseListAdapter;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.ViewHolder;
import com.velvimex.cypnetwork.retrofit.uitls.CYP_ToastUtil;
import com.velvimex.newtask.CompleteRookieTaskRuleBean;
import com.velvimex.newtask.R;
import com.velvimex.newtask.RookieTaskBean;
import com.velvimex.newtask.TaskModel;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新手任务列表Fragment(已完成,未完成,已上锁)
 */
@NBSInstrumented
public class TaskListFragment extends BaseFragment {


    /**
     * Bundle key under which newInstance stores the level bean and from which onCreateView reads
     * it back.
     */
    public static final String INTENT_KEY_TASK_LIST_BEAN = "task_list_bean";
    /**
     * Set in onAttach and null before then, so onCreateView and the adapters that read it must run
     * while the fragment is attached.
     */
    private Context mContext;

    /**
     * Values of TaskInfosBean.taskStatus that TaskAdapter switches on to pick the button style;
     * any other value falls to the default branch.
     */
    private static final int TASK_STATUS_COMPLETED = 1;
    private static final int TASK_STATUS_INCOMPLETE = 0;
    private static final int TASK_STATUS_LOCKED = 2;

    public TaskListFragment() {
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Putting the bean in the arguments lets it survive when the system recreates the fragment;
     * the bean has to be Serializable for putSerializable.
     */
    public static TaskListFragment newInstance(RookieTaskBean.DataBean.TaskListBean taskListBean) {
        TaskListFragment fragment = new TaskListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(INTENT_KEY_TASK_LIST_BEAN, taskListBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns 0 because the view is inflated directly in onCreateView below.
     */
    @Override
    protected int setLayoutResourceID() {
        return 0;
    }

    @Override
    protected void init() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        // The root and header are inflated before the arguments are checked, so a fragment without
        // data still returns an empty list view rather than null.
        View root = inflater.inflate(R.layout.newtask_fragment_primary_task, container, false);
        ListView livTasks = root.findViewById(R.id.liv_tasks);
        View header = View.inflate(mContext, R.layout.newtask_layout_rookie_task_header, null);
        // Each early return closes the instrumentation session first, so every path pairs the
        // begin call with an end call.
        if (getArguments() == null) {
            NBSFragmentSession.fragmentOnCreateViewEnd(this);

            return root;
        }
        RookieTaskBean.DataBean.TaskListBean taskListBean = (RookieTaskBean.DataBean.TaskListBean)
                getArguments().getSerializable(INTENT_KEY_TASK_LIST_BEAN);

        if (taskListBean == null) {
            NBSFragmentSession.fragmentOnCreateViewEnd(this);

            return root;
        }
        //任务奖励红包ListView
        BaseListView livCoupons = header.findViewById(R.id.liv_coupons);
        // The level name goes to the reward adapter so that each coupon row can title itself with
        // it.
        livCoupons.setAdapter(new RewardAdapter(taskListBean.taskLevelName, taskListBean.couponInfos, getActivity()));

        // The header is added before setAdapter, which older Android versions require for header
        // views.
        livTasks.addHeaderView(header);
        livTasks.setAdapter(new TaskAdapter(taskListBean.taskInfos, getActivity()));
        // The cast assumes the list sits directly in a FrameLayout. Example: a 1920 px screen at
        // density 3.0 turns 231 dp into 693 px; with a 72 px status bar the list height is 1920 −
        // 693 − 72 = 1155 px.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) livTasks.getLayoutParams();
        layoutParams.height = DeviceUtils.getScreenHeight(getActivity()) - DeviceUtils.dp2px(mContext, 231) - DeviceUtils.getStatusBarHeight(getActivity());
        livTasks.setLayoutParams(layoutParams);
        livTasks.setHeaderDividersEnabled(false);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);

        return root;
    }



    @NBSInstrumented
    private class TaskAdapter extends BaseListAdapter<RookieTaskBean.DataBean.TaskListBean.TaskInfosBean> {

        TaskAdapter(List<RookieTaskBean.DataBean.TaskListBean.TaskInfosBean> list, Context context) {
            super(list, context);
        }

        @Override
        protected View inflateView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as given; ViewHolder.get looks up the child views inside
            // that row.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.newtask_item_rookie_task, parent, false);
            }

            ImageView imvIcon = ViewHolder.get(convertView, R.id.imv_icon);
            TextView txtTitle = ViewHolder.get(convertView, R.id.txt_task_title);
            TextView txtDesc = ViewHolder.get(convertView, R.id.txt_task_desc);
            TextView txtButton = ViewHolder.get(convertView, R.id.txt_button);

            RookieTaskBean.DataBean.TaskListBean.TaskInfosBean taskInfosBean = getItem(position);
            // A null item returns the row with whatever the recycled view last showed.
            if (taskInfosBean == null) {
                return convertView;
            }
            // Glide loads the icon asynchronously into this row's ImageView.
            Glide.with(getActivity()).load(taskInfosBean.taskImg).into(imvIcon);
            txtTitle.setText(taskInfosBean.taskName);
            txtDesc.setText(taskInfosBean.taskDesc);
            switch (taskInfosBean.taskStatus) {
                case TASK_STATUS_COMPLETED:
                    //已完成(单独处理了解拍卖规则按钮)
                    if (taskInfosBean.taskName.equals("了解竞拍规则")) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) txtButton.getLayoutParams();
                        layoutParams.topMargin = DeviceUtils.dp2px(mContext, 20);
                        txtButton.setTextSize(14);
                        // "已完成\n再次查看" has 8 chars, so the spans from index 3 to 8 cover the
                        // newline and "再次查看". That part turns blue at 0.8 size, while "已完成" keeps
                        // the grey color set below.
                        SpannableString spannableString = new SpannableString("已完成\n再次查看");

                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4A90E2")),
                                3, "已完成\n再次查看".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new RelativeSizeSpan((float) 0.8),
                                3, "已完成\n再次查看".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        txtButton.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                        txtButton.setText(spannableString);
                        txtButton.setBackgroundResource(0);
                        txtButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSActionInstrumentation.onClickEventEnter(v);
                                String originString = taskInfosBean.routerAddress;
                                int start = originString.indexOf("http");
                                String url = originString.substring(start);
                                // Reopens the rule page by passing the full routerAddress to
                                // Router.
                                Router.start(mContext,taskInfosBean.routerAddress);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        });
                    } else {
                        txtButton.setBackgroundResource(0);
                        txtButton.setText("已完成");
                        txtButton.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                        txtButton.setTextSize(14);
                        // Clearing the listener stops a recycled row from keeping the click action
                        // of an earlier incomplete task.
                        txtButton.setOnClickListener(null);
                    }
                    break;
                // Incomplete: an orange button shows the server-supplied label; a click logs a
                // tracking event with the task name, then navigates.
                case TASK_STATUS_INCOMPLETE:
                    txtButton.setBackgroundResource(R.drawable.cyp_bg_round_orange_corners4_ff571a);
                    txtButton.setText(taskInfosBean.buttonName);
                    txtButton.setTextColor(Color.WHITE);
                    txtButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v);
                            Map<String,String> m = new HashMap<>();
                            m.put("taskName",taskInfosBean.taskName);
                            CheNiuBuryPointUtils.buryPoint("CYP_APP_XSRW_RWANDJ",m);

                            //由于了解拍卖规则点击完成还要调接口显示完成,所以单独处理...
                            if (taskInfosBean.taskName.equals("了解竞拍规则")){
                                String originString = taskInfosBean.routerAddress;
                                int start = originString.indexOf("http");
                                String url = originString.substring(start);
                                Router.start(mContext,taskInfosBean.routerAddress);
                                completeRookieTaskRule();
                            }else{
                                // Only the first element of the created call array is invoked,
                                // with the hosting activity.
                                IntellijCall[] nextHop = IntellijCall.create(taskInfosBean.routerAddress);
                                nextHop[0].call(getActivity());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                    break;
                // Locked: a grey button shows its label and has no click action.
                case TASK_STATUS_LOCKED:
                    txtButton.setBackgroundResource(R.drawable.newtask_bg_grey_round);
                    txtButton.setText(taskInfosBean.buttonName);
                    txtButton.setTextColor(Color.WHITE);
                    txtButton.setOnClickListener(null);
                    break;
                // Unknown status values leave the button with the recycled row's earlier style and
                // listener.
                default:
                    break;
            }
            return convertView;
        }


        //了解拍卖规则
        private void completeRookieTaskRule() {
            // Reports the auction-rules task as complete. Success is ignored, so nothing here
            // refreshes the list; failure shows a network-error toast with the returned code.
            TaskModel.completeRookieTaskRule(mContext, new GenericCallback<CompleteRookieTaskRuleBean>() {
                @Override
                public void onSuccess(CompleteRookieTaskRuleBean content) {
                }

                @Override
                public void onFailure(Throwable e, String cypCode) {
                    CYP_ToastUtil.showNetErrorToast(mContext, mContext.getString(R.string.net_error_prompt), cypCode);
                }
            });
        }
    }

    /**
     * Fills the header list with the level's coupons; each row shows the level title, the amount
     * with an enlarged figure, and the coupon description.
     */
    private class RewardAdapter extends BaseListAdapter<RookieTaskBean.DataBean.TaskListBean.CouponInfosBean> {
        private String mTaskLevel;

        RewardAdapter(String taskLevel, List<RookieTaskBean.DataBean.TaskListBean.CouponInfosBean> list, Context context) {
            super(list, context);
            mTaskLevel = taskLevel;
        }

        @Override
        protected View inflateView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.newtask_item_rookie_task_header, parent, false);
            }

            TextView txtTitle = ViewHolder.get(convertView, R.id.txt_title);
            TextView txtReward = ViewHolder.get(convertView, R.id.txt_reward);
            TextView txtDesc = ViewHolder.get(convertView, R.id.txt_desc);
            RookieTaskBean.DataBean.TaskListBean.CouponInfosBean couponInfosBean = getItem(position);
            if (couponInfosBean != null) {
                // Every row gets the same title, built from the level name passed into the
                // constructor.
                txtTitle.setText(mTaskLevel + "\n任务奖励");
                SpannableString rewardString = new SpannableString("￥" + couponInfosBean.couponFigure + couponInfosBean.couponName);
                // Only the figure between "￥" and the name is scaled by 1.7. With figure "50" and
                // name "元券", the text is "￥50元券", and the span covers indices 1 to 3, that is
                // "50".
                rewardString.setSpan(new RelativeSizeSpan(1.7f), "￥".length(), ("￥" + couponInfosBean.couponFigure).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                txtReward.setText(rewardString);
                txtDesc.setText(couponInfosBean.couponDesc);
            }
            return convertView;
        }
    }

    @Override
    public void onResume() {
        // onResume and onStart wrap the super call in begin and end instrumentation calls.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);

    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);

    }
}
