/*
 * Holds one error's numeric code, namespace and message; the adapter requires all three.
 */
package com.velvomex.client.marvin.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarvinError(val code: Int,
                       val namespace: String,
                       val message: String
)
