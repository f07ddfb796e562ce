/*
 * Bound to a HomeActivity, this acts as a function over a MyStash route. invoke goes through
 * showMyStashRoute, which casts the bound receiver back to the activity and calls
 * handleMyStashRoute with that route.
 */
package com.velvomex.alnozo.ui.activity

import com.velvomex.router.home.HomeRoute
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RailMyStashRouteReference(
    activity: HomeActivity,
) : FunctionReferenceImpl(
    1,
    activity,
    HomeActivity::class.java,
    "showMyStash",
    "showMyStash\$app_legacy_release(Lcom/velvomex/router/home/HomeRoute\$Home\$MyStash;)V",
    0,
),
    Function1<HomeRoute.Home.MyStash, Unit> {

    fun showMyStashRoute(myStash: HomeRoute.Home.MyStash) {
        (this.receiver as HomeActivity).handleMyStashRoute(myStash)
    }

    override fun invoke(myStash: HomeRoute.Home.MyStash) {
        showMyStashRoute(myStash)
    }
}
