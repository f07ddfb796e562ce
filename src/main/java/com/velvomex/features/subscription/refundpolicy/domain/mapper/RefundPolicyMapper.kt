/*
 * Converts the client's refund policy into the domain RefundPolicy2. It copies the title and hands
 * each section, in order, to RefundPolicySectionMapper.
 */
package com.velvomex.features.subscription.refundpolicy.domain.mapper

import com.velvomex.client.customers.model.subscriptions.RefundPolicy
import com.velvomex.client.customers.model.subscriptions.RefundPolicySection
import com.velvomex.features.subscription.refundpolicy.domain.model.RefundPolicy2
import com.velvomex.features.subscription.refundpolicy.domain.model.RefundPolicySection2

class RefundPolicyMapper(
    private val sectionsMapper: RefundPolicySectionMapper,
) {
    fun mapRefundPolicy(clientModel: RefundPolicy): RefundPolicy2 {
        // This local wrapper exists only so sections can be mapped with a function reference; it
        // adds nothing beyond delegation.
        fun mapRefundPolicySection(clientModel: RefundPolicySection): RefundPolicySection2 {
            return sectionsMapper.mapSection(clientModel)
        }

        return RefundPolicy2(title = clientModel.title, sections = clientModel.sections.map(::mapRefundPolicySection))
    }
}
