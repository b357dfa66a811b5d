/*
 * Drives on-device element selection from a screen point chosen on the floating window.
 * MakeViewTask hides that window and shows a modal progress dialog. It then finds the view under
 * the point off the main thread and builds a list of SelectModeInfo entries: the page or fragment,
 * the chosen view and, where it applies, a parent group with its siblings. That list goes to
 * SelectModeActivity, or to a toast when only one entry comes back. When the hit view is a
 * WebView, its URL is instead registered with a server under a short per-host code, which is shown
 * to the user. A static Handler re-reads that URL every second. A static flag, set after the first
 * URL read, lets autoGetWebViewUrl rescan later activities for WebViews.
 */
package com.lanvitor.android.sdk.alltrack.lib.circle;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.lanvitor.android.sdk.alltrack.lib.AppStateManager;
import com.lanvitor.android.sdk.alltrack.lib.R;
import com.lanvitor.android.sdk.alltrack.lib.SALog;
import com.lanvitor.android.sdk.alltrack.lib.SccAllTrackDataAPI;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataActivityLifecycleCallbacks;
import com.lanvitor.android.sdk.alltrack.lib.circle.entry.SelectModeInfo;
import com.lanvitor.android.sdk.alltrack.lib.circle.entry.WebViewSync;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.BaseResponse;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.CallService;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.entity.H5UrlSyncBody;
import com.lanvitor.android.sdk.alltrack.lib.circle.view.FloatBuilder;
import com.lanvitor.android.sdk.alltrack.lib.circle.view.FloatWindow;
import com.lanvitor.android.sdk.alltrack.lib.circle.view.SelectModeActivity;
import com.lanvitor.android.sdk.alltrack.lib.circle.web.SuperWebView;
import com.lanvitor.android.sdk.alltrack.lib.circle.widget.SelectView;
import com.lanvitor.android.sdk.alltrack.lib.entry.FragmentInfo;
import com.lanvitor.android.sdk.alltrack.lib.entry.PageEntry;
import com.lanvitor.android.sdk.alltrack.lib.util.AopUtil;
import com.lanvitor.android.sdk.alltrack.lib.util.DecryptUtil;
import com.lanvitor.android.sdk.alltrack.lib.util.SensorsDataUtils;
import com.lanvitor.android.sdk.alltrack.lib.util.SharedPreferencesUtils;
import com.lanvitor.android.sdk.alltrack.lib.util.ViewUtil;
import com.lanvitor.android.sdk.alltrack.lib.util.ViewUtils;
import com.lanvitor.android.sdk.alltrack.lib.util.WindowHelper;
import com.lanvitor.android.sdk.alltrack.lib.visual.model.ViewNode;
import com.lanvitor.android.sdk.dataupload2.upload.network.NetworkSdk;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectModeHelper {
    /**
     * Message code for the one-second WebView URL poll; getWebViewUrl clears pending messages by
     * this value before queueing a new one.
     */
    private static final int mWebViewSyncWhat = 1001;
    /**
     * Snapshot of the started-activity count, taken each time a selection begins.
     */
    private static int mStartActivityCount;
    /**
     * Only getWebViewUrl sets this, and nothing here resets it, so once any URL has been read
     * every later autoGetWebViewUrl call scans the activity.
     */
    private static boolean openAutoGetWebViewUrl = false;
    /**
     * Handler(Callback) binds to the looper of the thread that runs this static initializer, so
     * the poll callbacks run on that thread.
     */
    private static final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg != null && msg.what == mWebViewSyncWhat) {
                final WebViewSync entry = (WebViewSync) msg.obj;
                // Polling ends once the WebView has been collected. Passing the previous URL as
                // oldUrl means the server sync only repeats when the page URL has changed.
                if (entry != null && entry.getMatchView().get() != null) {
                    getWebViewUrl(entry.getOldUrl(), entry.getMatchView(), entry.getWeakProgress(), true);
                    msg = handler.obtainMessage(mWebViewSyncWhat);
                    if (msg != null) {
                        handler.sendMessageDelayed(msg, 1000);
                    }
                }
            }
            return false;
        }
    });

    /**
     * Keeps its context, window and dialog only through weak references, so a pending task does
     * not keep them alive.
     */
    @NBSInstrumented
    private static class MakeViewTask extends AsyncTask<Integer, Void, List<SelectModeInfo>> {
        /**
         * Transient inspector object used by the instrumentation hooks around doInBackground.
         */
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        WeakReference<Context> weakContext;
        WeakReference<FloatWindow> weakWindow;
        WeakReference<AlertDialog> weakProgress;

        MakeViewTask(Context context, FloatWindow window) {
            weakContext = new WeakReference<>(context);
            weakWindow = new WeakReference<>(window);
        }

        @Override
        protected void onPreExecute() {
            // The floating window stays hidden while the work runs. Every onPostExecute branch
            // shows it again, except the multi-entry branch, which hands it to SelectModeActivity.
            weakWindow.get().dismiss();
            // The dialog is built on the foreground activity rather than weakContext, since an
            // AlertDialog needs an activity window.
            final Activity activity = AppStateManager.getInstance().getForegroundActivity();
            AlertDialog progress = new AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setTitle("加载中").setMessage("正在处理，请稍候...")
                    .create();
            progress.show();
            // Whichever path finishes dismisses the dialog through this reference: onPostExecute
            // directly, or the WebView sync's network callbacks or catch block.
            weakProgress = new WeakReference<>(progress);
        }

        @Override
        protected List<SelectModeInfo> doInBackground(Integer... rawX) {
            NBSRunnableInstrumentation.preRunMethod(this);
            List<SelectModeInfo> infos = doMakeView(rawX[0], rawX[1]);
            NBSRunnableInstrumentation.sufRunMethod(this);
            return infos;
        }

        @Override
        protected void onPostExecute(List<SelectModeInfo> infos) {
            // An empty list means no window root held a view at the point.
            if (infos == null || infos.isEmpty()) {
                Toast.makeText(weakContext.get(), "获取坐标视图失败", Toast.LENGTH_SHORT).show();
                weakWindow.get().show();
                weakProgress.get().dismiss();
            } else {
                // A single entry is either a WebView or a lone page entry, which is what
                // doMakeView returns when the climb reached the root without finding a clickable
                // view.
                if (infos.size() == 1) {
                    if (infos.get(0).getType() == SelectModeInfo.Type.WebView) {
                        // oldUrl is null here, so any readable URL is synced, and the dialog is
                        // dismissed later by the network callback.
                        getWebViewUrl(null, new WeakReference<>(infos.get(0).getWebView()), weakProgress, false);
                    } else {
                        Toast.makeText(weakContext.get(), "元素没有点击事件,只显示页面", Toast.LENGTH_SHORT).show();
                        weakProgress.get().dismiss();
                    }
                    weakWindow.get().show();
                } else {
                    // Two or more entries open the picker activity, which takes over the floating
                    // window.
                    SelectModeActivity.showSelectMode(weakContext.get(), weakWindow.get(), infos);
                    weakProgress.get().dismiss();
                }
            }
        }
    }

    /**
     * 开始启动坐标视图选择
     */
    public static void showViewSelect(Context context, final FloatWindow floatWindow, int x, int y) {

        // Recorded before the task starts, so it reflects the activity count at the moment the
        // selection began.
        mStartActivityCount = SensorsDataActivityLifecycleCallbacks.getStartActivityCount();

        // AsyncTask.execute must be called from the main thread; x and y become doInBackground's
        // rawX[0] and rawX[1].
        MakeViewTask task = new MakeViewTask(context, floatWindow);
        task.execute(x, y);
    }

    /**
     * 自动同步
     */
    public static void autoGetWebViewUrl(final Activity activity) {
        // Does nothing until a WebView URL has been read once by getWebViewUrl.
        if (openAutoGetWebViewUrl) {
            // Any failure while reaching the decor view is swallowed, so this hook cannot crash
            // the host activity.
            try {
                View decorView = activity.getWindow().getDecorView();
                getAllChildViews(decorView);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Depth-first search. The return only ends the current level, so WebViews in other branches
     * further up are still reached. Each hit restarts the poll, and only the last one found keeps
     * polling.
     */
    private static void getAllChildViews(View v) {
        if (v instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) v;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View tempView = viewGroup.getChildAt(i);
                if (ViewUtil.isWebView(tempView)) {
                    getWebViewUrl(null, new WeakReference<>(tempView), null, true);
                    return;
                } else {
                    getAllChildViews(tempView);
                }
            }
        }
    }

    /**
     * 获取对应坐标视图列表
     */
    private static List<SelectModeInfo> doMakeView(int rawX, int rawY) {

        // Order of entries: page or fragment first, then the chosen view, then an optional group
        // entry.
        List<SelectModeInfo> infoList = new ArrayList<>();

        Activity activity = AppStateManager.getInstance().getForegroundActivity();
        View[] views = WindowHelper.getWindowViews();
        SALog.d("AllTrack", "getWindowViews() | " + Arrays.asList(views));

        View activeView = null;
        // Walks the window roots from the end of the array and stops at the first root that yields
        // a view at the point.
        for (int i = views.length - 1; i >= 0; i--) {
            View v = views[i];
            // Skips roots that are not groups, belong to hidden windows or are fully transparent,
            // as well as the selector's own SelectView overlay.
            if (v instanceof ViewGroup && (v.getWindowVisibility() == View.VISIBLE) && (v.getAlpha() > 0) && !v.getClass().getCanonicalName().equals("com.lanvitor.android.sdk.alltrack.lib.circle.widget.SelectView")) {
                SALog.d("AllTrack", "ViewGroup-" + v);
                activeView = ViewUtils.findActiveView(v, rawX, rawY);
                SALog.i("AllTrack", "findActiveView() | " + activeView);
                if (activeView != null) {
                    break;
                }
            }
        }

        if (activeView == null) {
            return infoList;
        }

        //处理webview
        if (ViewUtil.isWebView(activeView)) {
            SelectModeInfo entry = new SelectModeInfo();
            entry.setType(SelectModeInfo.Type.WebView);
            entry.setWebView(activeView);
            infoList.add(entry);
            return infoList;
        }

        boolean isTop = false;
        // Climbs until it finds a view with a click listener or a widget that handles taps itself.
        // A list parent stops the climb, so a list item is kept instead of the whole list.
        while (true) {
            if (activeView.hasOnClickListeners() || isExceptionView(activeView)) {
                break;
            }
            ViewParent parent = activeView.getParent();
            // At the root the parent is not a View, so falling back to activeView makes the
            // equality test below true and marks isTop.
            View parentView = (parent instanceof View) ? (View) parent : activeView;
            if (activeView == parentView) {
                isTop = true;
                break;
            } else if (!isListView(parentView)) {
                activeView = parentView;
                if (parentView.hasOnClickListeners()) {
                    break;
                }
            } else {
                break;
            }
        }
        // Adds the fragment or activity entry at index 0 and returns the page path used by the
        // later entries.
        String activityPath = makePageInfo(activity,views, infoList, activeView);


        ViewNode viewNode = ViewUtil.getViewPathAndPosition(activeView);
        SccAllTrackDataAPI.getNowScreenInfo();
        // 如果 id 包含 SCReactRootView，一般都是标准化数据的页面
        if (viewNode.getViewPath().contains("SCReactRootView")) {
            PageEntry pageInfo = SccAllTrackDataAPI.getNowScreenInfo();
            if (pageInfo != null) {
                activityPath = pageInfo.getPath();
                String pageTitle = pageInfo.getTitle();
                SALog.d("SCReactRootView", activityPath + "-" + pageTitle);
                if (!infoList.isEmpty()) {
                    SelectModeInfo firstInfo = infoList.get(0);
                    firstInfo.setPagePath(activityPath);
                    firstInfo.setPageTitle(pageTitle);
                }
            }
        }

        // The climb found nothing clickable, so only the page entry is returned.
        if (isTop) {
            return infoList;
        }

        // Holds the view paths already added, so the parent group is not emitted a second time.
        Set<String> currentViewPathSet = new HashSet<>();

        SALog.d("matchView.hasOnClickListeners()", "" + activeView.hasOnClickListeners());

        ViewNode activeNode = ViewUtil.getViewPathAndPosition(activeView);

        // true asks for a screenshot file of the chosen view.
        SelectModeInfo info = buildInfo(activeView, activeNode, true);
        info.setPagePath(activityPath);

        if (activeNode != null && !TextUtils.isEmpty(activeNode.getViewPath())) {
            currentViewPathSet.add(activeNode.getViewPath());
        }

        //如果是MenuItem
        if (ViewUtil.isMenuItem(activeView)) {
            JSONObject jsonObject = new JSONObject();
            try {
                ViewUtils.getMenuItemPath(jsonObject);
                info.setPagePath((String) jsonObject.get("pageId"));
                info.setViewPath((String) jsonObject.get("path"));
                infoList.add(info);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return infoList;
        }else {
            infoList.add(info);
        }

        // With a level of 1, the loop below runs exactly one step: it inspects only the immediate
        // parent.
        int finalParentLevel = 1;
        List<SelectModeInfo> viewChildrenList = new ArrayList<>();
        // Labeled block, so each check below can skip the group entry and fall through to the
        // final return.
        VIEW_GROUP:{

            int i = 0;

            View tempView = activeView;

            // Counts the visible, clickable siblings of the same class, including activeView
            // itself. List parents leave this at 0.
            int visibilityChildCount = 0; // 可见子视图个数

            while (i < finalParentLevel) {
                ViewParent parent = tempView.getParent();
                View parentView = parent instanceof View ? (View) parent : null;
                // No View parent: tempView stays activeView, and the check after the loop skips
                // the group.
                if (parentView == null) {
                    break;
                } else if (isListView(parentView)) {
                    i++;
                    if (i == finalParentLevel) {
                        // Sibling items of a list replace anything collected earlier.
                        viewChildrenList = new ArrayList<>(); // 清空 ListView 内每个 item 的 child

                        // 获取兄弟 item
                        if (parentView instanceof ViewGroup) {
                            ViewGroup parentGroup = (ViewGroup) parentView;
                            for (int j = 0; j < parentGroup.getChildCount(); j++) {
                                final View brother = parentGroup.getChildAt(j);
                                if (brother.getVisibility() != View.VISIBLE) {
                                    continue;
                                }

                                // Only siblings of the same class as activeView are collected. In
                                // a list these are items from the same item layout.
                                if (brother.getClass().getName().equals(activeView.getClass().getName())) {
                                    // 只采集同 ListView 内同一个布局 id
                                    ViewNode brotherViewNode = ViewUtil.getViewPathAndPosition(brother);
                                    SelectModeInfo brotherViewInfo = buildInfo(brother, brotherViewNode, false);
                                    // In an ExpandableListView, a sibling is kept only if its path
                                    // has a ':' exactly when the active path does. Example: active
                                    // "x:y" keeps "p:q" but drops "p".
                                    if (parentGroup instanceof ExpandableListView) {
                                        // 如果是展开的，则过滤
                                        if (activeNode.getViewPath().contains(":") ?
                                                brotherViewInfo.getViewPath().contains(":") : !brotherViewInfo.getViewPath().contains(":")) {
                                            viewChildrenList.add(brotherViewInfo);
                                        }
                                    } else {
                                        viewChildrenList.add(brotherViewInfo);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Example: a row of three clickable TextViews under one LinearLayout gives a
                    // count of 3, and each of the three is added to viewChildrenList.
                    if (parentView instanceof ViewGroup) {
                        // 获取同一个页面视图上的兄弟节点
                        visibilityChildCount = getVisibilityChildCount(activeView, visibilityChildCount, viewChildrenList, (ViewGroup) parentView);
                    }
                    i++;
                }
                // After the loop, tempView is the parent, which becomes the group candidate.
                tempView = parentView;
            }


            // && binds tighter than ||, so this stops when no parent was found, or when fewer than
            // two siblings were counted and the parent is not a list. Example: a lone button in a
            // layout gives a count of 1, so no group entry is made.
            if (tempView == activeView || (visibilityChildCount <= 1) && !isListView(tempView)) {
                break VIEW_GROUP;
            }

            // The group is also skipped when its path is empty or it is already present.
            ViewNode parentViewNode = ViewUtil.getViewPathAndPosition(tempView);
            if (parentViewNode == null || TextUtils.isEmpty(parentViewNode.getViewPath())
                    || currentViewPathSet.contains(parentViewNode.getViewContent())) {
                break VIEW_GROUP;
            }

            // The group entry carries a screenshot and the sibling list; its page path is the one
            // found by makePageInfo or the React override.
            SelectModeInfo viewGroupInfo = buildInfo(tempView, parentViewNode, true);
            currentViewPathSet.add(parentViewNode.getViewPath());
            viewGroupInfo.setType(SelectModeInfo.Type.ViewGroup);
            viewGroupInfo.setViewChildrenList(viewChildrenList);
            viewGroupInfo.setPagePath(activityPath);
            infoList.add(viewGroupInfo);
        }
        return infoList;
    }

    /**
     * 获取同一个视图可见兄弟节点个数，主要是为了在列表里面过滤
     */
    private static int getVisibilityChildCount(View activeView, int visibilityChildCount, List<SelectModeInfo> viewChildrenList, ViewGroup parentGroup) {
        for (int j = 0; j < parentGroup.getChildCount(); j++) {
            final View brother = parentGroup.getChildAt(j);
            if (brother.getVisibility() != View.VISIBLE) {
                continue;
            }

            if (brother.getClass().getName().equals(activeView.getClass().getName())) {
                if (brother.hasOnClickListeners() || isExceptionView(brother)) {
                    visibilityChildCount++;
                    // 兄弟可点击节点
                    final ViewNode brotherViewNode = ViewUtil.getViewPathAndPosition(brother);
                    SelectModeInfo brotherViewInfo = buildInfo(brother, brotherViewNode, false);
                    viewChildrenList.add(brotherViewInfo);
                }
            }
        }
        return visibilityChildCount;
    }

    /**
     * 获取 webview 链接
     */
    private static void getWebViewUrl(String oldUrl, WeakReference<View> matchView, WeakReference<AlertDialog> weakProgress, boolean isAuto) {
        try {
            String url = SuperWebView.getUrl(matchView.get());
            if (!url.equals(oldUrl)) {
                makeWebView(url, weakProgress, isAuto);
            }
            openAutoGetWebViewUrl = true;
            // Clearing first keeps a single poll chain alive, even when several WebViews call in.
            handler.removeMessages(mWebViewSyncWhat);
            Message msg = new Message();
            msg.what = mWebViewSyncWhat;
            msg.obj = new WebViewSync(url, matchView, weakProgress);
            handler.sendMessageDelayed(msg, 1000);
        } catch (Exception e) {
            SALog.printStackTrace(e);
            if (weakProgress != null && weakProgress.get() != null) {
                weakProgress.get().dismiss();
            }
        }
    }

    /**
     * Keeps one code per URL host in shared preferences. A host seen for the first time gets a new
     * 5-character random code, and isSave tells whether the code already existed. Then it posts
     * the URL and code to the server. A URL that cannot be parsed leaves the code null, and no
     * request is sent.
     */
    private static void makeWebView(String url, WeakReference<AlertDialog> weakProgress, boolean isAuto) {
        SALog.d("makeWebView-->", url);
        String guidepost = null;
        boolean isSave = false;
        try {
            URI uri = new URI(url);
            guidepost = SharedPreferencesUtils.getGuidepost(uri.getHost());
            if (guidepost == null) {
                guidepost = DecryptUtil.getRandomString(5);
            } else {
                isSave = true;
            }
            // Also runs when the code already existed; it then writes back the same value.
            SharedPreferencesUtils.setGuidepost(uri.getHost(), guidepost);
        } catch (URISyntaxException e) {
            SALog.printStackTrace(e);
        }
        if (guidepost == null) {
            return;
        }

        H5UrlSyncBody body = new H5UrlSyncBody();
        body.setGuidepost(guidepost);
        body.setH5Url(url);

        CallService service = NetworkSdk.getService(CallService.class);
        // The request carries the decoded select-mode code as its token parameter.
        String code = DecryptUtil.decodeBASE64(SccCircle.mSelectModeCode);//圈选参数

        final boolean finalIsSave = isSave;
        final String finalGuidepost = guidepost;
        // Retrofit enqueue runs the call off the main thread and, on Android, delivers these
        // callbacks on the main thread.
        service.h5UrlSync(body, "_security_token_inc=" + code).enqueue(new Callback<BaseResponse<Object>>() {
            @Override
            public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                if (weakProgress != null && weakProgress.get() != null) {
                    weakProgress.get().dismiss();
                }
                if (BaseResponse.isSuccess(AppStateManager.getInstance().getForegroundActivity(), response)) {
                    // A host whose code was already stored, reached by the automatic poll, only
                    // gets a long toast with the code. Every other success opens the dialog.
                    if (finalIsSave && isAuto) {
                        Toast.makeText(AppStateManager.getInstance().getForegroundActivity(), "当前页面为H5页面，请前往PC端打开对应应用，输入以下编码绑定后，点击同步页面即可进行圈选。" + finalGuidepost, Toast.LENGTH_LONG).show();
                    } else {
                        showWebDialog(finalIsSave, finalGuidepost, isAuto);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
                if (weakProgress != null && weakProgress.get() != null) {
                    weakProgress.get().dismiss();
                }
                // Uses the application context, since the foreground activity may have changed
                // while the request ran.
                BaseResponse.toastFailure(SccAllTrackDataAPI.getApplicationContext(), t);
            }
        });

    }

    /**
     * Shows the code in a modal dialog. Both buttons dismiss it and show the floating window
     * again, and the cancel listener does the same.
     */
    private static void showWebDialog(boolean isSave, String guidepost, boolean isAuto) {
        final Activity activity = AppStateManager.getInstance().getForegroundActivity();
        // Inflated with a null parent because the dialog supplies the container.
        View view = activity.getLayoutInflater().inflate(R.layout.all_track_select_web_hint, null);
        final AlertDialog progress = new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setView(view)
                .create();

        TextView code = view.findViewById(R.id.code);
        TextView hint = view.findViewById(R.id.hint);
        ((TextView) view.findViewById(R.id.title)).setText("同步页面");

        hint.setText("当前页面为H5页面，请前往PC端打开对应应用，输入以上编码绑定后，点击同步页面即可进行圈选。");
        code.setText(guidepost);

        view.findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                progress.dismiss();
                FloatBuilder.getInstance().getFloatWindow(SccAllTrackDataAPI.getApplicationContext()).show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                progress.dismiss();
                FloatBuilder.getInstance().getFloatWindow(SccAllTrackDataAPI.getApplicationContext()).show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        progress.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                FloatBuilder.getInstance().getFloatWindow(SccAllTrackDataAPI.getApplicationContext()).show();
            }
        });
        progress.show();
        // The floating window is hidden only after the dialog is on screen, and stays hidden until
        // one of the listeners above runs.
        FloatBuilder.getInstance().getFloatWindow(SccAllTrackDataAPI.getApplicationContext()).dismiss();

    }


    /**
     * Prefers a fragment entry. If there is none, only the root that is this activity's decor view
     * yields an entry, so at most one page entry is added. Returns an empty string when neither is
     * found.
     */
    private static String makePageInfo(Activity activity, View[] views, List<SelectModeInfo> infoList, View activeView) {
        String activityPath;
        activityPath = makeFragmentInfo(activity, infoList, activeView, "");
        if (infoList.isEmpty()) {

            View decorView = activity.getWindow().getDecorView();
            for (View rootView : views) {
                // Skips the selector overlay and roots whose windows are not visible.
                if (rootView instanceof SelectView || rootView.getWindowVisibility() != View.VISIBLE) {
                    continue;
                }

                SelectModeInfo info = new SelectModeInfo();
                if (rootView == decorView) {
                    info.setType(SelectModeInfo.Type.Activity);

                    String title = SensorsDataUtils.getActivityTitle(activity);
                    info.setPageTitle(title);
                    info.setObjClass(activity.getClass().getSimpleName());
                    activityPath = activity.getClass().getCanonicalName();
                    info.setPagePath(activityPath);
                    info.setViewInfo(rootView.toString());
                    File file = ViewUtil.viewToFile(rootView);
                    if (file != null) {
                        info.setFilePath(file.getPath());
                    }
                    infoList.add(info);
                }
            }
        }
        return activityPath;
    }

    /**
     * Returns the path passed in unchanged, and adds nothing, when activeView belongs to no
     * fragment.
     */
    private static String makeFragmentInfo(Activity activity, List<SelectModeInfo> infoList, View activeView, String activityPath) {
        FragmentInfo fragmentInfo = AopUtil.getFragmentFromView(activity, activeView);
        if (fragmentInfo != null) {
            SelectModeInfo info = new SelectModeInfo();
            info.setObjClass(fragmentInfo.getClassName());
            info.setPageTitle(fragmentInfo.getClassName());
            info.setType(SelectModeInfo.Type.Fragment);
            info.setViewInfo(fragmentInfo.getFragmentInfo());
            activityPath = fragmentInfo.getClassName();
            info.setPagePath(activityPath);
            File file = ViewUtil.viewToFile(fragmentInfo.getFragmentView());
            if (file != null) {
                info.setFilePath(file.getPath());
            }
            infoList.add(info);
        }
        return activityPath;
    }

    /**
     * 是否为列表
     */
    private static boolean isListView(View parent) {
        if (parent instanceof AbsListView) {
            return true;
        } else {
            String name = parent.getClass().getName();
            return name.equals("androidx.recyclerview.widget.RecyclerView") || name.equals("android.support.v7.widget.RecyclerView");
        }
    }

    /**
     * 是否为特别控件，CheckBox、Switch、SeekBar等
     */
    private static boolean isExceptionView(View child) {
        if (child instanceof CheckBox) {
            return true;
        } else if (child instanceof RadioButton) {
            return true;
        } else if (child instanceof ToggleButton) {
            return true;
        } else if (child instanceof CompoundButton) {
            return true;
        } else if (child instanceof RatingBar) {
            return true;
        } else if (child instanceof SeekBar) {
            return true;
        } else if (child instanceof Spinner) {
            return true;
        } else {
            final String className = child.getClass().getName();
            return className.contains("TabView");
        }
    }

    /**
     * 构造信息
     *
     * @param view      View
     * @param viewNode  ViewNode
     * @param needImage 是否需要截图
     * @return SelectModeInfo
     */
    private static SelectModeInfo buildInfo(View view, ViewNode viewNode, boolean needImage) {
        SelectModeInfo brotherViewInfo = new SelectModeInfo();

        final String viewPath = viewNode.getViewPath();
        brotherViewInfo.setViewPath(viewPath);
        try {
            // A position that is not numeric is ignored, and the entry keeps its default position.
            brotherViewInfo.setViewPosition(Integer.parseInt(viewNode.getViewPosition()));
        } catch (NumberFormatException ignore) {
        }
        brotherViewInfo.setObjClass(view.getClass().getSimpleName());
        brotherViewInfo.setType(SelectModeInfo.Type.View);
        brotherViewInfo.setViewInfo(view.toString());
        if (needImage) {
            File file = ViewUtil.viewToFile(view);
            if (file != null) {
                brotherViewInfo.setFilePath(file.getPath());
            }
        }
        String viewText;
        if (view instanceof ViewGroup) {
            try {
                // Text for a group is gathered by traversing its children; any failure leaves it
                // null, so the path fallback below applies.
                viewText = AopUtil.traverseView(null, (ViewGroup) view);
            } catch (Exception e) {
                viewText = null;
            }
        } else {
            viewText = AopUtil.getViewText(view);
        }
        // Falls back to the part of the path after the last '.'. Example: "a.b.Button" gives
        // "Button", and a path with no '.' is used whole, since lastIndexOf returns -1 and the
        // substring starts at 0.
        if (TextUtils.isEmpty(viewText) && !TextUtils.isEmpty(viewPath)) {
            viewText = viewPath.substring(viewPath.lastIndexOf(".") + 1);
        }
        brotherViewInfo.setViewText(viewText);
        return brotherViewInfo;
    }
}
