/*
 * Builds the shared Host.INSTANCE from the local asset configuration. init() must run first: it
 * loads the local Host through AssetsHostUtil once and then stores the result of getHost in
 * Host.INSTANCE. getHost resolves each field by preferring a non-empty value from a key map and
 * falling back to the local value, then caches the result in Host.INSTANCE. getHostMap separately
 * reads a hosts file, chosen from the BUILD_TYPE meta value, into a plain string map.
 */
package com.velvimex.ui.host;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.utils.GsonUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class HostUtils implements IHost {

    private static final HostUtils INSTANCE = new HostUtils();

    /**
     * Set once by initLocalHostMap; getHost dereferences it whenever the cache is empty, so
     * calling getHost before init throws NullPointerException.
     */
    private Host localHost;

    private HostUtils() {

    }

    public static HostUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化配置混合网络配置的服务器地址
     */
    public static void init() {
        //初始化本地配置
        getInstance().initLocalHostMap();
        //混合网络配置地址
        getInstance().makeMixConfigHost();
    }

    /**
     * 获取本地Host配置信息（有可能不包含动态地址）
     */
    private void initLocalHostMap() {
        // Repeated init calls keep the first loaded configuration instead of reading the asset
        // again.
        if (localHost != null) {
            return;
        }

        localHost = AssetsHostUtil.getInstance().getHost();
    }

    /**
     * 混合处理网络动态配置地址
     */
    private void makeMixConfigHost() {
        Host.INSTANCE = getHost();
    }

    /**
     * 获取Host配置，在Host处理构造器方法，即混合动态网络地址
     */
    @Override
    public Host getHost() {
        //如果缓存有数据，取缓存数据
        if (!Host.INSTANCE.isEmptyHost()) {
            return Host.INSTANCE;
        }

        //优先使用网络配置，如果为空，采用本地hosts配置
        Map<String, String> map = new HashMap<>();
        ArrayMap<String, String> envMap = new ArrayMap<>();
        Host host = new Host();
        // Each pair resolves one key and copies the chosen value into the new Host; the key
        // strings match Host field names, e.g. "sso" feeds setLoginHost.
        insertEnvByKey("baseUrl", localHost.getServerHost(), map, envMap);
        host.setServerHost(envMap.get("baseUrl"));
        insertEnvByKey("sso", localHost.getLoginHost(), map, envMap);
        host.setLoginHost(envMap.get("sso"));
        insertEnvByKey("H5Setting", localHost.getH5Setting(), map, envMap);
        host.setH5Setting(envMap.get("H5Setting"));
        insertEnvByKey("ReactNative", localHost.getReactNativeHost(), map, envMap);
        host.setReactNativeHost(envMap.get("ReactNative"));
        insertEnvByKey("msgcenter", localHost.getMsgCenterServerHost(), map, envMap);
        host.setMsgCenterServerHost(envMap.get("msgcenter"));
        insertEnvByKey("azeroth", localHost.getAzeroth(), map, envMap);
        host.setAzeroth(envMap.get("azeroth"));
        insertEnvByKey("file", localHost.getFileServerHost(), map, envMap);
        host.setFileServerHost(envMap.get("file"));
        insertEnvByKey("cashier", localHost.getCashierHost(), map, envMap);
        host.setCashierHost(envMap.get("cashier"));
        insertEnvByKey("datacenterLogCenter", localHost.getDatacenterLogCenter(), map, envMap);
        host.setDatacenterLogCenter(envMap.get("datacenterLogCenter"));
        insertEnvByKey("xiwangmu", localHost.getXiwangmuHost(), map, envMap);
        host.setXiwangmu(envMap.get("xiwangmu"));

        // Later calls return this Host from the cache check above only if its H5Setting is
        // non-empty; otherwise the next call builds a new one.
        Host.INSTANCE = host;

        return Host.INSTANCE;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike: with networkMap {"sso": ""} and a local "a",
     * result gets "sso" -> "a", while with {"sso": "b"} it gets "b".
     */
    private void insertEnvByKey(String key, String localHost, Map<String, String> networkMap,
                                ArrayMap<String, String> result) {

        if (TextUtils.isEmpty(networkMap.get(key))) {
            result.put(key, localHost);
        } else {
            result.put(key, networkMap.get(key));
        }
    }

    public Map<String, String> getHostMap() {

        // Any value other than dev, pre or prod, a missing one included, falls through to
        // productHosts.json.
        String buildType = CYPApplication.readMetaValue("BUILD_TYPE");
        String fileName;

        if (TextUtils.equals(buildType, "dev")) {
            fileName = "devaHosts.json";
        } else if (TextUtils.equals(buildType, "pre")) {
            fileName = "prepubHosts.json";
        } else if (TextUtils.equals(buildType, "prod")) {
            fileName = "productHosts.json";
        } else {
            //should not run at here
            fileName = "productHosts.json";
        }
        return GsonUtil.GsonToMaps(getFileContentsByFileName(fileName));

    }

    /**
     * Reads the file the same way AssetsHostUtil does: lines are joined without separators, and
     * failures become NullPointerException naming the requested file.
     */
    private static String getFileContentsByFileName(String fileName) {
        InputStream is;
        try {
            is = CYPApplication.getContext().getAssets().open(fileName);
        } catch (Exception fileError) {
            throw new NullPointerException(String.format("There was an error parsing the file '%s'", fileName));
        }

        BufferedReader bReader;
        StringBuilder sBuilder = new StringBuilder();

        try {
            bReader = new BufferedReader(new InputStreamReader(is, "UTF-8"));

            String line;
            while ((line = bReader.readLine()) != null) {
                sBuilder.append(line);
            }

            bReader.close();
        } catch (Exception e) {
            throw new NullPointerException(String.format("There was an error parsing the file '%s'", fileName));
        }
        return sBuilder.toString();
    }
}
