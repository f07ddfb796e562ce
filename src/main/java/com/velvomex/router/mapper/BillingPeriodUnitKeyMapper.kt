/*
 * Maps the domain billing period unit to its API counterpart one-for-one in one direction. The
 * when has no else branch, so a new constant needs a case.
 */
package com.velvomex.router.mapper

import com.velvomex.api.alnozo.model.subscriptionmanagement.BillingPeriodUnitKey as BillingPeriodUnitKeyApi
import com.velvomex.router.domain.model.BillingPeriodUnitKey

class BillingPeriodUnitKeyMapper {
    fun toApi(routerModel: BillingPeriodUnitKey) = when (routerModel) {
        BillingPeriodUnitKey.MONTH -> BillingPeriodUnitKeyApi.MONTH
        BillingPeriodUnitKey.YEAR -> BillingPeriodUnitKeyApi.YEAR
        BillingPeriodUnitKey.UNKNOWN -> BillingPeriodUnitKeyApi.UNKNOWN
    }
}
