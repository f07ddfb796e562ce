/*
 * Translates the client billing-period unit key enum to the API enum one constant at a time.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.subscriptionmanagement.BillingPeriodUnitKey
import com.velvomex.client.subscriptionmanagement.model.BillingPeriodUnitKey as ClientBillingPeriodUnitKey

class BillingPeriodUnitKeyMapper {
    fun toDomain(model: ClientBillingPeriodUnitKey): BillingPeriodUnitKey {
        // The when has no else branch, so a new client constant fails compilation until it is
        // mapped here.
        return when (model) {
            ClientBillingPeriodUnitKey.MONTH -> BillingPeriodUnitKey.MONTH
            ClientBillingPeriodUnitKey.YEAR -> BillingPeriodUnitKey.YEAR
            ClientBillingPeriodUnitKey.UNKNOWN -> BillingPeriodUnitKey.UNKNOWN
        }
    }
}
