/*
 * Parses a bundle's router JSON array into validated route descriptions, each giving a module, a
 * method, an RN route and typed parameters. Parsing stops at the first bad entry with a
 * JSONException, so a caller gets either every route or none. Instances are built only by the
 * parser, which fills their private fields directly; the getters expose those fields to the
 * mapper.
 */
package com.lanvitor.android.router.rnmapper;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class RouterModel {
    private String module;
    private String method;
    private String route;
    private String desc;
    private List<ParamModel> listParams;

    private RouterModel() {

    }

    String getModule() {
        return module;
    }

    String getMethod() {
        return method;
    }

    String getRoute() {
        return route;
    }

    String getDesc() {
        return desc;
    }

    List<ParamModel> getListParams() {
        return listParams;
    }


    /**
     * 路由签名
     */
    static String getRouterSign(String method, String module) {
        // Method comes before module: method open and module home give "open/home"; the parser
        // rejects modules that contain a slash.
        return method + '/' + module;
    }

    @Override
    public String toString() {
        return "RouterModel{" +
                "module='" + module + '\'' +
                ", method='" + method + '\'' +
                ", route='" + route + '\'' +
                ", desc='" + desc + '\'' +
                ", listParams=" + listParams +
                '}';
    }

    /**
     * 解析路由配置json；module不能为空且不能有"/"，method为空时默认为open，route不能为空，param的type只能是支持的类型
     */
    static List<RouterModel> parseJson2List(String toParseJson) throws JSONException {
        List<RouterModel> routerModelList = new LinkedList<>();

        JSONArray jsonArray = null;
        // Any input that does not parse as a JSON array is reported as a single format error
        // carrying the whole input.
        try {
            jsonArray = new JSONArray(toParseJson);
        } catch (Exception e) {
            e.printStackTrace();
            jsonArray = null;
        }
        if (jsonArray == null) {
            throw new JSONException("json format error：" + toParseJson);
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = null;
            try {
                // An element that is not a JSON object fails the whole parse.
                jsonObject = jsonArray.getJSONObject(i);
            } catch (JSONException e) {
                e.printStackTrace();
                jsonObject = null;
            }
            if (jsonObject == null) {
                throw new JSONException("json format error：" + toParseJson);
            }

            RouterModel model = new RouterModel();
            // optString gives an empty string for a missing key, so a missing module fails the
            // empty check.
            model.module = jsonObject.optString("module");
            if (TextUtils.isEmpty(model.module) || model.module.contains("/")) {
                throw new JSONException("module name format error：" + toParseJson);
            }
            model.method = jsonObject.optString("method");
            if (TextUtils.isEmpty(model.method)) {
                model.method = "open";
            }
            // Unlike the method, the route has no default value.
            model.route = jsonObject.optString("route");
            if (TextUtils.isEmpty(model.route)) {
                throw new JSONException("route field is null：" + toParseJson);
            }
            model.desc = jsonObject.optString("desc");
            // params is optional; a missing or non-object value yields an empty param list.
            JSONObject jsonParams = jsonObject.optJSONObject("params");
            List<ParamModel> listParams = new LinkedList<>();

            if (jsonParams != null) {
                // Params are later registered in the order their keys are iterated here, after the
                // two leading params.
                for (Iterator<String> iterator = jsonParams.keys(); iterator.hasNext(); ) {
                    ParamModel paramModel = new ParamModel();
                    paramModel.paramName = iterator.next();
                    if (TextUtils.isEmpty(paramModel.paramName)) {
                        throw new JSONException("nativeRouter param name is empty:" + toParseJson);
                    }
                    // Throws if a param's value is not an object, which also aborts the whole
                    // parse.
                    JSONObject jsonParam = jsonParams.getJSONObject(paramModel.paramName);
                    paramModel.type = jsonParam.optString("type");
                    // Example: type "int" is rejected, and a missing type gives an empty string,
                    // which is rejected too.
                    if(!Constant.LIST_RN_SUPPORT_TYPE.contains(paramModel.type)){
                        throw new JSONException("nativeRouter param type isn't specified type (number/string/array/object/boolean):" + toParseJson);
                    }
                    // optional is false when absent or not a boolean.
                    paramModel.optional = jsonParam.optBoolean("optional");
                    paramModel.desc = jsonParam.optString("desc");
                    listParams.add(paramModel);
                }
            }

            model.listParams = new ArrayList<>(listParams);

            routerModelList.add(model);
        }

        return new ArrayList<>(routerModelList);
    }

    /**
     * One declared parameter: its name, its RN type from the supported list, whether callers may
     * omit it, and its description.
     */
    static final class ParamModel {
        private String paramName;
        private String type;
        private boolean optional;
        private String desc;

        String getParamName() {
            return paramName;
        }

        String getType() {
            return type;
        }

        boolean isOptional() {
            return optional;
        }

        String getDesc() {
            return desc;
        }

        @Override
        public String toString() {
            return "ParamModel{" +
                    "paramName='" + paramName + '\'' +
                    ", type='" + type + '\'' +
                    ", optional=" + optional +
                    ", desc='" + desc + '\'' +
                    '}';
        }
    }
}
