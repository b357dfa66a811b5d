/*
 * Shows the detail screen for a page or element picked in select mode: charts of recent track data
 * fetched from the server, plus a form to name the selection and save it as an event. A caller
 * starts it through showDetail with the list of candidate selections and an index. onCreate picks
 * that entry, builds the shared BaseInfoBody, and initView branches on its type. Page types fetch
 * page data once. View types go through selectViewType, which the View, Location and Same buttons
 * call again to switch the current selection. Each successful show response fills the chart, the
 * name fields and mEventId, then enables Save, and saveViewInfo sends a create request built from
 * that same state.
 */
package com.lanvitor.android.sdk.alltrack.lib.circle.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.lanvitor.android.sdk.alltrack.lib.R;
import com.lanvitor.android.sdk.alltrack.lib.circle.SccCircle;
import com.lanvitor.android.sdk.alltrack.lib.circle.entry.ChartBean;
import com.lanvitor.android.sdk.alltrack.lib.circle.entry.SelectModeInfo;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.BaseResponse;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.CallService;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.entity.BaseInfoBody;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.entity.CreateElementBody;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.entity.CreatePageBody;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.entity.ElementInfo;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.entity.PageInfo;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.entity.ShowElementBody;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.entity.ShowPageBody;
import com.lanvitor.android.sdk.alltrack.lib.circle.widget.ColumnarChartView;
import com.lanvitor.android.sdk.alltrack.lib.circle.widget.LineChartView;
import com.lanvitor.android.sdk.alltrack.lib.circle.widget.StateBtn;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.dataupload2.upload.network.NetworkSdk;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings({"unchecked", "StaticFieldLeak"})
@NBSInstrumented
public class SelectModeDetailActivity extends AppCompatActivity {
    // Intent extra keys; showDetail writes both and onCreate reads both, so they must stay in
    // step.
    private static final String EXTRA_INFO = "select_mode_info";
    private static final String EXTRA_POSITION = "EXTRA_POSITION";
    // Static because the window is handed over from the caller before this activity exists; weak
    // so this class does not keep the window alive after it is gone.
    private static WeakReference<FloatWindow> sFloatWindow;
    private final CallService mCallService = NetworkSdk.getService(CallService.class);
    private ColumnarChartView<ElementInfo.IndicatorBean> columnarChartView;
    private LineChartView lineChartView;
    private View mNameLine;
    private View mEditNameLine;
    private View mBtnSave;
    private View mLine;
    private TextView mViewName;
    private EditText mEtName;
    private String mCustomName;
    // The selection currently shown; the mode buttons replace it and saveViewInfo reads it, so
    // Save always acts on the last selection displayed.
    private SelectModeInfo mSelectModeInfo;
    // Set in setElement to the last View-type and last ViewGroup-type entries in mData; either
    // stays null when the list has no entry of that type.
    private SelectModeInfo mSelectModeView;
    private SelectModeInfo mSelectModeViewGroup;
    // Event id from the latest successful show response; 0 is treated as "no event" when building
    // save requests.
    private int mEventId;
    private TextView mTvPage;
    private TextView mTvChooseHint;
    private View mMultiView;
    private StateBtn mBtView;
    private StateBtn mBtLocation;
    private StateBtn mBtSame;
    private TextView mTitle;
    private BaseInfoBody mBaseInfoBody;
    private List<SelectModeInfo> mData = new ArrayList<>();
    private ArrayList<ChartBean> lineChartBeanList = new ArrayList<>();
    // The most recent element show call; callbacks compare their call against it to drop responses
    // for selections the user has already switched away from.
    private Call<BaseResponse<ElementInfo>> mElementCall;

    // Records the floating window and launches the detail screen, passing the whole candidate list
    // so the mode buttons can switch between entries without another request.
    public static void showDetail(Context context, List<SelectModeInfo> info, FloatWindow floatWindow, int position) {
        sFloatWindow = new WeakReference<>(floatWindow);

        Intent intent = new Intent(context, SelectModeDetailActivity.class);
        // Starting an activity from a non-Activity context such as a service or application
        // requires FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The list must be an ArrayList of Parcelable entries at runtime, or this cast fails.
        intent.putParcelableArrayListExtra(EXTRA_INFO, (ArrayList<? extends Parcelable>) info);
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_track_select_mode_detail_activity);

