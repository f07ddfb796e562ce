/*
 * Holds four collaborators, including a money mapper, and declares no methods that read them.
 */
package com.velvomex.base.integration.mapper.monolith.platformtiers

import com.velvomex.base.integration.mapper.monolith.MoneyLegacyMapper

class BillingPeriodMapper(
    private val billingPeriodIdMapper: PlatformTierHelper,
    private val moneyMapper: MoneyLegacyMapper,
    private val billingPeriodUnitMapper: PlatformTierConstants,
    private val preferredPaymentMethodMapper: PlatformTierOptions
)
