/*
 * Holds one required, non-null LinkDetails value for JSON serialization.
 */
package com.velvomex.client.banklink.model.request

import com.squareup.moshi.JsonClass
import com.velvomex.client.banklink.model.LinkDetails

@JsonClass(generateAdapter = true)
data class LinkRequest(
    val linkDetails: LinkDetails
) {
}
