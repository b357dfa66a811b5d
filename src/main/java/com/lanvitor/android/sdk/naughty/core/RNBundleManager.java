/*
 * Lists, checks and switches React Native bundles by wrapping the jarvis BundleManager and two
 * HTTP endpoints. Local bundle data comes from BundleManager.getEffectBundles and is sent as a
 * dependencies map to the latest-version endpoint on an AsyncTask. The server's answer returns to
 * the caller through LambdaCallback on the main thread. History lookups follow the same
 * background-then-callback pattern with a GET. changeBundleVersion hands a chosen history entry
 * back to BundleManager and reports progress through HistoryBundleResponse codes. Network or parse
 * failures are logged and show up as empty or partial lists rather than as errors.
 */
package com.lanvitor.android.sdk.naughty.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.lanvitor.android.jarvis.rn.bundle.manager.BundleManager;
import com.lanvitor.android.jarvis.rn.bundle.manager.model.RNBundle;
import com.lanvitor.android.jarvis.rn.bundle.manager.model.RNModuleInfo;
import com.lanvitor.android.sdk.naughty.model.BundleDetailModel;
import com.lanvitor.android.sdk.naughty.model.BundleList;
import com.lanvitor.android.sdk.naughty.model.BundleModel;
import com.lanvitor.android.sdk.naughty.util.RNUtils;
import com.lanvitor.android.sdk.naughty.verdor.Api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * rn bundle管理器
 */
public class RNBundleManager {

    private Context mContext;

    public RNBundleManager(Context context) {
        this.mContext = context;
    }

    /**
     * 更新到assets所有的包
     *
     * @param finishCallback 结束回调
     */
    public void resetAllAssetBundle(final LambdaCallback<Void> finishCallback) {
        // The Boolean result from BundleManager is dropped, so finishCallback always receives null
        // and tells callers only that the reset finished, not whether it succeeded.
        BundleManager.resetAllAssetBundle(new com.lanvitor.android.jarvis.rn.bundle.manager.LambdaCallback<Boolean>() {
            @Override
            public void onCallback(Boolean p) {
                finishCallback.onCallback(null);
            }
        });
    }

