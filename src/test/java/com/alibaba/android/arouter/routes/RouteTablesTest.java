/*
 * Checks the route tables ARouter generated. The root class fills a map from group name to group
 * class, and each group class, once instantiated, fills a map from path to RouteMeta. One test
 * checks that every path in a group starts with "/group/". The other follows the webview route to
 * its activity, launches it with a url extra and checks that its WebView loaded that url.
 */
package com.alibaba.android.arouter.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.activitys.carsource.XWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's ARouter root table, as ARouter reads it: each group it names holds the paths of that
 * group, and a path opens its screen with the route's extras.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteTablesTest {

    /**
     * Builds a fresh map on each call, so the tests share no loaded state.
     */
    private static Map<String, Class<? extends IRouteGroup>> groups() {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$velviMex_AndroidUpdate().loadInto(groups);
        return groups;
    }

    @Test
    public void everyGroupOfTheRootHoldsOnlyPathsOfItsName() throws Exception {
        for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups().entrySet()) {
            Map<String, RouteMeta> atlas = new HashMap<>();
            // newInstance needs a public no-argument constructor on each generated group class.
            group.getValue().newInstance().loadInto(atlas);
            for (String path : atlas.keySet()) {
                // The path is the failure message, so a stray entry such as "/user/x" under group
                // "webview" names itself.
                assertTrue(path, path.startsWith("/" + group.getKey() + "/"));
            }
        }
    }

    @Test
    public void theWebPagePathOpensItsScreenOnTheGivenPage() throws Exception {
        Map<String, RouteMeta> atlas = new HashMap<>();
        groups().get("webview").newInstance().loadInto(atlas);
        RouteMeta meta = atlas.get("/webview/cypwv");
        assertEquals(XWebViewActivity.class, meta.getDestination());

        String url = "http://localhost/report.html";
        // The url is passed as an extra named "url", and the assertion below expects the screen's
        // WebView to have loaded exactly that address.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), meta.getDestination()).putExtra("url", url);
        XWebViewActivity screen = Robolectric.buildActivity(XWebViewActivity.class, intent).setup().get();
        assertEquals(url, shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
