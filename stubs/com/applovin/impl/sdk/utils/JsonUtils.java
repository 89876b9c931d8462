// Stand-in for the AppLovin SDK's JSON helpers named by an unreached library branch.
package com.applovin.impl.sdk.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {
    public static JSONArray getJSONArray(JSONObject object, String key, JSONArray fallback) {
        JSONArray value = object != null ? object.optJSONArray(key) : null;
        return value != null ? value : fallback;
    }
}
