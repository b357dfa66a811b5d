// Stand-in for Freeline (com.antfortune.freeline), a development-time incremental-install runtime,
// not served by any registry. Without the Freeline build tool there are no patches to load.
package com.antfortune.freeline;

import android.app.Application;

public class FreelineCore {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
