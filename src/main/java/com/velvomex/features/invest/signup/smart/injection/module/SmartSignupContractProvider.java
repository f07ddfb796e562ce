package com.velvomex.features.invest.signup.smart.injection.module;

import com.velvomex.features.invest.signup.smart.ui.mvp.contract.RoboAccountNavigationHost;
import com.velvomex.features.invest.signup.smart.ui.mvp.presenter.CreateRoboAccountActivityPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the activity contract (RoboAccountNavigationHost) backed by the presenter.
 */
public abstract class SmartSignupContractProvider implements Factory {

    /**
     * Provides the navigation contract from the module; the result must not be null.
     */
    public static RoboAccountNavigationHost provideContract(
            CreateRoboAccountPresenterModule module,
            CreateRoboAccountActivityPresenterImpl presenter) {
        // The module decides how the presenter is exposed as the host.
        return Preconditions.checkNotNullFromProvides(module.provideNavigationHost(presenter));
    }
}
