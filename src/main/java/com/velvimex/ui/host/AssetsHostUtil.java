/*
 * Loads the host configuration bundled with the app. It picks an asset JSON file by build type,
 * reads it as UTF-8 text, checks that it parses as a JSONObject, and then lets Gson map it onto a
 * Host. Any read or parse failure surfaces as a NullPointerException naming the file, and every
 * call re-reads the asset.
 */
package com.velvimex.ui.host;

import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.google.gson.Gson;
import com.lanvitor.android.sdk.sdkbase.Sdk;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class AssetsHostUtil implements IHost {
    //default
    private static final String DEFAULT_FILENAME = Sdk.getHostInfo().getBuildType().select(
            "devaHosts.json",
            "devaHosts.json",
            "prepubHosts.json",
            "productHosts.json"
    );

    /**
     * Each call returns a new, stateless instance rather than a shared one.
     */
    public static AssetsHostUtil getInstance() {
        return new AssetsHostUtil();
    }

    @Override
    public Host getHost() {
        return getHostByBuildType();
    }

    private Host getHostByBuildType() {
        JSONObject jsonHost = makeLocalJsonHost();
        String hostJson = jsonHost.toString();
        // Gson fills Host fields by matching JSON keys to field names, so a key such as sso lands
        // in the sso field.
        return new Gson().fromJson(hostJson, Host.class);
    }

    private static JSONObject makeLocalJsonHost() {
        String fileName = DEFAULT_FILENAME;
        JSONObject jsonHost = null;

        try {
            jsonHost = new JSONObject(getFileContentsByFileName(fileName));
        } catch (JSONException jsonError) {
            /**
             * should not happen, the config file is having the incorrect json data
             * */
            throw new NullPointerException(String.format("The file '%s' contains invalid JSON data", fileName));
        }
        return jsonHost;
    }

    /**
     * Lines are appended without separators, so a two-line file "{" and "\"sso\":\"a\"}" becomes
     * one string; this does no harm to JSON, where newlines are only whitespace between tokens.
     */
    private static String getFileContentsByFileName(String fileName) {
        InputStream is = null;
        try {
            is = CYPApplication.getContext().getAssets().open(fileName);
        } catch (Exception fileError) {
            throw new NullPointerException(String.format("There was an error parsing the file '%s'", DEFAULT_FILENAME));
        }

        BufferedReader bReader;
        StringBuilder sBuilder = new StringBuilder();
        String line;
        try {
            bReader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            while ((line = bReader.readLine()) != null) {
                sBuilder.append(line);
            }
            bReader.close();
        } catch (Exception ex) {
            throw new NullPointerException(String.format("There was an error parsing the file '%s'", DEFAULT_FILENAME));
        }
        return sBuilder.toString();
    }
}
