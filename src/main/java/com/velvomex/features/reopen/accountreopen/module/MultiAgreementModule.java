/*
 * Static provider that asks ReOpenModule for the multi-agreement view built around the given
 * presenter. The result passes through Dagger's provides null check, so a null from the module
 * fails at provision rather than later, when the view is used.
 */
package com.velvomex.features.reopen.accountreopen.module;

import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.MultiAgreementContract;
import com.velvomex.features.reopen.accountreopen.ui.mvp.presenter.ReOpenMultiAgreementPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MultiAgreementModule implements Factory {

    public static MultiAgreementContract provideMultiAgreementView(final ReOpenModule module, final ReOpenMultiAgreementPresenter presenter) {
        return Preconditions.checkNotNullFromProvides(module.provideMultiAgreementView(presenter));
    }

}
