/*
 * Converts the client network operator into the domain operator of the same name, covering VISA,
 * MASTERCARD and UNKNOWN.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.PaymentNetworkOperator as ClientPaymentNetworkOperatorModel
import com.velvomex.features.checking.integration.model.PaymentNetworkOperator

/**
 * Mapper from client payment network operator [ClientPaymentNetworkOperatorModel] to the domain payment network operator
 * [PaymentNetworkOperator].
 */
public class PaymentNetworkOperatorMapper {
    /**
     * A stateless lookup: because the when is exhaustive, a client operator added later breaks
     * compilation here until it is mapped.
     */
    public fun mapPaymentNetworkOperator(clientModel: ClientPaymentNetworkOperatorModel): PaymentNetworkOperator =
        when (clientModel) {
            ClientPaymentNetworkOperatorModel.VISA -> PaymentNetworkOperator.VISA
            ClientPaymentNetworkOperatorModel.MASTERCARD -> PaymentNetworkOperator.MASTERCARD
            ClientPaymentNetworkOperatorModel.UNKNOWN -> PaymentNetworkOperator.UNKNOWN
        }
}
