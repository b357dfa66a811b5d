/*
 * Gathers the start-up settings through chained setters that each store one value and return this,
 * so the options can be built in one expression. Debug flag, servers, app name and project id stay
 * package-private with no getters. Channel, edition, account and the inherited multi-process flag
 * have public getters.
 */
package com.lanvitor.android.sdk.alltrack.lib;

import com.lanvitor.android.sdk.sdkbase.AccountInfo;

/**
 * How the host starts tracking (SccAllTrackDataAPI.startWithConfigOptions): debug mode, the
 * upload and circle servers, the project and app names, the channel and edition, and the account.
 */
public class SccConfigOptions extends AbstractSAConfigOptions {
    boolean isDebug;
    String logUrl;
    String circleUrl;
    String appName;
    String projectId;
    private String appChannel;
    private String appEdition;
    /**
     * Stays null unless setAccountInfo is called; getAccountInfo then returns null.
     */
    AccountInfo mAccountInfo;

    public SccConfigOptions setDebug(boolean debug) {
        this.isDebug = debug;
        return this;
    }

    public SccConfigOptions setLogUrl(String logUrl) {
        this.logUrl = logUrl;
        return this;
    }

    public SccConfigOptions setCircleUrl(String circleUrl) {
        this.circleUrl = circleUrl;
        return this;
    }

    public SccConfigOptions setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public SccConfigOptions setProjectId(String projectId) {
        this.projectId = projectId;
        return this;
    }

    public SccConfigOptions setAppChannel(String appChannel) {
        this.appChannel = appChannel;
        return this;
    }

    public SccConfigOptions setAppEdition(String appEdition) {
        this.appEdition = appEdition;
        return this;
    }

    public SccConfigOptions setAccountInfo(AccountInfo accountInfo) {
        this.mAccountInfo = accountInfo;
        return this;
    }

    /**
     * Writes the field declared in AbstractSAConfigOptions, which isMultiProcess reads back.
     */
    public SccConfigOptions enableMultiProcess(boolean enable) {
        this.mEnableMultiProcess = enable;
        return this;
    }

    public boolean isMultiProcess() {
        return mEnableMultiProcess;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public String getAppEdition() {
        return appEdition;
    }

    public AccountInfo getAccountInfo() {
        return mAccountInfo;
    }
}