    /**
     * Silences lint's warning about the anonymous AsyncTask below, which keeps an implicit
     * reference to this manager until it completes.
     */
    @SuppressLint("StaticFieldLeak")
    public void requireBundleList(final LambdaCallback<List<BundleModel>> callback) {

        // Read on the calling thread; these local name, version and branch values only feed the
        // request body and are not what the callback receives.
        List<RNModuleInfo> moduleInfos = BundleManager.getEffectBundles();
        final List<BundleModel> list = new ArrayList<>();
        for (RNModuleInfo moduleInfo : moduleInfos) {
            BundleModel model = new BundleModel();
            model.setName(moduleInfo.name);
            model.setVersion(moduleInfo.version);
            model.setBranch(moduleInfo.branch);
            list.add(model);
        }

        new AsyncTask<Void, Void, Void>() {

            // Filled in doInBackground and handed over in onPostExecute; stays empty when the
            // response is empty or fails before the first item, and keeps the items already parsed
            // when a later item throws.
            final List<BundleModel> bundleList = new ArrayList<>();

            @Override
            protected Void doInBackground(Void ... voids) {
                StringBuilder sb = new StringBuilder();
                // The body maps each bundle name to its version, e.g. bundles a at 1.0 and b at
                // 2.0 give {"dependencies": {"a": "1.0", "b": "2.0"}}, with a comma after every
                // entry but the last; an empty list gives an empty dependencies object.
                sb.append("{\n");
                sb.append("  \"dependencies\": {\n");
                for (int i = 0; i < list.size(); i++) {
                    BundleModel m = list.get(i);
                    sb.append("    \"").append(m.getName()).append("\"").append(": ").append("\"").append(m.getVersion()).append("\"");
                    if (i < list.size() - 1) {
                        sb.append(",\n");
                    } else {
                        sb.append("\n");
                    }
                }
                sb.append("  }\n");
                sb.append("}");

                String json = RNUtils.postJson(Api.HOST_BUNDLE_LATEST_VERSION, sb.toString());

                try {
                    if (!json.isEmpty()) {
                        JSONObject jsonObject = new JSONObject(json);
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray items = data.getJSONArray("items");
                        for (int i = 0; i < items.length(); i++) {
                            JSONObject object = items.getJSONObject(i);
                            BundleModel model = new BundleModel();
                            model.setName(object.getString("name"));
                            // Version is the one installed locally, looked up by name, while
                            // newVersion and date come from the server item, so each model carries
                            // both the installed and the server's version.
                            model.setVersion(RNUtils.getVersion(model.getName()));
                            model.setNewVersion(object.getString("version"));
                            model.setDate(object.getString("createdAt"));
                            bundleList.add(model);
                        }
                    }
                } catch (Exception e) {
                    // Any failure, including a missing data or items key, is only logged; the task
                    // still completes and the callback gets whatever was parsed.
                    RNUtils.log(e.getMessage());
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                if (callback != null) {
                    // onPostExecute runs on the main thread, so callback code can touch views
                    // directly.
                    callback.onCallback(bundleList);
                }
            }
        }.execute();
    }

    @SuppressLint("StaticFieldLeak")
    public void requireBundleHistory(final String bundleName, final LambdaCallback<List<BundleDetailModel>> callback) {
        new AsyncTask<Void, Void, Void>() {

            final List<BundleDetailModel> dataBeans = new ArrayList<>();

            @Override
            protected Void doInBackground(Void ... voids) {

                // bundleName fills the format placeholder of the history endpoint, and the GET
                // runs off the main thread.
                String json = RNUtils.getJSON(String.format(Api.HOST_BUNDLE_HISTORY, bundleName));

                try {
                    if (!json.isEmpty()) {
                        // fastjson maps the whole response onto BundleList, and the items of its
                        // data object become the history entries.
                        BundleList bundleList = JSON.parseObject(json, BundleList.class);
                        dataBeans.addAll(bundleList.getData().getItems());
                    }
                } catch (Exception e) {
                    RNUtils.log(e.getMessage());
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                if (callback != null) {
                    callback.onCallback(dataBeans);
                }
            }
        }.execute();
    }

    /**
     * The callback first gets DOWNLOAD, synchronously before the switch starts, and then SUCCESS
     * or FAILED when BundleManager reports back.
     */
    public void changeBundleVersion(BundleDetailModel detailModel,
                                    final LambdaCallback<HistoryBundleResponse> callback) {
        // Copies the identifying fields of the history entry into the RNBundle that BundleManager
        // is asked to switch to.
        RNBundle bundle = new RNBundle();
        bundle.name = detailModel.getName();
        bundle.repository = detailModel.getRepository();
        bundle.miniRepository = detailModel.getMiniRepository();
        bundle.branch = detailModel.getBranch();
        bundle.version = detailModel.getVersion();

        // 发送正在下载的回调
        callback.onCallback(new HistoryBundleResponse(HistoryBundleResponse.Code.DOWNLOAD));

        BundleManager.changeBundleVersion(bundle, new com.lanvitor.android.jarvis.rn.bundle.manager.LambdaCallback<Boolean>() {
            @Override
            public void onCallback(Boolean aBoolean) {
                // A null result is treated like false, so only an explicit true counts as success.
                if (aBoolean == null || !aBoolean) {
                    // 出错了
                    callback.onCallback(new HistoryBundleResponse(HistoryBundleResponse.Code.FAILED));
                } else {
                    callback.onCallback(new HistoryBundleResponse(HistoryBundleResponse.Code.SUCCESS));
                }
            }
        });
    }

    /**
     * The constructor is private, so only this class creates responses; callers just read code.
     */
    public static class HistoryBundleResponse {
        public enum Code {
            DOWNLOAD,
            SUCCESS,
            FAILED
        }

        public Code code;

        private HistoryBundleResponse(Code code) {
            this.code = code;
        }
    }
}
