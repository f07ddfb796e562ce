/*
 * Supplies the SolicitorAgreementListener that ReferralFlowModule.provideReferralFlow returns when
 * given the ReferralFlowPresenter; checkNotNullFromProvides turns a null from the module into an
 * exception instead of an injected null.
 */
package com.velvomex.referral.injection.module;

import com.velvomex.referral.ui.mvp.flow.ReferralFlowPresenter;
import com.velvomex.referral.ui.mvp.util.SolicitorAgreementListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ReferralUtilFactory implements Factory<SolicitorAgreementListener> {
    public static SolicitorAgreementListener provideReferralUtil(ReferralFlowModule referralFlowModule, ReferralFlowPresenter referralFlowPresenter) {
        return Preconditions.checkNotNullFromProvides(referralFlowModule.provideReferralFlow(referralFlowPresenter));
    }
}
