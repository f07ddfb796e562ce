/*
 * Navigation contract for opening an add-payment-method variant from an origin.
 */
package com.velvomex.features.addpaymentmethod;

import com.velvomex.ui.core.flow.FlowProvider;

public interface AddPaymentMethodNavigator extends FlowProvider {

    void openVariant(AddPaymentMethodVariant variant, Origin origin);
}
