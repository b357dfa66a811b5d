/*
 * Reads the bundled asset carinfotest.json as one UTF-8 string, returning null if it cannot be
 * opened or is empty; failures are printed, not thrown.
 */
package com.velvimex.cheyipaitrade.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class SimulateNetAPI {

    public static String getOriginalFundData(Context ctx){
        String fundDataStr = null;
        try {
            InputStream is = ctx.getAssets().open("carinfotest.json");
            fundDataStr = convertStreamToString(is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fundDataStr;
    }

    private static String convertStreamToString(java.io.InputStream is) {
        java.util.Scanner s = null;
        String result = null;
        try {
            // The "\\A" delimiter matches only the start of input, so next() returns the whole
            // stream as one token.
            s = new java.util.Scanner(is, "UTF-8").useDelimiter("\\A");
            result = s.hasNext() ? s.next() : null;
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
