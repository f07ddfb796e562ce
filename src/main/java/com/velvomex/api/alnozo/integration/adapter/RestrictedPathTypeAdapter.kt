/*
 * Reads a RestrictedPathType from a JSON integer via fromInt. It writes the value back as a string
 * rather than a number.
 */
package com.velvomex.api.alnozo.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.api.alnozo.model.RestrictedPathType

@Suppress("unused")
internal class RestrictedPathTypeAdapter {

    @FromJson
    fun fromJson(pathType: Int): RestrictedPathType = RestrictedPathType.fromInt(pathType)

    @ToJson
    fun toJson(type: RestrictedPathType): String = "${type.value}"

}
