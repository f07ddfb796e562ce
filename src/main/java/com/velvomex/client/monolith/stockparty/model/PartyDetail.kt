/*
 * Describes one party: id, start and end times, name, stock list, and attendee summary, which JSON
 * carries under the key size.
 */
package com.velvomex.client.monolith.stockparty.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class PartyDetail(
    val id: PartyId,
    val startTime: ZonedDateTime,
    val endTime: ZonedDateTime,
    val name: String,
    val stocks: List<Stock>,
    @Json(name = "size")
    val attendeesResponse: AttendeesResponse
)
