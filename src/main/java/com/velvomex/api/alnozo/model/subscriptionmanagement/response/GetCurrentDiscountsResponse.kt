/*
 * Wraps a required list of Discount as a response body, which Moshi maps under the key discounts.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement.response

import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.subscriptionmanagement.Discount

@JsonClass(generateAdapter = true)
public data class GetCurrentDiscountsResponse(public val discounts: List<Discount>)
