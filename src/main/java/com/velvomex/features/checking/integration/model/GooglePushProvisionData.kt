/*
 * Bundles card, billing and phone values for push provisioning; only displayName may be null.
 */
package com.velvomex.features.checking.integration.model

data class GooglePushProvisionData(
    val billingAddress: BillingAddress,
    val phoneNumber: WalletPhoneNumber,
    val last4Pan: String,
    val paymentNetworkOperator: PaymentNetworkOperator,
    val displayName: String?,
    val opc: String
)
