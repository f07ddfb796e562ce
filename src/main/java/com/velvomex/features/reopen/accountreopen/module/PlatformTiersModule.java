/*
 * Static provider that gets the platform tiers view from ReOpenModule for the given presenter.
 * checkNotNullFromProvides rejects a null result, so the graph never hands out a missing view.
 */
package com.velvomex.features.reopen.accountreopen.module;

import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.PlatformTiersContract;
import com.velvomex.features.reopen.accountreopen.ui.mvp.presenter.ReOpenPlatformTiersPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlatformTiersModule implements Factory {
    public static PlatformTiersContract providePlatformTiersView(final ReOpenModule module, final ReOpenPlatformTiersPresenter presenter) {
        return Preconditions.checkNotNullFromProvides(module.providePlatformTiersView(presenter));
    }
}
