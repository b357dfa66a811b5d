/*
 * A view laid over an activity's content that dims it, outlines each clickable view matched by the
 * page's tracking config, and labels each outline with every config's key and action type.
 * newInstance walks the visible view tree once and collects matched views and their config lists
 * into two parallel lists that stay index-aligned, and both drawing and touch handling read them
 * by index. A touch that goes down and up over the same set of tracked views opens a dialog
 * listing those views' configs as indented JSON. Rectangle math goes through an OnDrawTrackInfo
 * and depends on the static offset flag set at creation.
 */
package com.lanvitor.android.hades;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.lanvitor.android.hades.entity.PageConfig;
import com.lanvitor.android.hades.entity.ViewIdContent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackInfoOverlayView extends View {

    /**
     * One shared strategy instance, including its scratch Rect, used by every overlay created with
     * DEFAULT.
     */
    final static OnDrawTrackInfo DEFAULT = new OnDrawTrackInfo();

    private final Paint paint;
    /**
     * Scratch rectangle reused by touch hit testing, so no new Rect is allocated per event.
     */
    private final Rect rect = new Rect();
    /**
     * Indices of the tracked views under the last ACTION_DOWN. They are compared with the
     * ACTION_UP hits to decide whether to show details, and whether the list is empty decides
     * whether the overlay consumes the touch.
     */
    private final List<Integer> downViewIndex = new ArrayList<>();

    /**
     * Static, so the most recently created overlay sets it for every rectangle computed by
     * getViewRect. When true, rectangles are shifted up by the status bar height.
     */
    private static boolean isNeedOffSet = false;

    /**
     * Parallel lists: configList entry i belongs to viewList entry i, and the constructor rejects
     * lists of different lengths.
     */
    private final List<View> viewList;
    private final List<List<PageConfig.Config>> configList;

    private final OnDrawTrackInfo onDrawTrackInfo;

    public static TrackInfoOverlayView newInstance(Activity activity, ViewGroup contentGroup, OnDrawTrackInfo onDrawTrackInfo) {
        int[] location = new int[2];
        contentGroup.getLocationOnScreen(location);
        // location[1] is the top of the content group on screen. A value of 0 or less clears the
        // offset flag, while a group starting lower, for example at 72, sets it.
        if (location[1] <= 0) {
            isNeedOffSet = false;
        } else {
            isNeedOffSet = true;
        }
        List<View> viewList = new ArrayList<>();
        List<List<PageConfig.Config>> configList = new ArrayList<>();
        String pageId = XpathTool.pageId(activity);
        // With no config for this page, both lists stay empty and the overlay only dims the
        // screen.
        PageConfig pageConfig = ConfigManager.getPageConfig(pageId);
        if (pageConfig != null) {
            Map<String, List<PageConfig.Config>> tracksMap = pageConfig.getTracksMap();
            trackViewList(viewList, configList, XpathTool.pageId(activity), contentGroup, tracksMap);
        }
        return new TrackInfoOverlayView(contentGroup.getContext(), onDrawTrackInfo, viewList, configList);
    }

    /**
     * Adds the view and its configs together to keep the lists aligned. An entry with null configs
     * adds nothing, and a view matching several entries is added once for each entry.
     */
    private static void collectionView(List<View> viewList, List<List<PageConfig.Config>> configList, View v, Map.Entry<String, List<PageConfig.Config>> entry) {
        List<PageConfig.Config> configs = entry.getValue();
        if (configs == null) {
            return;
        }
        viewList.add(v);
        configList.add(configs);
    }

    /**
     * Depth-first walk. It skips any view that is not VISIBLE, together with its whole subtree,
     * and any ViewPager page not currently shown. Children are visited before their parent, so
     * descendants appear earlier in the lists than their ancestors.
     */
    private static void trackViewList(final List<View> viewList, final List<List<PageConfig.Config>> configList, String pageId, View v, Map<String, List<PageConfig.Config>> tracksMap) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        ViewParent parent = v.getParent();
        if (parent instanceof ViewPager) {
            ViewPager pager = ((ViewPager) parent);
            // A page counts as shown only if the pager's scrolled left edge falls in [left,
            // right). For example, with scrollX 1080, padding 0 and pages 1080 wide, only the page
            // at left 1080 passes.
            int pageStart = pager.getScrollX() + pager.getPaddingLeft();
            if (pageStart < v.getLeft() || pageStart >= v.getRight()) {
                return;
            }
        }
        long start = System.currentTimeMillis();
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = group.getChildAt(i);
                trackViewList(viewList, configList, pageId, child, tracksMap);
            }
        }
        // Only keys shaped like JSON objects, starting with { and ending with }, are tried. Each
        // such key is parsed again for every visited view.
        for (Map.Entry<String, List<PageConfig.Config>> entry : tracksMap.entrySet()) {
            String string = entry.getKey();
            if (string.startsWith("{") && string.endsWith("}")) {
                try {
                    ViewIdContent viewIdContent = NBSGsonInstrumentation.fromJson(new Gson(), string, ViewIdContent.class);
                    // Only clickable views can match, and isEqualByViewIdContent decides whether
                    // this view is the one the key describes.
                    if (v.isClickable() && XpathTool.isEqualByViewIdContent(v, viewIdContent)) {
                        collectionView(viewList, configList, v, entry);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        }
        // The elapsed time includes the whole subtree visited below this view.
        long tracktime = System.currentTimeMillis() - start;
        Log.d("TrackInfoOverlayView", "tracktime:" + v + tracktime);
    }

    public TrackInfoOverlayView(Context context, OnDrawTrackInfo onDrawTrackInfo, List<View> viewList, List<List<PageConfig.Config>> configList) {
        super(context);
        // Must hold because onDraw and dispatchTouchEvent index configList with the same index
        // used for viewList.
        if (viewList.size() != configList.size()) {
            throw new IllegalArgumentException();
        }
        this.viewList = viewList;
        this.configList = configList;
        this.paint = new Paint();
        paint.setAntiAlias(true);  // 设置抗锯齿
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        // Text size and stroke width are given in dp and converted to pixels. onDrawTrackInfo
        // later overrides the stroke width and style on every call.
        paint.setTextSize(OnDrawTrackInfo.dip2Px(this.getContext(), 12));
        paint.setStrokeWidth(OnDrawTrackInfo.dip2Px(this.getContext(), 1));
        this.onDrawTrackInfo = onDrawTrackInfo;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Black at alpha 100 out of 255 dims the content below, and then each tracked view is
        // drawn in list order.
        canvas.drawARGB(100, 0, 0, 0);
        for (int i = 0, m = viewList.size(); i < m; i++) {
            View v = viewList.get(i);
            List<PageConfig.Config> configs = configList.get(i);
            onDrawTrackInfo.onDrawTrackInfo(canvas, paint, v, configs);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Hit testing uses the same rectangles as drawing, checked against the event's coordinates
        // relative to this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downViewIndex.clear();
            for (int i = 0, m = viewList.size(); i < m; i++) {
                View v = viewList.get(i);
                onDrawTrackInfo.getViewRect(v, rect);
                if (rect.contains((int)event.getX(), (int)event.getY())) {
                    downViewIndex.add(i);
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            List<Integer> upViewIndex = new ArrayList<>();
            for (int i = 0, m = viewList.size(); i < m; i++) {
                View v = viewList.get(i);
                onDrawTrackInfo.getViewRect(v, rect);
                if (rect.contains((int)event.getX(), (int)event.getY())) {
                    upViewIndex.add(i);
                }
            }
            // Details appear only if the finger lifts over exactly the same tracked views, in the
            // same order, as it went down on. For example, down on [2, 5] and up on [2] shows
            // nothing.
            if (upViewIndex.size() > 0 && upViewIndex.equals(downViewIndex)) {
                StringBuilder message = new StringBuilder();
                for (int i : downViewIndex) {
                    List<PageConfig.Config> configs = configList.get(i);
                    if (configs == null || configs.size() == 0) {
                        continue;
                    }
                    for (PageConfig.Config config : configs) {
                        String jsonText = NBSGsonInstrumentation.toJson(new Gson(), config);
                        try {
                            // Each config is turned into JSON with Gson and parsed again so it can
                            // be printed with an indent of 2. If parsing fails, the compact JSON
                            // text is used instead.
                            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(jsonText);
                            message.append(NBSJSONObjectInstrumentation.toString(jsonObject, 2)).append('\n');
                        } catch (JSONException e) {
                            message.append(jsonText).append('\n');
                        }
                    }
                    // A blank line separates the configs of one view from those of the next.
                    message.append('\n');
                }
                Context ctx = getContext();
                AlertDialog.Builder builder = new AlertDialog.Builder(ctx)
                        .setTitle("埋点详情")
                        .setMessage(message.toString())
                        .setCancelable(false)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                dialog.dismiss();
                            }
                        });
                AlertDialog dialog = builder.show();
                VdsAgent.showAlertDialogBuilder(builder, dialog);
            }
        }
        // The overlay consumes the whole gesture whenever it began on a tracked view. Otherwise
        // normal View dispatch runs, which delivers the overlay's click listener.
        return downViewIndex.size() > 0 || super.dispatchTouchEvent(event);
    }

    /**
     * Strategy for drawing and hit testing. Subclasses can override getViewRect, onDrawTrackInfo
     * or getDrawText.
     */
    public static class OnDrawTrackInfo {

        protected final Rect rect = new Rect();

        public static int dip2Px(Context context, float dpValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Rounds to the nearest pixel: 12 dp at density 2.75 gives 33.0 + 0.5, which truncates
            // to 33.
            return (int) (dpValue * scale + 0.5f);
        }

        /**
         * First reads the internal dimen id through reflection. Any exception falls back to
         * looking the resource up by name, and returns 0 when that lookup finds nothing. This runs
         * on every getViewRect call.
         */
        protected int getStatusBarHeight(Context context) {
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());
                return context.getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
                int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId == 0) {
                    return 0;
                }
                return context.getResources().getDimensionPixelSize(resourceId);
            }
        }

        protected void getViewRect(View view, Rect rect) {
            // getGlobalVisibleRect gives window coordinates. When the content group starts below
            // the top of the screen, shifting up by the status bar height moves the rectangle into
            // the overlay's coordinates.
            int statusBarHeight = getStatusBarHeight(view.getContext());
            view.getGlobalVisibleRect(rect);
            if (isNeedOffSet) {
                rect.offset(0, -statusBarHeight);
            } else {
                rect.offset(0, 0);
            }
        }

        protected void onDrawTrackInfo(Canvas canvas, Paint paint, View view, List<PageConfig.Config> configs) {
            // Draws the outline with a 3 px stroke, then switches the shared paint to fill with a
            // 1 px stroke for the text. These settings stay on the paint after the call returns.
            paint.setStrokeWidth(3f);
            paint.setStyle(Paint.Style.STROKE);
            getViewRect(view, rect);
            canvas.drawRect(rect, paint);
            paint.setStrokeWidth(1f);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < configs.size(); i++) {
                String text = getDrawText(configs.get(i));
                float x;
                float textWidth = paint.measureText(text);
                // Text wider than the rectangle is placed to end 10 px short of the right edge and
                // spills out to the left; otherwise it starts 10 px in from the left. For example,
                // 200 px of text in a 150 px box with right edge 500 starts at x 290.
                if (textWidth > rect.width()) {
                    x = rect.right - textWidth - 10;
                } else {
                    x = rect.left + 10;
                }
                // Each config gets its own line, with the baseline of line i at top +
                // (i+1)*(textSize+10). For example, a text size of 33 puts the lines at top+43 and
                // top+86.
                canvas.drawText(text, x, rect.top + (i + 1) * (paint.getTextSize() + 10), paint);
            }
        }
        protected String getDrawText(PageConfig.Config config) {
            return String.format("KEY:%s, ACT:%s", config.getTrackKey(), config.getActionType());
        }

    }
}
