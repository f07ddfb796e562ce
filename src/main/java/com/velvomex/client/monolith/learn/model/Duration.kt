/*
 * A numeric amount with a units label, read and written by DurationJsonAdapter.
 */
package com.velvomex.client.monolith.learn.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Duration(val value: Int, val units: String)
