/*
 * providePresenter runs the no-argument constructor on every call, so no two callers share a
 * ReferralAgreementPresenter instance.
 */
package com.velvomex.referral.ui.mvp.presenter;

import dagger.internal.Factory;

/**
 * Creates {@link ReferralAgreementPresenter} instances.
 */
public abstract class ReferralAgreementPresenterModule implements Factory {

    public static ReferralAgreementPresenter providePresenter() {
        return new ReferralAgreementPresenter();
    }

}
