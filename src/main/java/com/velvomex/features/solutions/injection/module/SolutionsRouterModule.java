/*
 * Builds the SolutionsRouter by passing the supplied SolutionsRouter2 to
 * SolutionsModule.provideRouter. The result goes through checkNotNullFromProvides, which throws
 * NullPointerException if provideRouter returns null.
 */
package com.velvomex.features.solutions.injection.module;

import com.velvomex.features.solutions.router.SolutionsRouter;
import com.velvomex.features.solutions.router.SolutionsRouter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SolutionsRouterModule implements Factory {
    public static SolutionsRouter provideSolutionsRouter(SolutionsModule solutionsModule, SolutionsRouter2 solutionsRouter2) {
        return Preconditions.checkNotNullFromProvides(solutionsModule.provideRouter(solutionsRouter2));
    }
}
