/*
 * Holds clearing trade confirmations, tax documents and an optional warning; hasError is true only
 * when requestError is set.
 */
package com.velvomex.api.alnozo.model

import java.net.URL

data class ClearingResponse(
  var tradeConfirmations: List<TradeConfirmation>? = listOf(),
  var taxDocuments: List<TaxDocument>? = null,
  var warning: String? = null,
  var warningUrl: URL? = null
) : ErrorResponse {

  /**
   * Declared in the body, so it is left out of the data-class equals, hashCode and copy.
   */
  override var requestError: RequestError? = null

  override fun hasError(): Boolean {
    return requestError != null
  }
}
