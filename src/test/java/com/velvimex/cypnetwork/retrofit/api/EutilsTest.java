/*
 * Checks Eutils.isValideMobile on samples: the two 11-digit numbers pass, one of them with spaces
 * around it; an empty string, null, ten digits, a leading 12 and a trailing letter all fail.
 */
package com.velvimex.cypnetwork.retrofit.api;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EutilsTest {

    @Test
    public void onlyAnElevenDigitMobileNumberIsValid() {
        assertTrue(Eutils.isValideMobile("13800138000"));
        assertTrue(Eutils.isValideMobile(" 19912345678 "));
        assertFalse(Eutils.isValideMobile(""));
        assertFalse(Eutils.isValideMobile(null));
        assertFalse(Eutils.isValideMobile("1380013800"));
        assertFalse(Eutils.isValideMobile("12800138000"));
        assertFalse(Eutils.isValideMobile("1380013800a"));
    }
}
