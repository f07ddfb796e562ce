package com.velvomex.api.alnozo.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A factory class to create a [RequestBody] object from a [Map]
 * of key value pairs where the values can be any type (string, int, etc.).
 *
 * JSON body for every request has the following structure:
 * ```
 * {"key": { "param1": "data1", "param2": "data2" } }
 * ```
 */
class JsonBodyFactory(private val moshi: Moshi) {

    /**
     * Type specification for associating a map of request parameters to a key.
     */
    val mapAdapter: JsonAdapter<Map<String?, Any>> by lazy { createMapAdapter() }

    /**
     * Generics are erased at runtime, so the Map<String, Object> type is built explicitly for
     * Moshi.
     */
    private fun createMapAdapter(): JsonAdapter<Map<String?, Any>> {
        val keyType = Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java)
        // nullSafe() lets a null map serialize as JSON null, and lenient() relaxes strict JSON
        // rules when writing.
        return moshi.adapter<Map<String?, Any>>(keyType).nullSafe().lenient()
    }

    /**
     * Creates a [RequestBody] from the [key] and its associated [params].
     *
     * @param key the key associated with the [params] map
     * @param params the parameter map to construct the [RequestBody] from
     *
     * @return a [RequestBody] representation of the [params] map
     */
    fun createRequestBody(key: String?, params: Map<String, Any?>): RequestBody {
        // The params map is nested under the single key, so key "user" with {"name": "a"} gives
        // {"user":{"name":"a"}}.
        val mapped = mapOf(key to params)
        val jsonString = mapAdapter.toJson(mapped)
        return toRequestBody(jsonString)
    }

    /**
     * Utils
     */
    companion object {
        /**
         * Converts the [String] into a JSON [RequestBody]
         * associated with the JSON [MediaType].
         *
         * @return [jsonString] as [RequestBody]
         */
        fun toRequestBody(jsonString: String): RequestBody = jsonString.toRequestBody(mediaType)

        /**
         * Media type for JSON requests
         */
        private val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()!!
    }
}
