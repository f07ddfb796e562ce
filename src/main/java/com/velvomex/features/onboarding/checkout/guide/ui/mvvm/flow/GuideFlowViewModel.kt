/*
 * Starts the guide flow. It records where the guide was opened from in a saved-state model, then
 * asks the flow to navigate to the carousel destination.
 */
package com.velvomex.features.onboarding.checkout.guide.ui.mvvm.flow

import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.onboarding.checkout.guide.model.GuideOriginSavedState
import com.velvomex.features.onboarding.checkout.guide.ui.mvvm.flow.destination.GuideFlowDestinations

internal class GuideFlowViewModel(
    private val flowModel: GuideOriginSavedState,
    private val destinations: GuideFlowDestinations,
) : FlowViewModel() {

    fun startGuide(origin: String) {
        // Written before navigating, so the origin is already set when the carousel step starts.
        flowModel.origin = origin
        navigate(destinations.carouselNavigation())
    }
}
