/*
 * Moshi adapter methods for RestrictedPathType: reading matches a JSON integer against each value,
 * so 2 gives PATH_TYPE_API_CALL and 7 gives UNKNOWN, while writing emits the value's decimal text.
 */
package com.velvomex.client.monolith.statusmessage.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.statusmessage.model.RestrictedPathType

class RestrictedPathTypeAdapter {

    @FromJson
    fun fromJson(pathType: Int): RestrictedPathType =
        RestrictedPathType.values().firstOrNull { it.value == pathType } ?: RestrictedPathType.UNKNOWN

    @ToJson
    fun toJson(type: RestrictedPathType): String = type.value.toString()
}
