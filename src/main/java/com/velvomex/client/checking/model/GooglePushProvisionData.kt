package com.velvomex.client.checking.model

/**
 * The card data a wallet needs to provision the card. displayName is the only nullable field.
 */
data class GooglePushProvisionData(
    val billingAddress: BillingAddress,
    val phoneNumber: WalletPhoneNumber,
    val last4Pan: String,
    val paymentNetworkOperator: PaymentNetworkOperator,
    val displayName: String?,
    val opc: String,
)
