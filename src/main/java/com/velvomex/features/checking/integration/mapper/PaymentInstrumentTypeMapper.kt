/*
 * Converts the client payment instrument type into the domain type of the same name: VIRTUAL, EMV,
 * MAG_STRIPE or UNKNOWN.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.PaymentInstrumentType as ClientPaymentInstrumentTypeModel
import com.velvomex.features.checking.integration.model.PaymentInstrumentType as DomainPaymentInstrumentType

/**
 * Mapper from client payment instrument type [ClientPaymentInstrumentTypeModel] to the domain payment instrument type
 * [DomainPaymentInstrumentType].
 */
public class PaymentInstrumentTypeMapper {
    /**
     * With no else branch, the when must name each client constant. UNKNOWN is passed through as
     * its own value, not produced as a fallback for other inputs.
     */
    public fun mapPaymentInstrumentType(model: ClientPaymentInstrumentTypeModel): DomainPaymentInstrumentType =
        when (model) {
            ClientPaymentInstrumentTypeModel.VIRTUAL -> DomainPaymentInstrumentType.VIRTUAL
            ClientPaymentInstrumentTypeModel.EMV -> DomainPaymentInstrumentType.EMV
            ClientPaymentInstrumentTypeModel.MAG_STRIPE -> DomainPaymentInstrumentType.MAG_STRIPE
            ClientPaymentInstrumentTypeModel.UNKNOWN -> DomainPaymentInstrumentType.UNKNOWN
        }
}
