/*
 * Turns the API BillingFrequency into the client type for outgoing requests by copying its unit.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.subscriptionmanagement.BillingFrequency

class BillingFrequencyMapper {
    fun toClient(domainModel: BillingFrequency): com.velvomex.client.subscriptionmanagement.model.BillingFrequency {
        return com.velvomex.client.subscriptionmanagement.model.BillingFrequency(unit = domainModel.unit)
    }
}
