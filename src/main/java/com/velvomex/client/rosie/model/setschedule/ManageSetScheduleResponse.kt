/*
 * Response holding an optional set schedule and optional owned cards.
 */
package com.velvomex.client.rosie.model.setschedule

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManageSetScheduleResponse(
    val manageSetSchedule: ManageSetSchedule?,
    val ownedCards: OwnedCards?
)
