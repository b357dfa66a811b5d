/*
 * Digests the text followed by the key in the given charset and writes each of the 16 digest bytes
 * as two lower-case hex digits.
 */
package com.velvimex.ui.mycyp.utils.cashierutil;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 signature of a text with the key appended, as lower-case hex.
 */
public class MD5Hex {

    public static String sign(String text, String key, String charset) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((text + key).getBytes(charset));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff makes the byte unsigned, e.g. -1 prints as "ff" and 10 as
                // "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
