/*
 * Collects the nine middleware objects injected for the checking home store into one ordered list.
 * Each enhancer arrives through the constructor, and createEnhancers returns them typed as
 * ReduxSubscription<HomeStoreAction>, which BankFeedStoreFactory passes to Store as its
 * middleware.
 */
package com.velvomex.features.checking.home.store.factory

import com.velvomex.features.checking.home.store.HomeStoreAction
import com.velvomex.features.checking.home.store.enhancer.AsyncTileEnhancer
import com.velvomex.features.checking.home.store.enhancer.CheckingBrazeEnhancer
import com.velvomex.features.checking.home.store.enhancer.DeeplinkEnhancer
import com.velvomex.features.checking.home.store.enhancer.HomeEffectsEnhancer
import com.velvomex.features.checking.home.store.enhancer.HomeFlowEnhancer
import com.velvomex.features.checking.home.store.enhancer.MixpanelEnhancer
import com.velvomex.features.checking.home.store.enhancer.PaymentInstrumentEnhancer
import com.velvomex.features.checking.home.store.enhancer.SprigEnhancer
import com.velvomex.features.checking.home.store.enhancer.UserPreferencesEnhancer
import com.velvomex.redux.ReduxSubscription

class BankFeedEnhancerFactory(
    private val feedRepoEnhancer: HomeEffectsEnhancer,
    private val brazeEnhancer: CheckingBrazeEnhancer,
    private val mixpanelEnhancer: MixpanelEnhancer,
    private val deeplinkEnhancer: DeeplinkEnhancer,
    private val cardManagementEnhancer: PaymentInstrumentEnhancer,
    private val userPreferenceEnhancer: UserPreferencesEnhancer,
    private val asyncEnhancer: AsyncTileEnhancer,
    private val cacheEnhancer: HomeFlowEnhancer,
    private val sprigEnhancer: SprigEnhancer,
) {
    /**
     * Builds a new list on every call, but its entries are the same injected instances, so stores
     * created from repeated calls share their enhancers.
     */
    fun createEnhancers(): List<ReduxSubscription<HomeStoreAction>> {
        // The list order, not the constructor order, is what Store receives: deeplinkEnhancer sits
        // second here, ahead of brazeEnhancer, though it is declared fourth.
        return listOf(
            feedRepoEnhancer,
            deeplinkEnhancer,
            brazeEnhancer,
            mixpanelEnhancer,
            cardManagementEnhancer,
            userPreferenceEnhancer,
            asyncEnhancer,
            cacheEnhancer,
            sprigEnhancer,

        )
    }
}
