package com.velvomex.features.invest.buy.injection.module

import com.velvomex.features.invest.buy.ui.mvp.contract.BuyModelCallback
import com.velvomex.features.invest.buy.util.PurchaseResultRelay

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Hilt module declaring the individual component scoped bindings for buy flow.
 */
@Module
@InstallIn(FragmentComponent::class)
class BuyContractModule {

    /**
     * The relay is the model callback, so results reported through the callback reach relay
     * observers.
     */
    @Provides
    fun bindBuyContract(publisher: PurchaseResultRelay): BuyModelCallback = publisher
}
