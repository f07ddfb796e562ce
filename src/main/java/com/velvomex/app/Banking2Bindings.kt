package com.velvomex.app

import androidx.lifecycle.ViewModel
import com.velvomex.features.checking.travelnotice.ui.factory.DisclosureFactory
import com.velvomex.features.checking.travelnotice.ui.fragment.TravelNoticeValuePropFragment
import com.velvomex.features.checking.travelnotice.ui.fragment.TravelNoticeValuePropFragmentMembersInjector
import com.velvomex.features.checking.travelnotice.ui.mvvm.flow.TravelNoticeFlowViewModel
import com.velvomex.features.checking.travelnotice.ui.mvvm.flow.destination.TravelNoticeDestinations
import com.velvomex.features.checking.travelnotice.ui.mvvm.viewmodel.TravelNoticeActivityViewModel
import com.velvomex.features.checking.travelnotice.ui.mvvm.viewmodel.TravelNoticeValuePropViewModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.span.SpanTextFormatter
import javax.inject.Provider

// banking-2: what the DI root builds for the part's screens (travel notice), in Dagger's generated style.

/** The travel notice's value prop: its disclosure and the clickable agreement link. */
internal fun injectTravelNoticeValueProp(s: DaggerAppComponent.SingletonCImpl, fragment: TravelNoticeValuePropFragment) {
    TravelNoticeValuePropFragmentMembersInjector.injectTravelNoticeFactory(fragment, DisclosureFactory(s.resources))
    TravelNoticeValuePropFragmentMembersInjector.injectSpanUtils(fragment, SpanTextFormatter(s.context, s.themeManager))
}

/** The view models the part's screens ask the Hilt factory for. */
internal val banking2ViewModelKeys: Map<Class<*>, Boolean> = mapOf(
    TravelNoticeActivityViewModel::class.java to true,
    TravelNoticeValuePropViewModel::class.java to true,
    TravelNoticeFlowViewModel::class.java to true,
)

internal fun banking2ViewModels(s: DaggerAppComponent.SingletonCImpl): Map<Class<*>, Provider<ViewModel>> = mapOf(
    TravelNoticeActivityViewModel::class.java to Provider { TravelNoticeActivityViewModel() },
    TravelNoticeValuePropViewModel::class.java to Provider {
        TravelNoticeValuePropViewModel(ToolbarModelFactory(), s.resources, s.mixpanelLogger)
    },
    TravelNoticeFlowViewModel::class.java to Provider {
        TravelNoticeFlowViewModel(TravelNoticeDestinations(s.appRouter, s.destinationRegistry, s.routerUrls))
    },
)
