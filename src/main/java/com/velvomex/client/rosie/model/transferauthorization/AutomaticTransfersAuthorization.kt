/*
 * Immutable result holding whether to show an authorization screen, the
 * TransferAuthorizationScreen to use and the automatic transfers, converted by a generated Moshi
 * adapter.
 */
package com.velvomex.client.rosie.model.transferauthorization

import com.squareup.moshi.JsonClass
import com.velvomex.client.rosie.model.TransferAuthorizationScreen

@JsonClass(generateAdapter = true)
public data class AutomaticTransfersAuthorization(
  public val showAuthorizationScreen: Boolean,
  public val screen: TransferAuthorizationScreen,
  public val transfers: List<AutomaticTransfer>,
)
