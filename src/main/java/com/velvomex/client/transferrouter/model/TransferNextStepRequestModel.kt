package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass

/**
 * Holds the reference to the amount, and frequency of the transfer
 *
 * @property amount The amount of the requested transfer
 * @property frequency The frequency of the requested transfer
 *
 */
@JsonClass(generateAdapter = true)
public data class TransferNextStepRequestModel(
  public val amount: Money,
  public val frequency: RegistrationTransferFrequency
)
