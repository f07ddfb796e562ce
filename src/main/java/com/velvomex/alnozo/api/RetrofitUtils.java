package com.velvomex.alnozo.api;

import java.io.File;
import java.util.Collection;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class RetrofitUtils {

    /**
     * Every JSON body is sent as UTF-8 with this content type.
     */
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType IMAGE_JPG_TYPE = MediaType.parse("image/jpeg");


    /**
     * Converts a string-object parameter map to an OkHttp RequestBody
     *
     * @param parameterMap to convert to a request body
     * @return a RequestBody containing the parameter map's values
     */
    public static RequestBody toRequestBody(final Map<String, ?> parameterMap) {
        // This goes through mapToJsonString, so a null map sends {} rather than null.
        return toJsonRequestBody(JsonUtils.mapToJsonString(parameterMap));
    }

    /**
     * Converts a string-string parameter map to an OkHttp RequestBody
     *
     * @param parameterMap to convert to a request body
     * @return a RequestBody containing the parameter map's values
     */
    public static RequestBody stringStringMapToRequestBody(final Map<String, String> parameterMap) {
        // Unlike toRequestBody(Map), a null map here sends the literal body null.
        return toJsonRequestBody(JsonUtils.stringStringMapToJsonString(parameterMap));
    }

    /**
     * Converts a string-integer parameter map to an OkHttp RequestBody
     *
     * @param parameterMap to convert to a request body
     * @return a RequestBody containing the parameter map's values
     */
    public static RequestBody stringIntegerMapToRequestBody(final Map<String, Integer> parameterMap) {
        // Entries with null values are left out of the body.
        return toJsonRequestBody(JsonUtils.stringIntegerMapToJsonString(parameterMap));
    }

    /**
     * Converts a string-float parameter map to an OkHttp RequestBody
     *
     * @param parameterMap to convert to a request body
     * @return a RequestBody containing the parameter map's values
     */
    public static RequestBody stringFloatMapToRequestBody(final Map<String, Float> parameterMap) {
        // Entries with null values are left out. NaN or infinite values throw before any request
        // is built.
        return toJsonRequestBody(JsonUtils.stringFloatMapToJsonString(parameterMap));
    }


    /**
     * Converts a string collection, wrapped in the given key, to an OkHttp RequestBody
     *
     * @param key        that wraps the collection
     * @param collection to convert to a request body
     * @return a RequestBody containing the collection's values under the key
     */
    public static RequestBody toRequestBody(String key, final Collection<String> collection) {
        // A null collection sends {"key":null}.
        return toJsonRequestBody(JsonUtils.stringCollectionMapToJsonString(key, collection));
    }

    public static RequestBody toRequestBody(String key, final Map<String, ?> map) {
        return toJsonRequestBody(JsonUtils.stringMapMapToJsonString(key, map));
    }

    /**
     * The argument must not be null.
     */
    public static RequestBody toRequestBody(JSONObject jsonObject) {
        return toJsonRequestBody(jsonObject.toString());
    }

    public static RequestBody toJsonRequestBody(String json) {
        return RequestBody.create(JSON_MEDIA_TYPE, json);
    }

    /**
     * Always labelled image/jpeg, whatever the file holds. The part's file name comes from
     * file.getName(), and the file is only read when the body is written.
     */
    public static MultipartBody.Part imageToRequestBody(String key, File file) {
        RequestBody imageFile = RequestBody.create(IMAGE_JPG_TYPE, file);
        return MultipartBody.Part.createFormData(key, file.getName(), imageFile);
    }


}
