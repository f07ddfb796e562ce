/*
 * Holds a transfer prefill: required destination, amount and limits, with optional source and
 * automated transfers.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PrefillTransfer(
  val source: Source?,
  val destination: Destination,
  val amount: Money,
  val automatedTransfers: AutomatedTransfer?,
  val limits: PrefillLimits
)
