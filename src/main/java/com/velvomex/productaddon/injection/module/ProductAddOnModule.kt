/*
 * Supplies the product add-on dependencies to the app-wide Hilt component: both analytics event
 * factories, and the completion listener contract backed by the add-on activity presenter.
 */
package com.velvomex.productaddon.injection.module

import com.velvomex.mobile.shared.analytics.braze.productaddon.ProductAddOnEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.productaddon.ProductAddOnEventFactory as MixpanelProductAddOnEventFactory
import com.velvomex.productaddon.ui.mvp.contract.AddOnCompleteListener
import com.velvomex.productaddon.ui.mvp.presenter.AddOnActivityPresenter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class ProductAddOnModule {

    /**
     * No scope annotation, so Dagger builds a fresh factory for every injection site.
     */
    @Provides
    fun provideMixpanelEventFactory(): MixpanelProductAddOnEventFactory =
        MixpanelProductAddOnEventFactory()

    @Provides
    fun provideBrazeEventFactory(): ProductAddOnEventFactory = ProductAddOnEventFactory()

    /**
     * Anything that asks for AddOnCompleteListener receives the injected AddOnActivityPresenter
     * itself.
     */
    @Provides
    fun provideContract(presenter: AddOnActivityPresenter): AddOnCompleteListener {
        return presenter
    }

}
