/*
 * Pairs an address with the account kind it is mismatched for; both properties are required.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MismatchedAddress(
  public val type: MismatchedAddressType,
  public val address: Address
)
