/*
 * Holds a named, timestamped list of HTTP records, converted to JSON by Moshi.
 */
package com.velvomex.treaty.recoder.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Recording(
    var id: String,
    var name: String,
    val createdAtMillis: Long,
    var records: List<HttpRecord>
)
