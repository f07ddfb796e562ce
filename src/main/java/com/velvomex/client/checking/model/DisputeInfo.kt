/*
 * Two required dispute flags that Moshi reads and writes through DisputeInfoJsonAdapter.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisputeInfo(
    val isDisputable: Boolean,
    val isDisputed: Boolean,
)
