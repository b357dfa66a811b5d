/*
 * Builds a string path that identifies a view. The path is the activity class name plus '#', then
 * '#' plus the container label, then one segment per view from just below the stopping view down
 * to the clicked view, each made of a short class name and usually a child index. xpath packs that
 * path, the view's resource name and the list flag into JSON through ViewIdContent.
 * isEqualByViewIdContent rebuilds the path for a live view and compares it with a stored
 * ViewIdContent. Under list containers, segments drop the index, and outside list mode they carry
 * the item's text taken from extraInfoOfList.
 */
package com.lanvitor.android.hades;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.lanvitor.android.hades.entity.ViewIdContent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * convert view to xpath
 */
final class XpathTool {

    private static final String android_widget = "android.widget.";
    private static final String react_widget = "com.facebook.react.views.";
    private static final String LIST = "LIST";
    private static final String android_support_v7_widget = "androidx.appcompat.widget.";
    /**
     * Exact class names mapped to short tokens and checked before any prefix rule. Both list
     * classes map to LIST, the token that getXpath and extraInfoOfList test for.
     */
    private static Map<String, String> quickShorten = new HashMap<>();

    static {
        quickShorten.put("android.widget.LinearLayout", "LL");
        quickShorten.put("android.widget.FrameLayout", "FL");
        quickShorten.put("android.widget.RelativeLayout", "RL");
        quickShorten.put("android.widget.Button", "BTN");
        quickShorten.put("android.widget.TextView", "TXT");
        quickShorten.put("android.widget.ImageView", "IMG");
        quickShorten.put("android.widget.ImageButton", "IMG");

        quickShorten.put("android.widget.ListView", LIST);
        quickShorten.put("androidx.recyclerview.widget.RecyclerView", LIST);
    }

    static String pageId(Activity activity) {
        // Because the path itself starts with '#', a page whose container label is empty yields
        // something like "com.x.MainActivity##/LL@0/TXT@1".
        return activity == null ? "" : activity.getClass().getName() + '#';
    }

    static String xpath(View origin, boolean listMode) {
        String xPathViewId = xPathViewId(origin, listMode);
        String viewRid = viewRid(origin);
        Gson gson = new Gson();
        return NBSGsonInstrumentation.toJson(gson, new ViewIdContent(xPathViewId, viewRid, listMode));
    }

    /**
     * Extract information about the list
     *
     * @param origin the clicked view
     * @return an info
     */
    static Map<String, String> extraInfoOfList(View origin) {
        // Climbs until the parent's short name is LIST, keeping child as the list's direct child,
        // which is the item view. If no list ancestor exists, the climb stops at the topmost
        // ViewGroup. The origin must have a ViewGroup parent, or the cast fails.
        View child = origin;
        ViewGroup parent = (ViewGroup) origin.getParent();
        while (!LIST.equals(shortenViewName(parent.getClass(), -1))) {
            child = parent;
            if (parent.getParent() instanceof ViewGroup) {
                parent = (ViewGroup) parent.getParent();
            } else {
                break;
            }
        }
        Map<String, String> map = new HashMap<>();
        // The position among the list's currently attached child views.
        map.put("index", "" + parent.indexOfChild(child));
        fillItemInfo(map, child);
        return map;
    }

    static boolean isEqualByViewIdContent(View view, ViewIdContent xpath) {
        final boolean listXpath = xpath.isListMode();
        final String xpathString = xpath.getXpath();
        final String xpathRId = xpath.getViewRId();

        // In list mode only the path is compared. Otherwise, a view whose path contains LIST or
        // ViewPager must match on path alone, because its resource id can repeat across items. Any
        // other view matches on either the path or the resource name.
        String xPathViewId = xPathViewId(view, listXpath);
        if (listXpath) {
            return Utils.isNotEmptyAndEqual(xPathViewId, xpathString);
        } else {
            final String viewRId = viewRid(view);
            if (isReused(view, false)) {
                return Utils.isNotEmptyAndEqual(xPathViewId, xpathString);
            } else {
                return Utils.isNotEmptyAndEqual(xPathViewId, xpathString) ||
                        Utils.isNotEmptyAndEqual(viewRId, xpathRId);
            }
        }
    }

    private static String xPathViewId(View origin, boolean listMode) {
        String pageId = pageId(Utils.getActivity(origin.getContext()));
        return pageId + getXpath(origin, listMode);
    }

