/*
 * Static provider that returns the TiersMarkerView contract from
 * PlatformTierStubModule.providePlatformTierPresenter.
 */
package com.velvomex.features.onboarding.signup.platformtiers.injection.module;

import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.TiersMarkerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PresenterContractProvider implements Factory {
    /**
     * The module is the only input; a null result throws NullPointerException from
     * checkNotNullFromProvides.
     */
    public static TiersMarkerView providePresenter(PlatformTierStubModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providePlatformTierPresenter());
    }
}
