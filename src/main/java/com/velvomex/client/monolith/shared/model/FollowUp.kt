/*
 * Follow-up message: header and body share one content shape, plus a footer.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowUp(
    val header: FollowUpContent,
    val body: FollowUpContent,
    val footer: FollowUpFooter,
)
