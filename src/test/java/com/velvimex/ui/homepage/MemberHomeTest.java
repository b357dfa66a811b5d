/*
 * Robolectric tests of the browsed-car count on the home tab and the newcomer task entry on the My
 * tab. signIn stores an account and its registration time in UiBaseRoutes and logs in through
 * CYPLoginActivity. openCar opens car detail screens, and the test waits until each one has
 * loaded. Then MainActivity is built and its fragments' views are read through page. A member
 * registered 2 days ago sees the task entry, and one registered 40 days ago does not.
 */
package com.velvimex.ui.homepage;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velvimex.stubserver.UiBaseRoutes;
import com.velvimex.ui.MainActivity;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.fragments.HomeH5Fragment;
import com.velvimex.ui.homepage.fragments.MycypFragment;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
import com.velvimex.ui.tradinghall.activitys.CarDetailInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What the home and My tabs show of the signed-in member: the cars they opened ("N 浏览过") and,
 * while they are a newcomer, the newcomer task entry.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberHomeTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UiHomeTestSupport.startApp(app);
    }

    /** A member registered the given days ago signs in through the app's login screen. */
    private void signIn(String phone, int registeredDaysAgo) throws Exception {
        UiBaseRoutes.ACCOUNTS.put(phone, "pw-" + phone);
        // The registration time is now minus the given days in milliseconds; for 2 days that is 2
        // × 86,400,000 = 172,800,000 ms earlier. The long literal makes the product long, so large
        // day counts cannot overflow int.
        UiBaseRoutes.REGISTERED_AT.put(phone, System.currentTimeMillis() - registeredDaysAgo * 86_400_000L);
        CYPLoginActivity login = Robolectric.buildActivity(CYPLoginActivity.class, new Intent(app, CYPLoginActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.login_username_et)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password_et)).setText("pw-" + phone);
        login.findViewById(R.id.login_btn).performClick();
        // The login screen finishes only after the server accepts the credentials, so isFinishing
        // shows that the sign-in is complete.
        UiHomeTestSupport.waitUntil(login::isFinishing);
    }

    private void openCar(int aucId, String tradeCode) throws Exception {
        // The auction id goes in under both "AUCID" and "aucId", with the trade code beside it.
        Intent intent = new Intent(app, CarDetailInfoActivity.class)
                .putExtra("TradeCode", tradeCode).putExtra("AUCID", aucId).putExtra("aucId", aucId).putExtra("carId", 0);
        CarDetailInfoActivity car = Robolectric.buildActivity(CarDetailInfoActivity.class, intent).setup().get();
        // the car's page answer (its name in the header) is what counted it as browsed
        UiHomeTestSupport.waitUntil(() -> {
            // The header fragment is found by its tag and stays null until the detail screen has
            // added it, so the check guards against null before reading its views.
            android.support.v4.app.Fragment header = car.getSupportFragmentManager().findFragmentByTag("carDetailBaseTag");
            return header != null && header.getView() != null
                    && ((TextView) header.getView().findViewById(R.id.car_details_base_carname_tv)).length() > 0;
        });
    }

    /**
     * Returns the view of the first fragment of the given type; if MainActivity has no such
     * fragment, the test fails with the type's name instead of getting null.
     */
    private static View page(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void newcomerSeesTheCarsTheyOpenedAndTheTaskEntry() throws Exception {
        signIn("13500000041", 2);
        openCar(1001, "TC1001");
        openCar(1003, "TC1003");
        // Car 1001 is opened twice, so three openings of two distinct cars should show a count of
        // 2.
        openCar(1001, "TC1001");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView browsed = page(main, HomeH5Fragment.class).findViewById(R.id.car_msg_tv);
        UiHomeTestSupport.waitUntil(() -> browsed.getVisibility() == View.VISIBLE);
        // The count and its label are one text joined by a newline.
        assertEquals("2\n浏览过", browsed.getText().toString());

        // Tab 3 is expected to hold MycypFragment; page fails the test if selecting the tab added
        // none.
        main.getTabLayout().getTabAt(3).select();
        View my = page(main, MycypFragment.class);
        // the layout shows the entry: the member's page answer (with their name) is what keeps it
        UiHomeTestSupport.waitUntil(() -> my.findViewById(R.id.txt_name) != null
                && "135****0041".equals(((TextView) my.findViewById(R.id.txt_name)).getText().toString()));
        assertEquals(View.VISIBLE, my.findViewById(R.id.iv_new_task).getVisibility());
    }

    @Test
    public void memberRegisteredLongAgoSeesNoTaskEntry() throws Exception {
        signIn("13500000042", 40);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getTabLayout().getTabAt(3).select();
        // The layout shows the entry at first, so the test waits for the member's answer to hide
        // it.
        UiHomeTestSupport.waitUntil(() -> page(main, MycypFragment.class).findViewById(R.id.iv_new_task).getVisibility() == View.GONE);
        assertEquals(View.GONE, page(main, MycypFragment.class).findViewById(R.id.iv_new_task).getVisibility());
    }
}
