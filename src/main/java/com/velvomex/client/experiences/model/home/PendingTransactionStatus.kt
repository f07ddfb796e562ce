/*
 * Wraps one nullable Boolean held under the JSON key data.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingTransactionStatus(
    val data: Boolean?
)
