package com.lanvitor.android.jarvis.webview.bridge.widget;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ImageView;

import com.lanvitor.android.jarvis.webview.bridge.model.MenuItem;
import com.lanvitor.android.jarvis.webview.connectors.BridgeProcessor;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The native UI a web view screen shows for its page: the "more" menu. Choosing the refresh
 * entry (id 32767) reloads the page; any other entry is sent to the page as "moreInfoItemClick"
 * with its id.
 */
public class UIDelegate {

    /** Loads the icon of a menu entry. */
    public interface LoadImageListener {
        void loadImage(ImageView view, String url);
    }

    private static final int ID_REFRESH = Short.MAX_VALUE;

    private final JarvisWebviewFragment mFragment;

    public UIDelegate(JarvisWebviewFragment fragment) {
        mFragment = fragment;
    }

    public void onShowMoreLayout(final List<MenuItem> menuItems, LoadImageListener loadImageListener) {
        if (mFragment.getActivity() == null || menuItems == null || menuItems.isEmpty()) {
            return;
        }
        String[] texts = new String[menuItems.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = menuItems.get(i).getText();
        }
        new AlertDialog.Builder(mFragment.getActivity())
                .setItems(texts, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MenuItem item = menuItems.get(which);
                        if (item.getId() == ID_REFRESH) {
                            mFragment.reload();
                        } else {
                            Map<String, Object> params = new HashMap<>();
                            params.put("id", item.getId());
                            BridgeProcessor.getInstance().sendBridge(mFragment.getWebView(), "moreInfoItemClick", params);
                        }
                    }
                })
                .show();
    }
}
