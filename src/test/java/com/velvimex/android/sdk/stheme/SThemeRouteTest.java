/*
 * Checks that a router call to the theme module hands a page the theme colours that are already
 * loaded when the core test application starts. The answer must arrive through the callback before
 * call returns, because the map is read right afterwards. The same colour must also be readable
 * through STheme's own lookup.
 */
package com.velvimex.android.sdk.stheme;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.velvimex.core.base.CoreTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class SThemeRouteTest {

    @Test
    public void aPageAskingForTheThemeGetsTheColoursLoadedAtStart() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        final Map<String, Object> theme = new HashMap<>();
        Router.parse(RouteIntent.createWithParams("cyp_stheme", "getTheme", new HashMap<String, Object>()))
                .call(page, new Callback() {
                    @Override
                    public void onResult(Map<String, Object> result) {
                        theme.putAll(result);
                    }
                });

        // The answer holds one entry for each SThemeColor value plus one more. The extra key is
        // not named here, so only the count is pinned.
        assertEquals(SThemeColor.values().length + 1, theme.size());
        assertEquals("#FF6600", theme.get("color_primary"));
        // This is the same colour read as an int: "#FF6600" with full alpha gives 0xFFFF6600.
        assertEquals(0xFFFF6600, STheme.getColorById("color_primary"));
    }
}
