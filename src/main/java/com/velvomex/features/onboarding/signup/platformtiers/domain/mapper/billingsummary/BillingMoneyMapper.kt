/*
 * Returns a new Money with the same value and currency as the given one.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.billingsummary

import com.velvomex.internal.models.Money

class BillingMoneyMapper {

    fun map(money: Money) = Money(
        value = money.value,
        currency = money.currency,
    )
}
