/*
 * Handles a tap made in select mode. It finds the view under the given screen point in the
 * foreground app's windows and climbs to the nearest view that reacts to clicks. It then builds a
 * list of SelectModeInfo entries: the page (a fragment or the activity) first, then the chosen
 * view, and finally an enclosing group when the view sits in a list or among similar clickable
 * siblings. showViewSelect starts MakeViewTask, which hides the float window and shows a blocking
 * dialog, runs doMakeView off the main thread, and then either shows the float window again or
 * opens SelectModeActivity with the list.
 */
package com.lanvitor.android.sdk.alltrack.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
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
import android.widget.Toast;
import android.widget.ToggleButton;

import com.lanvitor.android.sdk.alltrack.lib.entry.FragmentInfo;
import com.lanvitor.android.sdk.alltrack.lib.entry.PageEntry;
import com.lanvitor.android.sdk.alltrack.lib.entry.SelectModeInfo;
import com.lanvitor.android.sdk.alltrack.lib.util.AopUtil;
import com.lanvitor.android.sdk.alltrack.lib.util.SensorsDataUtils;
import com.lanvitor.android.sdk.alltrack.lib.util.ViewUtil;
import com.lanvitor.android.sdk.alltrack.lib.util.ViewUtils;
import com.lanvitor.android.sdk.alltrack.lib.util.WindowHelper;
import com.lanvitor.android.sdk.alltrack.lib.view.FloatWindow;
import com.lanvitor.android.sdk.alltrack.lib.view.SelectModeActivity;
import com.lanvitor.android.sdk.alltrack.lib.visual.model.ViewNode;
import com.lanvitor.android.sdk.alltrack.lib.widget.SelectView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectModeHelper {

    /**
     * rawX and rawY are screen coordinates; they become the task's two Integer parameters in x, y
     * order, and doInBackground reads them back by index.
     */
    public static void showViewSelect(final Context context, FloatWindow windowInfo, int rawX, int rawY) {
        MakeViewTask makeViewTask = new MakeViewTask(context, windowInfo);
        makeViewTask.execute(rawX, rawY);
    }

    /**
     * Returns an empty list when no window has an active view at the point, and only page entries
     * when the climb reaches a view whose parent is not a View.
     */
    private static List<SelectModeInfo> doMakeView(int rawX, int rawY) {

        final Activity target = AppStateManager.getInstance().getForegroundActivity();
        View[] views = WindowHelper.getWindowViews();
        SALog.d("AllTrack", "getWindowViews() | " + Arrays.asList(views));
        Set<String> set = new HashSet<>();

        List<SelectModeInfo> infoList = new ArrayList<>();
        View targetMatchView = null;
        // Windows are tried from the last entry of getWindowViews to the first. Windows that are
        // not ViewGroups, are not visible, are fully transparent, or are the SelectView overlay
        // are skipped, so the selection overlay can never be the hit.
        for (int i = (views.length - 1); i >= 0; i--) {
            View matchView = views[i];
            if (!(matchView instanceof ViewGroup) || matchView.getWindowVisibility() != View.VISIBLE || matchView.getAlpha() <= 0 || matchView.getClass().getCanonicalName().equals("com.lanvitor.android.sdk.alltrack.lib.widget.SelectView")) {
                continue;
            }
            SALog.d("AllTrack", "ViewGroup-" + matchView);
            targetMatchView = ViewUtils.findActiveView(matchView, rawX, rawY);
            SALog.i("AllTrack", "findActiveView() | " + targetMatchView);
            if (targetMatchView != null) {
                break;
            }
        }
        if (targetMatchView == null) {
            return infoList;
        }
        boolean isReturn = false;
        // Climbs the parent chain until it reaches a view with click listeners or a widget
        // accepted by isExceptionView. The climb also stops below a list parent, so a row stays
        // the target even when it is not clickable. For example, a plain TextView inside a
        // clickable LinearLayout ends with the LinearLayout as the target.
        while (true) {
            if (targetMatchView.hasOnClickListeners() || isExceptionView(targetMatchView)) {
                break;
            }
            ViewParent parent = targetMatchView.getParent();
            View parentView = targetMatchView;
            if (parent instanceof View){
                parentView = (View) parent;
            }
            // parentView only equals the target when getParent is not a View, which means the top
            // of the hierarchy was reached; isReturn then limits the result to the page entries.
            if (targetMatchView == parentView) {
                isReturn = true;
                break;
            }
            if (isListView(parentView)) {
                break;
            }
            targetMatchView = parentView;
            if (!parentView.hasOnClickListeners()) {
                continue;
            }
            break;
        }
        // Page entries are added before any view entry, so when a page is found it comes first in
        // the list. pagePath stays "" when neither a fragment nor the activity's decor view is
        // found.
        String pagePath = makePageInfo(target, views, infoList, targetMatchView);
        final ViewNode positionNode = ViewUtil.getViewPathAndPosition(targetMatchView);
        SccAllTrackDataAPI.getNowScreenInfo();
        //React-Native
        if (positionNode.getViewPath().contains("SCReactRootView")) {
            PageEntry screenInfo = SccAllTrackDataAPI.getNowScreenInfo();
            if (screenInfo != null) {
                pagePath = screenInfo.getPath();
                String title = screenInfo.getTitle();
                SALog.d("SCReactRootView", pagePath + "-" + title);
                if (!infoList.isEmpty()) {
                    SelectModeInfo info = infoList.get(0);
                    info.setPagePath(pagePath);
                    info.setPageTitle(title);
                }
            }
        }
        // This return comes after the screen-info override above, so a page-only result still gets
        // that page path.
        if (isReturn) {
            return infoList;
        }
        SALog.d("matchView.hasOnClickListeners()", targetMatchView.hasOnClickListeners() + "");
        final ViewNode targetNode = ViewUtil.getViewPathAndPosition(targetMatchView);
        SelectModeInfo info = buildInfo(targetMatchView, targetNode, true);
        info.setPagePath(pagePath);
        // Recording the target's path lets the group step avoid adding the same path twice.
        if (null != targetNode && !TextUtils.isEmpty(targetNode.getViewPath())) {
            set.add(targetNode.getViewPath());
        }
        // A menu item takes its page id and path from the object filled by getMenuItemPath, and
        // the group search is skipped. If either key is missing, the JSONException leaves the
        // entry out, so only the page entries are returned.
        if (ViewUtil.isMenuItem(targetMatchView)) {
            try {
                JSONObject obj = new JSONObject();
                ViewUtils.getMenuItemPath(obj);
                info.setPagePath((String) obj.get("pageId"));
                info.setViewPath((String) obj.get("path"));
                infoList.add(info);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return infoList;
        }
        infoList.add(info);
        List<SelectModeInfo> childInfoList = new ArrayList<>();
        int viewCount = 0;
        // With a depth of 1, only the immediate parent is examined.
        int searchDepth = 1;
        View parentView = targetMatchView;
        int i = 0;
        // A list parent collects every visible child whose class matches the target's, whether or
        // not it is clickable, and then stops. Any other ViewGroup collects its matching clickable
        // siblings, counting the target too when it qualifies.
        while (i < searchDepth) {
            ViewParent parent = parentView.getParent();
            View targetParentView = null;
            if (parent instanceof View){
                targetParentView = (View) parent;
            }
            if (targetParentView == null) {
                break;
            }
            if (isListView(targetParentView)) {
                childInfoList = new ArrayList<>();
                if (targetParentView instanceof ViewGroup) {
                    ViewGroup targetParentViewGrop = (ViewGroup) targetParentView;
                    for (int j = 0; j < targetParentViewGrop.getChildCount(); j++) {
                        View childAt = targetParentViewGrop.getChildAt(j);
                        if (childAt.getVisibility() == View.VISIBLE && childAt.getClass().getName().equals(targetMatchView.getClass().getName())) {
                            ViewNode childNode = ViewUtil.getViewPathAndPosition(childAt);
                            SelectModeInfo childInfo = buildInfo(childAt, childNode, false);
                            // Inside an ExpandableListView, a child is kept only when its path
                            // agrees with the target's path on whether it contains ':', so paths
                            // with and without ':' are never mixed.
                            if (!(targetParentViewGrop instanceof ExpandableListView) || (targetNode.getViewPath().contains(":") ? childInfo.getViewPath().contains(":") : !childInfo.getViewPath().contains(":"))) {
                                childInfoList.add(childInfo);
                            }
                        }
                    }
                }
                parentView = targetParentView;
                break;
            }
            if (targetParentView instanceof ViewGroup) {
                viewCount = getVisibilityChildCount(targetMatchView, viewCount, childInfoList, (ViewGroup) targetParentView);
            }
            parentView = targetParentView;
            i++;
        }
        // A group entry needs the search to have moved above the target and either a list parent
        // or at least two qualifying siblings. For example, with three visible clickable Buttons
        // in one LinearLayout, viewCount is 3 and the group lists all three; with the tapped
        // Button alone it is 1, so no group is added.
        if (parentView != targetMatchView && (viewCount > 1 || isListView(parentView))) {
            final ViewNode groupNode = ViewUtil.getViewPathAndPosition(parentView);
            if (null != groupNode && !TextUtils.isEmpty(groupNode.getViewPath())) {
                if (!set.contains(groupNode.getViewContent())) {
                    SelectModeInfo groupInfo = buildInfo(parentView, groupNode, true);
                    set.add(groupNode.getViewPath());
                    groupInfo.setType(SelectModeInfo.Type.ViewGroup);
                    groupInfo.setViewChildrenList(childInfoList);
                    groupInfo.setPagePath(pagePath);
                    infoList.add(groupInfo);
                }
            }
        }
        return infoList;
    }

    /**
     * Returns the incoming count plus the number of visible children that have the target's exact
     * class name and are clickable or exception widgets. Each match is appended as an entry
     * without a dump file.
     */
    private static int getVisibilityChildCount(View targetMatchView, int viewCount, List<SelectModeInfo> childInfoList, ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt.getVisibility() == View.VISIBLE && childAt.getClass().getName().equals(targetMatchView.getClass().getName()) && (childAt.hasOnClickListeners() || isExceptionView(childAt))) {
                viewCount++;
                ViewNode childNode = ViewUtil.getViewPathAndPosition(childAt);
                SelectModeInfo childInfo = buildInfo(childAt, childNode, false);
                childInfoList.add(childInfo);
            }
        }
        return viewCount;
    }

    /**
     * The activity fallback runs only when no fragment entry was added. It scans the windows for
     * the foreground activity's decor view, skipping the overlay and invisible windows, and
     * snapshots it to a file.
     */
    private static String makePageInfo(Activity target, View[] views, List<SelectModeInfo> infoList, View targetView) {
        String pagePath;
        pagePath = makeFragmentInfo(target, infoList, targetView, "");
        if (infoList.isEmpty()) {

            View decorView = target.getWindow().getDecorView();
            for(View view:views){
                if(view instanceof SelectView || view.getWindowVisibility() != View.VISIBLE ){
                    continue;
                }
                final SelectModeInfo pageInfo = new SelectModeInfo();
                if(view == decorView){
                    pageInfo.setType(SelectModeInfo.Type.Activity);
                    pageInfo.setPageTitle(SensorsDataUtils.getActivityTitle(target));
                    pageInfo.setObjClass(target.getClass().getSimpleName());
                    pagePath = target.getClass().getCanonicalName();
                    pageInfo.setPagePath(pagePath);
                    pageInfo.setViewInfo(view.toString());
                    File dumpFile = ViewUtil.viewToFile(view);
                    if (null != dumpFile) {
                        pageInfo.setFilePath(dumpFile.getPath());
                    }
                    infoList.add(pageInfo);
                }
            }
        }
        return pagePath;
    }

    /**
     * Uses the fragment's class name as the object class, the title and the page path. It returns
     * the passed pagePath unchanged when no fragment hosts the view.
     */
    private static String makeFragmentInfo(Activity target, List<SelectModeInfo> infoList, View targetView, String pagePath) {
        FragmentInfo fragmentFromView = AopUtil.getFragmentFromView(target, targetView);
        if (fragmentFromView != null) {
            final SelectModeInfo pageInfo = new SelectModeInfo();
            pageInfo.setObjClass(fragmentFromView.getClassName());
            pageInfo.setPageTitle(fragmentFromView.getClassName());
            pageInfo.setType(SelectModeInfo.Type.Fragment);
            pageInfo.setViewInfo(fragmentFromView.getFragmentInfo());
            pagePath = fragmentFromView.getClassName();
            pageInfo.setPagePath(pagePath);
            final File dumpFile = ViewUtil.viewToFile(fragmentFromView.getFragmentView());
            if (null != dumpFile) {
                pageInfo.setFilePath(dumpFile.getPath());

            }
            infoList.add(pageInfo);
        }
        return pagePath;
    }

    /**
     * Any AbsListView subclass counts, but RecyclerView is matched by exact class name from either
     * the AndroidX or the support package, so subclasses of RecyclerView do not count.
     */
    private static boolean isListView(View parent) {
        boolean isListView = false;
        if (parent instanceof AbsListView) {
            isListView = true;
        }
        String name = parent.getClass().getName();

        if (name.equals("androidx.recyclerview.widget.RecyclerView")) {
            isListView = true;
        }
        if (name.equals("android.support.v7.widget.RecyclerView")) {
            isListView = true;
        }
        return isListView;
    }

    /**
     * Accepts widgets that react to touch without an OnClickListener. The CompoundButton test
     * already covers CheckBox, RadioButton and ToggleButton, and "TabView" may appear anywhere in
     * the class name.
     */
    private static boolean isExceptionView(View tmpView) {
        boolean isHasOnClick = false;
        if (tmpView instanceof CheckBox) {
            isHasOnClick = true;
        }
        if (tmpView instanceof RadioButton) {
            isHasOnClick = true;
        }
        if (tmpView instanceof ToggleButton) {
            isHasOnClick = true;
        }
        if (tmpView instanceof CompoundButton) {
            isHasOnClick = true;
        }
        if (tmpView instanceof RatingBar) {
            isHasOnClick = true;
        }
        if (tmpView instanceof SeekBar) {
            isHasOnClick = true;
        }
        if (tmpView instanceof Spinner) {
            isHasOnClick = true;
        }
        if (tmpView.getClass().getName().contains("TabView")) {
            isHasOnClick = true;
        }
        return isHasOnClick;
    }

    /**
     * Builds one View-type entry. A position that is not an integer leaves the default position,
     * and isDump writes a snapshot file only for the target and group entries, not for children.
     * The text comes from all descendants of a group or from the view itself. When it is empty,
     * the path's last segment after '.' is used: "a.b.Button" gives "Button", and a path without
     * '.' is used whole because lastIndexOf returns -1.
     */
    private static SelectModeInfo buildInfo(View view, ViewNode positionNode, boolean isDump) {
        final SelectModeInfo selectModeInfo = new SelectModeInfo();
        String viewPath = positionNode.getViewPath();
        selectModeInfo.setViewPath(viewPath);
        try {
            selectModeInfo.setViewPosition(Integer.parseInt(positionNode.getViewPosition()));
        } catch (NumberFormatException e) {
        }
        selectModeInfo.setObjClass(view.getClass().getSimpleName());
        selectModeInfo.setType(SelectModeInfo.Type.View);
        selectModeInfo.setViewInfo(view.toString());
        if (isDump) {
            final File dumpFile = ViewUtil.viewToFile(view);
            if (null != dumpFile) {
                selectModeInfo.setFilePath(dumpFile.getPath());
            }
        }
        String viewText = null;
        if (view instanceof ViewGroup) {
            try {
                viewText = AopUtil.traverseView(null, (ViewGroup) view);
            } catch (Exception e) {

            }
        } else {
            viewText = AopUtil.getViewText(view);
        }
        if (TextUtils.isEmpty(viewText) && !TextUtils.isEmpty(viewPath)) {
            viewText = viewPath.substring(viewPath.lastIndexOf(".") + 1);
        }
        selectModeInfo.setViewText(viewText);
        return selectModeInfo;
    }

    /**
     * Holds the context, float window and dialog through weak references, so the running task does
     * not keep them alive. onPreExecute and onPostExecute run on the main thread around the
     * background search.
     */
    private static class MakeViewTask extends AsyncTask<Integer, Integer, List<SelectModeInfo>> {

        WeakReference<Context> weakContext;
        WeakReference<FloatWindow> weakWindow;
        WeakReference<AlertDialog> weakProgress;


        MakeViewTask(Context context, FloatWindow windowInfo) {
            weakContext = new WeakReference<>(context);
            weakWindow = new WeakReference<>(windowInfo);
        }

        @Override
        protected void onPreExecute() {
            //显示一个等待
            FloatWindow window = weakWindow.get();
            //移除浮层
            window.dismiss();

            final Activity topActivity = AppStateManager.getInstance().getForegroundActivity();
            // The dialog cannot be cancelled, so it blocks the foreground activity until
            // onPostExecute dismisses it.
            AlertDialog progress = new AlertDialog.Builder(topActivity).setCancelable(false)
                    .setTitle("加载中").setMessage("正在处理，请稍候...").create();
            progress.show();
            weakProgress = new WeakReference<AlertDialog>(progress);
        }

        @Override
        protected List<SelectModeInfo> doInBackground(Integer... voids) {
            return doMakeView(voids[0], voids[1]);
        }

        @Override
        protected void onPostExecute(List<SelectModeInfo> infoList) {
            //跳到选举元素模式

            if (null == infoList || infoList.isEmpty()) {
                Toast.makeText(weakContext.get(), "获取坐标视图失败", Toast.LENGTH_SHORT).show();
                // 重新显示浮层
                weakWindow.get().show();
            } else {
                // A single entry is treated as page-only: a notice toast is shown, and select mode
                // still opens with that entry.
                if (infoList.size() == 1) {
                    Toast.makeText(weakContext.get(), "元素没有点击事件,只显示页面", Toast.LENGTH_SHORT).show();
                }
                SelectModeActivity.showSelectMode(weakContext.get(), weakWindow.get(), infoList);
            }
            // 取消等待
            weakProgress.get().dismiss();
        }
    }


}
