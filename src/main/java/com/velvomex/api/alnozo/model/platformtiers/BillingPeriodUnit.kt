/*
 * Lists the two billing period units, MONTH and YEAR, that a BillingPeriod can carry.
 */
package com.velvomex.api.alnozo.model.platformtiers

enum class BillingPeriodUnit {
    MONTH,
    YEAR
}
