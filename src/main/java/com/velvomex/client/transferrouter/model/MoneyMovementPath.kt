package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass
import java.net.URI

/**
 * A single movement path surfaced by [MoneyMovementResponse].
 *
 * @property sourceUri URI of the starting account.
 * @property destinationUri URI of the destination account.
 * @property minTransferAmount smallest amount the path can move.
 * @property transferAvailability optional timing text, or `null`.
 * @property fee fee for the path, or `null`.
 */
@JsonClass(generateAdapter = true)
data class MoneyMovementPath(
    val sourceUri: URI,
    val destinationUri: URI,
    val minTransferAmount: Money,
    val transferAvailability: String?,
    val fee: PathFee?,
)
