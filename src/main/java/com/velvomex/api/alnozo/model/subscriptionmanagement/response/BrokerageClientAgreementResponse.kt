/*
 * Wraps one required Agreement as a response body, which Moshi reads and writes as JSON under the
 * key agreement.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement.response

import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.subscriptionmanagement.Agreement

@JsonClass(generateAdapter = true)
public data class BrokerageClientAgreementResponse(public val agreement: Agreement)
