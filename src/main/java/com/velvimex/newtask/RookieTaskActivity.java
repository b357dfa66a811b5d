/*
 * Shows the rookie task screen. On every resume it loads task data and then takes one of two
 * paths. When isNewbie is 0 it shows a notice and closes. Otherwise it fills a three-page
 * ViewPager with one TaskListFragment per task stage. The tab labels and the pager's current item
 * are kept in step by calling setTabChecked alongside setCurrentItem. After a load, the pager
 * jumps to the first stage still to act on, and a completion dialog lists the coupons of completed
 * stages that are flagged for a popup. Dismissing that dialog advances one tab.
 */
package com.velvimex.newtask;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvimex.cheyipaicommon.base.activitys.BaseActivity;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cypnetwork.retrofit.uitls.CYP_ToastUtil;
import com.velvimex.newtask.fragments.NotRookieDialog;
import com.velvimex.newtask.fragments.TaskFinishDialog;
import com.velvimex.newtask.fragments.TaskListFragment;
import com.velvimex.newtask.fragments.TaskRuleDialog;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@NBSInstrumented
public class RookieTaskActivity extends BaseActivity {
    @BindView(R.id.txt_duration)
    TextView uiDuration;
    @BindView(R.id.txt_primary_task)
    TextView uiPrimaryTask;
    @BindView(R.id.txt_medium_task)
    TextView uiMediumTask;
    @BindView(R.id.txt_final_task)
    TextView uiFinalTask;
    @BindView(R.id.txt_reward)
    TextView uiReward;
    @BindView(R.id.txt_rule)
    TextView uiRule;
    @BindView(R.id.layout_tabs)
    LinearLayout uiTabs;
    @BindView(R.id.task_list)
    ViewPager uiTaskList;

    /**
     * Reused across loads: it is cleared and refilled while the pager adapter keeps a reference to
     * this same list.
     */
    private List<TaskListFragment> mTaskFragments = new ArrayList<>();
    private RookieTaskAdapter mAdapter;
    /**
     * Rule text for TaskRuleDialog. It is set only when isNewbie is nonzero, so it stays null
     * until such a load succeeds.
     */
    private String mRule;

    @Override
    protected void init() {
        CheNiuBuryPointUtils.buryPoint("CYP_APP_XSRW");
        setToolBarTitle("新手任务");
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.newtask_activity_rookie_task;
    }

