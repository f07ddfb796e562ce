/*
 * Holds a stock's ticker, description, name and icon URL, whose JSON key is "icon".
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class DefaultStockBack(
        val ticker: String,
        val description: String,
        val name: String,

        @Json(name = "icon")
        val iconUrl: URL
)
