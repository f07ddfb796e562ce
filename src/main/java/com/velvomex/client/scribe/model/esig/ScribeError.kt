package com.velvomex.client.scribe.model.esig

import com.squareup.moshi.JsonClass

/** A single Scribe-side error record. */
@JsonClass(generateAdapter = true)
data class ScribeError(
    val code: Int,
    val namespace: String,
    val message: String,
)
