/*
 * Maps one client refund-policy section to the domain type, with header becoming title and body
 * becoming description; no values are changed or checked.
 */
package com.velvomex.features.subscription.refundpolicy.domain.mapper

import com.velvomex.client.customers.model.subscriptions.RefundPolicySection
import com.velvomex.features.subscription.refundpolicy.domain.model.RefundPolicySection2

class RefundPolicySectionMapper {
    fun mapSection(clientModel: RefundPolicySection): RefundPolicySection2 {
        return RefundPolicySection2(title = clientModel.header, description = clientModel.body)
    }
}
