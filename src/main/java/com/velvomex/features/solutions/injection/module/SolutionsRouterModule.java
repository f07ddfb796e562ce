package com.velvomex.features.solutions.injection.module;

import com.velvomex.features.solutions.router.SolutionsRouter;
import com.velvomex.features.solutions.router.SolutionsRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SolutionsRouterModule implements Factory {
    /**
     * Delegates to SolutionsModule and throws NullPointerException if the module returns null.
     * Nothing is cached here.
     */
    public static SolutionsRouter provideSolutionsRouter(SolutionsModule solutionsModule, SolutionsRouterImpl solutionsRouterImpl) {
        return (SolutionsRouter) Preconditions.checkNotNullFromProvides(solutionsModule.provideSolutionsRouter(solutionsRouterImpl));
    }
}
