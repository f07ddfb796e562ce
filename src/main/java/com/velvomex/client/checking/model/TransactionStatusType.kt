/*
 * Lists the transaction status values with their JSON spellings; through FallbackEnum, any status
 * string not listed here is read as UNKNOWN instead of failing.
 */
package com.velvomex.client.checking.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class TransactionStatusType {
    @Json(name = "pending") PENDING,
    @Json(name = "declined") DECLINED,
    @Json(name = "removed") REMOVED,
    @Json(name = "expired") EXPIRED,
    @Json(name = "completed") COMPLETED,
    @Json(name = "approved") APPROVED,
    @Json(name = "onHold") ON_HOLD,
    @Json(name = "rejected") REJECTED,
    @Json(name = "canceled") CANCELED,
    @Json(name = "reversed") REVERSED,
    @Json(name = "cleared") CLEARED,
    @Json(name = "disallowed") DISALLOWED,
    @Json(name = "underReview") UNDER_REVIEW,
    UNKNOWN
}
