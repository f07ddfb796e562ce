package com.velvomex.features.invest.settings.drip.ui.mvvm.flow

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.invest.settings.drip.ui.fragment.DripFragment
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack

/**
 * Navigation destinations for the DRIP flow. Each destination is a lambda that is
 * invoked with the hosting [FragmentActivity].
 */
class DripFlowDestinations(
    private val router: AppRouter,
) {
    /**
     * Holds the same value as DripFlowViewModel.DRIP_ROUTE_ID, which is also
     * AppRouter.MAX_HISTORY_DEPTH. Keep the two in step if either changes.
     */
    companion object {
        @JvmField
        val dripRouteId: Int = AppRouter.MAX_HISTORY_DEPTH
    }

    /**
     * Shows [DripFragment] in the host activity's fragment container.
     */
    fun dripDestination(): (FragmentActivity) -> Unit = { activity ->
        activity.supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.fragmentContainer,
            fragment = DripFragment.newFragment(),
            tag = DripFragment.TAG,
        )
    }

    /**
     * Hands [model] to the router, started from the host activity.
     */
    fun dripDestinationFor(model: WebViewModel): (FragmentActivity) -> Unit = { activity ->
        router.openResolvedLink(activity, model)
    }
}
