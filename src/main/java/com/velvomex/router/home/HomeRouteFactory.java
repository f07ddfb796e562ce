/*
 * Supplies home routes. learnRoute, feedRoute and feedWithBankLinkEntryRoute hand back the
 * INSTANCE field of their route type. investRoute builds a new Invest with a null argument on each
 * call.
 */
package com.velvomex.router.home;

public final class HomeRouteFactory {

    public final HomeRoute.Home.Learn learnRoute() {
        return HomeRoute.Home.Learn.INSTANCE;
    }

    public final HomeRoute.Home.Feed feedRoute() {
        return HomeRoute.Home.Feed.INSTANCE;
    }

    public final HomeRoute.Home.Invest investRoute() {
        return new HomeRoute.Home.Invest(null);
    }

    public final HomeRoute.Home.FeedWithBankLinkEntry feedWithBankLinkEntryRoute() {
        return HomeRoute.Home.FeedWithBankLinkEntry.INSTANCE;
    }
}
