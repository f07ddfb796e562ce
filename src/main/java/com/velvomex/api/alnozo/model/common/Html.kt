/*
 * Wraps one HTML string that Moshi reads and writes as JSON.
 */
package com.velvomex.api.alnozo.model.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Html(val html: String)
