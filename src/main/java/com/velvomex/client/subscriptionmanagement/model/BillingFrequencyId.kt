/*
 * Wraps an integer billing frequency id; no generated adapter is requested for it.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class BillingFrequencyId(val id: Int)
