/*
 * Holds one billing frequency option: an integer id and unit, plus two text fields.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingFrequencyAction(val id: Int, val unit: Int, val label: String, val frequencyTitle: String)
