/*
 * Returns true when an e-signature is present and the capability is anything other than
 * CAPABILITY_CANNOT_PAY_FOR_SUBSCRIPTION, which includes a null capability.
 */
package com.velvomex.features.settings.domain.mapper;

import com.velvomex.api.alnozo.model.subscriptionmanagement.UserEsignature;
import com.velvomex.client.customers.model.capabilities.CapabilityToPayForSubscription;

public final class PaymentCapabilityChecker {

    public boolean canPayForSubscription(UserEsignature esignature, CapabilityToPayForSubscription capability) {

        return capability != CapabilityToPayForSubscription.CAPABILITY_CANNOT_PAY_FOR_SUBSCRIPTION
                && esignature != null;
    }
}
