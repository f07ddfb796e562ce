/*
 * Supplies a ContextPermissionChecker produced by DeepLinkRouterModule.provideDeepLinkRouter from
 * a given DeepLinkRouter; Dagger's check throws NullPointerException on a null result.
 */
package com.velvomex.base.injection.module;

import com.velvomex.base.deeplink.DeepLinkRouter;
import com.velvomex.router.ContextPermissionChecker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RouterModule implements Factory {
    public static ContextPermissionChecker provideRouter(DeepLinkRouterModule deepLinkRouterModule, DeepLinkRouter deepLinkRouter) {
        return Preconditions.checkNotNullFromProvides(deepLinkRouterModule.provideDeepLinkRouter(deepLinkRouter));
    }
}
