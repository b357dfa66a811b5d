/*
 * Checks ParameterUtils.getSig against an MD5 the test computes itself, so each expected string
 * spells out exactly which text the signature is built from. The helpers hash text and call the
 * shared ParameterUtils instance. The tests cover key order, a null value, a value cut to 50
 * characters, and the case where nothing is left to sign.
 */
package com.velvimex.ui.basecomponents.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The signature ("sig") that the login, code and register requests carry: the parameters sorted
 * by name as name=value pairs, values over 50 characters cut to 50, empty values left out, then
 * hashed with the app's key.
 */
@RunWith(RobolectricTestRunner.class)
public class ParameterUtilsSigTest {

    /**
     * Builds the expected digest from the UTF-8 bytes. BigInteger(1, d) reads them as unsigned,
     * and %032x pads with leading zeros, so the result is 32 hex characters even when the first
     * byte is below 0x10.
     */
    private static String md5(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }

    private static String sig(Map<String, String> params) {
        return ParameterUtils.getInstance().getSig(params);
    }

    @Test
    public void signsSortedPairsWithTheKeyWhateverTheOrder() throws Exception {
        // The two maps hold the same pairs in opposite insertion order, so equal signatures show
        // that getSig sorts the names rather than following map order.
        Map<String, String> a = new LinkedHashMap<>();
        a.put("username", "13800000000");
        a.put("password", "abc123");
        Map<String, String> b = new LinkedHashMap<>();
        b.put("password", "abc123");
        b.put("username", "13800000000");
        // The pairs are joined with no separator and the key goes after the last pair; "password"
        // sorts before "username".
        String expected = md5("password=abc123username=13800000000SECRET_KEY_PLACEHOLDER");
        assertEquals(expected, sig(a));
        assertEquals(expected, sig(b));
    }

    @Test
    public void leavesOutMissingValuesAndCutsLongOnes() throws Exception {
        StringBuilder longValue = new StringBuilder();
        // Appends the digits 0 to 9 six times, giving 60 characters; the expected text keeps only
        // the first 50.
        for (int i = 0; i < 60; i++) {
            longValue.append(i % 10);
        }
        Map<String, String> params = new HashMap<>();
        // A null value must add nothing. Since "code" sorts before "deviceNo", any trace of it
        // would change the hash.
        params.put("code", null);
        params.put("deviceNo", longValue.toString());
        assertEquals(md5("deviceNo=" + longValue.substring(0, 50) + "SECRET_KEY_PLACEHOLDER"), sig(params));
    }

    @Test
    public void nothingToSignGivesAnEmptySignature() {
        Map<String, String> params = new HashMap<>();
        params.put("code", null);
        // When no pair is left, the signature is the empty string, not a hash of the key alone.
        assertEquals("", sig(params));
        assertEquals("", sig(new HashMap<String, String>()));
    }
}
