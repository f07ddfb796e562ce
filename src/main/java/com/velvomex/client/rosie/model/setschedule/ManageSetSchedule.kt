/*
 * Pairs a set schedule with its funding sources; Moshi decodes both as required fields.
 */
package com.velvomex.client.rosie.model.setschedule

import com.squareup.moshi.JsonClass
import com.velvomex.client.rosie.model.SetScheduleFundingSources

@JsonClass(generateAdapter = true)
data class ManageSetSchedule(
    val setSchedule: SetSchedule,
    val fundingSources: SetScheduleFundingSources
)
