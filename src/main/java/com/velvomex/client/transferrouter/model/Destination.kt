package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass
import java.net.URI
import java.net.URL

/**
 * Nullable properties may be absent or null in JSON. Every other property must be present and
 * non-null, or parsing fails.
 */
@JsonClass(generateAdapter = true)
data class Destination(
    val uri: URI,
    val name: String,
    val description: String?,
    val type: AccountType,
    val maxTransferAmount: Money,
    val iconUrl: URL,
    val estimatedProcessingTime: EstimatedProcessingTime,
    val source: Source?,
    val actionRequired: ActionRequired,
    val errorMessage: String?,
    val showTransferLimitsTooltip: Boolean,
    val warningMessage: String?,
    /** Taken from the uri's last path segment by DestinationAdapter; UNKNOWN when not set. */
    val fundType: FundType = FundType.UNKNOWN
)
