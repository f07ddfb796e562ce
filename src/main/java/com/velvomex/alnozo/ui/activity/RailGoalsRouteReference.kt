/*
 * Bound to a HomeActivity, this acts as a function over a Goals route. invoke goes through
 * showGoalsRoute, which casts the bound receiver back to the activity and calls handleGoalsRoute
 * with the route.
 */
package com.velvomex.alnozo.ui.activity

import com.velvomex.router.home.HomeRoute
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RailGoalsRouteReference(
    activity: HomeActivity,
) : FunctionReferenceImpl(
    1,
    activity,
    HomeActivity::class.java,
    "showMyGoals",
    "showMyGoals\$app_legacy_release(Lcom/velvomex/router/home/HomeRoute\$Home\$Goals;)V",
    0,
),
    Function1<HomeRoute.Home.Goals, Unit> {

    fun showGoalsRoute(goals: HomeRoute.Home.Goals) {
        (this.receiver as HomeActivity).handleGoalsRoute(goals)
    }

    override fun invoke(goals: HomeRoute.Home.Goals) {
        showGoalsRoute(goals)
    }
}
