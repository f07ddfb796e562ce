/*
 * Dagger module for the solutions feature: binds SolutionsRouter to SolutionsRouter2 and creates
 * the Braze and Mixpanel feed event factories.
 */
package com.velvomex.features.solutions.injection.module

import com.velvomex.features.solutions.router.SolutionsRouter
import com.velvomex.features.solutions.router.SolutionsRouter2
import com.velvomex.mobile.shared.analytics.braze.solutions.SolutionsFeedEventFactory as BrazeSolutionsFeedEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.solutions.SolutionsFeedEventFactory as MixpanelSolutionsFeedEventFactory
import dagger.Module
import dagger.Provides

@Module
internal class SolutionsModule {

    /**
     * A request for SolutionsRouter receives the injected SolutionsRouter2 instance.
     */
    @Provides
    fun provideRouter(router: SolutionsRouter2): SolutionsRouter = router

    /**
     * There is no scope annotation, so each injection gets a fresh factory, and the import aliases
     * keep the two same-named classes apart.
     */
    @Provides
    fun provideFeedEventFactory() = BrazeSolutionsFeedEventFactory()

    @Provides
    fun provideMixpanelFeedEventFactory() = MixpanelSolutionsFeedEventFactory()
}
