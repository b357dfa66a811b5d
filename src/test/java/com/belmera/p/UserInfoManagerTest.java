package com.belmera.p;

import static org.junit.Assert.assertEquals;

import com.belmera.p.utils.UserInfoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The signed-in member as the sign-in screen stores it from the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoManagerTest {

    @Test
    public void aMemberSignedInWithNoRightsHasNoOrids() {
        UserInfoManager manager = UserInfoManager.getInstance(RuntimeEnvironment.getApplication());
        // the answer's UserRight is null, which the sign-in's LoginInfo takes as no rights
        manager.doLogin("{\"userName\":\"u7\",\"busID\":7,\"businessId\":\"7\",\"onlineid\":\"o7\",\"config\":{\"imgRoot\":\"\"},\"citys\":[],\"UserRight\":null}");
        assertEquals("", manager.getAllorids());
    }
}
