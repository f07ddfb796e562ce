/*
 * Moshi adapter that stores URI values as their string form.
 */
package com.velvomex.moshi.adapter.common

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.net.URI

class UriAdapter {
    /**
     * The URI constructor throws URISyntaxException for malformed input.
     */
    @FromJson
    fun fromJson(string: String): URI = URI(string)

    @ToJson
    fun toJson(value: URI): String = value.toString()
}
