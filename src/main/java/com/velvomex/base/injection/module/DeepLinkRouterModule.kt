/*
 * Exposes the given DeepLinkRouter as a ContextPermissionChecker, returning that same instance
 * rather than building a new object.
 */
package com.velvomex.base.injection.module

import com.velvomex.base.deeplink.DeepLinkRouter
import com.velvomex.router.ContextPermissionChecker

class DeepLinkRouterModule {

    fun provideDeepLinkRouter(deepLinkController: DeepLinkRouter): ContextPermissionChecker {
        return deepLinkController
    }
}
