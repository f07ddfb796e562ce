package com.velvomex.features.homeinsurance.injection.module;

import com.velvomex.mobile.shared.analytics.braze.homeinsurance.HomeInsuranceEventFactory;

public abstract class HomeInsuranceEventFactoryModule implements dagger.internal.Factory {
    /**
     * The factory comes from the given module and passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static HomeInsuranceEventFactory provideHomeInsuranceEventFactory(HomeInsuranceModule homeInsuranceModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(homeInsuranceModule.provideHomeInsuranceEventFactory());
    }
}
