/*
 * Moshi adapter that writes an ErrorItem by flattening it into a RawErrorItem, taking namespace
 * from the error code's name and code from its numeric code. Reading is not supported: fromJson
 * always throws, so a deserializer tied to a concrete code type has to be registered elsewhere.
 */
package com.velvomex.coremodels.moshi.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.coremodels.model.ErrorItem
import com.velvomex.coremodels.model.NamespacedErrorCode
import com.velvomex.coremodels.model.RawErrorItem

class ErrorItemSerializationAdapter {

    @FromJson
    fun fromJson(string: String): ErrorItem<NamespacedErrorCode> = throw IllegalAccessException(
        "This is a generic adapter that should be used only for serialization. " +
            "Deserializatin adapter must be tied to a type and provided by a client."
    )

    @ToJson
    fun toJson(value: ErrorItem<NamespacedErrorCode>): RawErrorItem = value.run {
        RawErrorItem(
            namespace = errorCode.name,
            code = errorCode.code,
            message = message,
            description = description
        )
    }
}
