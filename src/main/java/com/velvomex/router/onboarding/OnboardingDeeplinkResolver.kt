/*
 * Matches a deeplink Uri against the onboarding route tree and returns the entry it maps to.
 */
package com.velvomex.router.onboarding

import android.net.Uri
import com.velvomex.router.dsl.RouteMatcher

class OnboardingDeeplinkResolver {
    lateinit var deeplinkTree: OnboardingRoutes

    lateinit var pathResolver: RouteMatcher

    fun resolve(deeplink: Uri): OnboardingEntry? {
        // Both lateinit fields must be set first; no match gives null, and a non-entry value fails
        // the cast.
        return pathResolver.resolve(deeplinkTree.routeBuilder, deeplink)?.value as OnboardingEntry?
    }
}
