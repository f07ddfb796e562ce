/*
 * Returns the module's custodial analytics constants, throwing NullPointerException through
 * checkNotNullFromProvides if the module yields null; it takes no other dependency.
 */
package com.velvomex.features.custodian.registration.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.custodial.CustodialConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MixpanelCustodialAnalyticsProvider implements Factory {
    public static CustodialConstants provide(final CustodianRegistrationModule module)
    {
        return Preconditions.checkNotNullFromProvides(module.provideCustodialAnalytics());
    }
}
