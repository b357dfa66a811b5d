// Stand-in for the Landi POS SDK's string helper (com.landicorp), not served by any registry.
package com.landicorp.robert.comm.util;

public class StringUtil {
    /** True for null or "". */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
