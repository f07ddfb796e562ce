package com.velvomex.features.checking.directdeposit.domain.model

import com.velvomex.coremodels.model.Money

/**
 * Represents the distribution amount for a payroll deposit: either a fixed amount
 * or a percentage of the paycheck.
 */
sealed class PayrollDistribution {
    /**
     * Represents a fixed amount.
     * @property amount The monetary value.
     */
    data class Fixed(val amount: Money) : PayrollDistribution()

    /**
     * Represents a percentage split.
     * @property value The numeric percentage value.
     */
    data class Percentage(val value: Double) : PayrollDistribution()
}
