/*
 * Wires checkout's guide carousel. injectGuideCarousel sets the fragment's members, and
 * checkoutGuideViewModels supplies the provider for its single view model, whose class is the one
 * key in checkoutGuideViewModelKeys.
 */
package com.velvomex.app

import androidx.lifecycle.ViewModel
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.onboarding.checkout.guide.injection.module.SoftLandingGuideModule
import com.velvomex.features.onboarding.checkout.guide.ui.factory.GuideCellFactory
import com.velvomex.features.onboarding.checkout.guide.ui.fragment.GuideCarouselFragment
import com.velvomex.features.onboarding.checkout.guide.ui.fragment.GuideCarouselFragment_MembersInjector
import com.velvomex.features.onboarding.checkout.guide.ui.mvvm.viewmodel.GuideCarouselViewModel
import com.velvomex.features.onboarding.signup.platformtiers.factory.PageChangeListenerFactory
import javax.inject.Provider

// checkout's guide page (OnboardingPage.GuidesPage, the onboarding/guides route; CheckoutFlow starts GuideFlowViewModel,
// whose destination opens GuideCarouselFragment): what the DI root gives the carousel and its view model.
internal fun injectGuideCarousel(s: DaggerAppComponent.SingletonCImpl, fragment: GuideCarouselFragment) {
    // Each call builds new cell and page-change factories; only the router is taken from s.
    GuideCarouselFragment_MembersInjector.injectFactory(fragment, GuideCellFactory(s.resources))
    GuideCarouselFragment_MembersInjector.injectRouter(fragment, s.appRouter)
    GuideCarouselFragment_MembersInjector.injectPlatformTierFactory(fragment, PageChangeListenerFactory())
}

/**
 * Holds exactly the one class that checkoutGuideViewModels provides.
 */
internal val checkoutGuideViewModelKeys: Map<Class<*>, Boolean> = mapOf(GuideCarouselViewModel::class.java to true)

internal fun checkoutGuideViewModels(s: DaggerAppComponent.SingletonCImpl): Map<Class<*>, Provider<ViewModel>> = mapOf(
    GuideCarouselViewModel::class.java to Provider {
        // Built on each get, with a new span formatter and an event factory from a fresh module
        // instance.
        GuideCarouselViewModel(
            s.toolbarModelFactory(), s.resources, BottomSheetContentFactory(s.resources),
            com.velvomex.utils.span.SpanTextFormatter(s.context, s.themeManager), s.mixpanelLogger,
            SoftLandingGuideModule().provideEventFactory(),
        )
    },
)
