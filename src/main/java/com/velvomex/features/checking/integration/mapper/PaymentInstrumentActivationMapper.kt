/*
 * Copies a domain payment instrument activation, its pan, cvv and expiration values, into the
 * client-layer model in the domain-to-client direction.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.PaymentInstrumentActivation
import com.velvomex.client.checking.model.PaymentInstrumentActivation as ClientPaymentInstrumentActivation

class PaymentInstrumentActivationMapper {

    /**
     * The values pass through as they are, with no formatting or validation in this method.
     */
    fun mapPaymentInstrumentActivation(domainModel: PaymentInstrumentActivation) : ClientPaymentInstrumentActivation {
        return ClientPaymentInstrumentActivation(
            pan = domainModel.pan,
            cvv = domainModel.cvv,
            expiration = domainModel.expiration,
        )
    }
}
