/*
 * Moshi adapter that stores URL values as their string form.
 */
package com.velvomex.moshi.adapter.common

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.net.URL

class UrlAdapter {
    /**
     * The URL constructor throws MalformedURLException when the protocol is missing or unknown.
     */
    @FromJson
    fun fromJson(string: String): URL = URL(string)

    @ToJson
    fun toJson(value: URL): String = value.toString()
}
