package com.velvomex.client.subscriptionmanagement.model

/**
 * The brokerage agreement the user signs for the account type asked for.
 */
data class BrokerageClientAgreementResponse(
    val agreement: Agreement
)
