/*
 * Shows detail for an element or page picked in select mode, loads its recent tracking statistics
 * from the server and lets the user name and save it as an event. showDetail stores the float
 * window and passes the candidate list and the chosen index; onCreate picks the entry, builds the
 * shared request base, and initView sends pages to getPageTrackInfo and elements through
 * setElement and selectViewType. Each show request clears the name, and its success fills in the
 * name, event id and chart and enables save. saveViewInfo then sends a create request for a page
 * or an element, and on success closes the screen and shows the float window again.
 */
package com.lanvitor.android.sdk.alltrack.lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.lanvitor.android.sdk.alltrack.lib.R;
import com.lanvitor.android.sdk.alltrack.lib.SccAllTrackDataAPI;
import com.lanvitor.android.sdk.alltrack.lib.circle.entry.ChartBean;
import com.lanvitor.android.sdk.alltrack.lib.entry.SelectModeInfo;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.BaseResponse;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.CallService;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.entity.BaseInfoBody;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.entity.CreateElementBody;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.entity.CreatePageBody;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.entity.ElementInfo;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.entity.PageInfo;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.entity.ShowElementBody;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.entity.ShowPageBody;
import com.lanvitor.android.sdk.alltrack.lib.circle.view.FloatWindow;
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

public class SelectModeDetailActivity extends AppCompatActivity {
    /**
     * Intent extra keys: the candidate list and the index of the entry to open.
     */
    private static final String EXTRA_INFO = "select_mode_info";
    private static final String EXTRA_POSITION = "EXTRA_POSITION";

