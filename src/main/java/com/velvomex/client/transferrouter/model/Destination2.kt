package com.velvomex.client.transferrouter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URI
import java.net.URL

/**
 * The destination object.
 *
 * [maxTransferAmount] tells the client how much can be transferred to this destination.
 *
 * [showTransferLimitsTooltip] tells whether the transfer limits tooltip should be shown for this
 * destination.
 *
 * [errorMessage] and [warningMessage] are only set when the destination has an error or a warning.
 *
 * [fundType] is the `FundType` associated with this destination.
 */
@JsonClass(generateAdapter = true)
data class Destination2
    /**
     * Internal, so code outside this module only gets instances by decoding JSON; Moshi's
     * generated adapter fails decoding when a non-null field is absent.
     */
    internal constructor(
        @Json(name = "uri") val uri: URI,
        @Json(name = "name") val name: String,
        @Json(name = "description") val description: String?,
        @Json(name = "type") val type: AccountType,
        @Json(name = "max_transfer_amount") val maxTransferAmount: Money,
        @Json(name = "icon_url") val iconUrl: URL,
        @Json(name = "estimated_processing_time") val estimatedProcessingTime: EstimatedProcessingTime,
        @Json(name = "source") val source: Source?,
        @Json(name = "action_required") val actionRequired: ActionRequired,
        @Json(name = "error_message") val errorMessage: String?,
        @Json(name = "show_transfer_limits_tooltip") val showTransferLimitsTooltip: Boolean,
        @Json(name = "warning_message") val warningMessage: String?,
        @Json(name = "fund_type") val fundType: FundType,
    ) {
    // Replaces the data class default so output reads "Destination" rather than the class name;
    // new properties must be added here by hand.
    override fun toString(): String =
        "Destination(uri=$uri, name=$name, description=$description, type=$type, " +
            "maxTransferAmount=$maxTransferAmount, iconUrl=$iconUrl, " +
            "estimatedProcessingTime=$estimatedProcessingTime, source=$source, actionRequired=$actionRequired, " +
            "errorMessage=$errorMessage, showTransferLimitsTooltip=$showTransferLimitsTooltip, " +
            "warningMessage=$warningMessage, fundType=$fundType)"
}
