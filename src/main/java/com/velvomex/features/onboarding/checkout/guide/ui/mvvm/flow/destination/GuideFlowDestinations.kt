/*
 * Supplies the guide flow's navigation targets as deferred actions. Each action replaces the
 * fragment in the shared container with the carousel fragment once the flow hands it an activity.
 */
package com.velvomex.features.onboarding.checkout.guide.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.onboarding.checkout.guide.ui.fragment.GuideCarouselFragment
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack

class GuideFlowDestinations {

    /**
     * Nothing happens until the returned lambda is invoked with an activity.
     */
    fun carouselNavigation(): (FragmentActivity) -> Unit = { it.navigateToCarousel() }

    private fun FragmentActivity.navigateToCarousel() {
        val containerId = IdResources.fragmentContainer
        // The carousel is tagged so the fragment manager can find it later; the extension decides
        // whether it joins the back stack.
        supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId,
            GuideCarouselFragment.newInstance(),
            GuideCarouselFragment.TAG
        )
    }

}