    /**
     * The cast below requires infos to be an ArrayList, or a ClassCastException is thrown. The
     * window reference is stored statically before starting, so the last call wins for every
     * instance of this screen.
     */
    public static void showDetail(Context context, List<SelectModeInfo> infos, FloatWindow fw, int position) {
        sFloatWindow = new WeakReference<>(fw);

        Intent intent = new Intent(context, SelectModeDetailActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putParcelableArrayListExtra(EXTRA_INFO, (ArrayList<? extends Parcelable>) infos);
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    private TextView mTvPage; // 当前/所属页面
    private TextView mViewName; // 客户视图展示的名称
    private EditText mEtName; // 名称
    private TextView mTitle;
    private StateBtn mBtView; // 仅当前元素
    private StateBtn mBtLocation; // 当前位置所有同类元素
    private StateBtn mBtSame; // 当前页面所有同类元素
    private TextView mTvChooseHint;
    private View mMultiView;
    private View mLine;
    private View mNameLine;
    private View mEditNameLine;

    private LineChartView lineChartView;

    private ColumnarChartView<ElementInfo.IndicatorBean> columnarChartView;

    private View mBtnSave;

    /**
     * Obtained once per instance and used by every show and create request below.
     */
    private final CallService mCallService = NetworkSdk.getService(CallService.class);

    private SelectModeInfo mSelectModeInfo;
    /**
     * Last View entry in mData, set by setElement; the View and Location buttons both switch the
     * selection to this same object.
     */
    private SelectModeInfo mSelectModeView;
    /**
     * Last ViewGroup entry in mData; null if there is none, in which case the same-kind button
     * does nothing and getElementList builds a single item.
     */
    private SelectModeInfo mSelectModeViewGroup;
    private List<SelectModeInfo> mData = new ArrayList<>();
    private BaseInfoBody mBaseInfoBody;
    /**
     * Weak, so this static field does not keep the window alive after it is gone; onBackPressed
     * checks for a cleared reference.
     */
    private static WeakReference<FloatWindow> sFloatWindow;

    /**
     * Points for the line chart; initElementChart replaces the list, while initLineChart adds to
     * the current one.
     */
    private ArrayList<ChartBean> lineChartBeanList = new ArrayList<>();

    /**
     * 当前事件名称
     */
    private String mCustomName;

    /**
     * Event id from the last successful show response; a save sends it only when it is non-zero
     * and a custom name is present.
     */
    private int mEventId;

    /**
     * The most recent element show request; responses from earlier requests are ignored.
     */
    private Call<BaseResponse<ElementInfo>> mElementCall;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_track_select_mode_detail_activity);
        // Requires the list extra and an index within range; with no index the first entry is
        // used, and a bad index throws from get.
        mData = getIntent().getParcelableArrayListExtra(EXTRA_INFO);
        int mPosition = getIntent().getIntExtra(EXTRA_POSITION, 0);
        mSelectModeInfo=mData.get(mPosition);
        // Must run before initView, because the show requests started there copy mBaseInfoBody.
        initBaseHttpBody();
        initView(mSelectModeInfo);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 初始化公共请求参数
     */
    private void initBaseHttpBody() {
        // Every request body is built from this base: app package name, pid and select-mode code.
        mBaseInfoBody = new BaseInfoBody();
        mBaseInfoBody.setDomain(Sdk.getHostInfo().getApplication().getPackageName());
        mBaseInfoBody.setPid(SccAllTrackDataAPI.getPid());
        mBaseInfoBody.setCode(SccAllTrackDataAPI.getSelectModeCode());
    }

    /**
     * 选择模式 初始化view
     */
    private void initView(SelectModeInfo mSelectModeInfo) {
        mTitle = findViewById(R.id.title);
        mViewName = findViewById(R.id.tv_name);
        mNameLine = findViewById(R.id.ll_save_name);
        mEditNameLine = findViewById(R.id.ll_name);
        mLine = findViewById(R.id.line);
        mEtName = findViewById(R.id.edit_text_name);
        mTvPage = findViewById(R.id.tv_text_page);
        mBtnSave = findViewById(R.id.btn_save);
        lineChartView = findViewById(R.id.line_chart_view);
        columnarChartView = findViewById(R.id.columnar_chart_view);

        lineChartView.setDefaultTextSize(24);
        lineChartView.setClickable(true);
        lineChartView.setDrawLineType(LineChartView.DrawLineType.Draw_Line);
        lineChartView.setPointMarginHeight(10);


        mMultiView = findViewById(R.id.ll_multi);
        mBtView = findViewById(R.id.bt_view);
        mBtLocation = findViewById(R.id.bt_location);
        mBtSame = findViewById(R.id.bt_same);
        mTvChooseHint = findViewById(R.id.tv_choose_hint);
        // 根据默认模式刷新
        switch (mSelectModeInfo.getType()) {
            case Activity:
            case Fragment:
                // 页面
                mTvPage.setText(mSelectModeInfo.getPagePath());
                mTitle.setText("当前页面");
                getPageTrackInfo(mSelectModeInfo);
                mMultiView.setVisibility(View.GONE);
                break;
            case ViewGroup:
            case Dialog:
            case View:
                // 元素
                setElement(mSelectModeInfo);
                break;
        }

        findViewById(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The edit icon swaps the read-only name row for the editable one, the reverse of
                // what setCustomName does when a name exists.
                mNameLine.setVisibility(View.GONE);
                mEditNameLine.setVisibility(View.VISIBLE);
                mLine.setVisibility(View.VISIBLE);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Closing goes through onBackPressed so the float window is shown again.
                onBackPressed();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mBtnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                saveViewInfo();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void setElement(final SelectModeInfo selectModeInfo) {

        // With fewer than three candidates the same-kind button is hidden; e.g. a list of two
        // entries hides it.
        if (mData.size() < 3) {
            mBtSame.setVisibility(View.GONE);
        }

        // Later entries overwrite earlier ones, so each field ends up with the last entry of its
        // type.
        for (SelectModeInfo info : mData) {
            if (info.getType() == SelectModeInfo.Type.View) {
                mSelectModeView = info;
            } else if (info.getType() == SelectModeInfo.Type.ViewGroup) {
                mSelectModeViewGroup = info;
            }
        }
        // The first display uses the type of the entry passed in, before any button is pressed.
        selectViewType(selectModeInfo);

        mBtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mSelectModeInfo = mSelectModeView;
                // setType changes the shared mSelectModeView object, so it flips between View and
                // Location; getElementList and saveElement read this type later.
                mSelectModeInfo.setType(SelectModeInfo.Type.View);
                selectViewType(mSelectModeInfo);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mBtLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mSelectModeInfo = mSelectModeView;
                mSelectModeInfo.setType(SelectModeInfo.Type.Location);
                selectViewType(mSelectModeInfo);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mBtSame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Only switches when a ViewGroup entry exists; its type stays ViewGroup, so
                // selectViewType shows the same-kind view.
                if (mSelectModeViewGroup != null) {
                    mSelectModeInfo = mSelectModeViewGroup;
                    selectViewType(mSelectModeInfo);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void selectViewType(SelectModeInfo mSelectModeInfo) {
        // Save stays disabled until the show request for this selection succeeds (a type with no
        // request enables it below). That keeps a save from using the event id or name of the
        // previous selection.
        mBtnSave.setEnabled(false);
        // Each element case sends its own qualification to the show request: ViewGroup 2, View 1,
        // Location 3, the same numbers saveElement uses.
        switch (mSelectModeInfo.getType()) {
            case ViewGroup:
                mBtView.setSelect(false);
                mBtLocation.setSelect(false);
                mBtSame.setSelect(true);
                mTvChooseHint.setText("所属页面中，所有同类元素之和（最近7天）");
                mTvPage.setText(mSelectModeInfo.getViewPath());
                mTitle.setText("同类元素");
                columnarChartView.setVisibility(View.VISIBLE);
                lineChartView.setVisibility(View.GONE);
                getElementTrackInfo(mSelectModeInfo, 2);
                break;
            case View:
                mBtView.setSelect(true);
                mBtLocation.setSelect(false);
                mBtSame.setSelect(false);
                mTvChooseHint.setText("当前所选元素，不管位置如何变化");
                // For a single element the page label also carries the element text, as path:text.
                mTvPage.setText(mSelectModeInfo.getViewPath() + ":" + mSelectModeInfo.getViewText());
                mTitle.setText("当前元素");
                columnarChartView.setVisibility(View.GONE);
                lineChartView.setVisibility(View.VISIBLE);
                getElementTrackInfo(mSelectModeInfo, 1);
                break;
            case Location:
                mBtView.setSelect(false);
                mBtLocation.setSelect(true);
                mBtSame.setSelect(false);
                mTvChooseHint.setText("当前元素所在的位置");
                mTvPage.setText(mSelectModeInfo.getViewPath());
                mTitle.setText("当前位置");
                columnarChartView.setVisibility(View.GONE);
                lineChartView.setVisibility(View.VISIBLE);
                getElementTrackInfo(mSelectModeInfo, 3);
                break;
            // Any other type hides the three-way choice. No show request is made for it, so save
            // is enabled at once.
            default:
                mMultiView.setVisibility(View.GONE);
                mBtnSave.setEnabled(true);
                break;
        }
    }

    /**
     * 保存
     */
    private void saveViewInfo() {
        // An empty name stops the save with a toast; no request is sent.
        if (TextUtils.isEmpty(mEtName.getText().toString())) {
            Toast.makeText(this, "请输入名称", Toast.LENGTH_SHORT).show();
            return;
        }

        // Disabled while the create request runs so a second tap cannot send a duplicate; both
        // failure paths enable it again.
        mBtnSave.setEnabled(false);

        // isPage decides between the page and element create requests.
        if (mSelectModeInfo.isPage()) {
            savePage(mSelectModeInfo);
        } else {
            saveElement(mSelectModeInfo);
        }
    }

    /**
     * 保存页面
     */
    private void savePage(SelectModeInfo selectModeInfo) {
        CreatePageBody body = new CreatePageBody(mBaseInfoBody);
        body.setPagePath(selectModeInfo.getPagePath());
        body.setEventName(mEtName.getText().toString());
        // Page path and original page path are set to the same value.
        body.setOriginalPagePath(selectModeInfo.getPagePath());
        // The existing event id is sent only when the last show returned a non-null name and a
        // non-zero id; e.g. name "A" with id 12 sends 12, while no name leaves the field unset.
        if (!TextUtils.isEmpty(mCustomName) && mEventId != 0) {
            body.setEventId(mEventId);
        }
        mCallService.createPage(body).enqueue(new Callback<BaseResponse<Object>>() {
            @Override
            public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                if (BaseResponse.isSuccess(SelectModeDetailActivity.this, response)) {
                    Toast.makeText(SelectModeDetailActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                    // On success the screen closes through onBackPressed, which also shows the
                    // float window again.
                    onBackPressed();
                } else {
                    mBtnSave.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<Object>> call, Throwable e) {
                BaseResponse.toastFailure(SelectModeDetailActivity.this, e);
                mBtnSave.setEnabled(true);
            }
        });
    }

    /**
     * 保存元素
     */
    private void saveElement(SelectModeInfo selectModeInfo) {
        // View maps to 1, Location to 3, and any other type to 2.
        int qualification = selectModeInfo.getType() == SelectModeInfo.Type.View ? 1 :
                (selectModeInfo.getType() == SelectModeInfo.Type.Location ? 3 : 2);
        CreateElementBody body = new CreateElementBody(mBaseInfoBody);
        body.setPagePath(selectModeInfo.getPagePath());
        body.setEventName(mEtName.getText().toString());
        body.setQualification(qualification);
        // Save mode: getElementList fills in the primary flag and a path index of -1.
        body.setElementList(getElementList(selectModeInfo, true));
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
            public void onFailure(Call<BaseResponse<Object>> call, Throwable e) {
                BaseResponse.toastFailure(SelectModeDetailActivity.this, e);
                mBtnSave.setEnabled(true);
            }
        });
    }

    /**
     * 获取同类元素列表
     *
     * @param isSave         保存时 重新处理下primaryFlag
     */
    private List<CreateElementBody.SameElement> getElementList(SelectModeInfo selectModeInfo, boolean isSave) {
        // Builds the element list for show and save requests. View and ViewGroup selections use
        // every child of the ViewGroup entry when it has children, or else the selection alone;
        // any other type sends the selection with its position.
        List<CreateElementBody.SameElement> list = new ArrayList<>();

        if (selectModeInfo.getType() == SelectModeInfo.Type.ViewGroup
                || selectModeInfo.getType() == SelectModeInfo.Type.View) {
            // With no group or no child list, only the selected element is sent.
            if (mSelectModeViewGroup == null
                    || mSelectModeViewGroup.getViewChildrenList() == null) {
                CreateElementBody.SameElement elementItem = new CreateElementBody.SameElement();
                elementItem.setElementPath(selectModeInfo.getViewPath());
                elementItem.setRequestValue(selectModeInfo.getViewText());
                if (isSave) {
                    // On save a single item is marked primary with path index -1.
                    elementItem.setPathIndex(-1);
                    elementItem.setPrimaryFlag(1);
                }
                list.add(elementItem);
            } else {
                // One item per child path of the group entry.
                for (SelectModeInfo item : mSelectModeViewGroup.getViewChildrenList()) {
                    CreateElementBody.SameElement elementItem = new CreateElementBody.SameElement();
                    elementItem.setElementPath(item.getViewPath());
                    // For a View selection every child item carries the selected view's own text,
                    // in both show and save mode.
                    if (selectModeInfo.getType() == SelectModeInfo.Type.View) {
                        elementItem.setRequestValue(selectModeInfo.getViewText());
                    }
                    if (isSave) {
                        // On save a group selection sends "-1" as the value in place of any text.
                        if (selectModeInfo.getType() == SelectModeInfo.Type.ViewGroup) {
                            elementItem.setRequestValue("-1");
                        }
                        // Marks the child whose path equals the selected view's; e.g. children a,
                        // b, c with selected path b give flags 0, 1, 0.
                        elementItem.setPrimaryFlag(item.getViewPath().equals(mSelectModeView.getViewPath()) ? 1 : 0);
                        elementItem.setPathIndex(-1);
                    } else {
                        // In show mode a group selection sends each child's own text.
                        if (selectModeInfo.getType() == SelectModeInfo.Type.ViewGroup) {
                            elementItem.setRequestValue(item.getViewText());
                        }
                    }
                    list.add(elementItem);
                }
            }
        } else {
            // Location and any other type: one item whose path index is the element's view
            // position; on save it is primary and its value is "-1".
            CreateElementBody.SameElement elementItem = new CreateElementBody.SameElement();
            elementItem.setElementPath(selectModeInfo.getViewPath());
            elementItem.setPathIndex(selectModeInfo.getViewPosition());
            if (isSave) {
                elementItem.setRequestValue("-1");
                elementItem.setPrimaryFlag(1);
            }
            list.add(elementItem);
        }
        return list;
    }

    /**
     * 获取元素埋点信息
     *
     * @param qualification 1-当前元素, 2-同类元素, 3-当前位置
     */
    private void getElementTrackInfo(SelectModeInfo selectModeInfo, final int qualification) {
        // Clearing first means the name of an earlier selection is not shown while this request is
        // in flight.
        setCustomName("");
        ShowElementBody body = new ShowElementBody(mBaseInfoBody);
        body.setQualification(qualification);
        body.setPageId(selectModeInfo.getPagePath());
        body.setElementList(getElementList(selectModeInfo, false));
        // Stored before enqueue so the callback can tell whether a newer request has replaced it.
        mElementCall = mCallService.showElement(body);
        mElementCall.enqueue(new Callback<BaseResponse<ElementInfo>>() {
            @Override
            public void onResponse(Call<BaseResponse<ElementInfo>> call, Response<BaseResponse<ElementInfo>> response) {
                // A response for a replaced call is dropped, leaving save disabled until the
                // current call succeeds.
                if (call == mElementCall && BaseResponse.isSuccess(SelectModeDetailActivity.this, response)) {
                    setCustomName(response.body().getData().getEventName());
                    initElementChart(response.body().getData().getIndicator(), qualification);
                    // The event id is read only after the chart is drawn; save becomes possible
                    // once name and id are in place.
                    mEventId = response.body().getData().getEventId();
                    mBtnSave.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<ElementInfo>> call, Throwable e) {
                // A failure only shows a toast; save stays disabled until a later selection
                // succeeds.
                BaseResponse.toastFailure(SelectModeDetailActivity.this, e);
            }
        });
    }

    /**
     * 初始化元素图表
     */
    private void initElementChart(final List<ElementInfo.IndicatorBean> info, int qualification) {
        // Null or empty data leaves the chart as it is.
        if (info == null || info.isEmpty()) {
            return;
        }

        // Qualification 2 uses the column chart scaled to the largest value; e.g. values 3, 9, 5
        // give a maximum of 9, and values all at or below 0 leave it at 0.
        if (qualification == 2) {
            // 柱状图
            int maxValue = 0;
            for (ElementInfo.IndicatorBean bean : info) {
                if (maxValue < bean.getVal()) {
                    maxValue = bean.getVal();
                }
            }
            columnarChartView.setMaxVal(maxValue);
            // post queues setInfo on the view's message queue so it runs after the current work on
            // the UI thread.
            columnarChartView.post(new Runnable() {
                @Override
                public void run() {
                    columnarChartView.setInfo(info);
                }
            });
        } else {
            // 折线图
            lineChartBeanList = new ArrayList<>();
            // The list was just replaced, so the chart shows only this response's points.
            for (ElementInfo.IndicatorBean bean : info) {
                ChartBean chartBean = new ChartBean();
                // Element charts plot click counts per date string.
                chartBean.setValue(bean.getClickCount());
                chartBean.setDate(bean.getDateStr());
                lineChartBeanList.add(chartBean);
            }
            lineChartView.setData(lineChartBeanList);
            lineChartView.invalidate();
        }
    }

    /**
     * 获取页面埋点信息
     */
    private void getPageTrackInfo(SelectModeInfo selectModeInfo) {
        // Clears the name before loading so the page name comes only from this response.
        setCustomName("");
        ShowPageBody body = new ShowPageBody(mBaseInfoBody);
        body.setPageId(selectModeInfo.getPagePath());
        mCallService.showPage(body).enqueue(new Callback<BaseResponse<PageInfo>>() {
            @Override
            public void onResponse(Call<BaseResponse<PageInfo>> call, Response<BaseResponse<PageInfo>> response) {
                if (BaseResponse.isSuccess(SelectModeDetailActivity.this, response)) {
                    initLineChart(response.body().getData().getIndicator());
                    // For pages the chart is drawn before the name is set, then the event id is
                    // stored and save is enabled.
                    setCustomName(response.body().getData().getEventName());
                    mEventId = response.body().getData().getEventId();
                    mBtnSave.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<PageInfo>> call, Throwable e) {
                // On failure save stays disabled, as the page path has no other request that
                // enables it.
                BaseResponse.toastFailure(SelectModeDetailActivity.this, e);
            }
        });
    }


    private void setCustomName(String name) {
        // Both null and the text "null" count as no name: the fields are emptied and the editable
        // row is shown.
        if (name == null || name.equals("null")) {
            mCustomName = null;
            mViewName.setText("");
            mEtName.setText("");
            mNameLine.setVisibility(View.GONE);
            mEditNameLine.setVisibility(View.VISIBLE);
            mLine.setVisibility(View.VISIBLE);
        } else {
            // With a name, both the label and the edit field get it, and the read-only row is
            // shown; the edit icon can switch back.
            mCustomName = name;
            mViewName.setText(name);
            mEtName.setText(name);
            mNameLine.setVisibility(View.VISIBLE);
            mEditNameLine.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // The float window may already be collected, so a cleared or unset reference is skipped.
        FloatWindow floatWindow = sFloatWindow == null ? null : sFloatWindow.get();
        if (floatWindow != null) {
            floatWindow.show();
        }
        super.onBackPressed();
    }

    /**
     * 初始化折线图
     */
    private void initLineChart(List<PageInfo.IndicatorBean> list) {


        // Null or empty page data leaves the chart as it is.
        if (list == null || list.isEmpty()) {
            return;
        }

        // 折线图
        for (PageInfo.IndicatorBean bean : list) {
            ChartBean chartBean = new ChartBean();
            // Page charts plot page views per date string; points are added to the list already
            // held.
            chartBean.setValue(bean.getPv());
            chartBean.setDate(bean.getDateStr());
            lineChartBeanList.add(chartBean);
        }
        lineChartView.setData(lineChartBeanList);
        lineChartView.invalidate();
    }
    public NBSTraceUnit _nbs_trace;


	
	
	
	
	
	
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){
		// The key is reported to the tracing hooks before the default handling decides the result.
		NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
		return super.onKeyDown(keyCode, event);
	}
    @Override
    protected void onRestart() {
        // Begin and end hooks wrap super.onRestart so the restart is timed.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();

    }

    @Override
    protected void onResume() {
        // Begin and end hooks wrap super.onResume so the resume is timed.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // The application-state monitor is told about the start before super.onStart, and the end
        // hook runs after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // The stop is reported to the application-state monitor before super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }


}