    private static String viewRid(View view) {
        if (view == null) {
            return "";
        }
        // getResourceName throws NotFoundException for an id with no resource entry, such as a
        // view without an id, so such views get "" and are matched by path only.
        try {
            return view.getResources().getResourceName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    private static String getXpath(View origin, boolean listMode) {

        Activity activity = Utils.getActivity(origin.getContext());
        if (activity == null) {
            return "";
        }

        ViewHierarchy viewHierarchy = ViewHierarchy.traverseToActivityRoot(origin, activity);
        if (viewHierarchy == null) {
            return "";
        }

        return getXpath(viewHierarchy, listMode);
    }

    private static String getXpath(ViewHierarchy viewHierarchy, boolean listMode) {

        final StringBuilder xpath = new StringBuilder("#" + viewHierarchy.getContainer());
        final List<View> viewStack = viewHierarchy.getViewStack();
        ViewGroup parent;
        View child;
        // The stack is origin-first, so counting down from size-2 emits segments from the top
        // down. The last element serves only as the first parent and gets no segment of its own.
        // For stack [TXT, LL, FL], index 1 gives "/LL@k" under FL, then index 0 gives "/TXT@j"
        // under LL. A one-element stack leaves just "#" plus the container.
        for (int index = viewStack.size() - 2; index >= 0; index--) {

            parent = (ViewGroup) viewStack.get(index + 1);
            child = viewStack.get(index);

            final String parentName = shortenViewName(parent.getClass(), -1);
            // Segments under a list carry no index, so they do not depend on item position.
            // Outside list mode the item's concatenated text follows "$" to tell items apart, and
            // that text always comes from the item holding the clicked view, viewStack.get(0).
            if (LIST.equals(parentName)) {
                final String childName = shortenViewName(child.getClass(), -1);
                xpath.append('/').append(childName);

                if (!listMode) {
                    String tag = extraInfoOfList(viewStack.get(0)).get("title");
                    xpath.append("$").append(tag);
                }
            } else {

                final String name = shortenViewName(child.getClass(), parent.indexOfChild(child));
                xpath.append('/').append(name);

                // Appends the pager's current item, so page 1 of a pager child gives "/FL@2_1".
                if (parent instanceof ViewPager) {
                    int cur = ((ViewPager) parent).getCurrentItem();
                    xpath.append("_").append(cur);
                }
            }
        }

        return xpath.toString();
    }

    /**
     * Depth-first over the subtree. Each TextView's text is appended to "title" in child order
     * with no separator, and the result is trimmed after each append. Buttons count as well, since
     * they extend TextView. Returns how many TextViews were found, and leaves that are not
     * TextViews add 0.
     */
    private static int fillItemInfo(Map<String, String> map, View view) {

        int maxTextViewCount = 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View child = group.getChildAt(index);
                maxTextViewCount += fillItemInfo(map, child);
            }
            return maxTextViewCount;
        } else if (view instanceof TextView) {
            StringBuilder builder = new StringBuilder();
            if (map.get("title") != null) {
                builder.append(map.get("title"));
            }
            builder.append(((TextView) view).getText().toString());
            map.put("title", builder.toString().trim());
            return 1;
        }

        return 0;
    }

    /**
     * The rules apply in order: an exact map entry; the android.widget prefix stripped; the React
     * Native prefix replaced by "RCT_"; androidx.appcompat classes resolved through a View
     * superclass (AppCompatTextView becomes TextView, which becomes "TXT"); and otherwise subclass
     * checks for ViewPager, TabHost and list types. Any other class keeps its full name. An index
     * of -1 gives a bare type name, and android.widget.ScrollView at index 2 gives "ScrollView@2".
     */
    private static String shortenViewName(Class<?> clazz, int index) {

        String clideName = clazz.getName();
        String shorten = quickShorten.get(clideName);
        if (shorten != null) {
            clideName = shorten.trim();
        } else if (clideName.startsWith(android_widget)) {
            clideName = clideName.substring(android_widget.length());
        } else if (clideName.startsWith(react_widget)) {// support react
            clideName = "RCT_" + clideName.substring(react_widget.length());
        } else if (clideName.startsWith(android_support_v7_widget)) {
            if (View.class.isAssignableFrom(clazz.getSuperclass())) {
                return shortenViewName(clazz.getSuperclass(), index);
            }
            clideName = clideName.substring(android_support_v7_widget.length());
        } else {
            try {
                if (ViewPager.class.isAssignableFrom(clazz)) {
                    clideName = "ViewPager";
                } else if (TabHost.class.isAssignableFrom(clazz)) {
                    clideName = "TabHost";
                } else if (ListView.class.isAssignableFrom(clazz) || RecyclerView.class.isAssignableFrom(clazz)) {
                    clideName = LIST;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return index < 0 ? clideName : clideName + '@' + index;
    }

    /**
     * Whether the view lies inside a list or a ViewPager, where views are recycled.
     *
     * @param checkV   node
     * @param listMode whether the xpath is built in list mode
     * @return whether the view may be reused
     */
    private static boolean isReused(View checkV, boolean listMode) {
        // Builds the whole path, page name included, and tests it as a plain substring.
        String xpathV1 = xPathViewId(checkV, listMode);
        return xpathV1.contains(LIST) || xpathV1.contains("ViewPager");
    }
}
