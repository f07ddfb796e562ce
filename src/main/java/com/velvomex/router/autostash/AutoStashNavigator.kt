/*
 * Launches auto-stash screens: every entry point builds an AutoStashRoute and passes it to
 * navigate, which gets the intent from the factory and starts it from the given context.
 */
package com.velvomex.router.autostash

import android.content.Context
import com.velvomex.router.domain.model.StashAccountId2
import com.velvomex.router.home.AutoStashPage

class AutoStashNavigator(private val intentFactory: AutoStashIntentFactory) {

    fun navigate(context: Context, route: AutoStashRoute) {
        val intent = intentFactory.createIntent(context, route)
        context.startActivity(intent)
    }

    fun navigateTo(context: Context, entry: AutoStashRoute) = navigate(context, entry)

    /**
     * With no page, the route is AutoStashHome(null).
     */
    fun navigateToPage(context: Context, page: AutoStashPage? = null) =
        navigate(context, AutoStashRoute.AutoStashHome(page))

    fun navigateToAccount(
        context: Context,
        accountId: StashAccountId2,
        schedule: CreateSetSchedule? = null,
    ) = navigate(context, AutoStashRoute.SetSchedule(accountId, schedule))

}
