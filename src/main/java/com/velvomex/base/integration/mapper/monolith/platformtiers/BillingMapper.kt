/*
 * Holds a BillingPeriodMapper and declares no mapping methods of its own.
 */
package com.velvomex.base.integration.mapper.monolith.platformtiers

class BillingMapper(
    private val billingPeriodMapper: BillingPeriodMapper
)
