/*
 * Reads the error_code or error_type string from a JSON error body. It returns null when the JSON
 * is malformed, the key is missing, or the value is empty.
 */
package com.velvomex.flows.banklink.util

import org.json.JSONException
import org.json.JSONObject

class JsonErrorParser {

    fun parseErrorCode(jsonString: String) = try {
        JSONObject(jsonString).getString("error_code")
            .takeUnless { it.isNullOrEmpty() }
    } catch (e: JSONException) {
        null
    }

    fun parseErrorType(jsonString: String) = try {
        JSONObject(jsonString).getString("error_type")
            .takeUnless { it.isNullOrEmpty() }
    } catch (e: JSONException) {
        null
    }
}
