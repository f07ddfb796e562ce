/*
 * Holds a destination's uri, name, account type, transfer limit, icon, processing time, required
 * action, optional source and messages, and a tooltip flag. Moshi generates its JSON adapter.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass

import java.net.URI
import java.net.URL

@JsonClass(generateAdapter = true)
public data class DestinationRaw(
    public val uri: URI,
    public val name: String,
    public val description: String?,
    public val type: AccountType,
    public val maxTransferAmount: Money,
    public val iconUrl: URL,
    public val estimatedProcessingTime: EstimatedProcessingTime,
    public val source: Source?,
    public val actionRequired: ActionRequired,
    public val errorMessage: String?,
    public val showTransferLimitsTooltip: Boolean,
    public val warningMessage: String?,
)
