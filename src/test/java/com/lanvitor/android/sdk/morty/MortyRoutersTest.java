/*
 * Calls SaveImageRouter.saveImage directly with an id whose callback is registered in
 * Router.CallbackManager beforehand. The router answers through the callback stored under that id.
 */
package com.lanvitor.android.sdk.morty;

import static org.junit.Assert.assertEquals;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.morty.core.ResponseCode;
import com.lanvitor.android.sdk.morty.photo.SaveImageRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MortyRoutersTest {

    /** Saving an image without its url answers the caller's callback with MISSING_PARAMETER. */
    @Test
    public void savingAnImageNeedsItsUrl() {
        final Map<String, Object> answer = new HashMap<>();
        // Id 77 links this callback to the saveImage call below, which answers through the
        // callback registered under that id.
        Router.CallbackManager.addCallback(77, new Callback() {
            @Override
            public void onResult(Map<String, Object> result) {
                answer.putAll(result);
            }
        });
        // Both the url and the last argument are null; only the missing url is checked.
        SaveImageRouter.saveImage(RuntimeEnvironment.getApplication(), 77, null, null);
        assertEquals(ResponseCode.MISSING_PARAMETER, answer.get("code"));
    }
}
