/*
 * Puts a standard React fragment into a FragmentActivity and checks the React root view it creates
 * and RNManager's shared state. RNManager.init supplies the packages the fragment host is built
 * from; while the fragment is shown, RNManager exposes that host and the activity in front.
 * Destroying the activity through its controller must clear the host again.
 */
package com.lanvitor.android.sdk.naughty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.lanvitor.android.sdk.naughty.activity.SCRNStandardFragment;
import com.lanvitor.android.sdk.naughty.core.SCCBridgePackage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ReactFragmentTest {

    /**
     * A standard React fragment shows its component with its props in a root view of a host made
     * from RNManager's packages; while shown it is the fragment host in front, and it is dropped
     * when the fragment goes.
     */
    @Test
    public void standardFragmentRunsItsComponent() {
        Application app = RuntimeEnvironment.getApplication();
        // The bridge package is the only one given, so it is the first package of the host built
        // for the fragment.
        RNManager.init(app, false, Collections.<ReactPackage>singletonList(new SCCBridgePackage()));
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity screen = controller.get();
        SCRNStandardFragment fragment = new SCRNStandardFragment.Builder()
                .setModuleName("CarList").setProps("{\"city\":\"sh\"}").build();
        // commitNow attaches the fragment at once, so its view exists for the checks that follow.
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // The root view is expected as a direct child of the fragment's view.
        ReactRootView root = find((ViewGroup) fragment.getView());
        assertNotNull(root);
        assertEquals("CarList", root.getJSModuleName());
        // The props string is parsed as JSON into the root view's app properties.
        assertEquals("sh", root.getAppProperties().getString("city"));
        ReactNativeHost host = RNManager.getInstance().getReactNativeFragmentHost();
        assertNotNull(host);
        assertTrue(host.getReactInstanceManager().getPackages().get(0) instanceof SCCBridgePackage);
        assertSame(screen, RNManager.getInstance().getReactNativeFragmentActivity());

        // Running the activity through pause, stop and destroy removes the fragment, which clears
        // the host.
        controller.pause().stop().destroy();
        assertNull(RNManager.getInstance().getReactNativeFragmentHost());
    }

    /**
     * Looks one level deep only; returns null when no direct child is a ReactRootView.
     */
    private static ReactRootView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ReactRootView) {
                return (ReactRootView) child;
            }
        }
        return null;
    }
}
