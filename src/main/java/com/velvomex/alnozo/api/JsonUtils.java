package com.velvomex.alnozo.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers for converting maps and collections to and from JSON
 */
public class JsonUtils {

    /**
     * Converts a Map<String, String> to a JSON string for the given implementation of Map
     *
     * @param parameterMap to convert to JSON
     * @return a JSON string of the map, or "null" if the argument is null
     */
    public static String stringStringMapToJsonString(final Map<String, String> parameterMap) {
        // serializeNulls keeps null values: {"a":null} stays {"a":null} instead of losing the
        // entry.
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();
        return gson.toJson(parameterMap);
    }

    /**
     * Converts a Map<String, Integer> to a JSON string for the given implementation of Map
     *
     * @param parameterMap to convert to JSON
     * @return a JSON string of the map, or "null" if the argument is null
     */
    public static String stringIntegerMapToJsonString(final Map<String, Integer> parameterMap) {
        // Without serializeNulls, entries with null values are left out: {"a":1,"b":null} becomes
        // {"a":1}.
        Gson gson = new GsonBuilder()
                .create();
        return gson.toJson(parameterMap);
    }

    /**
     * Converts a Map<String, Float> to a JSON string for the given implementation of Map
     *
     * @param parameterMap to convert to JSON
     * @return a JSON string of the map, or "null" if the argument is null
     */
    public static String stringFloatMapToJsonString(final Map<String, Float> parameterMap) {
        // Gson's default settings reject NaN and infinite floats, so such a value throws instead
        // of producing JSON.
        Gson gson = new GsonBuilder()
                .create();
        return gson.toJson(parameterMap);
    }


    /**
     * A null collection gives "null", and null elements are kept as null.
     */
    public static String stringCollectionToJsonString(final Collection<String> collection) {
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();
        return gson.toJson(collection);
    }

    /**
     * Converts a string-collection parameter map to JSON string with collection wrapped in the
     * given key
     *
     * @param key        that wraps the converted collection
     * @param collection parameter to convert to JSON
     * @return a JSON string using the map and wrapper key
     */
    public static String stringCollectionMapToJsonString(final String key, final Collection<String> collection) {
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();

        // A null collection becomes JsonNull, so the output is {"key":null}. For key "ids" and
        // ["a","b"] the output is {"ids":["a","b"]}.
        JsonElement collectionElement = gson.toJsonTree(collection);
        JsonObject jsonObject = new JsonObject();
        jsonObject.add(key, collectionElement);

        return gson.toJson(jsonObject);
    }

    /**
     * A null map is wrapped as an empty object: key "user" gives {"user":{}}.
     */
    public static String stringMapMapToJsonString(final String key, final Map<String, ?> map) {
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();

        JsonObject jsonObject = new JsonObject();
        jsonObject.add(key, mapToJsonElement(map));

        return gson.toJson(jsonObject);
    }

    /**
     * Converts a string-object parameter map to a JSON object
     *
     * @param parameterMap to convert to JSON
     * @return a JSON object containing the parameter map's values
     */
    public static JsonElement mapToJsonElement(final Map<String, ?> parameterMap) {
        Map<String, ?> mutableMap;
        // Null is turned into an empty map so callers get {} rather than JsonNull.
        if (parameterMap == null) {
            mutableMap = new HashMap<>();
        } else {
            mutableMap = parameterMap;
        }

        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();

        return gson.toJsonTree(mutableMap);
    }

    /**
     * Converts a string-object parameter map to a JSON string
     *
     * @param parameterMap to convert to JSON
     * @return a JSON string containing the parameter map's values, or an empty JSON object
     * if the argument is null.
     */
    @Deprecated
    public static String mapToJsonString(final Map<String, ?> parameterMap) {
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();
        // Because mapToJsonElement maps null to {}, this never returns "null".
        return gson.toJson(JsonUtils.mapToJsonElement(parameterMap   ));
    }

    /**
     * Converts a real JsonArray into a List<String>
     * @param jsonArray a json array
     * @return a List<String>, empty if the element is not an array
     */
    public static List<String> jsonArrayToStringList(JsonElement jsonArray) {
        List<String> list = new ArrayList<String>();

        // A null argument throws NullPointerException; any element that is not an array gives an
        // empty list.
        if(jsonArray.isJsonArray()){
            Type listType = new TypeToken<List<String>>(){}.getType();
            List<String> array = new Gson().fromJson(jsonArray, listType);
            list.addAll(array);
        }

        return list;
    }

    public static JSONObject toJSONObject(String key, String value){
        JSONObject jsonObject = new JSONObject();
        // If put fails, the exception is dropped and the object is returned without the entry.
        try {
            jsonObject.put(key, value);
        } catch (JSONException ex) { }
        return jsonObject;
    }
}
