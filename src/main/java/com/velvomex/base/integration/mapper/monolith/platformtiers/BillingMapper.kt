package com.velvomex.base.integration.mapper.monolith.platformtiers

internal class BillingMapper(
    private val billingPeriodMapper: BillingPeriodMapper
)
