/*
 * Maps Html to and from a plain JSON string, wrapping or unwrapping the html text unchanged.
 */
package com.velvomex.client.checking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.checking.model.Html

class HtmlAdapter {
    @FromJson
    fun fromJson(html: String) = Html(html)

    @ToJson
    fun toJson(value: Html) = value.html
}
