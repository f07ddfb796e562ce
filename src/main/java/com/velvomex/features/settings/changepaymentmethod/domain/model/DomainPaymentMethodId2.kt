package com.velvomex.features.settings.changepaymentmethod.domain.model

import java.util.UUID

/**
 * The id of a payment method in the change-payment-method domain (written: PaymentMethod2 and PaymentMethodIdMapper name
 * it); it carries the client's payment method uuid.
 */
data class DomainPaymentMethodId2(
    val id: UUID,
)
