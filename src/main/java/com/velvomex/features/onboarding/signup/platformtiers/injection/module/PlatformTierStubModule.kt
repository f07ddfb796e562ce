/*
 * Dagger module binding TiersMarkerView and SelectedTiersView to private classes whose every
 * method does nothing and returns Unit, so injected callers can make lifecycle and selection calls
 * with no effect. Neither provider is scoped, so each injection gets a fresh instance.
 */
package com.velvomex.features.onboarding.signup.platformtiers.injection.module

import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.PickPlanNavigationView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.SelectedTiersView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.TiersBaseView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.TiersMarkerView
import dagger.Module
import dagger.Provides

/**
 * Provides no-op implementations of the platform tier contracts.
 */
@Module
class PlatformTierStubModule {

    @Provides
    fun providePlatformTierPresenter(): TiersMarkerView = NoOpPlatformTierPresenter()

    @Provides
    fun providePlatformTierContract(): SelectedTiersView = NoOpPlatformTierView()

    private class NoOpPlatformTierPresenter : TiersMarkerView {
        override fun onStart() = Unit
        override fun onStop() = Unit
        override fun onDestroy() = Unit
        // These three lack override, so they are not TiersMarkerView members and callers holding
        // the interface type cannot reach them.
        fun updateSelection(stashAccountType: Set<*>) = Unit
        fun clearSelection() = Unit
        fun attachView(view: PickPlanNavigationView) = Unit
    }

    private class NoOpPlatformTierView : SelectedTiersView {
        override fun onStart() = Unit
        override fun onStop() = Unit
        override fun onDestroy() = Unit
        /**
         * Unlike updateSelection and clearSelection below, attachView is not an override, so it is
         * unreachable through SelectedTiersView.
         */
        fun attachView(view: TiersBaseView) = Unit
        override fun updateSelection(set: Set<*>) = Unit
        override fun clearSelection() = Unit
    }
}
