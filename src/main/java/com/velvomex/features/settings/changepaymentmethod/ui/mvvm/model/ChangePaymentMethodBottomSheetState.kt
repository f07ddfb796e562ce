/*
 * Describes the payment-method bottom sheet: which PaymentMethod2 it concerns (null if none), its
 * PaymentMethodType, and whether to offer the preferred-payment and micro-deposits actions.
 */
package com.velvomex.features.settings.changepaymentmethod.ui.mvvm.model

import com.velvomex.features.settings.changepaymentmethod.domain.model.PaymentMethod2
import com.velvomex.features.settings.changepaymentmethod.domain.model.PaymentMethodType

data class ChangePaymentMethodBottomSheetState(
    val paymentMethod: PaymentMethod2?,
    val type: PaymentMethodType,
    val showPreferredPaymentAction: Boolean,
    val showMicroDepositsAction: Boolean,
)
