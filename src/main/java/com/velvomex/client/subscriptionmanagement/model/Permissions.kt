package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

/** Which management actions are allowed. */
@JsonClass(generateAdapter = true)
data class Permissions(
    val changeBillingPeriod: Boolean,
    val useOnlyPlastic: Boolean,
)
