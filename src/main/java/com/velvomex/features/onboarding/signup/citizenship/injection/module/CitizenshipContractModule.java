/*
 * Supplies a CitizenshipMenuView by asking the given CitizenshipPresenterModule for its presenter,
 * and rejects a null result.
 */
package com.velvomex.features.onboarding.signup.citizenship.injection.module;

import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipMenuView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CitizenshipContractModule implements Factory {
    public static CitizenshipMenuView provideCitizenshipContract(
        CitizenshipPresenterModule module) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // a caller gets either a presenter or an exception.
        return Preconditions.checkNotNullFromProvides(module.provideCitizenshipPresenter());
    }
}
