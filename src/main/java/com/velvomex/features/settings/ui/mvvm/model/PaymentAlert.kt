package com.velvomex.features.settings.ui.mvvm.model

/**
 * What the subscription's payment method asks of the user (written: the name is missing), as PaymentMethodListMapper
 * reads it: the backend's reason text, a pending micro-deposit check, or no preferred method chosen yet.
 */
sealed class PaymentAlert {
    data class Text(val text: String) : PaymentAlert()

    data object Warning : PaymentAlert()

    data object None : PaymentAlert()
}
