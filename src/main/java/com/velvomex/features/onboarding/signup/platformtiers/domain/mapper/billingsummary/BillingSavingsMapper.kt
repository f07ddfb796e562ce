/*
 * Turns a domain Savings into the billing summary Savings2, rebuilding the amount via
 * BillingMoneyMapper and passing the percentage string through as is.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.billingsummary

import com.velvomex.features.onboarding.checkout.billingsummary.model.Savings2 as BillingSavings
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.Savings

class BillingSavingsMapper(
    private val moneyMapper: BillingMoneyMapper,
) {

    fun map(clientModel: Savings) = BillingSavings(
        amount = moneyMapper.map(clientModel.amount),
        percentage = clientModel.percentage,
    )
}