    @Override
    protected void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // Runs on every resume, so coming back to the screen reloads the tasks and can show the
        // dialogs again.
        TaskModel.getRookieTask(this, new GenericCallback<RookieTaskBean.DataBean>() {
            @Override
            public void onSuccess(RookieTaskBean.DataBean dataBean) {
                onRookieTaskSuccess(dataBean);
            }

            @Override
            public void onFailure(Throwable throwable, String errMsg)

            {
                CYP_ToastUtil.showNetErrorToast(RookieTaskActivity.this, getString(R.string.net_error_prompt), errMsg);
            }
        });
        NBSAppInstrumentation.activityResumeEndIns();
    }

    private void onRookieTaskSuccess(RookieTaskBean.DataBean dataBean) {

        if (dataBean.isNewbie == 0) {
            // The colored and bold span starts after the two leading characters and covers the
            // digits plus one more character. For taskTotal 100 the text is "领取100元新人礼包", the span
            // end is 3+2+1 = 6, and the range [2,6) covers "100元".
            SpannableString string = new SpannableString("领取" + dataBean.taskTotal
                    + "元新人礼包");
            string.setSpan(new ForegroundColorSpan(Color.parseColor("#FFBF16")),
                    2, Integer.toString(dataBean.taskTotal).length() + 2 + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            string.setSpan(new StyleSpan(Typeface.BOLD),
                    2, Integer.toString(dataBean.taskTotal).length() + 2 + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            uiReward.setText(string);
            uiDuration.setText("任务时间：已失效");
            uiTabs.setVisibility(View.GONE);
            uiRule.setVisibility(View.GONE);
            // Showing a DialogFragment after state is saved throws IllegalStateException. In that
            // case both the notice and the delayed finish it triggers are skipped.
            if (getSupportFragmentManager().isStateSaved()) {
                return;
            }
            CheNiuBuryPointUtils.buryPoint("CYP_APP_XSRW_BFHTJTC");
            NotRookieDialog notRookieDialog = NotRookieDialog.newInstance(dataBean.popContent);
            notRookieDialog.show(getSupportFragmentManager(), "not_rookie");
            // The activity finishes 500 ms after the notice is dismissed. The delay is posted
            // through a view onto the UI thread.
            notRookieDialog.setOnNotRookieDismissListener(() -> uiDuration.postDelayed(this::finish, 500));
        } else {
            SpannableString string = new SpannableString("领取" + dataBean.taskTotal
                    + "元新人礼包");
            string.setSpan(new ForegroundColorSpan(Color.parseColor("#FFBF16")),
                    2, Integer.toString(dataBean.taskTotal).length() + 2 + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            string.setSpan(new StyleSpan(Typeface.BOLD),
                    2, Integer.toString(dataBean.taskTotal).length() + 2 + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            uiReward.setText(string);
            mRule = dataBean.detailRule;
            uiRule.setVisibility(View.VISIBLE);
            uiDuration.setText("任务时间：" + dataBean.taskTime);
            // Entries 0, 1 and 2 feed the primary, medium and final pages, so taskTypeInfos must
            // hold at least three entries or get() throws.
            TaskListFragment primaryFragment = TaskListFragment.newInstance(dataBean.taskTypeInfos.get(0));
            TaskListFragment mediumFragment = TaskListFragment.newInstance(dataBean.taskTypeInfos.get(1));
            TaskListFragment finalFragment = TaskListFragment.newInstance(dataBean.taskTypeInfos.get(2));
            mTaskFragments.clear();
            mTaskFragments.add(primaryFragment);
            mTaskFragments.add(mediumFragment);
            mTaskFragments.add(finalFragment);
            // The first load creates the adapter. Later loads rely on getItemPosition returning
            // POSITION_NONE, so notifyDataSetChanged rebuilds every page from the refilled list.
            if (mAdapter == null) {
                mAdapter = new RookieTaskAdapter(mTaskFragments, getSupportFragmentManager());
                uiTaskList.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
            List<RookieTaskBean.DataBean.TaskListBean.CouponInfosBean> couponInfos = new ArrayList<>();
            // A done stage without a pending popup moves index past itself. A done stage with a
            // popup keeps index on itself and adds its coupons, so the dialog's dismiss advances
            // later. For example, if stage 0 is done with a popup and stage 1 is not done, index
            // is 0 and stage 0's coupons are collected. If stage 0 is done without a popup and
            // stage 1 is done with one, index is 1.
            int index = 0;
            /**
             * 当前状态以及之后要不要自动跳转 一直跳转到第一个没有完成的状态
             */
            if (dataBean.taskTypeInfos.get(0).taskStatus == 1) {
                if (dataBean.taskTypeInfos.get(0).isShowBounced != 1) {
                    index = 1;
                } else {
                    couponInfos.addAll(dataBean.taskTypeInfos.get(0).couponInfos);
                }
            }
            if (dataBean.taskTypeInfos.get(1).taskStatus == 1) {
                if (dataBean.taskTypeInfos.get(1).isShowBounced != 1) {
                    index = 2;
                } else {
                    couponInfos.addAll(dataBean.taskTypeInfos.get(1).couponInfos);
                    index = 1;
                }
            }
            if (dataBean.taskTypeInfos.get(2).taskStatus == 1) {
                if (dataBean.taskTypeInfos.get(2).isShowBounced == 1)
                    couponInfos.addAll(dataBean.taskTypeInfos.get(2).couponInfos);
                // Unlike the first two stages, a done final stage keeps index 2 whether or not it
                // has a popup.
                index=2;
            }
            // Page and tab label are set together; the label styling is not driven by pager
            // swipes.
            uiTaskList.setCurrentItem(index);
            setTabChecked(index);

            /**
             * 设置底部弹框
             */

            int money = 0;
            // money sums couponFigure over every stage whose isShowBounced is 1, even one whose
            // taskStatus is not 1, while couponInfos holds only completed flagged stages. Later
            // stages overwrite type and button. For example, stages 0 and 1 flagged give "初、中级"
            // with "开启最终任务", and a flagged stage 2 replaces both.
            String type = "";
            String button = "";
            if (dataBean.taskTypeInfos.get(0).isShowBounced == 1) {
                type = "初级";
                button = "开启中级任务";
                for (RookieTaskBean.DataBean.TaskListBean.CouponInfosBean couponInfo : dataBean.taskTypeInfos.get(0).couponInfos) {
                    money += couponInfo.couponFigure;
                }
            }
            if (dataBean.taskTypeInfos.get(1).isShowBounced == 1) {
                if (dataBean.taskTypeInfos.get(0).isShowBounced == 1)
                    type = "初、中级";
                else type = "中级";
                button = "开启最终任务";
                for (RookieTaskBean.DataBean.TaskListBean.CouponInfosBean couponInfo : dataBean.taskTypeInfos.get(1).couponInfos) {
                    money += couponInfo.couponFigure;
                }
            }

            if (dataBean.taskTypeInfos.get(2).isShowBounced == 1) {

                for (RookieTaskBean.DataBean.TaskListBean.CouponInfosBean couponInfo : dataBean.taskTypeInfos.get(2).couponInfos) {
                    money += couponInfo.couponFigure;
                }
                type = "全部";
                button = "查看优惠券";
            }
            //是否展示
            if (couponInfos.size() > 0 && !getSupportFragmentManager().isStateSaved()) {
                // The dialog appears only when some completed, flagged stage has coupons. Those
                // coupons are passed to the dialog as one JSON string.
                TaskFinishDialog taskFinishDialog = TaskFinishDialog.newInstance(type, money, button, new Gson().toJson(couponInfos));
                taskFinishDialog.setOnDialogDismissListener(() ->
                {

                    // Advances one tab from wherever the pager is when the dialog closes, stopping
                    // at the final tab 2.
                    int currentItem = uiTaskList.getCurrentItem();
                    if (currentItem < 2) {
                        int next = currentItem + 1;
                        setTabChecked(next);
                        uiTaskList.setCurrentItem(next);
                    }

                });
                taskFinishDialog.show(getSupportFragmentManager(), "task_finish");
                Map<String, String> map = new HashMap<>();
                map.put("taskName", type);
                CheNiuBuryPointUtils.buryPoint("CYP_APP_XSRW_RWWCTC", map);
            }
        }
    }

    /**
     * Each of the three tab labels selects its page. The rule label opens the rule dialog with
     * mRule, which may still be null if no eligible load has finished.
     */
    @OnClick({R.id.txt_primary_task, R.id.txt_medium_task, R.id.txt_final_task, R.id.txt_rule})
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int position = -1;
        switch (v.getId()) {
            case R.id.txt_primary_task:
                position = 0;
                setTabChecked(position);
                uiTaskList.setCurrentItem(position);
                break;
            case R.id.txt_medium_task:
                position = 1;
                setTabChecked(position);
                uiTaskList.setCurrentItem(position);
                break;
            case R.id.txt_final_task:
                position = 2;
                setTabChecked(position);
                uiTaskList.setCurrentItem(position);
                break;
            case R.id.txt_rule:
                TaskRuleDialog taskRuleDialog = TaskRuleDialog.newInstance(mRule);
                taskRuleDialog.show(getSupportFragmentManager(), "rule");
                CheNiuBuryPointUtils.buryPoint("CYP_APP_XSRW_XXGZ");
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Resets all three labels to 14sp black normal text with no icon, then colors, enlarges, bolds
     * and adds a bottom icon to the label at position. Any other position leaves all three reset.
     * Each call also logs a tab event, including the calls made after loading and on dialog
     * dismissal.
     */
    private void setTabChecked(int position) {
        uiPrimaryTask.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        uiMediumTask.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        uiFinalTask.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        uiPrimaryTask.setTextColor(Color.BLACK);
        uiMediumTask.setTextColor(Color.BLACK);
        uiFinalTask.setTextColor(Color.BLACK);
        uiPrimaryTask.setTextSize(14);
        uiMediumTask.setTextSize(14);
        uiFinalTask.setTextSize(14);
        uiPrimaryTask.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        uiMediumTask.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        uiFinalTask.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        switch (position) {
            case 0:
                CheNiuBuryPointUtils.buryPoint("CYP_APP_XSRW_CJRWTAB");
                uiPrimaryTask.setTextColor(ContextCompat.getColor(this, R.color.stheme_color_primary));
                uiPrimaryTask.setTextSize(20);
                uiPrimaryTask.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.ic_rookie_task_tab);
                uiPrimaryTask.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case 1:
                CheNiuBuryPointUtils.buryPoint("CYP_APP_XSRW_ZJRWTAB");
                uiMediumTask.setTextColor(ContextCompat.getColor(this, R.color.stheme_color_primary));
                uiMediumTask.setTextSize(20);
                uiMediumTask.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.ic_rookie_task_tab);
                uiMediumTask.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case 2:
                CheNiuBuryPointUtils.buryPoint("CYP_APP_XSRW_ZZRWTAB");
                uiFinalTask.setTextColor(ContextCompat.getColor(this, R.color.stheme_color_primary));
                uiFinalTask.setTextSize(20);
                uiFinalTask.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.ic_rookie_task_tab);
                uiFinalTask.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        CYPLogger.i("", "onDestroy: 检测新人");
        // Posts an RxBusNewTasklEvent to RxBus2 subscribers on every destruction, including the
        // finish scheduled after the not-rookie notice.
        RxBusNewTasklEvent rxBusNewTasklEvent = new RxBusNewTasklEvent();
        RxBus2.get().post(rxBusNewTasklEvent);
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The NBS begin and end calls bracket the superclass call so the instrumentation can time
        // this lifecycle step. The other lifecycle overrides follow the same pattern.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * The pager adapter reads the activity's fragment list directly, so refilling that list and
     * notifying is enough to swap the pages.
     */
    private class RookieTaskAdapter extends FragmentStatePagerAdapter {
        private List<TaskListFragment> fragments;

        RookieTaskAdapter(List<TaskListFragment> fragments, FragmentManager fm) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 2 map to their own fragment, and any other position falls back to the
            // first.
            switch (position) {
                case 0:
                    return fragments.get(0);
                case 1:
                    return fragments.get(1);
                case 2:
                    return fragments.get(2);
                default:
                    return fragments.get(0);
            }

        }

        @Override
        public int getCount() {
            return fragments.size();
        }


        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged destroy and recreate all
            // pages, so the new fragments replace the old ones.
            return POSITION_NONE;
        }
    }
}
