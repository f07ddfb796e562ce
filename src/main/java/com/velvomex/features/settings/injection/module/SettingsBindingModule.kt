/*
 * Binds the settings view contract to the subscription management presenter, so anything injected
 * with a SettingsViewBinder gets that presenter.
 */
package com.velvomex.features.settings.injection.module

import com.velvomex.features.settings.ui.mvp.contract.SettingsViewBinder
import com.velvomex.features.settings.ui.mvp.presenter.SubscriptionManagementPresenter
import dagger.Module
import dagger.Provides

@Module
class SettingsBindingModule {

    @Provides
    fun provideSettingsViewBinder(presenter: SubscriptionManagementPresenter): SettingsViewBinder = presenter
}
