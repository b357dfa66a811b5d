/*
 * Gathers tracking data for a clicked view into a map the caller supplies. captureData asks the
 * hosting activity, when it implements CaptureDataListener, for its own entries and passes it the
 * view's list position. putExtraInfo adds either the clicked list item as Gson JSON or values from
 * the shared Hades data pool, depending on the config's xpath. Both list paths climb the view's
 * parents to the nearest RecyclerView or ListView, so position and item refer to that list's
 * direct child containing the view.
 */
package com.lanvitor.android.hades;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.Adapter;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.lanvitor.android.hades.entity.PageConfig;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class BusinessDataTool {

    /**
     * Leaves data untouched when the activity does not implement CaptureDataListener or returns
     * null; returned entries overwrite existing keys of the same name.
     */
    static void captureData(Map<String, String> data, View view, Activity activity, PageConfig.Config config) {
        if (activity instanceof CaptureDataListener) {
            int positionOfList = positionOfList(view, config);
            Map<String, String> businessData = ((CaptureDataListener) activity).captureData(view, positionOfList);
            if (businessData != null) {
                data.putAll(businessData);
            }
        }
    }

    /**
     * An xpath containing "/LIST" marks a view inside a list; an empty xpath adds nothing.
     */
    static void putExtraInfo(Map<String, String> data, View view, PageConfig.Config config) {
        String xpath = config.getXpath();
        if (TextUtils.isEmpty(xpath)) {
            return;
        }
        if (xpath.contains("/LIST")) {
            Map<String, String> map = new HashMap<>();
            businessExtraInfoOfList(view, map);
            data.putAll(map);
            // Without a "$" in the xpath, XpathTool's generic list info is added after the item
            // JSON, so its keys win on collisions.
            if (!xpath.contains("$")) {
                data.putAll(XpathTool.extraInfoOfList(view));
            }
        } else {
            // For views outside lists, each field named in the config is copied from the global
            // Hades data pool under the same key.
            List<String> dataPool = config.getDataPool();
            for (String field : dataPool) {
                data.put(field, Hades.getDataPool().get(field));
            }
        }
    }

    // Finds the adapter's backing list via reflection and stores the clicked item as JSON
    private static void businessExtraInfoOfList(View view, Map<String, String> map) {
        ViewParent parent = view.getParent();
        if (parent instanceof RecyclerView) {
            RecyclerView.Adapter adapter = ((RecyclerView) parent).getAdapter();
            // Only fields declared on the adapter's own class are scanned, not inherited ones.
            Field[] fields = adapter.getClass().getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                if (List.class.isAssignableFrom(field.getType())) {
                    try {
                        List datas = (List) field.get(adapter);
                        // A List field counts as the backing data only when its size equals the
                        // item count: with 20 items, a 3-element list is skipped and a 20-element
                        // one used. If several lists match, each writes the same key and the last
                        // scanned wins.
                        if (adapter.getItemCount() == datas.size()) {
                            int position = ((RecyclerView) parent).getChildAdapterPosition(view);
                            // NO_POSITION means the view has no adapter position, so there is no
                            // item to serialize.
                            if (position == RecyclerView.NO_POSITION) {
                                continue;
                            }
                            String json = new Gson().toJson(datas.get(position));
                            // A row at position 4 gives the key business_bury_recycler_4.
                            map.put("business_bury_recycler_" + position, json);
                        }
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (JsonIOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (parent instanceof ListView) {
            Adapter adapter = ((ListView) parent).getAdapter();
            Field[] fields = adapter.getClass().getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                if (List.class.isAssignableFrom(field.getType())) {
                    try {
                        List datas = (List) field.get(adapter);
                        if (adapter.getCount() == datas.size()) {
                            int position = ((ListView) parent).getPositionForView(view);
                            String json = new Gson().toJson(datas.get(position));
                            // Unlike the RecyclerView key, this one has no underscore before the
                            // position, e.g. business_bury_list4.
                            map.put("business_bury_list" + position, json);
                        }
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (JsonIOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // Not a list yet: retry one level up, passing the parent as the view so the position
            // is taken for the list's direct child.
            businessExtraInfoOfList((View) view.getParent(), map);
        }
    }

    /**
     * Returns the adapter position of the list row containing view, or -1 when the config's xpath
     * is empty or lacks "/LIST".
     */
    private static int positionOfList(View view, PageConfig.Config config) {
        String xpath = config.getXpath();
        if (TextUtils.isEmpty(xpath) || !xpath.contains("/LIST")) {
            return -1;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof RecyclerView) {
            return ((RecyclerView) parent).getChildAdapterPosition(view);
        } else if (parent instanceof ListView) {
            return ((ListView) parent).getPositionForView(view);
        } else {
            return positionOfList((View) view.getParent(), config);
        }
    }
}
