/*
 * Robolectric tests check how WXPayEntryActivity.onResp turns a WeChat response into a map for the
 * router callback registered under PayRouterUtils.callBackCode, and whether the screen then
 * finishes. setUp sets that code and registers a callback that stores the map in result, so result
 * stays null until the activity reports.
 */
package com.velvimex.ui.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.Router;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velvimex.cheyipaipay.PayRouterUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * The WeChat pay result screen hands the pay outcome to the router callback the pay call left
 * (PayRouterUtils.callBackCode) and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /**
     * Any number works as long as callBackCode and the registered callback use the same one.
     */
    private static final int CODE = 4711;
    private Map<String, Object> result;

    @Before
    public void setUp() {
        result = null;
        PayRouterUtils.callBackCode = CODE;
        Router.CallbackManager.addCallback(CODE, new Callback() {
            @Override
            public void onResult(Map<String, Object> map) {
                result = map;
            }
        });
    }

    private WXPayEntryActivity open() {
        return Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
    }

    private static PayResp pay(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return resp;
    }

    @Test
    public void paidOrderReportsSuccessAndCloses() {
        WXPayEntryActivity activity = open();
        activity.onResp(pay(BaseResp.ErrCode.ERR_OK));
        assertEquals("success", result.get("payStatus"));
        assertEquals("支付成功", result.get("message"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelAndFailureReportErrorsWithTheirMessages() {
        open().onResp(pay(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("error", result.get("payStatus"));
        assertEquals("取消支付", result.get("message"));

        // Running setUp again clears result and registers the callback afresh before the second
        // payment, so the second pair of asserts cannot pass on the first payment's map.
        setUp();
        open().onResp(pay(BaseResp.ErrCode.ERR_COMM));
        assertEquals("error", result.get("payStatus"));
        assertEquals("支付失败", result.get("message"));
    }

    @Test
    public void unknownCodeClosesWithoutCallbackAndOtherAnswersAreIgnored() {
        WXPayEntryActivity activity = open();
        // This code is neither OK, cancel nor the COMM failure: the screen closes but no map is
        // reported.
        activity.onResp(pay(-5));
        assertNull(result);
        assertTrue(activity.isFinishing());

        WXPayEntryActivity other = open();
        // A login response, even with ERR_OK, is not a pay response, so it gets no callback and
        // leaves the screen open.
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = BaseResp.ErrCode.ERR_OK;
        other.onResp(auth);
        assertNull(result);
        assertFalse(other.isFinishing());
    }
}
