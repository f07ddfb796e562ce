/*
 * Response body carrying the confirmed schedule, which may be null.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetScheduleConfirmResponse(val setSchedule: SetScheduleConfirmData?)
