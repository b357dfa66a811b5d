package com.velvimex.cheyipaicommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.IntellijCall;
import com.velvimex.cheyipaibase.CypAppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The web pages read the logged-in user through the router's cypAppDataInfo module
 * (TowerRouterUtil), which reads what CypGlobalBaseInfo saved at login.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDataRouteTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
    }

    /**
     * Returns the map given to the callback, or null if the callback has not run by the time call
     * returns. An answer delivered later would therefore show up here as null. The AtomicReference
     * gives the anonymous callback a final holder it can write into.
     */
    private Map<String, Object> call(String url) {
        final AtomicReference<Map<String, Object>> result = new AtomicReference<>();
        IntellijCall.create(url)[0].call(app, new Callback() {
            @Override
            public void onResult(Map<String, Object> map) {
                result.set(map);
            }
        });
        return result.get();
    }

    /**
     * Each field is set to a distinct value so the answers below can tell the keys apart. For
     * example, userPhone comes back under "phone" and CheniupaiToken under "cheniupaiToken".
     */
    private static UserInfo user() {
        UserInfo user = new UserInfo();
        user.setToken("tk-1");
        user.setUserCode("U100");
        user.setUserPhone("13800000000");
        user.setUserRealName("张三");
        user.setCheniupaiToken("cn-tk");
        user.setCheniupaiUserCode("CN7");
        return user;
    }

    @Test
    public void pagesReadTheSavedUser() {
        CypGlobalBaseInfo.saveUserInfo(app, user());

        // The getAppDataInfo action answers with the saved user's code, real name and phone.
        Map<String, Object> info = call("velvimex://getAppDataInfo/cypAppDataInfo");
        assertEquals("U100", info.get("userCode"));
        assertEquals("张三", info.get("userRealName"));
        assertEquals("13800000000", info.get("phone"));

        // The Cheniupai token and user code are read through a separate action of the same module.
        Map<String, Object> cheniu = call("velvimex://getCheniupaiUserInfo/cypAppDataInfo");
        assertEquals("cn-tk", cheniu.get("cheniupaiToken"));
        assertEquals("CN7", cheniu.get("cheniupaiUserCode"));
    }

    @Test
    public void afterLogoutThePhoneIsBlanked() {
        CypGlobalBaseInfo.saveUserInfo(app, user());
        // Clearing right after saving shows that the answer reflects the clear and not the earlier
        // save.
        CypGlobalBaseInfo.clearUserInfo(app);

        Map<String, Object> info = call("velvimex://getAppDataInfo/cypAppDataInfo");
        // After the clear, a field comes back as an empty string rather than null, so pages can
        // use it without a null check.
        assertEquals("", info.get("phone"));
        assertEquals("", info.get("userCode"));
    }

    @Test
    public void aKnownLocationIsAnsweredFromTheCache() {
        // These four setters fill the cached location. The answer maps the province name to
        // "province", the city name to "city", and passes "cityCode" and "adCode" through
        // unchanged.
        CypAppUtils.setLocationProvinceName("浙江省");
        CypAppUtils.setLocationCityName("杭州市");
        CypAppUtils.setLocationCityCode("0571");
        CypAppUtils.setAdCode("330100");

        Map<String, Object> location = call("velvimex://cypAppLocation/cypAppDataInfo");
        assertEquals("杭州市", location.get("city"));
        assertEquals("0571", location.get("cityCode"));
        assertEquals("浙江省", location.get("province"));
        assertEquals("330100", location.get("adCode"));
    }

    @Test
    public void beforeThePrivacyConsentAPageAskingTheLocationIsStillAnswered() {
        // a first start: nothing located yet, and the privacy guide not yet agreed to
        CypAppUtils.setLocationProvinceName("");
        // All four fields are blanked to stand for a device that has not been located yet.
        CypAppUtils.setLocationCityName("");
        CypAppUtils.setLocationCityCode("");
        CypAppUtils.setAdCode("");

        Map<String, Object> location = call("velvimex://cypAppLocation/cypAppDataInfo");
        // Even with nothing cached, the module must still call back with a map rather than skip
        // the answer.
        assertNotNull(location);
        assertEquals("", location.get("province"));
    }

    /**
     * Fixing the density at xxhdpi makes the pixel-to-dp conversion the same on every run.
     */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void pagesReadTheBarHeightsInDp() {
        Map<String, Object> bars = call("velvimex://cypStatusBarAndTabBarHeight/cypAppDataInfo");
        // Heights come back as strings, so they are parsed before doing the arithmetic. For
        // example, a 24 dp status bar gives 24 + 44 - 21 = 47.
        int statusBar = Integer.parseInt((String) bars.get("StatusBarHeight"));
        // with no height stored by the car detail page: the status bar and a 44 dp bar, less 21
        assertEquals(String.valueOf(statusBar + 44 - 21), bars.get("StatusBarAndNaviBarHeight"));
        // The status-bar-only route must report the same value as the combined route.
        assertEquals(String.valueOf(statusBar), call("velvimex://cypStatusBarHeight/cypAppDataInfo").get("StatusBarHeight"));
    }
}
