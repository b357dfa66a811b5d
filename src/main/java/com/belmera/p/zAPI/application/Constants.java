package com.belmera.p.zAPI.application;

/**
 * Values the other version's classes share: the name of the user's preferences file and the
 * image root that the report screens put before image paths.
 */
public class Constants {
    public static final String UserSharedPreferences = "cyp_user";
    public static String imgPathPre = "";
}
