/*
 * Binds ReferralFlowPresenter as the SolicitorAgreementListener and supplies both referral
 * analytics event factories. Neither factory method has a scope annotation, so Dagger calls it for
 * each injection and every consumer gets a fresh factory instance.
 */
package com.velvomex.referral.injection.module

import com.velvomex.mobile.shared.analytics.braze.referral.ReferralBrazeEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.referral.ReferralEventFactory
import com.velvomex.referral.ui.mvp.flow.ReferralFlowPresenter
import com.velvomex.referral.ui.mvp.util.SolicitorAgreementListener
import dagger.Module
import dagger.Provides

@Module
internal class ReferralFlowModule {

    @Provides
    fun provideReferralFlow(flow: ReferralFlowPresenter): SolicitorAgreementListener = flow

    @Provides
    fun provideReferralBrazeEventFactory(): ReferralBrazeEventFactory = ReferralBrazeEventFactory()

    @Provides
    fun provideReferralEventFactory(): ReferralEventFactory = ReferralEventFactory()
}
