/*
 * Moshi adapter that reads a JSON string into a FirebaseId and writes its value back.
 */
package com.velvomex.features.auth.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@Suppress("unused")
class FirebaseIdAdapter {
    @FromJson
    fun fromJson(id: String) = FirebaseId(id)

    @ToJson
    fun toJson(value: FirebaseId) = value.value
}
