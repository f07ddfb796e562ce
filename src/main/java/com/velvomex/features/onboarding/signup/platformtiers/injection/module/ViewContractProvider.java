/*
 * Static provider that returns the SelectedTiersView contract from
 * PlatformTierStubModule.providePlatformTierContract.
 */
package com.velvomex.features.onboarding.signup.platformtiers.injection.module;

import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.SelectedTiersView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ViewContractProvider implements Factory {
    /**
     * The module is the only input; a null result throws NullPointerException.
     */
    public static SelectedTiersView provideView(PlatformTierStubModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providePlatformTierContract());
    }
}
