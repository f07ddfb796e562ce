package com.velvomex.router.checking

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.velvomex.router.toUri
import com.velvomex.router.deeplink.RouteResolver
import com.velvomex.router.home.HomeRoute
import java.net.URL

/**
 * Resolves deep links to checking routes on top of the URI-to-[HomeRoute.Home] resolver.
 *
 * @param routeResolver underlying URI-to-`HomeRoute` resolver.
 */
class DeeplinkRouter(
    private val routeResolver: RouteResolver,
) {

    /**
     * Resolve [deeplink] to an [Either]:
     *   - [Either.Right] holding the [CheckingRoute] of a debit home route.
     *   - [Either.Left] holding any other resolved [HomeRoute.Home], or `null`
     *     when nothing resolved or the debit route carries no checking route.
     */
    fun resolve(deeplink: URL): Either<HomeRoute.Home?, CheckingRoute> {
        // There is no else branch. Every HomeRoute.Home subtype is listed, so adding a new one
        // breaks compilation until it is placed on one side here.
        return when (val route = routeResolver.resolveHome(deeplink.toUri())) {
            is HomeRoute.Home.Debit -> {
                val entry = route.entry
                // A debit route without an entry yields Left(null), the same result as an
                // unresolved link, so callers cannot tell the two apart.
                if (entry == null) null.left() else entry.right()
            }
            HomeRoute.Home.Feed,
            HomeRoute.Home.Learn,
            HomeRoute.Home.AiChat,
            is HomeRoute.Home.SubscriptionManagement,
            is HomeRoute.Home.Goals,
            is HomeRoute.Home.Invest,
            is HomeRoute.Home.MyStash,
            is HomeRoute.Home.AutoStash,
            is HomeRoute.Home.Solutions,
            is HomeRoute.Home.AddMoney,
            is HomeRoute.Home.FeedWithBankLinkEntry,
            is HomeRoute.Home.StockParty,
            is HomeRoute.Home.StockReward,
            is HomeRoute.Home.Transfer,
            is HomeRoute.Home.SystemSettings,
            is HomeRoute.Home.UserProfile,
            -> route.left()
            null -> null.left()
        }
    }
}
