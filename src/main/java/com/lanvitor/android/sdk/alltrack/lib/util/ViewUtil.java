package com.lanvitor.android.sdk.alltrack.lib.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.AbsListView;

import com.lanvitor.android.sdk.alltrack.lib.visual.model.ViewNode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * View helpers of the select mode: a view's path in its window, screenshots of picked views, and
 * what kind of view was picked.
 */
public final class ViewUtil {

    private ViewUtil() {
    }

    /**
     * The path runs from the window root down to view, one "full.ClassName[index]" segment a
     * level joined by '/'; the position is the index of the row in the nearest list, or "-".
     */
    public static ViewNode getViewPathAndPosition(View view) {
        if (view == null) {
            return null;
        }
        StringBuilder path = new StringBuilder();
        String position = "-";
        View child = view;
        ViewParent parent = view.getParent();
        while (true) {
            int index = 0;
            if (parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                index = group.indexOfChild(child);
                if ("-".equals(position) && isList(group)) {
                    position = String.valueOf(listPosition(group, child, index));
                }
            }
            String segment = child.getClass().getName() + "[" + index + "]";
            path.insert(0, path.length() == 0 ? segment : segment + "/");
            if (!(parent instanceof View)) {
                break;
            }
            child = (View) parent;
            parent = child.getParent();
        }
        return new ViewNode(AopUtil.getViewText(view), position, path.toString());
    }

    private static boolean isList(ViewGroup group) {
        if (group instanceof AbsListView) {
            return true;
        }
        String name = group.getClass().getName();
        return name.equals("androidx.recyclerview.widget.RecyclerView")
                || name.equals("android.support.v7.widget.RecyclerView");
    }

    private static int listPosition(ViewGroup list, View child, int index) {
        if (list instanceof AbsListView) {
            return ((AbsListView) list).getPositionForView(child);
        }
        if (list instanceof androidx.recyclerview.widget.RecyclerView) {
            return ((androidx.recyclerview.widget.RecyclerView) list).getChildAdapterPosition(child);
        }
        if (list.getClass().getName().equals("android.support.v7.widget.RecyclerView")) {
            try {
                return (Integer) list.getClass().getMethod("getChildAdapterPosition", View.class).invoke(list, child);
            } catch (Exception e) {
                return index;
            }
        }
        return index;
    }

    public static boolean isWebView(View view) {
        return view instanceof WebView || (view != null && view.getClass().getName().contains("WebView"));
    }

    public static boolean isMenuItem(View view) {
        return view != null && view.getClass().getName().endsWith("ActionMenuItemView");
    }

    /**
     * A PNG of view as drawn now, in the app's cache folder; null for a view without size.
     */
    public static File viewToFile(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File(view.getContext().getCacheDir(), "all_track_select");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, System.identityHashCode(view) + "_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * The picture at path scaled down by a power of two to about reqWidth x reqHeight (no
     * scaling when the size is not known yet).
     */
    public static Bitmap decodeSampledBitmapFromFile(String path, int reqWidth, int reqHeight) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        if (reqWidth > 0 && reqHeight > 0) {
            while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
                sample *= 2;
            }
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
