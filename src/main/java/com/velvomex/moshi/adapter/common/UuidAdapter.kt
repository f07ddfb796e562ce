/*
 * Moshi adapter that converts UUID values to and from their hyphenated string.
 */
package com.velvomex.moshi.adapter.common

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.UUID

class UuidAdapter {
    /**
     * fromString throws IllegalArgumentException on malformed input.
     */
    @FromJson
    fun fromJson(string: String): UUID = UUID.fromString(string)

    @ToJson
    fun toJson(value: UUID): String = value.toString()
}
