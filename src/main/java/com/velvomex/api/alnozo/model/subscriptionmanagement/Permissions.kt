package com.velvomex.api.alnozo.model.subscriptionmanagement

import com.squareup.moshi.JsonClass

/**
 * Permissions that this subscription has.
 *
 * @param [changeBillingPeriod] If the subscription is allowed to change the billing period.
 * @param [useOnlyPlastic] If the only allowed funding sources are Plastic.
 */
@JsonClass(generateAdapter = true)
data class Permissions(
    val changeBillingPeriod: Boolean,
    val useOnlyPlastic: Boolean
)
