/*
 * Turns a parameter map into a JSON request body by nesting it under one root key, serializing it
 * with a Moshi map adapter and tagging it with a UTF-8 JSON media type.
 */
package com.velvomex.api.alnozo.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RetrofitUtils(
    val moshi: Moshi
) {
    val adapter: JsonAdapter<Map<String?, Any?>> by lazy {
        val type = Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Any::class.java
        )
        moshi.adapter<Map<String?, Any?>>(type).nullSafe().lenient()
    }

    fun buildRequestBody(rootKey: String?, params: Map<String, Any?>): RequestBody {
        // For example, rootKey "user" and params {"id": 1} serialize to {"user":{"id":1}}.
        val payload = mapOf(rootKey to params)

        return jsonToRequestBody(
            adapter.toJson(payload)
        )
    }

    companion object {
        fun jsonToRequestBody(jsonString: String): RequestBody {
            return jsonString.toRequestBody(jsonMediaType)
        }

        /**
         * The literal is a valid media type, so the non-null assertion holds.
         */
        private val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()!!
    }
}
