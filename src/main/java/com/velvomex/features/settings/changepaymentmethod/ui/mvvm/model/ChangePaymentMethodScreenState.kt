/*
 * Screen snapshot holding a plastic and a bank PaymentMethod2, each null when absent, with a user
 * flag and two banner flags.
 */
package com.velvomex.features.settings.changepaymentmethod.ui.mvvm.model

import com.velvomex.features.settings.changepaymentmethod.domain.model.PaymentMethod2

data class ChangePaymentMethodScreenState(
    val plasticPaymentMethod: PaymentMethod2?,
    val bankPaymentMethod: PaymentMethod2?,
    val isContentMoatUser: Boolean,
    val showPendingMicrosBanner: Boolean,
    val showPreferredPaymentBanner: Boolean,
)
