/*
 * Wraps one shared Gson instance to convert between JSON text and objects. getBeanJson parses a
 * wrapper object, takes its "data" member and maps only that member to the requested class. It
 * returns null when the text is not a JSON object or has no object-valued "data"; Gson mapping
 * errors are not caught and propagate to the caller.
 */
package com.garbeza.eeyes.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * json工具
 */
public class JsonUtil {

    private Gson gson;
    private   static JsonUtil instance;

    private JsonUtil() {
        gson = new Gson();
    }

    /**
     * Creates the wrapper and its Gson on the first call and returns that same instance
     * afterwards.
     */
    public static   JsonUtil getJsonUtil() {
        if (instance == null) {
            instance = new JsonUtil();
        }
        return instance;
    }

    public <T> T fromJson(String json, Class<T> c) {
        return gson.fromJson(json, c);
    }
    public <T> T fromJson(String json,  Type type) {
        return gson.fromJson(json, type);
    }
    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public  <T> T getBeanJson(String json, Class<T> c) {
        try {
            JSONObject jsonObject = new JSONObject(json);
                JSONObject data = jsonObject.getJSONObject("data");
                // The "data" object is turned back into text so that Gson can map it; other
                // top-level fields are ignored.
                return gson.fromJson(data.toString(), c);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
