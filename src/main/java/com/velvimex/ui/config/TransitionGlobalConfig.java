/*
 * Supplies the configuration file name by overriding getConfigName, and the result is
 * globalconfig.ini.
 */
package com.velvimex.ui.config;

class TransitionGlobalConfig extends UtilConfig {
    private static final String GLOBAL = "global";

    @Override
    protected String getConfigName() {
        return GLOBAL + "config.ini";
    }
}
