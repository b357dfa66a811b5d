package com.velvimex.ui.config;

/**
 * A settings file of the app; the subclass names the file.
 */
abstract class UtilConfig {

    protected abstract String getConfigName();
}
