/*
 * Wraps the single required link status value read from a JSON response.
 */
package com.velvomex.client.banklink.model.response

import com.squareup.moshi.JsonClass
import com.velvomex.client.banklink.model.ConnectionLink

@JsonClass(generateAdapter = true)
data class LinkStatusResponse(
    val linkStatus: ConnectionLink,
)
