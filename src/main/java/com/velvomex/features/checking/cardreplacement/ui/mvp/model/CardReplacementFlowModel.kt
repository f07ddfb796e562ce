/*
 * Holds the mutable state that the card replacement flow shares across its screens: origin,
 * address, reason, the address-required and replacement-requested flags, and the selected payment
 * instrument. Reading any `lateinit` field before it is assigned throws, so `hasPaymentInstrument`
 * is the check to use before reading `paymentInstrument`.
 */
package com.velvomex.features.checking.cardreplacement.ui.mvp.model

import com.velvomex.features.checking.integration.model.PaymentInstrument
import com.velvomex.features.checking.integration.model.PaymentInstrumentReplacementReason
import com.velvomex.internal.models.CheckingAccount
import javax.inject.Inject

class CardReplacementFlowModel @Inject constructor() {

    lateinit var origin: String

    /**
     * Both boolean flags start as false until the flow sets them.
     */
    var addressRequired: Boolean = false

    lateinit var address: CheckingAccount.CheckingAccountAddressFields

    lateinit var reason: PaymentInstrumentReplacementReason

    var replacementRequested: Boolean = false

    /**
     * Must call [CardReplacementGatewayPresenter.onStart] to populate
     */
    lateinit var paymentInstrument: PaymentInstrument

    /**
     * Whether [paymentInstrument] has been set
     */
    val hasPaymentInstrument: Boolean
        get() = ::paymentInstrument.isInitialized
}
