/*
 * One titled entry with a description and an optional tooltip.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgreementDetail(val title: String, val description: String, val tooltip: TooltipContent?)