        mData = getIntent().getParcelableArrayListExtra(EXTRA_INFO);
        // Position defaults to 0 and must index into the list, since get throws for an
        // out-of-range index.
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        mSelectModeInfo = mData.get(position);

        // Must run before initView, because initView may send a show request at once and every
        // request body is built from mBaseInfoBody.
        initBaseHttpBody();
        initView(mSelectModeInfo);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initBaseHttpBody() {
        mBaseInfoBody = new BaseInfoBody();
        mBaseInfoBody.setDomain(Sdk.getHostInfo().getApplication().getPackageName());
        mBaseInfoBody.setPid(SccCircle.getPid());
        mBaseInfoBody.setCode(SccCircle.getSelectModeCode());
    }

    private void initView(SelectModeInfo info) {
        mTitle = (TextView) findViewById(R.id.title);
        mViewName = (TextView) findViewById(R.id.tv_name);
        mNameLine = findViewById(R.id.ll_save_name);
        mEditNameLine = findViewById(R.id.ll_name);
        mLine = findViewById(R.id.line);
        mEtName = (EditText) findViewById(R.id.edit_text_name);
        mTvPage = (TextView) findViewById(R.id.tv_text_page);
        mBtnSave = findViewById(R.id.btn_save);
        lineChartView = (LineChartView) findViewById(R.id.line_chart_view);
        columnarChartView = (ColumnarChartView) findViewById(R.id.columnar_chart_view);
        lineChartView.setDefaultTextSize(24);
        lineChartView.setClickable(true);
        lineChartView.setDrawLineType(LineChartView.DrawLineType.Draw_Line);
        lineChartView.setPointMarginHeight(10);
        mMultiView = findViewById(R.id.ll_multi);
        mBtView = findViewById(R.id.bt_view);
        mBtLocation = findViewById(R.id.bt_location);
        mBtSame = findViewById(R.id.bt_same);
        mTvChooseHint = findViewById(R.id.tv_choose_hint);
        // Page types show the page path and request page data directly, hiding the mode buttons;
        // View, ViewGroup and Dialog go through the element mode logic.
        switch (info.getType()) {
            case Activity:
            case Fragment:
                mTvPage.setText(info.getPagePath());
                mTitle.setText("当前页面");
                getPageTrackInfo(mSelectModeInfo);
                mMultiView.setVisibility(View.GONE);
                break;
            case View:
            case ViewGroup:
            case Dialog:
                setElement(info);
                break;
        }
        // The edit icon swaps the read-only name row for the editable row; setCustomName restores
        // the read-only row after the next response that carries a name.
        findViewById(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                mNameLine.setVisibility(View.GONE);
                mEditNameLine.setVisibility(View.VISIBLE);
                mLine.setVisibility(View.VISIBLE);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                onBackPressed();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mBtnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                saveViewInfo();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void setElement(final SelectModeInfo info) {
        // With fewer than three candidate entries the Same button is hidden.
        if (mData.size() < 3) {
            mBtSame.setVisibility(View.GONE);
        }
        // When several entries share a type, the later one wins, so these fields hold the last
        // View and the last ViewGroup in the list.
        for (SelectModeInfo item : mData) {
            if (item.getType() == SelectModeInfo.Type.View) {
                mSelectModeView = item;
            } else if (item.getType() == SelectModeInfo.Type.ViewGroup) {
                mSelectModeViewGroup = item;
            }
        }
        selectViewType(info);
        mBtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // View and Location both reuse the same View entry and change its type in place,
                // so that one object flips between the two. saveElement later reads this type to
                // choose the qualification.
                mSelectModeInfo = mSelectModeView;
                mSelectModeInfo.setType(SelectModeInfo.Type.View);
                selectViewType(mSelectModeInfo);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mBtLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                mSelectModeInfo = mSelectModeView;
                mSelectModeInfo.setType(SelectModeInfo.Type.Location);
                selectViewType(mSelectModeInfo);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mBtSame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // Without a ViewGroup entry the Same button does nothing and the current selection
                // stays.
                if (mSelectModeViewGroup != null) {
                    mSelectModeInfo = mSelectModeViewGroup;
                    selectViewType(mSelectModeInfo);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void selectViewType(SelectModeInfo info) {
        // Save stays disabled until the show request for this selection succeeds. A failed request
        // leaves it disabled; a type with no request (Dialog) enables it at once.
        mBtnSave.setEnabled(false);
        // Each case selects exactly one toggle and passes a qualification code: 2 for ViewGroup, 1
        // for View, 3 for Location. These match the codes saveElement sends, so the shown data and
        // the saved event agree.
        switch (info.getType()) {
            case ViewGroup:
                mBtView.setSelect(false);
                mBtLocation.setSelect(false);
                mBtSame.setSelect(true);
                mTvChooseHint.setText("所属页面中，所有同类元素之和（最近7天）");
                mTvPage.setText(info.getViewPath());
                mTitle.setText("同类元素");
                columnarChartView.setVisibility(View.VISIBLE);
                lineChartView.setVisibility(View.GONE);
                getElementTrackInfo(info, 2);
                break;
            case View:
                mBtView.setSelect(true);
                mBtLocation.setSelect(false);
                mBtSame.setSelect(false);
                mTvChooseHint.setText("当前所选元素，不管位置如何变化");
                mTvPage.setText(info.getViewPath() + ":" + info.getViewText());
                mTitle.setText("当前元素");
                columnarChartView.setVisibility(View.GONE);
                lineChartView.setVisibility(View.VISIBLE);
                getElementTrackInfo(info, 1);
                break;
            case Location:
                mBtView.setSelect(false);
                mBtLocation.setSelect(true);
                mBtSame.setSelect(false);
                mTvChooseHint.setText("当前元素所在的位置");
                mTvPage.setText(info.getViewPath());
                mTitle.setText("当前位置");
                columnarChartView.setVisibility(View.GONE);
                lineChartView.setVisibility(View.VISIBLE);
                getElementTrackInfo(info, 3);
                break;
            // Any other type, such as Dialog, also hides the mode button row.
            default:
                mMultiView.setVisibility(View.GONE);
                mBtnSave.setEnabled(true);
                break;
        }
    }

    private void saveViewInfo() {
        // An empty name blocks the save with a prompt and leaves Save enabled.
        if (TextUtils.isEmpty(mEtName.getText().toString())) {
            Toast.makeText(this, "请输入名称", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled to block a second submission while the request runs; the callbacks enable it
        // again only on failure, since success closes the screen.
        mBtnSave.setEnabled(false);
        if (mSelectModeInfo.isPage()) {
            savePage(mSelectModeInfo);
        } else {
            saveElement(mSelectModeInfo);
        }
    }

    private void savePage(SelectModeInfo info) {
        CreatePageBody body = new CreatePageBody(mBaseInfoBody);
        body.setPagePath(info.getPagePath());
        body.setEventName(mEtName.getText().toString());
        body.setOriginalPagePath(info.getPagePath());
        // The event id goes into the request only when the last show response returned both a name
        // and a nonzero id; otherwise the request carries no id.
        if (!TextUtils.isEmpty(mCustomName) && mEventId != 0) {
            body.setEventId(mEventId);
        }
        mCallService.createPage(body).enqueue(new Callback<BaseResponse<Object>>() {
            @Override
            public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                if (BaseResponse.isSuccess(SelectModeDetailActivity.this, response)) {
                    Toast.makeText(SelectModeDetailActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                    // Closing through onBackPressed also shows the floating window again.
                    onBackPressed();
                } else {
                    mBtnSave.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
                BaseResponse.toastFailure(SelectModeDetailActivity.this, t);
                mBtnSave.setEnabled(true);
            }
        });
    }


    // Builds and sends the create request for an element selection, using the same element list
    // that the show request used but in save form.
    private void saveElement(SelectModeInfo info) {
        int qualification;
        // For example, a Location selection sends qualification 3; ViewGroup falls through to 2.
        if (info.getType() == SelectModeInfo.Type.View) {
            qualification = 1;
        } else if (info.getType() == SelectModeInfo.Type.Location) {
            qualification = 3;
        } else {
            qualification = 2;
        }
        CreateElementBody body = new CreateElementBody(mBaseInfoBody);
        body.setPagePath(info.getPagePath());
        body.setEventName(mEtName.getText().toString());
        body.setQualification(qualification);
        body.setElementList(getElementList(info, true));
        if (!TextUtils.isEmpty(mCustomName) && mEventId != 0) {
            body.setEventId(mEventId);
        }
        mCallService.createElement(body).enqueue(new Callback<BaseResponse<Object>>() {
            @Override
            public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                if (BaseResponse.isSuccess(SelectModeDetailActivity.this, response)) {
                    Toast.makeText(SelectModeDetailActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                    onBackPressed();
                } else {
                    mBtnSave.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
                BaseResponse.toastFailure(SelectModeDetailActivity.this, t);
                mBtnSave.setEnabled(true);
            }
        });
    }

    // Builds the element descriptors sent to the server; save switches between the show form
    // (false) and the create form (true). For example, a ViewGroup selection with children A and
    // B, where A has the selected view's path, becomes two entries when saving: both with request
    // value "-1" and path index -1, and primary flags 1 and 0. For showing, each entry instead
    // carries its own child's text.
    private List<CreateElementBody.SameElement> getElementList(SelectModeInfo info, boolean save) {
        List<CreateElementBody.SameElement> list = new ArrayList<>();
        // View and ViewGroup selections describe every child of the ViewGroup entry when one
        // exists; other types describe only the selection itself.
        if (info.getType() == SelectModeInfo.Type.ViewGroup || info.getType() == SelectModeInfo.Type.View) {
            if (mSelectModeViewGroup == null || mSelectModeViewGroup.getViewChildrenList() == null) {
                //异常情况退化
                CreateElementBody.SameElement element = new CreateElementBody.SameElement();
                element.setElementPath(info.getViewPath());
                element.setRequestValue(info.getViewText());
                if (save) {
                    element.setPathIndex(-1);
                    element.setPrimaryFlag(1);
                }
                list.add(element);
            } else {
                // A View selection gives every child entry the selected view's own text, so the
                // request covers all sibling paths matched by that one text.
                for (SelectModeInfo child : mSelectModeViewGroup.getViewChildrenList()) {
                    CreateElementBody.SameElement element = new CreateElementBody.SameElement();
                    element.setElementPath(child.getViewPath());
                    if (info.getType() == SelectModeInfo.Type.View) {
                        element.setRequestValue(info.getViewText());
                    }
                    if (save) {
                        if (info.getType() == SelectModeInfo.Type.ViewGroup) {
                            element.setRequestValue("-1");
                        }
                        // The primary flag marks the child whose path equals the View entry's
                        // path, so the server can tell the clicked element from its siblings.
                        if (child.getViewPath().equals(mSelectModeView.getViewPath())) {
                            element.setPrimaryFlag(1);
                        } else {
                            element.setPrimaryFlag(0);
                        }
                        element.setPathIndex(-1);
                    } else {
                        if (info.getType() == SelectModeInfo.Type.ViewGroup) {
                            element.setRequestValue(child.getViewText());
                        }
                    }
                    list.add(element);
                }
            }
        } else {
            // This branch identifies the element by its path plus its position index rather than
            // by its text; only the save form adds a request value and a primary flag.
            CreateElementBody.SameElement element = new CreateElementBody.SameElement();
            element.setElementPath(info.getViewPath());
            element.setPathIndex(info.getViewPosition());
            if (save) {
                element.setRequestValue("-1");
                element.setPrimaryFlag(1);
            }
            list.add(element);
        }
        return list;
    }

    // Requests chart data and any existing event name for an element selection; type is the
    // qualification code and also chooses the chart kind in initElementChart.
    private void getElementTrackInfo(final SelectModeInfo info, final int type) {
        // Clears the name first, so the previous selection's name is not shown while this request
        // is pending.
        setCustomName("");
        ShowElementBody body = new ShowElementBody(mBaseInfoBody);
        body.setQualification(type);
        body.setPageId(info.getPagePath());
        body.setElementList(getElementList(info, false));
        // Stored before enqueueing, so the callbacks of any earlier call no longer match and
        // return early.
        mElementCall = mCallService.showElement(body);
        mElementCall.enqueue(new Callback<BaseResponse<ElementInfo>>() {
            @Override
            public void onResponse(Call<BaseResponse<ElementInfo>> call, Response<BaseResponse<ElementInfo>> response) {
                if (call != mElementCall) {
                    return;
                }
                if (BaseResponse.isSuccess(SelectModeDetailActivity.this, response)) {
                    // On success the name fields, chart and event id are all updated before Save
                    // is enabled, so a save never uses a half-updated state.
                    setCustomName(response.body().getData().getEventName());
                    initElementChart(response.body().getData().getIndicator(), type);
                    mEventId = response.body().getData().getEventId();
                    mBtnSave.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<ElementInfo>> call, Throwable t) {
                if (call != mElementCall) {
                    return;
                }
                BaseResponse.toastFailure(SelectModeDetailActivity.this, t);
            }
        });
    }

    // Draws the element data; an empty or null list leaves the chart as it was.
    private void initElementChart(final List<ElementInfo.IndicatorBean> info, int type) {
        if (info == null || info.isEmpty()) {
            return;
        }
        // Type 2 (ViewGroup) uses the column chart scaled to the largest value.
        if (type == 2) {
            // For example, values 3, 9 and 5 give 9. Because the maximum starts at 0, a list of
            // only negative values yields 0.
            int maxVal = 0;
            for (ElementInfo.IndicatorBean bean : info) {
                if (maxVal < bean.getVal()) {
                    maxVal = bean.getVal();
                }
            }
            columnarChartView.setMaxVal(maxVal);
            // setInfo is posted to the view's message queue rather than called directly, so it
            // runs later on the UI thread, after the current work and the visibility change made
            // in selectViewType.
            columnarChartView.post(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    columnarChartView.setInfo(info);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        } else {
            // The line chart list is rebuilt from click counts on each element response, so
            // earlier points do not carry over between selections.
            lineChartBeanList = new ArrayList<>();
            for (ElementInfo.IndicatorBean bean : info) {
                ChartBean chartBean = new ChartBean();
                chartBean.setValue(bean.getClickCount());
                chartBean.setDate(bean.getDateStr());
                lineChartBeanList.add(chartBean);
            }
            lineChartView.setData(lineChartBeanList);
            lineChartView.invalidate();
        }
    }

    // Requests page views and any existing event name for a page selection; called only from
    // initView. Unlike element requests, its responses are not checked against a latest-call
    // field.
    private void getPageTrackInfo(final SelectModeInfo info) {
        setCustomName("");
        ShowPageBody body = new ShowPageBody(mBaseInfoBody);
        body.setPageId(info.getPagePath());

        mCallService.showPage(body).enqueue(new Callback<BaseResponse<PageInfo>>() {
            @Override
            public void onResponse(Call<BaseResponse<PageInfo>> call, Response<BaseResponse<PageInfo>> response) {
                if (BaseResponse.isSuccess(SelectModeDetailActivity.this, response)) {
                    initLineChart(response.body().getData().getIndicator());
                    setCustomName(response.body().getData().getEventName());
                    mEventId = response.body().getData().getEventId();
                    mBtnSave.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<PageInfo>> call, Throwable t) {
                BaseResponse.toastFailure(SelectModeDetailActivity.this, t);
            }
        });
    }

    // Shows a known name in the read-only row, or an empty editable row when there is none. The
    // edit field is filled either way, because saveViewInfo reads the name from it.
    private void setCustomName(String customName) {
        // The literal text "null" is treated the same as a missing name.
        if (customName != null && !customName.equals("null")) {
            mCustomName = customName;
            mViewName.setText(customName);
            mEtName.setText(customName);
            mNameLine.setVisibility(View.VISIBLE);
            mEditNameLine.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
        } else {
            // Clearing mCustomName also stops the save requests from sending an event id.
            mCustomName = null;
            mViewName.setText("");
            mEtName.setText("");
            mNameLine.setVisibility(View.GONE);
            mEditNameLine.setVisibility(View.VISIBLE);
            mLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // The floating window hidden while this screen is open is shown again, if it still exists,
        // before the activity finishes.
        FloatWindow floatWindow = sFloatWindow == null ? null : sFloatWindow.get();
        if (floatWindow != null) {
            floatWindow.show();
        }
        super.onBackPressed();
    }

    // Adds one point per day of page views to the line chart; an empty or null list leaves it
    // unchanged.
    private void initLineChart(List<PageInfo.IndicatorBean> info) {
        if (info == null || info.isEmpty()) {
            return;
        }
        for (PageInfo.IndicatorBean bean : info) {
            ChartBean chartBean = new ChartBean();
            chartBean.setValue(bean.getPv());
            chartBean.setDate(bean.getDateStr());
            lineChartBeanList.add(chartBean);
        }
        lineChartView.setData(lineChartBeanList);
        lineChartView.invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports each touch to the instrumentation hook, then keeps the normal dispatch result.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key to the instrumentation hook, then keeps the normal handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Each lifecycle override wraps the super call in the instrumentation begin and end hooks
        // and leaves the activity's behaviour unchanged.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
