/*
 * Extends FlowProvider with one call that turns the payment loading state on or off.
 */
package com.velvomex.features.settings.changepaymentmethod;

import com.velvomex.ui.core.flow.FlowProvider;

public interface ChangePaymentMethodView extends FlowProvider {

    void setPaymentLoading(boolean isLoading);

}
