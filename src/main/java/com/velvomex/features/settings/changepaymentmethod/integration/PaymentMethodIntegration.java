/*
 * Declares payment method access for Kotlin coroutines. fetchPaymentMethod and updatePaymentMethod
 * have the Java shape of suspend functions, with a trailing Continuation and an Object result.
 * observePaymentMethods returns a Flow for a given CoroutineScope.
 */
package com.velvomex.features.settings.changepaymentmethod.integration;

import com.velvomex.features.settings.changepaymentmethod.domain.model.PaymentMethod2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public interface PaymentMethodIntegration {

    Object fetchPaymentMethod(Continuation continuation);

    Flow observePaymentMethods(CoroutineScope scope);

    Object updatePaymentMethod(PaymentMethod2 paymentMethod, Continuation continuation);

}
