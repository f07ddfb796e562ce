/*
 * Holds one non-null Agreement, without the JsonClass annotation AdvisoryAgreementResponse has.
 */
package com.velvomex.features.onboarding.shared.model.agreement

data class BrokerageClientAgreementResponse(
    val agreement: Agreement,
)
