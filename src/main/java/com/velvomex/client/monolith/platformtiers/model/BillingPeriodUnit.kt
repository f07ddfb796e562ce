/*
 * Length of a billing period, either a month or a year.
 */
package com.velvomex.client.monolith.platformtiers.model

enum class BillingPeriodUnit {
    MONTH,

    YEAR
}
