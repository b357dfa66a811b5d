package com.lanvitor.android.sdk.alltrack.lib.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/**
 * The select-mode code travels in a URL as URL-safe base64 without padding; decodeDIY turns it
 * back into standard base64 (what is kept and sent), decodeBASE64 gives its plain text.
 */
public final class DecryptUtil {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private DecryptUtil() {
    }

    public static String decodeDIY(String code) {
        if (code == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(code.trim().replace('-', '+').replace('_', '/'));
        while (sb.length() % 4 != 0) {
            sb.append('=');
        }
        return sb.toString();
    }

    public static String decodeBASE64(String code) {
        if (code == null) {
            return null;
        }
        try {
            return new String(Base64.decode(code, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return code;
        }
    }

    public static String getRandomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
