/*
 * Maps a client billing period to the settings model, converting its frequency through
 * BillingFrequencyMapper and keeping the end date unchanged.
 */
package com.velvomex.features.settings.domain.mapper

import com.velvomex.client.customers.model.subscriptions.BillingPeriod as ClientBillingPeriod
import com.velvomex.features.settings.domain.model.BillingPeriod

internal class BillingPeriodMapper(
    private val billingFrequencyMapper: BillingFrequencyMapper
) {

    fun toBillingPeriod(clientModel: ClientBillingPeriod): BillingPeriod = BillingPeriod(
        billingFrequency = billingFrequencyMapper.toBillingFrequency(clientModel.billingFrequency),
        endDate = clientModel.endDate,
    )
}
