/*
 * Tests that the cashier's MD5 signature ignores empty values and the sign fields themselves. It
 * does this by comparing against a signature built directly from the sorted remaining pairs.
 */
package com.velvimex.ui.mycyp;

import static org.junit.Assert.assertEquals;

import com.velvimex.ui.mycyp.utils.cashierutil.CashierConstants;
import com.velvimex.ui.mycyp.utils.cashierutil.CashierMd5;
import com.velvimex.ui.mycyp.utils.cashierutil.MD5Hex;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/**
 * The cashier's request signature: sorted key=value pairs, empty fields and the signature's own
 * fields left out.
 */
public class CashierSignTest {

    @Test
    public void emptyFieldsAndSignFieldsDoNotChangeTheSignature() {
        Map<String, String> plain = new HashMap<>();
        plain.put("orderId", "A1");
        plain.put("amount", "100");
        // The same two real fields, plus an empty remark and the two sign fields.
        Map<String, String> withNoise = new HashMap<>(plain);
        withNoise.put("remark", "");
        withNoise.put("sign", "old");
        withNoise.put("sign_type", "MD5");

        // Keys are sorted, so amount comes before orderId. This gives "amount=100&orderId=A1",
        // which is signed with the cashier key.
        String expected = MD5Hex.sign("amount=100&orderId=A1", CashierConstants.MD5_KEY, "UTF-8");
        assertEquals(expected, CashierMd5.getMd5Sign(plain));
        assertEquals(expected, CashierMd5.getMd5Sign(withNoise));
        // 32 characters is the hex form of a 128-bit MD5 digest.
        assertEquals(32, expected.length());
    }
}
