/*
 * Builds the feature's GooglePushProvisionData from the client model. The billing address, phone
 * number and payment network operator each go through their own mapper, while last4Pan,
 * displayName and opc are copied unchanged. The three nested conversions do not depend on one
 * another, and the result holds one value for each client field.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.GooglePushProvisionData

class GooglePushProvisionDataMapper(
    private val billingAddressMapper: BillingAddressMapper,
    private val walletPhoneNumberMapper: WalletPhoneNumberMapper,
    private val paymentNetworkOperatorMapper: PaymentNetworkOperatorMapper,
) {
    fun fromClient(clientModel: com.velvomex.client.checking.model.GooglePushProvisionData): GooglePushProvisionData =
        GooglePushProvisionData(
            billingAddress = billingAddressMapper.toDomain(clientModel.billingAddress),
            phoneNumber = walletPhoneNumberMapper.toDomain(clientModel.phoneNumber),
            last4Pan = clientModel.last4Pan,
            paymentNetworkOperator = paymentNetworkOperatorMapper.mapPaymentNetworkOperator(clientModel.paymentNetworkOperator),
            displayName = clientModel.displayName,
            opc = clientModel.opc,
        )
}
