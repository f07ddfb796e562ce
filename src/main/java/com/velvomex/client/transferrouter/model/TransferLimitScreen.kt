package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass

/**
 * Represents a {@code TransferLimitScreen} from the TransferRouter API
 */
@JsonClass(generateAdapter = true)
data class TransferLimitScreen(
  val title: String?,
  val pathTitle: String?,
  val pathSubtitle: String?,
  val primaryDisclosure: LimitDisclosure?,
  val secondaryDisclosure: String,
  val errorMessage: String?,
  val maxTransferAmountText: String?,
  val maxTransferAmount: Money?
)
