/*
 * Pairs a required HomeNextStep with a list of ContentReference tiles.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BankHome(
  val nextStep: HomeNextStep,
  val tiles: List<ContentReference>,
) {
}
