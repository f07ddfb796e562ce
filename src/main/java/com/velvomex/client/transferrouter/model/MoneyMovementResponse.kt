package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass

/**
 * Money movement response: the selected source and destination (if any), the sources and
 * destinations that can be chosen, and the movement paths between them.
 *
 * @property source the currently selected source, or `null`.
 * @property availableSources every starting account that can be chosen.
 * @property destination the currently selected destination, or `null`.
 * @property availableDestinations accounts that can be moved to, or `null`.
 * @property minTransferAmount smallest amount that can be moved, or `null`.
 * @property automatedTransfers automated transfer to apply, or `null`.
 * @property paths candidate paths for the current pair; possibly empty.
 * @property disclosure optional legal copy, or `null`.
 */
@JsonClass(generateAdapter = true)
data class MoneyMovementResponse(
    val source: MoneyMovementSourceResponse?,
    val availableSources: List<MoneyMovementSourceResponse>,
    val destination: MoneyMovementDestinationResponse?,
    val availableDestinations: List<MoneyMovementDestinationResponse>?,
    val minTransferAmount: Money?,
    val automatedTransfers: AutomatedTransfer?,
    val paths: List<MoneyMovementPath>,
    val disclosure: String?,
)
