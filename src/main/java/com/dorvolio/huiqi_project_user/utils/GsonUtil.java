/*
 * Deserialises JSON into the given class with one shared Gson instance, which is thread-safe.
 * Malformed JSON is logged and gives null, so callers must check for null.
 */
package com.dorvolio.huiqi_project_user.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Json 转对象
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    // 不是合法 json 时返回 null
    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }
}
