/*
 * Bound to a HomeActivity, this acts as a function over a nullable Debit route. invoke goes
 * through showDebitRoute to the activity's openCheckingFlow and passes the value on unchanged,
 * null included.
 */
package com.velvomex.alnozo.ui.activity

import com.velvomex.router.home.HomeRoute
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RailDebitRouteReference(
    activity: HomeActivity,
) : FunctionReferenceImpl(
    1,
    activity,
    HomeActivity::class.java,
    "showDebit",
    "showDebit\$app_legacy_release(Lcom/velvomex/router/home/HomeRoute\$Home\$Debit;)V",
    0,
),
    Function1<HomeRoute.Home.Debit?, Unit> {

    fun showDebitRoute(debit: HomeRoute.Home.Debit?) {
        (this.receiver as HomeActivity).openCheckingFlow(debit)
    }

    override fun invoke(debit: HomeRoute.Home.Debit?) {
        showDebitRoute(debit)
    }
}
