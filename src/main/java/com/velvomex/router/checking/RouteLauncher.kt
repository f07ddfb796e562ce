/*
 * Turns checking routes into started activities. Each method picks a CheckingRoute, either a fixed
 * one or one built from its arguments, asks the injected IntentFactory for an intent for that
 * route and hands the intent to the caller's Context. Only some methods forward an origin; the
 * rest call createIntent without one. The factory is the only shared state, and no call order is
 * needed between the methods.
 */
package com.velvomex.router.checking

import android.content.Context

/**
 * Starts checking routes as activities, using the intents built by [IntentFactory].
 *
 * @param intentFactory the route-to-intent composer.
 */
class RouteLauncher(
    private val intentFactory: IntentFactory,
) {

    /**
     * Builds the intent for [route] and starts it.
     *
     * @param context the caller's [Context].
     * @param route the route to launch.
     * @param origin the origin passed on to the intent, if any.
     */
    fun launchRoute(
        context: Context,
        route: CheckingRoute,
        origin: String?,
    ) {
        // Named arguments let createIntent tell origin apart from the other parameters, so a null
        // origin is forwarded as a real null rather than left out.
        val intent = intentFactory.createIntent(
            context = context,
            route = route,
            origin = origin,
        )
        // No exception handling here, so an ActivityNotFoundException or another error raised by
        // startActivity reaches the caller.
        context.startActivity(intent)
    }

    /**
     * Launches [CheckingRoute.Summary] without an origin.
     */
    fun openStartScreen(context: Context) {
        // Omits origin, so createIntent's own default for that parameter applies.
        context.startActivity(
            intentFactory.createIntent(
                context = context,
                route = CheckingRoute.Summary,
            ),
        )
    }

    /**
     * Launches [CheckingRoute.CardManagement] with its default arguments and without an origin.
     */
    fun openDefaultScreen(context: Context) {
        // CardManagement() is built with all its constructor defaults, so no card or mode is
        // picked here.
        context.startActivity(
            intentFactory.createIntent(
                context = context,
                route = CheckingRoute.CardManagement(),
            ),
        )
    }

    /**
     * Launches [CheckingRoute.Onboarding] from the given [origin].
     */
    fun openFromOrigin(context: Context, origin: String) {
        // Unlike most siblings, origin here is a non-null String, so this route is always launched
        // with an origin.
        context.startActivity(
            intentFactory.createIntent(
                context = context,
                route = CheckingRoute.Onboarding,
                origin = origin,
            ),
        )
    }

    /**
     * Launches CheckingRoute.Verification2 and forwards the origin, which may be null.
     */
    fun openGoalDetail(context: Context, origin: String?) {
        context.startActivity(
            intentFactory.createIntent(
                context = context,
                route = CheckingRoute.Verification2,
                origin = origin,
            ),
        )
    }

    /**
     * Builds the same route, Settings() with defaults, and passes the same origin as openSettings,
     * so both methods start identical intents.
     */
    fun openPresetSettings(context: Context, origin: String?) {
        context.startActivity(
            intentFactory.createIntent(
                context = context,
                route = CheckingRoute.Settings(),
                origin = origin,
            ),
        )
    }

    /**
     * Launches CheckingRoute.Support with the possibly null origin.
     */
    fun openSupport(context: Context, origin: String?) {
        context.startActivity(
            intentFactory.createIntent(
                context = context,
                route = CheckingRoute.Support,
                origin = origin,
            ),
        )
    }

    /**
     * Launches DirectDeposit() with its constructor defaults and the given origin.
     */
    fun openDirectDeposit(context: Context, origin: String?) {
        context.startActivity(
            intentFactory.createIntent(
                context = context,
                route = CheckingRoute.DirectDeposit(),
                origin = origin,
            ),
        )
    }

    /**
     * Payments is launched without an origin, like openAlerts and openStartScreen.
     */
    fun openPayments(context: Context) {
        context.startActivity(
            intentFactory.createIntent(
                context = context,
                route = CheckingRoute.Payments,
            ),
        )
    }

    /**
     * Because details defaults to null, a call with only context and origin launches
     * RecurringTransfers(null).
     */
    fun launchWithDetails(
        context: Context,
        origin: String?,
        details: RecurringTransferDetails? = null,
    ) {
        // details is placed into the route as is, so whatever createIntent does with the route
        // decides how it reaches the screen.
        context.startActivity(
            intentFactory.createIntent(
                context = context,
                route = CheckingRoute.RecurringTransfers(details),
                origin = origin,
            ),
        )
    }

    /**
     * skipValueProp is the only argument of Registration, so true and false give two different
     * routes.
     */
    fun launchWithFlag(context: Context, origin: String?, skipValueProp: Boolean) {
        context.startActivity(
            intentFactory.createIntent(
                context = context,
                route = CheckingRoute.Registration(skipValueProp),
                origin = origin,
            ),
        )
    }

    /**
     * Launches CheckingRoute.Rewards with the given origin.
     */
    fun openRewards(context: Context, origin: String?) {
        context.startActivity(
            intentFactory.createIntent(
                context = context,
                route = CheckingRoute.Rewards,
                origin = origin,
            ),
        )
    }

    /**
     * Launches [CheckingRoute.Settings] with its default arguments.
     */
    fun openSettings(context: Context, origin: String?) {
        context.startActivity(
            intentFactory.createIntent(
                context = context,
                route = CheckingRoute.Settings(),
                origin = origin,
            ),
        )
    }

    /**
     * Launches CheckingRoute.Statements with the given origin.
     */
    fun openStatements(context: Context, origin: String?) {
        context.startActivity(
            intentFactory.createIntent(
                context = context,
                route = CheckingRoute.Statements,
                origin = origin,
            ),
        )
    }

    /**
     * Launches CheckingRoute.Security2 with the given origin.
     */
    fun openSecurity(context: Context, origin: String?) {
        context.startActivity(
            intentFactory.createIntent(
                context = context,
                route = CheckingRoute.Security2,
                origin = origin,
            ),
        )
    }

    /**
     * Transfer2() is built with its constructor defaults, so no transfer details are set here.
     */
    fun openTransfer(context: Context, origin: String?) {
        context.startActivity(
            intentFactory.createIntent(
                context = context,
                route = CheckingRoute.Transfer2(),
                origin = origin,
            ),
        )
    }

    /**
     * Launches [CheckingRoute.Alerts] without an origin.
     */
    fun openAlerts(context: Context) {
        context.startActivity(
            intentFactory.createIntent(
                context = context,
                route = CheckingRoute.Alerts,
            ),
        )
    }

    /**
     * Launches [CheckingRoute.Wallet] at the onboarding-step destination, without an origin.
     */
    fun openWallet(context: Context) {
        // The Wallet destination is fixed to OnboardingStepDestination, so callers cannot choose
        // another destination through this method.
        context.startActivity(
            intentFactory.createIntent(
                context = context,
                route = CheckingRoute.Wallet(
                    destination = OnboardingDestination.OnboardingStepDestination,
                ),
            ),
        )
    }
}
