/*
 * Turns a list of payment-method details into the single PaymentMethodState the settings screen
 * shows. An empty list yields MissingPaymentMethod. Otherwise the first preferred method is shown,
 * or failing that the first method after a private comparator has moved external cards ahead of
 * the others. The alert is then chosen from the fields of the method that is shown.
 */
package com.velvomex.features.settings.domain.mapper

import com.velvomex.features.settings.domain.model.paymentmethods.PaymentMethod as PaymentMethodDetails
import com.velvomex.features.settings.domain.model.paymentmethods.PaymentMethodType
import com.velvomex.features.settings.ui.mvvm.model.PaymentAlert
import com.velvomex.features.settings.ui.mvvm.model.PaymentMethodState

class PaymentMethodListMapper {
    fun mapPaymentMethods(paymentMethods: List<PaymentMethodDetails>): PaymentMethodState {
        if (paymentMethods.isEmpty()) return PaymentMethodState.MissingPaymentMethod
        val preferredMethod = paymentMethods.firstOrNull { it.isPreferred }
        // sortedWith is stable, so methods of equal rank keep their input order; for example [bank
        // A, card B, card C] gives card B. This fallback is computed even when a preferred method
        // exists.
        val fallbackMethod = paymentMethods.sortedWith(ExternalCardFirstComparator()).first()
        val displayedMethod = preferredMethod ?: fallbackMethod
        return PaymentMethodState.PaymentMethod(
            details = displayedMethod.details,
            lastFour = displayedMethod.lastFour,
            paymentAlert = when {
                // Cases are checked in order, so a reason beats the pending-micros warning. A
                // preferred method with neither gets null rather than None.
                displayedMethod.actionRequiredReason != null -> PaymentAlert.Text(displayedMethod.actionRequiredReason)
                displayedMethod.isPendingMicros -> PaymentAlert.Warning
                // No preferred method, so the displayed one is the sorted fallback
                preferredMethod == null -> PaymentAlert.None
                else -> null
            },
        )
    }
}

private class ExternalCardFirstComparator : Comparator<PaymentMethodDetails> {
    override fun compare(a: PaymentMethodDetails, b: PaymentMethodDetails): Int {
        val external = PaymentMethodType.PAYMENT_METHOD_TYPE_EXTERNAL_CARD
        // The arguments are swapped so that true (an external card) sorts before false; two cards,
        // or two non-cards, compare as 0.
        return compareValues(b.type == external, a.type == external)
    }
}
