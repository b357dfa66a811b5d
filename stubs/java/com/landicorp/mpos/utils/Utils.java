// Stand-in for the Landi mPOS SDK's Utils (com.landicorp), not served by any registry: the
// context the SDK keeps once it is started (it stays null until something sets it).
package com.landicorp.mpos.utils;

import android.content.Context;

public class Utils {
    public static Context context;
}
