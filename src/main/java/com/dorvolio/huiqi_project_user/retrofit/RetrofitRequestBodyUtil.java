package com.dorvolio.huiqi_project_user.retrofit;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Turns a map of Strings and File[] into @PartMap request bodies: a String becomes a text part,
 * each File a file part under the same name, told apart by its filename.
 */
public class RetrofitRequestBodyUtil {

    public static Map<String, RequestBody> getRequestBodyMap(Map<String, Object> map) {
        Map<String, RequestBody> bodyMap = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof File[]) {
                File[] files = (File[]) value;
                for (int i = 0; i < files.length; i++) {
                    bodyMap.put(entry.getKey() + "\"; filename=\"" + i + "_" + files[i].getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), files[i]));
                }
            } else if (value != null) {
                bodyMap.put(entry.getKey(), RequestBody.create(MediaType.parse("text/plain"), value.toString()));
            }
        }
        return bodyMap;
    }
}
