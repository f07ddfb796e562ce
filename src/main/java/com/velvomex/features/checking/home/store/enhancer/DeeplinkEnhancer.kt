package com.velvomex.features.checking.home.store.enhancer

import arrow.core.Either
import com.velvomex.features.checking.home.store.HomeStoreAction
import com.velvomex.redux.ReduxSubscription
import com.velvomex.router.checking.DeeplinkRouter
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.toUri
import java.net.URL

/**
 * Creates a redux middleware for handling incoming deeplinks
 */
class DeeplinkEnhancer(
    private val checkingRouterUtils: DeeplinkRouter,
) : ReduxSubscription<HomeStoreAction> {

    /**
     * Only DeeplinkReceived is handled, and all other actions are ignored.
     */
    override fun subscribe(action: HomeStoreAction, dispatcher: (HomeStoreAction) -> Unit) {
        when (action) {
            is HomeStoreAction.NavigateDeeplink -> handleDeeplink(dispatcher, action.deeplink)
            else -> Unit
        }
    }

    override fun dispose() = Unit

    /**
     * Parses incoming deeplinks and dispatches intent to route to various screens
     * @param dispatcher for the incoming store
     * @param deeplink received to process
     */
    fun handleDeeplink(dispatcher: (HomeStoreAction) -> Unit, deeplink: URL) {
        // Right carries a resolved route. Left with a HomeRoute.Home sends it to the home screen,
        // and Left with null falls back to opening the link as a plain URI.
        when (val result = checkingRouterUtils.resolve(deeplink)) {
            is Either.Right -> dispatcher(HomeStoreAction.NavigateDebitRoute(result.value))
            is Either.Left -> {
                val home: HomeRoute.Home? = result.value
                dispatcher(
                    when (home) {
                        null -> HomeStoreAction.NavigateAppLink(deeplink.toUri())
                        else -> HomeStoreAction.NavigateHomeRoute(home)
                    },
                )
            }
        }
    }
}
