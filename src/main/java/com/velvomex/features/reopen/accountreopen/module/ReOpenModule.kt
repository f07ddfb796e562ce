/*
 * Supplies fragment-scoped Hilt bindings for the reopen screens. Each injection gets a new event
 * factory, since these providers carry no scope. The two view interfaces resolve to the concrete
 * presenters, so code that asks for TiersMarkerView or SelectedTiersView receives whatever
 * presenter instance Hilt supplies.
 */
package com.velvomex.features.reopen.accountreopen.module

import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.SelectedTiersView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.TiersMarkerView
import com.velvomex.features.reopen.accountreopen.analytics.VerificationEventFactory
import com.velvomex.features.reopen.accountreopen.ui.mvp.presenter.ReOpenMultiAgreementPresenter
import com.velvomex.features.reopen.accountreopen.ui.mvp.presenter.ReOpenPlatformTiersPresenter
import com.velvomex.mobile.shared.analytics.mixpanel.reopen.ReOpenEventFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class ReOpenModule {

    @Provides
    fun provideReOpenEventFactory(): ReOpenEventFactory = ReOpenEventFactory()

    /**
     * Returns the presenter directly with no wrapper, which compiles only because
     * ReOpenPlatformTiersPresenter implements TiersMarkerView.
     */
    @Provides
    fun providePlatformTiersView(
        presenter: ReOpenPlatformTiersPresenter,
    ): TiersMarkerView = presenter

    @Provides
    fun provideVerificationEventFactory(): VerificationEventFactory = VerificationEventFactory()

    /**
     * Works the same way as the tiers binding above: ReOpenMultiAgreementPresenter must itself be
     * a SelectedTiersView.
     */
    @Provides
    fun provideMultiAgreementView(
        presenter: ReOpenMultiAgreementPresenter,
    ): SelectedTiersView = presenter
}
