/*
 * A call-to-action with a title and the action it triggers.
 */
package com.velvomex.client.coach.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdviceCenterPrimaryCta(
    val title: String,
    val action: AdviceCenterPrimaryCtaAction,
)
